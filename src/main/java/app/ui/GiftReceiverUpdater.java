/*
 * Layout listener for the gift receiver selection screen that logs each reported item's bounds and
 * toggles the result count view. onItemLayout packs the view and its four edges into the dispatch
 * arguments. The private switch formats the edges into a message, builds a log tag and writes an
 * info log, then shows the count only when top is positive.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;

public class GiftReceiverUpdater implements ItemLayoutListener {
    public final SelectGiftReceiverActivity activity;

    public GiftReceiverUpdater(SelectGiftReceiverActivity activity) {
        this.activity = activity;
    }

    private Object dispatchUpdate(int op, Object... args) {
        switch (op % (0x586c8949 ^ BaseKey.get())) {
            case 716:
                // Expects args in the order view, left, top, right, bottom; fewer than five
                // entries throws ArrayIndexOutOfBoundsException.
                View view = (View) args[0];
                Object[] formatArgs = new Object[4];
                int left = (int) args[1];
                int top = (int) args[2];
                int right = (int) args[3];
                int bottom = (int) args[4];
                formatArgs[0] = left;
                formatArgs[1] = top;
                formatArgs[2] = right;
                formatArgs[3] = bottom;
                int formatKey = TwistKey.get();
                int formatShift = TwistKey.get();
                // The two seeds come from separate TwistKey.get() calls, and each is masked with
                // its own constant.
                String formatStr = FormatCodec.decode("", (short) (formatKey ^ 0x3e75), (short) (formatShift ^ 0x526));
                String message = String.format(formatStr, formatArgs);

                short tagKey = (short) (TwistKey.get() ^ 0xf37);
                int[] tag = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each tag code point is offset by its index XORed with the seed-derived key.
                    tag[index] = codec.encode((index ^ tagKey) + codec.decode(codePoint));
                    index++;
                }
                Loggers.info(new String(tag, 0, index), message);

                // Example: a top of 120 makes the count VISIBLE, while a top of 0 or below removes
                // it with GONE, freeing its layout space.
                if (top > 0) {
                    this.activity.resultCountView.setVisibility(View.VISIBLE);
                } else {
                    this.activity.resultCountView.setVisibility(View.GONE);
                }
                break;
        }
        return null;
    }

    @Override
    public void onItemLayout(View view, int left, int top, int right, int bottom) {
        dispatchUpdate(934726, view, left, top, right, bottom);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchUpdate(cmd, args);
    }
}
