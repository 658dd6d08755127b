/*
 * Provides the shared base for the card-entry keypad screens by routing every call through one
 * private dispatcher. The dispatcher takes a message number, reduces it by a modulus built from a
 * runtime seed, and switches on the remainder. Recognised remainders either build a spannable from
 * text or yield a null menu type. Anything else goes up to the parent activity's dispatchMessage.
 * Because subclasses override dispatchMessage, a call on any instance reaches the subclass switch
 * first and only falls back here afterwards.
 */
package com.milevo.payapp.transportation.tmoney.charge.keypad;

import android.text.SpannableString;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.ActivityState;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath2;
import app.ui.LabelSeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class BaseKeypadActivity extends TmoneyBaseActivity {
    /**
     * Assigned once in the static initializer from seed-derived keys and never reassigned.
     */
    public static final String keypadLabel;
    private Object dispatchBase(int message, Object... objs) {
        SpannableString spannable;
        // The action is chosen by the remainder against a key supplied at runtime.
        int i = message % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (i) {
        case 1:
            String text = (String) objs[0];
            // Needs the text at objs[0]; buildSpannable is the caller that supplies it.
            spannable = ActivityState.createSpannable(this, text);
            break;
        case 14:
            spannable = null;
            break;
        default:
            // Passes the remainder rather than the original message up the chain.
            return super.dispatchMessage(i, objs);
        }
        return spannable;
    }
    @Override
    public SubGnbType getGnbType() {
        // A null from the dispatcher casts to SubGnbType without error, while a non-null
        // SpannableString here would throw ClassCastException.
        return (SubGnbType) dispatchBase(307214, new Object[0]);
    }
    public SpannableString buildSpannable(String text) {
        return (SpannableString) dispatchBase(506881, new Object[]{text});
    }
    @Override
    public Object dispatchMessage(int message, Object... objs) {
        return dispatchBase(message, objs);
    }
    static {
        int i = IntMath2.combine(LabelSeedProvider.seed(), IntMath2.combine(1879697885, 316904054));
        String latentLabel = StringDecoder2.decode("", (short) StringDecoder.combine(SeedProvider2.seed(), i));
        keypadLabel = latentLabel;
    }
}
