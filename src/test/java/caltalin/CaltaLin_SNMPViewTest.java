package caltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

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
        // Integer.parseInt fails inside MYSNMP.send and the exception is swallowed, so SNMP_GET
        // sees no response, sets the status and returns the string "null".
        connect("none", password);
        click("refreshButton");
        assertEquals("Error Occured", text("statusMessageLabel"));
        assertEquals("null", text("diName0"));
    }

    /**
     * While a Refresh waits on a silent agent the window takes input: the community typed
     * meanwhile serves the rest of the refresh.
     */
    @Test
    public void refreshLeavesTheWindowTakingInputWhileTheAgentIsSilent() throws Exception {
        connect(port, "wrong");
        CountDownLatch refreshed = new CountDownLatch(1);
        // The click is queued without waiting; while it waits, the secondary loop keeps the EDT
        // dispatching, so connect's invokeAndWait below runs mid-refresh.
        SwingUtilities.invokeLater(() -> {
            find(AbstractButton.class, "refreshButton").doClick();
            refreshed.countDown();
        });
        long typed = System.currentTimeMillis();
        connect(port, password);
        // Five seconds is far below a refresh that times out on each of its requests.
        assertTrue("the window took no input until the refresh ended", System.currentTimeMillis() - typed < 5000);
        assertTrue(refreshed.await(10, TimeUnit.SECONDS));
        assertEquals(board.get("DigitalInput8.Name"), text("diName7"));
    }

    @Test
    public void relayIsRefusedWithAWrongCommunity() throws Exception {
        connect(port, "wrong");
        // The SET gets no answer, so SNMP_SET returns 0.
        assertRelayClickIsRefused();
    }
}
