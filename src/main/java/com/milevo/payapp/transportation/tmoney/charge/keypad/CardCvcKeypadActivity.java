/*
 * Sets up the CVC entry screen, where a secure keypad accepts at most five characters. dispatchCvc
 * maps each fixed message number to a remainder. That remainder chooses among the layout id, the
 * card-input menu type, full creation with the parent onCreate, or view wiring alone. Other
 * remainders go to BaseKeypadActivity. The wiring stores the keypad and hint view in public fields
 * and attaches text and button listeners that each receive this activity.
 */
package com.milevo.payapp.transportation.tmoney.charge.keypad;

import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.TmoneySecurityKeypad;

import app.ui.CvcButtonClickListener;
import app.ui.CvcTextInputListener;
import app.ui.DispatchSeedProvider;

public class CardCvcKeypadActivity extends BaseKeypadActivity {
    public TmoneySecurityKeypad keypad;
    public TextView hintView;
    private Object dispatchCvc(int message, Object... objs) {
        // The action is chosen by the remainder against a key supplied at runtime.
        int i = message % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result;
        switch (i) {
        // The remainder goes up unchanged, so the base switch sees the same value that was tested
        // here.
        default: result = super.dispatchMessage(i, objs);
            break;
        case 14:
            result = SubGnbType.TMONEY_CARD_INPUT;
            break;
        case 23: {
            // The Bundle must be at objs[0]; onCreate is the route that supplies it.
            Bundle savedState = (Bundle) objs[0];
            super.onCreate(savedState);
            // Views are looked up only after the parent onCreate, since findViewById returns null
            // before they are in the content view.
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            hintView = (TextView) findViewById(2131303585);
            keypad.setMaxLength(5);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            CvcTextInputListener textInputListener = new CvcTextInputListener(this);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            CvcButtonClickListener buttonClickListener = new CvcButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        // This case repeats the creation wiring without the parent onCreate or objs, so the
        // content view must already be in place.
        case 22: {
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            hintView = (TextView) findViewById(2131303585);
            keypad.setMaxLength(5);
            TmoneySecurityKeypad inputKeypad = this.keypad;
            CvcTextInputListener textInputListener = new CvcTextInputListener(this);
            inputKeypad.setOnTextInputListener(textInputListener);
            TmoneySecurityKeypad buttonKeypad = this.keypad;
            CvcButtonClickListener buttonClickListener = new CvcButtonClickListener(this);
            buttonKeypad.setOnButtonClickedListener(buttonClickListener);
            result = null;
            break;
        }
        case 12:
            result = Integer.valueOf(2131492951);
            break;
        }
        return result;
    }
    private void initCvcKeypad() {
        dispatchCvc(53782, new Object[0]);
    }
    @Override
    public int getLayoutResId() {
        // If the routed case returns null, intValue throws NullPointerException.
        return ((Integer) dispatchCvc(729612, new Object[0])).intValue();
    }
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchCvc(737294, new Object[0]);
    }
    @Override
    public void onCreate(Bundle bundle) {
        dispatchCvc(238103, new Object[]{bundle});
    }
    @Override
    public Object dispatchMessage(int message, Object... objs) {
        return dispatchCvc(message, objs);
    }
}
