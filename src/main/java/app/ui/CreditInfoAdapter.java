/*
 * Feeds a RecyclerView from a list of CreditInfoItemBase, where each item's type index picks the
 * layout and holder. onCreateViewHolder maps the index back through
 * CreditTypes.ITEM_TYPE.fromIndex to inflate a finance row or a guide footer, and falls back to an
 * empty plain View for other types. onBindViewHolder recomputes the same type for the position and
 * casts the item and holder to match. For the footer it rebuilds a container of guide rows
 * separated by spacers.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateGuideRowView;
import com.milevo.payapp.model.creditinfo.CreditInfoGuide;
import com.milevo.payapp.model.creditinfo.state.CreditInfoFinance;
import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;
import java.util.List;

/**
 * List of the credit state screens (finance rows with their detail groups, then the guide row),
 * laid out like InfoAdapter: the view type is the item's CreditTypes.ITEM_TYPE index.
 */
public class CreditInfoAdapter extends RecyclerView.Adapter<ItemViewHolder50> {
    public Context context;
    public List<CreditInfoItemBase> items;

    public CreditInfoAdapter(Context context, List<CreditInfoItemBase> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so RecyclerView asks for no positions and the other
        // methods are not reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType().getItemType();
    }

    @Override
    public ItemViewHolder50 onCreateViewHolder(ViewGroup parent, int viewType) {
        CreditTypes.ITEM_TYPE type = CreditTypes.ITEM_TYPE.fromIndex(viewType);
        if (type == CreditTypes.ITEM_TYPE.FINANCE) {
            View view = LayoutInflater.from(context).inflate(R.layout.credit_info_finance_detail_item, parent, false);
            return new FinanceViewHolder(this, view);
        }
        if (type == CreditTypes.ITEM_TYPE.FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.credit_info_state_guide_item_view, parent, false);
            return new CreditInfoGuideHolder(this, view);
        }
        // Types other than FINANCE and FOOTER get a bare View with no content, and
        // onBindViewHolder binds nothing into it.
        return new ItemViewHolder50(this, new View(context));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder50 holder, int position) {
        CreditTypes.ITEM_TYPE type = CreditTypes.ITEM_TYPE.fromIndex(getItemViewType(position));
        // The holder cast relies on onCreateViewHolder having created a FinanceViewHolder for the
        // same view type.
        if (type == CreditTypes.ITEM_TYPE.FINANCE) {
            ((FinanceViewHolder) holder).setFinance((CreditInfoFinance) items.get(position));
        } else if (type == CreditTypes.ITEM_TYPE.FOOTER) {
            CreditInfoGuideHolder guideHolder = (CreditInfoGuideHolder) holder;
            CreditInfoGuideItem guideItem = (CreditInfoGuideItem) items.get(position);
            guideHolder.guideItem = guideItem;
            if (guideItem == null || guideItem.mCreditInfoGuideList == null) {
                return;
            }
            // Holders are recycled, so rows from a previous bind are cleared before the new ones
            // are added.
            if (guideHolder.container.getChildCount() > 0) {
                guideHolder.container.removeAllViews();
            }
            List<CreditInfoGuide> guides = guideItem.mCreditInfoGuideList;
            int size = guides.size();
            for (int index = 0; index < size; index++) {
                CreditInfoStateGuideRowView guideView = new CreditInfoStateGuideRowView(context);
                guideView.setCreditInfoGuide(guides.get(index));
                guideHolder.container.addView(guideView);
                // A spacer goes only between rows: three guides produce guide, spacer, guide,
                // spacer, guide, five children in all.
                if (index < size - 1) {
                    Space space = DensityUtil.createHorizontalSpacer(context, 6.0F);
                    guideHolder.container.addView(space);
                }
            }
        }
    }
}
