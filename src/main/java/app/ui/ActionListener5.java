/*
 * Contract for show and hide callbacks, plus a generic dispatch by numeric id.
 */
package app.ui;

public interface ActionListener5 {
    public void onShow();

    public void onHide();

    public Object dispatch(int id, Object ... args);
}
