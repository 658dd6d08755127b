/*
 * Keeps the alias input's underline, confirm button, next-action bar, app bar and soft keyboard in
 * step with the input's focus. onFocusChange and dispatchCall both go through handleFocus.
 * handleFocus picks its branch from the remainder of an integer code divided by a constant XORed
 * with MersenneRandom.nextInt, and only a remainder of 8074 does any work.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;

public final class AliasInputFocusListener implements View.OnFocusChangeListener {
    public final WelfarePointCardReIssueUnsignedUserInputAliasActivity activity;

    public AliasInputFocusListener(WelfarePointCardReIssueUnsignedUserInputAliasActivity reIssueUserInputAliasActivity) {
        this.activity = reIssueUserInputAliasActivity;
    }

    private Object handleFocus(int apiType, Object... params) {
        boolean keyboard;
        switch (apiType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View button = (View) params[0];
                // params[1] must be a non-null Boolean, since it is unboxed here.
                boolean isKeyboard = ((Boolean) params[1]).booleanValue();
                keyboard = isKeyboard;
                WelfarePointCardReIssueUnsignedUserInputAliasActivity userInputAliasActivity = this.activity;
                userInputAliasActivity.aliasUnderLine.setFocused(keyboard);
                // On gaining focus, the confirm button becomes visible (0 is View.VISIBLE) and the
                // next-action bar leaves the layout (8 is View.GONE). The app bar then collapses
                // with animation before the keyboard opens for the focused view.
                if (keyboard) {
                    button.requestFocus();
                    userInputAliasActivity.confirmButton.setVisibility(0);
                    userInputAliasActivity.nextActionBar.setVisibility(8);
                    userInputAliasActivity.appBar.setExpanded(false, true);
                    SoftInputHelper.showKeyboardForView(button);
                    return null;
                }
                // On losing focus, only the underline and keyboard change, so the button and
                // action bar keep the visibility the last focus gain gave them.
                userInputAliasActivity.hideKeyboard();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        handleFocus(408364, v, Boolean.valueOf(hasFocus));
    }

    public Object dispatchCall(int apiType, Object... params) {
        return handleFocus(apiType, params);
    }
}
