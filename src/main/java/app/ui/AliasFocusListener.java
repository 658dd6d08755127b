/*
 * Reacts to focus changes on the alias input field. onFocusChange passes the view and focus flag
 * to dispatch, which always updates the underline to match. On gaining focus it swaps the next
 * button for the confirm button, collapses the app bar and shows the keyboard; on losing focus it
 * asks the activity to hide the keyboard.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;

public final class AliasFocusListener implements View.OnFocusChangeListener {
    public final PaycoPointCardUnsignedUserInputAliasActivity activity;

    public AliasFocusListener(PaycoPointCardUnsignedUserInputAliasActivity unsignedActivity) {
        this.activity = unsignedActivity;
    }

    public Object dispatch(int i, Object... o) {
        // The incoming code, reduced modulo a value computed at runtime, picks the case; any other
        // result does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074: // onFocusChange
                View view = (View) o[0];
                boolean hasFocus = (boolean) o[1];

                this.activity.aliasUnderLineView.setFocused(hasFocus);
                if (hasFocus) {
                    // Focus is requested explicitly before the keyboard is shown for this view.
                    view.requestFocus();
                    this.activity.confirmButtonView.setVisibility(View.VISIBLE);
                    this.activity.nextButtonView.setVisibility(View.GONE);
                    this.activity.appBarLayout.setExpanded(false, true);

                    SoftInputHelper.showKeyboardForView(view);
                } else {
                    this.activity.hideKeyboard();
                }
                break;
        }

        return null;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        dispatch(481144, view, isFocused);
    }
}
