package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

/**
 * Custom callback for handling back navigation in card signature registration.
 * Delegates to the activity's custom back handling.
 */
public class CardSignatureBackCallback extends OnBackPressedCallback {
    
    public final PaymentCardSignatureRegistrationActivity activity;
    
    public CardSignatureBackCallback(PaymentCardSignatureRegistrationActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    // Handles a call code; the code is reduced by the runtime dispatch key before matching.
    private Object call(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 6:
                activity.refreshTermsState();
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public void handleOnBackPressed() {
        call(897626);
    }

    public Object dispatch(int i, Object... args) {
        return call(i, args);
    }
}
