/*
 * Drives a RecyclerView of auto-payment rows from a list of AbstractContextHolder items, where
 * each item's mode picks one of two layouts: 0 inflates a content row and 1 a footer row.
 * getItemViewType reads that mode, and onCreateViewHolder inflates the matching layout and wraps
 * it in a holder that keeps a reference to this adapter. onBindViewHolder then hands the holder
 * back to the item's own bind method, so the items fill in the row content, not the adapter. Any
 * other mode is reported to the error logger instead of producing a view.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;

public class AutoPaymentAdapter extends RecyclerView.Adapter {

    /**
     * Built once at class load by IntMath.decode, with both short keys derived from runtime values
     * of Xd.lR() mixed with fixed masks.
     */
    public static final String TAG;

    public PageEventListener2 itemListener;
    public Context context;
    /**
     * Rows in display order; the constructor leaves it empty, it is filled through this public
     * field, and its size is what getItemCount reports.
     */
    public List<AbstractContextHolder> items;

    static {
        int mask = (~1539336853 & 0x66010ae4 | ~1711344356 & 0x5bc06a95) ^ 0xc23ebc1c;
        int base = Xd.lR();
        TAG = IntMath.decode("", (short) (~mask & base | ~base & mask),
                (short) (Xd.lR() ^ (~-1972900525 & 0x75983122 | ~1972908322 & 0x8a67ed53)));
    }

    public AutoPaymentAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

    }

    // Number of items without the trailing footer
    public int getListSize() {
        int size = items.size();
        // The loop adds carry to size bit by bit, carrying until nothing is left, so starting from
        // -1 the result is size - 1: three items give 2 and an empty list gives -1.
        int carry = -1;
        while (carry != 0) {
            int sum = size ^ carry;
            carry = (size & carry) << 1;
            size = sum;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {

        // An item's mode becomes its view type as is; onCreateViewHolder handles only 0 and 1.
        return items.get(position).mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Stays null unless the view type is 0 or 1.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                // Inflated with attachToRoot false so the parent supplies layout params while
                // RecyclerView attaches the row itself.
                View contentView = LayoutInflater.from(context).inflate(AppResources5.layout.auto_payment_list_item_content_view, viewGroup, false);
                holder = new AutoPaymentViewHolder(this, contentView);
                break;
            case 1:
                View footerView = LayoutInflater.from(context).inflate(AppResources5.layout.auto_payment_list_item_footer_view, viewGroup, false);
                holder = new AutoPaymentFooterViewHolder(this, footerView);
                break;
            default:
                // For an unknown type, a message made of a prefix, the type number and a suffix is
                // reported under the auto-payment category, and holder is returned as null.
                NeloThrowableEnum type = NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT;
                int prefixBase = Wd.lR();
                StringBuilder sb = new StringBuilder();
                sb.append(mCQ.lR("", (short) ((prefixBase | 0x7a7c) & (~prefixBase | ~31356))));
                sb.append(viewType);
                int suffixBase = hY.lR();
                // Since (a & b) + (a | b) equals a + b, each suffix code point is lowered by 3 *
                // suffixKey + index; at index 2 the drop is 3 * suffixKey + 2.
                short suffixKey = (short) ((suffixBase | 0x1844) & (~suffixBase | ~6212));
                int[] suffixChars = new int["".length()];
                CodePointIterator suffixReader = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec glyph = CharCodec.of(codePoint);
                    int value = glyph.toCode(codePoint);
                    int doubled = suffixKey + suffixKey;
                    suffixChars[suffixLength] = glyph.fromCode(value - ((doubled & suffixKey) + (doubled | suffixKey) + suffixLength));
                    // Adds 1 to suffixLength by carry propagation, so it also serves as the write
                    // index for the next code point.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = suffixLength ^ carry;
                        carry = (suffixLength & carry) << 1;
                        suffixLength = sum;
                    }
                }
                sb.append(new String(suffixChars, 0, suffixLength));
                int tagBase = TJ.lR();
                short tagKey = (short) (~-29025 & tagBase | ~tagBase & ~0x7160);
                int[] tagChars = new int["".length()];
                CodePointIterator tagReader = new CodePointIterator("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec glyph = CharCodec.of(codePoint);
                    int value = glyph.toCode(codePoint);
                    // Equals 2 * tagKey; the loop below adds the index, so each tag code point is
                    // raised by 2 * tagKey + index.
                    int offset = (tagKey & tagKey) + (tagKey | tagKey);
                    int index = tagLength;
                    while (index != 0) {
                        int sum = offset ^ index;
                        index = (offset & index) << 1;
                        offset = sum;
                    }
                    tagChars[tagLength] = glyph.fromCode(offset + value);
                    // Same as tagLength + 1.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), type, sb.toString());
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        // The cast throws ClassCastException if the holder does not implement
        // AutoPaymentItemHolder.
        final AutoPaymentItemHolder actionHolder = (AutoPaymentItemHolder) viewHolder;

        // The item at this position fills the holder, so what a row shows is decided by the item.
        items.get(i).bind(actionHolder);
    }

    @Override
    public int getItemCount() {
        // Counts every item, footer included, unlike getListSize.
        return items.size();
    }

}
