package com.jalvono.plmapi.connector;

import com.jalvono.plmapi.api.PlmException;

import java.io.InputStream;
import java.util.Properties;

/**
 * Creates the connector that the resource /plm-connectors.properties names
 * for a partner id.
 */
public final class PlmConnectorFactory {
    /**
     * The instance.
     */
    private static final PlmConnectorFactory INSTANCE = new PlmConnectorFactory();

    /**
     * Use getInstance().
     */
    private PlmConnectorFactory() {
    } // ()

    /**
     * @return The factory.
     */
    public static PlmConnectorFactory getInstance() {
        return INSTANCE;
    } // getInstance()

    /**
     * @param name The partner id.
     * @param sessionID The caller's session id, or null.
     * @return A new connector of the class registered for the partner.
     * @throws PlmConnectorException if none is registered or it can't be created.
     */
    public PlmConnector getConnector(String name, String sessionID) throws PlmConnectorException {
        Properties connectors = new Properties();
        try (InputStream in = PlmConnectorFactory.class.getResourceAsStream("/plm-connectors.properties")) {
            if (in != null) {
                connectors.load(in);
            } // if
            String className = connectors.getProperty(name);
            if (className != null) {
                return (PlmConnector) Class.forName(className).newInstance();
            } // if
        } catch (Exception e) {
            throw new PlmConnectorException(e);
        } // catch
        throw new PlmConnectorException(new PlmException("Unknown PLM connector: " + name));
    } // getConnector(String, String)
} // class PlmConnectorFactory
