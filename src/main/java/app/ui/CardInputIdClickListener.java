/*
 * Click listener that sends each view click, with a fixed request code, into one dispatcher. On
 * the matching case the dispatcher asks the ID-card input screen to handle the click for the
 * activity held by the host callback. The host is set once at construction and read on every
 * click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class CardInputIdClickListener implements View.OnClickListener {
    public final PaycoPointCardUpgradeCallback host;

    public CardInputIdClickListener(PaycoPointCardUpgradeCallback callback) {
        this.host = callback;
    }

    private Object handleEvent(int i, Object... objArr) {
        // The request code is reduced modulo a value computed at run time; only a remainder of
        // 7872 runs the click branch, and any other remainder returns null without doing anything.
        switch (i % (0x586c8949 ^ ErrorLogger.analyzeContent())) {
            case 7872: {
                View view = (View) objArr[0];
                PaycoPointCardInputIdCardActivity.handleIdCardClick(host.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(905492, view);
    }

    public Object dispatch(int i, Object... dispatchArgs) {
        return handleEvent(i, dispatchArgs);
    }
}
