/*
 * Feeds a RecyclerView with gift shop orders and pages in more as the user nears the end of the
 * list. setResponse rebuilds the rows from an OrderResponse: an EMPTY placeholder when there are
 * no orders, or the orders followed by a FOOTER row. It also re-arms the loading flag.
 * onViewAttachedToWindow watches for rows near the end and, while loading is true and itemCount -
 * 2 is below mTotalCount, bumps mPage and asks mLoader for that page. View types travel as enum
 * ordinals from getItemViewType to onCreateViewHolder.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Order;
import com.milevo.payapp.model.giftshop.OrderResponse;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Set true by each setResponse and cleared when a next-page request goes out, so only one
     * request goes out until the next response arrives.
     */
    public boolean loading;
    public Activity mActivity;
    public OrderActionCallback mLoader;
    public List<Order> mOrders;
    /**
     * Pages start at 1, and setResponse calls refresh only while this is still 1.
     */
    public int mPage = 1;
    public OrderResponse mResponse;
    public RecyclerView mRecyclerView;

    public PurchaseHistoryAdapter(Activity activity) {
        this.mActivity = activity;
        // Stable ids come from getItemId, which returns each order's getId().
        setHasStableIds(true);
    }

    public static String getReceiverMessage(PurchaseHistoryAdapter purchaseHistoryAdapter, Order order) {
        return (String) handleStatic(327547, purchaseHistoryAdapter, order);
    }

    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 5:
                List<Order> list = this.mOrders;
                // A null list, as after a null response, counts as zero rows.
                if (list != null) {
                    obj = Integer.valueOf(list.size());
                    break;
                } else {
                    obj = 0;
                    break;
                }
            case 6:
                // Expects mOrders to be set, which a non-null setResponse ensures. The value from
                // getId() is later cast to Long.
                obj = this.mOrders.get(((Integer) objArr[0]).intValue()).getId();
                break;
            case 7:
                GiftViewTypes.VIEW_TYPE view_type = this.mOrders.get(((Integer) objArr[0]).intValue()).viewType;
                // Orders without a view type are treated as ITEM rows.
                if (view_type == null) {
                    view_type = GiftViewTypes.VIEW_TYPE.ITEM;
                }
                // onCreateViewHolder receives this ordinal and maps it back through
                // VIEW_TYPE.values().
                obj = Integer.valueOf(view_type.ordinal());
                break;
            case 21:
                RecyclerView recyclerView = (RecyclerView) objArr[0];
                super.onAttachedToRecyclerView(recyclerView);
                // Kept so that refresh can scroll it, which means refresh relies on this having
                // run first.
                this.mRecyclerView = recyclerView;
                obj = null;
                break;
            case 22:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]);
                // Only ITEM rows are bound with data; FOOTER and EMPTY rows stay as they were
                // inflated.
                switch (GiftViewTypes.VIEW_TYPE.values()[getItemViewType(intValue)]) {
                    case ITEM:
                        OrderViewHolder.bind((OrderViewHolder) viewHolder, intValue);
                        break;
                }
                obj = null;
                break;
            case 24:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                switch (GiftViewTypes.VIEW_TYPE.values()[((Integer) objArr[1]).intValue()]) {
                    case FOOTER:
                        obj = new FooterViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.giftshop_purchase_history_footer, viewGroup, false));
                        break;
                    case ITEM:
                        obj = new OrderViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.giftshop_purchase_history_view, viewGroup, false));
                        break;
                    case EMPTY:
                        obj = new ResizingViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.giftshop_my_purchase_empty_view, viewGroup, false), null);
                        break;
                    // Any other view type yields a null holder.
                    default:
                        obj = null;
                        break;
                }
                break;
            case 27:
                RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) objArr[0];
                super.onViewAttachedToWindow(viewHolder2);
                int layoutPosition = viewHolder2.getLayoutPosition();
                // (itemCount & ~1) + (itemCount | ~1) equals itemCount - 2, so the check fires
                // from the second-to-last row onward. For example, with 12 rows it fires at
                // positions 10 and 11.
                int itemCount = getItemCount();
                // Near the end of the list: request the next page
                if (layoutPosition >= (itemCount & ~1) + (itemCount | 0xfffffffe) && this.loading) {
                    int shifted = getItemCount();
                    int i2 = -2;
                    // This carry loop adds -2, so shifted is again itemCount - 2; 12 rows give 10.
                    while (i2 != 0) {
                        int i3 = shifted ^ i2;
                        i2 = (shifted & i2) << 1;
                        shifted = i3;
                    }
                    if (shifted < this.mResponse.mTotalCount && this.loading) {
                        // Cleared before the request so that later attach events cannot send
                        // another one until setResponse re-arms it.
                        this.loading = false;
                        int page = this.mPage;
                        int carry = 1;
                        // Increments the page by one, so from page 1 the loader is asked for page
                        // 2.
                        while (carry != 0) {
                            int sum = page ^ carry;
                            carry = (page & carry) << 1;
                            page = sum;
                        }
                        this.mPage = page;
                        this.mLoader.loadNextPage(page);
                    }
                }
                obj = null;
                break;
            case 34:
                this.mRecyclerView.smoothScrollBy(0, 0);
                obj = null;
                break;
            case 35:
                OrderResponse orderResponse = (OrderResponse) objArr[0];
                // Paging is re-armed for every response, including a null one.
                this.loading = true;
                if (orderResponse == null) {
                    // A null response empties the list, so getItemCount returns 0.
                    this.mResponse = null;
                    this.mOrders = null;
                } else {
                    this.mResponse = orderResponse;
                    // Rows are rebuilt from this response alone, replacing any earlier rows.
                    ArrayList arrayList = new ArrayList();
                    // An empty order list becomes a single EMPTY placeholder row with no footer.
                    if (orderResponse.mOrderList.size() == 0) {
                        Order order = new Order();
                        int seed = SeedGenerator.getCachedInt();
                        order.mOrderId = StringUnmasker.unmask("&", (short) (~6149 & seed | ~seed & 0x1805),
                                (short) (SeedGenerator.getCachedInt() ^ 0x3474));
                        order.viewType = GiftViewTypes.VIEW_TYPE.EMPTY;
                        arrayList.add(order);
                    } else {
                        // A non-empty page gets all its orders followed by one FOOTER row, so
                        // itemCount is the order count plus 1.
                        arrayList.addAll(orderResponse.mOrderList);
                        Order order2 = new Order();
                        int key = KeyProvider.getKey();
                        order2.mOrderId = StringRestorer.restore("7", (short) ((key | 0xffffaff1) & (~key | ~-20495)),
                                (short) (KeyProvider.getKey() ^ 0xffff8c76));
                        order2.viewType = GiftViewTypes.VIEW_TYPE.FOOTER;
                        arrayList.add(order2);
                    }
                    this.mOrders = arrayList;
                }
                notifyDataSetChanged();
                // Only the first page triggers refresh.
                if (this.mPage == 1) {
                    refresh();
                }
                obj = null;
                break;
            default:
                return null;
        }
        return obj;
    }

    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 37:
                PurchaseHistoryAdapter purchaseHistoryAdapter = (PurchaseHistoryAdapter) objArr[0];
                Order order = (Order) objArr[1];
                String str = "";
                // Order types other than GIFT and PURCHASE leave the empty string.
                switch (OrderType.ORDER_TYPE.fromString(order.getOrderTypeCode())) {
                    case GIFT:
                        // With one receiver the message shows getReceiverName(). Otherwise it adds
                        // the remaining count; for example, 3 receivers give the name and 2.
                        str = order.mReceiverCount == 1 ? purchaseHistoryAdapter.mActivity.getString(ResourceIds6.string.gift_shop_formatted_receiver_gift_message_1, order.getReceiverName()) : purchaseHistoryAdapter.mActivity.getString(ResourceIds6.string.gift_shop_formatted_receiver_gift_message_2, order.getReceiverName(), Integer.valueOf(order.mReceiverCount - 1));
                        break;
                    case PURCHASE:
                        str = purchaseHistoryAdapter.mActivity.getString(ResourceIds6.string.gift_shop_formatted_receiver_purchase_message);
                        break;
                }
                return str;
        }
        // Codes that match no case return null.
        return null;
    }

    public void refresh() {
        // Each public method here passes a fixed code, with its arguments boxed into the Object
        // array.
        handle(351804, new Object[0]);
    }

    public void setResponse(OrderResponse orderResponse) {
        handle(800615, orderResponse);
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(242605, new Object[0])).intValue();
    }

    @Override
    public long getItemId(int i) {
        return ((Long) handle(497336, Integer.valueOf(i))).longValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) handle(788457, Integer.valueOf(i))).intValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        handle(739951, recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(1018942, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(121324, viewGroup, Integer.valueOf(i));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        handle(48547, viewHolder);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
