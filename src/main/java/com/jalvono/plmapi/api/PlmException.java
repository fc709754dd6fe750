package com.jalvono.plmapi.api;

/**
 * An error of the PLM API.
 */
public class PlmException extends Exception {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * @param message The message.
     */
    public PlmException(String message) {
        super(message);
    } // (String)
} // class PlmException
