package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * ExecutorHolder 를 한 번만 만들고 작업 스레드를 붙인다.
 */
public final class ExecutorHelper {

    private final Executor executor;

    public ExecutorHelper(Executor executor) {
        this.executor = executor;
    }

    public ExecutorHolder createInstance() {
        synchronized (ExecutorHolder.class) {
            if (ExecutorHolder.cachedInstance == null) {
                ExecutorHolder.executor = executor != null ? executor : Executors.newSingleThreadExecutor();
                ExecutorHolder.cachedInstance = new ExecutorHolder();
            }
            return ExecutorHolder.cachedInstance;
        }
    }
}
