/*
 * Shows a label and a value in a layout inflated into this LinearLayout, with the value optionally
 * rendered through StringUtils2.fromHtml. Constructors fill the layout, label, value and HTML-flag
 * fields, either from arguments or, on the AttributeSet path, from a TypedArray obtained
 * reflectively, and then call initViews to inflate the layout and find the two TextViews. Every
 * accessor and lifecycle hook goes through dispatch, which picks a case from a numeric code
 * reduced by a runtime key. Setters store a field and refresh, and attaching to a window also
 * refreshes, so text reaches the views only after inflation.
 */
package com.milevo.payapp.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProvider;
import app.ui.SeedProvider3;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderN;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LabelValueView extends LinearLayout {
    /**
     * Set once in the static block from StringDecoderN.decode; nothing else in this class reads
     * it.
     */
    public static final String DECODED_TEXT;

    public View rootView;
    public TextView labelView;
    public TextView valueView;

    /**
     * Layout that initViews inflates; the AttributeSet constructor replaces it with the
     * view_layout attribute or this same default.
     */
    public int layoutRes = AppResources5.layout.default_label_value_layout;
    public String label = "";
    public String value = "";
    public boolean useHtml;

    static {
        int seed = SeedProviderW.nextInt();
        // (a | C) & (~a | ~C) equals a ^ C, and 1382717335 is 0x526a9797 in decimal, so firstKey
        // is seed ^ 0x526a9797.
        int firstKey = (seed | 0x526a9797) & (~seed | ~1382717335);
        int seed1 = SeedProviderK.nextInt();
        // ~-1488937852 is the bit complement of 0xa7409c84, so this has the form (~C & s) | (~s &
        // C), which is s ^ C: secondKey is seed1 ^ 0xa7409c84.
        int secondKey = ~-1488937852 & seed1 | ~seed1 & 0xa7409c84;
        int seed2 = SeedProviderQ.nextInt();
        int seed3 = SeedProviderQ.nextInt();
        // Each short key is again an XOR, seed2 ^ firstKey and seed3 ^ secondKey, cut to 16 bits.
        DECODED_TEXT = StringDecoderN.decode("", (short) (~firstKey & seed2 | ~seed2 & firstKey),
                (short) (~secondKey & seed3 | ~seed3 & secondKey));
    }

    /**
     * A null AttributeSet still goes through the reflective attribute lookup, which is why this
     * constructor also declares Throwable.
     */
    public LabelValueView(Context context) throws Throwable {
        this(context, null);
    }

    public LabelValueView(Context context, @LayoutRes int layoutRes) {
        this(context, layoutRes, "", "");
    }

    public LabelValueView(Context context, @LayoutRes int layoutRes, String label, String value) {
        this(context, layoutRes, label, value, false);
    }

    /**
     * Every programmatic constructor ends here, and the fields are set before initViews so the
     * first refresh after inflation sees them.
     */
    public LabelValueView(Context context, @LayoutRes int layoutRes, String label, String value, boolean useHtml) {
        super(context);

        this.layoutRes = layoutRes;
        this.label = label;
        this.value = value;
        this.useHtml = useHtml;

        initViews();
    }

    public LabelValueView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Reads the attributes and then inflates; the field initializers supply the values that remain
     * if attribute reading fails.
     */
    public LabelValueView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // Styled attributes are obtained reflectively through decoded class and method names.
        Context styledContext = getContext();
        int[] styleable = AppResources5.styleable.LabelValueView;
        // 0xffffbae8 has its upper 16 bits set, so after the cast to short only its low half,
        // 0xbae8, affects the key.
        short classKey = (short) (SeedProvider3.nextInt() ^ 0xffffbae8);
        int classSeed = SeedProvider3.nextInt();
        // Since ~-14026 is 0x36c9, this keeps the bits where classSeed and 0x36c9 agree, which is
        // the complement of classSeed ^ 0x36c9.
        short classStep = (short) (~-14026 & classSeed | ~classSeed & ~0x36c9);
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toInt(codePoint);
            int offset = classLength * classStep;
            // The first term is classKey ^ offset, so each code point is raised by classKey XOR
            // (index * classStep); at index 0 that is classKey itself.
            classChars[classLength] = codec.fromInt((~classKey & offset | ~offset & classKey) + decoded);
            // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, and for n = 3 it is 1 + 3
            // = 4.
            classLength = (classLength & 1) + (classLength | 1);
        }
        // Class.forName throws ClassNotFoundException if the built name cannot be loaded, and the
        // constructor lets it propagate.
        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
        // The method looked up takes two parameters: a class named by the next loop, and int[].
        // These match the arguments {attrs, styleable}.
        Class[] parameterTypes = new Class[2];
        int paramSeed = SeedProvider.nextInt();
        short paramBase = (short) (~19704 & paramSeed | ~paramSeed & 0x4cf8);
        int paramSeed2 = SeedProvider.nextInt();
        short paramStep = (short) (~26357 & paramSeed2 | ~paramSeed2 & 0x66f5);
        int[] paramChars = new int["".length()];
        CodePointIterator paramIterator = new CodePointIterator("");
        int paramLength = 0;
        while (paramIterator.hasNext()) {
            int codePoint = paramIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toInt(codePoint);
            // KeyTable.KEYS is cycled by position, so index KEYS.length reuses the first key.
            short key = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
            int offset = paramLength * paramStep + paramBase;
            // (key | offset) & (~key | ~offset) is key ^ offset, and that amount is subtracted
            // from the code point.
            paramChars[paramLength] = codec.fromInt(decoded - ((key | offset) & (~key | ~offset)));
            int carry = 1;
            // Ripple-carry addition of 1: XOR adds without carry and the shifted AND carries until
            // no carry remains. For example, 3 becomes 2, then 0, then 4.
            while (carry != 0) {
                int sum = paramLength ^ carry;
                carry = (paramLength & carry) << 1;
                paramLength = sum;
            }
        }
        parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        int methodSeed = SeedProvider3.nextInt();
        short methodBase = (short) (~-26446 & methodSeed | ~methodSeed & ~0x674d);
        short methodStep = (short) (SeedProvider3.nextInt() ^ 0xffffc7ae);
        int[] methodChars = new int["".length()];
        CodePointIterator methodIterator = new CodePointIterator("");
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toInt(codePoint);
            short key = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
            // This carry loop adds methodBase to itself, so offset becomes 2 * methodBase.
            int offset = methodBase;
            int carry = methodBase;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // A second carry loop adds methodLength * methodStep, giving offset = 2 * methodBase +
            // methodLength * methodStep.
            int addend = methodLength * methodStep;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int mixed = (key | offset) & (~key | ~offset);
            // mixed is key ^ offset, and (m & d) + (m | d) equals m + d, so here the key amount is
            // added, whereas the parameter-name loop subtracts it.
            methodChars[methodLength] = codec.fromInt((mixed & decoded) + (mixed | decoded));
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        // getMethod finds only public methods of contextClass, inherited ones included, with
        // exactly these parameter types.
        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The method is invoked on getContext() with attrs and the styleable array, and its
            // result must be a TypedArray for the cast below.
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper.
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;

        try {
            layoutRes = typedArray.getResourceId(AppResources5.styleable.LabelValueView_view_layout,
                    AppResources5.layout.default_label_value_layout);
            // getString returns null when the attribute is absent, which replaces the empty-string
            // default.
            label = typedArray.getString(AppResources5.styleable.LabelValueView_label);
            value = typedArray.getString(AppResources5.styleable.LabelValueView_value);
            useHtml = typedArray.getBoolean(AppResources5.styleable.LabelValueView_useHtml, false);
        } catch (Exception exception) {
            int tagSeed = SeedProviderK.nextInt();
            short tagKey = (short) ((tagSeed | 0x60c) & (~tagSeed | ~1548));
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The subtracted amount is tagLength ^ tagKey, so the shift changes with each
                // position.
                tagChars[tagLength] = codec.fromInt(codec.toInt(codePoint) - (~tagLength & tagKey | ~tagKey & tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            ErrorLogger.printTrace(tag, exception.getMessage());
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws, and it must
            // not be used afterwards.
            typedArray.recycle();
        }

        // Inflation runs after the attributes are read, so the layout inflated is the one named in
        // XML.
        initViews();
    }

    public TextView getLabelView() {
        return (TextView) dispatch(545852);
    }

    public String getLabel() {
        return (String) dispatch(703541);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(145578);
    }

    public void setLabel(String label) {
        dispatch(1176616, label);
    }

    public void setUseHTML(boolean useHtml) {
        dispatch(958277, useHtml);
    }

    public void setValue(String value) {
        dispatch(642898, value);
    }

    public TextView getValueView() {
        return (TextView) dispatch(1006794);
    }

    public String getValue() {
        return (String) dispatch(1055313);
    }

    public boolean isUseHtml() {
        return (boolean) dispatch(776325);
    }

    private void refresh() {
        dispatch(521607);
    }

    private void initViews() {
        dispatch(60666);
    }

    /**
     * Runs the member selected by the given code.
     *
     * @param what code of the member
     * @param args arguments passed to the member
     * @return the member's result, or null
     */
    public Object invokeDispatch(int what, Object... args) {
        // Any code is accepted; a code whose reduced value matches no case returns null and
        // changes nothing.
        return dispatch(what, args);
    }

    private Object dispatch(int cond, Object... objects) {
        Object returnValue = null;

        // The code is reduced by a runtime key to select the member.
        switch (cond % (0x586c8949 ^ KeyProvider2.nextInt())) {
            // Cases 1–5 return fields, with useHtml autoboxed. Cases 6–8 store objects[0] and
            // refresh, case 16 inflates, case 17 refreshes and case 18 handles attaching.
            case 1:
                returnValue = label;
                break;
            case 2:
                returnValue = labelView;
                break;
            case 3:
                returnValue = value;
                break;
            case 4:
                returnValue = valueView;
                break;
            case 5:
                returnValue = useHtml;
                break;
            case 6:
                // The setter cases cast objects[0] and refresh at once, so a change shows
                // immediately if the views exist and is otherwise kept for a later refresh.
                label = (String) objects[0];
                refresh();
                break;
            case 7:
                useHtml = (boolean) objects[0];
                refresh();
                break;
            case 8:
                value = (String) objects[0];
                refresh();
                break;
            case 16:
                // Because this view is passed as root, the inflated layout is attached here and
                // inflate returns the root, so rootView is this view.
                rootView = inflate(getContext(), layoutRes, this);
                // findViewById returns null if the layout lacks these ids, and refresh then does
                // nothing.
                labelView = rootView.findViewById(AppResources5.id.label_text_view);
                valueView = rootView.findViewById(AppResources5.id.value_text_view);
                break;
            case 17:
                // Returns early before inflation or when either id is missing; the fields still
                // hold the data for a later refresh.
                if (null == rootView || labelView == null || valueView == null) break;
                labelView.setText(label);
                if (useHtml) {
                    // Only the value follows useHtml; the label is always set as plain text.
                    valueView.setText(StringUtils2.fromHtml(value));
                    break;
                }
                valueView.setText(value);
                break;
            case 18:
                // The superclass attach runs first and the texts are applied afterwards, so a view
                // built in code or from XML shows its fields once attached.
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                break;
        }
        return returnValue;
    }


}
