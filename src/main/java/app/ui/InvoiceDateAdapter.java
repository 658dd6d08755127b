/*
 * RecyclerView adapter for invoice label and value rows. The count, creation, binding and listener
 * lookup all go through one private method that chooses by remainder. Binding hands each list
 * entry to its holder, which renders it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

import java.util.List;

public class InvoiceDateAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference; getItems returns this same list, so changes made outside show up once the
     * adapter is notified.
     */
    public List<InvoiceLabelValueBase> items;
    public InvoiceLabelListener listener;

    public InvoiceDateAdapter(Context context, List<InvoiceLabelValueBase> items) {
        super();
        this.context = context;
        this.items = items;
    }

    private Object dispatchItems(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A null list counts as zero rows.
                return this.items == null ? 0 : this.items.size();
            case 22:
                this.bindItem(((InvoiceDateViewHolder) args[0]), ((Integer) args[1]).intValue());
                break;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // Inflated with the parent's context, not the stored one, and not attached,
                // because RecyclerView places the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.invoice_date_list_item, parent, false);
                return new InvoiceDateViewHolder(this, view);
            case 35:
                // Backs getListener. It returns null until a listener is assigned.
                return this.listener;
            case 36:
                InvoiceDateViewHolder holder = (InvoiceDateViewHolder) args[0];
                int position = ((Integer) args[1]).intValue();
                // Skips holders that report RecyclerView.NO_POSITION (-1).
                if(position != -1) {
                    holder.setLabelValue(this.items.get(position));
                }

                break;
        }

        return null;
    }

    public List<InvoiceLabelValueBase> getItems() {
        return this.items;
    }

    public void bindItem(InvoiceDateViewHolder holder, int position) {
        this.dispatchItems(1115996, holder, position);
    }

    @Override
    public int getItemCount() {
        return ((Integer) this.dispatchItems(376035)).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.dispatchItems(703562, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ((RecyclerView.ViewHolder) this.dispatchItems(946164, parent, viewType));
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatchItems(key, args);
    }

    public InvoiceLabelListener getListener() {
        return ((InvoiceLabelListener) this.dispatchItems(1128125));
    }
}
