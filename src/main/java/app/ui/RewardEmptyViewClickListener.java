/*
 * Click listener for the finance reward detail empty view: each click goes through a
 * DispatchSeed-keyed routine whose only case asks the view's homeActivity to refresh.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.financerewarddetail.widget.FinanceRewardDetailEmptyView;

public class RewardEmptyViewClickListener implements View.OnClickListener {

    public final FinanceRewardDetailEmptyView view;

    public RewardEmptyViewClickListener(FinanceRewardDetailEmptyView view) {
        this.view = view;
    }

    // Routes a call code to its handler.
    private Object handleRefreshClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View clicked = (View) args[0];
                // homeActivity must be set on the view before a click reaches here, or this throws
                // NullPointerException.
                view.homeActivity.onClickRefresh();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleRefreshClick(796322, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleRefreshClick(code, args);
    }
}
