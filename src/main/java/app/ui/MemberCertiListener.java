package app.ui;

/**
 * Callback with a no-argument success and two outcomes that each carry a message.
 */
public interface MemberCertiListener {
    void onSuccess();

    void notRegisterAccount(String message);

    void accountNotVaidDeleted(String message);
}
