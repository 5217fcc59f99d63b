package caltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.Before;
import org.junit.Test;

import board.BoardStandIn;

/**
 * The jobs that the HTTP and the SNMP panel share, against the board's stand-in. A subclass
 * starts one panel by its own main method and says how to reach the stand-in; the widgets are
 * driven on the EDT through the names that initComponents gives them.
 */
public abstract class PanelJobs {

    static BoardStandIn board;
    static String port;
    static String password;

    /** Starts the stand-in, then the panel, and waits until the panel's window stands. */
    static void start(java.util.function.Consumer<String[]> main) throws Exception {
        board = new BoardStandIn("stubs/board.properties");
        main.accept(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Before
    public void reachTheBoard() throws Exception {
        connect(port, password);
    }

    @Test
    public void refreshFillsEveryPanel() throws Exception {
        click("refreshButton");
        for (int i = 0; i < 8; i++) {
            assertEquals(board.get("DigitalInput" + (i + 1) + ".Name"), text("diName" + i));
            assertEquals(board.get("DigitalInput" + (i + 1) + ".Value"), text("diValue" + i));
            assertEquals(board.get("Relay" + (i + 1) + ".Name"), text("relayName" + i));
            assertEquals("relay " + (i + 1), "1".equals(board.get("Relay" + (i + 1) + ".Value")), find(JCheckBox.class, "relayValue" + i).isSelected());
            assertEquals(board.get("AnalogInput" + (i + 1) + ".Name"), text("aiName" + i));
            assertEquals(board.get("AnalogInput" + (i + 1) + ".Measure"), text("aiValue" + i));
        }
        for (int i = 0; i < 2; i++) {
            assertEquals(board.get("AnalogOutput" + (i + 1) + ".Name"), text("aoName" + i));
            assertEquals(board.get("AnalogOutput" + (i + 1) + ".Value"), text("aoValue" + i));
        }
    }

    /** Two clicks on the third relay's check box: on, then off (or the other way round). */
    @Test
    public void relayClickSwitchesThatRelay() throws Exception {
        for (int click = 0; click < 2; click++) {
            click("relayValue2");
            String wanted = find(JCheckBox.class, "relayValue2").isSelected() ? "1" : "0";
            assertEquals(wanted, board.get("Relay3.Value"));
            assertEquals("Success", text("statusMessageLabel"));
        }
    }

    @Test
    public void helpAboutShowsTheApplicationTitle() throws Exception {
        String title = Application.getInstance().getContext().getResourceMap().getString("Application.title");
        click("aboutMenuItem");
        boolean shown = false;
        for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()) {
                for (Component label : ((JDialog) window).getContentPane().getComponents()) {
                    shown |= label instanceof JLabel && title.equals(((JLabel) label).getText());
                }
            }
        }
        assertTrue("an about box with " + title, shown);
    }

    /** File > Exit asks the application to exit; the test's listener says no, so the JVM stays. */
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
        click("exitMenuItem");
        assertTrue("File > Exit ends the program", asked[0] != null);
    }

    /** A click on the fifth relay's check box that must fail: the status says Error, the relay stays. */
    static void assertRelayClickIsRefused() throws Exception {
        String before = board.get("Relay5.Value");
        click("relayValue4");
        assertEquals("Error", text("statusMessageLabel"));
        assertEquals(before, board.get("Relay5.Value"));
    }

    /** Types the stand-in's address into the connection fields and clears the status. */
    static void connect(String boardPort, String boardPassword) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            find(JTextField.class, "ipTextBox").setText("127.0.0.1");
            find(JTextField.class, "portTextBox").setText(boardPort);
            find(JTextField.class, "passwordTextBox").setText(boardPassword);
            find(JLabel.class, "statusMessageLabel").setText("");
        });
    }

    /** Clicks the named button, check box or menu item as a user would, and waits for its handler. */
    static void click(String name) throws Exception {
        SwingUtilities.invokeAndWait(() -> find(AbstractButton.class, name).doClick());
    }

    static String text(String name) {
        return find(JLabel.class, name).getText();
    }

    static <T extends Component> T find(Class<T> type, String name) {
        for (Window window : Window.getWindows()) {
            T found = find(window, type, name);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " named " + name);
    }

    private static <T extends Component> T find(Component component, Class<T> type, String name) {
        if (type.isInstance(component) && name.equals(component.getName())) {
            return type.cast(component);
        }
        Component[] children = component instanceof JMenu ? ((JMenu) component).getMenuComponents()
                : component instanceof Container ? ((Container) component).getComponents() : new Component[0];
        for (Component child : children) {
            T found = find(child, type, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
