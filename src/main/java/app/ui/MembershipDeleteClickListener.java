/*
 * Handles a click on a membership's delete control by showing a confirmation alert. The alert's
 * texts and confirm action depend on the membership's kind. onClick and dispatch both pass a
 * selector into showMembershipDialog, which reduces it modulo a value mixed from
 * MersenneRandom.nextInt() and branches on the remainder. In the working branch, the membership's
 * type and ocbMembershipType are compared with decoded strings: a match on both builds the
 * pay-variant dialog with a SharePointRefreshAction, and anything else builds the general dialog
 * with an AccountDialogAction. Each text is fetched by a reflective call on the view's Context
 * with a string resource id, and any failure leaves unchecked through rethrow.
 */
package app.ui;

import app.MembershipCardInfo;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * All fields are final, so every click reads the same membership and view objects captured at
 * construction.
 */
public class MembershipDeleteClickListener implements View.OnClickListener {

    public final MembershipCardInfo cardInfo;
    /**
     * Its type and ocbMembershipType fields choose which dialog variant is shown, and it is handed
     * to the confirm action in both variants.
     */
    public final MembershipItem membership;
    /**
     * Supplies the Context for every resource lookup and for the dialog itself. In the general
     * branch it is also passed as the anchor to AccountDialogAction.
     */
    public final View view;

    public MembershipDeleteClickListener(MembershipCardInfo cardInfo, MembershipItem membership, View view) {
        this.cardInfo = cardInfo;
        this.membership = membership;
        this.view = view;
    }

