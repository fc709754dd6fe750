package com.jalvono.er.util;

import com.jalvono.er.Record;
import com.jalvono.er.RecordCollection;
import com.jalvono.er.RecordIterator;

import java.util.Iterator;

/**
 * Iterates over the records of a collection in order.
 */
public class RecordIteratorImpl implements RecordIterator {
    /**
     * The iterator of the collection.
     */
    private Iterator<Record> theIterator;

    /**
     * @param c The collection to iterate.
     */
    public RecordIteratorImpl(RecordCollection c) {
        theIterator = c.iterator();
    } // (RecordCollection)

    // Docs inherited
    public boolean hasNext() {
        return theIterator.hasNext();
    } // hasNext()

    // Docs inherited
    public Record next() {
        return theIterator.next();
    } // next()

    // Docs inherited
    public void remove() {
        theIterator.remove();
    } // remove()
} // class RecordIteratorImpl
