/*
 * Shows a tab header with a label and an optional count. Each setter stores its value and reruns
 * the refresh case through handle, which picks a case from the code's remainder modulo a divisor
 * computed at run time. The refresh writes the label and shows or hides the count view. Counts
 * below 1000 are formatted with a pattern string, while counts of 1000 or more get a text built
 * character by character.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ByteUtils4;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class GiftShopMyTabView extends LinearLayout {
    public View mainView;
    public TextView titleView;
    public TextView countView;

    public String tabLabel;
    /**
     * The count is shown through the refresh, formatted below 1000 and replaced by a built text
     * from 1000 upward.
     */
    public int count;
    public boolean countVisible;

    public GiftShopMyTabView(Context context) {
        this(context, null);
    }

    public GiftShopMyTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopMyTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainView = inflate(getContext(), ResourceIds6.layout.gift_shop_my_tab_layout, this);
        titleView = (TextView) mainView.findViewById(ResourceIds6.id.tab_title_text_view);
        countView = (TextView) mainView.findViewById(ResourceIds6.id.tab_count_text_view);
        // The count stays hidden until setVisibleCountTextView(true) is followed by a refresh.
        countView.setVisibility(GONE);
    }

    private void refreshTab() {
        handle(97047);
    }

    // Routes each operation code to its handler.
    private Object handle(int code, Object... args) {
        // Unmatched remainders return null without refreshing.
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 1:
                // Unboxing means a null argument passed through dispatch throws
                // NullPointerException.
                count = (Integer) args[0];
                refreshTab();
                break;
            case 2:
                tabLabel = (String) args[0];
                refreshTab();
                break;
            case 3:
                countVisible = (Boolean) args[0];
                refreshTab();
                break;
            case 7:
                // The refresh is skipped until the title and count views are found.
                if (mainView != null && titleView != null && countView != null) {
                    titleView.setText(tabLabel);
                    if (countVisible) {
                        countView.setVisibility(VISIBLE);
                    } else {
                        countView.setVisibility(GONE);
                    }
                    // 999 goes through the format call and 1000 takes the built text. Negative
                    // counts are also formatted.
                    if (count < 1000) {
                        Object[] formatArgs = {count};
                        int seed = PcgRandom.getIntValue();
                        // The pattern key is the bitwise complement of seed XOR 6190, cut to 16
                        // bits.
                        countView.setText(String.format(ByteUtils4.decodeTextAlt("", (short) (~-6191 & seed | ~seed & ~0x182e)), formatArgs));
                    } else {
                        int seed = KeyTable.getIntValue();
                        // The key equals seed XOR 21740, cut to 16 bits.
                        short key = (short) (~21740 & seed | ~seed & 0x54ec);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            // (key & key) + (key | key) equals 2 × key. For example, key 5 at
                            // index 1 gives a shift of 11.
                            int shift = (key & key) + (key | key) + index;
                            // This is tableValue XOR shift, and the table index wraps by modulo.
                            int mixed = (tableValue | shift) & (~tableValue | ~shift);
                            // (mixed & measured) + (mixed | measured) equals mixed + measured
                            // before the transform.
                            chars[index] = strategy.transform((mixed & measured) + (mixed | measured));
                            // Increments the index by bitwise addition.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        countView.setText(new String(chars, 0, index));
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public void setCount(int count) {
        handle(339641, count);
    }

    public void setTabLabel(String label) {
        handle(679282, label);
    }

    public void setVisibleCountTextView(boolean flag) {
        handle(764193, flag);
    }

    /**
     * Gives outside code direct access to handle, using the same modulo selection.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
