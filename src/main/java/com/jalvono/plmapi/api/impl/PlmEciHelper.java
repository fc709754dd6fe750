package com.jalvono.plmapi.api.impl;

import com.jalvono.eci.EciPar;
import com.jalvono.plmapi.api.PlmObject;

/**
 * Creates the PLM objects of ECI parameters.
 */
public final class PlmEciHelper {

    /**
     * No instances.
     */
    private PlmEciHelper() {
    } // ()

    /**
     * @param par The ECI parameters.
     * @return A PLM object of type "ECI" holding the parameters in order.
     */
    public static PlmObject createObjectEci(EciPar par) {
        PlmObject object = new PlmObject("ECI");
        for (int i = 0; i < par.getParNum(); i++) {
            object.getValues().add(par.get(i));
        } // for
        return object;
    } // createObjectEci(EciPar)
} // class PlmEciHelper
