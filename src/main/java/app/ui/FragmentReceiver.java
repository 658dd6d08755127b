/*
 * Broadcast receiver for a PastGiftListFragment. When the fragment is attached and has a root
 * view, it builds a log tag code point by code point and logs a decoded message under that tag. It
 * then calls PastGiftListFragment.refreshList with false and true.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FragmentReceiver extends BroadcastReceiver {
    public final PastGiftListFragment fragment;

    public FragmentReceiver(PastGiftListFragment pastGiftListFragment) {
        this.fragment = pastGiftListFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores broadcasts that arrive while the fragment is detached or before its root view
        // exists.
        if (this.fragment.isAdded() && this.fragment.rootView != null) {
            // Decodes the obfuscated log tag character by character
            int seed = CipherSeed.get();
            // The key is the seed XOR 0x3236.
            short key = (short) (~12854 & seed | ~seed & 0x3236);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                // (key & key) + (key | key) equals key + key, so shift is twice the key.
                int shift = (key & key) + (key | key);
                // Adds the position to each offset: position 0 adds 2*key and position 1 adds
                // 2*key+1, and the shifter then maps the sum back to a code point.
                codes[index] = shifter.fromOffset((shift & index) + (shift | index) + offset);
                // Increments index by one
                int carry = 1;
                // Adds 1 through XOR and shifted AND. Starting from index 3: the sum is 2 with
                // carry 2, then 0 with carry 4, then 4 with carry 0.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // index equals the number of codes written, so the tag uses exactly those.
            String tag = new String(codes, 0, index);
            int seed1 = CipherSeed.get();
            int seed2 = CipherSeed.get();
            // The two keys are seed1 XOR 0x6c56 and seed2 XOR 0x6830, because (s | k) & (~s | ~k)
            // is s XOR k.
            LogUtil.debug(tag,
                    StringDecoder.decode("",
                    (short) ((seed1 | 0x6c56) & (~seed1 | ~27734)), (short) ((seed2 | 0x6830) & (~seed2 | ~26672))));
            PastGiftListFragment.refreshList(this.fragment, false, true);
        }
    }
}
