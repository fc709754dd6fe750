/*
 * Checks RecordVector, the record filters and WeakRecordHashMap against small in-memory fixtures.
 * Cls and Rec only return the values they were built with. The static fixtures are two part
 * records and three relation records whose parents point at the parts. Each test builds its own
 * vector or map from these unchanging fixtures, so no test depends on another having run.
 */
package com.jalvono.er.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalvono.er.EntityRecord;
import com.jalvono.er.QuerySelection;
import com.jalvono.er.Record;
import com.jalvono.er.RecordEnumeration;
import com.jalvono.er.RecordIterator;
import com.jalvono.er.Relation;
import com.jalvono.er.RelationRecord;
import com.jalvono.er.RepositoryClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The record collection, filters and weak record cache, with records as the ER module hands them in.
 */
public class RecordLibraryTest {
    /** A repository class. */
    private static final class Cls implements Relation {
        private final String name;
        private final String table;

        Cls(String name, String table) {
            this.name = name;
            this.table = table;
        }

        public String getName() {
            return name;
        }

        public String getTableName() {
            return table;
        }
    }

    /** A record, entity or relation. */
    private static final class Rec implements EntityRecord, RelationRecord {
        private final RepositoryClass cls;
        private final Object id;
        private final EntityRecord parent;
        private final QuerySelection query;

        /**
         * Rec implements both record interfaces, so one type serves parts (null parent) and
         * relations; query is null in every fixture but the one in vectorKeepsOrderAndQuery.
         */
        Rec(RepositoryClass cls, Object id, EntityRecord parent, QuerySelection query) {
            this.cls = cls;
            this.id = id;
            this.parent = parent;
            this.query = query;
        }

        public RepositoryClass getRepositoryClass() {
            return cls;
        }

        public Object getId() {
            return id;
        }

        public QuerySelection getQuerySelection() {
            return query;
        }

        public EntityRecord getParent() {
            return parent;
        }
    }

    /**
     * Ids 1 to 5 are distinct, so no two fixtures share a key when the map stores records by id.
     */
    private static final Cls PARTS = new Cls("Part", "PARTS");
    private static final Cls USES = new Cls("Uses", "USES");
    private static final Rec P1 = new Rec(PARTS, 1, null, null);
    private static final Rec P2 = new Rec(PARTS, 2, null, null);
    private static final Rec U1 = new Rec(USES, 3, P1, null);
    private static final Rec U2 = new Rec(USES, 4, P2, null);
    /**
     * OLD shares the name "Uses" with USES but has its own Cls object and the table USES_OLD. The
     * name filter therefore selects it, while the table filter and RelationFilter(USES, P1) leave
     * it out even though its parent is P1.
     */
    private static final Rec OLD = new Rec(new Cls("Uses", "USES_OLD"), 5, P1, null);

    /**
     * Drains the iterator in the order it yields records, so each assertEquals on the list also
     * checks order.
     */
    private static List<Record> list(RecordIterator it) {
        List<Record> result = new ArrayList<Record>();
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }

    @Test
    public void filtersSelectTheirRecords() {
        // The null entry is expected to be skipped: records() yields the five non-null records in
        // their array order.
        RecordVector v = new RecordVector(new Record[] {P1, null, U1, P2, U2, OLD});
        assertEquals(Arrays.asList(P1, U1, P2, U2, OLD), list(v.records()));
        assertEquals(Arrays.asList(P1, P2), list(v.records(new RepositoryClassFilter(PARTS))));
        assertEquals(Arrays.asList(U1, U2, OLD), list(v.records(new RepositoryClassNameFilter(USES))));
        assertEquals(Arrays.asList(U1, U2), list(v.records(new TableNameFilter("USES"))));
        assertEquals(Arrays.asList(U1), list(v.records(new RelationFilter(USES, P1))));
    }

    @Test
    public void vectorKeepsOrderAndQuery() {
        // An empty anonymous QuerySelection gives an object whose identity assertSame can follow
        // from the record to the vector and on to its copy.
        QuerySelection query = new QuerySelection() { };
        Rec rec = new Rec(PARTS, 6, null, query);
        RecordVector single = new RecordVector(rec);
        assertSame(query, single.getQuerySelection());
        assertSame(rec, single.getRecord(0));
        assertSame(query, new RecordVector(single).getQuerySelection());
        assertSame(single, RecordVector.convert(single));
        // convert hands back its argument when it already is a RecordVector, and an empty vector
        // for null.
        assertTrue(RecordVector.convert(null).isEmpty());

        RecordEnumeration e = new RecordVector(new Record[] {P1, P2}).recordEnumeration();
        assertSame(P1, e.nextElement());
        assertSame(P2, e.nextElement());
        assertFalse(e.hasMoreElements());
    }

    @Test
    public void weakMapByIdAndByRecord() {
        WeakRecordHashMap map = new WeakRecordHashMap();
        // Without a key P1 is stored under its id, 1, which getRecord(1) finds. U1 is stored under
        // "key", and removeRecord accepts either a record or its key.
        assertNull(map.putRecord(P1));
        assertNull(map.putRecord("key", U1));
        assertSame(P1, map.getRecord(1));
        assertTrue(map.contains(P1) && map.contains(U1));
        assertSame(P1, map.removeRecord(P1));
        assertFalse(map.contains(P1));
        assertSame(U1, map.removeRecord("key"));
        assertTrue(map.isEmpty());
    }
}
