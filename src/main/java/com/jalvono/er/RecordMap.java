package com.jalvono.er;

/**
 * A map of records by key, typically the record id.
 */
public interface RecordMap {
    /**
     * @param rec The record to check for.
     * @return True if the record is a key or a value.
     */
    boolean contains(Record rec);

    /**
     * @param key The record key.
     * @return The record, or null.
     */
    Record getRecord(Object key);

    /**
     * @param key The record key.
     * @param rec The record to add.
     * @return The record previously stored, or null.
     */
    Record putRecord(Object key, Record rec);

    /**
     * @param rec The record to add under its id.
     * @return The record previously stored, or null.
     */
    Record putRecord(Record rec);

    /**
     * @param key The record key.
     * @return The record removed, or null.
     */
    Record removeRecord(Object key);

    /**
     * @param rec The record to remove by its id.
     * @return The record removed, or null.
     */
    Record removeRecord(Record rec);
} // interface RecordMap
