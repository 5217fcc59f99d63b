/*
 * Sends a query to a device over HTTP, using the address, port and password typed into the view's
 * text boxes, and pulls single values out of the XML-like reply. SendHttpRequest returns the whole
 * reply as one string for GetParameter to search. Both signal failure with the text "null", not a
 * null reference.
 */
package caltalin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.net.URLConnection;

public class MYHTTP {
    public static String SendHttpRequest(String Command){//sends http req
        String line,response="";
        System.out.println(Command);
    try{
        // The password is URL-encoded, but Command is appended unchanged right after it.
        URL newUrl = new URL("http://"+caltalin.CaltaLin_HTTPView.ipTextBox.getText()+":"+caltalin.CaltaLin_HTTPView.portTextBox.getText()+"/current_state.xml?pw="+URLEncoder.encode(caltalin.CaltaLin_HTTPView.passwordTextBox.getText(),"UTF-8")+Command);
        URLConnection con = newUrl.openConnection();
        con.setConnectTimeout(5000);
        con.setReadTimeout(5000);
 
        try (InputStream in = con.getInputStream()) {
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        while((line=br.readLine()) != null){
            // Lines are joined with no separator, so the reply loses its line breaks.
            response = response+line;
        }
        }

        System.out.println(response);
        return response;
    }catch(Exception ex){
        caltalin.CaltaLin_HTTPView.statusMessageLabel.setText("Error Occured");
        }
    return "null";
    }
    public static String GetParameter(String in, String IOGroup, String Param){
        try{
            String group= in.substring(in.indexOf("<"+IOGroup+">"),in.indexOf("</"+IOGroup+">"));
            // The +2 skips the tag's angle brackets: for "<io><x>5</x></io>" with group io and
            // param x, the value runs from 4+3=7 to 8, giving "5"; only the first match of each
            // tag is used.
            return group.substring(group.indexOf("<"+Param+">")+Param.length()+2,group.indexOf("</"+Param+">"));
        }catch(Exception e){}
        System.out.println("null");
        return "null";
    }

    public static String[] GetStatus(String IP,String Port, String Pass){
        return null;
            }

}
