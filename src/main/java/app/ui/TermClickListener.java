/*
 * Handles a tap on a fast-apply term view: it notifies the view's presenter, then requests terms
 * for the view's terms code and agreement value, and a FastApplyTermHandler bound to the same view
 * gets the reply.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.fastapply.AppCardFastApplyBottomSheetTermView;

public final class TermClickListener implements View.OnClickListener {
    public final AppCardFastApplyBottomSheetTermView termView;

    public TermClickListener(AppCardFastApplyBottomSheetTermView appCardFastApplyBottomSheetTermView) {
        this.termView = appCardFastApplyBottomSheetTermView;
    }

    @Override
    public final void onClick(View view) {
        handleClick(966142, view);
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                // The clicked View is cast, but only termView is used below.
                View view = (View) args[0];
                this.termView.presenter.onTermClicked();
                // Context, terms code and agreement value are read from termView at click time, so
                // they reflect its current state.
                NetworkRequester.requestTerms(this.termView.getContext(), this.termView.termsCode, this.termView.agreementView.getAgreementValue(), new RequestParams3(), new FastApplyTermHandler(this.termView));
                return null;
            default:
                return null;
        }
    }
}
