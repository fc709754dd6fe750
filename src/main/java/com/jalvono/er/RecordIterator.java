package com.jalvono.er;

import java.util.Iterator;

/**
 * An iterator over records.
 */
public interface RecordIterator extends Iterator<Record> {
} // interface RecordIterator
