/*
 * Builds and shows the meal ticket bring confirmation bottom sheet on click. The case formats the
 * adapter's total amount, takes the first member's employee number and the count of other members,
 * and fills the sheet's two message views from string resources. Each Resources object comes from
 * reflectively invoking a no-argument method on a context, with the class and method names decoded
 * at runtime. The footer is hidden and the sheet is shown in a CONFIRM bottom sheet dialog. Any
 * throwable is rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.bring.widget.MealTicketBringBottomSheetView;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class MealTicketBringClickListener4 implements View.OnClickListener {
    /**
     * The presenter supplies the adapter, members, total amount and context, and is also handed to
     * the dialog listener.
     */
    public final MealTicketBringFragment presenter;

    public MealTicketBringClickListener4(MealTicketBringFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * The action code modulo a divisor mixed from MersenneRandom.nextInt() selects the case. The
     * whole body sits inside one try block, so checked reflection exceptions leave through
     * rethrow.
     */
    private Object handleClick(int action, Object... args) {
        try {
            switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                    {
                        View view = (View) args[0];
                        String amountText = AmountFormatter.formatObject(presenter.adapter.getTotalAmount());
                        List<MealTicketBringMember> members = presenter.adapter.members;
                        // members.get(0) requires at least one member; an empty list throws
                        // IndexOutOfBoundsException, which passes through rethrow.
                        String employeeNo = members.get(0).employeeNo;
                        // The count excludes the first member and is built as a string for the
                        // resource format; for example, three members give "2".
                        String otherMemberCount = members.size() - 1 + "";

                        Context context = presenter.context;
                        MealTicketBringBottomSheetView sheetView = new MealTicketBringBottomSheetView(context);
                        // The count is parsed back to choose the text: when there are no other
                        // members, the alternate string with only the employee number is used.
                        if (Integer.parseInt(otherMemberCount) == 0) {
                            TextView firstMessageView = sheetView.firstMessageView;
                            Context sheetContext = sheetView.context;
                            short classKey = (short) (MersenneRandom.nextInt() ^ 0xffff93d5);
                            int classSeed = MersenneRandom.nextInt();
                            // The class name comes from AppUtils2.decodeWithKey with two keys, and
                            // Class.forName loads the class by that name.
                            Class<?> resourceOwnerClass = Class.forName(AppUtils2.decodeWithKey("", classKey,
                                    (short) ((classSeed | 0xfffffea8) & (~classSeed | ~-344))));
                            // Empty type and argument arrays make getMethod and invoke target a
                            // no-argument method.
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int baseSeed = PcgRandom.seedInt();
                            short baseKey = (short) ((baseSeed | 0xffff8bce) & (~baseSeed | ~-29746));
                            int stepSeed = PcgRandom.seedInt();
                            short stepKey = (short) (~-24907 & stepSeed | ~stepSeed & ~0x614a);
                            // Method name is decoded at runtime and resolved via reflection
                            int[] codePoints = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            // Each character is measured by its ShiftStrategy. The key stream 2 *
                            // baseKey + index * stepKey is XORed with the cycling mask, added to
                            // the measure and transformed back.
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                                int measured = strategy.measure(current);
                                short mask = MaskTable.MASKS[index % MaskTable.MASKS.length];
                                // (baseKey & baseKey) + (baseKey | baseKey) is baseKey + baseKey;
                                // for example, 7 gives 14.
                                int sum = (baseKey & baseKey) + (baseKey | baseKey);
                                int carry = index * stepKey;
                                // The carry loop adds index * stepKey without using +. For
                                // example, sum 14 and carry 3 step through 13/4, 9/8 and 1/16 to
                                // reach 17.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // This expression is sum XOR mask.
                                int mixed = ~sum & mask | ~mask & sum;
                                codePoints[index] = strategy.transform((mixed & measured) + (mixed | measured));
                                int increment = 1;
                                // This loop adds 1 to index by carry propagation. For example, 3
                                // becomes 2 with carry 2, then 0 with carry 4, then 4.
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            // The decoded name, cut at the final index, is looked up as a public
                            // no-argument method of the loaded class.
                            Method method = resourceOwnerClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                            Object result;
                            try {
                                // The method is made accessible and invoked on the sheet's
                                // context, and its result is later cast to Resources.
                                method.setAccessible(true);
                                result = method.invoke(sheetContext, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping InvocationTargetException rethrows the exception the
                                // target itself threw, and the outer catch passes it on unchanged.
                                throw e.getCause();
                            }
                            // The alternate resource formats only the employee number, and
                            // normalize is applied before the text is set.
                            firstMessageView.setText(
                                StringUtils2.normalize(
                                    ((Resources) result).getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_0_alter, employeeNo)
                                )
                            );
                        } else {
                            TextView firstMessageView = sheetView.firstMessageView;
                            Context sheetContext = sheetView.context;
                            int classSeed = PcgRandom.seedInt();
                            // This branch decodes the class name with SingleKeyDecoder and a
                            // single key.
                            Class<?> resourceOwnerClass = Class.forName(SingleKeyDecoder.decode("",
                                    (short) ((classSeed | 0xffffa7e5) & (~classSeed | ~-22555))));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            short baseKey = (short) (SeedSource.value() ^ 0x7d26);
                            int addSeed = SeedSource.value();
                            short addKey = (short) ((addSeed | 0x1a42) & (~addSeed | ~6722));
                            // Method name is decoded at runtime and resolved via reflection
                            int[] codePoints = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                                int measured = strategy.measure(current);
                                // The first carry loop adds index to baseKey, and the second adds
                                // addKey. Each code point is transform(measured + baseKey + index
                                // + addKey); for example, baseKey 10, index 2, addKey 5 and
                                // measured 100 give 117.
                                int sum = baseKey;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = sum + measured;
                                int extra = addKey;
                                while (extra != 0) {
                                    int partial = shifted ^ extra;
                                    extra = (shifted & extra) << 1;
                                    shifted = partial;
                                }
                                codePoints[index] = strategy.transform(shifted);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            Method method = resourceOwnerClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(sheetContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            firstMessageView.setText(
                                StringUtils2.normalize(
                                    ((Resources) result).getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_0, employeeNo, otherMemberCount)
                                )
                            );
                        }
                        // The second message is set in both branches and shows the formatted total
                        // amount.
                        TextView secondMessageView = sheetView.secondMessageView;
                        Context sheetContext = sheetView.context;
                        int classSeed = SeedSource.value();
                        short classKey = (short) (~25839 & classSeed | ~classSeed & 0x64ef);
                        // Class name is decoded at runtime and resolved via reflection
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(current);
                            int measured = strategy.measure(current);
                            short mask = MaskTable.MASKS[index % MaskTable.MASKS.length];
                            // The carry loop gives sum = classKey + index. The code point is
                            // transform(measured - (mask XOR sum)), since (mask | sum) & (~mask |
                            // ~sum) is that XOR.
                            int sum = classKey;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = strategy.transform(measured - ((mask | sum) & (~mask | ~sum)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        // After the decoded class is loaded, the method name comes from
                        // PairKeyDecoder with two keys mixed from NonceSource values.
                        Class<?> resourceOwnerClass = Class.forName(new String(codePoints, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = NonceSource.value();
                        Method method = resourceOwnerClass.getMethod(PairKeyDecoder.decode("",
                                (short) (~-13331 & methodSeed | ~methodSeed & ~0x3412), (short) (NonceSource.value() ^ 0xffffd540)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(sheetContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        secondMessageView.setText(
                            StringUtils2.normalize(
                                ((Resources) result).getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_1, amountText)
                            )
                        );

                        // The sheet's footer is hidden before the sheet is wrapped in a dialog.
                        sheetView.footerView.setVisibility(View.GONE);
                        Context context2 = presenter.context;
                        // The dialog options combine the CONFIRM type with the positive button
                        // text read below.
                        DialogType2.DIALOG_TYPE dialogType = DialogType2.DIALOG_TYPE.CONFIRM;
                        Context stringContext = presenter.context;
                        int dialogClassSeed = SaltSource.value();
                        // This is another reflective Resources lookup on presenter.context, with
                        // the class name decoded by SingleKeyDecoder.decodeText.
                        Class<?> dialogResourceClass = Class.forName(SingleKeyDecoder.decodeText("",
                                (short) ((dialogClassSeed | 0xffff9632) & (~dialogClassSeed | ~-27086))));
                        Class[] dialogParameterTypes = new Class[0];
                        Object[] dialogArguments = new Object[0];
                        int dialogKeySeed = NonceSource.value();
                        short dialogKey = (short) (~-19232 & dialogKeySeed | ~dialogKeySeed & ~0x4b1f);
                        // Method name is decoded at runtime and resolved via reflection
                        int[] dialogCodePoints = new int["".length()];
                        StringCursor dialogCursor = new StringCursor("");
                        int dialogIndex = 0;
                        while (dialogCursor.hasNext()) {
                            int current = dialogCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(current);
                            int measured = strategy.measure(current);
                            // Adding dialogKey to itself doubles it. The code point then subtracts
                            // doubled + dialogKey + dialogIndex, which is 3 * dialogKey +
                            // dialogIndex; for example, key 4 at index 2 subtracts 14.
                            int doubled = dialogKey;
                            int carry = dialogKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            dialogCodePoints[dialogIndex] = strategy.transform(measured - ((doubled & dialogKey) + (doubled | dialogKey) + dialogIndex));
                            // Uses the same index + 1 identity as the other loops.
                            dialogIndex = (dialogIndex & 1) + (dialogIndex | 1);
                        }
                        Method dialogMethod = dialogResourceClass.getMethod(new String(dialogCodePoints, 0, dialogIndex), dialogParameterTypes);
                        Object dialogResult;
                        try {
                            dialogMethod.setAccessible(true);
                            dialogResult = dialogMethod.invoke(stringContext, dialogArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String positiveText = ((Resources) dialogResult)
                                .getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_positive);
                        // The dialog is built from the presenter's context, the options, a
                        // MealTicketDialogListener2 bound to the presenter and the sheet view as
                        // content, and is then shown at once.
                        BottomSheetDialogFactory.createBottomSheetDefault(
                            context2,
                            new DialogOptions(dialogType, positiveText),
                            new MealTicketDialogListener2(presenter),
                            sheetView
                        ).show();
                        return null;
                    }
            }
            // Unmatched action codes return null without building anything.
            return null;
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from class loading, reflection or the invoked method
            // escape without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(1075312, view);
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
