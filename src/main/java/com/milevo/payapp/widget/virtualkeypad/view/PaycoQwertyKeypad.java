/*
 * Builds a shuffled QWERTY keypad view. The constructor reads styled attributes, resolves per-key
 * drawable ids for the lowercase, uppercase and special cases and their pressed variants, and
 * inflates the layout. It then hands each of the four key rows its slice of those ids and wires
 * listeners onto the action keys. Entered keys are kept as integer codes in keyCodes and the
 * current shuffle as positions in keyOrder; a reshuffle replaces both together so that entered
 * codes follow their keys to their new places. Case changes repaint the shift and toggle keys and
 * pass the case to every row, and public wrappers route through two dispatch methods that pick a
 * case from an operation id.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.KEYPAD_ROW_TYPE;

import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DeleteLongClickListener;
import app.ui.ErrorLogger;
import app.ui.KeypadCaseToggleListener;
import app.ui.KeypadCaseToggleListener2;
import app.ui.KeypadClickListener;
import app.ui.KeypadClickListener11;
import app.ui.KeypadClickListener5;
import app.ui.KeypadClickListener9;
import app.ui.KeypadInputListener;
import app.ui.KeypadLayoutHelper;
import app.ui.KeypadListener;
import app.ui.KeypadTouchListener;
import app.ui.KeypadTouchListener2;
import app.ui.ListCallback2;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.ShortTable;
import app.ui.StringDecoderB;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that becomes the root of its own inflated layout. All fields are public and are
 * read and written directly by the static dispatch code below and by the listener objects, each of
 * which is built around this keypad.
 */
public class PaycoQwertyKeypad extends FrameLayout {
    /**
     * Set by dispatchInternal's case 2 from its first argument; it stays null until that case
     * runs.
     */
    public ListCallback2 listener;
    /**
     * Integer key codes in entry order. A code carries a band offset of 0, 41 or 82 on top of a
     * key index, or is 123; the shuffle case relies on exactly these bands when it remaps entries.
     */
    public List<Integer> keyCodes;
    /**
     * Positions from the last KeypadLayoutHelper.createRandomKeyOrder call; each row reads its own
     * subset through filterKeysForRow. It starts empty, so the first shuffle treats the previous
     * order as having no positions.
     */
    public List<Integer> keyOrder;

    // View references
    public View keypadView;
    /**
     * Looked up from the inflated layout and configured once in the constructor; afterwards they
     * receive the case type and their subset of keyOrder from the static dispatch code.
     */
    public QwertyKeypadRowView numberRow;
    public QwertyKeypadRowView letterRow1, letterRow2, letterRow3;
    public ImageView shiftKey, deleteKey, shuffleKey, toggleSpecialKey;
    public ImageView spaceKey, doneKey;

    // Drawable resources
    public int[] lowercaseIds, uppercaseIds, specialIds;
    /**
     * These six arrays run parallel to the lowercase name array. Index i in each holds the id for
     * the same key in another case or pressed state, or 0 when getIdentifier found no match.
     */
    public int[] lowercasePressIds, uppercasePressIds, specialPressIds;
    /**
     * Single drawable ids read from attributes, each falling back to a fixed default drawable when
     * the attribute is unset; they stay 0 if the attribute block throws before reaching them.
     */
    public int emptyKeyId, shiftNormalId, shiftPushId;
    public int deleteNormalId, deletePushId;
    public int toggleSpecial1Id, toggleSpecial2Id;
    public int spaceId, shuffleId, confirmId;

    /**
     * The getBoolean defaults hide the shuffle key and show the press effect. If attribute reading
     * fails before those lines, both keep Java's default of false.
     */
    public boolean shuffleKeyVisible;
    public boolean pressEffectVisible;

    /**
     * Set to LOWERCASE by the constructor; the case-painting code in dispatchStatic reads its
     * argument and does not write this field.
     */
    public KEYPAD_CASE_TYPE caseType;
    /**
     * Field initialisers run after the FrameLayout super constructor and before the rest of the
     * constructor body, so this handler already exists when the rows are configured with it.
     */
    public KeypadListener keyInputHandler = new KeypadInputListener(this);
    /**
     * Static, so one press view is shared by every instance; each constructed keypad overwrites it
     * with the view from its own layout and resizes it.
     */
    public static QwertyKeypadKeyPressView keyPressView;

