/*
 * Click listener that calls
 * WelfarePointCardSignedUserIssuanceResultActivity.setUpServiceCenterBanner with the activity held
 * by the given callback. The callback's activity field is read on each click, not at construction,
 * so it must be set by the time the view is tapped.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

public final class IssuanceResultClickListener2 implements View.OnClickListener {
    public final WelfarePointCardIssuanceCallback host;

    public IssuanceResultClickListener2(WelfarePointCardIssuanceCallback host) {
        this.host = host;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872: {
                View view = (View) args[0];
                WelfarePointCardSignedUserIssuanceResultActivity.setUpServiceCenterBanner(this.host.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(832712, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
