package app.ui;

// Receives the two choices of the Culture Land choice dialog
public interface CultureLandChoiceListener {
    void onConfirm();

    void onCancel();
}
