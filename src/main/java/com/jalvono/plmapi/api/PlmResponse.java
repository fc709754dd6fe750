package com.jalvono.plmapi.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The answer of a PLM function: its data, a success flag and its statuses.
 */
public class PlmResponse {
    /**
     * The response data.
     */
    private PlmData theData = new PlmData();

    /**
     * Whether the function succeeded.
     */
    private boolean theSuccess;

    /**
     * The statuses, each its attributes in order with the text under "message".
     */
    private List<Map<String, String>> theStatuses = new ArrayList<Map<String, String>>();

    /**
     * @param success Whether the function succeeded.
     */
    public PlmResponse(boolean success) {
        theSuccess = success;
    } // (boolean)

    /**
     * @return The response data.
     */
    public PlmData getData() {
        return theData;
    } // getData()

    /**
     * @return True if the function succeeded.
     */
    public boolean isSuccess() {
        return theSuccess;
    } // isSuccess()

    /**
     * @return The statuses, each its attributes with the text under "message".
     */
    public List<Map<String, String>> getStatuses() {
        return theStatuses;
    } // getStatuses()
} // class PlmResponse
