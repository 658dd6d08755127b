/*
 * Contract for types that offer a refresh4 call plus an opcode-based dispatch entry point.
 */
package app.ui;

public interface Dispatchable3 {
    void refresh4();

    Object dispatch(int opcode, Object... args);
}
