package com.jalvono.plmapi.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A PLM object: a type and its values in order.
 */
public class PlmObject {
    /**
     * The object type.
     */
    private String theType;

    /**
     * The values in order.
     */
    private List<String> theValues = new ArrayList<String>();

    /**
     * @param type The object type.
     */
    public PlmObject(String type) {
        theType = type;
    } // (String)

    /**
     * @return The object type.
     */
    public String getType() {
        return theType;
    } // getType()

    /**
     * @return The values in order.
     */
    public List<String> getValues() {
        return theValues;
    } // getValues()
} // class PlmObject
