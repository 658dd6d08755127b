package com.cynovio.android.ocr.scheduler;

/**
 * Interface representing a disposable container.
 */
public interface DisposableContainer {

    /**
     * Add a disposable to this container.
     *
     * @param disposable the {@link Disposable}
     * @return true if add succeeded, false otherwise
     */
    boolean add(Disposable disposable);

    /**
     * Remove and dispose.
     *
     * @param disposable the {@link Disposable} to remove
     * @return true if remove succeeded, false otherwise
     */
    boolean remove(Disposable disposable);

    /**
     * Delete.
     *
     * @param disposable the {@link Disposable} to delete.
     * @return true if delete succeeded, false otherwise
     */
    boolean delete(Disposable disposable);
}
