/*
 * Holds the views of one purchase-history row and fills them from the adapter's order at a given
 * position. The constructor looks up each child view once. The static bind goes through a
 * dispatcher whose branch rests on a MersenneRandom value. Binding sets a click listener and shows
 * the order date only on the first row of a run of equal dates. It then loads the product image
 * and fills the brand, product name, receiver text, count, usable date and cancel state.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Order;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import java.text.NumberFormat;
import java.util.Locale;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Supplies the order list and the activity used for strings and image loading.
     */
    public final PurchaseHistoryAdapter adapter;
    public Context context;
    public ViewGroup itemLayout;
    public TextView orderDateText;
    public ImageView productImage;
    public TextView brandNameText;
    public TextView productNameText;
    public TextView giftReceiverText;
    public TextView usableDateText;
    public TextView productCountText;
    public TextView cancelableText;
    public View buttonFrame;

    public OrderViewHolder(PurchaseHistoryAdapter purchaseHistoryAdapter, View view) {
        super(view);
        this.adapter = purchaseHistoryAdapter;
        this.context = view.getContext();
        this.itemLayout = (ViewGroup) view.findViewById(AppResources5.id.item_layout);
        this.orderDateText = (TextView) view.findViewById(AppResources5.id.order_date_text_view);
        this.productImage = (ImageView) view.findViewById(AppResources5.id.product_image_view);
        this.brandNameText = (TextView) view.findViewById(AppResources5.id.brand_name_text_view);
        this.productNameText = (TextView) view.findViewById(AppResources5.id.product_name_text_view);
        this.usableDateText = (TextView) view.findViewById(AppResources5.id.usable_date_text_view);
        this.giftReceiverText = (TextView) view.findViewById(AppResources5.id.gift_receiver_text_view);
        this.productCountText = (TextView) view.findViewById(AppResources5.id.product_count_text_view);
        this.cancelableText = (TextView) view.findViewById(AppResources5.id.cancelable_text_view);
        this.buttonFrame = view.findViewById(AppResources5.id.button_frame);
    }

    public static Object dispatch(int randomToolsRandomInt, Object... objArr) {
        switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 44:
                String string;
                OrderViewHolder orderViewHolder = (OrderViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // A position outside the list throws IndexOutOfBoundsException. A null entry
                // returns without changing the row.
                Order order = orderViewHolder.adapter.orders.get(intValue);
                if (order != null) {
                    orderViewHolder.itemView.setOnClickListener(new OrderClickListener(orderViewHolder, order));
                    // The date shows at position 0 and wherever the previous order's date differs.
                    // For dates A, A, B, rows 0 and 2 show a date and row 1 hides it.
                    if (intValue <= 0 || !orderViewHolder.adapter.orders.get(intValue - 1).getOrderDate().equals(order.getOrderDate())) {
                        orderViewHolder.orderDateText.setText(order.getOrderDate());
                        orderViewHolder.orderDateText.setVisibility(View.VISIBLE);
                    } else {
                        orderViewHolder.orderDateText.setVisibility(View.GONE);
                    }
                    ImageLoader2.getInstance().loadImage(orderViewHolder.adapter.activity, orderViewHolder.productImage, order.mProductImgUrl);
                    orderViewHolder.brandNameText.setText(StringUtils2.sanitize(order.mBrandName));
                    orderViewHolder.productNameText.setText(StringUtils2.toDisplayText(order.getProductName()));
                    orderViewHolder.giftReceiverText.setText(StringUtils2.sanitize(PurchaseHistoryAdapter.getReceiverMessage(orderViewHolder.adapter, order)));
                    // The count uses Korean number grouping, so 12345 becomes "12,345", placed
                    // into the my_total_count format.
                    orderViewHolder.productCountText.setText(StringUtils2.toDisplayText(String.format(orderViewHolder.adapter.activity.getString(AppResources5.string.my_total_count), NumberFormat.getNumberInstance(Locale.KOREA).format(order.mTicketCount))));
                    GiftShopExtraFeature giftShopExtraFeature = order.mExtraFeature;
                    order.hasExtraFeature();
                    // The usable-date text is set even when isUsableDateVisible() hides it.
                    ViewVisibility.setVisible(orderViewHolder.usableDateText, order.isUsableDateVisible());
                    orderViewHolder.usableDateText.setText(order.getUsableDateText());
                    // The button frame and the cancel text both follow isCancelable(). A
                    // non-cancelable order gets an empty string, so a recycled row drops old text.
                    ViewVisibility.setVisible(orderViewHolder.buttonFrame, order.isCancelable());
                    TextView textView = orderViewHolder.cancelableText;
                    if (order.isCancelable()) {
                        string = orderViewHolder.adapter.activity.getString(order.getCancelableTextRes());
                    } else {
                        string = "";
                    }
                    textView.setText(string);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Callers pass the holder and its adapter position; the position indexes the adapter's orders.
     */
    public static void bind(OrderViewHolder orderViewHolder, int i) {
        dispatch(121344, orderViewHolder, Integer.valueOf(i));
    }
}
