/*
 * Listens for clicks on an AffiliateViewHolder row. On a click, it passes that holder's
 * affiliateInfo to the adapter's clickListener. onClick sends a fixed code through dispatch, and
 * only remainder 7872 acts.
 */
package app.ui;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final AffiliateViewHolder owner;

    public ClickDispatcher(AffiliateViewHolder affiliateViewHolder) {
        this.owner = affiliateViewHolder;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    AffiliateViewHolder owner = this.owner;
                    // The listener is read at click time, so setting it after binding still takes
                    // effect. A null listener makes the click a no-op.
                    if (owner.adapter.clickListener != null) {
                        owner.adapter.clickListener.onItemClicked(owner.affiliateInfo);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(869102, view);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
