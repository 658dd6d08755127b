/*
 * Sets up the card-password screen, where a secure keypad accepts at most two characters.
 * dispatchPassword converts each fixed message number into a remainder. That remainder chooses
 * among returning the layout id, returning the card-input menu type, running creation with the
 * parent onCreate, or only wiring the views. Any other remainder is passed to BaseKeypadActivity.
 * Both setup paths store the keypad and hint view in public fields and attach text and button
 * listeners that receive this activity.
 */
package com.milevo.payapp.transportation.tmoney.charge.keypad;

import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.TmoneySecurityKeypad;

import app.ui.DispatchSeedProvider;
import app.ui.PasswordButtonClickListener;
import app.ui.PasswordTextInputListener;

public class CardPasswordKeypadActivity extends BaseKeypadActivity {
    public TmoneySecurityKeypad keypad;
    public TextView hintView;
    private Object dispatchPassword(int message, Object... objs) {
        // The action is chosen by the remainder against a key supplied at runtime.
        int i = message % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result;
        switch (i) {
        // The remainder, not the original message, continues to the base dispatcher.
        default: result = super.dispatchMessage(i, objs);
            break;
        case 14:
            result = SubGnbType.TMONEY_CARD_INPUT;
            break;
        case 23: {
            // This case requires the Bundle at objs[0]; an empty argument array that reaches it
            // throws ArrayIndexOutOfBoundsException.
            Bundle savedState = (Bundle) objs[0];
            super.onCreate(savedState);
            // The lookups follow the parent onCreate, since findViewById returns null until the
            // views are in the content view.
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            hintView = (TextView) findViewById(2131303598);
            keypad.setMaxLength(2);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            PasswordTextInputListener textInputListener = new PasswordTextInputListener(this);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            PasswordButtonClickListener buttonClickListener = new PasswordButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        // This case repeats the wiring without the parent onCreate or objs, so it assumes the
        // content view already exists.
        case 22: {
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            hintView = (TextView) findViewById(2131303598);
            keypad.setMaxLength(2);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            PasswordTextInputListener textInputListener = new PasswordTextInputListener(this);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            PasswordButtonClickListener buttonClickListener = new PasswordButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        case 12:
            result = Integer.valueOf(2131492956);
            break;
        }
        return result;
    }
    private void initPasswordKeypad() {
        dispatchPassword(522262, new Object[0]);
    }
    @Override
    public int getLayoutResId() {
        // If the chosen case returns null, intValue throws NullPointerException.
        return ((Integer) dispatchPassword(307212, new Object[0])).intValue();
    }
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchPassword(30734, new Object[0]);
    }
    @Override
    public void onCreate(Bundle bundle) {
        // The saved state is forwarded as the sole argument for the creation case.
        dispatchPassword(445463, new Object[]{bundle});
    }
    @Override
    public Object dispatchMessage(int message, Object... objs) {
        return dispatchPassword(message, objs);
    }
}
