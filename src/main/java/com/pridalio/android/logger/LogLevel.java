/*
 * Defines log levels as named, prioritized instances that register themselves by name in a shared
 * map, with six built in from DEBUG at priority 0 to NONE at 5. Lookups upper-case the requested
 * name, and toLevel returns a fallback for unknown names where valueOf throws. LogEntry stores a
 * level's name and uses valueOf to turn it back into a level.
 */
package com.pridalio.android.logger;

import com.cynovio.android.util.Validate;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LogLevel {

    /**
     * Must be declared before the constants, because their constructors register into it during
     * class initialization.
     */
    public static final ConcurrentMap<String, LogLevel> levels =
            new ConcurrentHashMap<String, LogLevel>();

    public static final LogLevel DEBUG = new LogLevel("DEBUG", 0);
    public static final LogLevel INFO = new LogLevel("INFO", 1);
    public static final LogLevel WARN = new LogLevel("WARN", 2);
    public static final LogLevel ERROR = new LogLevel("ERROR", 3);
    public static final LogLevel FATAL = new LogLevel("FATAL", 4);
    public static final LogLevel NONE = new LogLevel("NONE", 5);

    public final String name;
    public final int priority;

    public LogLevel(String name, int priority) {
        Validate.notNullOrEmpty(name, "Name cannot be null or empty.");
        if (priority < 0) {
            throw new IllegalArgumentException("Priority must not be less than zero.");
        }
        this.name = name;
        this.priority = priority;
        // Validation runs before this, so an invalid name or a negative priority is rejected
        // without registering; a duplicate name throws and leaves the earlier instance in place.
        LogLevel old = levels.putIfAbsent(name, this);
        if (old != null) {
            throw new IllegalStateException("Level "
                    + name
                    + " has already benn defined.");
        }
    }

    public String name() {
        return this.name;
    }

    public int priority() {
        return this.priority;
    }

    /**
     * Compares raw priorities: DEBUG (0) against ERROR (3) gives true; equal priorities give false
     * in both directions.
     */
    public boolean isLessPriorityThan(LogLevel logLevel) {
        return this.priority < logLevel.priority;
    }

    public boolean isMorePriorityThan(LogLevel logLevel) {
        return this.priority > logLevel.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        LogLevel other = (LogLevel) obj;
        return this.name.equals(other.name) && this.priority == other.priority;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * The map's values are copied into a new array in no guaranteed order.
     */
    public static LogLevel[] values() {
        Collection<LogLevel> c = levels.values();
        return c.toArray(new LogLevel[c.size()]);
    }

    public static LogLevel toLevel(String logLevel, LogLevel defaultLevel) {
        LogLevel level = levels.get(logLevel.toUpperCase());
        return level != null ? level : defaultLevel;
    }

    public static LogLevel valueOf(String logLevel) {
        LogLevel level = levels.get(logLevel.toUpperCase());
        if (level == null) {
            throw new IllegalArgumentException("Unknown level constant ["
                    + logLevel
                    + "].");
        }
        return level;
    }
}
