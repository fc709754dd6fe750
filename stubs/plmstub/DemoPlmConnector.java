/*
 * Stand-in for a partner's connector to a PLM system, which can't be had here:
 * it logs in the users of /plm-demo-users.properties and answers each function
 * with the request's objects.
 */
package plmstub;

import com.jalvono.plmapi.api.PlmException;
import com.jalvono.plmapi.api.PlmObject;
import com.jalvono.plmapi.api.PlmRequest;
import com.jalvono.plmapi.api.PlmResponse;
import com.jalvono.plmapi.api.impl.PlmImplHelper;
import com.jalvono.plmapi.connector.PlmConnector;
import com.jalvono.plmapi.connector.PlmConnectorException;
import com.jalvono.plmapi.connector.impl.ConnectParametersImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Properties;

/**
 * The connector of the stand-in PLM system, registered as partner "demo".
 */
public class DemoPlmConnector implements PlmConnector {
    /**
     * Whether a user is logged in.
     */
    private boolean theConnected;

    /**
     * The encoding in use.
     */
    private String theEncoding = "UTF-8";

    // Docs inherited
    public void connect(ConnectParametersImpl params) throws PlmConnectorException {
        Properties users = new Properties();
        try (InputStream in = DemoPlmConnector.class.getResourceAsStream("/plm-demo-users.properties")) {
            users.load(in);
        } catch (IOException e) {
            throw new PlmConnectorException(e);
        } // catch
        String password = users.getProperty(params.getUser());
        if (password == null || !password.equals(params.getPassword())) {
            throw new PlmConnectorException(new PlmException("Login refused for user " + params.getUser()));
        } // if
        theConnected = true;
    } // connect(ConnectParametersImpl)

    // Docs inherited
    public boolean isConnected() {
        return theConnected;
    } // isConnected()

    // Docs inherited
    public void disconnect() {
        theConnected = false;
    } // disconnect()

    // Docs inherited
    public String getEncoding() {
        return theEncoding;
    } // getEncoding()

    // Docs inherited
    public void setEncoding(String encoding) throws UnsupportedEncodingException {
        if (!Charset.isSupported(encoding)) {
            throw new UnsupportedEncodingException(encoding);
        } // if
        theEncoding = encoding;
    } // setEncoding(String)

    // Docs inherited
    public PlmResponse execute(String function, PlmRequest request) throws PlmException {
        if (!theConnected) {
            throw new PlmException("not connected");
        } // if
        PlmResponse response = PlmImplHelper.createResponse(request);
        for (PlmObject object : request.getData().getObjects()) {
            response.getData().addObject(object);
        } // for
        return response;
    } // execute(String, PlmRequest)
} // class DemoPlmConnector
