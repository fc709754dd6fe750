package com.jalvono.share.xml;

/**
 * An error reading or writing XML.
 */
public class XmlException extends Exception {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * @param message The message.
     * @param cause The cause.
     */
    public XmlException(String message, Throwable cause) {
        super(message, cause);
    } // (String, Throwable)
} // class XmlException
