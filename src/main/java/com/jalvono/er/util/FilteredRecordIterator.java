package com.jalvono.er.util;

import com.jalvono.er.Record;
import com.jalvono.er.RecordCollection;
import com.jalvono.er.RecordFilter;
import com.jalvono.er.RecordIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the records of a collection that a filter accepts.
 */
public class FilteredRecordIterator implements RecordIterator {
    /**
     * The iterator of the collection.
     */
    private Iterator<Record> theIterator;

    /**
     * The filter to apply.
     */
    private RecordFilter theFilter;

    /**
     * The next accepted record, or null when there is none.
     */
    private Record theNext;

    /**
     * @param c The collection to iterate.
     * @param filter The filter to apply.
     */
    public FilteredRecordIterator(RecordCollection c, RecordFilter filter) {
        theIterator = c.iterator();
        theFilter = filter;
        theNext = findNext();
    } // (RecordCollection, RecordFilter)

    /**
     * @return The next record the filter accepts, or null.
     */
    private Record findNext() {
        while (theIterator.hasNext()) {
            Record rec = theIterator.next();
            if (theFilter.accepts(rec)) {
                return rec;
            } // if
        } // while
        return null;
    } // findNext()

    // Docs inherited
    public boolean hasNext() {
        return theNext != null;
    } // hasNext()

    // Docs inherited
    public Record next() {
        if (theNext == null) {
            throw new NoSuchElementException();
        } // if
        Record rec = theNext;
        theNext = findNext();
        return rec;
    } // next()
} // class FilteredRecordIterator
