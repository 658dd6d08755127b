/*
 * Declares show, hide and reset callbacks keyed by id, plus a generic event dispatch.
 */
package app.ui;

public interface EventHandler {
    void onShow(int id);

    void onHide(int id);

    void onReset(int id);

    Object dispatchEvent(int eid, Object... args);
}
