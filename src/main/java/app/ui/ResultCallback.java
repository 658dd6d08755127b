package app.ui;

/**
 * Callback contract that reports a token on success or a failure, and routes keyed dispatch calls.
 */
public interface ResultCallback {
    void onSuccess(String token);
    void onFail();
    Object invokeDispatch(int dynamicKey, Object... args);
}
