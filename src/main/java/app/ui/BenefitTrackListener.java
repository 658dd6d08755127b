/*
 * Forwards a tap on a terms or benefit row to the adapter's listener, passing the item's flags,
 * the fixed value 4, its detail URL and its name. onClick and dispatch share handle, which chooses
 * the branch by the code modulo a divisor computed at runtime.
 */
package app.ui;

import android.view.View;

public class BenefitTrackListener implements View.OnClickListener {
    public final TermsAgreementViewHolder4 presenter;
    public final TermsItem benefit;

    public BenefitTrackListener(TermsAgreementViewHolder4 presenter, TermsItem benefit) {
        this.presenter = presenter;
        this.benefit = benefit;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    this.presenter.adapter.listener.onTermsSelected(this.benefit.flags, 4, this.benefit.termsDetailUrl, this.benefit.termsName);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(735672, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
