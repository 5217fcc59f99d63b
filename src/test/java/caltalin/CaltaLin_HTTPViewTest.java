package caltalin;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

/** The HTTP panel's jobs, and its error paths. */
public class CaltaLin_HTTPViewTest extends PanelJobs {

    @BeforeClass
    public static void startPanel() throws Exception {
        start(CaltaLin_HTTPApp::main);
        port = String.valueOf(board.startHttp(0));
        password = board.get("password");
    }

    /** Points the panel at a port where nothing answers. */
    static void connectToNoBoard() throws Exception {
        // The socket gets a free port and closes on leaving the try, so the port typed in has
        // nothing listening when the test clicks.
        try (ServerSocket socket = new ServerSocket(0)) {
            connect(String.valueOf(socket.getLocalPort()), password);
        }
    }

    @Test
    public void refreshWithNoBoardSaysErrorOccured() throws Exception {
        connectToNoBoard();
        click("refreshButton");
        assertEquals("Error Occured", text("statusMessageLabel"));
    }

    @Test
    public void relayIsRefusedWithNoBoardAWrongPasswordOrWhileBusy() throws Exception {
        connectToNoBoard();
        assertRelayClickIsRefused();

        connect(port, "wrong");
        assertRelayClickIsRefused();

        connect(port, password);
        CaltaLin_HTTPView view = (CaltaLin_HTTPView) CaltaLin_HTTPApp.getApplication().getMainView();
        // The finally resets the flag, since every later test in this class would otherwise see
        // its relay clicks refused.
        view.updateStates = true;
        try {
            assertRelayClickIsRefused();
        } finally {
            view.updateStates = false;
        }
    }
}
