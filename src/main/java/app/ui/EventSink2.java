/*
 * Listener for a close and for typed events carrying name, data and code, plus generic dispatch.
 */
package app.ui;

public interface EventSink2 {

    Object dispatch(int opcode,Object ...args);

    void onClose();

    void onEvent(String eventType, String eventName, String eventData, int eventCode);

}
