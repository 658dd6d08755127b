package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract list adapter for a send-money selection screen that routes each PaymentItemAdapter
 * callback through one dispatcher keyed by id, and hands remainders it does not match to the
 * superclass dispatcher. Its own cases handle the footer: one creates a FooterViewHolder5 from a
 * footer layout, and another binds it so the footer wrap is invisible when footerHidden is set,
 * shown when getTypeBase() is positive, and gone otherwise. The other cases return fixed values
 * (0, true, false or null), and the constructor builds tag from a code-point sequence before
 * storing the context.
 */
public abstract class SendMoneySelectListAdapter extends PaymentItemAdapter {
    /**
     * When true, binding keeps the footer's space but hides it (visibility 4, INVISIBLE), whatever
     * getTypeBase() returns.
     */
    public boolean footerHidden;
    public ReceiverSearchListener listener3;
    public final String tag;
    public Context context;

    public SendMoneySelectListAdapter(Context context) {
        int seed = MaskSource.seed();
        // (s | c) & (~s | ~c) equals s XOR c, so key is the low 16 bits of seed XOR 0x733b.
        short key = (short) ((seed | 0x733b) & (~seed | ~29499));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measure = strategy.measure(codePoint);
            int doubled = key + key;
            // With doubled = 2*key, (doubled & key) + (doubled | key) equals doubled + key, so
            // each code point is shifted by 3*key + index + measure before the strategy transforms
            // it.
            decoded[index] = strategy.transform((doubled & key) + (doubled | key) + index + measure);
            // The carry loop adds 1 to index without the + operator, so after the read loop index
            // equals the number of code points and serves as the string length.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        this.tag = new String(decoded, 0, index);
        this.context = context;
    }

    // Calls are routed by id; unknown ids fall through to the base adapter.
    public Object dispatch(int i, Object... args) {
        // caseId, not i, is passed to super.dispatch, so the superclass receives the remainder
        // already reduced by this call's divisor.
        int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            // This branch unboxes the position argument, ignores it and returns 0 for every
            // position.
            case 38:
                ((Integer) args[0]).intValue();
                return 0;
            case 42: {
                SimpleViewHolder2 simpleViewHolder2 = (SimpleViewHolder2) args[0];
                ((Integer) args[1]).intValue();
                FooterViewHolder5 footerViewHolder5 = (FooterViewHolder5) simpleViewHolder2;
                // Order matters here. footerHidden is tested first, so a hidden footer stays
                // INVISIBLE even when items exist. Otherwise a positive getTypeBase() gives
                // VISIBLE (0), and anything else gives GONE (8), which removes the footer from
                // layout.
                if (this.footerHidden) {
                    footerViewHolder5.footerWrap.setVisibility(4);
                } else if (getTypeBase() > 0) {
                    footerViewHolder5.footerWrap.setVisibility(0);
                } else {
                    footerViewHolder5.footerWrap.setVisibility(8);
                }
                return null;
            }
            case 43: {
                SimpleViewHolder2 simpleViewHolder2 = (SimpleViewHolder2) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            case 45: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // attachToRoot is false so the RecyclerView, not the inflater, adds the footer row
                // to the parent.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.fragment_sendmoney_select_list_item_footer, viewGroup, false);
                return new FooterViewHolder5(inflate);
            }
            case 46: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            // These two branches answer boolean queries with constants, and the callers unbox the
            // result, so a null from an unmatched remainder would throw there.
            case 50:
                return true;
            case 51:
                return false;
            case 1077:
                return null;
            case 6138: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                return null;
            }
            default:
                // A remainder that none of the cases above match is delegated, so adding a case
                // here shadows the superclass case with the same number.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public boolean isReversed() {
        return ((Boolean) dispatch(48570, new Object[0])).booleanValue();
    }

    @Override
    public int getItemTypeKey(int i) {
        return ((Integer) dispatch(363938, Integer.valueOf(i))).intValue();
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
        dispatch(934052, holder, Integer.valueOf(position));
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatch(958316, parent, Integer.valueOf(viewType));
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
        dispatch(266903, holder, Integer.valueOf(position));
    }

    @Override
    public void onRefreshStart() {
        dispatch(425627, new Object[0]);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatch(800625, parent, Integer.valueOf(viewType));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        dispatch(806718, recyclerView, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public boolean isHeaderEnabled() {
        return ((Boolean) dispatch(266911, new Object[0])).booleanValue();
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
