/*
 * Shows history entries in a RecyclerView through ListAdapterBase hooks, with MemberInfoViewHolder
 * rows, a FooterViewHolder4 footer and no header. bindItem copies a HistoryItem's name, point,
 * colour, member sequence and description list into a row. bindFooterItem shows an empty panel
 * when emptyMode is set. Otherwise it shows a progress panel only when getTypeBase() is positive
 * and logs a warning with the position, that value and the panel's visibility. dispatch maps call
 * codes onto these overrides and hands unmatched remainders to the superclass.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryListAdapter extends ListAdapterBase {

    /**
     * Set once in the static block by TwoKeyDecoder, using two 16-bit keys derived from
     * SeedProvider and MersenneRandom values.
     */
    public static final String LABEL;
    public Context context;
    /**
     * Read only by bindFooterItem, so changing it takes effect the next time the footer is bound.
     */
    public boolean emptyMode;

    static {
        int seedMask = MersenneRandom.nextInt() ^ 0xa7932341;
        // (A | B) & (~A | ~B) is A XOR B (1300982548 equals 0x4d8b6b14 and 911420475 equals
        // 0x36532c3b), so keyMask is the XOR of the two constants.
        int keyMask = (0x4d8b6b14 | 0x36532c3b) & (~1300982548 | ~911420475);
        int seed = SeedProvider.value();
        // The second key term is keyMask XOR 0x8427b5a1, because -2077772383 is that constant as
        // an int. The first key is the seed XOR seedMask; both keys are cut to 16 bits.
        LABEL = TwoKeyDecoder.decode("",
                (short) ((seed | seedMask) & (~seed | ~seedMask)), (short) (SeedProvider.value() ^ (~-2077772383 & keyMask | ~keyMask & 0x8427b5a1)));
    }

    public HistoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReversed() {
        return true;
    }
    @Override
    public int getItemTypeKey(int position) {
        // Every position reports type key 0, so all rows share one item view type.
        return 0;
    }

    @Override
    public void bindItem(SimpleViewHolder2 holder, int position) {
        MemberInfoViewHolder memberInfoViewHolder = (MemberInfoViewHolder) holder;
        // getItemForPosition's result is cast to HistoryItem; any other item type raises
        // ClassCastException.
        HistoryItem historyItem = (HistoryItem) getItemForPosition(position);

        memberInfoViewHolder.nameText.setText(historyItem.name);
        memberInfoViewHolder.pointText.setText(historyItem.point);
        // historyItem.color must be a colour string such as "#FF0000". Color.parseColor throws
        // IllegalArgumentException for a format it does not know.
        memberInfoViewHolder.pointText.setTextColor(Color.parseColor(historyItem.color));
        memberInfoViewHolder.memberSeqText.setText(historyItem.memberSeq);
        memberInfoViewHolder.descTextList.setTextList(historyItem.descList);

    }

    @Override
    public void bindHeaderItem(SimpleViewHolder2 holder, int position) {

    }

    @Override
    public void bindFooterItem(SimpleViewHolder2 holder, int position) {
        // The cast holds for holders made by createFooterViewHolder below, which always builds a
        // FooterViewHolder4.
        FooterViewHolder4 footer = (FooterViewHolder4) holder;

        if(emptyMode) {
            footer.messageText.setText("");
            footer.progressWrap.setVisibility(View.GONE);
            footer.emptyWrap.setVisibility(View.VISIBLE);


        } else {
            // A type base of 0 hides the progress panel and a value such as 3 shows it. In both
            // cases the empty panel is hidden.
            if(getTypeBase() > 0) {
                footer.progressWrap.setVisibility(View.VISIBLE);
            } else {
                footer.progressWrap.setVisibility(View.GONE);
            }
            footer.emptyWrap.setVisibility(View.GONE);
            // Boxes position, getTypeBase() and the visibility constant read after the branch
            // above, which is View.VISIBLE (0) or View.GONE (8).
            Object[] logArgs = {position, getTypeBase(), footer.progressWrap.getVisibility()};
            int firstSeed = SeedSupplier.value();
            // base is firstSeed XOR 0x7847 (30791 equals 0x7847), written with OR and AND.
            short base = (short) ((firstSeed | 0x7847) & (~firstSeed | ~30791));
            int secondSeed = SeedSupplier.value();
            // step is secondSeed XOR 0x1621 (5665 equals 0x1621), written in the other XOR form.
            short step = (short) (~5665 & secondSeed | ~secondSeed & 0x1621);
            // Decodes the log tag from its encoded form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int doubledBase = base + base;
                int offset = index * step;
                // + binds tighter than ^, and (a & b) + (a | b) equals a + b, so mask is tableKey
                // XOR (2 * base + index * step). For example, doubledBase 6 and offset 3 give 2 +
                // 7 = 9.
                int mask = tableKey ^ (doubledBase & offset) + (doubledBase | offset);
                // By the same identity, this stores the mapped value of value + mask.
                codePoints[index] = mapper.fromValue((mask & value) + (mask | value));
                // By the same identity, this is index + 1: for index 4 it gives 0 + 5 = 5.
                index = (index & 1) + (index | 1);
            }
            String tag = new String(codePoints, 0, index);
            int formatSeed = SeedSource.value();
            // The format string comes from OneKeyDecoder with key formatSeed XOR 0x35c3 (13763
            // equals 0x35c3). logArgs supplies its arguments.
            ErrorLogger.warnf(tag,
                    OneKeyDecoder.decode("",
                    (short) ((formatSeed | 0x35c3) & (~formatSeed | ~13763))), logArgs);
        }


    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new MemberInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_meal_ticket_delivery_point_history_item, parent, false));
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public SimpleViewHolder2 createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer holder receives the adapter's stored context, not the parent's.
        return new FooterViewHolder4(LayoutInflater.from(parent.getContext()).inflate( R.layout.fragment_dutch_pay_tab_list_item_footer, parent, false), context);
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public Context getContext() {
        return context;
    }

    // Maps a numeric call code onto the matching adapter method; unknown codes go to the base class
    @Override
    public Object dispatch(int eventCode, Object... params) {
        // The default branch passes this remainder, not the original eventCode, to super.dispatch.
        // Integer parameters are unboxed in the branches below, so a null there throws
        // NullPointerException.
        int key = eventCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 38:
                return getItemTypeKey((Integer) params[0]);
            case 41:
                bindItem((SimpleViewHolder2) params[0], (Integer) params[1]);
                return null;
            case 42:
                bindFooterItem((SimpleViewHolder2) params[0], (Integer) params[1]);
                return null;
            case 43:
                bindHeaderItem((SimpleViewHolder2) params[0], (Integer) params[1]);
                return null;
            case 44:
                return createItemViewHolder((ViewGroup) params[0], (Integer) params[1]);
            case 45:
                return createFooterViewHolder((ViewGroup) params[0], (Integer) params[1]);
            case 46:
                return createHeaderViewHolder((ViewGroup) params[0], (Integer) params[1]);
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
                onScrolled((RecyclerView) params[0], (Integer) params[1], (Integer) params[2]);
                return null;
            default:
                return super.dispatch(key, params);
        }
    }
}
