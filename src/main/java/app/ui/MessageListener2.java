/*
 * Single-method callback that receives a message string.
 */
package app.ui;

public interface MessageListener2 {
    void onMessage(String message);
}
