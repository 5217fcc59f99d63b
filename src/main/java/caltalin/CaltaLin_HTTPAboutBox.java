/*
 * Builds the About dialog from whichever application is running, since Application.getInstance()
 * is used rather than a particular application class. Its title, version and description are read
 * from that application's resource map and stacked one per row with a close button. The button is
 * bound to the closeAboutBox action through the application's action map.
 */
package caltalin;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ApplicationContext;
import org.jdesktop.application.ResourceMap;

/**
 * Help > About: the running application's title, version and description from its resource
 * map, and a button that closes the dialog.
 */
public class CaltaLin_HTTPAboutBox extends JDialog {

    public CaltaLin_HTTPAboutBox(JFrame parent) {
        super(parent);
        ApplicationContext context = Application.getInstance().getContext();
        ResourceMap resourceMap = context.getResourceMap();
        setTitle(resourceMap.getString("Application.title"));
        // Four rows, one column: the three labels added below, then the close button.
        getContentPane().setLayout(new GridLayout(4, 1));
        add(new JLabel(resourceMap.getString("Application.title")));
        add(new JLabel(resourceMap.getString("Application.version")));
        add(new JLabel(resourceMap.getString("Application.description")));
        // The action map for this class and instance finds the @Action method closeAboutBox below
        // by that name, so renaming the method breaks the button.
        JButton closeButton = new JButton(context.getActionMap(CaltaLin_HTTPAboutBox.class, this).get("closeAboutBox"));
        add(closeButton);
        // Makes Enter close the dialog as well as a click.
        getRootPane().setDefaultButton(closeButton);
        pack();
    }

    @Action
    public void closeAboutBox() {
        dispose();
    }
}
