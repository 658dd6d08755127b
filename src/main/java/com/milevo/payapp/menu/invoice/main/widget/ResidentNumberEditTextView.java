/*
 * Builds a frame widget for entering the second part of a resident number beside a fixed text.
 * Every constructor runs initViews, which builds a class name, a parameter type and a method name
 * from key-derived strings. It invokes that method on the Context and casts the result to
 * LayoutInflater, then inflates the layout and caches the child views by id. All accessors and
 * focus helpers work on those cached views, so none may run before initViews finishes. Any
 * Throwable from the reflective steps escapes unchecked through sneakyThrow.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ApkCertLoader;
import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ResultView;
import app.ui.ScrollToBottomRunnable3;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResidentNumberEditTextView extends FrameLayout {
    public EditTextWrapRelativeLayout editTextWrapLayout;
    public InputUnderLineView underLineView;
    public TextView fixedTextView;
    public TextView secondResidentNumberView;
    /**
     * When non-null, setText hands each new text to its showError; null means no callback.
     */
    public ResultView listener;
    /**
     * Set by setScrollToBottom; postScrollToBottom uses its own argument and does not read this
     * field.
     */
    public ScrollView scrollView;

    public ResidentNumberEditTextView(Context context) {
        super(context);
        initViews(context);

    }

    public ResidentNumberEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ResidentNumberEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        try {
            // Each key here is a seed XOR a constant, written as (~c & s) | (~s & c); with a seed
            // of 0 the first key is 0x11b9.
            int seed = SeedGenerator.seed();
            int seed1 = SeedGenerator.seed();
            String argument = PayloadCodec.decode("", (short) (~4537 & seed | ~seed & 0x11b9),
                    (short) (~31913 & seed1 | ~seed1 & 0x7ca9));
            int seed2 = RegisterBank.seed();
            // (s | c) & (~s | ~c) is also s XOR c, so a seed of 0 gives a key of 0x646a.
            short key = (short) ((seed2 | 0x646a) & (~seed2 | ~25706));
            // The class name is decoded character by character with the shared key table.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int offset = strategy.toOffset(ch);
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                // The loop adds index to key with XOR plus carry: for sum 5 and carry 3 it passes
                // through 6/2, 4/4 and 0/8 before ending at 8.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (t | s) & (~t | ~s) is t XOR s, so the table entry XOR (key + index) is
                // subtracted from the char's offset before it is mapped back.
                chars[index] = strategy.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                index++;
            }
            // A name that does not resolve throws ClassNotFoundException, which is caught below
            // and rethrown.
            Class<?> contextClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[1];
            int seed3 = RegisterBank.seed();
            int seed4 = RegisterBank.seed();
            // One parameter type, matching the one-element arguments array built below.
            parameterTypes[0] = Class.forName(StringDecoder2.decode("", (short) (~10587 & seed3 | ~seed3 & 0x295b),
                    (short) (~17267 & seed4 | ~seed4 & 0x4373)));
            Object[] arguments = {argument};
            int seed5 = SeedProviderT.seed();
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when there is no match.
            Method method = contextClass.getMethod(PayloadParser.decode("",
                    (short) ((seed5 | 0xffffe9da) & (~seed5 | ~-5670))), parameterTypes);
            Object inflaterObject;
            try {
                method.setAccessible(true);
                inflaterObject = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LayoutInflater inflater = (LayoutInflater) inflaterObject;
            // attachToRoot is true, so the inflated views become children of this frame, which is
            // why the findViewById calls on this view below succeed.
            inflater.inflate(ResourceIds6.layout.widget_resident_number_edit_text_view, this, true);

            secondResidentNumberView = (TextView) findViewById(ResourceIds6.id.secondResidentNumber);
            editTextWrapLayout = (EditTextWrapRelativeLayout) findViewById(ResourceIds6.id.editTextWrap);
            underLineView = (InputUnderLineView) findViewById(ResourceIds6.id.underLineView);
            fixedTextView = (TextView) findViewById(ResourceIds6.id.fixedText);
        } catch (Throwable thrown) {
            // The Throwable is rethrown as it is, checked or not, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        secondResidentNumberView.addTextChangedListener(textWatcher);
    }

    public void setBirthdayText(String text) {
        fixedTextView.setText(text);
    }

    public void setFixedTextColor(int colorRes) {
        fixedTextView.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * The text is shown untrimmed; the listener is told about the same text.
     */
    public void setText(String text) {
        secondResidentNumberView.setText(text);
        if (listener != null) {
            listener.showError(text);
        }
    }

    /**
     * Trims only non-empty text, so "  123 " becomes "123" and an empty field stays "".
     */
    public String getResidentNumber() {
        String result = secondResidentNumberView.getText().toString();
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
        }
        return result;
    }

    /**
     * Reports focus of the inner text field, not of this frame.
     */
    @Override
    public boolean isFocused() {
        return secondResidentNumberView.isFocused();
    }

    /**
     * Clears the field's focus and gives focus to the wrapper layout. It then resets the
     * underline's focused look and hides the keyboard for the field.
     */
    public void setEditFocusOut() {
        secondResidentNumberView.clearFocus();
        editTextWrapLayout.requestFocus();
        underLineView.setFocused(false);
        SoftInputHelper.hideKeyboardForView(secondResidentNumberView);
    }

    public void setScrollToBottom(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Does nothing for a null view. Otherwise it creates a Handler on the calling thread's Looper
     * and reflectively calls a method taking a resolved type and a long, passing the runnable and
     * 300L.
     */
    private void postScrollToBottom(ScrollView scrollView) {
        try {
            if (scrollView != null) {
                Handler handler = new Handler();
                ScrollToBottomRunnable3 runnable = new ScrollToBottomRunnable3(this, scrollView);
                // The delayed post is invoked reflectively through encoded names.
                Class<?> handlerClass = Class.forName(ReflectionHelper.decode("",
                        (short) (KeyTable.seed() ^ 0x2516)));
                Class[] parameterTypes = {Class.forName(CertificateUtil.decode("",
                        (short) (SeedProviderT.seed() ^ 0xffff86a4))), long.class};
                Object[] arguments = {runnable, 300L};
                int seed = SeedGenerator.seed();
                int seed1 = SeedGenerator.seed();
                Method method = handlerClass.getMethod(ApkCertLoader.decode("",
                        (short) ((seed | 0x6ee2) & (~seed | ~28386)), (short) ((seed1 | 0x12b3) & (~seed1 | ~4787))),
                        parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler asks for no throws
     * clause; the erased cast lets the original throwable pass unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
