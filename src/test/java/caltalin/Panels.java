package caltalin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/** Finds a running panel's widgets by the names that initComponents gives them, on the EDT. */
final class Panels {

    private Panels() {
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

    /** Clicks the named button, check box or menu item as a user would, and waits for its handler. */
    static void click(String name) throws Exception {
        SwingUtilities.invokeAndWait(() -> find(AbstractButton.class, name).doClick());
    }
}
