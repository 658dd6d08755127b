/*
 * Scroll view that reports each scroll change to an ItemLayoutListener after the platform has
 * handled it. A static initializer builds the NAME constant once, when the class loads. dispatch
 * exposes the listener setter and the scroll callback through reduced codes.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.ui.CharCodec;
import app.ui.ItemLayoutListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.StringCursor;

public class GiftShopReceiverScrollView extends ScrollView {

    /**
     * Assigned only by the static block below and fixed from then on.
     */
    public static final String NAME;

    public ItemLayoutListener scrollListener;

    static {
        // The mask combines a KeyTable value with a constant expression; the short cast on the
        // next line keeps the low 16 bits of MersenneRandom's value XOR this mask as the key.
        int mask = KeyTable.nextInt() ^ (~-676091990 & 0xea00ed3 | ~245370579 & 0xd7b3a7aa);
        short key = (short) (MersenneRandom.nextInt() ^ mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each character code is shifted up by the key plus its index and mapped back through
            // its CharCodec.
            codes[index] = codec.fromCode(key + index + code);
            index++;
        }
        NAME = new String(codes, 0, index);
    }

    public GiftShopReceiverScrollView(Context context) {
        super(context);
    }

    public GiftShopReceiverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftShopReceiverScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so the scroll position is already updated when the listener sees the
        // new offsets l and t and the old offsets oldl and oldt.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onItemLayout(this, l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops the reports.
     */
    public void setOnScrollViewListener(ItemLayoutListener listener) {
        scrollListener = listener;
    }

    // Routes an encoded operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Remainder 1 sets the listener and 6 replays onScrollChanged from four boxed Integer
        // arguments; every path returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                scrollListener = (ItemLayoutListener) args[0];
                break;
            case 6: {
                int l = (Integer) args[0];
                int t = (Integer) args[1];
                int oldl = (Integer) args[2];
                int oldt = (Integer) args[3];
                super.onScrollChanged(l, t, oldl, oldt);
                if (null != scrollListener) {
                    scrollListener.onItemLayout(this, l, t, oldl, oldt);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
