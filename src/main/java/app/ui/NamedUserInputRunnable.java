/*
 * Runnable that, when run, passes the stored card info input activity to
 * NamedUserCardInfoHelper.setRevealImmediately. dispatch runs it for one remainder of the action
 * id and returns null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity;

public final class NamedUserInputRunnable implements Runnable {
    public NamedUserInputRunnable(PaycoPointCardIssuanceNamedUserInputCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NamedUserCardInfoHelper.setRevealImmediately(this.activity);
    }

    public final PaycoPointCardIssuanceNamedUserInputCardInfoActivity activity;

    public Object dispatch(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
