package com.jalvono.share.trace;

import java.util.logging.Level;

/**
 * Wraps a java.util.logging logger.
 */
public class Logger {
    /**
     * The wrapped logger.
     */
    private java.util.logging.Logger theLogger;

    /**
     * @param logger The logger to wrap.
     */
    Logger(java.util.logging.Logger logger) {
        theLogger = logger;
    } // (java.util.logging.Logger)

    /**
     * @param msg The debug message.
     */
    public void debug(String msg) {
        theLogger.fine(msg);
    } // debug(String)

    /**
     * @param msg The error message.
     * @param t The cause, or null.
     */
    public void error(String msg, Throwable t) {
        theLogger.log(Level.SEVERE, msg, t);
    } // error(String, Throwable)
} // class Logger
