package com.jalvono.plmapi.service.ws;

import com.jalvono.eci.EciPar;
import com.jalvono.eci.EciParBuffer;
import com.jalvono.plmapi.api.PlmData;
import com.jalvono.plmapi.api.PlmException;
import com.jalvono.plmapi.api.PlmObject;
import com.jalvono.plmapi.api.PlmRequest;
import com.jalvono.plmapi.api.PlmResponse;
import com.jalvono.plmapi.api.impl.PlmEciHelper;
import com.jalvono.plmapi.api.impl.PlmImplHelper;
import com.jalvono.plmapi.api.impl.PlmStatusHelper;
import com.jalvono.plmapi.connector.PlmApiConnectorUtil;
import com.jalvono.plmapi.connector.PlmConnector;
import com.jalvono.plmapi.connector.PlmConnectorException;
import com.jalvono.plmapi.connector.PlmConnectorFactory;
import com.jalvono.plmapi.connector.impl.ConnectParametersImpl;
import com.jalvono.plmapi.session.adapter.PlmApiServerSessionAdapter;
import com.jalvono.plmapi.session.adapter.PlmApiServerSessionFactory;
import com.jalvono.share.prof.JavaProfiler;
import com.jalvono.share.prof.JavaProfilerFactory;
import com.jalvono.share.trace.Logger;
import com.jalvono.share.trace.Trace;
import com.jalvono.share.xml.XmlException;
import com.jalvono.share.xml.XmlTransformer;

import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.axis.AxisEngine;
import org.apache.axis.MessageContext;
import org.apache.axis.encoding.Base64;
import org.apache.axis.session.Session;

/**
 * Axis web service entry point that dispatches PLM API calls to the
 * connectors kept in the server session.
 */
public class PlmApiWebService implements Serializable {
    /** serialVersionUID. */
    private static final long serialVersionUID = 5377433845842455260L;

    /** The LOGGER. */
    private static final Logger LOGGER = Trace.getLogger(PlmApiWebService.class);

    /** The service name. */
    private static final String NAME = PlmApiWebService.class.getName();

    /** The connect parameters. */
    private ConnectParametersImpl connParams;

    /** The profiler. */
    private JavaProfiler mProfiler = JavaProfilerFactory.getInstance(NAME);

    /** The used web service type. */
    private static final String WEB_SERVICE_TYPE_AXIS = "axis";

    /** The session adapter. */
    private PlmApiServerSessionAdapter sessionAdapter;

    /**
     * Creates and initializes the service.
     */
    public PlmApiWebService() {
        init();
    }

    /**
     * Initializing the service.
     */
    private void init() {
        Properties prop = new Properties();
        try (InputStream propertiesIn = PlmApiWebService.class.getResourceAsStream("/plm-api-log.properties")) {
            prop.load(propertiesIn);
            Trace.loadState(prop);
        } catch (Exception e) {
            // ignored
        }
        sessionAdapter = PlmApiServerSessionFactory.getInstance().getServerSession(WEB_SERVICE_TYPE_AXIS);
        XmlTransformer.setRemoveIllegalBytes(true);
        trcMsg(NAME + " created");
    }

    /**
     * Execute the given function with the given input parameter.
     * 
     * @param inputParameter
     *            The input parameters as defined by the Java-PlmAPI.
     * @return The Vector containing the result as defined by the Java-PlmAPI.
     * @throws Throwable
     *             on any error.
     */
    public Vector execute(Vector inputParameter) throws Throwable {
        enter("execute", "par=Vector");
        Vector result = new Vector();
        String function = "";
        try {
            function = ((String[]) inputParameter.get(0))[0];
            trcMsg("method=" + function);
            inputParameter.remove(0);

            if ("connect".equals(function)) {
                connect(inputParameter);
            } else if ("close".equals(function)) {
                disconnect(inputParameter);
            } else if ("eci_set_enc".equals(function)) {
                setEciEncoding(inputParameter);
            } else if ("eci_get_enc".equals(function)) {
                result = getEciEncoding(inputParameter);
            } else {
                result = PlmApiConnectorUtil.execute(sessionAdapter, function, inputParameter, PlmApiConnectorUtil.getConnector(
                        sessionAdapter, inputParameter));
            }
        } catch (PlmException ce) {
            result = handleError(inputParameter, ce);
        } catch (XmlException xe) {
            result = handleError(inputParameter, xe);
        } catch (UnsupportedEncodingException ue) {
            result = handleError(inputParameter, ue);
        } catch (PlmConnectorException ce) {
            throw ce.getCause();
        } catch (Throwable e) {
            result = handleError(inputParameter, e);
        }

        leave("execute", "result=" + result.toString());
        return result;
    }

