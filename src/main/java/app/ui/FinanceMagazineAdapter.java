/*
 * Feeds a list of finance magazines to a RecyclerView. The RecyclerView callbacks and the
 * item-level create and bind methods all pass through dispatchInternal. Its branches count the
 * items, inflate each row into a MagazineViewHolder and hand that holder its AppFinanceMagazine.
 * setMagazines swaps the list and calls notifyDataSetChanged; LABEL is decoded once, when the
 * class loads.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.finance.AppFinanceMagazine;

import java.util.List;

public class FinanceMagazineAdapter extends BaseAdapter2 implements CollectionAdapterContract<AppFinanceMagazine> {
    public static final String LABEL;
    public BaseEventHandler2 listener;
    public Context context;
    public List<AppFinanceMagazine> magazines;

    static {
        int key = SaltTable.getIntValue() ^ 0xd913f684;
        short shift = (short) (KeyTable.getIntValue() ^ key);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // The mask cycles through ShortKeyTable.values, wrapping by index modulo the table
            // length.
            short mask = ShortKeyTable.values[index % ShortKeyTable.values.length];
            int doubled = shift + shift;
            // + binds tighter than ^, and (doubled & index) + (doubled | index) equals doubled +
            // index, so the value is (mask ^ (2 * shift + index)) + measured.
            codePoints[index] = strategy.transform((mask ^ (doubled & index) + (doubled | index)) + measured);
            // The carry loop adds 1 to index, so index ends as the number of characters decoded.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        LABEL = new String(codePoints, 0, index);
    }

    public FinanceMagazineAdapter(Context context, List<AppFinanceMagazine> list) {
        this.context = context;
        this.magazines = list;
    }

    private Object dispatchInternal(int i, Object... args) {
        Object result = null;
        int op = i % (0x586c8949 ^ KeyTable.getIntValue());
        switch (op) {
            case 5:
                {
                    List<AppFinanceMagazine> list = this.magazines;
                    // A null list counts as zero items instead of throwing.
                    result = list == null ? 0 : list.size();
                    break;
                }
            case 22:
                {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int intValue = (Integer) args[1];
                    // Generic holders are cast to ItemViewHolder49 and routed to the item-level
                    // bind.
                    onBindItemViewHolder((ItemViewHolder49) viewHolder, intValue);
                    break;
                }
            case 24:
                result = onCreateItemViewHolder((ViewGroup) args[0], (Integer) args[1]);
                break;
            case 35:
                {
                    ItemViewHolder49 itemViewHolder49 = (ItemViewHolder49) args[0];
                    int intValue = (Integer) args[1];
                    List<AppFinanceMagazine> list = this.magazines;
                    // Binding is skipped entirely when no list has been set.
                    if (list == null) {
                        break;
                    }
                    // The position must lie within the list, or List.get throws
                    // IndexOutOfBoundsException.
                    AppFinanceMagazine magazine = list.get(intValue);
                    ((MagazineViewHolder) itemViewHolder49).setMagazine(magazine);
                    break;
                }
            case 36:
                {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // Inflating with the parent but attachToRoot false gives the row the parent's
                    // layout params and leaves attaching it to the RecyclerView.
                    View view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.main_finance_magazine_list_item_view, viewGroup, false);
                    result = new MagazineViewHolder(this, view);
                    break;
                }
            default:
                // Unmatched codes pass their remainder to BaseAdapter2's dispatch.
                return super.dispatch(op, args);
        }
        return result;
    }

    public List<AppFinanceMagazine> getMagazines() {
        return this.magazines;
    }

    public ItemViewHolder49 onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return (ItemViewHolder49) dispatchInternal(1128126, viewGroup, i);
    }

    public void onBindItemViewHolder(ItemViewHolder49 itemViewHolder49, int i) {
        dispatchInternal(667185, itemViewHolder49, i);
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatchInternal(266865);
    }

    public void setMagazines(List<AppFinanceMagazine> list) {
        this.magazines = list;
        // Without this the RecyclerView keeps showing the old items.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatchInternal(606522, viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatchInternal(934034, viewGroup, i);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
