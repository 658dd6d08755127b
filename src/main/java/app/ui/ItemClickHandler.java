/*
 * Click listener for one account entry that, through handle, reports the bound entry and flag to
 * the callback of the holder's listener. The holder, entry and flag are fixed at construction, so
 * each instance serves a single row.
 */
package app.ui;

import cq.AccountEntry;

import android.view.View;

public class ItemClickHandler implements View.OnClickListener {
    public final AccountSelectorHolder target;
    public final AccountEntry item;
    public final int loadFlag;

    public ItemClickHandler(AccountSelectorHolder accountSelectorHolder, AccountEntry accountEntry, int i) {
        this.target = accountSelectorHolder;
        this.item = accountEntry;
        this.loadFlag = i;
    }

    private Object handle(int operatorInt, Object... objArr) {
        switch (operatorInt % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // The clicked view is unused; only the stored entry and flag reach onItemAction.
                this.target.listener.callback.onItemAction(this.item, this.loadFlag);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(1099572, view);
    }

    public Object dispatch(int operatorInt, Object... objArr) {
        return handle(operatorInt, objArr);
    }
}
