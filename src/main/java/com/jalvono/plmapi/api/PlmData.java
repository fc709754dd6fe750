package com.jalvono.plmapi.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects of a request or response, in order.
 */
public class PlmData {
    /**
     * The objects.
     */
    private List<PlmObject> theObjects = new ArrayList<PlmObject>();

    /**
     * @param object The object to append.
     */
    public void addObject(PlmObject object) {
        theObjects.add(object);
    } // addObject(PlmObject)

    /**
     * @return The objects in order.
     */
    public List<PlmObject> getObjects() {
        return theObjects;
    } // getObjects()
} // class PlmData
