package caltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.EventObject;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.BeforeClass;
import org.junit.Test;

/** The HTTP panel, started by its own main method. */
public class CaltaLin_HTTPViewTest {

    @BeforeClass
    public static void startPanel() throws Exception {
        CaltaLin_HTTPApp.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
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
