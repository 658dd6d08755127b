package app.ui;

/**
 * Listener of the event category chips: told when a category is checked or unchecked.
 */
public interface ClickListener3 {

    void setItemChecked(EventCategory category, boolean checked);

    Object dispatch(int code, Object... args);
}
