/*
 * Kotlin Function0 that, when invoked, caps the meal ticket amount at the pending amount. If the
 * edit view's current amount exceeds pendingAmount, it rewrites the currency label and the edit
 * text with the formatted pending amount and lowers amount to match. Otherwise it changes nothing
 * and returns null. The label text comes from a method on the context that is looked up by
 * reflection, with its class and name built at runtime from seed values.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;
import com.milevo.payapp.menu.mealticket.amountinput.widget.MealTicketAmountEditTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class MealTicketAmountUpdater implements Function0 {
    public final MealTicketAmountInputActivity activity;

    private Object runAction(int action, Object... args) {
        try {
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6662:
                    MealTicketAmountEditTextView view = activity.amountEditTextView;

                    // For example, amount 50000 with pendingAmount 30000 sets both texts to the
                    // formatting of 30000 and sets amount to 30000. An amount of 30000 or less
                    // does nothing.
                    if (view.amount > view.pendingAmount) {
                        TextView textView = view.amountTextView;
                        Context context = view.getContext();
                        int labelId = ResourceIds6.string.formatted_currency_label;
                        Object[] formatArgs = {AmountFormatter.formatObject(view.pendingAmount)};
                        // resolves the formatting method on the context reflectively
                        int classSeed = SaltSeed.get();
                        Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                                (short) (classSeed ^ 0x2fef), (short) (SaltSeed.get() ^ 0x23a0)));
                        // The looked-up method takes a resource id and a varargs array, given here
                        // as the label id and one formatted amount.
                        Class[] paramTypes = {int.class, Object[].class};
                        Object[] callArgs = {labelId, formatArgs};
                        short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffe877);
                        int methodSeed = MersenneRandom.nextInt();
                        Method method = contextClass.getMethod(OffsetDecoder.decode("", methodKey,
                                (short) (methodSeed ^ -30773)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the formatting method's own
                            // exception propagates through sneakyThrow.
                            throw e.getCause();
                        }
                        textView.setText((String) result);

                        view.amountEditText.setText(AmountFormatter.formatObject(Integer.valueOf(view.pendingAmount)));

                        // Assigned last so the field and both texts agree afterwards, and a repeat
                        // invocation finds nothing to change.
                        view.amount = view.pendingAmount;
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke() {
        return this.runAction(503992);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public MealTicketAmountUpdater(MealTicketAmountInputActivity mealTicketAmountInputActivity) {
        this.activity = mealTicketAmountInputActivity;
    }

    /**
     * Rethrows checked throwables unchecked so invoke() need not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
