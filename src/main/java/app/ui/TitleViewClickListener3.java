/*
 * Handles clicks on the main title view. It first records a page-tracking event whose name is
 * decoded for the view's current menu, then asks the view's listener to move to a target. Each
 * menu case decodes its name with its own seed-derived key and per-index arithmetic through
 * CodePointReader and CharMapper, except FINANCE, which uses a single decoder call. Menus without
 * a case skip tracking but still notify the listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;

public final class TitleViewClickListener3 implements View.OnClickListener {

    public final PaycoMainTitleView titleView;

    public TitleViewClickListener3(PaycoMainTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final void onClick(final View v) {
        // This method never reassigns moveTarget, so every menu navigates to MY. Only the tracked
        // page name differs between menus.
        MenuType.TITLE_VIEW_TARGET moveTarget = MenuType.TITLE_VIEW_TARGET.MY;
        // Switching on a null menu throws NullPointerException before any tracking or notification
        // happens.
        switch (titleView.menu) {
            case LIFE:
                {
                    int seed = BuildSeed.value();
                    short key = (short) (~26348 & seed | ~seed & 0x66ec);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toKey(codePoint);
                        // doubled is 2 * key, and the mapped code is value + doubled + index. For
                        // example, key 3 at index 1 adds 7 to the value.
                        int doubled = (key & key) + (key | key);
                        codes[length] = mapper.fromKey((doubled & length) + (doubled | length) + value);
                        // Increments length by one, since (a & 1) + (a | 1) == a + 1.
                        length = (length & 1) + (length | 1);
                    }
                    GaTracker.trackPage(new String(codes, 0, length));
                    break;
                }
            case FINANCE:
                GaTracker.trackPage(ShortKeyDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xffffbed0)));
                break;
            case PAYMENT:
                {
                    int seed = SessionSeed.value();
                    short key = (short) (~23135 & seed | ~seed & 0x5a5f);
                    // The two loops compute key + index + value, and subtrahend is then taken off
                    // before mapping.
                    short subtrahend = (short) (SessionSeed.value() ^ 0x71ee);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toKey(codePoint);
                        int sum = key;
                        int addend = length;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[length] = mapper.fromKey(sum - subtrahend);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    GaTracker.trackPage(new String(codes, 0, length));
                    break;
                }
            case COUPON:
                {
                    int seed = RuntimeSeed.value();
                    // Each character's key is value minus ((index * step) XOR key). The (a | b) &
                    // (~a | ~b) form is XOR.
                    short key = (short) (~-8024 & seed | ~seed & ~0x1f57);
                    int stepSeed = RuntimeSeed.value();
                    short step = (short) (~-26188 & stepSeed | ~stepSeed & ~0x664b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toKey(codePoint);
                        int offset = length * step;
                        codes[length] = mapper.fromKey(value - ((offset | key) & (~offset | ~key)));
                        length++;
                    }
                    GaTracker.trackPage(new String(codes, 0, length));
                    break;
                }
            case CAMPUS:
                {
                    short key = (short) (RuntimeSeed.value() ^ 0xfffff00c);
                    short extra = (short) (RuntimeSeed.value() ^ 0xffffa3f4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toKey(codePoint);
                        // The mapped code is key + index + value + extra, with the last two
                        // additions done by carry loops.
                        int sum = key + length;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        int addend = extra;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codes[length] = mapper.fromKey(sum);
                        length = (length & 1) + (length | 1);
                    }
                    GaTracker.trackPage(new String(codes, 0, length));
                    break;
                }
            case POINT:
                {
                    int seed = ClassSeed.value();
                    short key = (short) (~-13683 & seed | ~seed & ~0x3572);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toKey(codePoint);
                        short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
                        int offset = key + length;
                        // Subtracts KeyTable[i mod size] XOR (key + index). The modulo cycles the
                        // table for names longer than the table.
                        codes[length] = mapper.fromKey(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        length++;
                    }
                    GaTracker.trackPage(new String(codes, 0, length));
                    break;
                }
            case MORE_SERVICE:
                {
                    short key = (short) (BuildSeed.value() ^ 0x5e49);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Simplest variant: value - (key + index). For example, key 10 at index 2
                        // takes 12 off the value.
                        codes[length] = mapper.fromKey(mapper.toKey(codePoint) - (key + length));
                        length++;
                    }
                    GaTracker.trackPage(new String(codes, 0, length));
                    break;
                }
            default:
                // Menus without a case record no page and fall through to the listener call.
                break;
        }

        // The listener is optional. Without it a click only records tracking.
        if(titleView.mainTitleViewListener!=null) {
            titleView.mainTitleViewListener.onTitleViewTarget(moveTarget);
        }
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

}
