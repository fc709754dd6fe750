package com.jalvono.er.util;

import com.jalvono.er.Record;
import com.jalvono.er.RepositoryClass;

/**
 * A filter that only accepts records belonging to a specific
 * repository class in the ER module. The repository class is compared
 * by name, so care must be take to ensure that the repository does
 * not contain apparently identical classes to avoid potential conflicts.
 * TableNameFilter can be used where a table or entity class name is
 * known, but not the parent table name.
 */
public class RepositoryClassNameFilter extends AbstractRecordFilter {
    /**
     * @lint.suppress equalsHashcode -- hashCode() inherited from
     *     AbstractRecordFilter.
     */
    private String theName;

    /**
     * Create a new filter.
     *
     * @param aClass The class type to accept.
     */
    public RepositoryClassNameFilter(RepositoryClass aClass) {
        theName = aClass.getName();
    } // (RepositoryClass)

    // Docs inherited
    public boolean accepts(Record rec) {
        return theName.equals(rec.getRepositoryClass().getName());
    } // accepts(Record)

    // ##CHECKSTYLE JavadocMethod OFF
    public String getRCSId() {
        return getClassRCSId();
    }
    public static String getClassRCSId() {
        return "$Id: RepositoryClassNameFilter.java,v 34.3 2007/02/20 13:16:51 jdoe Exp $";
    }
    // ##CHECKSTYLE JavadocMethod ON
} // class RepositoryClassNameFilter
