package com.jalvono.plmapi.connector;

/**
 * A connector error; its cause is what the caller is told.
 */
public class PlmConnectorException extends Exception {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * @param cause The cause.
     */
    public PlmConnectorException(Throwable cause) {
        super(cause);
    } // (Throwable)
} // class PlmConnectorException
