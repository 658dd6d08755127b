/*
 * Load-more listener for the account trade-history screen. It asks the activity for another page
 * only while the adapter holds fewer items than the activity's total count.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.account.AllianceTRHAccountActivity;

public class AccountListLoader implements LoadMoreListener {
    public final AllianceTRHAccountActivity activity;

    public AccountListLoader(AllianceTRHAccountActivity activity) {
        this.activity = activity;
    }

    private Object process(int flag, Object... args) {
        // The case is picked by the remainder of the flag modulo a value mixed from
        // DispatchKey.nextInt(); a flag that matches no case does nothing and returns null.
        switch (flag % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 10645:
                int item = (int) args[0];
                // Paging stops once every item is shown, e.g. with 40 of 40 items nothing is
                // requested.
                if (activity.adapter.getItemCount() < activity.totalCount) {
                    AllianceTRHAccountActivity.loadMore(activity, activity.page);
                }
                break;
        }
        return null;
    }

    @Override
    public void onLoadMoreRequested(int position) {
        process(1078085, position);
    }

    @Override
    public Object dispatch(int flag, Object... args) {
        return process(flag, args);
    }
}
