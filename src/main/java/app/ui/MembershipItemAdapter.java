/*
 * Feeds a three-column grid of merchant logos from a list of MerchantInfo3. getCount pads the list
 * up to whole rows, and getView gives the padding cells an empty logo, so each row has three
 * cells. Each BaseAdapter method passes a fixed id to dispatchItem, and the id reaches a case only
 * after a modulo against a divisor derived from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class MembershipItemAdapter extends BaseAdapter {

    /**
     * May be null. The count and item cases then treat the list as having no items.
     */
    public ArrayList<MerchantInfo3> items;
    /**
     * Cells per row, used both for the padded count and for finding the last column.
     */
    private static final int COLUMN_COUNT = 3;

    public MembershipItemAdapter(ArrayList<MerchantInfo3> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return (int) dispatchItem(828450);
    }

    @Override
    public Object getItem(int position) {
        return dispatchItem(659345, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) dispatchItem(732130, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatchItem(1097722, position, convertView, parent);
    }

    public Object dispatch(int operationId, Object... args) {
        return dispatchItem(operationId, args);
    }

    private Object dispatchItem(int operationId, Object... args) {
        switch (operationId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3610: {
                int cnt = 0;
                if (items != null) {
                    // round up to full rows
                    cnt = (int) Math.ceil(items.size() / (double) COLUMN_COUNT) * COLUMN_COUNT;
                }
                return cnt;
            }
            case 4325: {
                int position = (int) args[0];
                MerchantInfo3 item = null;
                // Padding positions at or past items.size() yield null rather than throwing.
                if (items != null && position < items.size()) {
                    item = items.get(position);
                }
                return item;
            }
            case 4330: {
                // Every position reports the id 0.
                return 0L;
            }
            case 6022: {
                int position = (int) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                MembershipItemHolder holder = null;
                // A view is inflated only when there is none to recycle. Its holder is stored as
                // the view tag, so a recycled view reuses the child views already looked up.
                if (convertView == null) {
                    holder = new MembershipItemHolder(this);

                    // With a null root, the layout_ attributes on the layout's root are not
                    // applied from a parent.
                    convertView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.membership_detail_contents_use_place_item_for_all, null);
                    holder.logoView = convertView.findViewById(ResourceIds6.id.img_logo);
                    holder.vertLine = convertView.findViewById(ResourceIds6.id.vert_line);
                    holder.horiLine = convertView.findViewById(ResourceIds6.id.hori_line);
                    convertView.setTag(holder);
                } else {
                    holder = (MembershipItemHolder) convertView.getTag();
                }

                MerchantInfo3 item = null;
                if (position < items.size()) {
                    item = items.get(position);
                }

                if (item == null) {
                    // Padding cells clear the drawable so that a recycled view does not keep an
                    // earlier merchant's logo.
                    holder.logoView.setImageDrawable(null);
                } else {
                    // The logo is loaded from the item's merchantBiUrl through the shared
                    // ImageLoader2 instance.
                    ImageLoader2.getInstance().loadWithAppContext(holder.logoView, item.merchantBiUrl);
                }

                // the last column has no vertical divider
                if (position % COLUMN_COUNT == 2) {
                    holder.vertLine.setVisibility(View.GONE);
                } else {
                    // Visibility is set in both branches, because a recycled view may still hold
                    // the hidden state from the last column.
                    holder.vertLine.setVisibility(View.VISIBLE);
                }
                return convertView;
            }
        }
        return null;
    }

}
