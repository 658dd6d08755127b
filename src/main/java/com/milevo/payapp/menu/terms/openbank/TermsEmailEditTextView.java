/*
 * Hosts a single-line email field with a hint, an underline, a clear button and a confirm button,
 * all inflated from one layout into this FrameLayout. Every constructor runs initView, which gets
 * a LayoutInflater from a reflective call on the context, inflates the layout, finds the child
 * views and wires the focus, editor-action, text and click listeners. When XML attributes are
 * given, a second reflective call on the context yields a TypedArray that applyAttributes reads
 * for the enabled flag. Callers then run setup to store mode, position, hint, input type and
 * callbacks, and move focus with setEditFocus and setEditFocusOut. setDisableEmailEdit and a false
 * enabled attribute both detach the listeners that initView registered.
 */
package com.milevo.payapp.menu.terms.openbank;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ApkCertLoader;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.EmailClearClickListener;
import app.ui.EmailTextWatcher;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PayloadCodec;
import app.ui.PointCardCallbacks;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ScrollToBottomTask4;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TermsEmailClickListener;
import app.ui.TermsEmailEditorActionListener;
import app.ui.TermsEmailFocusListener;
import app.ui.TermsEmailFocusListener2;
import app.ui.TermsEmailRunner;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TermsEmailEditTextView extends FrameLayout {
    /**
     * Set once at class load by the static block below and shared by all instances.
     */
    public static final String emptyKey;

    static {
        // RegisterBank.computeIntHash is called three times in a fixed order and each result feeds
        // a different key, so reordering the calls changes the keys whenever the calls return
        // different values; each key keeps only the low 16 bits of its XOR after the short cast.
        int key = KeyTable.getIntValue() ^ 0x26ec385b;
        int seed = RegisterBank.computeIntHash();
        int seed1 = RegisterBank.computeIntHash();
        emptyKey = ApkCertLoader.decodeStringWithKey("",
                (short) (key ^ seed1),
                (short) (RegisterBank.computeIntHash() ^ (seed ^ 0xce956bfe)));
    }

    /**
     * Child views are null until initView has inflated the layout and looked them up, so every
     * other method relies on a constructor having finished.
     */
    public BackPressedEditText editText;
    public View hintWrap;
    public Button confirmButton;
    public EditTextWrapRelativeLayout editTextWrap;
    public View deleteWrap;
    /**
     * Stored by setup and not read in this class; the listener objects that receive this view may
     * read them.
     */
    public int mode;
    public int position;
    public PointCardCallbacks callback;
    /**
     * Only stored by setScrollToBottom.
     */
    public ScrollView scrollView;
    public InputUnderLineView underLine;

    /**
     * Code-only construction: no attributes, so the enabled state stays at the layout's default
     * and applyAttributes is never run.
     */
    public TermsEmailEditTextView(Context context) {
        super(context);
        initView(context);
    }

    public TermsEmailEditTextView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);

        initView(context);

        if (attrs != null) {
            Context viewContext = getContext();
            int[] styleable = ResourceIds6.styleable.PlainEditTextView;
            // Both keys are cut to 16 bits by the short cast before the per-character loop uses
            // them.
            short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffdaa8);
            short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffd9cc);
            // decodes the class name
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                // Each character is shifted down by the shift plus its index and then by the
                // offset, so equal input characters at different positions decode differently.
                codes[index] = strategy.transform(strategy.measure(code) - (shift + index) - offset);
                index++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, index));
            Class<?>[] parameterTypes = new Class<?>[2];
            // The reflective method takes two parameters, a class named by this decoded string and
            // an int array, matching the arguments array of attrs and the styleable ids.
            parameterTypes[0] = Class.forName(ByteUtils4.decodeTextAlt("",
                    (short) (RegisterBank.computeIntHash() ^ 0x48b5)));
            parameterTypes[1] = int[].class;
            Object[] arguments = {attrs, styleable};
            Method method = contextClass.getMethod(PayloadCodec.decodeStringWithKey("",
                    (short) (KeyTable.getIntValue() ^ 0x196a)), parameterTypes);
            Object result;
            // A failure inside the invoked method surfaces as its own cause rather than the
            // reflection wrapper, so callers see the original exception type.
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is cast to TypedArray; a method returning anything else fails here with a
            // ClassCastException.
            applyAttributes((TypedArray) result);
        }
    }

    /**
     * Same flow as the two-argument constructor, but the reflective lookup takes four parameters
     * and passes defStyleAttr plus a trailing 0 as the last two arguments.
     */
    public TermsEmailEditTextView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        initView(context);

        if (attrs != null) {
            Context viewContext = getContext();
            int[] styleable = ResourceIds6.styleable.PlainEditTextView;
            Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("",
                    (short) (RandomGenerator.getSeedInt() ^ 0xffffea70)));
            Class<?>[] parameterTypes = new Class<?>[4];
            parameterTypes[0] = Class.forName(ByteUtils4.decodeText("",
                    (short) (RegisterBank.computeIntHash() ^ 0x4114)));
            parameterTypes[1] = int[].class;
            parameterTypes[2] = int.class;
            parameterTypes[3] = int.class;
            Object[] arguments = {attrs, styleable, defStyleAttr, 0};
            Method method = contextClass.getMethod(ByteUtils2.decodeWithShift("",
                    (short) (RegisterBank.computeIntHash() ^ 0x2559)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            applyAttributes((TypedArray) result);
        }
    }

    /**
     * Any Throwable from the reflective lookup, inflation or view lookups is rethrown unwrapped
     * through sneakyThrow, so this method declares no checked exceptions.
     */
    private void initView(Context mContext) {
        try {
            // decodes the argument passed to the lookup method
            short lookupShift = (short) (MersenneRandom.nextInt() ^ 0xffffe2ed);
            short lookupOffset = (short) (MersenneRandom.nextInt() ^ 0xffffaf7b);
            int[] lookupCodes = new int["".length()];
            StringCursor lookupCursor = new StringCursor("");
            int lookupIndex = 0;
            while (lookupCursor.hasNext()) {
                int code = lookupCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int shifted = strategy.measure(code) - (lookupShift + lookupIndex);
                lookupCodes[lookupIndex] = strategy.transform(shifted + lookupOffset);
                lookupIndex++;
            }
            String lookupName = new String(lookupCodes, 0, lookupIndex);

            // decodes the class name
            short classKey = (short) (RegisterBank.computeIntHash() ^ 0x387e);
            short classStep = (short) (RegisterBank.computeIntHash() ^ 0x612);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int measured = strategy.measure(code);
                // The key XORs classKey with index times classStep; at index 0 it is classKey
                // alone, and from index 1 on the step changes it per character.
                int key = classKey ^ (classIndex * classStep);
                classCodes[classIndex] = strategy.transform(key + measured);
                classIndex++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] parameterTypes = {Class.forName(AppUtils2.decodeWithKey("",
                    (short) (SeedProviderT.getSeed() ^ 0xffffc8e8), (short) (SeedProviderT.getSeed() ^ 0xffff90c8)))};
            Object[] arguments = {lookupName};

            // decodes the method name
            short methodKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffff5cc);
            short methodStep = (short) (RandomGenerator.getSeedInt() ^ 0xffffe000);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int measured = strategy.measure(code);
                // Table entries are reused by index modulo the table length; with a table of 4
                // entries, index 5 uses entry 1.
                short tableValue = ShortTable.values[methodIndex % ShortTable.values.length];
                // The key is twice methodKey plus index times methodStep; it is XORed with the
                // table entry and added to the measured code.
                int key = methodKey + methodKey + methodIndex * methodStep;
                methodCodes[methodIndex] = strategy.transform((tableValue ^ key) + measured);
                methodIndex++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The method is invoked on the context passed in, not on getContext().
                result = method.invoke(mContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LayoutInflater inflater = (LayoutInflater) result;
            // Passing this with attachToRoot true makes the inflated children direct descendants
            // of this view, so the findViewById calls below search them.
            inflater.inflate(ResourceIds6.layout.terms_email_edit_text_view, this, true);

            editText = this.findViewById(ResourceIds6.id.editText);
            hintWrap = this.findViewById(ResourceIds6.id.hintWrap);
            confirmButton = this.findViewById(ResourceIds6.id.confirmBtn);

            // The three listener fields are already set here because field initializers run before
            // the constructor body that calls initView.
            editText.setOnFocusChangeListener(focusListener);
            editText.setOnEditorActionListener(editorActionListener);
            editText.addTextChangedListener(textWatcher);
            // The value 2 is View.IMPORTANT_FOR_AUTOFILL_NO, which keeps the autofill framework
            // from offering suggestions for this field.
            editText.setImportantForAutofill(2);

            editTextWrap = this.findViewById(ResourceIds6.id.editTextWrap);
            underLine = this.findViewById(ResourceIds6.id.underLineView);
            deleteWrap = this.findViewById(ResourceIds6.id.deleteBtnWrap);
            deleteWrap.setOnClickListener(new EmailClearClickListener(this));
            // The clear button starts hidden; the listeners registered above decide when it is
            // shown.
            deleteWrap.setVisibility(GONE);
            confirmButton.setOnClickListener(new TermsEmailClickListener(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads only the enabled flag, defaulting to true when the attribute is absent; when it is
     * false the same three listeners as in setDisableEmailEdit are removed, so the field stops
     * reacting to focus, editor actions and typing.
     */
    private void applyAttributes(TypedArray ta) {
        // IS_ENABLE
        boolean isEnable = ta.getBoolean(ResourceIds6.styleable.PlainEditTextView_enabled, true);
        editText.setEnabled(isEnable);

        if (!isEnable) {
            editText.setOnFocusChangeListener(null);
            editText.setOnEditorActionListener(null);
            editText.removeTextChangedListener(textWatcher);
        }

        // The TypedArray is recycled here, so the caller must not read from it after this returns.
        ta.recycle();
    }

    public EditText getEditText() {
        return editText;
    }

    public void requestEditFocus() {
        editText.requestFocus();
    }

    /**
     * Must run after construction because it writes to editText, and it replaces the back-press
     * listener on each call.
     */
    public void setup(int mode, int position, int inputType, String hintText, PointCardCallbacks callbacks) {
        this.mode = mode;
        this.position = position;
        editText.setHint(hintText);
        editText.setInputType(inputType);
        editText.setOnBackPressListener(new TermsEmailFocusListener(this));
        callback = callbacks;
    }

    public boolean isEditEnabled() {
        return editText.isEnabled();
    }

    @Override
    public boolean isFocused() {
        return editText.isFocused();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /**
     * A null Editable gives null and an empty string is returned as is; otherwise surrounding
     * whitespace is removed, so " abc " gives "abc".
     */
    public String getTrimmedText() {
        Editable editable = editText.getText();

        if (editable != null) {
            String text = editable.toString();

            if(!TextUtils.isEmpty(text)) {
                return text.trim();
            }

            return text;
        }

        return null;
    }

    /**
     * Focus is dropped and the keyboard hidden before the field is disabled, and the listeners are
     * removed last so later text changes cannot bring the clear or confirm buttons back.
     */
    public void setDisableEmailEdit() {
        editText.setTextColor(ContextCompat.getColor(getContext(), ResourceIds6.color.payco_black_light));
        setEditFocusOut();
        deleteWrap.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        editText.setEnabled(false);
        editText.setOnFocusChangeListener(null);
        editText.setOnEditorActionListener(null);
        editText.removeTextChangedListener(textWatcher);
    }

    /**
     * Kept as fields so the same instances can be removed later by applyAttributes and
     * setDisableEmailEdit.
     */
    public View.OnFocusChangeListener focusListener = new TermsEmailFocusListener2(this);

    public TextView.OnEditorActionListener editorActionListener = new TermsEmailEditorActionListener(this);

    public TextWatcher textWatcher = new EmailTextWatcher(this);

    /**
     * The underline is marked focused before focus is requested; a reflective method on a new
     * Handler then gets the runner and a delay of 500. The no-argument Handler constructor binds
     * to the calling thread's Looper, so this must be called on a thread that has one, such as the
     * main thread.
     */
    public void setEditFocus() {
        try {
            underLine.setFocused(true);
            editText.requestFocus();
            Handler handler = new Handler();
            TermsEmailRunner runner = new TermsEmailRunner(this);
            Class<?> handlerClass = Class.forName(StringDecoder2.decodeWithKeyB("",
                    (short) (MersenneRandom.nextInt() ^ 0xffff8a1f), (short) (MersenneRandom.nextInt() ^ 0xffff829a)));
            Class<?>[] parameterTypes = new Class<?>[2];

            // decodes the parameter class name
            short shift = (short) (RegisterBank.computeIntHash() ^ 0x5b82);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                typeCodes[typeIndex] = strategy.transform(strategy.measure(code) - (shift + typeIndex));
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            parameterTypes[1] = long.class;
            Object[] arguments = {runner, 500L};

            // decodes the method name
            short methodShift = (short) (KeyTable.getIntValue() ^ 0xea7);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int measured = strategy.measure(code);
                // The offset is three times methodShift and each character also subtracts its
                // index; with methodShift 2, character 0 is lowered by 6 and character 1 by 7.
                int offset = methodShift + methodShift + methodShift;
                methodCodes[methodIndex] = strategy.transform(measured - (offset + methodIndex));
                methodIndex++;
            }
            Method method = handlerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Focus is handed to the wrapper right after it is cleared so it does not move to whatever
     * view the framework would pick next; the underline and keyboard are then reset to match.
     */
    public void setEditFocusOut() {
        editText.clearFocus();
        editTextWrap.requestFocus();
        underLine.setFocused(false);
        SoftInputHelper.hideKeyboardForView(editText);
    }

    public void setInputMaxLength(int maxLength) {
        // Replaces every filter the field had with one length limit.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }

    public void setScrollToBottom(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Does nothing for a null scrollView; otherwise a reflective method on a new Handler gets a
     * ScrollToBottomTask4 and a delay of 300, with the same Looper requirement as setEditFocus.
     */
    private void postScrollToBottom(ScrollView scrollView) {
        try {
            if (scrollView != null) {
                Handler handler = new Handler();
                ScrollToBottomTask4 task = new ScrollToBottomTask4(this, scrollView);
                Class<?> handlerClass = Class.forName(TextDecoder.decode("",
                        (short) (RegisterBank.computeIntHash() ^ 0x3381)));
                Class<?>[] parameterTypes = new Class<?>[2];
                parameterTypes[0] = Class.forName(ReflectionHelper.decodeString("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x6244), (short) (SeedGenerator.getCachedInt() ^ 0xdf)));
                parameterTypes[1] = long.class;
                Object[] arguments = {task, 300L};
                Method method = handlerClass.getMethod(NameDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffe93c)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setText(String text) {
        editText.setText(text);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
