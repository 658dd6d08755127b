/*
 * Keeps one process-wide registry of loggers keyed by project key. newLogger creates, initializes
 * and registers a logger and refuses a key that is already present; getLogger and hasLogger read
 * the registry afterwards.
 */
package com.pridalio.android.logger;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoggerManager {

    public static final String TAG = "LoggerManager";

    public final Map<String, Logger> loggers;

    private LoggerManager() {
        this.loggers = new ConcurrentHashMap<String, Logger>();
    }

    /**
     * The holder class defers creating the instance until first use, and class initialization
     * makes that creation thread-safe.
     */
    public static LoggerManager getInstance() {
        return InstanceHolder.get();
    }

    public synchronized Logger newLogger(Context context, LoggerConfiguration configuration) {
        LoggerImpl logger = null;
        String projectKey = configuration.getProjectKey();
        if (this.loggers.containsKey(projectKey)) {
            throw new IllegalStateException("There is already a Logger instance for '"
                    + projectKey
                    + "'. You can use the LoggerManager.getInstance().getLogger() method to get an instance of an already created Logger.");
        }
        // If a MalformedURLException is thrown, it is printed and the key is not registered, so a
        // later newLogger for the same key can try again.
        try {
            logger = new LoggerImpl(context, configuration);
            logger.initialize();
            this.loggers.put(projectKey, logger);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return logger;
    }

    public synchronized boolean hasLogger(String projectKey) {
        return this.loggers.containsKey(projectKey);
    }

    public synchronized Logger getLogger (String projectKey) {
        return this.loggers.get(projectKey);
    }

    public static class InstanceHolder {
        public static final LoggerManager INSTANCE = new LoggerManager();

        public static LoggerManager get() {
            return INSTANCE;
        }
    }
}
