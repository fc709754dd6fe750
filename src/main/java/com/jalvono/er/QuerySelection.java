package com.jalvono.er;

/**
 * A query that selects records.
 */
public interface QuerySelection {
} // interface QuerySelection
