package com.jalvono.er;

/**
 * A record of the ER module, handed in by the module that loads it.
 */
public interface Record {
    /**
     * @return The repository class this record belongs to.
     */
    RepositoryClass getRepositoryClass();

    /**
     * @return The record identifier.
     */
    Object getId();

    /**
     * @return The query that loaded this record, or null.
     */
    QuerySelection getQuerySelection();
} // interface Record
