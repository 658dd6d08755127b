/*
 * A labelled single-field input row for the address screens. Construction inflates the row layout
 * and keeps references to its title, point marker, edit field and alert views. It then reads the
 * row's styled attributes to set the title, hint, marker, input type, multi-line mode and
 * maxLength, and attaches one input filter and a text watcher that receives this view. Public
 * methods and the integer-keyed callDispatch route both forward to the inner CustomEditText, so
 * text, hint, selection and listeners all live on that one field.
 */
package com.milevo.payapp.menu.address.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.exchange.rate.CustomEditText;

import app.ui.StringUtils2;
import app.ui.FocusChangeWrapper;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.MersenneRandom;
import app.ui.UnderlineTextLimitWatcher;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.UnderlineEditTextFilter;
import app.ui.SelectionListener6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 밑줄 있는 Text
 */
public class UnderlineEditText extends LinearLayout {

    /**
     * All text, selection, hint and listener operations of this row are forwarded to this field,
     * so it is the single holder of the entered value.
     */
    public CustomEditText editText;

    public TextView titleView;

    public TextView pointView;

    public TextView alertView;

    public View rootView;

    /**
     * Read once from the attributes during construction, or again in initAttributes; it falls back
     * to 50 when the attribute is absent, and is public so other objects can read it.
     */
    public int maxLength;

    /**
     * Chains with null attributes and a zero default style, so every constructor ends in the
     * three-argument one and inflates the layout exactly once.
     */
    public UnderlineEditText(Context context) throws Throwable {
        this(context, null);
    }

