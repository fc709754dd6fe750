package com.jalvono.er.util;

import com.jalvono.er.QuerySelection;
import com.jalvono.er.Record;

/**
 * Helper methods for record collections.
 */
public final class RecordCollectionHelper {

    /**
     * No instances.
     */
    private RecordCollectionHelper() {
    } // ()

    /**
     * Returns the query selection a collection holding the record uses.
     *
     * @param record The record.
     * @return The query that loaded the record, or null.
     */
    public static QuerySelection createQuerySelection(Record record) {
        return record.getQuerySelection();
    } // createQuerySelection(Record)
} // class RecordCollectionHelper
