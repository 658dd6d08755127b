/*
 * Lets a no-argument callback make the GiftShopOrderPurchaseDetailActivity go back and then
 * broadcast an action string built at run time. Both invoke and dispatch go through handleEvent,
 * which picks a case from the remainder of a selector. Only case 6662 does work, and every other
 * remainder returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    /**
     * Handler whose activity field is used both to go back and as the context for the broadcast.
     */
    public final GiftShopOrderDeleteHandler owner;

    public BackPressAction(GiftShopOrderDeleteHandler owner) {
        this.owner = owner;
    }

    private Object handleEvent(int what, Object... args) {
        switch (what % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    GiftShopOrderDeleteHandler handler = this.owner;
                    // onBackPressed runs first; the activity is then read again from the handler
                    // for the broadcast.
                    handler.activity.onBackPressed();
                    GiftShopOrderPurchaseDetailActivity activity = handler.activity;
                    int seed = MersenneRandom.nextInt();
                    // With c = ~-23140 = 0x5a63, this is (c & seed) | (~c & ~seed), the complement
                    // of seed ^ c, cut to 16 bits.
                    short key = (short) (~-23140 & seed | ~seed & ~0x5a63);
                    int seed2 = MersenneRandom.nextInt();
                    short step = (short) (~-10974 & seed2 | ~seed2 & ~0x2add);
                    int[] codes = new int[""
                            .length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        short mask = ShortKeys.values[length % ShortKeys.values.length];
                        int product = length * step;
                        int offset = (product & key) + (product | key);
                        // Each code is lowered by mask XOR offset, where offset is length * step +
                        // key, since (a & b) + (a | b) equals a + b.
                        codes[length] = mapper.fromCode(code - (~offset & mask | ~mask & offset));
                        // Adds 1 to length without using +: for length 3, sum 2 and carry 2, then
                        // sum 0 and carry 4, then sum 4 and carry 0, giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    // length counts the converted characters, so only filled slots of codes become
                    // the action string.
                    BroadcastHelper.sendAction(activity, new String(codes, 0, length));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // This fixed selector goes through the same remainder as any dispatch call.
        return (Object) handleEvent(940672);
    }

    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }
}
