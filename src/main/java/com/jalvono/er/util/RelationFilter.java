package com.jalvono.er.util;

import com.jalvono.er.EntityRecord;
import com.jalvono.er.Record;
import com.jalvono.er.Relation;
import com.jalvono.er.RelationRecord;

/**
 * A filter that accepts RelationRecords of the input relation that
 * belong to the input parent record.
 * For name based filters, see RepositoryClassNameFilter and
 * TableNameFilter.
 */
public class RelationFilter extends RepositoryClassFilter {
    /**
     * @lint.suppress equalsHashcode -- hashCode() inherited from
     *     parent.
     */
    private EntityRecord theParent;

    /**
     * Create a new filtering object.
     *
     * @param rel The relation type to include.
     * @param parent The parent record.
     */
    public RelationFilter(Relation rel, EntityRecord parent) {
        super(rel);
        theParent = parent;
    } // (Relation, EntityRecord)

    // Docs inherited
    public boolean accepts(Record rec) {
        boolean accepted = super.accepts(rec);
        if (accepted) {
            accepted = theParent == ((RelationRecord) rec).getParent();
        } // if
        return accepted;
    } // accepts(Record)


    // ##CHECKSTYLE JavadocMethod OFF
    public String getRCSId() {
        return getClassRCSId();
    }
    public static String getClassRCSId() {
        return "$Id: RelationFilter.java,v 34.2 2007/02/20 13:16:51 jdoe Exp $";
    }
    // ##CHECKSTYLE JavadocMethod ON
} // class RelationFilter
