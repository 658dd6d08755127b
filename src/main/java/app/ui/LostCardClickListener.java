/*
 * Handles a click by opening the lost-card report screen for the activity held by its
 * WelfareMyCardConfigureResponseHandler; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostHandleActivity;

public final class LostCardClickListener implements View.OnClickListener {
    public final WelfareMyCardConfigureResponseHandler controller;

    public LostCardClickListener(WelfareMyCardConfigureResponseHandler welfareMyCardConfigureResponseHandler) {
        this.controller = welfareMyCardConfigureResponseHandler;
    }

    private Object handleEvent(int i, Object... objArr) {
        // The branch depends on the click code modulo a value mixed from MersenneRandom.nextInt();
        // other remainders do nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                WelfareReportCardLostHandleActivity.launch(this.controller.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(165562, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
