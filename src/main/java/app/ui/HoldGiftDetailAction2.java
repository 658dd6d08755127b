/*
 * A Function0 callback for a GiftDenyRequestCallback. When invoked, it finishes the owner's
 * GiftShopHoldGiftDetailActivity and then sends two broadcast actions through BroadcastHelper.
 * Each action name is decoded at run time from a base key, a step key and a cyclic ShortKeyTable
 * entry. handleAction selects a case by id modulo a MersenneRandom-derived value, and only one
 * case does anything.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailAction2 implements Function0 {
    public final GiftDenyRequestCallback owner;

    public HoldGiftDetailAction2(GiftDenyRequestCallback owner) {
        this.owner = owner;
    }

    private Object handleAction(int actionCode, Object... payload) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                GiftDenyRequestCallback owner = this.owner;
                // finish only schedules the activity to close, so the same activity can still be
                // passed as the context for the broadcasts that follow.
                owner.activity.finish();
                GiftShopHoldGiftDetailActivity activity = owner.activity;

                // Decode the first action name.
                short baseKey = (short) (MersenneRandom.nextInt() ^ 0xffffce56);
                int seed = MersenneRandom.nextInt();
                short stepKey = (short) (~-22746 & seed | ~seed & ~0x58d9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Table keys are taken in turn, wrapping to the start once index passes the
                    // table length.
                    short tableKey = ShortKeyTable.keys[index % ShortKeyTable.keys.length];
                    int product = index * stepKey;
                    // (p & b) + (p | b) equals p + b, so offset = index * stepKey + baseKey.
                    int offset = (product & baseKey) + (product | baseKey);
                    // (t | o) & (~t | ~o) is t XOR o, so each output is value minus (tableKey XOR
                    // offset).
                    codes[index] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                    // (i & 1) + (i | 1) equals i + 1, which advances to the next position.
                    index = (index & 1) + (index | 1);
                }
                // The decoded name is broadcast with the activity as context.
                BroadcastHelper.sendAction(activity, new String(codes, 0, index));

                GiftShopHoldGiftDetailActivity activity2 = owner.activity;

                // Decode the second action name.
                int seed2 = SecureSeed.randomInt();
                short baseKey2 = (short) ((seed2 | 0x29cc) & (~seed2 | ~10700));
                int seed3 = SecureSeed.randomInt();
                short stepKey2 = (short) (~17590 & seed3 | ~seed3 & 0x44b6);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = ShortKeyTable.keys[index2 % ShortKeyTable.keys.length];
                    // (x & x) + (x | x) is x + x, so doubled is twice baseKey2.
                    int doubled = (baseKey2 & baseKey2) + (baseKey2 | baseKey2);
                    int product = index2 * stepKey2;
                    // offset = 2 * baseKey2 + index2 * stepKey2.
                    int offset = (doubled & product) + (doubled | product);
                    // This loop adds the XORed key where the first loop subtracts it. For example,
                    // with tableKey 5 and offset 3, the XOR is 6, so a value of 100 becomes 106.
                    codes2[index2] = codec.encode(((tableKey | offset) & (~tableKey | ~offset)) + value);
                    index2++;
                }
                BroadcastHelper.sendAction(activity2, new String(codes2, 0, index2));
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handleAction(1146882);
    }

    public Object dispatch(int actionCode, Object... payload) {
        return handleAction(actionCode, payload);
    }
}
