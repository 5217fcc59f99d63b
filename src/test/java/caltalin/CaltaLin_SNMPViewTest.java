package caltalin;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The SNMP panel's jobs, and its error paths. */
public class CaltaLin_SNMPViewTest extends PanelJobs {

    @BeforeClass
    public static void startPanel() throws Exception {
        start(CaltaLin_SNMPApp::main);
        port = String.valueOf(board.startSnmp(0));
        password = board.get("community");
    }

    @Test
    public void refreshWithAPortThatIsNoNumberSaysErrorOccured() throws Exception {
        connect("none", password);
        click("refreshButton");
        assertEquals("Error Occured", text("statusMessageLabel"));
        assertEquals("null", text("diName0"));
    }

    @Test
    public void relayIsRefusedWithAWrongCommunity() throws Exception {
        connect(port, "wrong");
        assertRelayClickIsRefused();
    }
}
