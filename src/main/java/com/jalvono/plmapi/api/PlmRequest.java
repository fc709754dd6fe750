package com.jalvono.plmapi.api;

/**
 * A request to a PLM function.
 */
public class PlmRequest {
    /**
     * The request data.
     */
    private PlmData theData = new PlmData();

    /**
     * @return The request data.
     */
    public PlmData getData() {
        return theData;
    } // getData()
} // class PlmRequest
