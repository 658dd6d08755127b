/*
 * Callback that receives either a membership info result or a notice title and message, plus an
 * op-code dispatch method.
 */
package app.ui;

public interface ResultCallback53 {
    void onResult(MembershipInfo2 info);

    void onNotice(String title, String message);

    Object invoke(int opCode, Object... args);
}
