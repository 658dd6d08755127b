/*
 * Turns a view click into a call on dispatchClick, whose one non-default case opens the welfare
 * point card benefit screen for the activity held by the presenter. Which case runs depends on the
 * remainder of the selector divided by a value mixed from MersenneRandom.nextInt(); any other
 * remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfarePointCardBenefitActivity;

public final class BenefitClickListener implements View.OnClickListener {
    /**
     * Only the presenter's activity is used, as the screen that the benefit page is launched from.
     */
    public final WelfareMyCardConfigureResponseHandler presenter;

    public BenefitClickListener(WelfareMyCardConfigureResponseHandler welfareMyCardConfigureResponseHandler) {
        this.presenter = welfareMyCardConfigureResponseHandler;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    // The clicked view is cast but not used; only the presenter's activity matters
                    // here.
                    WelfarePointCardBenefitActivity.launch(this.presenter.$activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(844842, view);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
