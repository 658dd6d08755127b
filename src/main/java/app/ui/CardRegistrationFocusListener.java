/*
 * Sends focus changes on the card registration screen's input fields to
 * PaymentMethodCardRegistrationActivity.onFocusChanged, together with the underline view given at
 * construction. onFocusChange goes through dispatch with a fixed id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

/**
 * 결제수단 선택 > 카드등록 화면 입력필드 포커스 변경 동작
 */
public final class CardRegistrationFocusListener implements View.OnFocusChangeListener {
    /**
     * Passed unchanged to onFocusChanged with the focused view and its focus state.
     */
    public final InputUnderLineView underlineView;

    public CardRegistrationFocusListener(InputUnderLineView underlineView) {
        this.underlineView = underlineView;
    }

    private Object dispatch(int id, Object... args) {
        // Only the case that matches the computed remainder calls the activity. Any other
        // remainder does nothing and returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                {
                    View view = (View) args[0];
                    // Unboxing needs args[1] to be a non-null Boolean, which onFocusChange
                    // supplies by autoboxing its flag.
                    boolean hasFocus = (Boolean) args[1];
                    PaymentMethodCardRegistrationActivity.onFocusChanged(underlineView, view, hasFocus);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatch(1002734, view, hasFocus);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
