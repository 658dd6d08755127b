/*
 * Responds to a filter item click in the reward list activity by opening a filter popup for that
 * filter position. Each click is routed through dispatch. In the popup case, dispatch reads the
 * filter items and title from the activity's filter view and picks a row layout by position. It
 * then looks up the currently selected index and passes it to FilterPopupFragment.showPopup,
 * together with a FilterSelectionListener bound to the same position.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.RewardAllListRenewalActivity;

import java.util.ArrayList;

public class RewardListFilterPopup implements ItemClickListener2 {
    public final RewardAllListRenewalActivity activity;

    public RewardListFilterPopup(RewardAllListRenewalActivity activity) {
        this.activity = activity;
    }

    // Routes a call id to its handler
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2374: {
                // args[1] holds the position boxed by onItemClick; args[0] holds the clicked view,
                // which this case does not read.
                final int position = (Integer) args[1];
                final ArrayList<CategoryInfo> filterItems = activity.filterView.getFilterItems(position);
                int rcLayoutResource = ResourceIds6.layout.payment_all_search_filter_popup_item_for_payment_method;
                // Positions 0, 1 and 2 select the payment method, search and date row layouts; any
                // other position keeps the payment method layout assigned above.
                switch (position) {
                    case 0:
                        rcLayoutResource = ResourceIds6.layout.payment_all_search_filter_popup_item_for_payment_method;
                        break;
                    case 1:
                        rcLayoutResource = ResourceIds6.layout.payment_all_search_filter_popup_item_for_search;
                        break;
                    case 2:
                        rcLayoutResource = ResourceIds6.layout.payment_all_search_filter_popup_item_for_date;
                        break;
                }

                // Selection status check and indicate on popup
                int selectedPosition = RewardAllListRenewalActivity.indexOfFilterItem(activity, position);
                // The boolean argument is true only for position 2, the date filter.
                FilterPopupFragment.showPopup(activity,
                        activity.filterView.getFilterTitle(position), rcLayoutResource, selectedPosition, position == 2, filterItems, new FilterSelectionListener(activity, position));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(View view, final int position) {
        dispatch(693784, view, position);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

}
