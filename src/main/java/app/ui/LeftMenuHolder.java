/*
 * Requests left-menu contents info for a Context and exposes the stored menu. loadMenu and getMenu
 * send op codes to a private dispatch that branches on the op modulo a runtime divisor. This class
 * never assigns menu, so getMenu returns whatever other code stored there, which is null until
 * then.
 */
package app.ui;

import android.content.Context;

public class LeftMenuHolder {
    public final Context context;
    public MembershipInfo3 menu;
    public LoadCallback2<MembershipInfo3> menuFuture;

    public LeftMenuHolder(Context context) {
        this.context = context;
    }

    public void loadMenu() {
        dispatch(436681);
    }

    public MembershipInfo3 getMenu() {
        return (MembershipInfo3) dispatch(473072);
    }

    public Object dispatchVirtual(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The endpoint URL is read before the request and handed to
                // ContentsRequestCallback together with this holder, giving the callback a
                // reference back to the holder.
                String contentsInfoUrl = ApiEndpoints.LEFT_MENU.CONTENTS_INFO.getUrl();
                NetworkRequests.requestContentsInfo(
                        this.context,
                        new RequestParams3(),
                        null,
                        new ContentsRequestCallback(this, contentsInfoUrl)
                );
                return null;

            case 2:
                return this.menu;

            default:
                return null;
        }
    }

    public static final String EMPTY;
    static {
        int base = 0x57cbbecd ^ 0x57cbad8a;
        int seed = SeedProvider3.computeIntHash();
        // ~a & b | ~b & a equals a ^ b, so the key is the seed XORed with a constant computed from
        // two literals.
        short key = (short) (~base & seed | ~seed & base);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int shifted = strategy.measure(code);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int sum = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = sum;
            }
            // The carry loops make offset equal to key + key + index. offset is XORed with a table
            // entry chosen by index modulo the table length, and the measured value is then added.
            // For example, key 3, index 1 and table value 2 give 7 ^ 2 = 5, plus the measured
            // value.
            int mixed = ~offset & tableValue | ~tableValue & offset;
            while (shifted != 0) {
                int sum = mixed ^ shifted;
                shifted = (mixed & shifted) << 1;
                mixed = sum;
            }
            codes[index] = strategy.transform(mixed);
            index++;
        }
        EMPTY = new String(codes, 0, index);
    }
}
