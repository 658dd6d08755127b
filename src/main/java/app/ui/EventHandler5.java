/*
 * Callback interface, extending PayListener, that receives a ResultResponse5 through handleEvent.
 */
package app.ui;

public interface EventHandler5 extends PayListener {

    public void handleEvent(ResultResponse5 resultResponse);
}
