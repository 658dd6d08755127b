/*
 * A RecyclerView adapter base that lays out an optional header row at position 0, then the item
 * rows, then one extra trailing row when isReversed() is true. Every public method hands an
 * integer code to dispatchInternal, which reduces it modulo a value derived from DispatchSeed and
 * runs the matching case, so which branch a caller reaches depends on that seed. Subclasses supply
 * the flags, the per-row type key and the bind and create hooks. Item view types are offset by two
 * on the way out and shifted back before creation.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentItemAdapter extends RecyclerView.Adapter implements RecyclerScrollListener2 {
    public static final int ITEM_TYPE_MAX = 2;

    /**
     * The two lowest int values mark the header and trailing rows, and item types are offset by
     * two to stay clear of them.
     */
    public static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    public static final int VIEW_TYPE_HEADER_ALT = VIEW_TYPE_HEADER + 1;
    public static final String EMPTY_TEXT;

    /**
     * The shared backing list: addItems and replaceItems change it directly, and the dispatch
     * cases clear it, count it and read from it.
     */
    public List<? extends DispatchingBase> items = new ArrayList<>();
    public EventCallback7 listener;

    /**
     * Appends in place and raises no RecyclerView notification, so the caller must signal the
     * change itself.
     */
    public void addItems(List list) {
        items.addAll(list);
    }

    public void setItemAt(int position, DispatchingBase item) {
        dispatchInternal(266909, position, item);
    }

    public void clearItems() {
        dispatchInternal(618666);
    }

    /**
     * Clears and refills the same list object, so any holder of the items reference sees the new
     * contents.
     */
    public void replaceItems(List list) {
        items.clear();
        items.addAll(list);
    }

    public void setListener(EventCallback7 listener) {
        dispatchInternal(1055344, listener);
    }

    public DispatchingBase getItem(int position) {
        return (DispatchingBase) dispatchInternal(1200910, position);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchInternal(what, args);
    }

    /**
     * Each case reads its arguments from args by fixed positions, so callers must pass them in
     * that order and with those types. Unmatched codes return null, which the int-returning
     * wrappers cannot unbox.
     */
    private Object dispatchInternal(int what, Object... args) {
        Object ret = null;
        switch (what % (0x586c8949 ^ DispatchSeed.get())) {
            case 5: {
                // The row count starts from getTypeBase(), adds one for the header and adds one
                // more for the trailing row; a base of 3 with both flags set gives 5.
                int count = getTypeBase();
                if (isHeaderEnabled()) {
                    // (c & 1) + (c | 1) equals c + 1, because a & b plus a | b always sums to a +
                    // b.
                    count = (count & 1) + (count | 1);
                }
                if (isReversed()) {
                    // adds one without the plus operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                ret = count;
                break;
            }
            case 7: {
                int position = (int) args[0];
                int viewType;
                if (position == 0 && isHeaderEnabled()) {
                    viewType = VIEW_TYPE_HEADER;
                } else {
                    int lastPosition;
                    // The trailing row sits right after the last item: at the base itself with no
                    // header, or at base + 1 when the header takes slot 0.
                    if (!isHeaderEnabled() && isReversed()) {
                        lastPosition = getTypeBase();
                    } else {
                        lastPosition = getTypeBase();
                        int carry = 1;
                        while (carry != 0) {
                            int sum = lastPosition ^ carry;
                            carry = (lastPosition & carry) << 1;
                            lastPosition = sum;
                        }
                    }
                    // The trailing type is only given when reversed; with base 3, header on and
                    // reversed, position 4 gets VIEW_TYPE_HEADER_ALT and positions 1 to 3 get item
                    // types.
                    if (position == lastPosition && isReversed()) {
                        viewType = VIEW_TYPE_HEADER_ALT;
                    } else {
                        if (getItemTypeKey(position) >= 2147483645) {
                            new IllegalStateException(ByteUtils4.decodeText("",
                                    (short) (KeyTable.getIntValue() ^ 0x5386)));
                        }

                        viewType = getItemTypeKey(position);
                        // This is key + 2, so key 0 becomes 2. Keys of 2147483646 and 2147483647
                        // wrap past Integer.MAX_VALUE onto the two header codes.
                        viewType = (viewType & 2) + (viewType | 2);
                    }
                }
                ret = viewType;
                break;
            }
            case 22: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                SimpleViewHolder2 holder = (SimpleViewHolder2) viewHolder;
                int lastPosition;
                // Uses the same trailing-position rule as the view-type case, so both must change
                // together.
                if (!isHeaderEnabled() && isReversed()) {
                    lastPosition = getTypeBase();
                } else {
                    int base = getTypeBase();
                    lastPosition = (base & 1) + (base | 1);
                }
                // Both the position and the holder's type must match; a mismatched holder falls
                // through to bindItems.
                if (position == 0 && holder.getItemViewType() == VIEW_TYPE_HEADER) {
                    bindHeader(holder, position);
                    break;
                }
                if (position == lastPosition && holder.getItemViewType() == VIEW_TYPE_HEADER_ALT) {
                    bindHeaderAlt(holder, position);
                    break;
                }
                // Removes the header slot so bindItems receives an item index, for example adapter
                // position 3 with a header becomes 2.
                bindItems(holder, position - (isHeaderEnabled() ? 1 : 0));
                break;
            }
            case 24:
                ret = createTypedViewHolder((ViewGroup) args[0], (int) args[1]);
                break;
            case 34:
                this.listener = (EventCallback7) args[0];
                break;
            case 36:
                items.clear();
                break;
            case 37:
                ret = items.size();
                break;
            case 39: {
                int position = (int) args[0];
                // List.get throws IndexOutOfBoundsException for a position outside the list.
                ret = items.get(position);
                break;
            }
            case 40: {
                int position = (int) args[0];
                ret = items.get(position);
                break;
            }
            case 47: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                // (v & ~1) + (v | ~1) equals v - 2, which undoes the +2 from the view-type case,
                // so view type 5 reaches createItemViewHolder as key 3.
                ret = viewType == VIEW_TYPE_HEADER ? createHeaderViewHolder(parent, viewType)
                        : viewType == VIEW_TYPE_HEADER_ALT ? createDividerViewHolder(parent, viewType)
                        : createItemViewHolder(parent, (viewType & ~1) + (viewType | 0xfffffffe));
                break;
            }
            case 49: {
                int position = (int) args[0];
                DispatchingBase item = (DispatchingBase) args[1];
                // A null listener means the event is simply dropped.
                EventCallback7 callback = this.listener;
                if (callback != null) {
                    callback.onEvent(position, item);
                }
                break;
            }
            default:
                return null;
        }
        return ret;
    }

    /**
     * Must stay below 2147483646 so that the +2 offset cannot wrap onto the header codes.
     */
    public abstract int getItemTypeKey(int position);

    public abstract boolean isHeaderEnabled();

    public abstract boolean isReversed();

    public abstract void bindItems(SimpleViewHolder2 holder, int position);

    public abstract void bindHeaderAlt(SimpleViewHolder2 holder, int position);

    public abstract void bindHeader(SimpleViewHolder2 holder, int position);

    public abstract SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int position);

    /**
     * Its second argument is the item type key restored by the creation case, not an adapter
     * position.
     */
    public abstract SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int position);

    public abstract SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int position);

    @Override
    public int getItemViewType(int position) {
        return (int) dispatchInternal(303257, position);
    }

    @Override
    public int getItemCount() {
        return (int) dispatchInternal(48525);
    }

    public int getTypeBase() {
        return (int) dispatchInternal(873397);
    }

    public DispatchingBase getItemForPosition(int position) {
        return (DispatchingBase) dispatchInternal(1043219, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        dispatchInternal(315402, viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchInternal(1103854, parent, viewType);
    }

    public SimpleViewHolder2 createTypedViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatchInternal(800627, parent, viewType);
    }

    static {
        // Builds EMPTY_TEXT by shifting each code point down by twice the key plus its index,
        // going through the CharMapper chosen for that character.
        short key = (short) (KeyTable.getIntValue() ^ ((~38143604 & 0x42f117f5 | ~1123096565 & 0x2460674) ^ 0x40b72111));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharMapper mapper = CharMapper.forChar(c);
            codes[i] = mapper.fromCode(mapper.toCode(c) - (key + key + i));
            i++;
        }
        EMPTY_TEXT = new String(codes, 0, i);
    }
}
