/*
 * Builds a multi-line text from one payment result when its history row is long-pressed, then
 * shows a copy-to-clipboard popup near the press point. All label text is decoded character by
 * character at run time. Some decoding is inline, with a key and step derived from seed
 * generators, and some goes through helper decoders. The text lists the store and header value
 * first, then each pay method, then the reward, then the cancellation block with its line items.
 * Popup offsets and the button label come from Resources objects. Each is obtained by a
 * reflective, argument-free call on the adapter's context, decoded anew on every long press.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Holds the view holder whose adapter supplies the context and the payment result to copy; both
 * are fixed at construction.
 */
public final class CopyToClipboardLongClickListener implements View.OnLongClickListener {
    public final HistoryDashboardViewHolder holder;
    public final PaymentResult5 result;

    public CopyToClipboardLongClickListener(HistoryDashboardViewHolder viewHolder, PaymentResult5 paymentResult5) {
        this.holder = viewHolder;
        this.result = paymentResult5;
    }

    /**
     * Dispatch for this listener. Only one branch does work; any other remainder of the opcode
     * returns null. Every Throwable thrown inside, checked or not, is rethrown unchanged through
     * rethrow, so reflective failures reach the caller as they are.
     */
    private Object handleLongClick(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8176:
                    {
                        // The first argument must be the pressed View; its context is used only
                        // for the vibration.
                        View view = (View) args[0];
                        HistoryDashboardViewHolder viewHolder = this.holder;
                        PaymentResult5 paymentResult5 = this.result;
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder header = stringBuilder.append(paymentResult5.storeName);
                        // The separator key is the seed XOR a fixed mask, narrowed to 16 bits,
                        // because (a | b) & (~a | ~b) equals a ^ b. The step is another seed XOR a
                        // mask.
                        int separatorSeed = SeedGenerator.getCachedInt();
                        short separatorKey = (short) ((separatorSeed | 0xffffec3e) & (~separatorSeed | ~-5058));
                        short separatorStep = (short) (SeedGenerator.getCachedInt() ^ 0xffff9cca);
                        int[] separatorChars = new int["".length()];
                        CharIterator separatorIterator = new CharIterator("");
                        int separatorIndex = 0;
                        while (separatorIterator.hasNext()) {
                            int ch = separatorIterator.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.toInt(ch);
                            int offset = separatorIndex * separatorStep;
                            // Each decoded char is the source value minus (index * step XOR key),
                            // using the same identity, so successive characters are shifted by
                            // different amounts.
                            separatorChars[separatorIndex] = mapper.fromInt(value - ((offset | separatorKey) & (~offset | ~separatorKey)));
                            // This carry loop adds one to the index without using +. For example,
                            // starting at 3: sum 2 with carry 2, then sum 0 with carry 4, then sum
                            // 4 with carry 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = separatorIndex ^ carry;
                                carry = (separatorIndex & carry) << 1;
                                separatorIndex = sum;
                            }
                        }
                        // The separator is built once and reused between every name and amount
                        // below, so all pairs share it.
                        String valueSeparator = new String(separatorChars, 0, separatorIndex);
                        header.append(valueSeparator).append(paymentResult5.headerValue);
                        Iterator<PayItemInfo> iterator = paymentResult5.payMethods.iterator();
                        String itemPrefix;
                        // The prefix is decoded once more after the last item so it is also set for an empty list
                        while (true) {
                            // hasNext is taken before the prefix is decoded, so the loop can exit
                            // only after itemPrefix has been assigned.
                            boolean hasNext = iterator.hasNext();
                            int prefixSeed = MersenneRandom.nextInt();
                            short prefixKey = (short) (~-16893 & prefixSeed | ~prefixSeed & ~0x41fc);
                            int prefixStepSeed = MersenneRandom.nextInt();
                            short prefixStep = (short) (~-2520 & prefixStepSeed | ~prefixStepSeed & ~0x9d7);
                            int[] prefixChars = new int["".length()];
                            CharIterator prefixIterator = new CharIterator("");
                            int prefixIndex = 0;
                            while (prefixIterator.hasNext()) {
                                int ch = prefixIterator.nextChar();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // (key & index) + (key | index) equals key + index, so each char
                                // is shifted down by key + index + step. For example, value 100 at
                                // index 2 with key 5 and step 1 gives 92.
                                prefixChars[prefixIndex] = mapper.fromInt(mapper.toInt(ch) - ((prefixKey & prefixIndex) + (prefixKey | prefixIndex)) - prefixStep);
                                // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
                                prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                            }
                            itemPrefix = new String(prefixChars, 0, prefixIndex);
                            if (!hasNext) {
                                break;
                            }
                            PayItemInfo payItemInfo = iterator.next();
                            stringBuilder.append(itemPrefix).append(payItemInfo.name).append(valueSeparator).append(payItemInfo.amount);
                        }
                        // The reward line reuses the prefix left by the last loop pass and is
                        // added only when a reward exists.
                        if (paymentResult5.reward != null) {
                            stringBuilder.append(itemPrefix).append(paymentResult5.reward.name).append(valueSeparator).append(paymentResult5.reward.amount);
                        }
                        if (paymentResult5.cancelInfo != null) {
                            short cancelKey = (short) (MersenneRandom.nextInt() ^ 0xffffc251);
                            int[] cancelChars = new int["".length()];
                            CharIterator cancelIterator = new CharIterator("");
                            int cancelIndex = 0;
                            while (cancelIterator.hasNext()) {
                                int ch = cancelIterator.nextChar();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // (~i & k | ~k & i) is i XOR k, which is added to each char value,
                                // so this label shifts upward where the others shift down.
                                cancelChars[cancelIndex] = mapper.fromInt((~cancelIndex & cancelKey | ~cancelKey & cancelIndex) + mapper.toInt(ch));
                                cancelIndex++;
                            }
                            stringBuilder.append(new String(cancelChars, 0, cancelIndex));
                            // The cancellation status label is chosen by isCanceled(). One case
                            // goes through a helper decoder and the other is decoded inline.
                            if (paymentResult5.isCanceled()) {
                                int statusSeed = SecureSeed.randomInt();
                                stringBuilder.append(StringDecoder2.decodeWithDelta("",
                                        (short) (~15441 & statusSeed | ~statusSeed & 0x3c51)));
                            } else {
                                int statusSeed = SeedGenerator.getCachedInt();
                                short statusKey = (short) (~-15363 & statusSeed | ~statusSeed & ~0x3c02);
                                int[] statusChars = new int["".length()];
                                CharIterator statusIterator = new CharIterator("");
                                int statusIndex = 0;
                                while (statusIterator.hasNext()) {
                                    int ch = statusIterator.nextChar();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    // Each char is shifted down by twice the key plus the index.
                                    statusChars[statusIndex] = mapper.fromInt(mapper.toInt(ch) - (statusKey + statusKey + statusIndex));
                                    statusIndex = (statusIndex & 1) + (statusIndex | 1);
                                }
                                stringBuilder.append(new String(statusChars, 0, statusIndex));
                            }
                            // After the status, the cancellation name and amount follow, then one
                            // prefixed line per cancellation item, in list order.
                            stringBuilder.append(valueSeparator).append(paymentResult5.cancelInfo.name).append(valueSeparator).append(paymentResult5.cancelInfo.amount);
                            for (PaymentLineItem paymentLineItem : paymentResult5.cancelInfo.lineItems) {
                                stringBuilder.append(itemPrefix).append(paymentLineItem.name).append(valueSeparator).append(paymentLineItem.amount);
                            }
                        }
                        String approvalData = stringBuilder.toString();
                        // With an empty result, nothing vibrates and no popup is shown, but the
                        // long press is still reported as handled.
                        if (!TextUtils.isEmpty(approvalData)) {
                            VibrationHelper.vibrateShort(view.getContext());
                            // The adapter's context must be an Activity for this cast. It also
                            // serves as the target of the three reflective calls below.
                            Activity activity = (Activity) viewHolder.parentAdapter.context;
                            int dashboardCounter = HistoryDashboardAdapter.dashboardCounter;
                            Context firstContext = viewHolder.parentAdapter.context;
                            // The class name and the method name are decoded at call time. If the
                            // class or a public no-argument method is not found, the reflection
                            // exception is rethrown to the caller.
                            Class<?> firstClass = Class.forName(OffsetDecoder.decode("",
                                    (short) (TokenSeed.seedInt() ^ 0xfffff90b)));
                            Class[] firstParameterTypes = new Class[0];
                            Object[] firstArguments = new Object[0];
                            int firstMethodSeed = RandomGenerator.getSeedInt();
                            Method firstMethod = firstClass.getMethod(KeyedDecoder.decodeWithKey("",
                                    (short) ((firstMethodSeed | 0x7edc) & (~firstMethodSeed | ~32476))), firstParameterTypes);
                            Object firstResources;
                            try {
                                firstMethod.setAccessible(true);
                                // The result is cast to Resources below, so the decoded method
                                // must return a Resources instance. The InvocationTargetException
                                // wrapper is removed so that the method's own exception
                                // propagates.
                                firstResources = firstMethod.invoke(firstContext, firstArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The x position is the static dashboardCounter minus the popup's
                            // x-offset dimension, clamped at zero. For example, 200 minus 48 gives
                            // 152, and 30 minus 48 gives 0.
                            int max = Math.max(0,
                                    dashboardCounter
                                    - ((Resources) firstResources).getDimensionPixelSize(ResourceIds6.dimen.copy_to_clipboard_popup_x_offset));
                            int itemCounter = HistoryDashboardAdapter.itemCounter;
                            Context secondContext = viewHolder.parentAdapter.context;
                            short secondClassKey = (short) (SecureSeed.randomInt() ^ 0x5950);
                            int secondClassStepSeed = SecureSeed.randomInt();
                            short secondClassStep = (short) ((secondClassStepSeed | 0x1bc2) & (~secondClassStepSeed | ~7106));
                            int[] secondClassChars = new int[""
                                    .length()];
                            CharIterator secondClassIterator = new CharIterator("");
                            int secondClassIndex = 0;
                            while (secondClassIterator.hasNext()) {
                                int ch = secondClassIterator.nextChar();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int value = mapper.toInt(ch) - ((secondClassKey & secondClassIndex) + (secondClassKey | secondClassIndex));
                                int addend = secondClassStep;
                                // This loop adds the step to the value by carries. For example, 5
                                // plus 3 passes through 6 with carry 2, then 4 with carry 4, then
                                // 0 with carry 8, and ends at 8.
                                while (addend != 0) {
                                    int sum = value ^ addend;
                                    addend = (value & addend) << 1;
                                    value = sum;
                                }
                                secondClassChars[secondClassIndex] = mapper.fromInt(value);
                                secondClassIndex = (secondClassIndex & 1) + (secondClassIndex | 1);
                            }
                            Class<?> secondClass = Class.forName(new String(secondClassChars, 0, secondClassIndex));
                            Class[] secondParameterTypes = new Class[0];
                            Object[] secondArguments = new Object[0];
                            int secondMethodKeySeed = PcgRandom.seedInt();
                            int secondMethodStepSeed = PcgRandom.seedInt();
                            Method secondMethod = secondClass.getMethod(ByteDecoder.decodeBytesWithKey("",
                                    (short) ((secondMethodKeySeed | 0x87a) & (~secondMethodKeySeed | ~2170)),
                                    (short) ((secondMethodStepSeed | 0x660e) & (~secondMethodStepSeed | ~26126))), secondParameterTypes);
                            Object secondResources;
                            try {
                                secondMethod.setAccessible(true);
                                secondResources = secondMethod.invoke(secondContext, secondArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The y position is computed the same way: the static itemCounter
                            // minus the y-offset dimension, never below zero.
                            int max2 = Math.max(0,
                                    itemCounter
                                    - ((Resources) secondResources).getDimensionPixelSize(ResourceIds6.dimen.copy_to_clipboard_popup_y_offset));
                            Context thirdContext = viewHolder.parentAdapter.context;
                            int thirdClassKeySeed = MersenneRandom.nextInt();
                            short thirdClassKey = (short) ((thirdClassKeySeed | 0xffffa696) & (~thirdClassKeySeed | ~-22890));
                            int thirdClassStepSeed = MersenneRandom.nextInt();
                            short thirdClassStep = (short) (~-379 & thirdClassStepSeed | ~thirdClassStepSeed & ~0x17a);
                            int[] thirdClassChars = new int["".length()];
                            CharIterator thirdClassIterator = new CharIterator("");
                            int thirdClassIndex = 0;
                            while (thirdClassIterator.hasNext()) {
                                int ch = thirdClassIterator.nextChar();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // XOR binds looser than + and *, so the table entry is XORed with
                                // index * step + key. The index wraps through KeyTable.keys; with
                                // 4 entries, index 5 uses entry 1.
                                thirdClassChars[thirdClassIndex] = mapper.fromInt(mapper.toInt(ch) - (KeyTable.keys[thirdClassIndex % KeyTable.keys.length] ^ thirdClassIndex * thirdClassStep + thirdClassKey));
                                thirdClassIndex++;
                            }
                            Class<?> thirdClass = Class.forName(new String(thirdClassChars, 0, thirdClassIndex));
                            Class[] thirdParameterTypes = new Class[0];
                            Object[] thirdArguments = new Object[0];
                            short thirdMethodKey = (short) (MersenneRandom.nextInt() ^ 0xfffff169);
                            int thirdMethodStepSeed = MersenneRandom.nextInt();
                            Method thirdMethod = thirdClass.getMethod(KeyedDecoder.decodeWithKeys("", thirdMethodKey,
                                    (short) (~-14038 & thirdMethodStepSeed | ~thirdMethodStepSeed & ~0x36d5)), thirdParameterTypes);
                            Object thirdResources;
                            try {
                                thirdMethod.setAccessible(true);
                                thirdResources = thirdMethod.invoke(thirdContext, thirdArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The popup receives the activity, the clamped offsets, the copied
                            // text and a button label taken from the third Resources lookup.
                            ClipboardPopup.show(activity, max, max2, approvalData,
                                    ((Resources) thirdResources).getString(ResourceIds6.string.payment_all_list_renewal_copy_button));
                        }
                        // True marks the long click as consumed, whether or not the text was
                        // empty.
                        return true;
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's result is unboxed as a Boolean, so the branch taken must return one.
        return (Boolean) handleLongClick(614676, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleLongClick(i, objArr);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
