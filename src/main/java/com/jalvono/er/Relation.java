package com.jalvono.er;

/**
 * A repository class relating records to a parent record.
 */
public interface Relation extends RepositoryClass {
} // interface Relation
