package com.jalvono.er.util;

import com.jalvono.er.Record;

/**
 * A filter that only accepts records belonging to a specific
 * repository class in the ER module by table name. This class
 * can be used where the parent repository class is unknown or
 * irrelevant.
 */
public class TableNameFilter extends AbstractRecordFilter {

    /**
     * @lint.suppress equalsHashcode -- hashCode() inherited from
     *     AbstractRecordFilter.
     */
    private String theTableName;

    /**
     * Create a new filter.
     *
     * @param tableName The class table name to accept.
     */
    public TableNameFilter(String tableName) {
        theTableName = tableName;
    } // (String)

    // Docs inherited
    public boolean accepts(Record rec) {
        return theTableName.equals(rec.getRepositoryClass().getTableName());
    } // accepts(Record)

    // ##CHECKSTYLE JavadocMethod OFF
    public String getRCSId() {
        return getClassRCSId();
    }
    public static String getClassRCSId() {
        return "$Id: TableNameFilter.java,v 34.3 2007/02/20 13:16:51 jdoe Exp $";
    }
    // ##CHECKSTYLE JavadocMethod ON
} // class TableNameFilter