    public UnderlineEditText(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public UnderlineEditText(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        // The superclass constructor must run before inflate and getContext can be used.
        super(context, attrs, defStyle);

        // Inflating with this as the root attaches the layout's children to this LinearLayout; the
        // findViewById calls below depend on it because they search that inflated tree.
        rootView = inflate(getContext(), ResourceIds6.layout.address_underline_edit_text_view, this);
        titleView = (TextView)rootView.findViewById(ResourceIds6.id.title);
        pointView = (TextView)rootView.findViewById(ResourceIds6.id.point);
        editText = (CustomEditText)rootView.findViewById(ResourceIds6.id.customEditText);
        alertView = (TextView)rootView.findViewById(ResourceIds6.id.editTextAlertTextView);

        // the attribute lookup is called reflectively through encoded class and method names
        final Context styledContext = getContext();
        // The class name is rebuilt code point by code point from encoded text, using a key
        // derived from this seed; the loop runs once per code point of the input.
        int classSeed = MersenneRandom.seed();
        short classKey = (short) ~(classSeed ^ 0x4913);
        int[] classNameChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each code point is moved back by classKey XOR its index, so equal input characters
            // at different positions decode differently; ShiftStrategy maps the code point to an
            // offset and back within its own range.
            classNameChars[length] = strategy.fromOffset(strategy.toOffset(codePoint) - (classKey ^ length));
            length++;
        }
        Class<?> targetClass = Class.forName(new String(classNameChars, 0, length));
        // The parameter list has a decoded first type followed by int[], int and int, and it must
        // match the four arguments built below in order: attrs, the styleable id array, defStyle
        // and 0.
        Class<?>[] parameterTypes = new Class[4];
        int typeSeed1 = RegisterBank.seed();
        int typeSeed2 = RegisterBank.seed();
        parameterTypes[0] = Class.forName(ReflectionHelper.decode("",
                (short) (typeSeed1 ^ 0x1023), (short) (typeSeed2 ^ 0x1c4c)));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        Object[] arguments = {attrs, ResourceIds6.styleable.UnderlineEditText, defStyle, 0};
        int methodSeed = KeyTable.seed();
        // getMethod finds only public methods, including inherited ones; a lookup failure
        // propagates out of the constructor, which declares Throwable.
        Method method = targetClass.getMethod(PayloadParser.decode("", (short) (methodSeed ^ 0x418d)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets callers see the exception the invoked method itself threw
            // instead of the reflection wrapper.
            throw e.getCause();
        }
        // The invoke result is used as a TypedArray for every read below, and it must not be read
        // after recycle at the end of the constructor.
        final TypedArray typedArray = (TypedArray) result;

        String title = typedArray.getString(ResourceIds6.styleable.UnderlineEditText_editTextTitle);
        String hint = typedArray.getString(ResourceIds6.styleable.UnderlineEditText_editTextHint);
        // The default -1 leaves the layout's own input type untouched; only 1 (whole numbers) and
        // 2 (numbers with a decimal point) change it.
        int inputType = typedArray.getInt(ResourceIds6.styleable.UnderlineEditText_editTextInputType, -1);
        boolean isPoint = typedArray.getBoolean(ResourceIds6.styleable.UnderlineEditText_editTextPoint, false);
        maxLength = typedArray.getInt(ResourceIds6.styleable.UnderlineEditText_editTextMaxLength, 50);

        boolean isMultiLine = typedArray.getBoolean(ResourceIds6.styleable.UnderlineEditText_editTextMultiLine, false);

        // A null or empty title hides the title view entirely rather than showing blank text.
        if (!StringUtils2.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }

        // setHint skips a null or empty hint, so the layout's hint survives when the attribute is
        // missing.
        setHint(hint);

        if (isPoint) {
            pointView.setVisibility(VISIBLE);
        } else {
            pointView.setVisibility(GONE);
        }

        // set input type
        if (inputType == 1) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        UnderlineEditTextFilter filter = new UnderlineEditTextFilter();
        // For multi-line rows, IME_FLAG_NO_ENTER_ACTION keeps the keyboard's Enter key as a
        // newline instead of an editor action.
        if (isMultiLine) {
            editText.setSingleLine(false);
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        }

        // setFilters replaces every filter already on the field, so the field ends with only this
        // one filter.
        editText.setFilters(new InputFilter[] {filter});
        editText.addTextChangedListener(new UnderlineTextLimitWatcher(this));

        // Recycling must come after the last attribute read; the array is not touched again.
        typedArray.recycle();
    }

    /**
     * Reached only through dispatch case 16. It repeats the constructor's setup: it inflates the
     * layout into this view again, replaces the view references, and decodes its class and method
     * names with different key sources.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) throws Throwable {
        rootView = inflate(getContext(), ResourceIds6.layout.address_underline_edit_text_view, this);
        titleView = (TextView)rootView.findViewById(ResourceIds6.id.title);
        pointView = (TextView)rootView.findViewById(ResourceIds6.id.point);
        editText = (CustomEditText)rootView.findViewById(ResourceIds6.id.customEditText);
        alertView = (TextView)rootView.findViewById(ResourceIds6.id.editTextAlertTextView);

        // the attribute lookup is called reflectively through encoded class and method names
        final Context context = getContext();
        int classSeed = SeedProviderT.seed();
        // The class name is decoded by StringDecoder2 from two keys, each taken from a separate
        // SeedProviderT.seed call.
        Class<?> targetClass = Class.forName(StringDecoder2.decode("",
                (short) ~(classSeed ^ 0x39c7), (short) (SeedProviderT.seed() ^ 0xffffd064)));
        Class<?>[] parameterTypes = new Class[4];
        int typeSeed = PcgRandom.seed();
        parameterTypes[0] = Class.forName(CertificateUtil.decode("", (short) ~(typeSeed ^ 0x13e9)));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        Object[] arguments = {attrs, ResourceIds6.styleable.UnderlineEditText, defStyle, 0};
        int nameSeed = PcgRandom.seed();
        short nameKey = (short) ~(nameSeed ^ 0x153f);
        int[] methodNameChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // The key is tripled and the index is added rather than XORed, so this name decodes by
            // a different rule than the class name in the constructor.
            int tripleKey = nameKey + nameKey + nameKey;
            methodNameChars[length] = strategy.fromOffset(strategy.toOffset(codePoint) - (tripleKey + length));
            length++;
        }
        Method method = targetClass.getMethod(new String(methodNameChars, 0, length), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final TypedArray typedArray = (TypedArray) result;

        String title = typedArray.getString(ResourceIds6.styleable.UnderlineEditText_editTextTitle);
        String hint = typedArray.getString(ResourceIds6.styleable.UnderlineEditText_editTextHint);
        int inputType = typedArray.getInt(ResourceIds6.styleable.UnderlineEditText_editTextInputType, -1);
        boolean isPoint = typedArray.getBoolean(ResourceIds6.styleable.UnderlineEditText_editTextPoint, false);
        maxLength = typedArray.getInt(ResourceIds6.styleable.UnderlineEditText_editTextMaxLength, 50);

        boolean isMultiLine = typedArray.getBoolean(ResourceIds6.styleable.UnderlineEditText_editTextMultiLine, false);

        if (!StringUtils2.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }

        setHint(hint);

        if (isPoint) {
            pointView.setVisibility(VISIBLE);
        } else {
            pointView.setVisibility(GONE);
        }

        // set input type
        if (inputType == 1) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        UnderlineEditTextFilter filter = new UnderlineEditTextFilter();
        if (isMultiLine) {
            editText.setSingleLine(false);
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        }

        editText.setFilters(new InputFilter[] {filter});
        editText.addTextChangedListener(new UnderlineTextLimitWatcher(this));

        // Recycled after the last read, as in the constructor.
        typedArray.recycle();
    }

    public void setPoint(boolean isPoint) {
        if (isPoint) {
            pointView.setVisibility(VISIBLE);
        } else {
            pointView.setVisibility(GONE);
        }
    }

    /**
     * Setting an empty string notifies text watchers on the field, including the limit watcher
     * attached at construction.
     */
    public void setEmpty() {
        editText.setText("");
    }

    /**
     * Returns the current character count, so an emoji stored as two surrogate chars counts as 2.
     */
    public int getLength() {
        return editText.length();
    }

    /**
     * A non-empty title sets the text but does not change visibility, so a title hidden by an
     * earlier empty value stays hidden.
     */
    public void setTitle(String title) {
        if (!StringUtils2.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    public boolean hasEditTextFocus() {
        return editText.hasFocus();
    }

    /**
     * A null or empty hint leaves whatever hint the field already shows.
     */
    public void setHint(String hint) {
        if (!StringUtils2.isEmpty(hint)) {
            editText.setHint(hint);
        }
    }

    public void setSelection(int position) {
        editText.setSelection(position);
    }

    /**
     * The listener is wrapped together with this row, so focus events on the inner field reach it
     * through FocusChangeWrapper.
     */
    public void setOnFocusChangeListenerForEditTextView(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(new FocusChangeWrapper(this, listener));
    }

    /**
     * Returns the field's live Editable, so later edits show through the returned object.
     */
    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Assigns the field directly, so only one selection listener is kept and each call replaces
     * the previous one.
     */
    public void setOnSelectionChangedListener(SelectionListener6 selectionListener) {
        editText.selectionListener = selectionListener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        editText.setOnEditorActionListener(actionListener);
    }

    /**
     * Has the InputFilter.filter signature. It returns "" to drop the whole inserted range if any
     * char in it is a surrogate or an OTHER_SYMBOL, and null to accept the input unchanged. For
     * example, inserting "ab" returns null, while inserting "a" plus a two-char emoji hits a
     * surrogate at index 1 and drops all three chars.
     */
    public static CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));

            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }


