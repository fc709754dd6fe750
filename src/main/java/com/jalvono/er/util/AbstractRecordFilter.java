package com.jalvono.er.util;

import com.jalvono.er.RecordFilter;

/**
 * Base class of the record filters.
 */
public abstract class AbstractRecordFilter implements RecordFilter {
} // class AbstractRecordFilter
