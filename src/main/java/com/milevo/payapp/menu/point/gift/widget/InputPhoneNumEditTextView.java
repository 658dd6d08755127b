/*
 * Wraps a phone-number EditText together with a read-only label that can take its place.
 * Construction inflates the widget's layout into this FrameLayout, using a LayoutInflater obtained
 * through a reflective call on the Context. It then attaches the shared focus, editor-action and
 * text listeners to the EditText. Callers either configure typing with setInputConfig or switch to
 * label mode with setFixedText, which hides the EditText. getNormalizedPhoneNumber and
 * getFixedText check the label's visibility to choose between typed text and the stored prefix and
 * suffix. setEditFocus and setEditFocusOut move focus, the underline state and the keyboard
 * together.
 */
package com.milevo.payapp.menu.point.gift.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.StringUtils2;
import app.ui.SeedGenerator;
import app.ui.FocusRunnable2;
import app.ui.RandomGenerator;
import app.ui.PhoneNumberTextWatcher;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.InputListener;
import app.ui.PhoneNumberEditorActionListener2;
import app.ui.CharCodec;
import app.ui.KeyTable;
import app.ui.PhoneNumClickListener;
import app.ui.PhoneNumFocusListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.AppResources5;
import app.ui.RegisterBank;
import app.ui.SoftInputHelper;
import app.ui.MersenneRandom;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputPhoneNumEditTextView extends FrameLayout {
    public EditText editText;
    public TextView fixedText;
    public EditTextWrapRelativeLayout editTextWrap;
    public InputListener listener;
    public InputUnderLineView underLineView;
    public int maxLength;
    public int minLength;
    public String prefix;
    public String suffix;
    /**
     * These listeners are created during field initialization, before initView runs, so they
     * already exist when initView attaches them; each one holds a reference to this view.
     */
    public View.OnFocusChangeListener focusChangeListener = new PhoneNumFocusListener(this);
    public TextView.OnEditorActionListener editorActionListener = new PhoneNumberEditorActionListener2(this);
    public TextWatcher textWatcher = new PhoneNumberTextWatcher(this);

    /**
     * All three constructors call initView, so the child views are looked up before any public
     * method can use them.
     */
    public InputPhoneNumEditTextView(Context context) {
        super(context);
        initView(context);
    }

    public InputPhoneNumEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InputPhoneNumEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        try {
            // The service name is built first because it is the single argument passed to the
            // reflective call below.
            String serviceName = StringDecoderR.decode("", (short) (RandomGenerator.key() ^ 0xffff92a2));
            // decode the name of the class that is looked up reflectively
            short classKey = (short) (MersenneRandom.key() ^ 0xffffb0c8);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            // Each code point is mapped through its CharCodec after adding a shift taken from
            // ShortTable, the key and the position. The array is sized to the source length, and
            // only the first classLength entries form the name.
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                int shift = tableValue ^ (classKey + classKey + classLength);
                classChars[classLength] = codec.fromValue(shift + codec.toValue(codePoint));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[1];
            // decode the name of the parameter type
            short paramKey = (short) (PcgRandom.key() ^ 0xfffffcde);
            int[] paramChars = new int["".length()];
            CodePointIterator paramIterator = new CodePointIterator("");
            int paramLength = 0;
            while (paramIterator.hasNext()) {
                int codePoint = paramIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                paramChars[paramLength] = codec.fromValue(codec.toValue(codePoint) - (paramKey + paramKey + paramLength));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] arguments = {serviceName};
            // Looks up a public method of that class that takes one argument of the resolved
            // parameter type, then invokes it on the passed Context.
            Method method = contextClass.getMethod(
                    StringDecoderR.decodeAlternate("", (short) (SecureSeed.key() ^ 0x3d81)), parameterTypes);
            Object inflater;
            try {
                method.setAccessible(true);
                inflater = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the exception thrown by the called method
                // itself propagates.
                throw e.getCause();
            }
            ((LayoutInflater) inflater).inflate(AppResources5.layout.widget_input_phone_num_edit_text_view, this, true);

            this.editText = (EditText) findViewById(AppResources5.id.editText);
            this.editText.setOnFocusChangeListener(this.focusChangeListener);
            this.editText.setOnEditorActionListener(this.editorActionListener);
            this.editText.addTextChangedListener(this.textWatcher);
            this.editTextWrap = (EditTextWrapRelativeLayout) findViewById(AppResources5.id.editTextWrap);
            this.underLineView = (InputUnderLineView) findViewById(AppResources5.id.underLineView);
            this.fixedText = (TextView) findViewById(AppResources5.id.fixedText);
        } catch (Throwable t) {
            // Any failure, checked or unchecked, leaves the constructor as the original throwable
            // through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Hint and input type go straight to the EditText, while the lengths and listener are kept in
     * public fields. This relies on editText, which initView set during construction.
     */
    public void setInputConfig(int maxLength, int minLength, int inputType, String hint, InputListener listener) {
        this.listener = listener;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.editText.setHint(hint);
        this.editText.setInputType(inputType);
    }

    public void requestEditFocus() {
        this.editText.requestFocus();
    }

    public void clearText() {
        this.editText.setText("");
    }

    public String getPhoneNumber() {
        String result = this.editText.getText().toString();
        // Empty text is returned as is; any other text is returned with surrounding whitespace
        // trimmed.
        if (!TextUtils.isEmpty(result)) {
            return result.trim();
        }
        return result;
    }

    public String getNormalizedPhoneNumber() {
        // 0 is View.VISIBLE. While the fixed label is showing, the number comes from suffix
        // instead of the EditText.
        if (this.fixedText.getVisibility() == 0) {
            if (TextUtils.isEmpty(this.suffix)) {
                // A null or empty suffix gives an empty string.
                return "";
            }
            String trimmed = this.suffix.trim();
            // decode the pattern removed from the fixed text
            short key = (short) (SeedGenerator.key() ^ 0x5be0);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                length++;
            }
            // replaceAll treats the built string as a regular expression and removes every match
            // from the trimmed suffix. For example, a suffix of "  X " is trimmed to "X" before
            // any removal.
            return trimmed.replaceAll(new String(chars, 0, length), "");
        }
        // With the label hidden, the typed text is used. Empty text skips both the trim and the
        // removal and comes back unchanged.
        String result = this.editText.getText().toString();
        if (!TextUtils.isEmpty(result)) {
            String trimmed = result.trim();
            // decode the pattern removed from the typed text
            short baseKey = (short) (KeyTable.key() ^ 0x604a);
            short offsetKey = (short) (KeyTable.key() ^ 0x5abf);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (baseKey + length) + offsetKey);
                length++;
            }
            // As in the label branch, every regex match of the built pattern is removed from the
            // trimmed typed text.
            result = trimmed.replaceAll(new String(chars, 0, length), "");
        }
        return result;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        this.editText.addTextChangedListener(textWatcher);
    }

    public void setFixedText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        // 8 is View.GONE and 0 is View.VISIBLE, so the EditText leaves the layout and the label
        // takes its place. The getters key off this label visibility.
        this.editText.setVisibility(8);
        this.fixedText.setVisibility(0);
        // With a prefix, the label reads the shortened prefix, then a separator, the suffix and
        // trailing text. With a null or empty prefix it shows only the suffix.
        if (!TextUtils.isEmpty(prefix)) {
            // Only the displayed copy passes through StringUtils2.ellipsize with a limit of 6; the
            // prefix field keeps the full value.
            String shortPrefix = StringUtils2.ellipsize(prefix, 6);
            StringBuilder builder = new StringBuilder();
            builder.append(shortPrefix)
                    .append(StringDecoderM.decode("", (short) (KeyTable.key() ^ 0x4394))).append(suffix);
            // decode the trailing text
            short baseKey = (short) (RegisterBank.key() ^ 0x4bef);
            short offsetKey = (short) (RegisterBank.key() ^ 0x1a05);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[length] = codec.fromValue(baseKey + length + codec.toValue(codePoint) + offsetKey);
                length++;
            }
            builder.append(new String(chars, 0, length));
            this.fixedText.setText(builder.toString());
        } else {
            this.fixedText.setText(suffix);
        }
        // Each call sets a new click listener, replacing the previous one.
        this.fixedText.setOnClickListener(new PhoneNumClickListener(this));
    }

    public String getFixedText() {
        // Returns the stored prefix rather than the displayed label text, and an empty string
        // whenever the label is not visible.
        return this.fixedText.getVisibility() == 0 ? this.prefix : "";
    }

    @Override
    public boolean isFocused() {
        return this.editText.isFocused();
    }

    /**
     * Marks the underline focused and requests focus immediately. It then reflectively calls a
     * method on a new Handler whose parameters are a class looked up by name and a long, passing
     * FocusRunnable2 and 500. new Handler() binds to the calling thread's Looper, so this must be
     * called from a thread that has one, such as the UI thread.
     */
    public void setEditFocus() {
        try {
            this.underLineView.setFocused(true);
            this.editText.requestFocus();
            Handler handler = new Handler();
            FocusRunnable2 runnable = new FocusRunnable2(this);
            Class<?> handlerClass = Class.forName(StringDecoderJ.decode("",
                    (short) (RandomGenerator.key() ^ 0xffffa30d), (short) (RandomGenerator.key() ^ -936)));
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(StringDecoderN.decode("",
                    (short) (PcgRandom.key() ^ -18427), (short) (PcgRandom.key() ^ -32429)));
            parameterTypes[1] = long.class;
            // 500L is boxed into the arguments array; reflection unboxes it for the long
            // parameter.
            Object[] arguments = {runnable, 500L};
            // decode the name of the method to call on the handler
            short baseKey = (short) (SecureSeed.key() ^ 0x2715);
            short stepKey = (short) (SecureSeed.key() ^ 0x1c5a);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableValue = ShortTable.values[length % ShortTable.values.length];
                int shift = baseKey + baseKey + length * stepKey;
                chars[length] = codec.fromValue((shift ^ tableValue) + codec.toValue(codePoint));
                length++;
            }
            Method method = handlerClass.getMethod(new String(chars, 0, length), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
            } catch (InvocationTargetException ite) {
                // Unwraps the exception as initView does, so the callee's own exception surfaces.
                throw ite.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Undoes setEditFocus with no delay: focus leaves the EditText and moves to editTextWrap, the
     * underline turns off, and the keyboard is hidden for the EditText.
     */
    public void setEditFocusOut() {
        this.editText.clearFocus();
        this.editTextWrap.requestFocus();
        this.underLineView.setFocused(false);
        SoftInputHelper.hideKeyboardForView(this.editText);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged and the
        // method never returns normally. The RuntimeException return type exists only so callers
        // can write throw rethrow(t).
        throw (T) thrown;
    }
}