    /**
     * Maps call ids to the row's operations: 1 getText, 2 hasFocus, 3 length, 4 clear, 5 hint, 6
     * editor action listener, 7 focus listener, 8 selection listener, 9 point marker, 10
     * selection, 11 setText, 12 title, 16 initAttributes. Any other remainder returns null.
     * Arguments are cast without checks, so a wrong type throws ClassCastException and a null
     * boxed value throws NullPointerException.
     */
    private Object dispatchEditText(int callId, Object... args) {
        // the call id selects a case by its remainder
        switch (callId % (0x586c8949 ^ MersenneRandom.seed())) {
            case 16:
                try {
                    initAttributes((AttributeSet) args[0], (Integer) args[1]);
                } catch (Throwable thrown) {
                    // initAttributes declares Throwable but this method declares none, so the
                    // throwable is rethrown unchanged through sneakyThrow.
                    throw sneakyThrow(thrown);
                }
                return null;

            case 1:
                return editText.getText();

            case 11:
                String text = (String) args[0];
                editText.setText(text);
                return null;

            case 10:
                int pos = (Integer) args[0];
                editText.setSelection(pos);
                return null;

            case 8:
                SelectionListener6 selectionListener = (SelectionListener6) args[0];
                editText.selectionListener = selectionListener;
                return null;

            case 6:
                TextView.OnEditorActionListener listener = (TextView.OnEditorActionListener) args[0];
                editText.setOnEditorActionListener(listener);
                return null;

            case 12:
                String title = (String) args[0];
                if (!StringUtils2.isEmpty(title)) {
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(GONE);
                }
                return null;

            case 9:
                if ((Boolean) args[0]) {
                    pointView.setVisibility(VISIBLE);
                } else {
                    pointView.setVisibility(GONE);
                }
                return null;

            case 4:
                editText.setText("");
                return null;

            case 3:
                return editText.length();

            case 5:
                String hint = (String) args[0];
                if (!StringUtils2.isEmpty(hint)) {
                    editText.setHint(hint);
                }
                return null;

            case 2:
                return editText.hasFocus();

            case 7:
                OnFocusChangeListener focusListener = (OnFocusChangeListener) args[0];
                editText.setOnFocusChangeListener(new FocusChangeWrapper(this, focusListener));
                return null;

            default:
                return null;
        }
    }
    /**
     * Public entry point to the id-based route; it adds no checks of its own.
     */
    public Object callDispatch(int callId, Object... args) { return dispatchEditText(callId, args); }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets any throwable, checked or not, leave
        // without being declared; the RuntimeException return type only allows callers to write
        // throw at the call site.
        throw (T) thrown;
    }

}
