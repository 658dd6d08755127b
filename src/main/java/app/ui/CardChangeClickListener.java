/*
 * Reacts to a click by starting the card-change authentication flow from the configure screen held
 * by the callback, passing that screen's auth launcher. onClick and perform both go through
 * performAction, whose branch is chosen by the action code modulo a divisor derived at run time.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity;

/**
 * 적립카드 변경
 */
public final class CardChangeClickListener implements View.OnClickListener {

    public final MyCardConfigureCallback activity;

    public CardChangeClickListener(MyCardConfigureCallback activity) {
        this.activity = activity;
    }

    private Object performAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // Reads the screen from the callback's field, so that field must be set before
                    // the click.
                    MyCardConfigureActivity activity = this.activity.activity;
                    PaycoPointCardChangeAuthCardActivity.launchAuth(activity, activity.authLauncher);
                    return null;
                }
            default:
                // Any other reduced code does nothing.
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        performAction(359642, v);
    }

    public Object perform(int action, Object... args) {
        return performAction(action, args);
    }
}
