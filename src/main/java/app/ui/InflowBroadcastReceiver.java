/*
 * Broadcast receiver owned by CouponMainFragment. It reads one boolean extra from each received
 * intent and reports it to the owner's handleTargetAccept. onReceive passes the context and intent
 * into dispatchReceive, whose switch works on the same reduced opcode as the other classes here.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InflowBroadcastReceiver extends BroadcastReceiver {
    public final CouponMainFragment owner;

    public InflowBroadcastReceiver(CouponMainFragment owner) {
        this.owner = owner;
    }

    private Object dispatchReceive(int opcode, Object... o) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // While the owner has no target accept view, broadcasts are ignored and the owner
                // is not called.
                if (this.owner.targetAcceptView == null) {
                    return null;
                } else {
                    // The value defaults to false, so a null intent or a missing extra still
                    // reports false to the owner.
                    boolean isTargetAccept = false;
                    Context cxt = (Context) o[0];
                    Intent intent = (Intent) o[1];
                    if (intent != null) {
                        int baseSeed = PcgRandom.seedInt();
                        short base = (short) ((baseSeed | 0xffffa1f9) & (~baseSeed | ~-24071));
                        int offsetSeed = PcgRandom.seedInt();
                        short offset = (short) ((offsetSeed | 0xffffabba) & (~offsetSeed | ~-21574));
                        // Decode the obfuscated extra key
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int n = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // The extra key is built by adding base + n to each code point and
                            // subtracting offset.
                            codes[n] = codec.fromCode(base + n + codec.toCode(c) - offset);
                            ++n;
                        }
                        isTargetAccept = intent.getBooleanExtra(new String(codes, 0, n), false);
                    }

                    // The owner is called for every broadcast that reaches this point, including
                    // one with a null intent.
                    this.owner.handleTargetAccept(isTargetAccept);
                    return null;
                }
            default:
                return null;
        }
    }
    @Override
    public void onReceive(final Context cxt, final Intent intent) {
        this.dispatchReceive(873362, cxt, intent);
    }

    public Object dispatch(int opcode, Object... o) {
        return this.dispatchReceive(opcode, o);
    }
}
