/*
 * Lists available institutions grouped by type, in a reversed list that has a footer but no
 * header. Each item is a TypedStringList. Its type becomes the section title, and each of its
 * strings becomes an AvailableInstitutionTextView added to the holder's body. The dispatch method
 * routes numeric codes to these overrides and hands every other code to ListAdapterBase.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.invoice.main.widget.AvailableInstitutionTextView;

public class InvoiceAvailableListAdapter extends ListAdapterBase {
    /**
     * Assigned once, by the static initializer, when the class loads.
     */
    public static final String encodedLabel;

    // Decodes the label constant character by character.
    static {
        // The seed is computed once and cast to short, so only its low 16 bits take part.
        short seed = (short) (DecodeKeys.seed() ^ (0xd6622ba ^ 0x260e5669 ^ 0x2b68537a));
        // The array is sized by the UTF-16 length, which is never smaller than the number of code
        // points, so there is room for every decoded value.
        int[] decoded = new int["0T[SLEF!U?FH<<E= DHH<FFD8=;\r/+9<,8".length()];
        CodePointIterator iterator = new CodePointIterator("0T[SLEF!U?FH<<E= DHH<FFD8=;\r/+9<,8");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int bits = codec.measure(codePoint);
            // (seed | i) + (seed & i) equals seed + i, so each position is shifted by its index.
            // For example, position 3 gets seed + 3.
            int rotation = (seed | i) + (seed & i);
            // This loop adds bits to rotation without using +. XOR forms the sum and AND shifted
            // left forms the carry, and the loop stops when no carry remains. For example, 5 and 3
            // give 8.
            while (bits != 0) {
                int carry = rotation & bits;
                rotation ^= bits;
                bits = carry << 1;
            }
            decoded[i] = codec.transform(rotation);
            // (i & 1) + (i | 1) equals i + 1, so i counts the code points decoded so far.
            i = (i & 1) + (i | 1);
        }
        // Only the first i entries are used, so slots left over from surrogate pairs are dropped.
        encodedLabel = new String(decoded, 0, i);
    }

    public Context context;

    public InvoiceAvailableListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReversed() {

        return true;
    }

    @Override
    public int getItemTypeKey(int position) {
        // Every row shares type key 0, so one holder layout serves all items.
        return 0;
    }

    @Override
    public ViewHolderBase createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.activity_invoice_available_list_item, parent, false);
        SplitViewHolder holder = new SplitViewHolder(itemView);

        return holder;
    }

    @Override
    public void bindItemView(ViewHolderBase viewHolder, int position) {
        SplitViewHolder holder = (SplitViewHolder) viewHolder;
        TypedStringList typedStringList = (TypedStringList) getItemForPosition(position);

        Context context = this.context;

        // firstSplitView is visible only in the row at position 0 and hidden in every other row.
        if (position == 0) {
            holder.firstSplitView.setVisibility(View.VISIBLE);
        } else {
            holder.firstSplitView.setVisibility(View.GONE);
        }

        holder.splitTitle.setText(typedStringList.type);

        // One AvailableInstitutionTextView is created for each string, in list order, and appended
        // to itemBodyWrap.
        for (String item : typedStringList.list) {
            AvailableInstitutionTextView wrapper = new AvailableInstitutionTextView(context);
            wrapper.titleView.setText(item);

            holder.itemBodyWrap.addView(wrapper);
        }
    }

    @Override
    public void recycleItemView(ViewHolderBase viewHolder, int position) {

    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public ViewHolderBase createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void bindFooterView(ViewHolderBase viewHolderBase, int position) {
    }

    @Override
    public ViewHolderBase createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer uses its own layout and holder type, and bindFooterView leaves the holder
        // unchanged.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.activity_invoice_available_list_item_footer, parent, false);
        InvoiceAvailableFooterViewHolder holder = new InvoiceAvailableFooterViewHolder(itemView);

        return holder;
    }

    public Context getContext() {
        return context;
    }

    // Maps numeric call codes onto the adapter methods; unknown codes go to the base class.
    @Override
    public Object dispatch(int a, Object... b) {
        // The code is reduced once, and this reduced remainder, not the raw value, is what
        // super.dispatch receives.
        int code = a % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 38:
                // Positions and types arrive boxed as Integer and are unboxed by the casts, so a
                // null throws.
                return getItemTypeKey((Integer) b[0]);
            case 41:
                bindItemView((ViewHolderBase) b[0], (Integer) b[1]);
                return null;
            case 42:
                recycleItemView((ViewHolderBase) b[0], (Integer) b[1]);
                return null;
            case 43:
                bindFooterView((ViewHolderBase) b[0], (Integer) b[1]);
                return null;
            case 44:
                return createItemViewHolder((ViewGroup) b[0], (Integer) b[1]);
            case 45:
                return createFooterViewHolder((ViewGroup) b[0], (Integer) b[1]);
            case 46:
                return createHeaderViewHolder((ViewGroup) b[0], (Integer) b[1]);
            case 50:
                return isReversed();
            case 51:
                return isHeaderEnabled();
            case 52:
                return getContext();
            case 1077:
                onRefreshStart();
                return null;
            case 6138:
                onScrolled((RecyclerView) b[0], (Integer) b[1], (Integer) b[2]);
                return null;
            default:
                return super.dispatch(code, b);
        }
    }
}
