package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AccountEditorActionListener2;
import app.ui.AccountFocusListener;
import app.ui.AccountTextWatcher;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ResultCallback34;
import app.ui.SeedGenerator;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.SoftInputHelper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputAccountEditTextView extends FrameLayout {

    public EditText editText;
    public EditTextWrapRelativeLayout editWrap;
    public InputUnderLineView underLineView;

    public ResultCallback34 callback;

    public InputAccountEditTextView(Context context) {
        super(context);
        initView(context);
    }

    public InputAccountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InputAccountEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        try {
            // Obtain the LayoutInflater through a reflective call on the context.
            String serviceName = Sha256Util.decode("",
                    (short) (SeedGenerator.getSeedInt() ^ 0x3148), (short) (SeedGenerator.getSeedInt() ^ 0x96));

            short classKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffffc9a);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                classChars[classLength] = strategy.fromValue((classKey ^ classLength) + strategy.toValue(codePoint));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

            Class<?>[] parameterTypes = new Class<?>[1];
            short typeKey = (short) (SeedGenerator.getSeedInt() ^ 0x7583);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                short mask = ShortTable.values[typeLength % ShortTable.values.length];
                int offset = typeKey + typeKey + typeLength;
                typeChars[typeLength] = strategy.fromValue((mask ^ offset) + value);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] arguments = {serviceName};

            short methodKey = (short) (SeedGenerator.getSeedInt() ^ 0x7640);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                methodChars[methodLength] = strategy.fromValue(strategy.toValue(codePoint) - (methodKey + methodKey + methodLength));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object inflaterObject;
            try {
                method.setAccessible(true);
                inflaterObject = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            View view = ((LayoutInflater) inflaterObject).inflate(ResourceIds6.layout.widget_input_account_edit_text_view, this, true);

            editText = (EditText) view.findViewById(ResourceIds6.id.accountEdit);
            editText.setOnFocusChangeListener(focusListener);
            editText.setOnEditorActionListener(editorActionListener);
            editText.addTextChangedListener(textWatcher);
            editWrap = (EditTextWrapRelativeLayout) view.findViewById(ResourceIds6.id.accountEditWrap);
            underLineView = (InputUnderLineView) view.findViewById(ResourceIds6.id.accountUnderLineView);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public View.OnFocusChangeListener focusListener = new AccountFocusListener(this);

    public TextView.OnEditorActionListener editorActionListener = new AccountEditorActionListener2(this);
    public TextWatcher textWatcher = new AccountTextWatcher(this);

    public String getText() {
        return editText.getText().toString();
    }

    public void clearText() {
        editText.setText("");
    }

    public void setEditFocus() {
        editText.requestFocus();
        underLineView.setFocused(true);
        SoftInputHelper.showKeyboardForView(editText);
    }

    public void setEditFocusOut() {
        editWrap.requestFocus();
        underLineView.setFocused(false);
        SoftInputHelper.hideKeyboardForView(editText);
    }

    public void setEditWrapRequestFocus() {
        editWrap.requestFocus();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getAccountText() {
        return editText.getText().toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
