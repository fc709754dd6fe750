package com.jalvono.eci;

import java.util.ArrayList;
import java.util.List;

/**
 * ECI parameters in order, read by index or one after the other.
 */
public class EciPar {
    /**
     * The parameters.
     */
    private List<String> thePars;

    /**
     * The index get() returns next.
     */
    private int theNext;

    /**
     * @param buffer The collected parameters.
     */
    public EciPar(EciParBuffer buffer) {
        thePars = new ArrayList<String>(buffer.thePars);
    } // (EciParBuffer)

    /**
     * @return The number of parameters.
     */
    public int getParNum() {
        return thePars.size();
    } // getParNum()

    /**
     * @param i The index, from 0.
     * @return The i-th parameter.
     */
    public String get(int i) {
        return thePars.get(i);
    } // get(int)

    /**
     * @return The next parameter, starting at the first.
     */
    public String get() {
        return thePars.get(theNext++);
    } // get()
} // class EciPar
