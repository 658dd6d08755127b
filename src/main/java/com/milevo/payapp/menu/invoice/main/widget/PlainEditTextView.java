/*
 * A custom input view wraps an EditText in a FrameLayout with an underline, a delete button and
 * focus, editor-action and text listeners. Every public method and every constructor forwards a
 * fixed integer id and its arguments to one private dispatcher. The dispatcher takes that id
 * modulo a run-time value and switches on the remainder to run the real work. Some branches
 * resolve a class and method by names built at run time and call them through reflection. The
 * inflate branch must run first, because every other branch reads the child views it binds.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.BaseSource;
import app.ui.BiasSource;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyTable;
import app.ui.SoftInputHelper;
import app.ui.LiteralCipher;
import app.ui.MaskSource;
import app.ui.MersenneRandom;
import app.ui.NonceSource;
import app.ui.OffsetSource;
import app.ui.PadSource;
import app.ui.PlainEditTextDeleteClickListener;
import app.ui.PlainEditTextActionListener;
import app.ui.PlainEditTextFocusChangeListener;
import app.ui.ClearTextTask;
import app.ui.ScrollToBottomRunnable2;
import app.ui.PlainEditTextWatcher;
import app.ui.PlainEditTextCallback;
import com.milevo.payapp.R;
import app.ui.ShiftSource;
import app.ui.StringCipher;
import app.ui.SymbolCipher;
import app.ui.TextCipher;
import app.ui.TokenCipher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The child-view fields stay null until the inflate branch of dispatch has run, so they are only
 * usable after a constructor returns.
 */
public class PlainEditTextView extends FrameLayout {

    /**
     * Bound by the inflate branch; most dispatch branches read it and would fail with a
     * NullPointerException if called before inflation.
     */
    public EditText editText;
    public ScrollView scrollView;
    public EditTextWrapRelativeLayout editTextWrap;
    public InputUnderLineView underLineView;
    /**
     * Stored by the config branch together with mode and style; nothing in this class reads it
     * back.
     */
    public PlainEditTextCallback callback;

    /**
     * Both stay 0 until the config branch overwrites them with its first two arguments.
     */
    public int mode = 0;
    public int style = 0;

    /**
     * Hidden with View.GONE right after inflation; its click listener receives this view.
     */
    public View deleteButtonWrap;

    /**
     * Only inflates the layout; with no attribute set there is no attribute-reading step.
     */
    public PlainEditTextView(Context context) {
        super(context);
        dispatch(545864, context);
    }

