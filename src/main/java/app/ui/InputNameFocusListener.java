/*
 * Focus listener for the welfare point card name input screen. On every focus change, it passes
 * the new focus state to the activity's nameInputLayout. It then has the activity recompute the
 * submit button from the current nameEditText. onFocusChange forwards the view and the boxed flag
 * through a private switch with a fixed selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

/**
 * 이름 입력 포커스 리스너
 */
public class InputNameFocusListener implements View.OnFocusChangeListener {
    public final WelfarePointCardInputNameActivity activity;

    public InputNameFocusListener(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    private Object handleFocus(int i, Object... objArr) {
        // The case is picked by i modulo 0x586c8949 XOR PcgRandom.seedInt().
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 8074:
                View view = (View) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                // The focus flag goes only to the layout; the changed view itself is not used.
                this.activity.nameInputLayout.setFocused(booleanValue);
                WelfarePointCardInputNameActivity welfarePointCardInputNameActivity = this.activity;
                // The button is re-checked on both gaining and losing focus, so its state follows
                // the text even when focus moves without an edit.
                WelfarePointCardInputNameActivity.updateSubmitButton(welfarePointCardInputNameActivity, welfarePointCardInputNameActivity.nameEditText);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        handleFocus(1039124, view, Boolean.valueOf(z));
    }

    public Object dispatchCase(int i, Object... objArr) {
        return handleFocus(i, objArr);
    }
}
