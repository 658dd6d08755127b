/*
 * List adapter for membership registration rows with one extra leading row. Position 0 is a fixed
 * header item, and positions 1..n map to items 0..n-1. getView reuses a tagged view holder, shows
 * either the self-add block or the membership block, and picks a click listener from the item's
 * state. On the first bind it posts a ResetFlagRunnable after 100 ms, and while animateItems is
 * true each row slides up with a delay that grows with its position.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MembershipListAdapter extends BaseAdapter {
    public static final int VIEW_TYPE_ITEM = 1;

    public Activity activity;
    public ArrayList<ResultItem> items;
    /**
     * Returned for position 0, so getItem always has an object for the header row.
     */
    public ResultItem headerItem = new ResultItem(true);
    /**
     * Checked on every getView call; while it is true, each returned row starts the slide-up
     * animation.
     */
    public volatile boolean animateItems = true;
    public boolean pendingDelayedStart = true;

    public MembershipListAdapter(Activity activity, ArrayList<ResultItem> items) {
        this.activity = activity;
        this.items = items;
        this.pendingDelayedStart = true;
        this.animateItems = true;
    }

    @Override
    public int getCount() {
        // A null list still counts 1, for the header row, and VIEW_TYPE_ITEM only supplies that
        // number here. With 3 items the count is 4.
        return (items != null) ? items.size() + 1 : VIEW_TYPE_ITEM;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return this.headerItem;
        }
        // Shifts by one to skip the header, so position 3 reads items.get(2). An empty or null
        // list yields null here.
        int index = position - 1;
        return (items != null && items.size() > 0) ? items.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        Object item = getItem(position);
        // Uses the item's hashCode as its id, or 0 when getItem returns null.
        return item != null ? (long) item.hashCode() : 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder14 viewHolder14;
        if (convertView == null) {
            viewHolder14 = new ItemViewHolder14(this);
            // Inflating with a null parent means the row root's XML layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_register_item, null);
            viewHolder14.container = convertView.findViewById(R.id.frame_self_add);
            viewHolder14.divider = convertView.findViewById(R.id.frame_membership);
            viewHolder14.frameLayout = (FrameLayout) convertView.findViewById(R.id.frame_logo);
            viewHolder14.iconImage = (ImageView) convertView.findViewById(R.id.img_logo);
            viewHolder14.titleText = (TextView) convertView.findViewById(R.id.txt_title);
            viewHolder14.subtitleText = (TextView) convertView.findViewById(R.id.txt_desc);
            viewHolder14.closeButton = (ImageButton) convertView.findViewById(R.id.btn_register);
            viewHolder14.badgeImage = (ImageView) convertView.findViewById(R.id.img_premium);
            viewHolder14.thumbnailImage = (ImageView) convertView.findViewById(R.id.img_auto_saving);
            // Tagging the holder lets recycled views skip all the findViewById lookups in the else
            // branch.
            convertView.setTag(viewHolder14);
        } else {
            viewHolder14 = (ItemViewHolder14) convertView.getTag();
        }
        Context ctx = parent.getContext();
        ResultItem item = (ResultItem) getItem(position);
        // Both blocks are hidden first because a recycled view may still show the block from its
        // previous item; then only one is made visible.
        viewHolder14.container.setVisibility(View.GONE);
        viewHolder14.divider.setVisibility(View.GONE);
        if (item.isSelfAddItem) {
            viewHolder14.container.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new ContextClickListener3(this, ctx));
        } else {
            viewHolder14.divider.setVisibility(View.VISIBLE);
            viewHolder14.titleText.setText(item.getName());
            viewHolder14.subtitleText.setText(item.description);
            int dispatchSeed = DispatchSeed.get();
            // markerText is recomputed on every bind from two seed-derived keys. It is compared to
            // stateCode ignoring case, but to the auto-saving type with exact case.
            String markerText = KeyedDecoder.decode("", (short) ~(dispatchSeed ^ 0x1813), (short) (DispatchSeed.get() ^ 0xfffff4e2));
            // When the state matches, the row button is disabled and taps go to
            // ActionClickListener49 with the parent. Otherwise the button is enabled and
            // ActivityClickListener20 handles taps.
            if (markerText.equalsIgnoreCase(item.stateCode)) {
                viewHolder14.closeButton.setEnabled(false);
                convertView.setOnClickListener(new ActionClickListener49(this, parent, item));
            } else {
                viewHolder14.closeButton.setEnabled(true);
                convertView.setOnClickListener(new ActivityClickListener20(this, item));
            }
            viewHolder14.badgeImage.setVisibility(View.GONE);
            // For non-self-add rows the badge is always hidden, and the auto-saving image shows
            // only on an exact match with markerText.
            viewHolder14.thumbnailImage.setVisibility(markerText.equals(item.getAutoSavingType()) ? View.VISIBLE : View.GONE);
        }
        // The flag is cleared before posting, so the delayed ResetFlagRunnable is posted only on
        // the getView call that first finds it true.
        if (this.pendingDelayedStart) {
            this.pendingDelayedStart = false;
            convertView.postDelayed(new ResetFlagRunnable(this), 100L);
        }
        if (this.animateItems) {
            Animation anim = AnimationUtils.loadAnimation(parent.getContext(), R.anim.list_up_from_bottom);
            // The delay grows by 30 ms per position: row 0 starts at once and row 5 after 150 ms.
            anim.setStartOffset(position * 30);
            convertView.startAnimation(anim);
        }
        return convertView;
    }
}
