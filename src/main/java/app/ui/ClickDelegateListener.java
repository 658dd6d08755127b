/*
 * Click listener that passes the stored RewardHistoryAdapter and the clicked view to
 * ListItemHolder2.handleClick. onClick and dispatch both use the private switch, whose modulus is
 * derived from MersenneRandom.nextInt(). Only a reduced code of 7872 forwards the click.
 */
package app.ui;

import android.view.View;

/**
 * 어댑터로 클릭을 넘기는 리스너.
 */
public final class ClickDelegateListener implements View.OnClickListener {

    public final RewardHistoryAdapter adapter;

    /**
     * @param rewardHistoryAdapter RewardHistoryAdapter
     */
    public ClickDelegateListener(RewardHistoryAdapter rewardHistoryAdapter) {
        adapter = rewardHistoryAdapter;
    }

    /**
     * 클릭 처리.
     */
    private Object onClick(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872:
                View view = (View) _args[0];
                // The adapter is passed along, letting the static handler act on it.
                ListItemHolder2.handleClick(adapter, view);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        onClick(929752, view);
    }

    public Object dispatch(int _code, Object... _args) {
        return onClick(_code, _args);
    }
}
