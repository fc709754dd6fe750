package com.jalvono.er.util;

import com.jalvono.er.Record;
import com.jalvono.er.RecordMap;
import com.jalvono.share.util.WeakValueHashMap;

/**
 * A weak hash map for records. Extend the WeakValueHashMap and expose
 * the stored objects as Records for easier application.
 *
 * @see WeakValueHashMap
 */
public class WeakRecordHashMap extends WeakValueHashMap
        implements RecordMap {


    /**
     * Constructs a new, empty WeakRecordHashMap with the default capacity
     * and default load factor.
     */
    public WeakRecordHashMap() {
        super();
    } // WeakRecordHashMap()

    /**
     * Constructs a new, empty WeakRecordHashMap with the specified
     * initial capacity and default load factor.
     *
     * @param initialCapacity the initial capacity of the newly
     *     constructed hash map
     *
     * @throws IllegalArgumentException if the initial capacity is negative
     */
    public WeakRecordHashMap(int initialCapacity) throws IllegalArgumentException {
        super(initialCapacity);
    } // WeakRecordHashMap(int)

    /**
     * Constructs a new, empty WeakRecordHashMap with the specified
     * initial capacity and load factor.
     *
     * @param  initialCapacity The Initial capacity.
     * @param  loadFactor      The load factor.
     * @throws IllegalArgumentException if the initial capacity is negative
     * @throws IllegalArgumentException if the load factor is nonpositive
     */
    public WeakRecordHashMap(int initialCapacity, int loadFactor)
            throws IllegalArgumentException {
        super(initialCapacity, loadFactor);
    } // WeakRecordHashMap(int, int)

    /**
     * Check if either a key or a value represents the input record.
     *
     * @param rec The record to check for.
     * @return True if the record exists either as a key or a value.
     */
    public boolean contains(Record rec) {
        return containsKey(rec) || containsValue(rec);
    } // contains(Record)

    /**
     * Returns the record identified by the key.
     *
     * @param key The (lazy) record identifier, typically the record id.
     * @return The record, or null if absent or the record has been gc'ed.
     */
    public Record getRecord(Object key) {
        return(Record) super.get(key);
    } // getRecord(Object)

    /**
     * Adds a new record to the hash map using the input key.
     *
     * @param key The record key, typically the record id.
     * @param rec The record to add.
     * @return A previously assigned record, or null if no mapping existed.
     */
    public Record putRecord(Object key, Record rec) {
        return(Record) super.put(key, rec);
    } // putRecord(Object, Record)

    /**
     * Use the record id as key when adding this record. This is
     * equivalent to calling putRecord(rec.getId(), rec).
     *
     * @param rec The record to add.
     * @return A previously assigned record, or null if no mapping existed.
     */
    public Record putRecord(Record rec) {
        return putRecord(rec.getId(), rec);
    } // putRecord(Record)

    /**
     * Removes a record by identifier key.
     *
     * @param key The record key, typically the record id.
     * @return The previously stored record, or null if none exists.
     */
    public Record removeRecord(Object key) {
        return(Record) super.remove(key);
    } // removeRecord(Object)

    /**
     * Remove the record from the hash map, identified by its
     * identifier.
     *
     * @param rec The record to remove.
     * @return The previously stored record, or null if none exists.
     */
    public Record removeRecord(Record rec) {
        return(Record) super.remove(rec.getId());
    } // removeRecord(Record)

    /**
     * Returns this class file's RCS ID.
     *
     * @return This class file's RCS ID.
     */
    public String getRCSId() {
        return getClassRCSId();
    } // getRCSId()

    /**
     * Returns this class file's RCS ID.
     *
     * @return This class file's RCS ID.
     */
    public static String getClassRCSId() {
        return "$Id: WeakRecordHashMap.java,v 34.4 2007/02/20 13:16:51 jdoe Exp $";
    } // getClassRCSId()

} // class WeakRecordHashMap
