/*
 * Callback contract with two long-valued events and a toggle that carries a flag and a long.
 */
package app.ui;

public interface LongValueCallback2 {
    void onFirst(long j);

    void onSecond(long j);

    void onToggle(boolean z, long j);

    Object dispatch(int i, Object... objArr);
}
