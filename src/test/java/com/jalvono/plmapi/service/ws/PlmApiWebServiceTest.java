package com.jalvono.plmapi.service.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvono.plmapi.api.PlmException;
import com.jalvono.share.xml.XmlTransformer;

import java.util.Base64;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Runs the service's jobs as Axis calls them, against the stand-in connector "demo".
 */
public class PlmApiWebServiceTest {
    /** The server URL sent on connect. */
    private static final String URL = "http://plm.invalid/server";

    /** The caller's ids. */
    private static final String[] IDS = {"session-1", "connection-1"};

    /**
     * Calls execute on a new service, as Axis does per request.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Vector call(String function, String[]... args) throws Throwable {
        Vector input = new Vector();
        input.add(new String[] {function});
        for (String[] arg : args) {
            input.add(arg);
        } // for
        return new PlmApiWebService().execute(input);
    }

    /**
     * @return The request element holding one object of the type with the values.
     */
    private static String[] request(String type, String... values) {
        StringBuilder xml = new StringBuilder("<request><object type=\"" + type + "\">");
        for (String value : values) {
            xml.append("<value>").append(value).append("</value>");
        } // for
        return new String[] {xml.append("</object></request>").toString()};
    }

    /**
     * @return The password as a caller sends it: DES of the user and server URL, in Base64.
     */
    private static String encrypt(String password, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), 0, 8, "DES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes()));
    }

    /**
     * @return The response XML of a result.
     */
    private static String xml(Vector<?> result) {
        return ((String[]) result.get(0))[0];
    }

    @Test
    public void connectRunEncodingAndClose() throws Throwable {
        String[] pwd = {encrypt("secret", "alice" + URL)};
        assertTrue(call("connect", new String[] {"demo"}, new String[] {"alice"}, pwd, new String[] {"localhost"},
                new String[] {"4711"}, new String[] {URL}, new String[] {"network=#portal,lang=en"}, IDS).isEmpty());
        assertEquals("<response success=\"true\"><object type=\"PART\"><value>P-1</value><value>Bolt</value></object></response>",
                xml(call("query", request("PART", "P-1", "Bolt"), IDS)));

        assertTrue(call("eci_set_enc", request("ECI", "ISO-8859-1"), IDS).isEmpty());
        assertEquals("<response success=\"true\"><object type=\"ECI\"><value>ISO-8859-1</value></object></response>",
                xml(call("eci_get_enc", new String[] {"<request/>"}, IDS)));
        call("eci_set_enc", request("ECI", "IANA", "ISO-8859-1", "Java", "UTF-16"), IDS);
        assertTrue(xml(call("eci_get_enc", new String[] {"<request/>"}, IDS)).contains("<value>UTF-16</value>"));

        assertTrue(call("close", IDS).isEmpty());
        String after = xml(call("query", request("PART", "P-1"), IDS));
        assertTrue(after, after.startsWith("<response success=\"false\"><status severity=\"FATAL\""));
        assertTrue(after, after.endsWith(">not connected</status></response>"));
        assertTrue(xml(call("eci_get_enc", new String[] {"<request/>"}, IDS)).endsWith(">not connected</status></response>"));
    }

    @Test
    public void connectErrors() throws Throwable {
        String tooFew = xml(call("connect", new String[] {"demo"}, new String[] {"alice"}, IDS));
        assertTrue(tooFew, tooFew.contains("severity=\"FATAL\"") && tooFew.contains("Invalid connect arguments!"));
        try {
            call("connect", new String[] {"nobody"}, new String[] {"alice"}, new String[] {"secret"},
                    new String[] {"localhost"}, new String[] {"4711"}, new String[] {URL}, IDS);
            fail("unknown partner accepted");
        } catch (PlmException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("nobody"));
        }
    }

    @Test
    public void writeLeavesOutCharactersXmlForbids() throws Exception {
        Document doc = XmlTransformer.parse("<r a=\"\"><v/></r>");
        doc.getDocumentElement().setAttribute("a", "x\u0001y");
        doc.getElementsByTagName("v").item(0).setTextContent("o\u001fk\tz");
        XmlTransformer.setRemoveIllegalBytes(true);
        String xml = XmlTransformer.write(doc);
        assertEquals("<r a=\"xy\"><v>ok\tz</v></r>", xml);
        XmlTransformer.parse(xml);
    }
}
