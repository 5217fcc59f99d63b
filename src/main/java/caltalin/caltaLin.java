/*
 * Queries a device over HTTP with the connection details from the view, then reads tagged values
 * out of the reply. Request failures set the view's status label to an error text; both lookups
 * return the string "null" on failure.
 */
package caltalin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.net.URLConnection;

public class caltaLin {
    public static String SendHttpRequest(String Command){//See MYHTTP ,sends http req
        String line,response="";
        System.out.println(Command);
    try{
        // Command goes into the query string unencoded, directly after the encoded password value.
        URL newUrl = new URL("http://"+CaltaLin_HTTPView.ipTextBox.getText()+":"+CaltaLin_HTTPView.portTextBox.getText()+"/current_state.xml?pw="+URLEncoder.encode(CaltaLin_HTTPView.passwordTextBox.getText(),"UTF-8")+Command);
        URLConnection con = newUrl.openConnection();
        con.setConnectTimeout(5000); // Wait 5 sec if no answer
        con.setReadTimeout(5000); //Wait if connection hanged

        try (InputStream in = con.getInputStream()) { //Here it may time out
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        while((line=br.readLine()) != null){
            // The reply is concatenated without newlines, so callers see it as one line.
            response = response+line;
        }
        }

        System.out.println(response);//Debug
        return response;
    }catch(Exception ex){
        CaltaLin_HTTPView.statusMessageLabel.setText("Error Occured");
        }
    // Reached only after an exception, so callers must compare against the string "null" rather
    // than check for a null reference.
    return "null";
    }
    public static String GetParameter(String in, String IOGroup, String Param){
        try{ //On any exception return the string "null"
            // A missing group tag makes indexOf return -1 and substring throw. The group slice
            // keeps everything from its opening tag up to, but not including, the closing tag.
            String group= in.substring(in.indexOf("<"+IOGroup+">"),in.indexOf("</"+IOGroup+">"));
            // Param.length()+2 counts the "<" and ">" of the opening tag. For Param "temp", the
            // value starts 6 characters after the tag's first index.
            return group.substring(group.indexOf("<"+Param+">")+Param.length()+2,group.indexOf("</"+Param+">"));
        }catch(Exception e){}
        System.out.println("null");//debug
        return "null";
    }

    public static String[] GetStatus(String IP,String Port, String Pass){
        return null;
    }

}
