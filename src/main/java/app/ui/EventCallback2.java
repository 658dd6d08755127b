/*
 * Callback that receives an event type and a typed payload, plus a numeric invoke hook.
 */
package app.ui;

public interface EventCallback2<T> {
    void onEvent(int eventType, T payload);

    Object invoke(int i, Object... o);
}
