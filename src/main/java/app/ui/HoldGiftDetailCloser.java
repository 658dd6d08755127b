/*
 * Kotlin Function0 run from a gift-shop hold-gift cancel callback. On its matching case, invoke
 * builds three action strings in turn, each with a different key derivation, and sends each to the
 * hold-gift detail activity through BroadcastHelper. It then finishes that activity. Every
 * broadcast uses the same activity, read from the owner callback. Any other selector returns null
 * without doing anything.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailCloser implements Function0 {
    public final GiftShopHoldGiftCancelCallback owner;

    public HoldGiftDetailCloser(GiftShopHoldGiftCancelCallback giftShopHoldGiftCancelCallback) {
        this.owner = giftShopHoldGiftCancelCallback;
    }

    @Override
    public final Object invoke() {
        return finishHoldGiftDetail(55182, new Object[0]);
    }

    private Object finishHoldGiftDetail(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    GiftShopHoldGiftCancelCallback giftShopHoldGiftCancelCallback = this.owner;
                    // Each action string is decoded at runtime by add-with-carry loops.
                    GiftShopHoldGiftDetailActivity firstActivity = giftShopHoldGiftCancelCallback.activity;
                    int firstSeed = KeySeed.value();
                    // (s | c) & (~s | ~c) is s XOR c, so firstBase is the seed XOR a constant,
                    // truncated to a short.
                    short firstBase = (short) ((firstSeed | 0x4143) & (~firstSeed | ~16707));
                    int firstOffsetSeed = KeySeed.value();
                    // (~c & s | ~s & c) is another XOR form, giving the seed XOR a constant as the
                    // offset.
                    short firstOffset = (short) (~17894 & firstOffsetSeed | ~firstOffsetSeed & 0x45e6);
                    int[] firstCodes = new int[""
                            .length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int carry = mapper.toIndex(codePoint);
                        // The sum starts at base plus the position. The carry loop then adds the
                        // mapped index, so each character's shift grows by one per position.
                        int sum = firstBase + firstLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int addend = firstOffset;
                        // Adds firstOffset with the same carry loop. The stored value is index +
                        // base + position + offset.
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        firstCodes[firstLength] = mapper.fromIndex(sum);
                        int step = 1;
                        // Increments firstLength by one; it serves as both the array index and the
                        // final string length.
                        while (step != 0) {
                            int next = firstLength ^ step;
                            step = (firstLength & step) << 1;
                            firstLength = next;
                        }
                    }
                    // The first action is sent before the second is built, so the broadcasts leave
                    // in a fixed order.
                    BroadcastHelper.sendAction(firstActivity, new String(firstCodes, 0, firstLength));
                    GiftShopHoldGiftDetailActivity secondActivity = giftShopHoldGiftCancelCallback.activity;
                    short secondMask = (short) (MaskSeed.value() ^ 0xffffa858);
                    int[] secondCodes = new int[""
                            .length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Because + binds tighter than ^, the subtracted amount is key XOR (mask +
                        // position). For example, key 5, mask 2 and position 1 give 5 ^ 3 = 6.
                        secondCodes[secondLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.entries[secondLength % KeyTable.entries.length] ^ secondMask + secondLength));
                        int step = 1;
                        while (step != 0) {
                            int next = secondLength ^ step;
                            step = (secondLength & step) << 1;
                            secondLength = next;
                        }
                    }
                    BroadcastHelper.sendAction(secondActivity, new String(secondCodes, 0, secondLength));
                    GiftShopHoldGiftDetailActivity thirdActivity = giftShopHoldGiftCancelCallback.activity;
                    short thirdBase = (short) (ShiftSeed.value() ^ 0x5707);
                    int thirdOffsetSeed = ShiftSeed.value();
                    // Same XOR form as before; thirdOffset is the seed XOR a constant.
                    short thirdOffset = (short) (~28671 & thirdOffsetSeed | ~thirdOffsetSeed & 0x6fff);
                    int[] thirdCodes = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int carry = mapper.toIndex(codePoint);
                        int sum = thirdBase + thirdLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Here the offset is subtracted rather than added: the result is index +
                        // base + position - offset.
                        thirdCodes[thirdLength] = mapper.fromIndex(sum - thirdOffset);
                        int step = 1;
                        while (step != 0) {
                            int next = thirdLength ^ step;
                            step = (thirdLength & step) << 1;
                            thirdLength = next;
                        }
                    }
                    BroadcastHelper.sendAction(thirdActivity, new String(thirdCodes, 0, thirdLength));
                    // The activity is finished only after all three broadcasts have been sent.
                    giftShopHoldGiftCancelCallback.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return finishHoldGiftDetail(i, args);
    }
}
