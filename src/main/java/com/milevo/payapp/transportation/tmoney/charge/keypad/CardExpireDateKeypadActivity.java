/*
 * Sets up the expiry-date screen, where a four-character secure keypad feeds separate year and
 * month views. dispatchExpireDate turns each fixed message number into a remainder. That remainder
 * picks the layout id, the card-input menu type, full creation, or view wiring alone, and every
 * other value falls back to BaseKeypadActivity. Both setup paths look up the year, month and
 * keypad views, pass year and month as a two-element array to the text listener, and attach a
 * button listener bound to this activity.
 */
package com.milevo.payapp.transportation.tmoney.charge.keypad;

import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.TmoneySecurityKeypad;

import app.ui.DispatchSeedProvider;
import app.ui.ExpireDateButtonClickListener;
import app.ui.ExpireDateTextInputListener;

public class CardExpireDateKeypadActivity extends BaseKeypadActivity {
    public TextView monthView;
    public TmoneySecurityKeypad keypad;
    public TextView yearView;
    private Object dispatchExpireDate(int message, Object... objs) {
        // The action is chosen by the remainder against a key supplied at runtime.
        int i = message % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result;
        switch (i) {
        // The remainder, not the original message, is handed to the base dispatcher.
        default: result = super.dispatchMessage(i, objs);
            break;
        case 14:
            result = SubGnbType.TMONEY_CARD_INPUT;
            break;
        case 23: {
            // The saved state must be at objs[0]; onCreate places it there.
            Bundle savedState = (Bundle) objs[0];
            super.onCreate(savedState);
            // The lookups follow the parent onCreate because findViewById returns null until these
            // views are in the content view.
            yearView = (TextView) findViewById(2131303630);
            monthView = (TextView) findViewById(2131303631);
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            // The array order is year then month, and the text listener receives them in that
            // order.
            TextView[] dateViews = new TextView[]{yearView, monthView};
            keypad.setMaxLength(4);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            ExpireDateTextInputListener textInputListener = new ExpireDateTextInputListener(this, dateViews);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            ExpireDateButtonClickListener buttonClickListener = new ExpireDateButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        // This is the same wiring without calling the parent onCreate or reading objs, which
        // assumes the content view is already set.
        case 22: {
            yearView = (TextView) findViewById(2131303630);
            monthView = (TextView) findViewById(2131303631);
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            TextView[] dateViews = new TextView[]{yearView, monthView};
            keypad.setMaxLength(4);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            ExpireDateTextInputListener textInputListener = new ExpireDateTextInputListener(this, dateViews);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            ExpireDateButtonClickListener buttonClickListener = new ExpireDateButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        case 12:
            result = Integer.valueOf(2131492954);
            break;
        }
        return result;
    }
    private void initExpireDateKeypad() {
        dispatchExpireDate(399382, new Object[0]);
    }
    @Override
    public int getLayoutResId() {
        // Unboxing throws NullPointerException when the selected case yields null rather than the
        // layout Integer.
        return ((Integer) dispatchExpireDate(337932, new Object[0])).intValue();
    }
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchExpireDate(207374, new Object[0]);
    }
    @Override
    public void onCreate(Bundle bundle) {
        dispatchExpireDate(61463, new Object[]{bundle});
    }
    @Override
    public Object dispatchMessage(int message, Object... objs) {
        return dispatchExpireDate(message, objs);
    }
}
