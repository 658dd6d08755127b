/*
 * Recycler adapter that shows a flat list of RefundFormData entries as bank rows to choose an
 * account from. It turns off headers and reversal and uses one item type. Each row is inflated
 * from the autocharge account-item layout into a BankItemViewHolder. Binding sets the title, icon,
 * bottom bar, badge and bold state from the item's fields.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AccountChooserAdapter extends ListAdapterBase {
    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public boolean isReversed() {
        return false;
    }

    /**
     * Every position reports key 0, so all rows share one view type.
     */
    @Override
    public int getItemTypeKey(int position) {
        return 0;
    }

    /**
     * Returns null, which matches isHeaderEnabled returning false.
     */
    @Override
    public BaseItemViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public BaseItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BankItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_autocharge_select_account_item, parent, false), isHeaderEnabled(), new ItemRefresher(this));
    }

    @Override
    public BaseItemViewHolder createDividerViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(BaseItemViewHolder viewHolder, int position) {
        BankItemViewHolder holder = (BankItemViewHolder)viewHolder;
        RefundFormData item = (RefundFormData) getItemForPosition(position);

        holder.bankTitle.setText(item.code);

        // The icon is loaded from item.name through the shared ImageLoadManager with the
        // application context.
        ImageLoadManager.getInstance().loadWithAppContext(holder.bankIcon, item.name);

        // Only the row at getTypeBase() minus one hides its bar. For example, if getTypeBase()
        // returns 5, row 4 hides it and rows 0 to 3 show it. INVISIBLE keeps the bar's space, so
        // that row keeps its height.
        if (getTypeBase() - 1 == position) {
            holder.bottomBar.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomBar.setVisibility(View.VISIBLE);
        }

        // With an empty or null message, the badge is the local partner drawable and shows only
        // for selected items. A non-empty message is loaded as the badge image whatever selected
        // holds.
        if (TextUtils.isEmpty(item.message)) {
            if (item.selected) {
                holder.eventImage.setVisibility(View.VISIBLE);
                holder.eventImage.setBackgroundResource(R.drawable.bedge_partner);
            } else {
                holder.eventImage.setVisibility(View.GONE);
            }
        } else {
            holder.eventImage.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstance().loadWithAppContext(holder.eventImage, item.message);
        }

        // Both branches set a typeface, so a recycled holder never keeps bold from an earlier
        // item.
        if (item.checked) {
            holder.bankTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.bankTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onViewAttached(BaseItemViewHolder holder, int position) {

    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onViewRecycled(BaseItemViewHolder holder, int position) {

    }
}
