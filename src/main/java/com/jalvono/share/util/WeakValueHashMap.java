package com.jalvono.share.util;

import org.apache.commons.collections4.map.AbstractReferenceMap.ReferenceStrength;
import org.apache.commons.collections4.map.ReferenceMap;

/**
 * A map holding its keys hard and its values weakly: a value held
 * nowhere else may be collected, its key then reads as absent.
 */
@SuppressWarnings("rawtypes")
public class WeakValueHashMap extends ReferenceMap {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty map with the default capacity and load factor.
     */
    public WeakValueHashMap() {
        this(16);
    } // ()

    /**
     * @param initialCapacity The initial capacity.
     */
    public WeakValueHashMap(int initialCapacity) {
        this(initialCapacity, 0.75f);
    } // (int)

    /**
     * @param initialCapacity The initial capacity.
     * @param loadFactor The load factor.
     */
    public WeakValueHashMap(int initialCapacity, float loadFactor) {
        super(ReferenceStrength.HARD, ReferenceStrength.WEAK, initialCapacity, loadFactor, false);
    } // (int, float)
} // class WeakValueHashMap
