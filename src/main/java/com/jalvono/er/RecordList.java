package com.jalvono.er;

/**
 * An ordered collection of records.
 */
public interface RecordList extends RecordCollection {
    /**
     * @param index The index to return.
     * @return The record at that position.
     */
    Record getRecord(int index);
} // interface RecordList
