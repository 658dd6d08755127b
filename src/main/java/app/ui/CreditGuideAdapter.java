/*
 * Shows a list of guides in a RecyclerView and picks a layout for each row from that guide's item
 * type. getItemViewType maps a guide to an int, createGuideHolder turns that int back into a type
 * with fromIndex and inflates the matching layout, and onBindViewHolder does the same lookup again
 * to cast the holder and hand it its guide. The guides list and the click callback are public
 * fields, and the holders reach them through the adapter reference they are given.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

import java.util.List;

public class CreditGuideAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PaycoGuide> guides;
    public GuideClickListener callback;

    public CreditGuideAdapter(Context context, List<PaycoGuide> guides) {
        this.context = context;
        this.guides = guides;
    }

    @Override
    public int getItemViewType(int position) {
        return this.guides.get(position).getItemType().getItemType();
    }

    public GuideViewHolder createGuideHolder(ViewGroup parent, int viewType) {
        View v;
        switch (CreditGuideItem.ITEM_TYPE.fromIndex(viewType)) {
            case TITLE:
                v = LayoutInflater.from(this.context).inflate(R.layout.credit_info_tip_category_content_item, parent, false);
                return new GuideContentViewHolder(this, v);
            case GROUP_TITLE:
                v = LayoutInflater.from(this.context).inflate(R.layout.credit_info_tip_category_title_item, parent, false);
                return new CategoryTitleViewHolder(this, v);
            // Any other type gets an empty plain View, and binding does nothing for it.
            default:
                return new GuideViewHolder(this, new View(this.context));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGuideHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuideViewHolder itemHolder = (GuideViewHolder) holder;
        // The casts rely on the holder having been created for this same type; if the list changes
        // without a notify, a holder of the other class can reach here and throw
        // ClassCastException.
        switch (CreditGuideItem.ITEM_TYPE.fromIndex(getItemViewType(position))) {
            case TITLE:
                ((GuideContentViewHolder) itemHolder).setGuide(this.guides.get(position));
                return;
            case GROUP_TITLE:
                ((CategoryTitleViewHolder) itemHolder).setGuide(this.guides.get(position));
                return;
            default:
                return;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows.
        return this.guides == null ? 0 : this.guides.size();
    }

    public List<PaycoGuide> getGuides() {
        return this.guides;
    }

    public GuideClickListener getListener() {
        return this.callback;
    }
}
