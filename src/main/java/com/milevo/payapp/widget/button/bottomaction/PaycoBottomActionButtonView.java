/*
 * Shows a bottom bar of cancel, confirm and submit buttons, with the visible combination chosen by
 * ButtonType. The constructor reads the type, the enabled flags and the labels from styled
 * attributes, falling back to string resources for missing labels. It then inflates the layout and
 * gives all three buttons one shared click listener. Every public getter and setter, along with
 * onAttachedToWindow, calls dispatchCommand, which reduces the opcode by a seed-derived modulus
 * and switches on the remainder. The cases that change the type, a label or an enabled flag store
 * the value and then call refresh, which reapplies enabled state, visibility and labels.
 */
package com.milevo.payapp.widget.button.bottomaction;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.SeedProvider;
import app.ui.BottomActionClickListener;
import app.ui.ResourceIds;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.IntMath2;
import app.ui.DialogButtonListener2;
import app.ui.StringDecoderD;
import app.ui.AnimationUtil;
import app.ui.DispatchSeed;

public class PaycoBottomActionButtonView extends FrameLayout {
    public enum ButtonType { SUBMIT, CANCEL, CONFIRM }

    public static final String EMPTY_TEXT = IntMath2.decode("", (short) IntMath2.combine(KeyProvider.seed(), (0x47ed699a | 0x47ed57ae) & (~1206741402 | ~1206736814)));
    public DialogButtonListener2 bottomActionListener;
    /**
     * Created during field initialization, before the constructor body runs, and shared by all
     * three buttons.
     */
    public OnClickListener clickListener = new BottomActionClickListener(this);
    public ButtonType buttonType;
    public Button cancelButton;
    public boolean cancelEnabled;
    public String cancelLabel;
    public View contentView;
    public Button confirmButton;
    public boolean confirmEnabled;
    public String confirmLabel;
    public Button submitButton;

    @Override
    public void onAttachedToWindow() {
        // super.onAttachedToWindow is reached only through the dispatched command; case 19 calls
        // it and then refreshes.
        dispatchCommand(529939, new Object[0]);
    }

    public PaycoBottomActionButtonView(Context context) {
        this(context, null);
    }

