package com.jalvono.plmapi.api.impl;

import com.jalvono.plmapi.api.PlmResponse;
import com.jalvono.share.trace.Logger;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds statuses to responses.
 */
public final class PlmStatusHelper {

    /**
     * No instances.
     */
    private PlmStatusHelper() {
    } // ()

    /**
     * Adds a FATAL status with the throwable's message and logs it.
     *
     * @param logger The logger.
     * @param response The response to add the status to.
     * @param code The status code, or null.
     * @param function The function that failed, or null.
     * @param source The source of the error.
     * @param objectType The type of the object concerned, or null.
     * @param objectId The id of the object concerned, or null.
     * @param t The error.
     */
    public static void addFatalStatus(Logger logger, PlmResponse response, String code, String function, String source,
            String objectType, String objectId, Throwable t) {
        String message = t.getMessage() != null ? t.getMessage() : t.toString();
        Map<String, String> status = new LinkedHashMap<String, String>();
        status.put("severity", "FATAL");
        status.put("source", source);
        status.put("code", code);
        status.put("function", function);
        status.put("objectType", objectType);
        status.put("objectId", objectId);
        status.values().removeAll(Collections.singleton(null));
        status.put("message", message);
        response.getStatuses().add(status);
        logger.error(source + ": " + message, t);
    } // addFatalStatus(...)
} // class PlmStatusHelper
