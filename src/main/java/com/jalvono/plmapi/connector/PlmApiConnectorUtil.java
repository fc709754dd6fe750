package com.jalvono.plmapi.connector;

import com.jalvono.eci.EciPar;
import com.jalvono.eci.EciParBuffer;
import com.jalvono.plmapi.api.PlmException;
import com.jalvono.plmapi.api.PlmObject;
import com.jalvono.plmapi.api.PlmRequest;
import com.jalvono.plmapi.api.PlmResponse;
import com.jalvono.plmapi.api.impl.PlmImplHelper;
import com.jalvono.plmapi.session.adapter.PlmApiServerSessionAdapter;
import com.jalvono.share.xml.XmlException;
import com.jalvono.share.xml.XmlTransformer;

import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Helper methods between the web service's Vectors, the session and the connectors.
 */
public final class PlmApiConnectorUtil {

    /**
     * No instances.
     */
    private PlmApiConnectorUtil() {
    } // ()

    /**
     * @param v The input parameters.
     * @return The ids {sessionID, connectionID}, the last element, or null.
     */
    public static String[] getID(Vector v) {
        Object last = v.isEmpty() ? null : v.lastElement();
        if (last instanceof String[] && ((String[]) last).length == 2) {
            return (String[]) last;
        } // if
        return null;
    } // getID(Vector)

    /**
     * @param adapter The session adapter.
     * @param sessionID The session id.
     * @param connectionID The connection id.
     * @return The stored attribute, or null.
     */
    public static Object getSessionAttribute(PlmApiServerSessionAdapter adapter, String sessionID, String connectionID) {
        return adapter.getAttribute(sessionID, connectionID);
    } // getSessionAttribute(...)

    /**
     * @param adapter The session adapter.
     * @param sessionID The session id.
     * @param connectionID The connection id.
     * @param value The attribute to store.
     */
    public static void setSessionAttribute(PlmApiServerSessionAdapter adapter, String sessionID, String connectionID,
            Object value) {
        adapter.setAttribute(sessionID, connectionID, value);
    } // setSessionAttribute(...)

    /**
     * @param adapter The session adapter.
     * @param v The input parameters, the ids last.
     * @return The connector stored under the ids.
     * @throws PlmException if none is stored.
     */
    public static PlmConnector getConnector(PlmApiServerSessionAdapter adapter, Vector v) throws PlmException {
        String[] ids = getID(v);
        Object connector = ids == null ? null : getSessionAttribute(adapter, ids[0], ids[1]);
        if (!(connector instanceof PlmConnector)) {
            throw new PlmException("not connected");
        } // if
        return (PlmConnector) connector;
    } // getConnector(PlmApiServerSessionAdapter, Vector)

    /**
     * @param v The input parameters, the request XML first.
     * @return The request parsed from the first element.
     * @throws XmlException if the request can't be parsed.
     */
    public static PlmRequest extractRequest(Vector v) throws XmlException {
        Document doc = XmlTransformer.parse(((String[]) v.get(0))[0]);
        PlmRequest request = PlmImplHelper.createRequest();
        NodeList objects = doc.getDocumentElement().getElementsByTagName("object");
        for (int i = 0; i < objects.getLength(); i++) {
            Element element = (Element) objects.item(i);
            PlmObject object = new PlmObject(element.getAttribute("type"));
            NodeList values = element.getElementsByTagName("value");
            for (int j = 0; j < values.getLength(); j++) {
                object.getValues().add(values.item(j).getTextContent());
            } // for
            request.getData().addObject(object);
        } // for
        return request;
    } // extractRequest(Vector)

    /**
     * @param request The request.
     * @return The values of its first ECI object.
     * @throws PlmException if it holds none.
     */
    public static EciPar getEciPar(PlmRequest request) throws PlmException {
        for (PlmObject object : request.getData().getObjects()) {
            if ("ECI".equals(object.getType())) {
                EciParBuffer buffer = new EciParBuffer();
                for (String value : object.getValues()) {
                    buffer.addNew(value);
                } // for
                return new EciPar(buffer);
            } // if
        } // for
        throw new PlmException("No ECI object in the request");
    } // getEciPar(PlmRequest)

    /**
     * @param response The response.
     * @return A Vector holding the response XML as its one String[].
     * @throws XmlException if the XML can't be written.
     */
    public static Vector createVector4Response(PlmResponse response) throws XmlException {
        Document doc = XmlTransformer.parse("<response/>");
        Element root = doc.getDocumentElement();
        root.setAttribute("success", String.valueOf(response.isSuccess()));
        for (PlmObject object : response.getData().getObjects()) {
            Element element = doc.createElement("object");
            element.setAttribute("type", object.getType());
            for (String value : object.getValues()) {
                element.appendChild(doc.createElement("value")).setTextContent(value);
            } // for
            root.appendChild(element);
        } // for
        for (Map<String, String> status : response.getStatuses()) {
            Element element = doc.createElement("status");
            for (Map.Entry<String, String> attribute : status.entrySet()) {
                if ("message".equals(attribute.getKey())) {
                    element.setTextContent(attribute.getValue());
                } else {
                    element.setAttribute(attribute.getKey(), attribute.getValue());
                } // else
            } // for
            root.appendChild(element);
        } // for
        Vector<String[]> result = new Vector<String[]>();
        result.add(new String[] {XmlTransformer.write(doc)});
        return result;
    } // createVector4Response(PlmResponse)

    /**
     * Runs the function on the connector with the request of the input.
     *
     * @param adapter The session adapter.
     * @param function The function.
     * @param v The input parameters, the request XML first.
     * @param connector The connector.
     * @return The answer as createVector4Response gives it.
     * @throws PlmException if the function fails.
     * @throws XmlException if the request or answer can't be converted.
     */
    public static Vector execute(PlmApiServerSessionAdapter adapter, String function, Vector v, PlmConnector connector)
            throws PlmException, XmlException {
        return createVector4Response(connector.execute(function, extractRequest(v)));
    } // execute(...)

    /**
     * Disconnects the connector stored under the ids.
     *
     * @param adapter The session adapter.
     * @param sessionID The session id.
     * @param connectionID The connection id.
     * @param remove True to drop the connector from the session.
     * @throws PlmConnectorException if none is stored.
     */
    public static void disconnect(PlmApiServerSessionAdapter adapter, String sessionID, String connectionID,
            boolean remove) throws PlmConnectorException {
        Object connector = getSessionAttribute(adapter, sessionID, connectionID);
        if (!(connector instanceof PlmConnector)) {
            throw new PlmConnectorException(new PlmException("not connected"));
        } // if
        ((PlmConnector) connector).disconnect();
        if (remove) {
            adapter.removeAttribute(sessionID, connectionID);
        } // if
    } // disconnect(...)
} // class PlmApiConnectorUtil
