/*
 * Routes per-project log storage calls onto one background thread, creating a FileLogStorage per
 * project id on first use under the app's files directory. Every operation, for any project, runs
 * on the same single-thread executor, so operations execute one at a time in submission order.
 * Blocking variants wait on the Future and wrap a task failure in LogStorageException; async
 * variants report through a callback run on the executor thread. getInstance gives a shared
 * instance, but the public constructor allows separate managers with their own caches and threads.
 */
package com.cynovio.android.logger.storage;

import android.content.Context;

import com.cynovio.android.logger.LogBatch;
import com.pridalio.android.logger.LogStorageMigration;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class LogStorageManager {
    /**
     * For files dir "/data/files" and id "p1", this gives "/data/files/cynovio/logger/p1".
     */
    public static final String STORAGE_PATH_FORMAT = "%1$s/cynovio/logger/%2$s";
    /**
     * Cache of storages by project id, filled lazily by getStorage.
     */
    public final Map<String, LogStorage> storages;
    /**
     * Single thread, so two storage calls from this manager never overlap.
     */
    public final ExecutorService executor;

    public LogStorageManager() {
        storages = new ConcurrentHashMap<>();
        executor = Executors.newSingleThreadExecutor();
    }

    public static LogStorageManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public interface LogBatchCallback {
        void onLoaded(LogBatch logBatch, Exception exception);
    }

    public interface ExceptionCallback {
        void onError(Exception exception);
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * INSTANCE is created when this holder class is first initialized, such as on the first
     * getInstance call, and JVM class initialization makes that thread-safe.
     */
    public static class InstanceHolder {
        public static final LogStorageManager INSTANCE = new LogStorageManager();

        public static LogStorageManager getInstance() {
            return INSTANCE;
        }
    }

    public LogBatch readNext(final Context context, final String proejctId) throws InterruptedException, LogStorageException {
        Future<LogBatch> future = executor.submit(new Callable<LogBatch>() {
            @Override
            public LogBatch call() throws Exception {
                return getStorage(context, proejctId).readNext();
            }
        });

        try {
            // Blocks until the task finishes; an interrupt throws InterruptedException without
            // cancelling the task. The wrapped cause is the ExecutionException, whose own cause is
            // the storage's exception.
            return future.get();
        } catch (ExecutionException e) {
            throw new LogStorageException(e);
        }
    }

    public void readNextAsync(final Context context, final String proejctId, final LogBatchCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogBatch logBatch = getStorage(context, proejctId).readNext();
                    // A null batch means no readable file was left.
                    callback.onLoaded(logBatch, null);
                } catch (Exception exception) {
                    callback.onLoaded(null, exception);
                }
            }
        });
    }

    public void write(final Context context, final String proejctId, final LogBatch logBatch) throws InterruptedException, LogStorageException {
        Future<Void> future = executor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                getStorage(context, proejctId).write(logBatch);
                return null;
            }
        });

        try {
            future.get();
        } catch (ExecutionException e) {
            throw new LogStorageException(e);
        }
    }

    public void writeAsync(final Context context, final String proejctId, final LogBatch logBatch, final ExceptionCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getStorage(context, proejctId).write(logBatch);
                    // Success is reported through onError with null, so a null argument means the
                    // write succeeded.
                    callback.onError(null);
                } catch (Exception exception) {
                    callback.onError(exception);
                }
            }
        });
    }


    public boolean delete(final Context context, final String proejctId, final LogBatch logBatch) throws InterruptedException, LogStorageException {
        Future<Boolean> future = executor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return getStorage(context, proejctId).delete(logBatch);
            }
        });

        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new LogStorageException(e);
        }
    }

    public void deleteAsync(final Context context, final String proejctId, final LogBatch logBatch, final BooleanCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // There is no try here, so a runtime exception ends the task without calling the
                // callback.
                boolean result = getStorage(context, proejctId).delete(logBatch);
                callback.onResult(result);
            }
        });
    }

    private synchronized LogStorage getStorage(Context context, String projectId) {
        LogStorage logStorage = null;
        // ConcurrentHashMap rejects null keys, so a null project id throws NullPointerException
        // here.
        if (storages.containsKey(projectId)) {
            logStorage = storages.get(projectId);
        }

        if (logStorage == null) {
            // Migration runs once per project per manager, before the new storage first lists its
            // directory.
            LogStorageMigration.migrate(context, projectId);
            logStorage = new FileLogStorage(buildStoragePath(context, projectId));
            storages.put(projectId, logStorage);
        }
        return logStorage;
    }

    public static String buildStoragePath(Context context, String accessKey) {
        // The access key is inserted as-is, so a value containing a slash yields nested
        // directories.
        return String.format(STORAGE_PATH_FORMAT, context.getFilesDir().getAbsolutePath(), accessKey);
    }
}
