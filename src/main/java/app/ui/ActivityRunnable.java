/*
 * Wraps the anonymous-user card-info activity in a Runnable so that CardIssuanceAnimator starts
 * its entrance animation whenever the Runnable runs.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity;

public final class ActivityRunnable implements Runnable {
    public final PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity activity;

    public ActivityRunnable(PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The case taken depends on the key modulo a value computed from MersenneRandom at call time;
     * any other case returns null without animating.
     */
    private Object run(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                CardIssuanceAnimator.startEntranceAnimation(activity);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        run(725280);
    }

    public Object dispatch(int x, Object... parameters) {
        return run(x, parameters);
    }
}
