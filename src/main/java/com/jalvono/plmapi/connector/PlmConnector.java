package com.jalvono.plmapi.connector;

import com.jalvono.plmapi.api.PlmException;
import com.jalvono.plmapi.api.PlmRequest;
import com.jalvono.plmapi.api.PlmResponse;
import com.jalvono.plmapi.connector.impl.ConnectParametersImpl;

import java.io.UnsupportedEncodingException;

/**
 * A partner's connector to a PLM system.
 */
public interface PlmConnector {
    /**
     * @param params The connect parameters.
     * @throws PlmConnectorException if the connection fails.
     */
    void connect(ConnectParametersImpl params) throws PlmConnectorException;

    /**
     * @return True while connected.
     */
    boolean isConnected();

    /**
     * Closes the connection.
     */
    void disconnect();

    /**
     * @return The encoding in use.
     */
    String getEncoding();

    /**
     * @param encoding The encoding to use.
     * @throws UnsupportedEncodingException if the encoding is not supported.
     */
    void setEncoding(String encoding) throws UnsupportedEncodingException;

    /**
     * @param function The function to run.
     * @param request Its request.
     * @return The answer of the function.
     * @throws PlmException if the function fails.
     */
    PlmResponse execute(String function, PlmRequest request) throws PlmException;
} // interface PlmConnector
