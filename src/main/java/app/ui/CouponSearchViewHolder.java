/*
 * View holder for a coupon search title row. The constructor finds the keyword TextView, and a
 * static block builds DECODED_TEXT once when the class loads. renderItem returns item4 for
 * remainder 45 and passes every other remainder, with its args, to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStTitle;

public class CouponSearchViewHolder extends ItemViewHolder57 {


    /**
     * Not assigned in this class; getItem3 returns whatever was stored there, null by default.
     */
    public PaycoCouponSearchItemElevenStTitle item4;
    public TextView keywordView;
    public static final String DECODED_TEXT;

    static {
        int mask = 0x1de66f2c ^ 0xe219a1a7;
        int seed = DispatchKey.value();
        // Equals seed XOR mask, truncated to a short.
        short base = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = base + base;
            // (doubled & length) + (doubled | length) is doubled + length, so each code is value -
            // (2 * base + index).
            codes[length] = codec.fromValue(value - ((doubled & length) + (doubled | length)));
            length = (length & 1) + (length | 1);
        }
        DECODED_TEXT = new String(codes, 0, length);
    }

    public CouponSearchViewHolder(View itemView) {
        super(itemView);
        keywordView = (TextView) itemView.findViewById(R.id.search_keyword_text_view);
    }
    private Object renderItem(int aliasCode, Object... args) {
        int code = aliasCode % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 45: {
                return item4;
            }
        }




        // The reduced remainder, not the original alias code, is what the superclass receives.
        return super.dispatch( code, args );
    }
public PaycoCouponSearchItemElevenStTitle getItem3() {
        return (PaycoCouponSearchItemElevenStTitle) renderItem(788495);
    }

    @Override public Object dispatch( int x, Object... y){return renderItem( x, y );}}
