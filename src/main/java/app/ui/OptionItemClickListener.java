/*
 * Click handler for one option row. It compares the item's type and value with two strings decoded
 * at click time and tells the holder owner's listener, along with the item id, whether both
 * matched. A full match calls onItemSelected with true, and a mismatch on either type or value
 * calls it with false. Each click that reaches this case therefore produces exactly one callback.
 */
package app.ui;

import android.view.View;

public final class OptionItemClickListener implements View.OnClickListener {
    public final OptionItemHolder holder;
    public final OptionItem item;

    public OptionItemClickListener(OptionItemHolder holder, OptionItem item) {
        this.holder = holder;
        this.item = item;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872:
                {
                    View view = (View) os[0];
                    // The holder owner's listener is read only after the comparison, so it must be
                    // set by the time a click arrives.
                    OptionItemHolder holder = this.holder;
                    OptionItem item = this.item;
                    // base comes from DispatchSeed XOR a constant; each code point has base XOR
                    // position added to it.
                    short base = (short) (DispatchSeed.getValue() ^ 0xfffff53f);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int position = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The loop below adds code to sum by repeated XOR and shifted carry, so
                        // sum ends as (base ^ position) + code.
                        int sum = base ^ position;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        chars[position] = codec.fromCode(sum);
                        position++;
                    }
                    // The decoded text is the receiver of equals, so a null item type gives false
                    // instead of an exception.
                    if (new String(chars, 0, position).equals(item.getType())) {
                        int key = KeySource.getValue();
                        // keyBase is KeySource XOR a constant.
                        short keyBase = (short) (~8031 & key | ~key & 0x1f5f);
                        int[] valueChars = new int["".length()];
                        CodePointIterator valueIterator = new CodePointIterator("");
                        int valuePosition = 0;
                        while (valueIterator.hasNext()) {
                            int codePoint = valueIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short tableKey = KeyTable.KEYS[valuePosition % KeyTable.KEYS.length];
                            // The carry loop adds keyBase to itself, giving 2 * keyBase before
                            // position is added.
                            int sum = keyBase;
                            int carry = keyBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int shifted = sum + valuePosition;
                            // mask is the cycling KeyTable key XOR (2 * keyBase + position); the
                            // next line adds it to the code through (mask & code) + (mask | code).
                            int mask = (tableKey | shifted) & (~tableKey | ~shifted);
                            valueChars[valuePosition] = codec.fromCode((mask & code) + (mask | code));
                            // (p & 1) + (p | 1) equals p + 1.
                            valuePosition = (valuePosition & 1) + (valuePosition | 1);
                        }
                        // As with the type, a null item value fails equals and falls through to
                        // the false callback.
                        if (new String(valueChars, 0, valuePosition).equals(item.value)) {
                            holder.owner.listener.onItemSelected(true, item.itemId);
                            return null;
                        }
                    }
                    // Reached when either the type or the value differs.
                    holder.owner.listener.onItemSelected(false, item.itemId);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(68522, view);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
