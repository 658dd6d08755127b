/*
 * Controls a payment task's lifecycle through pause, cancel, resume and finish, plus opcode
 * dispatch.
 */
package app.ui;

public interface PaymentTaskController {

    void pause();

    void cancel();

    void resume();

    void finish();

    Object dispatch(int opcode, Object... args);
}