    /**
     * Handle occurred error(s) and create a response.
     * 
     * @param inputParameter
     *            The request.
     * @param t
     *            The occurred error.
     * @return The Vector with a response and the error(s).
     * @throws RemoteException
     *             on errors creating the response.
     */
    private Vector handleError(Vector inputParameter, Throwable t) throws RemoteException {
        PlmRequest plmRequest = null;
        try {
            plmRequest = PlmApiConnectorUtil.extractRequest(inputParameter);
        } catch (Throwable e) {
            // no usable request, fall back to a new one
            plmRequest = PlmImplHelper.createRequest();
        }
        PlmResponse response = PlmImplHelper.createResponse(plmRequest, false);
        PlmStatusHelper.addFatalStatus(LOGGER, response, null, null, NAME, null, null, t);
        try {
            return PlmApiConnectorUtil.createVector4Response(response);
        } catch (XmlException e) {
            throw new RemoteException("Unable to create response", e);
        }
    }

    /**
     * Try to invalidate the Axis session.
     */
    @SuppressWarnings("unused")
    private void axisSessionInvalidate() {
        MessageContext msgCtx = AxisEngine.getCurrentMessageContext();
        Session axisSession = msgCtx.getSession();
        axisSession.invalidate();
    }

    /**
     * Create the string encoding from the request to set the encoding.
     * 
     * @param inputParameter
     *            The request parameter.
     * @throws PlmException
     *             Unable to get EciPar.
     * @throws XmlException
     *             Unable to extract the request.
     * @throws PlmConnectorException
     *             Unable to get the connector.
     * @throws UnsupportedEncodingException
     *             Unable to set the encoding.
     */
    private void setEciEncoding(Vector inputParameter) throws PlmException, XmlException, PlmConnectorException,
            UnsupportedEncodingException {
        enter("setEncoding", "par = vector");

        String encoding = null;
        PlmConnector theConnector = PlmApiConnectorUtil.getConnector(sessionAdapter, inputParameter);

        PlmRequest request = PlmApiConnectorUtil.extractRequest(inputParameter);
        EciPar thePar = PlmApiConnectorUtil.getEciPar(request);
        if (thePar.getParNum() == 1) {
            // single parameter: the encoding itself
            encoding = thePar.get();
        } else {
            // several parameters: pick the encoding of the 'Java' standard
            for (int i = 1; encoding == null && i < thePar.getParNum(); i++) {
                String enc = thePar.get(i); // encoding
                String stdName = thePar.get(); // name of the encoding standard
                if ("Java".equalsIgnoreCase(stdName)) {
                    encoding = enc;
                }
            }
        }
        // the encoding will only be changed if it is set
        if (encoding != null) {
            theConnector.setEncoding(encoding);
        }
        leave("setEciEncoding", "Encoding = " + encoding);
    }

    /**
     * Get the encoding from the given inputParameters.
     * 
     * @param inputParameter
     *            The input parameters.
     * @return The created Vector.
     * @throws PlmException
     *             On errors extracting the data.
     * @throws XmlException
     *             On errors creating the request.
     * @throws PlmConnectorException
     *             On creating the vector with the response.
     */
    private Vector getEciEncoding(Vector inputParameter) throws PlmException, XmlException, PlmConnectorException {
        enter("getEncoding", "");

        PlmConnector theConnector = PlmApiConnectorUtil.getConnector(sessionAdapter, inputParameter);
        String encoding = theConnector.getEncoding();
        PlmRequest request = PlmApiConnectorUtil.extractRequest(inputParameter);

        // create a new response object
        PlmResponse plmResponse = PlmImplHelper.createResponse(request);

        // create the ECI object holding the encoding
        EciParBuffer buffer = new EciParBuffer();
        buffer.addNew(encoding);

        PlmData data = plmResponse.getData();

        PlmObject reqObject = PlmEciHelper.createObjectEci(new EciPar(buffer));

        data.addObject(reqObject);

        Vector result = PlmApiConnectorUtil.createVector4Response(plmResponse);

        leave("getEncoding", "Encoding = " + encoding);

        return result;
    }

