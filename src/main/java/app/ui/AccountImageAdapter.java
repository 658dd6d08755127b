/*
 * A RecyclerView adapter, built on PaymentItemAdapter, that shows payment items as image cards
 * with a caption and a dimming overlay, plus padding rows. Every overridden callback packs its
 * arguments into an Object array and forwards them with a fixed integer code to adapterDispatch.
 * adapterDispatch reduces the code modulo a value computed from MersenneRandom.nextInt() and
 * switches on the remainder. Remainders with no case go on to the superclass dispatch. Each card
 * holder gets a SelectableItemListener built on this adapter, so selection events are routed back
 * to it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AccountImageAdapter extends PaymentItemAdapter {
    /**
     * Cases that only consume their arguments return null, the query cases return a boxed value,
     * and the create cases return a view holder. Callers cast and unbox the result, so each
     * boolean or int query must land on a case that sets obj.
     */
    private Object adapterDispatch(int i, Object... objArr) {
        Object obj = null;
        // The divisor is computed from MersenneRandom.nextInt() on every call, so which case a
        // code reaches depends on that value as well as on the code.
        int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 38:
                ((Integer) objArr[0]).intValue();
                obj = 0;
                break;
            case 41:
                SimpleViewHolder2 viewHolder = (SimpleViewHolder2) objArr[0];
                int position = (Integer) objArr[1];
                final AccountCardViewHolder accountCardViewHolder = (AccountCardViewHolder) viewHolder;
                final int position2 = position;
                // getItem is cast to PaymentDisplayItem, so every item in the list must be of that
                // type. viewData is handed to the image loader as the image source, and viewTitle
                // becomes the caption.
                PaymentDisplayItem item = (PaymentDisplayItem) getItem(position2);
                ImageLoader2.getInstance().loadWithAppContext(accountCardViewHolder.accountImage, item.viewData);
                if (item.enabled) {
                    accountCardViewHolder.dimmedView.setVisibility(0);
                } else {
                    accountCardViewHolder.dimmedView.setVisibility(8);
                }
                accountCardViewHolder.imageText.setText(item.viewTitle);
                break;
            case 42:
                SimpleViewHolder2 viewHolder2 = (SimpleViewHolder2) objArr[0];
                ((Integer) objArr[1]).intValue();
                break;
            case 43:
                SimpleViewHolder2 viewHolder3 = (SimpleViewHolder2) objArr[0];
                ((Integer) objArr[1]).intValue();
                break;
            case 44:
                ViewGroup group = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The card layout is inflated with attachToRoot false because RecyclerView
                // attaches holders itself. The holder also receives the current header setting and
                // a listener tied to this adapter.
                obj = new AccountCardViewHolder(LayoutInflater.from(group.getContext()).inflate(ResourceIds6.layout.dialog_scbank_account_image_item, group, false), isHeaderEnabled(), new SelectableItemListener(this));
                break;
            case 45:
                ViewGroup group2 = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // Padding rows are a plain ViewWrapper that needs no binding. Cases 45 and 46
                // inflate the same padding layout.
                obj = new ViewWrapper(LayoutInflater.from(group2.getContext()).inflate(ResourceIds6.layout.dialog_scbank_account_image_padding_item, group2, false));
                break;
            case 46:
                ViewGroup group3 = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                obj = new ViewWrapper(LayoutInflater.from(group3.getContext()).inflate(ResourceIds6.layout.dialog_scbank_account_image_padding_item, group3, false));
                break;
            // Both remainders answer with a boxed true for the boolean queries.
            case 50:
            case 51:
                obj = true;
                break;
            case 1077:
                break;
            case 6138:
                RecyclerView recyclerView = (RecyclerView) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                break;
            default:
                // The superclass receives the already reduced remainder, not the original code.
                return super.dispatch(caseId, objArr);
        }
        return obj;
    }


    @Override
    public boolean isReversed() {
        return (Boolean) adapterDispatch(218390, new Object[0]);
    }


    @Override
    public int getItemTypeKey(int i) {
        return (Integer) adapterDispatch(339678, Integer.valueOf(i));
    }


    @Override
    public void bindItems(SimpleViewHolder2 simpleViewHolder, int i) {
        adapterDispatch(388201, simpleViewHolder, Integer.valueOf(i));
    }


    @Override
    public void bindHeaderAlt(SimpleViewHolder2 simpleViewHolder, int i) {
        adapterDispatch(1176652, simpleViewHolder, Integer.valueOf(i));
    }


    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return (SimpleViewHolder2) adapterDispatch(279036, viewGroup, Integer.valueOf(i));
    }


    @Override
    public void bindHeader(SimpleViewHolder2 simpleViewHolder, int i) {
        adapterDispatch(849143, simpleViewHolder, Integer.valueOf(i));
    }


    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup viewGroup, int i) {
        return (SimpleViewHolder2) adapterDispatch(618674, viewGroup, Integer.valueOf(i));
    }


    @Override
    public void onRefreshStart() {
        adapterDispatch(1117037, new Object[0]);
    }


    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup viewGroup, int i) {
        return (SimpleViewHolder2) adapterDispatch(897665, viewGroup, Integer.valueOf(i));
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        adapterDispatch(1000798, recyclerView, Integer.valueOf(i), Integer.valueOf(i2));
    }


    @Override
    public boolean isHeaderEnabled() {
        return (Boolean) adapterDispatch(1188791, new Object[0]);
    }


    /**
     * This public entry for code-based calls goes straight to adapterDispatch, so outside callers
     * get the same case selection as the overrides.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return adapterDispatch(i, objArr);
    }
}
