/*
 * Passes a click on to the lock listener of the dimmed view it was built with. onClick routes
 * through dispatch, whose case 7872 calls card.lockClickListener.onClick() only when that listener
 * is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiSaftyLockDimmedView;

public class SaftyLockClickListener implements View.OnClickListener {

    public final AccountCertiSaftyLockDimmedView card;

    public SaftyLockClickListener(AccountCertiSaftyLockDimmedView card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        dispatch(0x1009AC, view);
    }

    private Object dispatch(int id, Object... params) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) params[0];
                // The listener is read at click time, so it may be assigned after this object is
                // built.
                if (card.lockClickListener != null) {
                    card.lockClickListener.onClick();
                }
                return null;
        }
        return null;
    }

    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }
}
