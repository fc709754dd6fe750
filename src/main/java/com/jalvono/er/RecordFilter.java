package com.jalvono.er;

/**
 * Decides which records to accept.
 */
public interface RecordFilter {
    /**
     * @param rec The record to check.
     * @return True if the record is accepted.
     */
    boolean accepts(Record rec);
} // interface RecordFilter
