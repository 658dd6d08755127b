// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.up;

import android.os.AsyncTask;

import com.telsarix.enginesdk.PrePendingTask;

import java.util.concurrent.CountDownLatch;

public class UpdateAsyncTask extends AsyncTask<String, Integer, Integer> implements PrePendingTask {
    /** The engine files are already the latest ones. */
    public static final int RESULT_NO_UPDATE = 2;

    public static UpdateAsyncTask INSTANCE = null;

    public final UpdateElement element;
    public final UpdateCallback callback;
    public final UpdateTaskObserver observer;
    public final CountDownLatch lock = new CountDownLatch(1);
    public final UpdateResult updateResult = new UpdateResult();

    public UpdateAsyncTask(UpdateElement element, UpdateCallback callback, UpdateTaskObserver observer) {
        this.element = element;
        this.callback = callback;
        this.observer = observer;
    }

    /** Returns false while another update task exists. */
    public static synchronized boolean initialize(UpdateElement element, UpdateCallback callback, UpdateTaskObserver observer) {
        if (INSTANCE != null) {
            return false;
        }
        INSTANCE = new UpdateAsyncTask(element, callback, observer);
        return true;
    }

    public static synchronized UpdateAsyncTask getInstance() {
        return INSTANCE;
    }

    public static synchronized void unlockIfNeedRestoreAll(int tid) {
        if (INSTANCE != null) {
            INSTANCE.lock.countDown();
        }
    }

    @Override
    public CountDownLatch getLock() {
        return lock;
    }

    @Override
    protected Integer doInBackground(String... licenses) {
        observer.prepare();
        int result = RESULT_NO_UPDATE;
        observer.apply(result);
        observer.report(result, updateResult);
        observer.collect(result);
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        synchronized (UpdateAsyncTask.class) {
            INSTANCE = null;
        }
        observer.done(result);
        callback.onComplete(result, updateResult);
        lock.countDown();
    }
}
