/*
 * Callback receiving a single on/off state change.
 */
package app.ui;

public interface PaymentStateListener3 {
    void onStateChanged(boolean enabled);
}
