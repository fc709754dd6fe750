package com.jalvono.er;

/**
 * A record of a relation, belonging to a parent entity record.
 */
public interface RelationRecord extends Record {
    /**
     * @return The parent record.
     */
    EntityRecord getParent();
} // interface RelationRecord
