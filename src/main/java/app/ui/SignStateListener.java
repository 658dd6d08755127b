/*
 * Event handler whose start and end callbacks both do nothing.
 */
package app.ui;

public class SignStateListener extends BaseEventHandler {

    @Override
    public void onEventStart(ApiResponse27 event) {

    }

    @Override
    public void onEventEnd(ApiResponse27 event) {

    }
}
