/*
 * Collects disposables so they can be disposed together. add registers one, remove drops one and
 * disposes it, and dispose tears down every held entry once. After that, any later addition is
 * disposed at once and refused.
 */
package com.cynovio.android.ocr.scheduler;

import java.util.HashSet;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null after dispose, so null means either empty or
     * disposed.
     */
    public HashSet<Disposable> disposables;
    public volatile boolean disposed;

    public static void disposeAll(HashSet<Disposable> disposables) {
        if (disposables == null) {
            return;
        }

        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

    @Override
    public synchronized boolean add(Disposable disposable) {
        // Once the container is disposed it can no longer hold the item, so the item is disposed
        // here instead.
        if (disposed) {
            disposable.dispose();
            return false;
        }

        if (disposables == null) {
            disposables = new HashSet<>();
        }

        disposables.add(disposable);

        return true;
    }

    @Override
    public synchronized boolean delete(Disposable disposable) {
        if (disposed) {
            return false;
        }

        if (disposables == null) {
            return false;
        }

        disposables.remove(disposable);

        return true;
    }

    @Override
    public synchronized void dispose() {

        // Repeat calls do nothing. The flag is set before members are disposed, so an add made
        // from a member's dispose on this thread is disposed immediately.
        if (disposed) {
            return;
        }
        disposed = true;
        disposeAll(disposables);
        disposables = null;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // The item is disposed only when delete succeeded, so nothing is disposed through here
        // after the container itself is disposed.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }

        return false;
    }

    public int size() {
        HashSet<Disposable> disposables = this.disposables;

        if (disposables == null) {
            return 0;
        }

        return disposables.size();
    }
}
