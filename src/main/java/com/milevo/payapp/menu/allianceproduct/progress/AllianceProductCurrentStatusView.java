/*
 * A RelativeLayout that shows where a product stands in its progress. It inflates its layout,
 * reads an integer productType attribute, and when attached to a window shows a status text chosen
 * by that type. The static initializer builds DECODED_TEXT from a code-point loop. The constructor
 * resolves a class and a method by reflection, invokes the method on the context with the
 * attribute set and the styleable ids, and reads productType from the TypedArray it returns.
 * onAttachedToWindow, refreshStatus and dispatch all go through handleCall. One of its branches
 * runs a bounce animation on animatedView; another runs the attach-time text setup.
 */
package com.milevo.payapp.menu.allianceproduct.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.GlyphCodec;
import app.ui.KeyProvider;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.RegisterBank;
import app.ui.SaltProvider;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShortTable;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextCipher;
import app.ui.TextUnmasker;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AllianceProductCurrentStatusView extends RelativeLayout {

    public static final String DECODED_TEXT;
    public View rootView;
    public View animatedView;
    public TextView statusTextView;
    public ImageView completeImageView;
    public int productType;

    static {
        // Casting to short keeps only the low 16 bits and sign-extends them, so key and shift lie
        // in -32768..32767.
        short key = (short) (KeyProvider.nextInt() ^ (~-1314121827 & 0x4e53eae4 | ~1314122468 & 0xb1ac179d));
        short shift = (short) (KeyProvider.nextInt() ^ (0x57b09609 ^ 0x1468dc8d ^ 0xbc27d9a5));
        // The buffer holds one slot per char of the source. index counts the code points written,
        // and the final String is cut at index, so unused slots are dropped.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            // Each code point is decoded and re-encoded by the same codec instance, so output and
            // input share one mapping.
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (a & b) + (a | b) always equals a + b, so sum starts as key + index. For example,
            // key 5 and index 3 give 1 + 7 = 8.
            int sum = (key & index) + (key | index);
            // This loop adds value to sum without using +. XOR gives the carry-free sum, and AND
            // shifted left gives the carry. For 6 + 3: 5 with carry 4, then 1 with carry 8, then 9
            // with carry 0.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Each output is decoded value + key + index + shift, computed in int before encoding.
            codePoints[index] = codec.encode(sum + shift);
            // The same carry loop adds 1 to index.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public AllianceProductCurrentStatusView(Context context) throws Throwable {
        this(context, null);
    }

    public AllianceProductCurrentStatusView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public AllianceProductCurrentStatusView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view and returns this view, so the findViewById
        // calls search the inflated children.
        this.animatedView = (this.rootView = inflate(getContext(), AppResources5.layout.alliance_product_current_status, this)).findViewById(AppResources5.id.animated_view);
        this.statusTextView = (TextView) this.rootView.findViewById(AppResources5.id.current_status_text_view);
        this.completeImageView = (ImageView) this.rootView.findViewById(AppResources5.id.complete_image_view);
        Context appContext = getContext();
        int[] styleableIds = AppResources5.styleable.AllianceProductStatusView;
        int seed = SaltProvider.nextInt();
        // (a | b) & (~a | ~b) equals a XOR b, so key is seed XOR 0x8f4, truncated to 16 bits.
        short key = (short) ((seed | 0x8f4) & (~seed | ~2292));
        // Class and method names are decoded at runtime and resolved reflectively.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // mask cycles through ShortTable.values by index. An empty table would make the modulo
            // throw.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // This is key + index, by the same AND/OR sum identity.
            int offset = (key & index) + (key | index);
            // The subtracted term is mask XOR (key + index), again by the XOR identity.
            codePoints[index] = codec.encode(value - ((mask | offset) & (~mask | ~offset)));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = {Class.forName(StringDecoder2.decode("", (short) (SecureSeed.nextInt() ^ 0x7dd6),
                (short) (SecureSeed.nextInt() ^ 0x2cdc))), int[].class};
        // The arguments follow parameterTypes in order. attrs may be null when the one-argument
        // constructor was used.
        Object[] arguments = {attrs, styleableIds};
        Method method = contextClass.getMethod(PayloadCodec.decode("", (short) (RegisterBank.nextInt() ^ 0x3e66)), parameterTypes);
        Object result;
        try {
            // Failures inside the invoked method arrive wrapped in InvocationTargetException. The
            // catch rethrows the original cause, which the constructor's throws Throwable allows.
            method.setAccessible(true);
            result = method.invoke(appContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The reflective result must be a TypedArray, or this cast throws ClassCastException.
        TypedArray typedArray = (TypedArray) result;
        try {
            // A missing attribute yields -1, which matches no text branch later, so the status
            // text is left as inflated.
            this.productType = typedArray.getInt(AppResources5.styleable.AllianceProductStatusView_productType, -1);
        } catch (Exception e) {
            int tagSeed = MersenneRandom.nextInt();
            // The log tag key is tagSeed XOR 0xffffeb68, by the same XOR identity.
            String tag = PayloadParser.decode("",
                    (short) ((tagSeed | 0xffffeb68) & (~tagSeed | ~-5272)));
            ErrorLogger.error(tag, e.getMessage());
        } finally {
            // recycle runs after both success and failure. typedArray must not be read after this
            // point.
            typedArray.recycle();
        }
    }

    private Object handleCall(int code, Object... args) {
        try {
            // The branch depends on code modulo (0x586c8949 XOR MersenneRandom.nextInt()).
            // Unmatched remainders return null without touching the views, and a zero divisor
            // throws.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    // The animation is skipped if the animated view was not found in the inflated
                    // layout.
                    if (animatedView == null) {
                        return null;
                    }
                    ViewVisibility.animate(animatedView, 500, new BounceInterpolator());
                    break;
                case 6:
                    // The override hands all its work to handleCall, so the superclass attach
                    // callback has to be called from here.
                    super.onAttachedToWindow();
                    // completeImageView is not part of this null check and is handed to setVisible
                    // as is.
                    if (rootView != null && animatedView != null && statusTextView != null) {
                        // Only productType 0 and 1 set text, each from its own string resource.
                        // Any other value, including the default -1, changes nothing.
                        switch (productType) {
                            case 0: {
                                ViewVisibility.setVisible(statusTextView, true);
                                ViewVisibility.setVisible(completeImageView, false);
                                TextView textView = statusTextView;
                                Context context = getContext();
                                int resId = AppResources5.string.alliance_card_in_progress;
                                int firstSeed = SecureSeed.nextInt();
                                int secondSeed = SecureSeed.nextInt();
                                // The two keys are firstSeed XOR 0x7f99 and secondSeed XOR 0x7925,
                                // each cut to 16 bits.
                                Class<?> contextClass = Class.forName(TextCipher.decode("",
                                        (short) (~32665 & firstSeed | ~firstSeed & 0x7f99), (short) ((secondSeed | 0x7925) & (~secondSeed | ~31013))));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {resId};
                                int seed = KeyProvider.nextInt();
                                // key is the bitwise complement of (seed XOR 0x6a01), kept to 16
                                // bits.
                                short key = (short) (~-27138 & seed | ~seed & ~0x6a01);
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    // This expression is index XOR key.
                                    int offset = ~index & key | ~key & index;
                                    // (offset & value) + (offset | value) equals offset + value.
                                    // For example, offset 2 and value 7 give 2 + 7 = 9.
                                    codePoints[index] = codec.encode((offset & value) + (offset | value));
                                    index++;
                                }
                                Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The reflective result is cast to String, so a non-String result
                                // throws ClassCastException.
                                textView.setText((String) result);
                                break;
                            }
                            case 1: {
                                ViewVisibility.setVisible(statusTextView, true);
                                ViewVisibility.setVisible(completeImageView, false);
                                TextView textView = statusTextView;
                                Context context = getContext();
                                int resId = AppResources5.string.alliance_account_in_progress;
                                int seed = SeedGenerator.nextInt();
                                // The key is seed XOR 0x78f9, truncated to 16 bits.
                                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                        (short) ((seed | 0x78f9) & (~seed | ~30969))));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {resId};
                                int firstSeed = MersenneRandom.nextInt();
                                int secondSeed = MersenneRandom.nextInt();
                                // The first key is the complement of (firstSeed XOR 0x4b4). The
                                // second is secondSeed XOR 0xffffe1ac. Both are cut to 16 bits.
                                Method method = contextClass.getMethod(TextUnmasker.decode("",
                                        (short) (~-1205 & firstSeed | ~firstSeed & ~0x4b4),
                                        (short) ((secondSeed | 0xffffe1ac) & (~secondSeed | ~-7764))), parameterTypes);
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
                                break;
                        }
                    }
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable th) {
            // Checked exceptions from reflection and from the unwrapped causes leave handleCall
            // unchanged. The callers do not have to declare them.
            throw rethrow(th);
        }
    }

    public void refreshStatus() {
        // No arguments are passed, so args is an empty array in handleCall.
        handleCall(388161);
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(388166);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    /**
     * The unchecked cast to T lets the compiler treat this throw as unchecked, while at runtime
     * the same object is thrown. The RuntimeException return type is never produced; it exists so
     * that callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