    /**
     * Field initializers such as focusChangeListener and textWatcher run right after super(), so
     * they already hold values when the first dispatch call below binds them.
     */
    public PlainEditTextView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        dispatch(545864, context);
        // Without attrs there is nothing to read, so the enabled state keeps the layout's default.
        if (attrs != null) {
            Context viewContext = getContext();
            int[] styleable = R.styleable.PlainEditTextView;
            int maskValue = MaskSource.value();
            // The pattern ~c & m | ~m & c equals m ^ c, so this key is the run-time mask value XOR
            // 0x34cc, cut to 16 bits.
            short key = (short) (~13516 & maskValue | ~maskValue & 0x34cc);
            int maskValue1 = MaskSource.value();
            short shift = (short) (~5896 & maskValue1 | ~maskValue1 & 0x1708);
            // The buffer is sized by UTF-16 length, which is never smaller than the code-point
            // count, so index never runs past it.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // (a & b) + (a | b) always equals a + b, so sum starts as key plus the position.
                int sum = (key & index) + (key | index);
                // Adds value into sum with XOR and shifted carries only; e.g. sum 5 and value 3 go
                // 6/2, 4/4, 0/8, 8/0, ending at 8.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // Each output code point is the input value plus key plus position, minus shift.
                chars[index] = codec.fromValue(sum - shift);
                // The same carry loop with a carry of 1 increments index by one; e.g. 3 goes 2/2,
                // 0/4, 4/0.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // Only the first index entries were filled, so the String is built from that prefix
            // alone.
            Class<?> targetClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[2];
            int shiftValue = ShiftSource.value();
            // (m | c) & (~m | ~c) is another form of m ^ c.
            short key2 = (short) ((shiftValue | 0xffffb938) & (~shiftValue | ~-18120));
            int[] chars2 = new int[""
                    .length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the position is added to the key directly, so each step subtracts key2 +
                // index2.
                chars2[index2] = codec.fromValue(codec.toValue(codePoint) - (key2 + index2));
                index2++;
            }
            parameterTypes[0] = Class.forName(new String(chars2, 0, index2));
            parameterTypes[1] = int[].class;
            // Argument order must match parameterTypes: the attribute set first, then the
            // styleable int array.
            Object[] arguments = {attrs, styleable};
            int shiftValue1 = ShiftSource.value();
            short key3 = (short) (~-19143 & shiftValue1 | ~shiftValue1 & ~0x4ac6);
            int[] chars3 = new int[""
                    .length()];
            CodePointIterator iterator3 = new CodePointIterator("");
            int index3 = 0;
            while (iterator3.hasNext()) {
                int codePoint = iterator3.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adding key3 to itself through the carry loop doubles it; offset then becomes 3 *
                // key3 + index3.
                int doubled = key3;
                int carry = key3;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int offset = doubled + key3;
                int addend = index3;
                while (addend != 0) {
                    int partial = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = partial;
                }
                chars3[index3] = codec.fromValue(value - offset);
                // Same increment identity: index 2 gives 0 + 3 = 3.
                index3 = (index3 & 1) + (index3 | 1);
            }
            // getMethod only finds public methods on the class or its supertypes; the name and
            // both parameter types must match exactly or NoSuchMethodException is thrown.
            Method method = targetClass.getMethod(new String(chars3, 0, index3), parameterTypes);
            Object result;
            // Unwrapping InvocationTargetException rethrows the callee's own exception, which is
            // why the constructor declares throws Throwable.
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflective result is assumed to be a TypedArray; any other type fails here with
            // ClassCastException.
            TypedArray typedArray = (TypedArray) result;
            // The attribute branch recycles this TypedArray, so it must not be touched after this
            // call.
            dispatch(1031063, typedArray);
        }
    }

    /**
     * Same flow as the two-argument constructor, but the reflective lookup takes four parameters:
     * the attribute set, the styleable array, defStyleAttr and 0.
     */
    public PlainEditTextView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        dispatch(545864, context);
        if (attrs != null) {
            Context viewContext = getContext();
            int[] styleable = R.styleable.PlainEditTextView;
            int offsetValue = OffsetSource.value();
            short key = (short) (~13437 & offsetValue | ~offsetValue & 0x347d);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // offset is twice the key, then the carry loop adds the position to it.
                int offset = key + key;
                int addend = index;
                while (addend != 0) {
                    int partial = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = partial;
                }
                // (a & b) + (a | b) is a + b, so each output is the input value plus 2 * key +
                // index.
                chars[index] = codec.fromValue((offset & value) + (offset | value));
                index++;
            }
            Class<?> targetClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[4];
            short key1 = (short) (PadSource.value() ^ 0x776f);
            short step = (short) (PadSource.value() ^ 0x68d2);
            int[] chars1 = new int["".length()];
            CodePointIterator iterator1 = new CodePointIterator("");
            int index1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int scaled = index1 * step;
                // Subtracts (index1 * step) XOR key1, written in its (a | b) & (~a | ~b) form.
                chars1[index1] = codec.fromValue(value - ((scaled | key1) & (~scaled | ~key1)));
                index1 = (index1 & 1) + (index1 | 1);
            }
            parameterTypes[0] = Class.forName(new String(chars1, 0, index1));
            parameterTypes[1] = int[].class;
            parameterTypes[2] = int.class;
            parameterTypes[3] = int.class;
            // The trailing 0 fills the last int parameter; the values must stay in parameterTypes
            // order.
            Object[] arguments = {attrs, styleable, defStyleAttr, 0};
            int padValue = PadSource.value();
            int padValue1 = PadSource.value();
            Method method = targetClass.getMethod(StringCipher.decode("", (short) (~23568 & padValue | ~padValue & 0x5c10),
                    (short) (~11021 & padValue1 | ~padValue1 & 0x2b0d)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TypedArray typedArray = (TypedArray) result;
            dispatch(1031063, typedArray);
        }
    }

    // Routes every call of this view by its method id.
    private Object dispatch(int methodId, Object... args) {
        // Every Throwable raised in a branch, checked or not, goes out unwrapped through rethrow.
        try {
            Object result = null;
            // The branch depends on the id's remainder modulo a value mixed from MersenneRandom,
            // not on the id itself, so a new id must yield the wanted remainder.
            switch (methodId % (0x586c8949 ^ MersenneRandom.value())) {
                case 1:
                    {
                        // Adds to, and never replaces, the watchers already on the EditText,
                        // including the internal textWatcher.
                        TextWatcher watcher = (TextWatcher) args[0];
                        editText.addTextChangedListener(watcher);
                        break;
                    }
                case 2:
                    // Setting empty text also fires every registered TextWatcher.
                    editText.setText("");
                    break;
                case 3:
                    {
                        // Empty text is returned as it is; only non-empty text has leading and
                        // trailing whitespace trimmed.
                        String text = editText.getText().toString();
                        result = text;
                        if (!TextUtils.isEmpty(text)) {
                            result = text.trim();
                        }
                        break;
                    }
                case 4:
                    {
                        // Arguments are cast by position, so callers must pass mode, style, input
                        // type, hint and callback in this order, with boxed ints.
                        int modeValue = (Integer) args[0];
                        int styleValue = (Integer) args[1];
                        int inputType = (Integer) args[2];
                        String hint = (String) args[3];
                        callback = (PlainEditTextCallback) args[4];
                        this.mode = modeValue;
                        style = styleValue;
                        editText.setHint(hint);
                        editText.setInputType(inputType);
                        break;
                    }
                case 5:
                    {
                        // Marks the underline as focused before the EditText asks for focus, so
                        // the underline does not wait for the focus listener.
                        underLineView.setFocused(true);
                        editText.requestFocus();
                        Handler handler = new Handler();
                        // The task gets this view and is passed with the number 500 to a
                        // reflectively found method on a fresh Handler.
                        ClearTextTask runnable = new ClearTextTask(this);
                        short key = (short) (NonceSource.value() ^ 0x35cf);
                        int nonceValue = NonceSource.value();
                        short step = (short) ((nonceValue | 0x4265) & (~nonceValue | ~16997));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // KeyTable keys repeat every keys.length positions; position 5 with
                            // four keys uses key 1.
                            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                            int scaled = index * step;
                            // Operator precedence makes this tableKey ^ ((scaled & key) + (scaled
                            // | key)), that is tableKey ^ (index * step + key).
                            chars[index] = codec.fromValue(value - (tableKey ^ (scaled & key) + (scaled | key)));
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(chars, 0, index));
                        Class[] parameterTypes = new Class[2];
                        int biasValue = BiasSource.value();
                        int biasValue1 = BiasSource.value();
                        parameterTypes[0] = Class.forName(TextCipher.decodeWithTwoKeys("",
                                (short) (~-25189 & biasValue | ~biasValue & ~0x6264), (short) (~-15651 & biasValue1 | ~biasValue1 & ~0x3d22)));
                        parameterTypes[1] = long.class;
                        // 500L is boxed to Long, which reflection unboxes to match the long.class
                        // parameter.
                        Object[] arguments = {runnable, 500L};
                        short key1 = (short) (BiasSource.value() ^ 0xffffe720);
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars1[index1] = codec.fromValue(codec.toValue(codePoint) - ((key1 | index1) & (~key1 | ~index1)));
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        Method method = targetClass.getMethod(new String(chars1, 0, index1), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, arguments);
                            // break sits inside the try, so a normal return leaves the switch
                            // here, and a failure leaves through the catch.
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case 6:
                    {
                        // Focus is handed to the wrapper layout so the EditText loses it without
                        // focus moving on to another field.
                        editText.clearFocus();
                        editTextWrap.requestFocus();
                        underLineView.setFocused(false);
                        // The keyboard is hidden for the EditText after the focus move, so focus
                        // and the keyboard change together.
                        SoftInputHelper.hideKeyboardForView(editText);
                        break;
                    }
                case 7:
                    {
                        int maxLength = (Integer) args[0];
                        // setFilters replaces every existing input filter with this single length
                        // limit; a negative length is passed on unchanged.
                        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                        editText.setFilters(filters);
                        break;
                    }
                case 8:
                    // Only stores the reference; this class does not read scrollView anywhere
                    // else.
                    scrollView = (ScrollView) args[0];
                    break;
                case 9:
                    {
                        String text = (String) args[0];
                        editText.setText(text);
                        break;
                    }
                case 13:
                    {
                        TypedArray typedArray = (TypedArray) args[0];
                        // Defaults to enabled when the attribute is absent.
                        boolean enabled = typedArray.getBoolean(R.styleable.PlainEditTextView_enabled, true);
                        editText.setEnabled(enabled);
                        // A disabled field drops all three internal listeners; watchers added
                        // later through addTextChangedListener are not affected.
                        if (!enabled) {
                            editText.setOnFocusChangeListener(null);
                            editText.setOnEditorActionListener(null);
                            editText.removeTextChangedListener(textWatcher);
                        }
                        // Recycled here, so the caller's TypedArray is spent after this branch.
                        typedArray.recycle();
                        break;
                    }
                case 14:
                    {
                        Context context = (Context) args[0];
                        int baseValue = BaseSource.value();
                        // Decoded once and later passed as the single argument of the reflective
                        // call on the context.
                        String decodedString = LiteralCipher.decode("",
                                (short) (~-7247 & baseValue | ~baseValue & ~0x1c4e));
                        int offsetValue = OffsetSource.value();
                        short key = (short) ((offsetValue | 0x6a3a) & (~offsetValue | ~27194));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int addend = index;
                            while (addend != 0) {
                                int partial = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = partial;
                            }
                            // Another XOR form: mixed is doubled ^ tableKey, where doubled is 2 *
                            // key + index.
                            int mixed = ~doubled & tableKey | ~tableKey & doubled;
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            // Each code point is value plus (2 * key + index) XOR the cycled table
                            // key.
                            chars[index] = codec.fromValue(mixed);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(chars, 0, index));
                        Class[] parameterTypes = new Class[1];
                        int baseValue1 = BaseSource.value();
                        parameterTypes[0] = Class.forName(SymbolCipher.decode("",
                                (short) (~-26931 & baseValue1 | ~baseValue1 & ~0x6932)));
                        // The decoded string is the only argument and must match the single
                        // parameter type resolved above.
                        Object[] arguments = {decodedString};
                        int padValue = PadSource.value();
                        short key1 = (short) ((padValue | 0x1280) & (~padValue | ~4736));
                        int[] chars1 = new int[""
                                .length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = key1;
                            int addend = index1;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            chars1[index1] = codec.fromValue(sum + value);
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        // The name here is the input plus key1 plus its position at each code
                        // point.
                        Method method = targetClass.getMethod(new String(chars1, 0, index1), parameterTypes);
                        Object inflater;
                        try {
                            method.setAccessible(true);
                            // The result is cast to LayoutInflater and inflates the widget layout
                            // into this view with attachToRoot true.
                            inflater = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((LayoutInflater) inflater).inflate(R.layout.widget_email_edit_text_view, this, true);
                        // findViewById can only find these ids after the inflation above has
                        // attached the layout.
                        editText = (EditText) findViewById(R.id.editText);
                        editText.setOnFocusChangeListener(focusChangeListener);
                        editText.setOnEditorActionListener(editorActionListener);
                        editText.addTextChangedListener(textWatcher);
                        // The value 2 is View.IMPORTANT_FOR_AUTOFILL_NO, which keeps autofill
                        // services from filling this field.
                        editText.setImportantForAutofill(2);
                        editTextWrap = (EditTextWrapRelativeLayout) findViewById(R.id.editTextWrap);
                        underLineView = (InputUnderLineView) findViewById(R.id.underLineView);
                        deleteButtonWrap = findViewById(R.id.deleteBtnWrap);
                        deleteButtonWrap.setOnClickListener(new PlainEditTextDeleteClickListener(this));
                        // The delete button starts hidden; nothing in this class shows it again.
                        deleteButtonWrap.setVisibility(View.GONE);
                        break;
                    }
                case 15:
                    {
                        ScrollView view = (ScrollView) args[0];
                        // A null ScrollView skips scheduling without an exception.
                        if (view != null) {
                            Handler handler = new Handler();
                            ScrollToBottomRunnable2 runnable = new ScrollToBottomRunnable2(this, view);
                            Class<?> targetClass = Class.forName(TextCipher.decodeWithKey("", (short) (BiasSource.value() ^ 0xffffc1b6)));
                            Class[] parameterTypes = new Class[2];
                            int baseValue = BaseSource.value();
                            parameterTypes[0] = Class.forName(TokenCipher.decode("",
                                    (short) (~-28145 & baseValue | ~baseValue & ~0x6df0), (short) (BaseSource.value() ^ 0xffffd4af)));
                            parameterTypes[1] = long.class;
                            // The runnable is built from this view and the ScrollView, and is
                            // passed with the number 300.
                            Object[] arguments = {runnable, 300L};
                            short key = (short) (BaseSource.value() ^ 0xffffa8fe);
                            int baseValue1 = BaseSource.value();
                            short step = (short) (~-4396 & baseValue1 | ~baseValue1 & ~0x112b);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                int scaled = index * step;
                                // Each output is (index * step) XOR key, added to the input value.
                                chars[index] = codec.fromValue(((scaled | key) & (~scaled | ~key)) + value);
                                index = (index & 1) + (index | 1);
                            }
                            Method method = targetClass.getMethod(new String(chars, 0, index), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        break;
                    }
                case 16:
                    // Boxed Boolean, unboxed by the public isFocused override.
                    result = editText.isFocused();
                    break;
                // Remainders with no branch return null at once, so no side effect runs.
                default:
                    return null;
            }
            // Branches that only act leave result null; only the text and focus branches return
            // values.
            return result;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's return check.
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the same id as the constructors, so it reaches the inflate branch.
     */
    private void initView(Context context) {
        dispatch(545864, context);
    }

    private void applyAttributes(TypedArray typedArray) {
        dispatch(1031063, typedArray);
    }

    /**
     * Built with this view during instance initialization; the inflate branch binds it and a
     * disabled field unbinds it.
     */
    public OnFocusChangeListener focusChangeListener = new PlainEditTextFocusChangeListener(this);

    public TextView.OnEditorActionListener editorActionListener = new PlainEditTextActionListener(this);

    @Override
    public boolean isFocused() {
        // Overrides View.isFocused to report the inner EditText's focus rather than this
        // FrameLayout's.
        return (Boolean) dispatch(448826);
    }

    /**
     * The five values are passed in the order the config branch reads them.
     */
    public void setInputConfig(int mode, int style, int inputType, String hint, PlainEditTextCallback callback) {
        dispatch(145564, mode, style, inputType, hint, callback);
    }

    public void setInputMaxLength(int maxLength) {
        // The int is boxed and cast back to Integer in the length-filter branch.
        dispatch(752067, maxLength);
    }

    public String getText() {
        // Cast to String, which also accepts a null result.
        return (String) dispatch(630763);
    }

    public void setText(String text) {
        dispatch(521599, text) ;
    }

    public void clear() {
        dispatch(1043182) ;
    }

    public void setEditFocus() {
        dispatch(594375) ;
    }
    public void setEditFocusOut() {
        dispatch(303256) ;
    }

    public void setScrollToBottom(ScrollView scrollView) {
        dispatch(655028, scrollView) ;
    }

    private void bindScrollView(ScrollView scrollView) {
        dispatch(485215, scrollView) ;
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        dispatch(1031051, textWatcher) ;
    }

    /**
     * Exposes dispatch to callers with any id; the remainder rule decides which branch, if any,
     * runs.
     */
    public Object callMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    /**
     * Like the other listeners, this field is initialized right after super() and before the
     * constructor body, so dispatch sees it when binding or unbinding.
     */
    public TextWatcher textWatcher = new PlainEditTextWatcher(this);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked exceptions leave through an unchecked
        // signature.
        throw (T) thrown;
    }
}
