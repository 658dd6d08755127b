/*
 * Passes focus changes on an input view to PaycoPointCardInputIdCardActivity through an id-based
 * dispatch. The second card underline follows the focus state. When the view gains focus, the app
 * bar collapses without animation, both submit buttons are hidden, the keyboard mode is set, and
 * the input guide is pointed at the second card view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class CardIdFocusListener2 implements View.OnFocusChangeListener {

    public final PaycoPointCardInputIdCardActivity activity;

    public CardIdFocusListener2(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        // The event id is reduced modulo a divisor built from DispatchSeed.value(). Only remainder
        // 8074 does any work, and result stays null for every id.
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 8074:
                // The focus flag is read from args[1] because onFocusChange passes the view first.
                boolean focused = ((Boolean)args[1]).booleanValue();
                activity.secondDriveCardUnderLine.setFocused(focused);
                if(focused) {
                    activity.appBarLayout.setExpanded(false, false);
                    activity.submitButton.setVisibility(View.GONE);
                    activity.submitRedButton.setVisibility(View.GONE);
                    SoftInputHelper.setKeyboardMode(activity);
                    PaycoPointCardInputIdCardActivity.carInputGuideTextViewByField(activity, activity.secondDriveCardView);
                }
                break;
        }

        return result;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        dispatchEvent(274934, v, focused);
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
