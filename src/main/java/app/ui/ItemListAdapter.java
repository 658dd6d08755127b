/*
 * Base RecyclerView adapter that puts an optional header and footer around a list of
 * DispatchingBase items and leaves view creation and binding to subclasses. Each adapter callback
 * forwards to dispatch with a fixed key, and the selected case computes a count, a view type or a
 * holder. Item view types are shifted up by ITEM_TYPE_OFFSET to keep them apart from the two
 * reserved types near Integer.MIN_VALUE, and holder creation shifts them back before calling
 * createItem. Subclasses supply hasHeader, hasFooter and getRawItemType.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T extends SimpleViewHolder2> extends RecyclerView.Adapter {
    /**
     * Both reserved types sit at the bottom of the int range: HEADER_VIEW_TYPE is
     * Integer.MIN_VALUE and FOOTER_VIEW_TYPE is one above it.
     */
    public static final int FOOTER_VIEW_TYPE = -2147483647;
    public static final int HEADER_VIEW_TYPE = 0x80000000;
    /**
     * May be null; the count branch then returns 0 and the lookup branch returns null.
     */
    public List<? extends DispatchingBase> items;
    public static final int ITEM_TYPE_OFFSET = 2;

    public ItemListAdapter(List<? extends DispatchingBase> list) {
        this.items = list;
    }

    public ItemListAdapter() {
        this.items = new ArrayList();
    }

    public abstract void bindFooter(T t, int i);

    public abstract void bindHeader(T t, int i);

    public abstract void bindItem(T t, int i);

    public abstract T createFooter(ViewGroup viewGroup, int i);

    public abstract T createHeader(ViewGroup viewGroup, int i);

    public abstract T createItem(ViewGroup viewGroup, int i);

    public abstract int getRawItemType(int i);

    public abstract boolean hasFooter();

    public abstract boolean hasHeader();

    /**
     * Copies into the existing list, so the adapter keeps the same list object; only a null items
     * adopts the passed list by reference. Passing the current items list itself clears it before
     * the copy, leaving it empty.
     */
    public void replaceItems(List list) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(list);
        } else {
            this.items = list;
        }
    }

    public DispatchingBase getItem(int i) {
        return (DispatchingBase) dispatch(655057, i);
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatch(145565);
    }

    public T createItemViewHolder(ViewGroup viewGroup, int i) {
        return (T) dispatch(837014, viewGroup, i);
    }

    @Override
    public int getItemViewType(int i) {
        return (Integer) dispatch(1200877, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatch(800602, viewHolder, i);
    }

    public int getHeaderCount() {
        return (Integer) dispatch(691445);
    }

    /**
     * Appends when a list exists and otherwise adopts the passed one; the new size is then logged,
     * so a null argument with null items throws NullPointerException at size().
     */
    public void addItems(List list) {
        if (this.items != null) {
            this.items.addAll(list);
        } else {
            this.items = list;
        }
        Object[] args = {this.items.size()};
        ErrorLogger.warnf(TextDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb7a0)),
                AppUtils2.decodeWithOffset("", (short) (MaskProvider.getValue() ^ 0xa8a),
                        (short) (MaskProvider.getValue() ^ 0x6f0d)), args);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatch(921904, viewGroup, i);
    }

    private Object dispatch(int key, Object... args) {
        // The case taken depends on key modulo a runtime value from RegisterBank.
        switch (key % (0x586c8949 ^ RegisterBank.mixShortWithShortToInt())) {
            case 5: {
                int count = getHeaderCount();
                if (hasFooter()) {
                    // (count | 1) + (count & 1) equals count + 1: for 2 it is 3 + 0 = 3, and for 3
                    // it is 3 + 1 = 4.
                    count = (count | 1) + (count & 1);
                }
                // A header adds one more slot on top of the footer slot.
                return hasHeader() ? count + 1 : count;
            }
            case 7: {
                int i = (Integer) args[0];
                // Position 0 gets the Integer.MIN_VALUE type when hasFooter() is true, which is
                // the type the bind branch checks before calling bindHeader.
                if (i == 0 && hasFooter()) {
                    return -2147483648;
                }
                int headerCount = getHeaderCount();

                // headerCount + 1, written with the same bit identity, gets the FOOTER_VIEW_TYPE
                // value when hasHeader() is true.
                if (i == (headerCount | 1) + (headerCount & 1) && hasHeader()) {
                    return -2147483647;
                }

                if (getRawItemType(i) >= 2147483645) {
                    short base = (short) (OffsetProvider.getValue() ^ 0xffffe392);
                    short step = (short) (OffsetProvider.getValue() ^ 0xffffedb8);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        codePoints[index] = mapper.fromOffset((base ^ (index * step)) + offset);
                        index++;
                    }
                    new IllegalStateException(new String(codePoints, 0, index));
                }
                // Other rows add ITEM_TYPE_OFFSET 2, so raw type 0 becomes 2; a raw type of
                // 2147483646 or more would wrap around to the reserved negative types.
                return getRawItemType(i) + 2;
            }
            case 22: {
                SimpleViewHolder2 simpleViewHolder2 = (SimpleViewHolder2) (RecyclerView.ViewHolder) args[0];
                int i2 = (Integer) args[1];
                // Header binding needs both position 0 and the header view type, so an ordinary
                // item at position 0 falls through.
                if (i2 == 0 && simpleViewHolder2.getItemViewType() == -2147483648) {
                    bindHeader((T) simpleViewHolder2, i2);
                    return null;
                }
                int headerCount = getHeaderCount();

                if (i2 == (headerCount & 1) + (headerCount | 1) && simpleViewHolder2.getItemViewType() == -2147483647) {
                    bindFooter((T) simpleViewHolder2, i2);
                    return null;
                }

                // The item index is shifted down by one when hasFooter() is true, to skip the slot
                // at position 0.
                bindItem((T) simpleViewHolder2, i2 - (hasFooter() ? 1 : 0));
                return null;
            }
            case 24:
                return createItemViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 35:
                // A null list counts as empty.
                return this.items != null ? this.items.size() : 0;
            case 37: {
                DispatchingBase dispatchingBase = null;
                int i5 = (Integer) args[0];

                // An out-of-range index or any other exception is logged and yields null, so
                // callers of getItem must handle null.
                try {
                    if (this.items != null) {
                        dispatchingBase = (DispatchingBase) this.items.get(i5);
                    }
                    return dispatchingBase;
                } catch (IndexOutOfBoundsException e3) {
                    ErrorLogger.logError("", "", e3);
                    return null;
                } catch (Exception e4) {
                    ErrorLogger.logError("", "", e4);
                    return null;
                }
            }
            case 44: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                if (viewType == -2147483648) {
                    return createHeader(viewGroup, viewType);
                }
                if (viewType == -2147483647) {
                    return createFooter(viewGroup, viewType);
                }
                // Subtracting 2 undoes the offset added in the view-type branch: view type 5
                // reaches createItem as raw type 3.
                return createItem(viewGroup, viewType - 2);
            }
            default:
                return null;
        }
    }

    /**
     * Lets other callers reach dispatch with the same key reduction.
     */
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
