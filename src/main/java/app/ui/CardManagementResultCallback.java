/*
 * Function0 run when point card management completes, reaching the activity through
 * holder.owner.activity. If the activity has a localReceiver, it opens the inflow path with it and
 * shows the management screen. Otherwise it shows the screen, returns a successful result with a
 * boolean extra, and finishes.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity;

import kotlin.jvm.functions.Function0;

public final class CardManagementResultCallback implements Function0 {
    private Object runResult(int i, Object... objArr) {
        Intent intent;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                if (this.holder.owner.activity.localReceiver != null) {
                    // Here the activity stays open: it neither sets a result nor finishes.
                    PointCardDialogs2.openInflowPath(this.holder.owner.activity, this.holder.owner.activity.localReceiver, false);
                    PointCardManagementActivity.showManagementScreen(this.holder.owner.activity);
                } else {
                    PointCardManagementActivity.showManagementScreen(this.holder.owner.activity);
                    intent = new Intent();
                    intent.putExtra(PayloadParser.transformStringWithTable("", (short) (SecureSeed.randomInt() ^ 24847)), true);
                    // -1 is Activity.RESULT_OK, so the caller receives success with the extra set
                    // to true; setResult has to come before finish for the caller to get it.
                    this.holder.owner.activity.setResult(-1, intent);
                    this.holder.owner.activity.finish();
                }
                break;
        }
        return null;
    }

    public final CardManagementResultHolder holder;

    public CardManagementResultCallback(CardManagementResultHolder cardManagementResultHolder) {
        this.holder = cardManagementResultHolder;
    }

    @Override
    public final Object invoke() {
        return runResult(1146882, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return runResult(i, objArr);
    }
}
