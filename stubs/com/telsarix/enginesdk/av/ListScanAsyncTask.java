// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.av;

import android.os.AsyncTask;

import com.telsarix.enginesdk.PrePendingTask;

import java.util.concurrent.CountDownLatch;

public class ListScanAsyncTask extends AsyncTask<Void, Integer, ListScanResult> implements PrePendingTask {
    public static ListScanAsyncTask INSTANCE = null;

    public final ListScanElement element;
    public final ListScanCallback callback;
    public final ListScanTaskObserver observer;
    public final CountDownLatch lock = new CountDownLatch(1);

    public ListScanAsyncTask(ListScanElement element, ListScanCallback callback, ListScanTaskObserver observer) {
        this.element = element;
        this.callback = callback;
        this.observer = observer;
    }

    /** Returns false while another list scan task exists. */
    public static synchronized boolean initialize(ListScanElement element, boolean isUpdateNeeded, boolean doGetPolicyAsync, ListScanCallback callback, ListScanTaskObserver observer) {
        if (INSTANCE != null) {
            return false;
        }
        INSTANCE = new ListScanAsyncTask(element, callback, observer);
        return true;
    }

    public static synchronized ListScanAsyncTask getInstance() {
        return INSTANCE;
    }

    @Override
    public CountDownLatch getLock() {
        return lock;
    }

    @Override
    protected ListScanResult doInBackground(Void... voids) {
        observer.prepare();
        return new ListScanResult();
    }

    @Override
    protected void onPostExecute(ListScanResult result) {
        synchronized (ListScanAsyncTask.class) {
            INSTANCE = null;
        }
        observer.send(result);
        callback.onComplete(0, element, result);
        observer.done(0);
        lock.countDown();
    }
}
