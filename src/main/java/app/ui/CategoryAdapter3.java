/*
 * Adapter for a list of EventCategory items shown as header rows, each labelled with a prefix plus
 * the category name and marked selected when its split_cardGroup key is in selectedKeys. Each
 * public method forwards to one dispatch with its own id. The case reached decides whether it
 * inflates a CategoryViewHolder5, binds text and a ToggleSelectClickListener, returns a constant,
 * or does nothing. Remainders matched by no case pass to the superclass's $m$, and items from
 * ItemListAdapter is indexed directly by position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

public class CategoryAdapter3 extends ItemListAdapter<EventCategory, ViewHolderBase> {
    /**
     * Matched against each category's split_cardGroup; when null, binding leaves the view's
     * selected state untouched.
     */
    public Set<String> selectedKeys;
    public ClickListener3 clickListener;

    @Override
    public boolean hasHeader() {
        // Unboxing to boolean throws NullPointerException if dispatch returns null for this id.
        return (boolean) dispatch(885536);
    }

    // routes a call to its body by the index left after the modulo; unknown indexes go to the superclass
    private Object dispatch(int methodId, Object... args) {
        // The remainder is kept in index so that this value, not the raw id, is handed to the
        // superclass when no case matches.
        int index = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            // This case ignores its position argument and returns 0.
            case 36: {
                int position = (int) args[0];
                return 0;
            }
            case 38: {
                CategoryViewHolder5 holder = (CategoryViewHolder5) args[0];
                int position = (int) args[1];
                // The cast assumes items holds an EventCategory at this position, and position
                // must be within items' bounds.
                EventCategory category = (EventCategory) items.get(position);
                int seed = ShortKeySource.value();
                // The prefix is produced by HtmlStartParser.wrapText from a colon and a key mixed
                // from ShortKeySource, and the category name is appended after it.
                String prefix = HtmlStartParser.wrapText(":", (short) ((seed | 0x6fda) & (~seed | ~28634)));
                holder.categoryText.setText(new StringBuilder(prefix).append(category.categoryName).toString());
                if (selectedKeys != null) {
                    holder.categoryText.setSelected(selectedKeys.contains(category.split_cardGroup));
                }
                // A new ToggleSelectClickListener is set on every bind and replaces the one left
                // by the view's previous item, so clicks act on the category now bound.
                holder.categoryText.setOnClickListener(new ToggleSelectClickListener(this, category, holder));
                return null;
            }
            case 39: {
                ViewHolderBase holder = (ViewHolderBase) args[0];
                int position = (int) args[1];
                // Cases 39 and 40 only cast their holder and return; a holder of any other type
                // would raise ClassCastException.
                CategoryViewHolder5 holder1 = (CategoryViewHolder5) holder;
                return null;
            }
            case 40: {
                ViewHolderBase holder = (ViewHolderBase) args[0];
                int position = (int) args[1];
                CategoryViewHolder5 holder1 = (CategoryViewHolder5) holder;
                return null;
            }
            case 41: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                // Inflating with attachToRoot false lets RecyclerView add the view itself, while
                // parent still supplies the layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.event_category_header_list_item, parent, false);
                return new CategoryViewHolder5(view);
            }
            case 42: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                // Cases 42 and 43 return null, so a call that lands here yields no view holder.
                return null;
            }
            case 43: {
                ViewGroup parent1 = (ViewGroup) args[0];
                int viewType1 = (int) args[1];
                return null;
            }
            // Cases 46 and 47 return false with no other effect.
            case 46: {
                return false;
            }
            case 47: {
                return false;
            }
            case 48: {
                // Binds the same way as case 38, except that the prefix is decoded here from a key
                // and step derived from MaskSource instead of coming from HtmlStartParser.
                CategoryViewHolder5 holder1 = (CategoryViewHolder5) args[0];
                int position1 = (int) args[1];
                EventCategory category1 = (EventCategory) items.get(position1);
                int mask = MaskSource.value();
                short key = (short) ((mask | 0xc49) & (~mask | ~3145));
                short step = (short) (MaskSource.value() ^ 0x3eff);
                // decodes the prefix text
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (count * step ^ key));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                holder1.categoryText.setText(new StringBuilder(prefix).append(category1.categoryName).toString());
                if (selectedKeys != null) {
                    holder1.categoryText.setSelected(selectedKeys.contains(category1.split_cardGroup));
                }
                holder1.categoryText.setOnClickListener(new ToggleSelectClickListener(this, category1, holder1));
                return null;
            }
        }
        // Unmatched remainders go to ItemListAdapter.$m$.
        return super.$m$(index, args);
    }

    @Override
    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public int getRawItemType(int position) {
        // Unboxing to int throws NullPointerException if dispatch returns null.
        return (int) dispatch(921916, position);
    }

    @Override
    public ViewHolderBase createHeader(ViewGroup parent, int viewType) {
        return (ViewHolderBase) dispatch(667193, parent, viewType);
    }

    public void bindHeader(CategoryViewHolder5 holder, int position) {
        dispatch(194128, holder, position);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        dispatch(788489, holder, position);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolderBase holder, int position) {
        dispatch(24300, holder, position);
    }

    @Override
    public boolean hasFooter() {
        return (boolean) dispatch(861277);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolderBase holder, int position) {
        dispatch(727838, holder, position);
    }

    @Override
    public ViewHolderBase createItem(ViewGroup parent, int viewType) {
        return (ViewHolderBase) dispatch(934051, parent, viewType);
    }

    @Override
    public ViewHolderBase createFooter(ViewGroup parent, int viewType) {
        return (ViewHolderBase) dispatch(727842, parent, viewType);
    }
}
