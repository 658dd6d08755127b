/*
 * Callback set for a streamed transfer, with start, byte chunk, text, raw byte and finish
 * notifications.
 */
package app.ui;

public interface DataCallback {

    Object dispatch(int code, Object... args);

    void onStart();

    void onChunk(byte[] data);

    void onText(String text);

    void onFinish();

    void onBytes(byte[] data);
}
