package com.jalvono.er.util;

import com.jalvono.er.Record;
import com.jalvono.er.RecordCollection;
import com.jalvono.er.RecordEnumeration;

import java.util.Iterator;

/**
 * Enumerates the records of a collection in order.
 */
public class RecordEnumerationImpl implements RecordEnumeration {
    /**
     * The iterator of the collection.
     */
    private Iterator<Record> theIterator;

    /**
     * @param c The collection to enumerate.
     */
    public RecordEnumerationImpl(RecordCollection c) {
        theIterator = c.iterator();
    } // (RecordCollection)

    // Docs inherited
    public boolean hasMoreElements() {
        return theIterator.hasNext();
    } // hasMoreElements()

    // Docs inherited
    public Record nextElement() {
        return theIterator.next();
    } // nextElement()
} // class RecordEnumerationImpl
