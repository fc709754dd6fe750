package com.jalvono.er;

/**
 * A record of an entity class.
 */
public interface EntityRecord extends Record {
} // interface EntityRecord
