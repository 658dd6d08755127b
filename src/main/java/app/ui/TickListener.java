/*
 * Callback contract that receives a long on each tick, plus an opcode-based dispatch entry.
 */
package app.ui;

public interface TickListener {
    void onTick(long p0);

    public Object dispatch(int opcode, Object... args);
}
