/*
 * Handles clicks for a QWERTY virtual keypad. On a click it logs the keypad's current key codes
 * and key order, each behind a text prefix built at run time, then passes the key codes to the
 * keypad's listener through onKeyInput. onClick and dispatch go through handle, which picks its
 * branch from the id's remainder against a PcgRandom-mixed divisor; other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadClickListener5 implements View.OnClickListener{
    /**
     * The keypad's keyCodes, keyOrder and listener are read at click time, so the values logged
     * and delivered are the ones the keypad holds then.
     */
    public final PaycoQwertyKeypad keypad;

    public KeypadClickListener5(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 7872: {
                View view = (View) args[0];
                // A 16-bit key is mixed from an OffsetSource value and drives the shift of each
                // code point of the prefix.
                short key = (short) (OffsetSource.getInt() ^ 0x523a);
                // rebuild the text from its encoded code points
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // The carry loop makes sum 2 × key, then value = sum + key = 3 × key, and
                    // index is added next. Example: key 2 at index 4 gives 6 + 4 = 10 before the
                    // offset is added.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int value = (sum & key) + (sum | key);
                    int carry1 = index;
                    while (carry1 != 0) {
                        int partial = value ^ carry1;
                        carry1 = (value & carry1) << 1;
                        value = partial;
                    }
                    codes[index] = mapper.fromOffset((value & offset) + (value | offset));
                    // Increments index by one with the same carry loop.
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String prefix = new String(codes, 0, index);
                String keyCodesMsg = new StringBuilder(prefix).append(keypad.keyCodes).toString();
                int salt = SaltSource.getInt();
                int salt1 = SaltSource.getInt();
                // The first argument for both log calls is decoded from two keys, each mixed from
                // its own SaltSource value.
                String logMsg = DualKeyStringDecoder.decode("", (short) ((salt | 0xffffed06) & (~salt | ~-4858)),
                        (short) ((salt1 | 0xffff8be5) & (~salt1 | ~-29723)));
                Logger2.log(logMsg, keyCodesMsg);
                int mask = MaskSource.getInt();
                int mask1 = MaskSource.getInt();
                // The key-order prefix uses two keys mixed from separate MaskSource values.
                String orderPrefix = IntMath.decode("",
                        (short) ((mask | 0xffffb32d) & (~mask | ~-19667)),
                        (short) ((mask1 | 0xffff9382) & (~mask1 | ~-27774)));
                Logger2.log(logMsg, new StringBuilder(orderPrefix).append(keypad.keyOrder).toString());
                // The listener is called after both log lines, so the logging always runs before
                // it reacts.
                keypad.listener.onKeyInput(keypad.keyCodes);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * 키패드 클릭 리스너
     */
    @Override
    public void onClick(View v) {
        handle(1208742, v);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
