package app.ui;

/**
 * Told the new state each time a parcel CheckBox is toggled.
 */
public interface OnToggleListener {
    void onToggle(boolean checked);
}
