package com.jalvono.share.trace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogManager;

/**
 * Static trace methods logging to the java.util.logging logger of the
 * source's class; the source is an instance or a Class.
 */
public final class Trace {

    /**
     * No instances.
     */
    private Trace() {
    } // ()

    /**
     * @param c The class to log for.
     * @return The logger of that class.
     */
    public static Logger getLogger(Class<?> c) {
        return new Logger(java.util.logging.Logger.getLogger(c.getName()));
    } // getLogger(Class)

    /**
     * Applies the properties as java.util.logging configuration.
     *
     * @param prop The logging properties.
     * @throws IOException if the configuration can't be read.
     */
    public static void loadState(Properties prop) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        prop.store(out, null);
        LogManager.getLogManager().readConfiguration(new ByteArrayInputStream(out.toByteArray()));
    } // loadState(Properties)

    /**
     * Logs a message for the source.
     *
     * @param src The source, an instance or a Class.
     * @param level The level.
     * @param msg The message.
     * @param t The throwable to log, or null.
     */
    private static void log(Object src, Level level, String msg, Throwable t) {
        Class<?> c = src instanceof Class ? (Class<?>) src : src.getClass();
        java.util.logging.Logger.getLogger(c.getName()).log(level, msg, t);
    } // log(Object, Level, String, Throwable)

    /**
     * @param src The source.
     * @param msg The error message.
     */
    public static void errMsg(Object src, String msg) {
        log(src, Level.SEVERE, msg, null);
    } // errMsg(Object, String)

    /**
     * @param src The source.
     * @param msg The debug message.
     */
    public static void dbgMsg(Object src, String msg) {
        log(src, Level.FINE, msg, null);
    } // dbgMsg(Object, String)

    /**
     * @param src The source.
     * @param msg The trace message.
     */
    public static void trcMsg(Object src, String msg) {
        log(src, Level.FINER, msg, null);
    } // trcMsg(Object, String)

    /**
     * @param src The source.
     * @param method The method entered.
     * @param params Its parameters.
     */
    public static void enter(Object src, String method, String params) {
        log(src, Level.FINER, "enter " + method + "(" + params + ")", null);
    } // enter(Object, String, String)

    /**
     * @param src The source.
     * @param method The method left.
     * @param msg The result message.
     */
    public static void leave(Object src, String method, String msg) {
        log(src, Level.FINER, "leave " + method + ": " + msg, null);
    } // leave(Object, String, String)

    /**
     * @param src The source.
     * @param method The method left.
     * @param e The exception it left with.
     */
    public static void leave(Object src, String method, Exception e) {
        log(src, Level.FINER, "leave " + method, e);
    } // leave(Object, String, Exception)
} // class Trace
