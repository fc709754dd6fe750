package com.jalvono.share.prof;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one shared profiler per name.
 */
public final class JavaProfilerFactory {
    /**
     * The profilers by name.
     */
    private static final Map<String, JavaProfiler> PROFILERS = new ConcurrentHashMap<String, JavaProfiler>();

    /**
     * No instances.
     */
    private JavaProfilerFactory() {
    } // ()

    /**
     * @param name The profiler name.
     * @return The profiler of that name.
     */
    public static JavaProfiler getInstance(String name) {
        return PROFILERS.computeIfAbsent(name, JavaProfiler::new);
    } // getInstance(String)
} // class JavaProfilerFactory
