/*
 * Shows the current card-issuance stage as a status text or a completion image, with a child view
 * that can be bounced. Construction inflates the layout, keeps its child views, and reads the same
 * issuanceStatus attribute as the step indicator through a context method found by name. On
 * attach, the status sets the visibility of the text and the image. For stages 0 to 2 it also
 * passes a string resource id to another method found by name and puts the String result in the
 * text view. Public methods all route through one private dispatch method keyed by an action code,
 * and checked exceptions raised there escape unchecked through sneakyThrow.
 */
package com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ByteUtils2;
import app.ui.CodeDecoder;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IssuanceCurrentStatusView extends RelativeLayout {
    public static final String LABEL;
    /**
     * Stage index read in the constructor. If reading throws, it stays at the Java default of 0.
     */
    public int status;
    /**
     * inflate is passed this as the parent, so the stored view is this layout itself.
     */
    public View rootView;
    public View animatedView;
    public TextView statusTextView;
    public ImageView completeImageView;

    static {
        // (seed | 0x526a9192) & (~seed | ~1382715794) is seed ^ 0x526a9192, since 1382715794 is
        // that constant.
        int seed = SecureSeed.seed();
        LABEL = StringDecoder2.decode("",
                (short) (MersenneRandom.seed() ^ (seed | 0x526a9192) & (~seed | ~1382715794)));
    }

    public IssuanceCurrentStatusView(Context context) throws Throwable {
        this(context, null);
    }

    public IssuanceCurrentStatusView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public IssuanceCurrentStatusView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.issuance_current_status_view, this);
        animatedView = rootView.findViewById(ResourceIds6.id.animated_view);
        statusTextView = (TextView) rootView.findViewById(ResourceIds6.id.current_status_text_view);
        completeImageView = (ImageView) rootView.findViewById(ResourceIds6.id.complete_image_view);

        // The styled attributes are read by reflection; the loops add with xor and carry instead of +.
        Context styledContext = getContext();
        // Uses the styleable array declared for IssuanceCardStatusView, so the status below is the
        // attribute that view also reads.
        int[] styleable = ResourceIds6.styleable.IssuanceCardStatusView;
        int classSeed = SeedProvider.seed();
        // ~-24361 is 24360, which is 0x5f28, so classKey is the complement of classSeed ^ 0x5f28.
        // The offset on the next line is offsetSeed ^ 0xffffab30, as -21712 is that value.
        short classKey = (short) (~-24361 & classSeed | ~classSeed & ~0x5f28);
        int offsetSeed = SeedProvider.seed();
        short classOffset = (short) ((offsetSeed | 0xffffab30) & (~offsetSeed | ~-21712));
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            int shift = classKey;
            int carry = classLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The carry loop makes shift equal classKey + classLength, so each code point becomes
            // value - classKey - index + classOffset.
            classCodes[classLength] = strategy.fromValue(value - shift + classOffset);
            // (n & 1) + (n | 1) equals n + 1; for n = 2 that is 0 + 3, giving 3.
            classLength = (classLength & 1) + (classLength | 1);
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
        Class[] parameterTypes = new Class[2];
        short typeKey = (short) (SeedProvider.seed() ^ 0xfffff70e);
        int typeSeed = SeedProvider.seed();
        short typeStep = (short) (~-6087 & typeSeed | ~typeSeed & ~0x17c6);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The carry loop below adds the input value to typeKey ^ (typeLength * typeStep). With
            // 5 and 3, the sum passes 6, 4 and 0 before settling at 8.
            int step = typeLength * typeStep;
            int sum = ~typeKey & step | ~step & typeKey;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            typeCodes[typeLength] = strategy.fromValue(sum);
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        int nameSeed = PcgRandom.seed();
        short nameOffset = (short) ((nameSeed | 0xffffedb6) & (~nameSeed | ~-4682));
        int stepSeed = PcgRandom.seed();
        short nameStep = (short) ((stepSeed | 0xfffff71e) & (~stepSeed | ~-2274));
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Because ^ binds looser than * and +, the amount subtracted is ShortTable.values[i
            // mod length] ^ (i * nameStep + nameOffset). ShortTable.values must be non-empty, or
            // the modulo throws ArithmeticException.
            nameCodes[nameLength] = strategy.fromValue(strategy.toValue(codePoint)
                    - (ShortTable.values[nameLength % ShortTable.values.length] ^ nameLength * nameStep + nameOffset));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        // Only public methods, inherited ones included, match; an absent name or signature throws
        // NoSuchMethodException.
        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // Invoked on the context with the attribute set and the styleable array;
            // InvocationTargetException is unwrapped so the called method's exception surfaces.
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray attributeArray = (TypedArray) result;
        try {
            status = attributeArray.getInt(ResourceIds6.styleable.IssuanceCardStatusView_issuanceStatus, -1);
        } catch (Exception e) {
            short tagKey = (short) (SeedGenerator.seed() ^ 0xffffb59d);
            short tagStep = (short) (SeedGenerator.seed() ^ 0xffffa1e9);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                // shift starts at twice tagKey, the loop adds tagLength * tagStep, the table entry
                // is xored in, and the second loop adds the input value.
                int shift = tagKey + tagKey;
                int carry = tagLength * tagStep;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int sum = tableValue ^ shift;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                tagCodes[tagLength] = strategy.fromValue(sum);
                tagLength = (tagLength & 1) + (tagLength | 1);
            }
            String tag = new String(tagCodes, 0, tagLength);
            // The decoded tag and the exception message go to ErrorLogger, and construction
            // carries on.
            ErrorLogger.printTrace(tag, e.getMessage());
        } finally {
            // Recycling in finally happens whether or not getInt threw, so the array must not be
            // used afterwards.
            attributeArray.recycle();
        }
    }

    // Every public entry point is routed through this switch by an action code.
    private Object dispatch(int action, Object... args) {
        // The whole switch is wrapped so that checked exceptions from the reflective calls leave
        // dispatch through sneakyThrow without a throws clause.
        try {
            // The case reached depends on the action code modulo 0x586c8949 ^
            // SeedProvider.currentSeed(). The public methods' codes land on their cases only for
            // the value that provider returns.
            switch (action % (0x586c8949 ^ SeedProvider.currentSeed())) {
                case 1:
                    {
                        // args[0] must be a String or null, or the cast throws ClassCastException.
                        String text = (String) args[0];
                        statusTextView.setText(text);
                        break;
                    }
                case 2:
                    {
                        // Without an animated child the bounce is skipped.
                        if (animatedView == null) {
                            break;
                        }

                        ViewVisibility.bounce(animatedView, 500, new BounceInterpolator());
                        break;
                    }
                case 7:
                    // Base attach handling runs before the null checks, so it happens even when a
                    // child is missing.
                    super.onAttachedToWindow();

                    if (rootView == null || animatedView == null || statusTextView == null) {
                        break;
                    }

                    switch (status) {
                        case 0:
                            {
                                // Stages 0 and 1 pass true for the text and false for the
                                // completion image to ViewVisibility.setVisible; stage 2 swaps
                                // them.
                                ViewVisibility.setVisible(statusTextView, true);
                                ViewVisibility.setVisible(completeImageView, false);
                                TextView textView = statusTextView;
                                Context context = getContext();
                                // The string id is passed to a public one-int method of a class
                                // loaded by name, invoked on the context. Its result, cast to
                                // String, becomes the text.
                                int textResId = ResourceIds6.string.issuance_status_request;
                                int classSeed = MersenneRandom.seed();
                                Class<?> targetClass = Class.forName(TextDecoder.decode("",
                                        (short) ((classSeed | 0xffffff27) & (~classSeed | ~-217))));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {textResId};
                                int keySeed = RandomGenerator.seed();
                                // (keySeed | 0x40ca) & (~keySeed | ~16586) is keySeed ^ 0x40ca, as
                                // 16586 is 0x40ca.
                                short nameKey = (short) ((keySeed | 0x40ca) & (~keySeed | ~16586));
                                int[] nameCodes = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int codePoint = nameCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    // shift starts at 2 * nameKey, the first loop adds nameKey and
                                    // the second adds nameLength. Each code point therefore drops
                                    // by 3 * nameKey + index; for key 2 at index 1 that is 7.
                                    int shift = (nameKey & nameKey) + (nameKey | nameKey);
                                    int carry = nameKey;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    int indexCarry = nameLength;
                                    while (indexCarry != 0) {
                                        int sum = shift ^ indexCarry;
                                        indexCarry = (shift & indexCarry) << 1;
                                        shift = sum;
                                    }
                                    nameCodes[nameLength] = strategy.fromValue(value - shift);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = nameLength ^ increment;
                                        increment = (nameLength & increment) << 1;
                                        nameLength = sum;
                                    }
                                }
                                Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                textView.setText((String) result);
                                break;
                            }

                        case 1:
                            {
                                ViewVisibility.setVisible(statusTextView, true);
                                ViewVisibility.setVisible(completeImageView, false);
                                TextView textView = statusTextView;
                                Context context = getContext();
                                int textResId = ResourceIds6.string.issuance_status_on_screening;
                                Class<?> targetClass = Class.forName(CodeDecoder.decode("",
                                        (short) (RandomGenerator.seed() ^ 0x636a)));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {textResId};
                                // The method name comes from ByteUtils2 with two keys. ~-3759 is
                                // 3758, which is 0xeae, so the second key is the complement of
                                // nameSeed ^ 0xeae.
                                short nameKey = (short) (SeedGenerator.seed() ^ 0xffffc202);
                                int nameSeed = SeedGenerator.seed();
                                Method method = targetClass.getMethod(ByteUtils2.decode("", nameKey,
                                        (short) (~-3759 & nameSeed | ~nameSeed & ~0xeae)), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                textView.setText((String) result);
                                break;
                            }

                        case 2:
                            {
                                // The completion stage still writes its string into the text view
                                // it has just passed false for.
                                ViewVisibility.setVisible(statusTextView, false);
                                ViewVisibility.setVisible(completeImageView, true);
                                TextView textView = statusTextView;
                                Context context = getContext();
                                int textResId = ResourceIds6.string.issuance_status_complete;
                                int classSeed = SeedProvider.seed();
                                // -21188 is 0xffffad3c, so classKey is classSeed ^ 0xffffad3c, and
                                // each code point below is lowered by classKey ^ index.
                                short classKey = (short) ((classSeed | 0xffffad3c) & (~classSeed | ~-21188));
                                int[] classCodes = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int codePoint = classCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    classCodes[classLength] = strategy.fromValue(strategy.toValue(codePoint) - (classKey ^ classLength));
                                    classLength++;
                                }
                                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {textResId};
                                short nameKey = (short) (MersenneRandom.seed() ^ 0xffffa642);
                                int nameSeed = MersenneRandom.seed();
                                Method method = targetClass.getMethod(PayloadParser.decode("", nameKey,
                                        (short) ((nameSeed | 0xfffff47e) & (~nameSeed | ~-2946))), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                textView.setText((String) result);
                                break;
                            }

                        default:
                            // Other statuses, the -1 default among them, leave visibility and text
                            // as inflated.
                            break;
                    }
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Delegates to dispatch, the only place super.onAttachedToWindow() is called.
        dispatch(473077);
    }

    public void setText(String text) {
        // Hands the text to dispatch as its single argument.
        dispatch(921881, text);
    }

    public Object dispatchAction(int action, Object... args) {
        return dispatch(action, args);
    }

    public void bounceAnimation() {
        // Routes to dispatch, where the bounce runs only if the animated child exists.
        dispatch(376032);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic T is erased, so the cast does nothing at run time and the Throwable is thrown as
        // is, checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
