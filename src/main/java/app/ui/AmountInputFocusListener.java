/*
 * Keeps one member row's amount field consistent as it gains and loses focus. On focus it narrows
 * input to 7 characters and strips two runtime-built text fragments, so the user edits bare
 * digits. On blur it widens the limit to 10, parses the digits and compares them with the
 * adapter's amountInfo.maxAmount. Amounts above that cap are clamped, colored red and reported to
 * the adapter's listener; other amounts get a color chosen by split type. Either blur path writes
 * amountInfo.payAmount and then calls SplitAmountUpdater.update on the shared adapter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AmountInputFocusListener implements View.OnFocusChangeListener {
    /**
     * Row view holder whose underlineView, amountEdit, notEnoughView and adapter are read and
     * changed; every effect of this listener goes through it.
     */
    public final MemberViewHolder2 owner;

    public AmountInputFocusListener(MemberViewHolder2 memberViewHolder) {
        this.owner = memberViewHolder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        try {
            // Each output code is the strategy's measured code minus (key + position) plus the
            // shift, mapped back by transform; the resulting text is removed from the field on
            // both focus paths.
            short removableKey = (short) (SaltSource.value() ^ 0xfffff98d);
            short removableShift = (short) (SaltSource.value() ^ 0xffff8e5c);
            int[] removableCodes = new int["".length()];
            StringCursor removableCursor = new StringCursor("");
            int removableLength = 0;
            while (removableCursor.hasNext()) {
                int code = removableCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int shifted = strategy.measure(code) - (removableKey + removableLength);
                removableCodes[removableLength] = strategy.transform(shifted + removableShift);
                removableLength++;
            }
            String removableText = new String(removableCodes, 0, removableLength);
            // Appended after the formatted amount on blur, so both paths must strip it again;
            // otherwise repeated focus changes would stack copies of it.
            String amountSuffix = StringCodec.decode("", (short) (KeySource.value() ^ 0xdcd), (short) (KeySource.value() ^ 0xc36));

            if (hasFocus) {
                this.owner.underlineView.setFocused(true);
                // TextView.setText runs the installed filters, so setting the 7-character limit
                // first also applies it to the stripped text written below.
                this.owner.amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                String formattedEditTextAmount = this.owner.amountEdit.getText().toString().replace(removableText, "").replace(amountSuffix, "");
                this.owner.amountEdit.setText(formattedEditTextAmount);
            } else {
                this.owner.underlineView.setFocused(false);
                this.owner.amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                String formattedEditTextAmount = this.owner.amountEdit.getText().toString().replace(removableText, "").replace(amountSuffix, "");
                // Empty text counts as 0. Any non-digit text left after stripping makes
                // Integer.parseInt throw NumberFormatException, which the catch below passes on
                // unchanged. Example: "15000" gives 15000.
                int amount = StringUtils2.isEmpty(formattedEditTextAmount) ? 0 : Integer.parseInt(formattedEditTextAmount);

                // Strictly greater: an amount equal to maxAmount takes the normal branch.
                if (amount > this.owner.adapter.amountInfo.maxAmount) {
                    this.owner.notEnoughView.setVisibility(View.VISIBLE);
                    // The class name is built per character by subtracting (table key XOR
                    // (position * step + key)) from the measured code, with KeyTable.keys reused
                    // cyclically by position.
                    short classKey = (short) (MaskSource.value() ^ 0x2008);
                    short classStep = (short) (MaskSource.value() ^ 0x2f58);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                        int mix = classLength * classStep + classKey;
                        classCodes[classLength] = strategy.transform(measured - (tableKey ^ mix));
                        classLength++;
                    }
                    Class<?> type = Class.forName(new String(classCodes, 0, classLength));
                    short methodKey = (short) (OffsetSource.value() ^ 0xffffd223);
                    short methodStep = (short) (OffsetSource.value() ^ 0xfffff014);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                        // The method name uses table key XOR (2 * key + position * step), added to
                        // the measured code rather than subtracted.
                        int mix = methodKey + methodKey + methodLength * methodStep;
                        methodCodes[methodLength] = strategy.transform((tableKey ^ mix) + measured);
                        methodLength++;
                    }
                    Method getter = type.getMethod(new String(methodCodes, 0, methodLength));
                    // The named getter is called on the adapter's context, and its result is cast
                    // to Resources to read the red color.
                    Resources resources = (Resources) invokeWithoutArguments(getter, this.owner.adapter.context);
                    this.owner.amountEdit.setTextColor(resources.getColor(R.color.payco_red));
                    // Example: maxAmount 50000 and typed 70000 shows the formatted 50000 plus
                    // suffix, sets payAmount to 50000, shows notEnoughView and notifies the
                    // listener with 50000.
                    this.owner.amountEdit.setText(AmountFormatter.formatObject(Integer.toString(this.owner.adapter.amountInfo.maxAmount)) + amountSuffix);
                    this.owner.adapter.amountInfo.payAmount = this.owner.adapter.amountInfo.maxAmount;
                    this.owner.adapter.listener.onAmountChanged(this.owner.adapter.amountInfo.maxAmount);
                } else {
                    // Only the over-cap branch notifies the listener; this branch just writes
                    // payAmount.
                    this.owner.notEnoughView.setVisibility(View.GONE);
                    // DUTCH splits get payco_black_medium and others get payco_black. Both colors
                    // are read through a reflectively obtained Resources, as in the over-cap
                    // branch.
                    if (this.owner.adapter.splitType == SplitType.DUTCH) {
                        Class<?> type = Class.forName(SymbolCodec.decode("", (short) (KeySource.value() ^ 0x7df1)));
                        short methodKey = (short) (RegisterBank.computeIntHash() ^ 0x3f1a);
                        short methodShift = (short) (RegisterBank.computeIntHash() ^ 0x5152);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int code = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int mixed = methodKey + methodLength + strategy.measure(code);
                            methodCodes[methodLength] = strategy.transform(mixed + methodShift);
                            methodLength++;
                        }
                        Method getter = type.getMethod(new String(methodCodes, 0, methodLength));
                        Resources resources = (Resources) invokeWithoutArguments(getter, this.owner.adapter.context);
                        this.owner.amountEdit.setTextColor(resources.getColor(R.color.payco_black_medium));
                    } else {
                        Class<?> type = Class.forName(TokenCodec.decode("", (short) (ShiftSource.value() ^ 0x527a)));
                        short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffe1ba);
                        short methodShift = (short) (MersenneRandom.nextInt() ^ 0xffffa6db);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int code = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int mixed = methodKey + methodLength + strategy.measure(code);
                            methodCodes[methodLength] = strategy.transform(mixed - methodShift);
                            methodLength++;
                        }
                        Method getter = type.getMethod(new String(methodCodes, 0, methodLength));
                        Resources resources = (Resources) invokeWithoutArguments(getter, this.owner.adapter.context);
                        this.owner.amountEdit.setTextColor(resources.getColor(R.color.payco_black));
                    }
                    // Writes the typed amount back in formatted form with the suffix, so the next
                    // focus gain must strip it again.
                    this.owner.amountEdit.setText(AmountFormatter.formatObject(Integer.toString(amount)) + amountSuffix);
                    this.owner.adapter.amountInfo.payAmount = amount;
                }

                // Runs after either blur branch, never on focus gain.
                SplitAmountUpdater.update(this.owner.adapter);
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unwrapped, including checked reflection exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Picks the case from the remainder of i modulo a divisor mixed with MersenneRandom.nextInt().
     * Case 8074 unboxes args[1], so a null there throws NullPointerException. Other remainders do
     * nothing and return null.
     */
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    // Invokes a parameterless accessor, passing on whatever the accessor itself throws
    private static Object invokeWithoutArguments(Method method, Object target) throws Throwable {
        // Allows non-public getters. Unwrapping InvocationTargetException means callers see the
        // getter's own exception.
        try {
            method.setAccessible(true);
            return method.invoke(target);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * T is inferred as unchecked at the call site, so a checked Throwable can be thrown without
     * declaring it. The RuntimeException return type only lets callers write "throw rethrow(x)";
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
