package caltalin;

import java.awt.Window;
import java.net.URL;

import javax.swing.ImageIcon;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

public class CaltaLin_HTTPApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        show(new CaltaLin_HTTPView(this));
    }
    @Override protected void configureWindow(java.awt.Window root) {
        URL   resource=CaltaLin_HTTPView.class.getResource("resources/logo.png");
        ImageIcon imageIcon=new ImageIcon(resource);
       root.setIconImage (imageIcon.getImage());
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of CaltaLin_HTTPApp
     */
    
    public static CaltaLin_HTTPApp getApplication() {
        return Application.getInstance(CaltaLin_HTTPApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(CaltaLin_HTTPApp.class, args);
        
    }
}
