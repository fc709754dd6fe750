package com.jalvono.er;

/**
 * A class of the ER repository.
 */
public interface RepositoryClass {
    /**
     * @return The class name.
     */
    String getName();

    /**
     * @return The name of the table holding the records.
     */
    String getTableName();
} // interface RepositoryClass
