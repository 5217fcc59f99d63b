package caltalin;

import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.AbstractVariable;
import org.snmp4j.smi.AssignableFromString;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class MYSNMP {
    public String SNMP_GET(String oid){//one SNMP v2c GET, "null" on a timeout or an error
        PDU response = send(PDU.GET, new VariableBinding(new OID(oid)));
        if (response == null){
            caltalin.CaltaLin_SNMPView.statusMessageLabel.setText("Error Occured");
            return "null";
        }
        return response.get(0).getVariable().toString();
    }

    public int SNMP_SET(String oid, byte type, String value){//one SNMP v2c SET, 1 when the agent took it
        Variable variable = AbstractVariable.createFromSyntax(type);
        ((AssignableFromString) variable).setValue(value);
        return send(PDU.SET, new VariableBinding(new OID(oid), variable)) == null ? 0 : 1;
    }

    private PDU send(int type, VariableBinding binding){//to the view's IP and port, its password as community; null on a timeout or an error
        PDU[] answer = new PDU[1];
        SecondaryLoop waiting = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
        new Thread(() -> {//the request waits here, while the calling (Swing) thread goes on dispatching events
        try (Snmp session = new Snmp(new DefaultUdpTransportMapping())) {
            session.listen();
            CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress(InetAddress.getByName(caltalin.CaltaLin_SNMPView.ipTextBox.getText()), Integer.parseInt(caltalin.CaltaLin_SNMPView.portTextBox.getText())), new OctetString(caltalin.CaltaLin_SNMPView.passwordTextBox.getText()));
            target.setVersion(SnmpConstants.version2c);
            target.setTimeout(1000);//a Refresh makes 52 requests
            target.setRetries(0);
            PDU pdu = new PDU();
            pdu.setType(type);
            pdu.add(binding);
            PDU response = session.send(pdu, target).getResponse();
            if (response != null && response.getErrorStatus() == PDU.noError) {
                answer[0] = response;
            }
        } catch (Exception ex) {
        }
        waiting.exit();
        }).start();
        waiting.enter();
        return answer[0];
    }
}
