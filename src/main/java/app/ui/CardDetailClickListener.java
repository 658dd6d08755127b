/*
 * Forwards clicks on the card detail screen to handleClick, which, for its one matching operation
 * code, tells the activity's issuance presenter that a refresh has finished.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail.IssuanceCardDetailActivity;

public final class CardDetailClickListener implements View.OnClickListener {
    /**
     * Kept so each click reads the activity's current presenter rather than one captured when the
     * listener was built.
     */
    public final IssuanceCardDetailActivity activity;

    public CardDetailClickListener(IssuanceCardDetailActivity issuanceCardDetailActivity) {
        this.activity = issuanceCardDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes a fixed operation code; which case runs depends on the remainder left by the
        // runtime modulus.
        handleClick(177692, view);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    // Dispatches by operation code; the modulus is derived at runtime.
    private Object handleClick(int i, Object... objArr) {
        switch (i % (KeyProvider2.getKey() ^ 0x586c8949)) {
            case 7872:
                View view = (View) objArr[0];
                IssuanceStatusPresenter issuanceStatusPresenter = this.activity.issuanceTask;
                // When the activity holds no presenter, the click does nothing.
                if (issuanceStatusPresenter != null) {
                    issuanceStatusPresenter.onRefreshFinished();
                }
                return null;
            default:
                return null;
        }
    }
}
