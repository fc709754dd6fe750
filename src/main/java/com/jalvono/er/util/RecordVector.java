package com.jalvono.er.util;

import com.jalvono.er.QuerySelection;
import com.jalvono.er.Record;
import com.jalvono.er.RecordCollection;
import com.jalvono.er.RecordEnumeration;
import com.jalvono.er.RecordFilter;
import com.jalvono.er.RecordIterator;
import com.jalvono.er.RecordList;

import java.util.Vector;

/**
 * An implementation of the RecordCollection interface using a Vector
 * to store the records.
 *
 * @see RecordCollection
 */
public class RecordVector extends Vector<Record> implements RecordList {
    /**
     * The query that was executed to select these records. May be null.
     */
    private QuerySelection theQuery;

    /**
     * Create a new, empty RecordVector. No QuerySelection association
     * will be requested.
     */
    public RecordVector() {
        super();
    } // ()

    /**
     * Creates a new RecordVector without an associated QuerySelection. This
     * is equivalent to Vector(int).
     *
     * @param capacity the creation capacity.
     */
    public RecordVector(int capacity) {
        super(capacity);
    } // (int)

    /**
     * Creates a new RecordVector containing a single element and
     * associates the same query selection with it as the input object.
     *
     * @param record The only instance.
     */
    public RecordVector(Record record) {
        if (record != null) {
            add(record);
            theQuery = RecordCollectionHelper.createQuerySelection(record);
        } // if
    } // (Record)

    /**
     * Create a new RecordVector containing all records in the input
     * array. Initial capacity is set to the size of the array.
     *
     * @param records The array of records to start with.
     */
    public RecordVector(Record[] records) {
        super(records.length);
        addAll(records);

    } // (Record[])


    /**
     * Create a new vector containing the records in the input and
     * setting the QuerySelection to the same as that used in obtaining
     * the input vector. A null reference means the vector has been
     * created manually.
     *
     * @param c The collection used as input.
     */
    @SuppressWarnings("unchecked")
    public RecordVector(RecordCollection c) {
        super(c);
        theQuery = c.getQuerySelection();
    } // (RecordCollection)


    /**
     * Creates a new RecordCollection for the sub-class.
     *
     * @return The new instance;
     */
    public RecordCollection newInstance() {
        return new RecordVector();
    } // newInstance()

    /**
     * Converts the input argument to a RecordVector. If the input is null,
     * a new empty record vector is returned; a RecordVector input is
     * returned as is, other collections are copied into a new one.
     *
     * @param c The input collection.
     * @return A RecordVector, never null.
     */
    public static RecordVector convert(RecordCollection c) {
        if (c == null) {
            c = new RecordVector();
        } // if
        else if (!(c instanceof RecordVector)) {
            c = new RecordVector(c);
        } // else if
        return(RecordVector) c;
    } // convert(RecordCollection)


    /**
     * Append all records in the input to the collection, as if multiple
     * calls to add() was used. Null entries are ignored.
     *
     * @param records The records to add.
     * @return True if the collection is modified.
     */
    public final boolean addAll(Record[] records) {
        boolean modified = false;
        for (Record r : records) {
            if (r != null) {
                if (add(r)) {
                    modified = true;
                } // if
            } // if
        } // for
        return modified;
    } // addAll(Record[])

    /**
     * Append all records in the input iterator to the collection, as if
     * multiple calls to add() was used.
     *
     * @param it The iterator used for input.
     * @return True if the collection is modified.
     */
    public final boolean addAll(RecordIterator it) {
        boolean modified = false;
        while(it.hasNext()) {
            if (add(it.next())) {
                modified = true;
            } // if
        } // while
        return modified;
    } // addAll(RecordIterator)

    /**
     * Replaces the record at the given index by calling set(int, Record).
     *
     * @param index The index to replace.
     * @param oRecord The new record.
     * @return The record previously at that position.
     */
    @Deprecated
    public Record setRecord(int index, Record oRecord) {
        return super.set(index, oRecord);
    } // setRecord(int, Record)
    
    /**
     * Returns an iterator over the records.
     *
     * @return Create and return a new iterator over the records stored.
     */
    public RecordIterator records() {
        return new RecordIteratorImpl(this);
    } // records()

    /**
     * Returns a new RecordIterator that only returns records matching
     * the filter .
     *
     * @param filter The filter to apply.
     * @return A new Iterator instance.
     */
    public RecordIterator records(RecordFilter filter) {
        return new FilteredRecordIterator(this, filter);
    } // records(RecordFilter)

    /**
     * Returns an enumeration of the records.
     *
     * @see RecordCollection#records()
     * @return An Enumeration over the records.
     */
    public RecordEnumeration recordEnumeration() {
        return new RecordEnumerationImpl(this);
    } // recordEnumeration()

    /**
     * Sets the query that created this collection.
     *
     * @param query A loaded QuerySelection, or null.
     */
    public void setQuerySelection(QuerySelection query) {
        theQuery = query;
    } // setQuerySelection(QuerySelection)

    /**
     * Returns the query that created this collection, if supported.
     *
     * @return A reference to a query or null.
     */
    public QuerySelection getQuerySelection() {
        return theQuery;
    } // getQuerySelection()

    /**
     * Returns the record with the input index.
     *
     * @see RecordList#getRecord(int) .
     * @param index The index to return.
     * @return The record at that position.
     * @throws ArrayIndexOutOfBoundsException if the index is less than
     *         0 or not less than the size of the collection.
     */
    public Record getRecord(int index) throws ArrayIndexOutOfBoundsException {
        return super.get(index);
    } // getRecord(int)

} // class RecordVector
