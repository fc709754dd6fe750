package com.jalvono.er.util;

import com.jalvono.er.Record;
import com.jalvono.er.RepositoryClass;

/**
 * A filter that only accepts records belonging to a specific
 * repository class.
 */
public class RepositoryClassFilter extends AbstractRecordFilter {

    /**
     * @lint.suppress equalsHashcode -- hashCode() inherited from
     *     AbstractRecordFilter.
     */
    private RepositoryClass theClass;


    /**
     * Create a new filter.
     *
     * @param aClass The class type to accept.
     */
    public RepositoryClassFilter(RepositoryClass aClass) {
        theClass = aClass;
    } // RepositoryClassFilter(RepositoryClass)

    // Docs inherited
    public boolean accepts(Record rec) {
        return rec.getRepositoryClass().equals(theClass);
    } // accepts(Record)


    // ##CHECKSTYLE JavadocMethod OFF
    public String getRCSId() {
        return getClassRCSId();
    }
    public static String getClassRCSId() {
        return "$Id: RepositoryClassFilter.java,v 34.3 2007/02/20 13:16:51 jdoe Exp $";
    }
    // ##CHECKSTYLE JavadocMethod ON
} // class RepositoryClassFilter
