package com.ui.analytics.batch;

/**
 * Collects items until flush() sends them.
 */
public interface Batch<T> {

    boolean contains(T item);

    int size();

    /**
     * Returns true only when the item was not in the batch before.
     */
    boolean add(T item);

    void flush();
}
