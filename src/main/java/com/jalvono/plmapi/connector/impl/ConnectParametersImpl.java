package com.jalvono.plmapi.connector.impl;

import java.util.Map;

/**
 * The parameters a connector connects with.
 */
public class ConnectParametersImpl {
    /**
     * The server URL.
     */
    private String theServerUrl;

    /**
     * The user.
     */
    private String theUser;

    /**
     * The password.
     */
    private String thePassword;

    /**
     * The options.
     */
    private Map<String, Object> theOptions;

    /**
     * @param serverUrl The server URL.
     * @param user The user.
     * @param password The password.
     * @param options The options.
     */
    public ConnectParametersImpl(String serverUrl, String user, String password, Map<String, Object> options) {
        theServerUrl = serverUrl;
        theUser = user;
        thePassword = password;
        theOptions = options;
    } // (String, String, String, Map)

    /**
     * @return The server URL.
     */
    public String getServerUrl() {
        return theServerUrl;
    } // getServerUrl()

    /**
     * @return The user.
     */
    public String getUser() {
        return theUser;
    } // getUser()

    /**
     * @return The password.
     */
    public String getPassword() {
        return thePassword;
    } // getPassword()

    /**
     * @return The options.
     */
    public Map<String, Object> getOptions() {
        return theOptions;
    } // getOptions()
} // class ConnectParametersImpl
