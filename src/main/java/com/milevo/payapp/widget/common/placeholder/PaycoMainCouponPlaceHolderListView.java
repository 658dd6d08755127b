/*
 * Scrolling placeholder that, on construction, reads a layout id from its XML attributes and
 * inflates that layout into itself. The class holding the attribute lookup, its first parameter
 * type and the method name are built at runtime. The method is called by reflection with the
 * attribute set and the styleable array, and its result is used as a TypedArray. If reading the id
 * throws, the error is logged under a tag built at runtime and the initial layoutResId is kept.
 * The array is recycled before inflation in every case.
 */
package com.milevo.payapp.widget.common.placeholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import com.milevo.payapp.R;
import app.ui.PayloadParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoMainCouponPlaceHolderListView extends ScrollView {

    /**
     * Set once in the static block from a string decoded at runtime; this class's own code never
     * reads it.
     */
    public static final String attrClassName;

    /**
     * Fallback that getResourceId returns when the view_layout attribute is absent; it is the same
     * layout as the layoutResId initialiser.
     */
    public static final int defaultLayoutId;

    /**
     * Because inflate is given this view as root, the layout is attached here and the view
     * returned is this ScrollView itself.
     */
    public View inflatedView;
    /**
     * The initialiser also serves as the layout used when reading the attribute throws.
     */
    public int layoutResId = R.layout.payco_main_coupon_place_holder_list_view;

    public PaycoMainCouponPlaceHolderListView(Context context) throws Throwable {
        this(context, null);
    }

    public PaycoMainCouponPlaceHolderListView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Declares Throwable because the reflective lookup rethrows whatever class loading or the
     * invoked method throws.
     */
    public PaycoMainCouponPlaceHolderListView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        Context themedContext = getContext();
        int[] styleable = R.styleable.PaycoMainCouponPlaceHolderListView;

        // Decode the class that holds the attribute lookup method
        int classSeed = RandomGenerator.getSeedInt();
        short classKey = (short) ((classSeed | 0xffffe3bb) & (~classSeed | ~-7237));
        short classOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffce39);
        int[] classNameChars = new int[""
                .length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            int shift = classKey;
            int carry = classLength;
            // Computes classKey + classLength with repeated XOR sums and shifted AND carries.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            classNameChars[classLength] = strategy.encode(shift + value - classOffset);
            int increment = 1;
            while (increment != 0) {
                int sum = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = sum;
            }
        }
        Class<?> contextClass = Class.forName(new String(classNameChars, 0, classLength));
        Class[] parameterTypes = new Class[2];
        int attrSeed = SeedProviderT.seedInt();
        parameterTypes[0] = Class.forName(CertificateUtil.decodeStringB("",
                (short) (~-12009 & attrSeed | ~attrSeed & ~0x2ee8)));
        parameterTypes[1] = int[].class;
        // Only the attribute set and the styleable array are passed, so the defStyleAttr received
        // here never reaches the lookup.
        Object[] invokeArgs = {attrs, styleable};

        // Decode the method name
        int methodSeed = SeedProviderT.seedInt();
        short methodKey = (short) ((methodSeed | 0xffffd8e6) & (~methodSeed | ~-10010));
        int[] methodNameChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            int shift = methodKey;
            int carry = methodKey;
            // The two loops add methodKey to itself and then add it once more, so shift ends as 3
            // * methodKey; for example, key 4 gives 8, then 12.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int secondCarry = methodKey;
            while (secondCarry != 0) {
                int sum = shift ^ secondCarry;
                secondCarry = (shift & secondCarry) << 1;
                shift = sum;
            }
            // (s & n) + (s | n) is s + n, so each character is lowered by 3 * methodKey plus its
            // position.
            methodNameChars[methodLength] = strategy.encode(value - ((shift & methodLength) + (shift | methodLength)));
            // (n & 1) + (n | 1) equals n + 1 for any n.
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        Method method = contextClass.getMethod(new String(methodNameChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(themedContext, invokeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;

        // Only the attribute read is guarded; the finally block recycles the array whether or not
        // it throws.
        try {
            layoutResId = typedArray.getResourceId(R.styleable.PaycoMainCouponPlaceHolderListView_view_layout, defaultLayoutId);
        } catch (Exception e) {
            // Decode the log tag
            short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffaffb);
            int[] tagChars = new int[""
                    .length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.decode(codePoint);
                // (k & k) + (k | k) is 2k, so shift is twice tagKey plus the position, and it is
                // then added to the character with the same and/or sum identity.
                int shift = (tagKey & tagKey) + (tagKey | tagKey) + tagLength;
                tagChars[tagLength] = strategy.encode((shift & value) + (shift | value));
                int increment = 1;
                while (increment != 0) {
                    int sum = tagLength ^ increment;
                    increment = (tagLength & increment) << 1;
                    tagLength = sum;
                }
            }
            String tag = new String(tagChars, 0, tagLength);
            // The exception is logged and not rethrown, so construction goes on and inflates the
            // initial layoutResId.
            ErrorLogger.logError(tag, e.getMessage(), e);
        } finally {
            typedArray.recycle();
        }

        inflatedView = inflate(getContext(), layoutResId, this);
    }

    static {
        // Runs once, when the class is loaded, before any constructor.
        int seed = SecureSeed.randomInt();
        attrClassName = PayloadParser.decode("",
                (short) ((seed | 0x453b) & (~seed | ~17723)));
        defaultLayoutId = R.layout.payco_main_coupon_place_holder_list_view;
    }
}
