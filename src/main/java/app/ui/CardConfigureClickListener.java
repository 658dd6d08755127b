/*
 * Handles a click on the card configuration screen. If the state holds a registered card, it opens
 * the registration flow through the shared registrar, passing the activity and its
 * registrationLauncher. Otherwise it launches the unsigned-user issuance result screen with the
 * CARD_CONFIGURE inflow path. onClick and dispatch both go through handleClick, where the code's
 * remainder picks the branch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class CardConfigureClickListener implements View.OnClickListener {
    /**
     * Supplies the activity that both branches launch from.
     */
    public final MyCardConfigureCallback callback;
    public final CardConfigureState state;

    public CardConfigureClickListener(MyCardConfigureCallback myCardConfigureCallback, CardConfigureState kxPointCardConfigureViewModel) {
        this.callback = myCardConfigureCallback;
        state = kxPointCardConfigureViewModel;
    }

    @Override
    public final void onClick(View view) {
        handleClick(7872, view);
    }

    private Object handleClick(int seed, Object... args) {
        // Only a remainder of 7872 handles the click. Any other remainder does nothing and returns
        // null.
        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 7872:
                View view = (View) args[0];

                final MyCardConfigureCallback myCardConfigureCallback = callback;

                // The choice depends only on whether registeredCard is null at click time, so it
                // reflects the state's current value, not its value at construction.
                if (state.registeredCard != null) {
                    CardRegistrar registrar = PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity.registrar;
                    MyCardConfigureActivity activity = myCardConfigureCallback.activity;
                    registrar.openRegistration(activity, activity.registrationLauncher);
                } else {
                    PaycoPointCardUnsignedUserIssuanceResultActivity.launch(myCardConfigureCallback.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, false, true);
                }
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
