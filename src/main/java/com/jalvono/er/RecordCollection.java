package com.jalvono.er;

import java.util.Collection;

/**
 * A collection of records.
 */
public interface RecordCollection extends Collection<Record> {
    /**
     * @return The query that selected these records, or null.
     */
    QuerySelection getQuerySelection();

    /**
     * @return An iterator over the records.
     */
    RecordIterator records();

    /**
     * @param filter The filter to apply.
     * @return An iterator over the records the filter accepts.
     */
    RecordIterator records(RecordFilter filter);

    /**
     * @return An enumeration of the records.
     */
    RecordEnumeration recordEnumeration();

    /**
     * @return A new, empty collection of the same kind.
     */
    RecordCollection newInstance();
} // interface RecordCollection
