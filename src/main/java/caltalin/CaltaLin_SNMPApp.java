package caltalin;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

public class CaltaLin_SNMPApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        show(new CaltaLin_SNMPView(this));
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of CaltaLin_SNMPApp
     */
    public static CaltaLin_SNMPApp getApplication() {
        return Application.getInstance(CaltaLin_SNMPApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(CaltaLin_SNMPApp.class, args);
    }
}
