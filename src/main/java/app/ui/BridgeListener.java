package app.ui;

/**
 * Callback contract for page changes, close, and code-based dispatch.
 */
public interface BridgeListener {
    void onPageChanged(int pageNo);

    void onClose();

    Object dispatch(int code, Object... args);
}