    /**
     * Central dispatcher: the selector i is reduced by a modulus recomputed from
     * MersenneRandom.nextInt() on each call, so the case that runs depends on that generator's
     * value. Only remainder 7872 does work, and every other remainder returns null. Case 7872
     * expects a View in objArr[0]. The method returns null on every path.
     */
    private Object showMembershipDialog(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872: {
                    View clickedView = (View) objArr[0];
                    String type = this.membership.type;
                    // First gate: the membership type must equal a decoded string. If it does not,
                    // or if the inner test fails, control falls out of this block into the general
                    // dialog below.
                    if (TextDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffaeea)).equals(type)) {
                        String ocbMembershipType = this.membership.ocbMembershipType;
                        // The masked expression (s | c) & (~s | ~c) is just s XOR c, because -2362
                        // and 0xfffff6c6 are the same int, so the second key is the seed XOR that
                        // constant.
                        short ocbKey = (short) (SeedProvider.getSeedValue() ^ 0xffff8a41);
                        int seedValue = SeedProvider.getSeedValue();
                        if (LabelDecoder.decode("", ocbKey, (short) ((seedValue | 0xfffff6c6) & (~seedValue | ~-2362)))
                                .equals(ocbMembershipType)) {
                            // Dialog texts are loaded through Context.getString resolved by reflection.
                            Context dialogContext = this.view.getContext();
                            Context titleContext = this.view.getContext();
                            int titleRes = ResourceIds.string.membership_edit_del_message_for_ocb_pay;
                            // The class and method names are produced at runtime by decoder
                            // helpers keyed with seed values. They are then resolved through
                            // Class.forName and getMethod with a single int parameter that matches
                            // the resource id passed as the argument.
                            Class<?> titleClass = Class.forName(NameDecoder.decode("",
                                    (short) (SecureSeed.randomInt() ^ 0x4966)));
                            Class[] titleTypes = {int.class};
                            Object[] titleArgs = {titleRes};
                            Method titleMethod = titleClass.getMethod(SymbolDecoder.decode("",
                                    (short) (RegisterBank.computeIntHash() ^ 0x61ca), (short) (RegisterBank.computeIntHash() ^ 0x1d6e)), titleTypes);
                            String title = null;
                            try {
                                // setAccessible runs before invoke. An InvocationTargetException
                                // is unwrapped so that the target method's own exception reaches
                                // the outer catch instead of the reflection wrapper.
                                titleMethod.setAccessible(true);
                                title = (String) titleMethod.invoke(titleContext, titleArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context descContext = this.view.getContext();
                            int descRes = ResourceIds.string.membership_edit_del_desc_for_ocb_pay;
                            // (p | c) & (~p | ~c) again reduces to p XOR c.
                            int pcgSeed = PcgRandom.seedInt();
                            Class<?> descClass = Class.forName(TextDecoder.decodeName("",
                                    (short) ((pcgSeed | 0xffff93d1) & (~pcgSeed | ~-27695))));
                            Class[] descTypes = {int.class};
                            Object[] descArgs = {descRes};
                            short descKey = (short) (MersenneRandom.nextInt() ^ 0xffffa56c);
                            int[] descCodes = new int["".length()];
                            StringCursor descCursor = new StringCursor("");
                            int descIndex = 0;
                            // Builds the method name one code unit at a time: each unit is
                            // measured through its ShiftStrategy, lowered by an offset, and
                            // transformed back. The carry loop computes sum = 2*descKey with only
                            // XOR and AND. For example, with key 3: sum 3 and carry 3 give partial
                            // 0 and carry 6, then partial 6 and carry 0, so sum is 6.
                            while (descCursor.hasNext()) {
                                int code = descCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                int sum = descKey;
                                int carry = descKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (a & b) + (a | b) equals a + b, so offset is 3*descKey. The next
                                // line adds descIndex the same way before subtracting from the
                                // measured code, e.g. key 3, index 2: the unit is lowered by 11.
                                int offset = (sum & descKey) + (sum | descKey);
                                descCodes[descIndex] = strategy.transform(measured - ((offset & descIndex) + (offset | descIndex)));
                                descIndex++;
                            }
                            Method descMethod = descClass.getMethod(new String(descCodes, 0, descIndex), descTypes);
                            String description = null;
                            try {
                                descMethod.setAccessible(true);
                                description = (String) descMethod.invoke(descContext, descArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context buttonContext = this.view.getContext();
                            int buttonRes = ResourceIds.string.confirm_unregister;
                            short buttonClassKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffd22c);
                            int[] buttonClassCodes = new int["".length()];
                            StringCursor buttonClassCursor = new StringCursor("");
                            int buttonClassIndex = 0;
                            // Three carry loops add, in turn, buttonClassKey, the index and the
                            // measured code, starting from buttonClassKey. Each unit therefore
                            // becomes transform(2*key + index + measured); with key 5, index 2 and
                            // measured 100 that is 112.
                            while (buttonClassCursor.hasNext()) {
                                int code = buttonClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                int sum = buttonClassKey;
                                int carry = buttonClassKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int indexCarry = buttonClassIndex;
                                while (indexCarry != 0) {
                                    int partial = sum ^ indexCarry;
                                    indexCarry = (sum & indexCarry) << 1;
                                    sum = partial;
                                }
                                while (measured != 0) {
                                    int partial = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = partial;
                                }
                                buttonClassCodes[buttonClassIndex] = strategy.transform(sum);
                                buttonClassIndex++;
                            }
                            Class<?> buttonClass = Class.forName(new String(buttonClassCodes, 0, buttonClassIndex));
                            Class[] buttonTypes = {int.class};
                            Object[] buttonArgs = {buttonRes};
                            short buttonKey = (short) (PcgRandom.seedInt() ^ 0xfffff41f);
                            int stepSeed = PcgRandom.seedInt();
                            // Again the seed XOR a constant, used below as the per-index
                            // multiplier.
                            short buttonStep = (short) ((stepSeed | 0xffffe5c2) & (~stepSeed | ~-6718));
                            int[] buttonCodes = new int["".length()];
                            StringCursor buttonCursor = new StringCursor("");
                            int buttonIndex = 0;
                            while (buttonCursor.hasNext()) {
                                int code = buttonCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // Each unit is lowered by (index * buttonStep) XOR buttonKey. For
                                // index 0 the product is 0, so only buttonKey is subtracted.
                                int scaled = buttonIndex * buttonStep;
                                buttonCodes[buttonIndex] = strategy.transform(measured - ((scaled | buttonKey) & (~scaled | ~buttonKey)));
                                buttonIndex++;
                            }
                            Method buttonMethod = buttonClass.getMethod(new String(buttonCodes, 0, buttonIndex), buttonTypes);
                            String buttonText = null;
                            try {
                                buttonMethod.setAccessible(true);
                                buttonText = (String) buttonMethod.invoke(buttonContext, buttonArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            MembershipItem item = this.membership;
                            // The confirm action receives this listener and the membership. The
                            // dialog uses the Context read before the three texts were fetched.
                            PaycoAlertDialog.showDialog(dialogContext, title, description, true, buttonText, null, null, new SharePointRefreshAction(this, item), null);
                            // Returning here keeps the general dialog below from also being shown.
                            return null;
                        }
                    }
                    // Reached when either membership test fails. It builds the general delete
                    // dialog from the plain message and description resources and confirm_delete.
                    Context dialogContext = this.view.getContext();
                    Context messageContext = this.view.getContext();
                    int messageRes = ResourceIds.string.membership_edit_del_message;
                    int messageSeed = RandomGenerator.getSeedInt();
                    Class<?> messageClass = Class.forName(TokenDecoder.decode("",
                            (short) ((messageSeed | 0xfffff15d) & (~messageSeed | ~-3747)), (short) (RandomGenerator.getSeedInt() ^ 0xffff9c4c)));
                    Class[] messageTypes = {int.class};
                    Object[] messageArgs = {messageRes};
                    int tableSeed = SeedTable.getIntValue();
                    short messageKey = (short) ((tableSeed | 0x3dda) & (~tableSeed | ~15834));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    // Each unit becomes transform((messageKey XOR index) + measured). The index
                    // step (n & 1) + (n | 1) is n + 1, e.g. 2 gives 0 + 3 = 3.
                    while (messageCursor.hasNext()) {
                        int code = messageCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        messageCodes[messageIndex] = strategy.transform((messageKey ^ messageIndex) + strategy.measure(code));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    Method messageMethod = messageClass.getMethod(new String(messageCodes, 0, messageIndex), messageTypes);
                    String title = null;
                    try {
                        messageMethod.setAccessible(true);
                        title = (String) messageMethod.invoke(messageContext, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Context descContext = this.view.getContext();
                    int descRes = ResourceIds.string.membership_edit_del_desc;
                    Class<?> descClass = Class.forName(KeyDecoder.decode("",
                            (short) (RandomGenerator.getSeedInt() ^ 0xffffacf3)));
                    Class[] descTypes = {int.class};
                    Object[] descArgs = {descRes};
                    int providerSeed = SeedProvider.getSeedValue();
                    short descKey = (short) ((providerSeed | 0xffff8306) & (~providerSeed | ~-31994));
                    int[] descCodes = new int["".length()];
                    StringCursor descCursor = new StringCursor("");
                    int descIndex = 0;
                    // Each unit is lowered by 2*descKey plus its index. The inner increment loop
                    // is a carry-based descIndex + 1, e.g. from 3: partial 2 and carry 2, then
                    // partial 0 and carry 4, then 4.
                    while (descCursor.hasNext()) {
                        int code = descCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int sum = descKey;
                        int carry = descKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        descCodes[descIndex] = strategy.transform(measured - ((sum & descIndex) + (sum | descIndex)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = descIndex ^ increment;
                            increment = (descIndex & increment) << 1;
                            descIndex = partial;
                        }
                    }
                    Method descMethod = descClass.getMethod(new String(descCodes, 0, descIndex), descTypes);
                    String description = null;
                    try {
                        descMethod.setAccessible(true);
                        description = (String) descMethod.invoke(descContext, descArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Context buttonContext = this.view.getContext();
                    int buttonRes = ResourceIds.string.confirm_delete;
                    short buttonClassKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff8bf0);
                    int[] buttonClassCodes = new int["".length()];
                    StringCursor buttonClassCursor = new StringCursor("");
                    int buttonClassIndex = 0;
                    while (buttonClassCursor.hasNext()) {
                        int code = buttonClassCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // offset is key plus index, and (offset & m) + (offset | m) adds the
                        // measured code, so each unit is transform(key + index + measured).
                        int offset = buttonClassKey + buttonClassIndex;
                        buttonClassCodes[buttonClassIndex] = strategy.transform((offset & measured) + (offset | measured));
                        buttonClassIndex++;
                    }
                    Class<?> buttonClass = Class.forName(new String(buttonClassCodes, 0, buttonClassIndex));
                    Class[] buttonTypes = {int.class};
                    Object[] buttonArgs = {buttonRes};
                    int cachedSeed = SeedGenerator.getCachedInt();
                    // ~c & s | ~s & c is s XOR c, with 24727 and 0x6097 being the same value.
                    Method buttonMethod = buttonClass.getMethod(CodeDecoder.decode("", (short) (~24727 & cachedSeed | ~cachedSeed & 0x6097)), buttonTypes);
                    String buttonText = null;
                    try {
                        buttonMethod.setAccessible(true);
                        buttonText = (String) buttonMethod.invoke(buttonContext, buttonArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    View anchor = this.view;
                    MembershipItem item = this.membership;
                    // Unlike the pay-variant action, the general action also receives the view.
                    PaycoAlertDialog.showDialog(dialogContext, title, description, true, buttonText, null, null, new AccountDialogAction(this, anchor, item), null);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow unchanged, so callers such
            // as onClick see the original exception type.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onClick(View view2) {
        // Passes the clicked view as objArr[0]. Which case this fixed selector reaches depends on
        // the modulus computed inside showMembershipDialog.
        showMembershipDialog(1087442, view2);
    }

    /**
     * Public route into the same switch, for callers that supply their own selector and arguments.
     */
    public Object dispatch(int i, Object... objArr) {
        return showMembershipDialog(i, objArr);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables need no throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...), which
        // tells the compiler the path ends there.
        throw (T) thrown;
    }
}
