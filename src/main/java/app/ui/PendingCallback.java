/*
 * Callback that receives one message together with a subORprev string.
 */
package app.ui;

public interface PendingCallback {

    void onMessage(String subORprev, String msg);

}
