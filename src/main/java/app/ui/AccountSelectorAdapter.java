/*
 * Feeds a RecyclerView with payment-method rows for choosing an account, and draws the row at
 * selectedIndex in bold. Each of the three adapter callbacks forwards a selector and its arguments
 * to the private test method. Its switch reduces the selector by a runtime modulus and runs one
 * case: item count, row creation or row binding. Any other result returns null, and dispatch
 * exposes the same entry point. Every bound row reads the context, item list, click callback and
 * selected index, all of which are fixed at construction, through its holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AccountSelectorAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PaymentMethodDetail> items;
    public ActionCallback16 listener;
    /**
     * Position drawn in bold. Only the constructor sets it here, so moving the highlight means
     * writing this field and rebinding.
     */
    public int selectedIndex;

    public AccountSelectorAdapter(Context context2, List<PaymentMethodDetail> list, ActionCallback16 contentListener, int previousSelected) {
        this.context = context2;
        this.items = list;
        this.listener = contentListener;
        this.selectedIndex = previousSelected;
    }

    private Object test(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                result = items.size();
                break;
            case 22: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int position = (Integer) objArr[1];
                PointAutoChargeAccountViewHolder holder = (PointAutoChargeAccountViewHolder) viewHolder;
                PaymentMethodDetail paymentMethodDetail = items.get(position);
                // Rows with a paymentMethodView take their icon and badge from it, and other rows
                // fall back to biImageUrl and eventImageUrl. A badge is loaded only when its URL
                // is non-empty.
                if (paymentMethodDetail.paymentMethodView != null) {
                    ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.bankIconView, paymentMethodDetail.paymentMethodView.paymentMethodImageUrl);
                    if (!StringUtils2.isEmpty(paymentMethodDetail.paymentMethodView.badgeImageUrl)) {
                        ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.badgeView, paymentMethodDetail.paymentMethodView.badgeImageUrl);
                    }
                } else {
                    ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.bankIconView, paymentMethodDetail.biImageUrl);
                    if (!StringUtils2.isEmpty(paymentMethodDetail.eventImageUrl)) {
                        ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.badgeView, paymentMethodDetail.eventImageUrl);
                    }
                }
                if (holder.adapter.selectedIndex == position) {
                    // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, and passing null keeps
                    // the default family.
                    holder.nameView.setTypeface(null, 1);
                } else {
                    holder.nameView.setTypeface(null, 0);
                }
                holder.nameView.setText(paymentMethodDetail.paymentMethodName);
                holder.itemView.setOnClickListener(new ItemClickListener38(holder, paymentMethodDetail, position));
                // The last row hides its divider with INVISIBLE (4), which keeps its space, while
                // other rows use VISIBLE (0). With three items, only position 2 hides it.
                if (position == holder.adapter.items.size() - 1) {
                    holder.dividerView.setVisibility(4);
                    break;
                }
                holder.dividerView.setVisibility(0);
                break;
            }
            case 24: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                // Inflating with the parent but attachToRoot false gives the row parent-based
                // layout params and leaves attaching it to RecyclerView.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.point_auto_charge_account_selector_list_item_view, viewGroup, false);
                result = new PointAutoChargeAccountViewHolder(this, view);
                break;
            }
            default:
                return null;
        }
        return result;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        test(533742, viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return ((Integer) test(861235)).intValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) test(351794, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return test(i, objArr);
    }
}
