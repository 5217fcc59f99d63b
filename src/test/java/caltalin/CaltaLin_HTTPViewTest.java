package caltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.net.ServerSocket;
import java.util.EventObject;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import board.BoardStandIn;

/** The HTTP panel, started by its own main method, against the board's stand-in. */
public class CaltaLin_HTTPViewTest {

    private static BoardStandIn board;
    private static int port;

    @BeforeClass
    public static void startPanel() throws Exception {
        board = new BoardStandIn("stubs/board.properties");
        port = board.startHttp(0);
        CaltaLin_HTTPApp.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Before
    public void reachTheBoard() throws Exception {
        connect(String.valueOf(port), board.get("password"));
    }

    private static void connect(String boardPort, String password) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            CaltaLin_HTTPView.ipTextBox.setText("127.0.0.1");
            CaltaLin_HTTPView.portTextBox.setText(boardPort);
            CaltaLin_HTTPView.passwordTextBox.setText(password);
            CaltaLin_HTTPView.statusMessageLabel.setText("");
        });
    }

    private static String text(String name) {
        return Panels.find(JLabel.class, name).getText();
    }

    @Test
    public void refreshFillsEveryPanel() throws Exception {
        Panels.click("refreshButton");
        for (int i = 0; i < 8; i++) {
            assertEquals(board.get("DigitalInput" + (i + 1) + ".Name"), text("diName" + i));
            assertEquals(board.get("DigitalInput" + (i + 1) + ".Value"), text("diValue" + i));
            assertEquals(board.get("Relay" + (i + 1) + ".Name"), text("relayName" + i));
            assertEquals("relay " + (i + 1), "1".equals(board.get("Relay" + (i + 1) + ".Value")), Panels.find(JCheckBox.class, "relayValue" + i).isSelected());
            assertEquals(board.get("AnalogInput" + (i + 1) + ".Name"), text("aiName" + i));
            assertEquals(board.get("AnalogInput" + (i + 1) + ".Measure"), text("aiValue" + i));
        }
        for (int i = 0; i < 2; i++) {
            assertEquals(board.get("AnalogOutput" + (i + 1) + ".Name"), text("aoName" + i));
            assertEquals(board.get("AnalogOutput" + (i + 1) + ".Value"), text("aoValue" + i));
        }
    }

    @Test
    public void refreshWithNoBoardSaysErrorOccured() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        connect(String.valueOf(closed), board.get("password"));
        Panels.click("refreshButton");
        assertEquals("Error Occured", CaltaLin_HTTPView.statusMessageLabel.getText());
    }

    @Test
    public void relayClickSwitchesThatRelay() throws Exception {
        for (int click = 0; click < 2; click++) {
            Panels.click("relayValue2");
            String wanted = Panels.find(JCheckBox.class, "relayValue2").isSelected() ? "1" : "0";
            assertEquals(wanted, board.get("Relay3.Value"));
            assertEquals("Success", CaltaLin_HTTPView.statusMessageLabel.getText());
        }
    }

    @Test
    public void relayIsRefusedWithAWrongPasswordOrWhileBusy() throws Exception {
        String before = board.get("Relay5.Value");
        connect(String.valueOf(port), "wrong");
        Panels.click("relayValue4");
        assertEquals("Error", CaltaLin_HTTPView.statusMessageLabel.getText());
        assertEquals(before, board.get("Relay5.Value"));

        connect(String.valueOf(port), board.get("password"));
        CaltaLin_HTTPView view = (CaltaLin_HTTPView) CaltaLin_HTTPApp.getApplication().getMainView();
        view.updateStates = true;
        try {
            Panels.click("relayValue4");
        } finally {
            view.updateStates = false;
        }
        assertEquals("Error", CaltaLin_HTTPView.statusMessageLabel.getText());
        assertEquals(before, board.get("Relay5.Value"));
    }

    @Test
    public void helpAboutShowsTheApplicationTitle() throws Exception {
        String title = CaltaLin_HTTPApp.getApplication().getContext().getResourceMap().getString("Application.title");
        Panels.click("aboutMenuItem");
        boolean shown = false;
        for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()) {
                for (java.awt.Component label : ((JDialog) window).getContentPane().getComponents()) {
                    shown |= label instanceof JLabel && title.equals(((JLabel) label).getText());
                }
            }
        }
        assertTrue("an about box with " + title, shown);
    }

    @Test
    public void fileExitAsksTheApplicationToExit() throws Exception {
        final EventObject[] asked = new EventObject[1];
        Application.getInstance().addExitListener(new Application.ExitListener() {
            public boolean canExit(EventObject event) {
                asked[0] = event;
                return false;
            }

            public void willExit(EventObject event) {
            }
        });
        Panels.click("exitMenuItem");
        assertTrue("File > Exit ends the program", asked[0] != null);
    }
}
