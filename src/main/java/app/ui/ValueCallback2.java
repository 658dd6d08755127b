/*
 * Callback contract with three setters that take a long, one of which also takes a boolean, plus
 * the generic dispatch(code, args) entry.
 */
package app.ui;

public interface ValueCallback2 {
    public abstract void setTimeout(long value);
    public abstract void setInterval(long value);
    public abstract void setEnabledAfter(boolean enabled, long value);
    public abstract Object dispatch(int code, Object... args);
}
