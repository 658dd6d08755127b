/*
 * RecyclerView adapter for a target-coupon list of typed items (header, spacer, none and others),
 * rendering each through a CouponItemRenderer created for the normal category type. Every public
 * method forwards to one private switch with a fixed code and returns its boxed result. The item
 * list is the shared state: the count, view-type, lookup, category-ID and removal branches read or
 * edit it. The padding branch combines lookup, removal and insertion so item heights fill a budget
 * taken from availableWidth.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.TargetCouponTypes.CATEGORY_TYPE;
import app.ui.TargetCouponTypes.LIST_ITEM_TYPE;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemHeader;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemSpace;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponAdapter extends RecyclerView.Adapter {
    public static final String DEFAULT_TEXT;
    public int availableWidth;
    public Context context;
    public BaseCouponCallbacks itemListener;
    public CouponItemRenderer itemRenderer;
    public List<TargetCouponItemBase> items;

    static {
        // Decoded once when the class loads, from key values; the result is kept as a constant.
        int seed = CipherKey.value();
        DEFAULT_TEXT = KeyDecoder.decode("",
                (short) (MaskKey.value() ^ (seed | 0xa740c665) & (~seed | ~-1488927131)));
    }

    private Object handleAction(int i, Object... objArr) {
        List<TargetCouponCheckBox> list;
        Object obj = null;
        int i2;
        // The branch is picked by the remainder of the code against a divisor from
        // DispatchKey.value(); unmatched remainders return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 5:
                List<TargetCouponItemBase> list2 = this.items;
                // A list that has not been set yet counts as zero items.
                return list2 == null ? 0 : Integer.valueOf(list2.size());
            case 7:
                i2 = ((Integer) objArr[0]).intValue();
                // Position -1 maps to the NONE item type instead of indexing the list.
                if (i2 == -1) {
                    return LIST_ITEM_TYPE.NONE.getListItemType();
                }
                return Integer.valueOf(this.items.get(i2).getItemType().getListItemType());
            case 22:
                bindItem((SimpleItemViewHolder) objArr[0], ((Integer) objArr[1]).intValue());
                break;
            case 24:
                // View holders come from the renderer, with this adapter's listener and an empty
                // string argument.
                obj = this.itemRenderer.createViewHolder((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue(), this.itemListener, "");
                break;
            case 34:
                TargetCouponItemSpace targetCouponItemSpace = (TargetCouponItemSpace) objArr[0];
                list2 = this.items;
                if (list2 == null) {
                    return null;
                }
                // Inserts before the current last item: with four items it lands at index 3 and
                // the old last item moves to 4. An empty list gives index -1, which List.add
                // rejects with IndexOutOfBoundsException.
                this.items.add(list2.size() - 1, targetCouponItemSpace);
                notifyDataSetChanged();
                break;
            case 35:
                if (this.items == null) {
                    return null;
                }
                // Drops an earlier spacer before measuring, so its height is not counted and the
                // padding is not added twice.
                if (indexOfType(LIST_ITEM_TYPE.SPACE) > -1) {
                    removeItemsOfType(LIST_ITEM_TYPE.SPACE, false);
                }
                // Pad the list so the items fill the remaining space
                int dpToPx = this.availableWidth - DensityUtil.dpToPx(this.context, 10.0f);
                int size = this.items.size();
                int i3 = 0;
                i2 = 0;
                while (i3 < size) {
                    i2 += this.items.get(i3).getHeight();
                    i3++;
                }
                // The NONE item's own height is left out of the sum because that item is the one
                // resized to absorb the gap.
                if (indexOfType(LIST_ITEM_TYPE.NONE) > -1) {
                    i2 -= ((TargetCouponItemNone) this.items.get(indexOfType(LIST_ITEM_TYPE.NONE))).getHeight();
                }
                // When the items already reach or pass the budget, nothing is padded; otherwise
                // the gap goes to the NONE item if present, or else to a new spacer item.
                if (dpToPx > i2) {
                    if (indexOfType(LIST_ITEM_TYPE.NONE) > -1) {
                        ((TargetCouponItemNone) this.items.get(indexOfType(LIST_ITEM_TYPE.NONE))).setHeight(dpToPx - i2);
                        break;
                    }
                    TargetCouponItemSpace targetCouponItemSpace2 = new TargetCouponItemSpace();
                    targetCouponItemSpace2.setHeight(dpToPx - i2);
                    addSpaceItem(targetCouponItemSpace2);
                    break;
                }
                break;
            case 36:
                LIST_ITEM_TYPE list_item_type = (LIST_ITEM_TYPE) objArr[0];
                List<TargetCouponItemBase> list3 = this.items;
                if (list3 != null) {
                    int size2 = list3.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        // Returns the index of the first item of the given type, or -1 when none
                        // matches or the list is unset.
                        if (this.items.get(i4).getItemType() == list_item_type) {
                            return Integer.valueOf(i4);
                        }
                    }
                }
                i2 = -1;
                return Integer.valueOf(i2);
            case 37:
                List<TargetCouponItemBase> list4 = this.items;
                if (list4 != null) {
                    int size3 = list4.size();
                    for (i2 = 0; i2 < size3; i2++) {
                        // The first HEADER item is returned; with none, or with no list, the
                        // result is null.
                        if (this.items.get(i2).getItemType() == LIST_ITEM_TYPE.HEADER) {
                            return (TargetCouponItemHeader) this.items.get(i2);
                        }
                    }
                    break;
                }
                return null;
            case 38:
                TargetCouponItemHeader headerItem = getHeaderItem();
                if (headerItem == null || headerItem.mTargetCouponCheckBoxList == null) {
                    return "";
                }
                list = headerItem.mTargetCouponCheckBoxList;
                int size4 = list.size();
                List<String> arrayList = new ArrayList<>();
                for (int i5 = 0; i5 < size4; i5++) {
                    // Only checked boxes contribute their category IDs, kept in list order before
                    // joining; a missing header or checkbox list yields an empty string.
                    if (list.get(i5).mSelected) {
                        arrayList.add(list.get(i5).mCategoryId);
                    }
                }
                return TextJoiner.join(arrayList);
            case 39:
                TargetCouponItemHeader headerItem2 = getHeaderItem();
                if (headerItem2 == null || headerItem2.mTargetCouponCheckBoxList == null) {
                    return "";
                }
                list = headerItem2.mTargetCouponCheckBoxList;
                int size5 = list.size();
                List<String> arrayList2 = new ArrayList<>();
                for (int i6 = 0; i6 < size5; i6++) {
                    // Same as above, but every category ID is included, selected or not.
                    arrayList2.add(list.get(i6).mCategoryId);
                }
                return TextJoiner.join(arrayList2);
            case 40:
                return Integer.valueOf(this.availableWidth);
            case 41:
                return this.itemListener;
            case 42:
                SimpleItemViewHolder simpleItemViewHolder = (SimpleItemViewHolder) objArr[0];
                i2 = ((Integer) objArr[1]).intValue();
                // Position -1 binds nothing; otherwise the view type passed to the renderer is
                // worked out again from the position through getItemViewType.
                if (-1 != i2) {
                    this.itemRenderer.bindViewHolder(simpleItemViewHolder, this.items.get(i2), LIST_ITEM_TYPE.fromListItemType(getItemViewType(i2)), "");
                    break;
                }
                break;
            case 43:
                LIST_ITEM_TYPE list_item_type2 = (LIST_ITEM_TYPE) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                List<TargetCouponItemBase> list5 = this.items;
                if (list5 != null) {
                    int size6 = list5.size();
                    int index = -1;
                    for (i2 = 0; i2 < size6; i2++) {
                        if (this.items.get(i2).getItemType() == list_item_type2) {
                            index = i2;
                            break;
                        }
                    }
                    i2 = index;
                    // Only the first matching item is removed; no match or no list leaves
                    // everything unchanged.
                    if (i2 < 0) {
                        return null;
                    }
                    this.items.remove(i2);
                    // With the flag set, only the removed row is animated out; otherwise the whole
                    // list is redrawn.
                    if (booleanValue) {
                        notifyItemRemoved(i2);
                        break;
                    }
                    notifyDataSetChanged();
                    break;
                }
                return null;
            default:
                return null;
        }
        return obj;
    }

    public TargetCouponAdapter(Context context) {
        this.context = context;
        this.itemRenderer = new CouponItemRenderer(this.context, CATEGORY_TYPE.normal);
    }

    public void setItems(List<TargetCouponItemBase> list) {
        // The caller's list itself is kept, not copied, so later insertions and removals made here
        // also change it.
        this.items = list;
        resetItemCache();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ((Integer) handleAction(266865, new Object[0])).intValue();
    }

    public int getDataCount() {
        return ((Integer) handleAction(1140260, new Object[0])).intValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) handleAction(376037, Integer.valueOf(i))).intValue();
    }

    public void bindItem(SimpleItemViewHolder simpleItemViewHolder, int i) {
        handleAction(230512, simpleItemViewHolder, Integer.valueOf(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handleAction(1043202, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handleAction(1200894, viewGroup, Integer.valueOf(i));
    }

    public BaseCouponCallbacks getItemListener() {
        return (BaseCouponCallbacks) handleAction(485241, new Object[0]);
    }

    public TargetCouponItemHeader getHeaderItem() {
        return (TargetCouponItemHeader) handleAction(121337, new Object[0]);
    }

    public String getSelectedCategoryIds() {
        return (String) handleAction(982568, new Object[0]);
    }

    public String getAllCategoryIds() {
        return (String) handleAction(1031089, new Object[0]);
    }

    public int indexOfType(LIST_ITEM_TYPE list_item_type) {
        return ((Integer) handleAction(873396, list_item_type)).intValue();
    }

    public void addSpaceItem(TargetCouponItemSpace targetCouponItemSpace) {
        handleAction(109204, targetCouponItemSpace);
    }

    public void removeItemsOfType(LIST_ITEM_TYPE list_item_type, boolean z) {
        handleAction(1116003, list_item_type, Boolean.valueOf(z));
    }

    public void resetItemCache() {
        handleAction(1091735, new Object[0]);
    }

    /**
     * Gives callers direct access to the switch by code; results are boxed Objects that callers
     * must cast.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }
}
