/*
 * Closes a card-lost-complete screen when a broadcast arrives. onReceive and dispatch both pass an
 * id and the arguments to handle, which picks a case from the id modulo a value mixed from
 * MersenneRandom.nextInt(); the finishing case ends the stored activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCompleteActivity;

public class CardLostCompleteReceiver2 extends BroadcastReceiver {

    /**
     * The screen this receiver closes, fixed at construction.
     */
    public final WelfareReportCardLostCompleteActivity activity;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // The context and intent are cast from the argument array but play no further part
                // in the result.
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Forwards the broadcast's context and intent as the argument array.
        handle(642892, context, intent);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public CardLostCompleteReceiver2(WelfareReportCardLostCompleteActivity welfareReportCardLostCompleteActivity) {
        this.activity = welfareReportCardLostCompleteActivity;
    }
}
