/*
 * Builds a bottom-sheet dialog around a caller-supplied view plus an optional row of buttons.
 * DialogOptions decides the row: CANCEL gives a negative button, SUBMIT a positive one, CONFIRM
 * both, and NONE none. The constructor assembles the layout in code, then connects show, dismiss
 * and sheet-state events. The listener field is read only when those events fire, so it can be set
 * after construction. The getters give access to the buttons and to the sheet behavior.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.DensityUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milevo.payapp.R;

public class DialogType2 extends BottomSheetDialog {

    public enum DIALOG_TYPE {
        NONE,
        CONFIRM,
        CANCEL,
        SUBMIT
    }

    /**
     * Read when a show or dismiss event fires, not captured at construction, so it may be set or
     * swapped at any time.
     */
    public BottomSheetListener listener;
    public final DialogOptions options;
    public final View contentView;
    public final FrameLayout contentFrame;
    /**
     * Stays null when the dialog type does not create this button.
     */
    public Button positiveButton;
    public Button negativeButton;

    public DialogType2(Context context, DialogOptions options, View contentView) {
        this(context, options, contentView, R.style.PaycoBottomSheet_Dialog);
    }

    public DialogType2(Context context, DialogOptions options, View contentView, int theme) {
        super(context, theme);
        // A null options argument is replaced by defaults, type NONE with no labels, so options is
        // never null afterward.
        this.options = options != null ? options : new DialogOptions();
        this.contentView = contentView;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        contentFrame = new FrameLayout(context);
        if (contentView != null) {
            // A view can have only one parent, so the content view is detached from any earlier
            // parent first; otherwise addView throws IllegalStateException.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            contentFrame.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(contentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A null type in options is treated as NONE, giving a content-only sheet.
        DIALOG_TYPE type = this.options.dialogType != null ? this.options.dialogType : DIALOG_TYPE.NONE;
        if (type != DIALOG_TYPE.NONE) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button is added first, so when both exist it sits on the left.
            if (type == DIALOG_TYPE.CONFIRM || type == DIALOG_TYPE.CANCEL) {
                negativeButton = new Button(context);
                negativeButton.setText(this.options.negativeButtonText != null
                        ? this.options.negativeButtonText : context.getString(R.string.cancel));
                negativeButton.setOnClickListener(new NegativeButtonClickListener(this));
                // Zero width with weight 1 makes the buttons share the row width equally.
                buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            // CONFIRM reaches both branches, so it gets a negative and a positive button.
            if (type == DIALOG_TYPE.CONFIRM || type == DIALOG_TYPE.SUBMIT) {
                positiveButton = new Button(context);
                positiveButton.setText(this.options.positiveButtonText != null
                        ? this.options.positiveButtonText : context.getString(R.string.confirm));
                positiveButton.setOnClickListener(new DialogPositiveClickListener2(this));
                buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Replaces the sheet content with the layout built above.
        setContentView(root);

        // The listener is null-checked at event time, so having no listener is allowed.
        setOnShowListener(dialog -> {
            if (listener != null) {
                listener.onBottomSheetDialogShow();
            }
        });
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onBottomSheetDialogDismiss();
            }
        });
        // Registers a sheet-state callback on the behavior for this dialog.
        getBehavior().addBottomSheetCallback(new BottomSheetStateCallback(this));
    }

    public Button getButton() {
        // Returns the positive button when there is one, otherwise the negative one; with type
        // NONE both are null, so this returns null.
        return positiveButton != null ? positiveButton : negativeButton;
    }

    public Button getLeftButton() {
        return negativeButton;
    }

    public Button getRightButton() {
        return positiveButton;
    }

    public void setContentHeight(int heightDp) {
        // Non-null because contentFrame was added with explicit LinearLayout params in the
        // constructor.
        ViewGroup.LayoutParams params = contentFrame.getLayoutParams();
        // Replaces WRAP_CONTENT with a fixed height taken from DensityUtil.roundPx(heightDp).
        params.height = DensityUtil.roundPx(heightDp);
        contentFrame.setLayoutParams(params);
    }

    /**
     * Same result as sheetBehavior; both return getBehavior().
     */
    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        return getBehavior();
    }

    public BottomSheetBehavior<FrameLayout> sheetBehavior() {
        return getBehavior();
    }
}
