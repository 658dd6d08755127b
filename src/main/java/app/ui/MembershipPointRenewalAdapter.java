/*
 * Lists membership point renewal details as key/value rows in a RecyclerView, building on the base
 * adapter's item list and hook methods. The base class calls the create and bind hooks. Here only
 * item rows are real: the header is disabled, the header and divider factories return null, every
 * position reports item type key 0, and the refresh and scroll hooks do nothing. Dispatch maps
 * reduced opcodes to these hooks and hands any other reduced value to the base dispatcher.
 */
package app.ui;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MembershipPointRenewalAdapter extends PaymentItemAdapter {
    public Activity activity;
    public MembershipInfo5 presenter;

    public MembershipPointRenewalAdapter(Activity activity, MembershipInfo5 presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public int getItemTypeKey(int position) {
        // All rows share one view type, matching the single item holder factory.
        return 0;
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        // Assumes every holder came from createItemViewHolder and every stored item is a
        // KeyValueItem; anything else fails the cast.
        InfoRowViewHolder viewHolder = (InfoRowViewHolder) holder;
        KeyValueItem item = (KeyValueItem) items.get(position);

        viewHolder.keyView.setText(item.key);
        // The value is parsed as HTML so markup in it renders as styled text, while the key is set
        // as plain text.
        viewHolder.valueView.setText(Html.fromHtml(item.value), TextView.BufferType.SPANNABLE);
    }

    @Override
    public boolean isReversed() {
        return false;
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.membership_point_renewal_info_item, parent, false);
        return new InfoRowViewHolder(this, view);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    // Routes an encoded opcode to the matching handler; unknown ones go to the base adapter.
    @Override
    public Object dispatch(int opcode, Object... arguments) {
        // On the default path the already reduced value, not the original opcode, is passed to
        // super.
        int reducedOpcode = opcode % (0x586c8949 ^ DispatchKey.value());
        switch (reducedOpcode) {
            case 38:
                // Integer arguments are unboxed, so a null or non-Integer argument throws.
                return getItemTypeKey((Integer) arguments[0]);
            case 41:
                bindItems((SimpleViewHolder2) arguments[0], (Integer) arguments[1]);
                return null;
            case 42:
                bindHeaderAlt((SimpleViewHolder2) arguments[0], (Integer) arguments[1]);
                return null;
            case 43:
                bindHeader((SimpleViewHolder2) arguments[0], (Integer) arguments[1]);
                return null;
            case 44:
                return createItemViewHolder((ViewGroup) arguments[0], (Integer) arguments[1]);
            case 45:
                return createHeaderViewHolder((ViewGroup) arguments[0], (Integer) arguments[1]);
            case 46:
                return createDividerViewHolder((ViewGroup) arguments[0], (Integer) arguments[1]);
            case 50:
                return isHeaderEnabled();
            case 51:
                return isReversed();
            case 1077:
                onRefreshStart();
                return null;
            case 6138:
                onScrolled((RecyclerView) arguments[0], (Integer) arguments[1], (Integer) arguments[2]);
                return null;
            default:
                return super.dispatch(reducedOpcode, arguments);
        }
    }
}
