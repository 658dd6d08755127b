/*
 * Sets the label and enabled state of a MealTicketBringFragment's submit button once its list has
 * been laid out. onGlobalLayout routes to handle, which looks up a class and a public no-argument
 * getter by names built at run time. It invokes that getter on the fragment's context to get
 * Resources, reads the submit label and appends a count when the adapter has selections. The
 * listener then removes itself from the recycler view's ViewTreeObserver, so it must have been
 * added to that same observer.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewTreeObserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KickoffLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MealTicketBringFragment owner;

    public KickoffLayoutListener(MealTicketBringFragment owner) {
        this.owner = owner;
    }

    private Object handle(int opCode, Object... args) {
        try {
            switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8089:
                    {
                        Context context = this.owner.context;
                        // Decodes the class name used for the reflective Resources lookup.
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffff86be);
                        int[] chars = new int["".length()];
                        StringCursor iterator = new StringCursor("");
                        int i = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int measured = strategy.measure(c);
                            // (key & key) + (key | key) equals 2 × key. The two carry loops then
                            // add the index and the measured code, so each character is
                            // transform(2 × key + index + measured).
                            int sum = (key & key) + (key | key);
                            int addend = i;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            while (measured != 0) {
                                int partial = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = partial;
                            }
                            chars[i] = strategy.transform(sum);
                            // (i & 1) + (i | 1) equals i + 1.
                            i = (i & 1) + (i | 1);
                        }
                        Class<?> forName = Class.forName(new String(chars, 0, i));
                        Class[] clsArr = new Class[0];
                        Object[] objArr = new Object[0];
                        // Decodes the name of the getter that returns the Resources.
                        short nameKey = (short) (SeedHexes.getSeedHex() ^ 0x2691);
                        int seed = SeedHexes.getSeedHex();
                        // nameStep is seed XOR 0x2217 (8727), cut to 16 bits.
                        short nameStep = (short) ((seed | 0x2217) & (~seed | ~8727));
                        int[] nameChars = new int["".length()];
                        StringCursor nameIterator = new StringCursor("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int c = nameIterator.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int measured = strategy.measure(c);
                            // The offset grows by nameStep per position, so index 2 uses 2 ×
                            // nameStep. That offset is XORed with nameKey and subtracted from the
                            // measured code.
                            int offset = nameLength * nameStep;
                            nameChars[nameLength] = strategy.transform(measured - (~nameKey & offset | ~offset & nameKey));
                            nameLength++;
                        }
                        // getMethod sees only public methods, inherited ones included, and throws
                        // NoSuchMethodException on a mismatch; the empty class array selects the
                        // no-argument overload.
                        Method declaredMethod = forName.getMethod(new String(nameChars, 0, nameLength), clsArr);
                        Object resources;
                        try {
                            declaredMethod.setAccessible(true);
                            // The result is cast to Resources below, so the looked-up getter must
                            // return one or a ClassCastException follows.
                            resources = declaredMethod.invoke(context, objArr);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper, so the caller sees the getter's own
                            // exception.
                            throw e.getCause();
                        }
                        String string = ((Resources) resources)
                                .getString(R.string.mealticket_kickoff_home_bring_bottom_submit_button);
                        // With zero selections the plain label stays. Otherwise the label becomes
                        // base + prefix + formatted count + suffix, with prefix and suffix decoded
                        // using SaltSeed and PcgRandom seeds.
                        if (this.owner.adapter.getSelectedCount() > 0) {
                            int prefixSeed = SaltSeed.value();
                            String prefix = PairKeyDecoder.decode("", (short) ((prefixSeed | 0xffffff96) & (~prefixSeed | ~-106)),
                                    (short) (SaltSeed.value() ^ 0xffffe433));
                            String count = CountFormatter.format(this.owner.adapter.getSelectedCount());
                            int suffixSeed = PcgRandom.seedInt();
                            string = string + prefix + count + SingleKeyDecoder.decode("", (short) (~17458 & suffixSeed | ~suffixSeed & 0x4432));
                        }
                        this.owner.buttonSubmit.setText(string);
                        // The enabled state comes from isSubmittable, separately from whether the
                        // count was appended.
                        this.owner.buttonSubmit.setEnabled(this.owner.adapter.isSubmittable());
                        // Removing itself makes this a one-shot update; left registered, it would
                        // recompute the label on every layout pass.
                        this.owner.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Every throwable, including checked ones from reflection, leaves through rethrow and
            // so propagates unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public void onGlobalLayout() {
        handle(250689);
    }

    public Object dispatch(int opCode, Object... objArr2) {
        return handle(opCode, objArr2);
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable is thrown as it is while
     * callers see only RuntimeException. The return type lets callers write throw rethrow(th), and
     * it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
