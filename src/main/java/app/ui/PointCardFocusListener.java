/*
 * Mirrors focus on the point card password field onto its underline view. onFocusChange boxes the
 * view and flag and passes them to handleFocusChange, and case 8074 sets the underline's focused
 * state to hasFocus. The view argument itself is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;

public final class PointCardFocusListener implements View.OnFocusChangeListener {
    public final PaycoPointCardUseRegisterActivity activity;

    public PointCardFocusListener(PaycoPointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    private Object handleFocusChange(int where, Object... userData) {
        switch (where % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) userData[0];
                // userData[1] must be a Boolean; its value goes straight to setFocused.
                boolean z = ((Boolean) userData[1]).booleanValue();
                this.activity.cardPasswordUnderLineView.setFocused(z);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handleFocusChange(20204, new Object[]{v, Boolean.valueOf(hasFocus)});
    }

    public Object dispatch(int where, Object... userData) {
        return handleFocusChange(where, userData);
    }
}
