/*
 * A listener extension that adds a two-string result callback and a failure callback, and
 * redeclares dispatch.
 */
package app.ui;

public interface ErrorCallback extends ActionListener8 {
    void onResult(String str, String str2);

    void onFail();

    @Override
    Object dispatch(int opcode, Object... args);
}
