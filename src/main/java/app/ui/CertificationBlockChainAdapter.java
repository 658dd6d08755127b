/*
 * Shows SignResponse items in a RecyclerView, with an optional last row that uses a separate
 * "more" layout. The set, add and clear methods change items and hasFooter and call
 * notifyDataSetChanged. Counting, view types, holder creation and binding run through handle.
 * handle picks a case from the selector's remainder against a value mixed with
 * MersenneRandom.nextInt(), and it passes unmatched cases to the superclass call.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CertificationBlockChainAdapter extends ItemListAdapter5 {
    public ResultDispatcher2 listener;

    /**
     * When true, the row count is one more than the item count, to make room for the footer row.
     */
    public boolean hasFooter = false;

    private Object handle(int selector, Object... args) {
        int caseIndex = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            case 5:
                // Example: 3 items with hasFooter true gives 4 rows, and position 3 then gets the
                // more-item layout in the view-type case.
                return hasFooter ? super.getItemCount() + 1 : super.getItemCount();
            case 7:
                // The view type is a layout resource id, so the holder-creation case can inflate
                // it directly.
                return ((Integer) args[0]).intValue() < items.size() ? ResourceIds6.layout.payco_certification_block_chain_item : ResourceIds6.layout.payco_certification_more_item;
            case 22:
                // This case and case 35 do the same thing, and so do cases 24 and 36.
                bindHolder((ItemViewHolder40) args[0], ((Integer) args[1]).intValue());
                return null;
            case 24:
                return createItemHolder((ViewGroup) args[0], ((Integer) args[1]).intValue());
            case 35:
                bindHolder((ItemViewHolder40) args[0], ((Integer) args[1]).intValue());
                return null;
            case 36:
                return createItemHolder((ViewGroup) args[0], ((Integer) args[1]).intValue());
            case 39:
                // Clearing also drops the footer, so an emptied list shows no "more" row.
                items.clear();
                hasFooter = false;
                notifyDataSetChanged();
                return null;
            case 40: {
                ItemViewHolder40 holder = (ItemViewHolder40) args[0];
                int position = ((Integer) args[1]).intValue();
                if (holder instanceof TitleViewHolder) {
                    TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                    // Only title holders index into items, and positions at or past items.size()
                    // get the more layout and a ButtonViewHolder, so this lookup stays within the
                    // list.
                    SignResponse item = (SignResponse) items.get(position);
                    // An empty title hides the view and blanks its text, so a recycled row never
                    // shows the previous item's title.
                    if (StringUtils2.isEmpty(item.signTitle)) {
                        titleViewHolder.titleView.setVisibility(View.GONE);
                        titleViewHolder.titleView.setText("");
                        return null;
                    }
                    titleViewHolder.titleView.setVisibility(View.VISIBLE);
                    titleViewHolder.titleView.setText(item.signTitle);
                    return null;
                } else if (holder instanceof ButtonViewHolder) {
                    // The footer button holder has no per-position data to bind.
                    return null;
                } else {
                    return null;
                }
            }
            case 41: {
                ViewGroup layoutId = (ViewGroup) args[0];
                int viewType = ((Integer) args[1]).intValue();
                // viewType here is the layout id from the view-type case, and attachToRoot is
                // false so that RecyclerView attaches the view itself.
                View inflate = LayoutInflater.from(layoutId.getContext()).inflate(viewType, layoutId, false);
                // Every layout other than the more item gets a TitleViewHolder.
                return viewType == ResourceIds6.layout.payco_certification_more_item ? new ButtonViewHolder(this, inflate) : new TitleViewHolder(this, inflate);
            }
            default:
                return super.call(caseIndex, args);
        }
    }

    @Override
    public void bindItem(SimpleViewHolder2 simpleViewHolder, int i) {
        handle(982565, simpleViewHolder, i);
    }

    public void bindHolder(ItemViewHolder40 holder, int i) {
        handle(157730, holder, i);
    }

    public void setItems(List<SignResponse> list) {
        setItemsWithFooter(list, false);
    }

    @Override
    public SimpleViewHolder2 createItem(ViewGroup layout, int viewType) {
        return (SimpleViewHolder2) handle(521626, layout, viewType);
    }

    /**
     * Appends to items without clearing them. hasFooter is updated even for a null list, but then
     * no change notification is sent.
     */
    public void addItemsWithFooter(List<SignResponse> list, boolean hasMore) {
        hasFooter = hasMore;
        if (list == null) {
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<SignResponse> list) {
        addItemsWithFooter(list, false);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(1140225);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(1188747, position);
    }

    public ItemViewHolder40 createItemHolder(ViewGroup viewGroup, int viewType) {
        return (ItemViewHolder40) handle(109211, viewGroup, viewType);
    }

    public void clearItems() {
        handle(618669);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(473092, viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(436704, viewGroup, i);
    }

    /**
     * Replaces the contents. A null list leaves items empty with hasFooter already set, but skips
     * notifyDataSetChanged.
     */
    public void setItemsWithFooter(List<SignResponse> list, boolean hasMore) {
        hasFooter = hasMore;
        items.clear();
        if (list == null) {
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
