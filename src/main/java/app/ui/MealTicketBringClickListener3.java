/*
 * Handles a click that confirms sending a meal-ticket amount to a selected member. The entered
 * amount is first capped at the smaller of the usable points and the maximum amount; when the cap
 * applies, an alert is shown and the editor is rewritten. A MealTicketBringBottomSheetView is then
 * built, and its two messages are filled with the member name and the formatted amount. Those
 * strings come from Resources objects obtained through reflective calls on the sheet's context.
 * Finally a confirm-style bottom sheet is shown, with a positive label read the same way and a
 * MealTicketDialogListener bound to the fragment. Every Throwable, including checked exceptions
 * from reflection, escapes unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.bring.widget.MealTicketBringBottomSheetView;
import com.milevo.payapp.menu.mealticket.bring.widget.MealTicketInputAmountPointView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MealTicketBringClickListener3 implements View.OnClickListener {
    public final MealTicketKickoffSendFragment fragment;

    public MealTicketBringClickListener3(MealTicketKickoffSendFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleClick(int key, Object... args) {
        try {
            // The key is reduced by a divisor built from MersenneRandom.key(). Only the case-7872
            // remainder does any work, and any other remainder returns null with no UI change.
            switch (key % (0x586c8949 ^ MersenneRandom.key())) {
                case 7872: {
                    View view = (View) args[0];
                    MealTicketKickoffSendFragment fragment = this.fragment;
                    long amount = fragment.amountEditor.number;
                    // The cap is the smaller of the two limits. For example, usablePoint 5000 and
                    // maxAmount 3000 give a cap of 3000, so an entry of 4000 is reduced to 3000.
                    long maxAmount = Math.min(fragment.homeResponse.usablePoint, fragment.homeResponse.maxAmount);
                    if (amount > maxAmount) {
                        // The alert names the limit that actually applied. With usablePoint 2000
                        // and maxAmount 3000, the remaining-points alert is shown; with 5000 and
                        // 3000, the maximum-amount alert is shown.
                        if (fragment.homeResponse.usablePoint <= fragment.homeResponse.maxAmount) {
                            MealTicketKickoffSendFragment.showRemainAmountAlert(fragment);
                        } else {
                            MealTicketKickoffSendFragment.showMaxAmountAlert(fragment);
                        }
                        fragment.amountEditor.clearFocus();
                        MealTicketInputAmountPointView amountEditor = fragment.amountEditor;
                        // The cap is narrowed to int because both editor setters take an int. The
                        // value written matches maxAmount only while it fits in an int.
                        int limit = (int) maxAmount;
                        amountEditor.setNumber(limit);
                        fragment.amountEditor.setAmount(limit);
                    }
                    String memberName = fragment.selectedMember.getName();
                    // The amount is read again after the possible cap, so the sheet always shows
                    // the value that now sits in the editor.
                    String formattedAmount = AmountFormatter.formatObject(fragment.amountEditor.number);
                    Context context = fragment.context;
                    MealTicketBringBottomSheetView sheetView = new MealTicketBringBottomSheetView(context);

                    // Resource access is resolved reflectively from encoded class and method names
                    TextView firstMessageView = sheetView.firstMessageView;
                    Context firstContext = sheetView.context;
                    int classKey = ClassKey.get();
                    Class<?> firstClass = Class.forName(TextDecoder.decode("",
                            (short) (~-10079 & classKey | ~classKey & ~0x275e), (short) (ClassKey.get() ^ 0xffff92df)));
                    Class[] firstTypes = new Class[0];
                    Object[] firstArgs = new Object[0];
                    int methodKey = MethodKey.get();
                    Method firstMethod = firstClass.getMethod(NameDecoder.decode("",
                            (short) (~26799 & methodKey | ~methodKey & 0x68af), (short) (MethodKey.get() ^ 0x4a59)), firstTypes);
                    Object firstResult;
                    try {
                        firstMethod.setAccessible(true);
                        // The call targets the sheet's own context with no arguments, and its
                        // result is cast to Resources below.
                        firstResult = firstMethod.invoke(firstContext, firstArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException makes the invoked method's own
                        // exception propagate. The outer catch then rethrows it unchanged.
                        throw e.getCause();
                    }
                    firstMessageView.setText(StringUtils.toStyledText(((Resources) firstResult)
                            .getString(R.string.mealticket_kickoff_home_send_bottom_sheet_0, memberName)));

                    TextView secondMessageView = sheetView.secondMessageView;
                    Context secondContext = sheetView.context;
                    int runtimeKey = MersenneRandom.key();
                    // A per-call seed taken from the runtime key. Each code point in the loop
                    // below is shifted down by index XOR seed to form the class name used on the
                    // next reflective call.
                    short seed = (short) ((runtimeKey | 0xfffff69a) & (~runtimeKey | ~-2406));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (~index & seed | ~seed & index));
                        // index counts the decoded code points, so it doubles as the length passed
                        // to the String constructor.
                        index++;
                    }
                    Class<?> secondClass = Class.forName(new String(codes, 0, index));
                    Class[] secondTypes = new Class[0];
                    Object[] secondArgs = new Object[0];
                    int nameKey = NameKey.get();
                    int nameKey2 = NameKey.get();
                    Method secondMethod = secondClass.getMethod(SymbolDecoder.decode("",
                            (short) (~-29356 & nameKey | ~nameKey & ~0x72ab),
                            (short) ((nameKey2 | 0xffffb9f5) & (~nameKey2 | ~-17931))), secondTypes);
                    Object secondResult;
                    try {
                        secondMethod.setAccessible(true);
                        secondResult = secondMethod.invoke(secondContext, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    secondMessageView.setText(StringUtils.toStyledText(((Resources) secondResult)
                            .getString(R.string.mealticket_kickoff_home_send_bottom_sheet_1, formattedAmount)));
                    // The footer is hidden unless made visible here. It must be shown before the
                    // sheet is handed to the dialog.
                    sheetView.footerView.setVisibility(View.VISIBLE);

                    Context dialogContext = fragment.context;
                    DialogType.DIALOG_TYPE dialogType = DialogType.DIALOG_TYPE.CONFIRM;
                    Context resourceContext = fragment.context;
                    int labelKey = ClassKey.get();
                    Class<?> thirdClass = Class.forName(LabelDecoder.decode("",
                            (short) ((labelKey | 0xffffa34e) & (~labelKey | ~-23730))));
                    Class[] thirdTypes = new Class[0];
                    Object[] thirdArgs = new Object[0];
                    int tokenKey = MersenneRandom.key();
                    int tokenKey2 = MersenneRandom.key();
                    Method thirdMethod = thirdClass.getMethod(TokenDecoder.decode("",
                            (short) (~-5653 & tokenKey | ~tokenKey & ~0x1614),
                            (short) ((tokenKey2 | 0xffffcc8a) & (~tokenKey2 | ~-13174))), thirdTypes);
                    Object thirdResult;
                    try {
                        thirdMethod.setAccessible(true);
                        thirdResult = thirdMethod.invoke(resourceContext, thirdArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String positiveLabel = ((Resources) thirdResult)
                            .getString(R.string.mealticket_kickoff_home_send_bottom_sheet_positive);
                    // The dialog is created and shown in one step, with sheetView as its body. The
                    // positive label and CONFIRM type travel in the DialogOptions.
                    BottomSheetDialogFactory.createBottomSheetDefault(dialogContext, new DialogOptions(dialogType, positiveLabel), new MealTicketDialogListener(fragment), sheetView).show();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onClick(View view) {
        // The clicked view reaches the handler as args[0].
        handleClick(856972, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }

    /**
     * Because generic casts are erased, the original Throwable is thrown as is, neither wrapped
     * nor declared. The RuntimeException return type lets callers write throw sneakyThrow(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
