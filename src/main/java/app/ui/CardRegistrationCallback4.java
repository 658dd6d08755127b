/*
 * On refresh, enables or disables the card registration screen's next step according to the terms
 * view's allChecked flag.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

public class CardRegistrationCallback4 implements Refreshable {
    public final AppCardRegistrationActivity activity;

    public CardRegistrationCallback4(AppCardRegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * The only case sets the next-step state from whether every term is checked. Any other
     * remainder does nothing, and null is returned.
     */
    private Object reloadCardList(int i, Object... args){

        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11154:
                AppCardRegistrationActivity.setNextEnabled(activity, activity.termsAgreementView.allChecked);
                break;
        }

        return null;
    }

    @Override
    public void refresh() {
        reloadCardList(59591 + 83);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return reloadCardList(i, args);
    }
}
