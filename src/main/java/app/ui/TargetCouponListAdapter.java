/*
 * RecyclerView adapter for the target coupon list. It holds a mutable list of TargetCouponItemBase
 * entries, maps each one to a view type, and hands holder creation and binding to a
 * CouponItemRenderer. Every public method goes through handleAdapterEvent, a switch on the
 * remainder of an integer code against a divisor built from DispatchKey.value(). refresh pads the
 * list so its content is at least 64 dp plus baseSpacing tall. It does this by growing an existing
 * NONE item or by inserting a SPACE item before the last entry. Lookups by type, event id and
 * header scan the list in order and return the first match.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemHeader;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemSpace;

import java.util.List;

public class TargetCouponListAdapter extends RecyclerView.Adapter {

    /**
     * Built once when the class loads, from two seed-derived keys.
     */
    public static final String extraKey;
    /**
     * items is null until it is assigned from outside. Each branch that reads it checks for null
     * first, except the view-type and bind branches.
     */
    public List<TargetCouponItemBase> items;
    public Context context;
    public CouponItemRenderer viewHolderFactory;
    public BaseCouponCallbacks listener;
    /**
     * Added to the 64 dp minimum that refresh enforces, in the same pixel units as dpToPx; it
     * starts at 0.
     */
    public int baseSpacing = 0;

    static {
        int mask = ~358903330 & 0x6379e1b6 | ~1668932022 & 0x15646e22;
        int firstMask = ~-1981654533 & mask | ~mask & 0x89e259fb;
        int secondMask = ~-992952555 & 0x3b2f7481 | ~992965761 & 0xc4d0bf15;
        int seed = SeedSource.seed();
        short firstKey = (short) ((seed | firstMask) & (~seed | ~firstMask));
        int secondSeed = SeedSource.seed();
        short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
        int[] codePoints = new int["".length()];
        StringWalker walker = new StringWalker("");
        int index = 0;
        while (walker.hasNext()) {
            int codePoint = walker.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) - secondKey);
            index++;
        }
        extraKey = new String(codePoints, 0, index);
    }

    public TargetCouponListAdapter(Context context) {
        this.context = context;
        // The renderer is created once per adapter with the click-reward category, and every
        // holder is created and bound through it.
        this.viewHolderFactory = new CouponItemRenderer(this.context, CouponCollectionType.CATEGORY_TYPE.clickreward);
    }

    private Object handleAdapterEvent(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 5:
                // A null list reports zero items instead of failing.
                return this.items == null ? 0 : this.items.size();
            case 7: {
                int position = (Integer) args[0];
                // Position -1, which is RecyclerView.NO_POSITION, maps to the NONE type without
                // touching the list.
                if (position == -1) {
                    return CouponCollectionType.LIST_ITEM_TYPE.NONE.getListItemType();
                }
                TargetCouponItemBase item = items.get(position);
                return item.getItemType().getListItemType();
            }
            case 22: {
                SimpleItemViewHolder holder = (SimpleItemViewHolder) args[0];
                int position = (Integer) args[1];
                bindItemView(holder, position);
                break;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // The listener is read when the holder is created, so holders created before it is
                // set, or before it changes, keep the older value.
                return viewHolderFactory.createViewHolder(parent, viewType, listener, "");
            }
            case 34: {
                TargetCouponItemSpace space = (TargetCouponItemSpace) args[0];
                if (items == null) {
                    break;
                }
                int size = items.size();
                // The space goes before the last entry, so the last item stays last. On an empty
                // list the index is -1, and List.add rejects that with IndexOutOfBoundsException.
                items.add(size - 1, space);
                notifyDataSetChanged();
                break;
            }
            case 35: {
                if (this.items == null) {
                    break;
                }

                int spaceIndex = indexOfType(CouponCollectionType.LIST_ITEM_TYPE.SPACE);
                // Any existing SPACE is removed first, with a full data-set notification, so
                // repeated refresh calls do not stack spaces.
                if (spaceIndex > -1) {
                    removeItemOfType(CouponCollectionType.LIST_ITEM_TYPE.SPACE, false);
                }
                int reqHeight = DensityUtil.dpToPx(this.context, 64.0f) + baseSpacing;
                int totalHeight = 0;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    totalHeight += items.get(i).getHeight();
                }
                // The NONE item's own height is left out, so its earlier padding does not count
                // toward the content height it is being resized to fill.
                int noneIndex = indexOfType(CouponCollectionType.LIST_ITEM_TYPE.NONE);
                if (noneIndex > -1) {
                    TargetCouponItemNone item = (TargetCouponItemNone) items.get(indexOfType(CouponCollectionType.LIST_ITEM_TYPE.NONE));
                    totalHeight -= item.getHeight();
                }

                // Example: at 2x density with baseSpacing 10, the required height is 128 + 10 =
                // 138. Items of heights 40 and 30 plus a NONE item of 50 give 120, minus 50 is 70,
                // so the NONE item is set to 138 - 70 = 68. Without a NONE item, a SPACE of height
                // 68 is inserted instead.
                if (reqHeight > totalHeight) {
                    if (indexOfType(CouponCollectionType.LIST_ITEM_TYPE.NONE) > -1) {
                        TargetCouponItemNone item = (TargetCouponItemNone) this.items.get(this.indexOfType(CouponCollectionType.LIST_ITEM_TYPE.NONE));
                        // Only the height changes here and no notification is sent, so the new
                        // size shows on the next rebind.
                        item.setHeight(reqHeight - totalHeight);
                    } else {
                        TargetCouponItemSpace space = new TargetCouponItemSpace();
                        space.setHeight(reqHeight - totalHeight);
                        addSpaceItem(space);
                    }
                }
                break;
            }
            case 36: {
                String eventId = (String) args[0];
                if (this.items == null) {
                    return -1;
                }
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i) instanceof TargetCouponItemEvent) {
                        String id = ((TargetCouponItemEvent) items.get(i)).mEventId;
                        // Returns the index of the first event item whose mEventId equals eventId,
                        // or -1. Items of other kinds are skipped.
                        if (id.equals(eventId)) {
                            return i;
                        }
                    }
                }
                return -1;
            }
            case 37: {
                CouponCollectionType.LIST_ITEM_TYPE type = (CouponCollectionType.LIST_ITEM_TYPE) args[0];

                if (this.items == null) {
                    return -1;
                }
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i).getItemType() == type) {
                        return i;
                    }
                }
                return -1;
            }
            case 38: {
                if (this.items == null) {
                    return null;
                }
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i).getItemType() == CouponCollectionType.LIST_ITEM_TYPE.HEADER) {
                        // Only the first HEADER item is returned, and the method returns null when
                        // there is none or the list is null.
                        return (TargetCouponItemHeader) items.get(i);
                    }
                }
                return null;
            }
            case 39: {
                return this.baseSpacing;
            }
            case 40: {
                return listener;
            }
            case 41: {
                SimpleItemViewHolder viewHolder = (SimpleItemViewHolder) args[0];
                int position = (Integer) args[1];
                // Position -1 is skipped. Otherwise the view type is worked out again from the
                // position and turned back into a LIST_ITEM_TYPE, so the renderer gets each item
                // together with its type.
                if (-1 == position) {
                    break;
                }
                int viewType = getItemViewType(position);
                CouponCollectionType.LIST_ITEM_TYPE type = CouponCollectionType.LIST_ITEM_TYPE.fromListItemType(viewType);
                viewHolderFactory.bindViewHolder(viewHolder, items.get(position), type, "");
                break;
            }
            case 42: {
                CouponCollectionType.LIST_ITEM_TYPE type = (CouponCollectionType.LIST_ITEM_TYPE) args[0];
                boolean notify = (Boolean) args[1];
                if (this.items == null) {
                    break;
                }
                // Only the first item of the given type is removed. With notify true the single
                // removal is animated through notifyItemRemoved; with false the whole list is
                // refreshed.
                int index = -1;
                int size = items.size();
                for (int k = 0; k < size; k++) {
                    if (items.get(k).getItemType() == type) {
                        index = k;
                        break;
                    }
                }
                if (index < 0) {
                    break;
                }
                items.remove(index);
                if (notify) {
                    notifyItemRemoved(index);
                } else {
                    notifyDataSetChanged();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public void bindItemView(SimpleItemViewHolder viewHolder, int position) {
        handleAdapterEvent(48561, viewHolder, position);
    }

    public int findEventIndex(String eventId) {
        return (Integer) handleAdapterEvent(812746, eventId);
    }

    public int getBaseSpacing() {
        return (Integer) handleAdapterEvent(363939);
    }

    public int indexOfType(CouponCollectionType.LIST_ITEM_TYPE type) {
        return (Integer) handleAdapterEvent(1079607, type);
    }

    public BaseCouponCallbacks getListener() {
        return (BaseCouponCallbacks) handleAdapterEvent(1188780);
    }

    public void removeItemOfType(CouponCollectionType.LIST_ITEM_TYPE type, boolean notify) {
        handleAdapterEvent(303292, type, notify);
    }

    @Override
    public int getItemCount() {
        return (Integer) handleAdapterEvent(630765);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleAdapterEvent(1164487, position);
    }

    public void refresh() {
        handleAdapterEvent(12165);
    }

    public TargetCouponItemHeader getHeaderItem() {
        return (TargetCouponItemHeader) handleAdapterEvent(436718);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterEvent(1067462, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterEvent(594394, parent, viewType);
    }

    public void addSpaceItem(TargetCouponItemSpace space) {
        handleAdapterEvent(1200904, space);
    }

    /**
     * Forwards any code and arguments unchanged, so the caller picks the branch directly.
     */
    public Object dispatch(int what, Object... args) {
        return handleAdapterEvent(what, args);
    }
}
