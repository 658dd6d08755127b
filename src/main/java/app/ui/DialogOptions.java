/*
 * Options that DialogType2 reads when it builds its bottom sheet: which button set to show and the
 * button labels. The shorter constructors chain to the full one, filling in NONE and null labels.
 * A null label makes DialogType2 fall back to its default cancel or confirm string.
 */
package app.ui;

public class DialogOptions {
    public DialogType2.DIALOG_TYPE dialogType;
    public String positiveButtonText;
    public String negativeButtonText;

    public DialogOptions() {
        // With no arguments the type is NONE, so DialogType2 adds no button row.
        this(DialogType2.DIALOG_TYPE.NONE);
    }

    public DialogOptions(DialogType2.DIALOG_TYPE dialogType) {
        // Both labels are null, so each button that is shown uses its default string.
        this(dialogType, null, null);
    }

    public DialogOptions(DialogType2.DIALOG_TYPE dialogType, String positiveButtonText) {
        this(dialogType, positiveButtonText, null);
    }

    public DialogOptions(DialogType2.DIALOG_TYPE dialogType, String positiveButtonText, String negativeButtonText) {
        this.dialogType = dialogType;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
}
