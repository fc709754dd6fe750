package com.jalvono.plmapi.session.adapter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps attributes by session id and connection id.
 */
public class PlmApiServerSessionAdapter {
    /**
     * The attributes by (session id, connection id).
     */
    private Map<List<String>, Object> theAttributes = new ConcurrentHashMap<List<String>, Object>();

    /**
     * @param sessionID The session id.
     * @param connectionID The connection id.
     * @return The attribute, or null.
     */
    public Object getAttribute(String sessionID, String connectionID) {
        return theAttributes.get(Arrays.asList(sessionID, connectionID));
    } // getAttribute(String, String)

    /**
     * @param sessionID The session id.
     * @param connectionID The connection id.
     * @param value The attribute.
     */
    public void setAttribute(String sessionID, String connectionID, Object value) {
        theAttributes.put(Arrays.asList(sessionID, connectionID), value);
    } // setAttribute(String, String, Object)

    /**
     * @param sessionID The session id.
     * @param connectionID The connection id.
     */
    public void removeAttribute(String sessionID, String connectionID) {
        theAttributes.remove(Arrays.asList(sessionID, connectionID));
    } // removeAttribute(String, String)
} // class PlmApiServerSessionAdapter