    /**
     * Computed once at class initialisation by a keyed call whose two keys mix constants with
     * MersenneRandom.nextInt().
     */
    public static final String resourcePackageName = AppUtils2.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff92c7), (short) (MersenneRandom.nextInt() ^ 0xffffb47f));

    /**
     * Delegates with null attributes, so every attribute falls back to its default.
     */
    public PaycoQwertyKeypad(Context context) throws Throwable {
        this(context, null);
    }

    /**
     * Delegates with a defStyle of 0.
     */
    public PaycoQwertyKeypad(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Declares Throwable because every reflective failure is rethrown as the invoked method's own
     * exception rather than as the wrapper.
     */
    public PaycoQwertyKeypad(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);

        // Used as the second, type argument of every getIdentifier call below.
        String drawablePackage = ByteUtils2.decodeWithKey("", (short) (PcgRandom.nextInt() ^ 0x493c), (short) (PcgRandom.nextInt() ^ 0x57f0));

        // Obtain the styled attributes through reflection
        Context styledContext = this.getContext();
        // The styled attributes come from a reflective call on the context. The class and method
        // are resolved by name, and the method takes four parameters matching attrs, the styleable
        // array, defStyle and 0.
        int[] styleable = ResourceIds6.styleable.PaycoQwertyKeypad;
        Class<?> contextClass = Class.forName(CertificateUtil.decodeStringA("", (short) (SecureSeed.nextInt() ^ 0x43b9)));
        Class[] parameterTypes = new Class[4];
        short attrOffset = (short) (SeedGenerator.nextInt() ^ 0x5771);
        short attrShift = (short) (SeedGenerator.nextInt() ^ 0x3111);
        int[] attrCodes = new int["".length()];
        CodePointIterator attrCursor = new CodePointIterator("");
        int attrLength = 0;
        while (attrCursor.hasNext()) {
            int codePoint = attrCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point of the literal is mapped through its CharCodec, moved by both keys
            // plus its own position, and stored. attrLength counts the code points written, and
            // the resulting string names the first parameter class.
            attrCodes[attrLength] = codec.fromValue(attrOffset + attrLength + codec.toValue(codePoint) + attrShift);
            attrLength++;
        }
        parameterTypes[0] = Class.forName(new String(attrCodes, 0, attrLength));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        // Arguments follow the same order as parameterTypes; the trailing 0 fills the fourth int
        // parameter.
        Object[] arguments = {attrs, styleable, defStyle, 0};
        Method method = contextClass.getMethod(PayloadParser.transformStringWithTable("", (short) (RandomGenerator.nextInt() ^ 0xffffcfae)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // This call sits outside the try below, so a failure here leaves the constructor
            // before any TypedArray exists and nothing needs recycling.
            throw e.getCause();
        }
        // From here on, the try/finally makes sure recycle() runs whether attribute reading
        // succeeds or fails.
        TypedArray a = (TypedArray) result;
        try {
            // Each call reads the string array named by an attribute, falling back to a default
            // array. The strings are drawable names, which the loop below turns into ids.
            String[] lowercaseNames = this.getResources().getStringArray(a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableArrayLowercase, ResourceIds6.array.qwerty_keypad_lowercase_drawables_default));
            String[] uppercaseNames = this.getResources().getStringArray(a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableArrayUppercase, ResourceIds6.array.qwerty_keypad_uppercase_drawables_default));
            String[] specialNames = this.getResources().getStringArray(a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableArraySpecial, ResourceIds6.array.qwerty_keypad_special_drawables_default));
            String[] lowercasePressNames = this.getResources().getStringArray(a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableArrayLowercasePress, ResourceIds6.array.qwerty_keypad_lowercase_press_drawables_default));
            String[] uppercasePressNames = this.getResources().getStringArray(a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableArrayUppercasePress, ResourceIds6.array.qwerty_keypad_uppercase_press_drawables_default));
            String[] specialPressNames = this.getResources().getStringArray(a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableArraySpecialPress, ResourceIds6.array.qwerty_keypad_special_press_drawables_default));
            // The lowercase array alone decides the size of all six id arrays. If another name
            // array is shorter, indexing it throws and the catch below logs it, leaving the
            // remaining ids at 0.
            int count = lowercaseNames.length;
            this.lowercaseIds = new int[count];
            this.uppercaseIds = new int[count];
            this.specialIds = new int[count];
            this.lowercasePressIds = new int[count];
            this.uppercasePressIds = new int[count];
            this.specialPressIds = new int[count];

            // Resolve the drawable resource id of every key for each case
            for (int index = 0; index < count; ++index) {
                {
                    // Each of the six blocks below has the same shape. It resolves a class and a
                    // no-argument method by name, invokes the method on the context, and passes
                    // the returned String as the package argument to getIdentifier. Only the key
                    // arithmetic that rebuilds the names differs between blocks.
                    int[] target = this.lowercaseIds;
                    Resources resources = this.getResources();
                    String drawableName = lowercaseNames[index];
                    Context keyContext = this.getContext();
                    short offset = (short) (SecureSeed.nextInt() ^ 0x50d7);
                    short shift = (short) (SecureSeed.nextInt() ^ 0x17f6);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The value at each position becomes the codec value plus offset plus the
                        // position, minus shift, converted back through the same codec.
                        codes[length] = codec.fromValue(offset + length + codec.toValue(codePoint) - shift);
                        length++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                    short key = (short) (SecureSeed.nextInt() ^ 0x4da3);
                    codes = new int["".length()];
                    cursor = new CodePointIterator("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                        length++;
                    }
                    // The method name comes from a second loop that subtracts key plus position
                    // from each codec value. getMethod with an empty parameter list only finds
                    // public no-argument methods.
                    Method getter = ownerClass.getMethod(new String(codes, 0, length), new Class[0]);
                    Object packageName;
                    try {
                        getter.setAccessible(true);
                        // Invoked with no arguments on the keypad's context. Its result is cast to
                        // String for getIdentifier, so a non-String return throws
                        // ClassCastException, which the catch below logs.
                        packageName = getter.invoke(keyContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown inside the outer try. An Exception from the
                        // invoked method therefore reaches the catch below and is logged, while an
                        // Error escapes the constructor.
                        throw e.getCause();
                    }
                    // getIdentifier returns 0 when the name does not resolve, so a missing
                    // drawable silently becomes id 0 in the array.
                    target[index] = resources.getIdentifier(drawableName, drawablePackage, (String) packageName);
                }
                {
                    int[] target = this.uppercaseIds;
                    Resources resources = this.getResources();
                    String drawableName = uppercaseNames[index];
                    Context keyContext = this.getContext();
                    short key = (short) (PcgRandom.nextInt() ^ 0xa9);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // This block subtracts three times the key plus the position from each
                        // value.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                    short methodKey = (short) (SeedSource.nextInt() ^ 0x508c);
                    codes = new int["".length()];
                    cursor = new CodePointIterator("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the method name adds twice methodKey plus the position to each
                        // value.
                        codes[length] = codec.fromValue(methodKey + methodKey + length + codec.toValue(codePoint));
                        length++;
                    }
                    Method getter = ownerClass.getMethod(new String(codes, 0, length), new Class[0]);
                    Object packageName;
                    try {
                        getter.setAccessible(true);
                        packageName = getter.invoke(keyContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    target[index] = resources.getIdentifier(drawableName, drawablePackage, (String) packageName);
                }
                {
                    int[] target = this.specialIds;
                    Resources resources = this.getResources();
                    String drawableName = specialNames[index];
                    Context keyContext = this.getContext();
                    short offset = (short) (PcgRandom.nextInt() ^ 0x7bd9);
                    short factor = (short) (PcgRandom.nextInt() ^ 0x2b46);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The per-position adjustment is the position times factor, XORed with
                        // offset, and is subtracted from each value.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - ((length * factor) ^ offset));
                        length++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                    // The method name comes from a helper call instead of an inline loop.
                    String methodName = StringDecoderB.decodeString("", (short) (SeedProvider.nextInt() ^ 0xffffebbe), (short) (SeedProvider.nextInt() ^ 0xffffa390));
                    Method getter = ownerClass.getMethod(methodName, new Class[0]);
                    Object packageName;
                    try {
                        getter.setAccessible(true);
                        packageName = getter.invoke(keyContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    target[index] = resources.getIdentifier(drawableName, drawablePackage, (String) packageName);
                }
                {
                    int[] target = this.lowercasePressIds;
                    Resources resources = this.getResources();
                    String drawableName = lowercasePressNames[index];
                    Context keyContext = this.getContext();
                    short key = (short) (SeedGenerator.nextInt() ^ 0x10b);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
                        length++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                    short methodKey = (short) (RandomGenerator.nextInt() ^ 0xfffff18c);
                    codes = new int["".length()];
                    cursor = new CodePointIterator("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // ShortTable.values is cycled by position modulo its length, so names
                        // longer than the table reuse its entries from the start.
                        short tableKey = ShortTable.values[length % ShortTable.values.length];
                        // Adds (twice methodKey plus the position) XOR the table entry to each
                        // value.
                        codes[length] = codec.fromValue(((methodKey + methodKey + length) ^ tableKey) + value);
                        length++;
                    }
                    Method getter = ownerClass.getMethod(new String(codes, 0, length), new Class[0]);
                    Object packageName;
                    try {
                        getter.setAccessible(true);
                        packageName = getter.invoke(keyContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    target[index] = resources.getIdentifier(drawableName, drawablePackage, (String) packageName);
                }
                {
                    int[] target = this.uppercasePressIds;
                    Resources resources = this.getResources();
                    String drawableName = uppercasePressNames[index];
                    Context keyContext = this.getContext();
                    // The class name comes from a helper call; only the method name is rebuilt
                    // inline in this block.
                    Class<?> ownerClass = Class.forName(TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff9906)));
                    short methodKey = (short) (SeedProvider.nextInt() ^ 0xffff80e2);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue(methodKey + length + codec.toValue(codePoint));
                        length++;
                    }
                    Method getter = ownerClass.getMethod(new String(codes, 0, length), new Class[0]);
                    Object packageName;
                    try {
                        getter.setAccessible(true);
                        packageName = getter.invoke(keyContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    target[index] = resources.getIdentifier(drawableName, drawablePackage, (String) packageName);
                }
                {
                    int[] target = this.specialPressIds;
                    Resources resources = this.getResources();
                    String drawableName = specialPressNames[index];
                    Context keyContext = this.getContext();
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffd46c);
                    int[] codes = new int["".length()];
                    CodePointIterator cursor = new CodePointIterator("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds three times the key plus the position to each value.
                        codes[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                        length++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                    String methodName = AppUtils2.decodeWithKeyVariant("", (short) (SeedProvider.nextInt() ^ 0xffffe97b), (short) (SeedProvider.nextInt() ^ 0xffffa66b));
                    Method getter = ownerClass.getMethod(methodName, new Class[0]);
                    Object packageName;
                    try {
                        getter.setAccessible(true);
                        packageName = getter.invoke(keyContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    target[index] = resources.getIdentifier(drawableName, drawablePackage, (String) packageName);
                }
            }
            // Every fallback here is a fixed drawable, so an unset attribute still yields a usable
            // id.
            this.emptyKeyId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableEmptyKey, ResourceIds6.drawable.transparent_icon);
            this.shiftNormalId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableShiftNormal, ResourceIds6.drawable.shift_normal);
            this.shiftPushId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableShiftPush, ResourceIds6.drawable.shift_push);
            this.deleteNormalId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableDeleteNormal, ResourceIds6.drawable.btn_del_normal);
            this.deletePushId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableDeletePush, ResourceIds6.drawable.btn_del_push);
            this.toggleSpecial1Id = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableToggleSpecial1, ResourceIds6.drawable.btn_alpha_to_special);
            this.toggleSpecial2Id = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableToggleSpecial2, ResourceIds6.drawable.btn_special_to_alpha);
            this.spaceId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableSpace, ResourceIds6.drawable.btn_space_normal);
            this.shuffleId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableShuffle, ResourceIds6.drawable.btn_re_normal);
            this.confirmId = a.getResourceId(ResourceIds6.styleable.PaycoQwertyKeypad_drawableConfirm, ResourceIds6.drawable.btn_enter);
            this.shuffleKeyVisible = a.getBoolean(ResourceIds6.styleable.PaycoQwertyKeypad_shuffleKeyVisibility, false);
            this.pressEffectVisible = a.getBoolean(ResourceIds6.styleable.PaycoQwertyKeypad_pressEffectVisibility, true);
        } catch (Exception ex) {
            // Any failure in attribute reading or id resolution lands here. The stack trace is
            // printed and a report goes to ErrorLogger, and then the constructor carries on with
            // whatever fields were set before the failure.
            ex.printStackTrace();
            short tagKey = (short) (RandomGenerator.nextInt() ^ 0xfffff0de);
            short tagFactor = (short) (RandomGenerator.nextInt() ^ 0xffff9e0d);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagCursor = new CodePointIterator("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                tagCodes[tagLength] = codec.fromValue(((tagLength * tagFactor) ^ tagKey) + codec.toValue(codePoint));
                tagLength++;
            }
            // The tag is rebuilt with the same position-times-factor XOR scheme used for the
            // special drawables' class name.
            String tag = new String(tagCodes, 0, tagLength);
            NeloThrowableEnum throwableType = NeloThrowableEnum.SCRAPING;
            StringBuilder builder = new StringBuilder();
            short prefixOffset = (short) (SecureSeed.nextInt() ^ 0x16b0);
            short prefixStep = (short) (SecureSeed.nextInt() ^ 0x41aa);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixCursor = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = ShortTable.values[prefixLength % ShortTable.values.length];
                // mask grows by prefixStep for each position; the amount subtracted is the cycled
                // table entry XOR mask.
                int mask = prefixLength * prefixStep + prefixOffset;
                prefixCodes[prefixLength] = codec.fromValue(value - (tableKey ^ mask));
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            // The report is tagged NeloThrowableEnum.SCRAPING and carries the prefix followed by
            // the exception message. A null message is appended by StringBuilder as the text null.
            ErrorLogger.reportSimple(tag, throwableType, builder.append(prefix).append(ex.getMessage()).toString());
        } finally {
            // Releases the TypedArray on every path; it must not be read after this point.
            a.recycle();
        }

        // Both lists start empty because the first shuffle reads them.
        this.keyCodes = new ArrayList<Integer>();
        this.keyOrder = new ArrayList<Integer>();

        // Inflate the layout
        this.keypadView = inflate(this.getContext(), ResourceIds6.layout.qwerty_keypad, this);

        // Inflating with this as root attaches the layout and returns this, so keypadView is the
        // keypad itself and findViewById searches its own children. A missing press view would
        // give a NullPointerException on the next line.
        keyPressView = (QwertyKeypadKeyPressView) this.keypadView.findViewById(ResourceIds6.id.key_press_effect);
        RelativeLayout.LayoutParams pressParams = (RelativeLayout.LayoutParams) keyPressView.getLayoutParams();
        // The size scales the press view's own screen dimensions. For a screenWidth and
        // screenHeight of 100, the width is 222 (222.5 truncated) and the height is 249 (249.9
        // truncated); both values are also stored on the view's own fields.
        pressParams.width = (int) ((float) keyPressView.screenWidth * 2.225F);
        pressParams.height = (int) ((float) keyPressView.screenHeight * 2.499F);
        keyPressView.pressViewWidth = pressParams.width;
        keyPressView.pressViewHeight = pressParams.height;
        keyPressView.setLayoutParams(pressParams);

        LinearLayout actionKeyWrap = (LinearLayout) this.keypadView.findViewById(ResourceIds6.id.action_key_wrap);
        LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) actionKeyWrap.getLayoutParams();
        // Casts the context to Activity, so building this keypad with any other context type
        // throws ClassCastException here.
        actionParams.height = KeypadLayoutHelper.getActionKeyHeight((Activity) this.getContext());
        actionKeyWrap.setLayoutParams(actionParams);

        this.numberRow = (QwertyKeypadRowView) this.keypadView.findViewById(ResourceIds6.id.keypad_row_numbers);
        // Each row gets its row type, two integers, the empty-key id, the slice of each of the six
        // id arrays that selectKeyIds picks for that row, the press-effect flag and the shared
        // keyInputHandler. All rows therefore send input to the same handler.
        this.numberRow.configure(KEYPAD_ROW_TYPE.NUMBER, 10, 1, this.emptyKeyId, KeypadLayoutHelper.selectKeyIds(this.lowercaseIds, KEYPAD_ROW_TYPE.NUMBER), KeypadLayoutHelper.selectKeyIds(this.uppercaseIds, KEYPAD_ROW_TYPE.NUMBER), KeypadLayoutHelper.selectKeyIds(this.specialIds, KEYPAD_ROW_TYPE.NUMBER), KeypadLayoutHelper.selectKeyIds(this.lowercasePressIds, KEYPAD_ROW_TYPE.NUMBER), KeypadLayoutHelper.selectKeyIds(this.uppercasePressIds, KEYPAD_ROW_TYPE.NUMBER), KeypadLayoutHelper.selectKeyIds(this.specialPressIds, KEYPAD_ROW_TYPE.NUMBER), this.pressEffectVisible, this.keyInputHandler);

        this.letterRow1 = (QwertyKeypadRowView) this.keypadView.findViewById(ResourceIds6.id.keypad_row_letters_1);
        this.letterRow1.configure(KEYPAD_ROW_TYPE.LETTERS_ROW1, 10, 1, this.emptyKeyId, KeypadLayoutHelper.selectKeyIds(this.lowercaseIds, KEYPAD_ROW_TYPE.LETTERS_ROW1), KeypadLayoutHelper.selectKeyIds(this.uppercaseIds, KEYPAD_ROW_TYPE.LETTERS_ROW1), KeypadLayoutHelper.selectKeyIds(this.specialIds, KEYPAD_ROW_TYPE.LETTERS_ROW1), KeypadLayoutHelper.selectKeyIds(this.lowercasePressIds, KEYPAD_ROW_TYPE.LETTERS_ROW1), KeypadLayoutHelper.selectKeyIds(this.uppercasePressIds, KEYPAD_ROW_TYPE.LETTERS_ROW1), KeypadLayoutHelper.selectKeyIds(this.specialPressIds, KEYPAD_ROW_TYPE.LETTERS_ROW1), this.pressEffectVisible, this.keyInputHandler);

        this.letterRow2 = (QwertyKeypadRowView) this.keypadView.findViewById(ResourceIds6.id.keypad_row_letters_2);
        // The second letter row differs from the others in its integer pair as well as its slices.
        this.letterRow2.configure(KEYPAD_ROW_TYPE.LETTERS_ROW2, 9, 2, this.emptyKeyId, KeypadLayoutHelper.selectKeyIds(this.lowercaseIds, KEYPAD_ROW_TYPE.LETTERS_ROW2), KeypadLayoutHelper.selectKeyIds(this.uppercaseIds, KEYPAD_ROW_TYPE.LETTERS_ROW2), KeypadLayoutHelper.selectKeyIds(this.specialIds, KEYPAD_ROW_TYPE.LETTERS_ROW2), KeypadLayoutHelper.selectKeyIds(this.lowercasePressIds, KEYPAD_ROW_TYPE.LETTERS_ROW2), KeypadLayoutHelper.selectKeyIds(this.uppercasePressIds, KEYPAD_ROW_TYPE.LETTERS_ROW2), KeypadLayoutHelper.selectKeyIds(this.specialPressIds, KEYPAD_ROW_TYPE.LETTERS_ROW2), this.pressEffectVisible, this.keyInputHandler);

        this.letterRow3 = (QwertyKeypadRowView) this.keypadView.findViewById(ResourceIds6.id.keypad_row_letters_3);
        this.letterRow3.configure(KEYPAD_ROW_TYPE.LETTERS_ROW3, 7, 1, this.emptyKeyId, KeypadLayoutHelper.selectKeyIds(this.lowercaseIds, KEYPAD_ROW_TYPE.LETTERS_ROW3), KeypadLayoutHelper.selectKeyIds(this.uppercaseIds, KEYPAD_ROW_TYPE.LETTERS_ROW3), KeypadLayoutHelper.selectKeyIds(this.specialIds, KEYPAD_ROW_TYPE.LETTERS_ROW3), KeypadLayoutHelper.selectKeyIds(this.lowercasePressIds, KEYPAD_ROW_TYPE.LETTERS_ROW3), KeypadLayoutHelper.selectKeyIds(this.uppercasePressIds, KEYPAD_ROW_TYPE.LETTERS_ROW3), KeypadLayoutHelper.selectKeyIds(this.specialPressIds, KEYPAD_ROW_TYPE.LETTERS_ROW3), this.pressEffectVisible, this.keyInputHandler);

        this.shiftKey = (ImageView) this.keypadView.findViewById(ResourceIds6.id.key_shift);
        this.deleteKey = (ImageView) this.keypadView.findViewById(ResourceIds6.id.key_delete);
        this.shuffleKey = (ImageView) this.keypadView.findViewById(ResourceIds6.id.key_shuffle);
        // Uses the attribute read earlier. GONE rather than INVISIBLE means a hidden shuffle key
        // takes no space.
        this.shuffleKey.setVisibility(this.shuffleKeyVisible ? View.VISIBLE : View.GONE);
        this.toggleSpecialKey = (ImageView) this.keypadView.findViewById(ResourceIds6.id.key_toggle_special);
        this.spaceKey = (ImageView) this.keypadView.findViewById(ResourceIds6.id.key_space);
        this.doneKey = (ImageView) this.keypadView.findViewById(ResourceIds6.id.key_done);

        // Set before the closing applyCaseType call, which paints the rows from this value.
        this.caseType = KEYPAD_CASE_TYPE.LOWERCASE;

        // The shift, delete, shuffle, toggle, space and done keys get listeners built around this
        // keypad. Shuffle, toggle and space also get a touch listener tied to their own view.
        // dispatchInternal's case 9 repeats this same wiring.
        this.shiftKey.setOnClickListener(new KeypadCaseToggleListener2(this));
        this.deleteKey.setOnTouchListener(new KeypadTouchListener(this));
        this.deleteKey.setOnClickListener(new KeypadClickListener(this));
        this.deleteKey.setOnLongClickListener(new DeleteLongClickListener(this));
        View shuffleView = this.shuffleKey;
        shuffleView.setOnTouchListener(new KeypadTouchListener2(this, shuffleView));
        this.shuffleKey.setOnClickListener(new KeypadClickListener9(this));
        View toggleView = this.toggleSpecialKey;
        toggleView.setOnTouchListener(new KeypadTouchListener2(this, toggleView));
        this.toggleSpecialKey.setOnClickListener(new KeypadCaseToggleListener(this));
        View spaceView = this.spaceKey;
        spaceView.setOnTouchListener(new KeypadTouchListener2(this, spaceView));
        this.spaceKey.setOnClickListener(new KeypadClickListener11(this));
        this.doneKey.setOnClickListener(new KeypadClickListener5(this));
        // Runs only after every row and key has been found and configured. The shuffle fills
        // keyOrder and tells each row its positions, then the case call paints the keys; calling
        // either earlier would dereference unset row fields.
        shuffleKeys(this);
        applyCaseType(this, this.caseType);
    }

    /**
     * Instance operations are selected by reducing opID modulo a value that mixes a constant with
     * MersenneRandom.nextInt(). A result matching no case returns null with no effect, and every
     * case returns null.
     */
    private Object dispatchInternal(int opID, Object... args) {
        switch (opID % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The guard leaves an already empty list alone; the list object itself is kept,
                // and only its contents go.
                if (this.keyCodes.size() > 0) {
                    this.keyCodes.clear();
                }
                return null;
            case 2:
                // Overwrites any earlier callback. An argument that is not a ListCallback2 throws
                // ClassCastException.
                this.listener = (ListCallback2) args[0];
                return null;
            case 9: {
                // Each setter replaces the key's previous listener, so running this case twice
                // leaves one fresh set of listeners, not two.
                this.shiftKey.setOnClickListener(new KeypadCaseToggleListener2(this));
                this.deleteKey.setOnTouchListener(new KeypadTouchListener(this));
                this.deleteKey.setOnClickListener(new KeypadClickListener(this));
                this.deleteKey.setOnLongClickListener(new DeleteLongClickListener(this));
                View shuffleView = this.shuffleKey;
                shuffleView.setOnTouchListener(new KeypadTouchListener2(this, shuffleView));
                this.shuffleKey.setOnClickListener(new KeypadClickListener9(this));
                View toggleView = this.toggleSpecialKey;
                toggleView.setOnTouchListener(new KeypadTouchListener2(this, toggleView));
                this.toggleSpecialKey.setOnClickListener(new KeypadCaseToggleListener(this));
                View spaceView = this.spaceKey;
                spaceView.setOnTouchListener(new KeypadTouchListener2(this, spaceView));
                this.spaceKey.setOnClickListener(new KeypadClickListener11(this));
                this.doneKey.setOnClickListener(new KeypadClickListener5(this));
                return null;
            }
            case 10: {
                View view = (View) args[0];
                // Replaces the view's current touch listener with one bound to this keypad and
                // that view.
                view.setOnTouchListener(new KeypadTouchListener2(this, view));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Passes the keypad and case on to dispatchStatic with a fixed operation id.
     */
    public static void applyCaseType(PaycoQwertyKeypad keypad, KEYPAD_CASE_TYPE caseType) {
        dispatchStatic(315387, keypad, caseType);
    }

    /**
     * Passes the keypad on to dispatchStatic with a fixed operation id.
     */
    public static void shuffleKeys(PaycoQwertyKeypad keypad) {
        dispatchStatic(315388, keypad);
    }

    /**
     * Operations are chosen the same way as in dispatchInternal: opID is reduced modulo a value
     * mixing a constant with MersenneRandom.nextInt(), and unmatched results return null.
     */
    public static Object dispatchStatic(int opID, Object... args) {
        switch (opID % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                PaycoQwertyKeypad keypad = (PaycoQwertyKeypad) args[0];
                KEYPAD_CASE_TYPE caseType = (KEYPAD_CASE_TYPE) args[1];
                // Shift shows its pushed image only in UPPERCASE, and the toggle shows its second
                // image only in SPECIAL; every other case shows the normal images. The case is
                // then pushed to all four rows, but keypad.caseType is not written here.
                keypad.shiftKey.setImageResource(caseType == KEYPAD_CASE_TYPE.UPPERCASE ? keypad.shiftPushId : keypad.shiftNormalId);
                keypad.toggleSpecialKey.setImageResource(caseType == KEYPAD_CASE_TYPE.SPECIAL ? keypad.toggleSpecial2Id : keypad.toggleSpecial1Id);
                keypad.numberRow.setCaseType(caseType);
                keypad.letterRow1.setCaseType(caseType);
                keypad.letterRow2.setCaseType(caseType);
                keypad.letterRow3.setCaseType(caseType);
                return null;
            }
            case 8: {
                PaycoQwertyKeypad keypad = (PaycoQwertyKeypad) args[0];
                // newOrder is built before the old lists are replaced, because the remap below
                // needs both the previous and the new positions.
                List<Integer> newOrder = KeypadLayoutHelper.createRandomKeyOrder();
                List<Integer> currentCodes = keypad.keyCodes;
                List<Integer> previousOrder = keypad.keyOrder;
                List<Integer> remappedCodes = new ArrayList<>();

                // Move every entered key from its place in the previous order to its place in the new one
                for (Integer code : currentCodes) {
                    // Code 123 is copied unchanged and takes no part in the index remapping.
                    if (code == 123) {
                        remappedCodes.add(123);
                    } else {
                        int keyIndex;
                        // Strips the band offset: codes from 82 up lose 82, codes from 41 up lose
                        // 41, and others are used directly. The checks run from high to low, so 90
                        // maps to 8, not 49.
                        if (code >= 82) {
                            keyIndex = code - 82;
                        } else if (code >= 41) {
                            keyIndex = code - 41;
                        } else {
                            keyIndex = code;
                        }

                        // The row is chosen from the bare index, and both orders are narrowed to
                        // that row's positions.
                        KEYPAD_ROW_TYPE rowType = KeypadLayoutHelper.rowTypeFor(keyIndex);
                        List<Integer> previousRowOrder = KeypadLayoutHelper.filterKeysForRow(previousOrder, rowType);
                        List<Integer> newRowOrder = KeypadLayoutHelper.filterKeysForRow(newOrder, rowType);
                        int baseIndex = keyIndex;

                        // Each previous-row position at or before the key lowers the index by one,
                        // giving the key's rank among places not listed in the old order.
                        for (int position : previousRowOrder) {
                            if (position <= keyIndex) {
                                --baseIndex;
                            }
                        }

                        int newIndex = baseIndex;

                        // Walks the new positions in list order, stepping past each one at or
                        // before the running index; each increment can pull later positions into
                        // range. Example: code 45 gives index 4, and old row positions [1, 7] give
                        // a base of 3. New positions [0, 3] move it to 4 and then 5, and adding
                        // back 41 yields 46.
                        for (int position : newRowOrder) {
                            if (position <= newIndex) {
                                ++newIndex;
                            }
                        }

                        // Restores the original band, so a remapped code stays in the same 0, 41
                        // or 82 range as before.
                        if (code >= 82) {
                            newIndex += 82;
                        } else if (code >= 41) {
                            newIndex += 41;
                        }

                        remappedCodes.add(newIndex);
                    }
                }

                // Codes and order are swapped in together, so they always describe the same
                // shuffle.
                keypad.keyCodes = remappedCodes;
                keypad.keyOrder = newOrder;
                // numberRow reads newOrder and the letter rows read keypad.keyOrder; after the
                // assignment above, these are the same list.
                keypad.numberRow.setEnabledKeys(KeypadLayoutHelper.filterKeysForRow(newOrder, KEYPAD_ROW_TYPE.NUMBER));
                keypad.letterRow1.setEnabledKeys(KeypadLayoutHelper.filterKeysForRow(keypad.keyOrder, KEYPAD_ROW_TYPE.LETTERS_ROW1));
                keypad.letterRow2.setEnabledKeys(KeypadLayoutHelper.filterKeysForRow(keypad.keyOrder, KEYPAD_ROW_TYPE.LETTERS_ROW2));
                keypad.letterRow3.setEnabledKeys(KeypadLayoutHelper.filterKeysForRow(keypad.keyOrder, KEYPAD_ROW_TYPE.LETTERS_ROW3));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards the view to dispatchInternal with a fixed operation id.
     */
    private void attachTouchEffect(View view) {
        this.dispatchInternal(291130, view);
    }

    /**
     * Forwards to dispatchInternal with a fixed operation id and no arguments.
     */
    private void attachListeners() {
        this.dispatchInternal(206219);
    }

    /**
     * Forwards to dispatchInternal with a fixed operation id and no arguments.
     */
    public void clearKeyCodes() {
        this.dispatchInternal(1164481);
    }

    /**
     * Forwards the callback to dispatchInternal with a fixed operation id.
     */
    public void setOnVirtualQwertyKeypadListener(ListCallback2 listener) {
        this.dispatchInternal(533722, listener);
    }

    /**
     * Public route into dispatchInternal. The caller's opID is passed through unchanged, so it
     * meets the same modulus and the same set of cases.
     */
    public Object dispatch(int opID, Object... args) {
        return this.dispatchInternal(opID, args);
    }
}
