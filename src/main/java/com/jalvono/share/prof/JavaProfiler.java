package com.jalvono.share.prof;

import com.jalvono.share.trace.Trace;

/**
 * Measures the time from start() to capture() and logs it.
 */
public class JavaProfiler {
    /**
     * The profiler name.
     */
    private String theName;

    /**
     * The time of the last start(), in milliseconds.
     */
    private long theStart;

    /**
     * @param name The profiler name.
     */
    JavaProfiler(String name) {
        theName = name;
    } // (String)

    /**
     * Notes the start time.
     */
    public void start() {
        theStart = System.currentTimeMillis();
    } // start()

    /**
     * Logs the time since start().
     */
    public void capture() {
        Trace.trcMsg(this, theName + ": " + (System.currentTimeMillis() - theStart) + " ms");
    } // capture()
} // class JavaProfiler
