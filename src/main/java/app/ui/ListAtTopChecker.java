/*
 * Tells TopCheckCallback callers whether the list held by a CouponEventRouter is scrolled away
 * from its top. canScrollUp dispatches a code whose remainder selects the check, and the check
 * logs the first child's top offset whenever the first item is visible.
 */
package app.ui;

import android.view.View;

public class ListAtTopChecker implements TopCheckCallback {
    public final CouponEventRouter holder;

    // Constructor
    public ListAtTopChecker(CouponEventRouter holder) {
        this.holder = holder;
    }

    @Override
    public boolean canScrollUp() {
        return (Boolean) dispatch(1055620);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 310: {
                // true unless the list is empty or its first child sits at the very top
                boolean scrolled;
                // A missing list, or one with no laid-out children, counts as not scrolled.
                if (holder.listView != null && holder.listView.getChildCount() > 0) {
                    int firstVisible = holder.listView.getFirstVisiblePosition();
                    scrolled = true;
                    // Any first visible position other than 0 leaves the result true without
                    // looking at offsets; position 3, for example, gives true.
                    if (firstVisible == 0) {
                        View firstChild = holder.listView.getChildAt(0);
                        if (firstChild != null) {
                            int logKey;
                            int logKey1;
                            // The message is a decoded text followed by the first child's top in
                            // pixels; the two keys reduce to LogKey ^ 0x5c3d and LogKey ^ 0x1dfa.
                            String message = new StringBuilder(TwinKeyDecoder.decode("",
                                    (short) (~23613 & (logKey = LogKey.value()) | ~logKey & 0x5c3d),
                                    (short) (~7674 & (logKey1 = LogKey.value()) | ~logKey1 & 0x1dfa))).append(firstChild.getTop())
                                    .toString();
                            short seed = (short) (TagKey.value() ^ 0xffff9b78);
                            int tagKey = TagKey.value();
                            // 0xffffa07b is -24453, so step is tagKey XOR that constant.
                            short step = (short) ((tagKey | 0xffffa07b) & (~tagKey | ~-24453));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Multiplication and addition bind before XOR, so each code point
                                // drops by the table entry XOR (index * step + seed).
                                codes[index] = codec.fromCode(codec.toCode(codePoint) - (ShortTable.values[index % ShortTable.values.length] ^ index * step + seed));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = partial;
                                }
                            }
                            ErrorLogger.info(new String(codes, 0, index), message);

                            // Only an exact top of 0 counts as the top; a child at -12 after a
                            // partial scroll still reports true.
                            if (firstChild.getTop() == 0) {
                                scrolled = false;
                            }
                        } else {
                            scrolled = false;
                        }
                    }
                } else {
                    scrolled = false;
                }
                return scrolled;
            }
            default:
                return null;
        }
    }
}