    /**
     * Disconnect.
     * 
     * @param inputParameter
     *            The input parameters.
     * @throws XmlException
     *             On any XML error.
     * @throws PlmException
     *             On any error from PLM API.
     */
    private void disconnect(Vector inputParameter) throws XmlException, PlmException {
        enter("disconnect", "Vector");

        String[] ids = PlmApiConnectorUtil.getID(inputParameter);
        if (ids != null && ids.length == 2) {
            try {
                PlmApiConnectorUtil.disconnect(sessionAdapter, ids[0], ids[1], true);
            } catch (PlmConnectorException e) {
                e.printStackTrace();
                errMsg(e.toString());
            } finally {
                mProfiler.capture();
            }
        }
        leave("disconnect", "Vector");
    }

    /**
     * Connect to the PLM system.
     * 
     * @param connectParameter
     *            The parameters as a Vector.
     * @throws PlmConnectorException
     *             if connection fails.
     */
    @SuppressWarnings("unchecked")
    private void connect(Vector connectParameter) throws PlmConnectorException {
        mProfiler.start();

        enter("connect", "");

        // partner id, user, password, host, port and server url are required
        if (connectParameter == null || connectParameter.size() < 6) {
            errMsg("To less connect arguments !");
            throw new IllegalArgumentException("Invalid connect arguments!");
        }
        String[] ids = PlmApiConnectorUtil.getID(connectParameter);

        PlmConnector connector = null;

        // reuse a connector already stored in the session
        String sessionID = null;
        String connectionID = null;
        if (ids != null && ids.length == 2 && ids[0] != null && ids[1] != null) {
            sessionID = ids[0];
            connectionID = ids[1];
            Object value = PlmApiConnectorUtil.getSessionAttribute(sessionAdapter, ids[0], ids[1]);
            if (value instanceof PlmConnector) {
                connector = (PlmConnector) value;
            }
        }

        String[] partnerId = (String[]) connectParameter.get(0);
        String connectorName = partnerId[0];

        String[] user = (String[]) connectParameter.get(1);

        if (connector == null) {
            connector = PlmConnectorFactory.getInstance().getConnector(connectorName, sessionID);
        }

        String[] pwd = (String[]) connectParameter.get(2);
        String[] plmHost = (String[]) connectParameter.get(3);
        String[] daemonPort = (String[]) connectParameter.get(4);
        String[] serverUrl = (String[]) connectParameter.get(5);

        Map<String, Object> optionsMap = new HashMap<String, Object>();

        if (connectParameter.size() > 6) {

            // options like 'user=xyz,network=#myportal', optionally
            // followed by the session token, in the format
            // 'user=xyz,network=#myportal;SessionID=<session-id>'

            String[] options = (String[]) connectParameter.get(6);

            if (options != null && options.length > 0) {

                StringTokenizer strToken = new StringTokenizer(options[0], "',");

                while (strToken.hasMoreTokens()) {
                    String token = strToken.nextToken();

                    if (token != null && token.indexOf("=") >= 0) {

                        if (token.trim().indexOf("SessionID") > 0) {

                            String opts = token.substring(0, token.indexOf(";SessionID"));

                            while (opts.indexOf(",") > 0) {

                                String temp = opts.substring(0, opts.indexOf(","));
                                opts = opts.substring(opts.indexOf(",") + 1);

                                if (temp.indexOf("=") > 0) {

                                    optionsMap.put(temp.substring(0, temp.indexOf("=")), temp.substring(temp.indexOf("=")
                                            + 1));
                                }
                            }

                            optionsMap.put(token.substring(0, token.indexOf("=")), token.substring(token.indexOf("=") + 1,
                                    token.indexOf(";SessionID")));
                        } else {

                            if (token.indexOf("SessionID") != 0) {

                                optionsMap.put(token.substring(0, token.indexOf("=")), token.substring(token.indexOf("=") + 1));
                            }
                        }
                    }
                }
            }
        }

        String decryptedPwd = decrypt(pwd[0], user[0] + serverUrl[0]);

        connParams = new ConnectParametersImpl(serverUrl[0], user[0], decryptedPwd, optionsMap);
        connector.connect(connParams);

        if (sessionID != null && connectionID != null) {
            PlmApiConnectorUtil.setSessionAttribute(sessionAdapter, sessionID, connectionID, connector);
        }

        trcMsg("Is connected?" + connector.isConnected());
        leave("connect", "");
    }

