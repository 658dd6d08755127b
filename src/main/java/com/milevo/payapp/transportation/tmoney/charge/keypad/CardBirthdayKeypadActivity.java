/*
 * Sets up a screen where a birthday is typed on a secure keypad capped at eight characters. Each
 * overridden entry point sends a fixed message number into dispatchBirthday. The remainder decides
 * which action runs: returning the layout id, returning the card-input menu type, running full
 * creation, or only wiring the views. Other remainders fall through to BaseKeypadActivity. The
 * keypad and hint view are kept in public fields, and both keypad listeners are constructed with
 * this activity.
 */
package com.milevo.payapp.transportation.tmoney.charge.keypad;

import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.TmoneySecurityKeypad;

import app.ui.BirthdayButtonClickListener;
import app.ui.BirthdayTextInputListener;
import app.ui.DispatchSeedProvider;

public class CardBirthdayKeypadActivity extends BaseKeypadActivity {
    public TmoneySecurityKeypad keypad;
    public TextView hintView;
    private Object dispatchBirthday(int message, Object... objs) {
        // The action is chosen by the remainder against a key supplied at runtime.
        int i = message % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result;
        switch (i) {
        // Unhandled remainders go to the base dispatcher, which may pass them further up to the
        // parent activity.
        default: result = super.dispatchMessage(i, objs);
            break;
        case 14:
            result = SubGnbType.TMONEY_CARD_INPUT;
            break;
        case 23: {
            // This case needs the saved-state Bundle at objs[0]; an empty argument array that
            // lands here throws ArrayIndexOutOfBoundsException.
            Bundle savedState = (Bundle) objs[0];
            super.onCreate(savedState);
            // The lookups come after the parent onCreate because findViewById returns null until a
            // view is part of the content view.
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            hintView = (TextView) findViewById(2131303644);
            keypad.setMaxLength(8);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            BirthdayTextInputListener textInputListener = new BirthdayTextInputListener(this);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            BirthdayButtonClickListener buttonClickListener = new BirthdayButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        // This case does the same wiring as creation but neither calls the parent onCreate nor
        // reads objs, so it relies on the content view already being set.
        case 22: {
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            hintView = (TextView) findViewById(2131303644);
            keypad.setMaxLength(8);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            BirthdayTextInputListener textInputListener = new BirthdayTextInputListener(this);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            BirthdayButtonClickListener buttonClickListener = new BirthdayButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        case 12:
            result = Integer.valueOf(2131492950);
            break;
        }
        return result;
    }
    private void initBirthdayKeypad() {
        dispatchBirthday(7702, new Object[0]);
    }
    @Override
    public int getLayoutResId() {
        // Unboxing throws NullPointerException if the remainder lands on a case that returns null
        // instead of the layout Integer.
        return ((Integer) dispatchBirthday(145932, new Object[0])).intValue();
    }
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchBirthday(760334, new Object[0]);
    }
    @Override
    public void onCreate(Bundle bundle) {
        // Creation depends on the bundle being forwarded as the only argument.
        dispatchBirthday(168983, new Object[]{bundle});
    }
    @Override
    public Object dispatchMessage(int message, Object... objs) {
        return dispatchBirthday(message, objs);
    }
}
