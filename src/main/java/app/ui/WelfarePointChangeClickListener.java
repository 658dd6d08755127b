/*
 * On a click, starts the welfare point card change authentication screen from the owner's activity
 * with CARD_CONFIGURE as the inflow path. This happens only when the event code reduces to 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class WelfarePointChangeClickListener implements View.OnClickListener {
    public final CardSettingsHost owner;

    public WelfarePointChangeClickListener(CardSettingsHost cardSettingsHost) {
        this.owner = cardSettingsHost;
    }

    @Override
    public final void onClick(View view) {
        handleClick(201952, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 7872) {
            return null;
        }
        // The cast throws if dispatch passes something other than a View. The view is not used
        // afterwards.
        objArr[0] = (View) objArr[0];
        WelfarePointCardChangeAuthCardActivity.start(this.owner.activity, PaycoPointCardInflowPath.CARD_CONFIGURE);
        return null;
    }
}
