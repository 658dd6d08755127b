/*
 * Callback contract receiving an integer result code, plus a generic handle entry taking an opcode
 * and arguments.
 */
package app.ui;

public interface ResultDispatcher2 {

    void onResultCode(int code);

    Object handle(int opcode, Object... args);
}
