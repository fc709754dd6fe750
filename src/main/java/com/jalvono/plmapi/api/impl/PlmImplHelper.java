package com.jalvono.plmapi.api.impl;

import com.jalvono.plmapi.api.PlmRequest;
import com.jalvono.plmapi.api.PlmResponse;

/**
 * Creates requests and responses.
 */
public final class PlmImplHelper {

    /**
     * No instances.
     */
    private PlmImplHelper() {
    } // ()

    /**
     * @return A new, empty request.
     */
    public static PlmRequest createRequest() {
        return new PlmRequest();
    } // createRequest()

    /**
     * @param request The request answered.
     * @param success Whether the function succeeded.
     * @return A new, empty response.
     */
    public static PlmResponse createResponse(PlmRequest request, boolean success) {
        return new PlmResponse(success);
    } // createResponse(PlmRequest, boolean)

    /**
     * @param request The request answered.
     * @return A new, empty, successful response.
     */
    public static PlmResponse createResponse(PlmRequest request) {
        return createResponse(request, true);
    } // createResponse(PlmRequest)
} // class PlmImplHelper