    /**
     * Decrypt a given cipher text using the given key.
     * 
     * @param text
     *            The text to decrypt.
     * @param key
     *            The used key.
     * @return the decrypted text or the input text on any errors.
     */
    private String decrypt(String text, String key) {
        try {
            byte[] textBytes = Base64.decode(text);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            byte[] bytes = key.getBytes();
            SecretKeySpec secretKey = new SecretKeySpec(bytes, 0, 8, "DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] deText = cipher.doFinal(textBytes);
            return new String(deText);
        } catch (NoSuchAlgorithmException exc) {
            exc.printStackTrace();
        } catch (NoSuchPaddingException exc) {
            exc.printStackTrace();
        } catch (InvalidKeyException exc) {
            exc.printStackTrace();
        } catch (IllegalBlockSizeException exc) {
            exc.printStackTrace();
        } catch (BadPaddingException exc) {
            exc.printStackTrace();
        } catch (Throwable exc) {
            exc.printStackTrace();
        }
        return text;
    }

    /**
     * Forwards error message to logger.
     * 
     * @param sMsg
     *            the message to log.
     */
    protected void errMsg(String sMsg) {
        Trace.errMsg(this, sMsg);
    }

    /**
     * Forwards debug message to logger.
     * 
     * @param sMsg
     *            the message to log.
     */
    @SuppressWarnings("unused")
    protected void dbgMsg(String sMsg) {
        Trace.dbgMsg(this, sMsg);
    }

    /**
     * Forwards trace message to logger.
     * 
     * @param sMsg
     *            the message to log.
     */
    protected void trcMsg(String sMsg) {
        Trace.trcMsg(this, sMsg);
    }

    /**
     * Forwards trace message to logger.
     * 
     * @param sMsg
     *            the message to log.
     */
    @SuppressWarnings("unused")
    protected static void stTrcMsg(String sMsg) {
        Trace.trcMsg(PlmApiWebService.class, sMsg);
    }

    /**
     * Forwards enter message to logger.
     * 
     * @param sMethod
     *            the method name to log.
     * @param sParams
     *            the parameter list to log.
     */
    protected void enter(String sMethod, String sParams) {
        Trace.enter(this, sMethod, sParams);
    }

    /**
     * Forwards enter message to logger.
     * 
     * @param sMethod
     *            the method name to log.
     * @param sParams
     *            the parameter list to log.
     */
    @SuppressWarnings("unused")
    protected static void stEnter(String sMethod, String sParams) {
        Trace.enter(PlmApiWebService.class, sMethod, sParams);
    }

    /**
     * Forwards leave message to logger.
     * 
     * @param sMethod
     *            the method name to log.
     * @param sMsg
     *            the result message to log.
     */
    protected void leave(String sMethod, String sMsg) {
        Trace.leave(this, sMethod, sMsg);
    }

    /**
     * Forwards leave message to logger.
     * 
     * @param sMethod
     *            the method name to log.
     * @param sMsg
     *            the result message to log.
     */
    @SuppressWarnings("unused")
    protected static void stLeave(String sMethod, String sMsg) {
        Trace.leave(PlmApiWebService.class, sMethod, sMsg);
    }

    /**
     * Forwards leave message to logger.
     * 
     * @param sMethod
     *            the method name to log.
     * @param e
     *            the exception to log.
     */
    protected void leave(String sMethod, Exception e) {
        Trace.leave(this, sMethod, e);
    }

    /**
     * Logs the finalization of this instance and delegates to the parent class.
     * 
     * @throws Throwable every uncaught exception or error due to a finalization error.
     */
    @Override
    protected void finalize() throws Throwable {
        LOGGER.debug("Start finalizing " + NAME + " instance");
        super.finalize();
        LOGGER.debug("End finalizing " + NAME + " instance");
    }

}
