/*
 * DEFAULT_VALUE is a compile-time constant of zero, so callers inline it.
 */
package app.ui;

public final class CounterProvider {
    public static final int DEFAULT_VALUE = 0;
}
