package com.jalvono.eci;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects ECI parameters.
 */
public class EciParBuffer {
    /**
     * The parameters in order.
     */
    final List<String> thePars = new ArrayList<String>();

    /**
     * @param par The parameter to append.
     */
    public void addNew(String par) {
        thePars.add(par);
    } // addNew(String)
} // class EciParBuffer
