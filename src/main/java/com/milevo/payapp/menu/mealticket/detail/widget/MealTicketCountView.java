/*
 * Shows two meal-ticket counts, remaining and used, as formatted labels in an inflated
 * LinearLayout. The setters store a count and then refresh its label, the getters read the stored
 * fields, and attaching to a window refreshes both. All of these go through one private dispatch
 * keyed by an integer code. Its refresh branches build the label text by reflectively calling a
 * method on the view's Context with a string resource id and the formatted count.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.StringUtils2;
import app.ui.AmountFormatter;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ResourceIds5;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.ResourceIds6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketCountView extends LinearLayout {
    public View rootView;
    public TextView restCountView;
    /**
     * These are the stored counts that the refresh branches format. Assigning them directly leaves
     * the labels stale until the next refresh.
     */
    public int restCount;
    public int useCount;
    public TextView useCountView;

    private void refreshRestCountView() {
        dispatch(618639);
    }

    private void refreshUseCountView() {
        dispatch(946150);
    }

    /**
     * Selects a branch by opcode modulo a divisor mixed with MersenneRandom.nextInt(), and
     * unmatched remainders return null. Any Throwable leaves through rethrow, including checked
     * ones from reflection.
     */
    private Object dispatch(int opcode, Object... args) {
        try {
            switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    return Integer.valueOf(this.restCount);
                case 2:
                    return Integer.valueOf(this.useCount);
                case 3:
                    // The value has to be stored before the refresh, because the refresh reads
                    // this.restCount; reversing the steps would show the old count.
                    this.restCount = ((Integer)args[0]).intValue();
                    this.refreshRestCountView();
                    break;
                case 4:
                    this.useCount = ((Integer)args[0]).intValue();
                    this.refreshUseCountView();
                    break;
                case 9: {
                    TextView tv = this.restCountView;
                    // A missing TextView turns the refresh into a no-op rather than a
                    // NullPointerException.
                    if(tv == null) break;
                    Context context = this.getContext();
                    int labelId = ResourceIds5.string.meal_ticket_rest_count_label;
                    Object[] formatArgs = {AmountFormatter.formatObject(this.restCount)};
                    // The label is resolved through a reflectively looked-up method on the context.
                    short classKeyA = (short) (SeedGenerator.getCachedInt() ^ 0x3039);
                    int cached = SeedGenerator.getCachedInt();
                    Class<?> targetClass = Class.forName(ByteUtils2.decode("", classKeyA,
                            (short) (~18744 & cached | ~cached & 0x4938)));
                    Class[] paramTypes = {int.class, Object[].class};
                    Object[] callArgs = {labelId, formatArgs};
                    int tableKey = KeyTable.getKey();
                    // (k | c) & (~k | ~c) is k XOR c; for 6 and 3 that is 7 & ~2 = 5.
                    short nameKey = (short) ((tableKey | 0x771) & (~tableKey | ~1905));
                    int[] nameChars = new int["".length()];
                    StringCursor chars = new StringCursor("");
                    int decoded_i = 0;
                    while (chars.hasNext()) {
                        int codepoint = chars.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codepoint);
                        // Each code point is measured, reduced by the index XOR nameKey, and
                        // mapped back by the same strategy that read it.
                        nameChars[decoded_i] = shiftStrategy.transform(shiftStrategy.measure(codepoint) - (~decoded_i & nameKey | ~nameKey & decoded_i));
                        // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3.
                        decoded_i = (decoded_i & 1) + (decoded_i | 1);
                    }
                    // Looks for a public method taking an int and an Object[]. getMethod throws
                    // NoSuchMethodException if the class offers none by that name.
                    Method method = targetClass.getMethod(new String(nameChars, 0, decoded_i), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The context is the receiver, and callArgs supplies the label id and the
                        // format arguments as the two parameters.
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping hands callers the exception the target method threw, instead
                        // of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The result is cast to String, so a non-String return fails here with
                    // ClassCastException before the label changes.
                    tv.setText(StringUtils2.toDisplayText((String) result));
                    break;
                }
                case 10: {
                    TextView tv1 = this.useCountView;
                    if(tv1 == null) break;
                    Context context = this.getContext();
                    int labelId = ResourceIds5.string.meal_ticket_use_count_label;
                    Object[] formatArgs = {AmountFormatter.formatObject(this.useCount)};
                    // The label is resolved through a reflectively looked-up method on the context.
                    short classKeyA = (short) (KeyTable.getKey() ^ 0x708b);
                    int tableKey = KeyTable.getKey();
                    short classKeyB = (short) (~27425 & tableKey | ~tableKey & 0x6b21);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int codepoint = classCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codepoint);
                        int measured = shiftStrategy.measure(codepoint);
                        int sum = classKeyA + classIndex;
                        // This carry loop adds measured into sum without using +. With sum 5 and
                        // measured 3, sum passes through 6, 4 and 0 and ends at 8.
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        int carry = classKeyB;
                        // Adds classKeyB the same way, so each character becomes measured +
                        // classKeyA + index + classKeyB before transform.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        classChars[classIndex] = shiftStrategy.transform(sum);
                        int increment = 1;
                        // Increments classIndex by one through the same carry loop, and classIndex
                        // also serves as the output length for the String below.
                        while (increment != 0) {
                            int partial = classIndex ^ increment;
                            increment = (classIndex & increment) << 1;
                            classIndex = partial;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = {int.class, Object[].class};
                    Object[] callArgs = {labelId, formatArgs};
                    int nameSeed = KeyTable.getKey();
                    short nameKey = (short) ((nameSeed | 0x78eb) & (~nameSeed | ~30955));
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int decoded_i = 0;
                    while (nameCursor.hasNext()) {
                        int codepoint = nameCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codepoint);
                        int table = shiftStrategy.measure(codepoint);
                        short shifted = ShortTable.values[decoded_i % ShortTable.values.length];
                        int key = nameKey;
                        // Adds decoded_i to nameKey by carry propagation, giving a key that rises
                        // by one per character.
                        int carry = decoded_i;
                        while (carry != 0) {
                            int partial = key ^ carry;
                            carry = (key & carry) << 1;
                            key = partial;
                        }
                        // Subtracts the table entry XOR that key from the measured code point.
                        // ShortTable entries repeat every ShortTable.values.length characters.
                        nameChars[decoded_i] = shiftStrategy.transform(table - ((shifted | key) & (~shifted | ~key)));
                        decoded_i++;
                    }
                    Method method = targetClass.getMethod(new String(nameChars, 0, decoded_i), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    tv1.setText(StringUtils2.toDisplayText((String) result));
                    break;
                }
                case 11:
                    super.onAttachedToWindow();
                    // All three views must exist before the refresh, which then fills the labels
                    // with whatever counts were set before attaching.
                    if(this.rootView != null && this.restCountView != null && this.useCountView != null) {
                        this.refreshRestCountView();
                        this.refreshUseCountView();
                    }
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // return-path check.
            throw rethrow(thrown);
        }
    }

    public int getRestCount() {
        // Relies on dispatch returning an Integer; a null result would fail when unboxed.
        return ((Integer)dispatch(12131)).intValue();
    }

    public int getUseCount() {
        return ((Integer)dispatch(994662)).intValue();
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(400301);
    }

    public void setRestCount(int restCount) {
        dispatch(582243, new Object[]{Integer.valueOf(restCount)});
    }

    public void setUseCount(int useCount) {
        dispatch(679284, new Object[]{Integer.valueOf(useCount)});
    }

    public static final String decodedText;
    // Decodes the obfuscated constant when the class is loaded.
    static {
        int mixA = (0x7154dda6 | 0x7ff0cc16) & (~1901387174 | ~2146487318);
        int maskA = (mixA | 0xea421ae) & (~mixA | ~245637550);
        int seed = SeedProviderT.getInt();
        int mixB = ~429974273 & 0x68d6301 | ~109929217 & 0x19a0e301;
        int maskB = ~mixB & seed | ~seed & mixB;
        int randomA = SecureSeed.randomInt();
        // key_a and key_b combine constant masks and the SeedProviderT value with two
        // SecureSeed.randomInt() draws, each merged by the ~a & b | ~b & a form of XOR.
        short key_a = (short) (~maskA & randomA | ~randomA & maskA);
        int randomB = SecureSeed.randomInt();
        short key_b = (short) (~maskB & randomB | ~randomB & maskB);
        int[] outputChars = new int["".length()];
        StringCursor chars = new StringCursor("");
        int decoded_i = 0;
        while (chars.hasNext()) {
            int codepoint = chars.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codepoint);
            int table = shiftStrategy.measure(codepoint);
            short shifted = ShortTable.values[decoded_i % ShortTable.values.length];
            int secret = decoded_i * key_b;
            // (s & k) + (s | k) equals s + k, so each index adds decoded_i * key_b on top of
            // key_a.
            int key = (secret & key_a) + (secret | key_a);
            outputChars[decoded_i] = shiftStrategy.transform(table - ((shifted | key) & (~shifted | ~key)));
            decoded_i++;
        }
        decodedText = new String(outputChars, 0, decoded_i);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public MealTicketCountView(Context context) {
        // Both shorter constructors funnel into the three-argument one with null attributes and
        // style 0, so inflation happens once per instance.
        this(context, (AttributeSet)null);
    }

    public MealTicketCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealTicketCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View.inflate with this as root attaches the layout and returns this, so the lookups
        // below search this view's children.
        this.rootView = inflate(this.getContext(), ResourceIds6.layout.meal_ticket_count_view, this);
        this.restCountView = (TextView)this.rootView.findViewById(ResourceIds6.id.rest_meal_ticket_count_text_view);
        this.useCountView = (TextView)this.rootView.findViewById(ResourceIds6.id.use_meal_ticket_count_text_view);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure leaves the cast unchecked at runtime, so checked throwables propagate
        // unwrapped without a throws clause.
        throw (T) thrown;
    }
}
