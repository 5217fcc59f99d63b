package caltalin;

import javax.swing.JFrame;

/**
 * The SNMP panel's Help > About: the HTTP panel's about box, which shows the running
 * application's own title, version and description.
 */
public class CaltaLin_SNMPAboutBox extends CaltaLin_HTTPAboutBox {

    public CaltaLin_SNMPAboutBox(JFrame parent) {
        super(parent);
    }
}
