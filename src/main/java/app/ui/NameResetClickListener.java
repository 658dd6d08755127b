/*
 * Click listener that puts a MealTicketNameEditTextView back into editing. It shows and clears the
 * edit field, hides and clears the text view, and gives focus to the input. It then looks up a
 * method by reflection and invokes it on a new Handler with an EditNameRunnable and 500L. Last, it
 * calls notifyNameChanged. Any throwable, including checked reflection exceptions, leaves
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketNameEditTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NameResetClickListener implements View.OnClickListener {
    public final MealTicketNameEditTextView nameView;

    public NameResetClickListener(MealTicketNameEditTextView mealTicketNameEditTextView) {
        this.nameView = mealTicketNameEditTextView;
    }

    private Object handle(int opcode, Object... args) {
        try {
            switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                    View view = (View) args[0];
                    {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the editable field
                        // replaces the read-only name display.
                        this.nameView.nameEditText.setVisibility(0);
                        this.nameView.nameTextView.setVisibility(8);
                        this.nameView.nameTextView.setText("");
                        // Clearing the tag removes whatever object the text view carried along
                        // with its text.
                        this.nameView.nameTextView.setTag(null);
                        this.nameView.nameEditText.setText("");
                        this.nameView.nameInputView.setFocused(true);
                        this.nameView.nameEditText.requestFocus();
                        // A Handler built with no arguments binds to the calling thread's Looper;
                        // click callbacks run on the main thread, which has one.
                        Handler handler = new Handler();
                        EditNameRunnable runnable = new EditNameRunnable(this.nameView);

                        // Target class, parameter type and method name are decoded at runtime
                        int seed = SeedSource.getValue();
                        Class<?> targetClass = Class.forName(TextDecoder.decode("",
                                (short) ((seed | 0xffffac51) & (~seed | ~-21423))));
                        // The looked-up signature is (decoded type, long). The arguments array
                        // must match it in order: the runnable first, then 500L boxed as a Long,
                        // which invoke unboxes to long.
                        Class[] parameterTypes = new Class[2];
                        int seed2 = SeedGenerator.getCachedInt();
                        parameterTypes[0] = Class.forName(PairKeyDecoder.decode("",
                                (short) (~31085 & seed2 | ~seed2 & 0x796d), (short) (SeedGenerator.getCachedInt() ^ 0x3d6)));
                        parameterTypes[1] = long.class;
                        Object[] arguments = new Object[]{runnable, 500L};
                        int seed3 = MersenneRandom.nextInt();
                        Method method = targetClass.getMethod(DualKeyDecoder.decode("",
                                (short) ((seed3 | 0xffffa0f6) & (~seed3 | ~-24330)), (short) (MersenneRandom.nextInt() ^ 0xfffff138)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, arguments);
                        } catch (InvocationTargetException ex) {
                            // Unwrapping rethrows the invoked method's own exception instead of
                            // the reflection wrapper.
                            throw ex.getCause();
                        }

                        // Runs only after the reflective call returns, and passes the view's
                        // current selectedName.
                        MealTicketNameEditTextView.notifyNameChanged(this.nameView, this.nameView.selectedName);
                        break;
                    }
            }
            return null;
        } catch (Throwable thrown) {
            // Turns any Throwable into an unchecked throw, so handle needs no throws clause and
            // the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        handle(553722, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the throwable travels as
        // it is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
