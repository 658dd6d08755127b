/*
 * Feeds a RecyclerView with a list of named items, drawing the item whose name equals selectedId
 * with one layout and every other item with another. Each adapter callback goes through process,
 * which picks its case from the call code modulo a value XORed with MersenneRandom output.
 * updateItems replaces the list and the selection, inserts a header item at position 0 unless the
 * list already starts with it, and then refreshes the whole view. Rows of the unselected type get
 * a PageClickListener bound to their position; selected rows get text only.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StringPairCallback listener;
    /**
     * Compared with each item's name to choose its view type; holds the value decoded in the
     * constructor until updateItems replaces it.
     */
    public String selectedId;
    public List<NamedColorItem> items;

    public CategoryAdapter2(Context context, List<NamedColorItem> items) {
        // Keys for the initial selectedId: each code point is decoded, reduced by base + index and
        // raised by offset, both additions done by carry loops.
        short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffe5ef);
        short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffcf1e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = base;
            int carry = index;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            // shift now holds base + index, added without + by the loop above; offset is added the
            // same way next.
            int sum = value - shift;
            int addend = offset;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            codes[index] = codec.encode(sum);
            index = (index & 1) + (index | 1);
        }
        selectedId = new String(codes, 0, index);
        // The list is kept by reference, not copied, and no header is added here, only in
        // updateItems.
        this.items = items;
    }

    private void ensureHeaderItem() {
        process(218376);
    }

    // Routes each call by its code modulo a runtime key.
    private Object process(int i, Object... args) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // Counts the header item too once updateItems has inserted it.
                result = items.size();
                break;
            case 7:
                {
                    int position = (Integer) args[0];
                    // Returns the enum ordinal, which case 24 turns back into the constant through
                    // values().
                    result = (selectedId.equals(items.get(position).name) ? BridgeType.CATEGORY.SELECTED : BridgeType.CATEGORY.NONE).ordinal();
                    break;
                }
            case 22:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    // Selected rows only show the name; other rows also get a click listener.
                    if (holder instanceof CategoryTitleViewHolder2) {
                        CategoryTitleViewHolder2 titleViewHolder = (CategoryTitleViewHolder2) holder;
                        titleViewHolder.titleView.setText(titleViewHolder.adapter.items.get(position).name);
                        break;
                    }
                    CategoryItemViewHolder itemViewHolder = (CategoryItemViewHolder) holder;
                    itemViewHolder.titleView.setText(itemViewHolder.adapter.items.get(position).name);
                    // The listener captures the position at bind time; the full refresh in
                    // updateItems rebinds every row after a list change.
                    itemViewHolder.clickArea.setOnClickListener(new PageClickListener(itemViewHolder, position));
                    break;
                }
            case 24:
                {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    result = null;
                    // viewType must be an ordinal produced by case 7; any other value throws
                    // ArrayIndexOutOfBoundsException.
                    switch (BridgeType.CATEGORY.values()[viewType]) {
                        case SELECTED:
                            result = new CategoryTitleViewHolder2(this,
                                    LayoutInflater.from(viewGroup.getContext())
                                    .inflate(BridgeType.CATEGORY.SELECTED.getLayoutId(), viewGroup, false), null);
                            return result;
                        case NONE:
                            result = new CategoryItemViewHolder(this,
                                    LayoutInflater.from(viewGroup.getContext())
                                    .inflate(BridgeType.CATEGORY.NONE.getLayoutId(), viewGroup, false), null);
                            return result;
                        default:
                            return result;
                    }
                }
            case 36:
                {
                    boolean empty = items.isEmpty();
                    int firstSeed = MersenneRandom.nextInt();
                    int secondSeed = MersenneRandom.nextInt();
                    // Name of the header item, decoded from two shorts, each the seed XOR a
                    // constant.
                    String headerName = StringDecoder2.decodeWithKeyA("", (short) ((firstSeed | 0xffffc9f9) & (~firstSeed | ~-13831)),
                            (short) (~-9361 & secondSeed | ~secondSeed & ~0x2490));
                    // Avoids a second header when the list already starts with one of that name;
                    // an empty list always gets one.
                    if (!empty && headerName.equals(items.get(0).name)) {
                        break;
                    }
                    NamedColorItem namedColorItem = new NamedColorItem();
                    namedColorItem.name = headerName;
                    // Inserts into the caller's list in place, shifting every later position by
                    // one.
                    items.add(0, namedColorItem);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void updateItems(List<NamedColorItem> items2, String selectedId2) {
        // A null list becomes a new empty ArrayList, which still receives the header.
        List list = items2 == null ? new ArrayList<>() : items2;
        selectedId = selectedId2;
        items = list;
        ensureHeaderItem();
        // Full refresh, since both the list and the selection may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (Integer) process(460945);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) process(1043187, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        process(1115982, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) process(691434, parent, viewType);
    }

    public Object dispatch(int i, Object... args) {
        return process(i, args);
    }
}
