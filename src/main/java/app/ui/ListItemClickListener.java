package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

/**
 * Handles taps on the list of BasePaymentAllListActivity by reading the item behind the tap from
 * the list's adapter. The position is first corrected for header rows, and then the adapter type
 * picks the action. Payment history and order detail items give an order number that opens
 * membership search, while mileage trade records open the trade detail. Other adapter types, or a
 * null item, do nothing. dispatch repeats the same logic for int-keyed calls.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final BasePaymentAllListActivity activity;

    public ListItemClickListener(BasePaymentAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is read from activity.listView rather than from parent, so this listener
        // must sit on that same list.
        ListAdapter adapter = activity.listView.getAdapter();

        // ListView wraps its adapter in HeaderViewListAdapter once headers are added, and click
        // positions count those headers. With 2 headers, a tap at position 5 maps to item 3 of the
        // wrapped adapter.
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
            position = position - headerViewListAdapter.getHeadersCount();
            adapter = headerViewListAdapter.getWrappedAdapter();
        }

        // isOrderNo records that one of the order-number branches found an item.
        boolean isOrderNo = false;
        String orderNo = null;
        if (adapter instanceof PaymentHistoryAdapter) {
            CardHistoryDetail orderInfo = (CardHistoryDetail) ((PaymentHistoryAdapter) adapter).getItem(position);

            if (orderInfo != null) {
                orderNo = orderInfo.orderNo;
                isOrderNo = true;
            }
        } else if (!(adapter instanceof OrderDetailAdapter)) {
            if (adapter instanceof MileageTradeAdapter) {
                MileageTradeRecord record = (MileageTradeRecord) ((MileageTradeAdapter) adapter).getItem(position);
                if (record != null) {
                    // Mileage records open their own screen here and never set an order number.
                    AuthUtils.openTradeDetail(activity, record);
                }
            }
        } else {
            OrderDetail record = (OrderDetail) ((OrderDetailAdapter) adapter).getItem(position);

            if (record != null) {
                orderNo = record.orderNo;
                isOrderNo = true;
            }
        }

        // A null or empty order number skips navigation even when an item was found.
        if (isOrderNo == true && orderNo != null && orderNo.length() > 0) {
            ActivityLauncher7.openMembershipSearch(activity, orderNo);
        }
    }

    private Object dispatch(int A, Object... B) {
        // Case 8125 repeats onItemClick with B holding parent, view, the boxed position and the
        // boxed id. The id is unboxed and then not used, and other remainders return null.
        switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
            case 8125:
                AdapterView parent = (AdapterView)B[0];
                View view = (View)B[1];
                int position = (Integer)B[2];
                ((Long)B[3]).longValue();
                ListAdapter adapter = this.activity.listView.getAdapter();
                if(adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter)adapter;
                    position -= headerViewListAdapter.getHeadersCount();
                    adapter = headerViewListAdapter.getWrappedAdapter();
                }

                boolean isOrderNo = false;
                String orderNo = null;
                if(adapter instanceof PaymentHistoryAdapter) {
                    CardHistoryDetail orderInfo = (CardHistoryDetail) ((PaymentHistoryAdapter)adapter).getItem(position);
                    if(orderInfo != null) {
                        orderNo = orderInfo.orderNo;
                        isOrderNo = true;
                    }
                } else if(!(adapter instanceof OrderDetailAdapter)) {
                    if(adapter instanceof MileageTradeAdapter) {
                        MileageTradeRecord record = (MileageTradeRecord)((MileageTradeAdapter)adapter).getItem(position);
                        if (record != null) {
                            AuthUtils.openTradeDetail(activity, record);
                        }
                    }
                } else {
                    OrderDetail detail = (OrderDetail) ((OrderDetailAdapter)adapter).getItem(position);
                    if (detail != null) {
                        orderNo = detail.orderNo;
                        isOrderNo = true;
                    }
                }

                if(isOrderNo && orderNo != null && orderNo.length() > 0) {
                    ActivityLauncher7.openMembershipSearch(activity, orderNo);
                }
                return null;

        }
        return null;
    }

    public Object invoke(int A, Object... B) {
        return dispatch(A, B);
    }

}
