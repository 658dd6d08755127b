package app.ui;

/** Told by the charge-cancel target selectors when the user picks a cancel target. */
public interface CancelTargetListener {
    void onItemSelected();
}