    public PaycoBottomActionButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoBottomActionButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.PaycoBottomActionButtonView);
        try {
            // Index 0 selects SUBMIT. An index outside the enum throws, the catch below handles
            // it, and buttonType and the later fields are left at their defaults.
            int typeIndex = obtainStyledAttributes.getInt(0, 0);
            this.buttonType = ButtonType.values()[typeIndex];
            this.confirmEnabled = obtainStyledAttributes.getBoolean(3, true);
            this.cancelEnabled = obtainStyledAttributes.getBoolean(1, true);
            String defaultConfirmLabel = getContext().getString(2131821241);
            String defaultCancelLabel = getContext().getString(2131820990);
            String confirmLabelAttr = obtainStyledAttributes.getString(4);
            String cancelLabelAttr = obtainStyledAttributes.getString(2);
            // A null or empty attribute falls back to the resource string.
            this.confirmLabel = (confirmLabelAttr == null || TextUtils.isEmpty(confirmLabelAttr)) ? defaultConfirmLabel : confirmLabelAttr;
            this.cancelLabel = (cancelLabelAttr == null || TextUtils.isEmpty(cancelLabelAttr)) ? defaultCancelLabel : cancelLabelAttr;
        } catch (Exception e) {
            Exception exc = e;
            String tag = StringDecoderD.decode("", (short) (SeedProvider.seed() ^ 0xfd0), (short) IntMath2.combine(SeedProvider.seed(), 341));
            // Attribute errors are logged, not rethrown, and the finally block still recycles the
            // TypedArray.
            Logger2.error(tag, exc.getMessage(), exc);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Inflating with this as the root attaches the layout to this frame; the casts below
        // expect all three buttons in it.
        this.contentView = inflate(getContext(), 2131494727, this);
        this.cancelButton = (Button) this.contentView.findViewById(2131301046);
        this.confirmButton = (Button) this.contentView.findViewById(2131302095);
        this.submitButton = (Button) this.contentView.findViewById(2131303253);
        this.cancelButton.setOnClickListener(this.clickListener);
        this.confirmButton.setOnClickListener(this.clickListener);
        this.submitButton.setOnClickListener(this.clickListener);
    }

    public void setOnBottomActionButtonListener(DialogButtonListener2 listener) {
        dispatchCommand(721931, listener);
    }

    public void setBottomActionButtonType(ButtonType type) {
        dispatchCommand(322568, type);
    }

    public void setPositiveButtonLabel(String buttonLabel) {
        dispatchCommand(576013, buttonLabel);
    }

    public void setPositiveButtonEnable(boolean isEnable) {
        dispatchCommand(122892, Boolean.valueOf(isEnable));
    }

    public void setNegativeButtonLabel(String buttonLabel) {
        dispatchCommand(568330, buttonLabel);
    }

    public void setNegativeButtonEnable(boolean isEnable) {
        dispatchCommand(430089, Boolean.valueOf(isEnable));
    }

    public DialogButtonListener2 getBottomActionListener() {
        return (DialogButtonListener2) dispatchCommand(460803, new Object[0]);
    }

    public String getConfirmLabel() {
        return (String) dispatchCommand(61445, new Object[0]);
    }

    public String getCancelLabel() {
        return (String) dispatchCommand(645122, new Object[0]);
    }

    public Button getConfirmButton() {
        return (Button) dispatchCommand(560644, new Object[0]);
    }

    public Button getCancelButton() {
        return (Button) dispatchCommand(330241, new Object[0]);
    }

    public boolean isConfirmEnabled() {
        return ((Boolean) dispatchCommand(23047, new Object[0])).booleanValue();
    }

    public boolean isCancelEnabled() {
        return ((Boolean) dispatchCommand(276486, new Object[0])).booleanValue();
    }

    private void refresh() {
        dispatchCommand(384018, new Object[0]);
    }

    // routes command codes to the view's getters, setters and refresh logic
    private Object dispatchCommand(int opcode, Object... args) {
        boolean isConfirm = true;
        switch (opcode % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return this.cancelButton;
            case 2:
                return this.cancelLabel;
            case 3:
                return this.bottomActionListener;
            case 4:
                // Returns the confirm button only for CONFIRM and the submit button for every
                // other type.
                return buttonType == ButtonType.CONFIRM ? confirmButton : submitButton;
            case 5:
                return confirmLabel;
            case 6:
                return Boolean.valueOf(cancelEnabled);
            case 7:
                return Boolean.valueOf(confirmEnabled);
            case 8:
                buttonType = (ButtonType) args[0];
                refresh();
                return null;
            case 9:
                cancelEnabled = ((Boolean) args[0]).booleanValue();
                refresh();
                return null;
            case 10:
                cancelLabel = (String) args[0];
                refresh();
                return null;
            case 11:
                // Storing the listener does not call refresh, since it has no effect on what is
                // shown.
                bottomActionListener = (DialogButtonListener2) args[0];
                return null;
            case 12:
                confirmEnabled = ((Boolean) args[0]).booleanValue();
                refresh();
                return null;
            case 13:
                confirmLabel = (String) args[0];
                refresh();
                return null;
            case 18:
                // Does nothing while any button, the content view or buttonType is null, for
                // example after a failed attribute read left buttonType unset.
                if (!(contentView == null || confirmButton == null || cancelButton == null || submitButton == null || buttonType == null)) {
                    if (buttonType != ButtonType.CONFIRM) {
                        isConfirm = false;
                    }
                    if (isConfirm) {
                        confirmButton.setEnabled(confirmEnabled);
                    } else {
                        submitButton.setEnabled(confirmEnabled);
                    }
                    // confirmEnabled reaches the submit button in both branches; the branch only
                    // decides whether confirmButton is also updated, and for other types it keeps
                    // its previous state.
                    submitButton.setEnabled(confirmEnabled);
                    cancelButton.setEnabled(cancelEnabled);
                    // SUBMIT shows only the submit button, CANCEL shows only the cancel button,
                    // and CONFIRM shows confirm and cancel together.
                    switch (buttonType) {
                        case SUBMIT:
                            AnimationUtil.setVisible(confirmButton, false);
                            AnimationUtil.setVisible(cancelButton, false);
                            AnimationUtil.setVisible(submitButton, true);
                            break;
                        case CANCEL:
                            AnimationUtil.setVisible(confirmButton, false);
                            AnimationUtil.setVisible(cancelButton, true);
                            AnimationUtil.setVisible(submitButton, false);
                            break;
                        case CONFIRM:
                            AnimationUtil.setVisible(confirmButton, true);
                            AnimationUtil.setVisible(cancelButton, true);
                            AnimationUtil.setVisible(submitButton, false);
                            break;
                    }
                    // Labels are set on hidden buttons too, and confirm and submit share
                    // confirmLabel, so switching type later shows the right text.
                    confirmButton.setText(confirmLabel);
                    submitButton.setText(confirmLabel);
                    cancelButton.setText(cancelLabel);
                }
                return null;
            case 19:
                super.onAttachedToWindow();
                // Refreshing after attach applies any state that was set before the view was in a
                // window.
                refresh();
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards to dispatchCommand unchanged.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchCommand(opcode, args);
    }
}
