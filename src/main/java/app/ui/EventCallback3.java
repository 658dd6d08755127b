/*
 * Callback contract that receives an ApiResultType2 event and keeps the shared op-code dispatch.
 */
package app.ui;

public interface EventCallback3 extends ActionListener8 {
    void notifyEvent(ApiResultType2 dataReadyEvent);

    @Override
    Object dispatch(int op, Object... args);
}
