/*
 * Focus listener for the point card registration screen that copies the card number field's focus
 * state onto the activity's underline view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;

public final class PointCardFocusListener3
implements View.OnFocusChangeListener {
    public final PaycoPointCardUseRegisterActivity activity;

    public PointCardFocusListener3(PaycoPointCardUseRegisterActivity paycoPointCardUseRegisterActivity) {
        this.activity = paycoPointCardUseRegisterActivity;
    }

    private Object dispatchFocus(int methodId, Object ... arguments) {
        Object object;
        Object object2;
        Object object3;
        block2 : {
            // Only the case labelled 8074 captures the view and the focus flag and continues to
            // the update after the block; every other remainder returns null at once.
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8074: {
                    object2 = arguments[0];
                    object = arguments[1];
                    break block2;
                }
            }
            return null;
        }
        // The view is cast but not used further; a first argument that is not a View still throws
        // ClassCastException.
        object3 = (View)object2;
        boolean hasFocus = (Boolean)object;
        // Passing hasFocus through directly means the underline is set when focus is gained and
        // reset when focus is lost.
        this.activity.cardNumberUnderLineView.setFocused(hasFocus);
        return null;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.dispatchFocus(1099774, view, z);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchFocus(sid, args);
    }
}
