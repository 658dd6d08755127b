/*
 * Switches the alias input screen of WelfarePointCardUnsignedUserInputAliasActivity between an
 * editing state and an idle state as its field gains or loses focus.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;

public final class UnsignedAliasFocusListener implements View.OnFocusChangeListener {
    public final WelfarePointCardUnsignedUserInputAliasActivity activity;

    public UnsignedAliasFocusListener(WelfarePointCardUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.handleFocusChange(105114, view, hasFocus);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleFocusChange(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleFocusChange(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                boolean hasFocus = ((Boolean) args[1]).booleanValue();
                WelfarePointCardUnsignedUserInputAliasActivity activity = this.activity;
                // The underline follows focus in both directions, so it is updated before the
                // branch.
                activity.underLineView.setFocused(hasFocus);
                if (hasFocus) {
                    // On gaining focus: shows the confirm button, hides the next-button bar,
                    // collapses the app bar with animation and opens the soft keyboard for the
                    // view.
                    view.requestFocus();
                    activity.confirmButton.setVisibility(0);
                    activity.nextButtonBar.setVisibility(8);
                    activity.appBarLayout.setExpanded(false, true);
                    SoftInputHelper.showKeyboardForView(view);
                } else {
                    // On losing focus only the keyboard is dismissed; the confirm button and next
                    // bar keep their last visibility.
                    activity.dismissKeyboard();
                }
                return null;
            default:
                return null;
        }
    }
}
