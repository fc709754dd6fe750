package com.jalvono.er;

import java.util.Enumeration;

/**
 * An enumeration of records.
 */
public interface RecordEnumeration extends Enumeration<Record> {
} // interface RecordEnumeration
