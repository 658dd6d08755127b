/*
 * A FrameLayout widget for entering a phone number on the send-money screen, with an alternate
 * read-only display of a fixed name and number. On construction, init gets a LayoutInflater from a
 * method it looks up and calls by reflection on the Context. It inflates its layout into this view
 * and wires the EditText to three listener objects, each built with this view. Callers read input
 * through getEditText and getPhoneNumber, and move focus and the keyboard through the setEditFocus
 * methods. dispatch maps an integer id to these same methods.
 */
package com.milevo.payapp.menu.sendmoney.widget;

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

import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.BiasKey;
import app.ui.MaskKey;
import app.ui.OffsetKey;
import app.ui.PhoneNumEditorActionListener;
import app.ui.PhoneNumberTextWatcher2;
import app.ui.ResourceIds6;
import app.ui.PhoneNumberListener;
import app.ui.SendMoneyPhoneFocusListener;
import app.ui.SendMoneyPhoneNumClickListener;
import app.ui.SendMoneyPhoneNumTask;
import app.ui.ShiftKey;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.SwitchKey;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.XorKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 송금 전화번호 Widget
 */
public class SendMoneyPhoneNumEditTextView extends FrameLayout {
    // 전화번호 번호 리스너
    public PhoneNumberListener phoneNumberListener;
    // Edit Text
    public EditText phoneEditText;
    // Edit Text Wrap
    public EditTextWrapRelativeLayout editTextWrap;
    // Under Line
    public InputUnderLineView underLineView;
    // Fixed Name Text View
    public TextView fixedNameText;
    // Fixed Phone Text View
    public TextView fixedPhoneText;
    // Fixed Text Wrap View
    public View fixedTextWrap;

    // Focus Change Listener
    public View.OnFocusChangeListener focusChangeListener = new SendMoneyPhoneFocusListener(this);

    // Editor Action Listener
    public TextView.OnEditorActionListener editorActionListener = new PhoneNumEditorActionListener(this);

    // Text Watcher
    public TextWatcher textWatcher = new PhoneNumberTextWatcher2(this);

    public int flags;

    public int state;

    /**
     * All three constructors call the matching FrameLayout constructor and then init, so the child
     * view fields are set once any constructor returns.
     */
    public SendMoneyPhoneNumEditTextView(Context context) {
        super(context);
        init(context);
    }

    public SendMoneyPhoneNumEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendMoneyPhoneNumEditTextView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * ui 초기화
     * 
     * @param context
     *            Context
     */
    private void init(Context context) {
        // Any Throwable from the reflective steps below, checked or not, is rethrown unchanged
        // through sneakyThrow rather than wrapped.
        try {
            // 리플렉션 호출에 쓸 인자 복원
            int argumentKey = XorKey.value();
            // The key is bit-mixed and truncated to a short; this shift, plus the running index,
            // offsets every character restored in the loop below.
            short argumentShift = (short) ((argumentKey | 0xffffec27) & (~argumentKey | ~-5081));
            int[] argumentCodes = new int["".length()];
            StringCursor argumentCursor = new StringCursor("");
            int argumentIndex = 0;
            // Each step writes exactly one slot, so argumentIndex ends as the count of restored
            // characters and limits the String built afterwards.
            while (argumentCursor.hasNext()) {
                int codePoint = argumentCursor.nextChar();
                ShiftStrategy codec = ShiftStrategy.forCode(codePoint);
                int measure = codec.measure(codePoint);
                argumentCodes[argumentIndex] = codec.transform(argumentShift + argumentIndex + measure);
                argumentIndex++;
            }
            String argument = new String(argumentCodes, 0, argumentIndex);

            // 대상 클래스 이름 복원
            short classShift = (short) (BiasKey.value() ^ 0x5db8);
            int[] classCodes = new int[""
                    .length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextChar();
                ShiftStrategy codec = ShiftStrategy.forCode(codePoint);
                int measure = codec.measure(codePoint);
                // Here the shift is added three times plus the index before each code is passed
                // through the chosen ShiftStrategy.
                classCodes[classIndex] = codec.transform(classShift + classShift + classShift + classIndex + measure);
                classIndex++;
            }
            // If the restored name does not resolve, ClassNotFoundException reaches the outer
            // catch.
            Class<?> clazz = Class.forName(new String(classCodes, 0, classIndex));

            // 파라미터 타입 이름 복원
            Class[] parameterTypes = new Class[1];
            int typeKey = ShiftKey.value();
            short typeShift = (short) ((typeKey | 0xffffc0f6) & (~typeKey | ~-16138));
            int typeOffsetKey = ShiftKey.value();
            short typeOffset = (short) ((typeOffsetKey | 0xffffead4) & (~typeOffsetKey | ~-5420));
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextChar();
                ShiftStrategy codec = ShiftStrategy.forCode(codePoint);
                // Unlike the other loops, this one subtracts the shift plus index from the measure
                // and then adds a second key-derived offset.
                int shifted = codec.measure(codePoint) - (typeShift + typeIndex);
                typeCodes[typeIndex] = codec.transform(shifted + typeOffset);
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            // The looked-up method takes one parameter of the restored type and receives the
            // restored argument string as its value.
            Object[] arguments = {argument};

            // 메서드 이름 복원
            short nameBase = (short) (OffsetKey.value() ^ 0x45a6);
            int nameKey = OffsetKey.value();
            short nameStep = (short) (~27046 & nameKey | ~nameKey & 0x69a6);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextChar();
                ShiftStrategy codec = ShiftStrategy.forCode(codePoint);
                int measure = codec.measure(codePoint);
                // Each name character is the measure plus (index times step) XOR base, so every
                // position gets a different offset.
                nameCodes[nameIndex] = codec.transform(((nameIndex * nameStep) ^ nameBase) + measure);
                nameIndex++;
            }

            // getMethod finds only public methods, including inherited ones; a missing match
            // throws NoSuchMethodException.
            Method method = clazz.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);

            Object object;
            try {
                method.setAccessible(true);
                // The method is invoked on the Context given to init, not on this view.
                object = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target method's own exception rather than the reflective
                // wrapper.
                throw e.getCause();
            }
            // If the call returns anything other than a LayoutInflater, the ClassCastException
            // goes to the outer catch.
            LayoutInflater layoutInflater = (LayoutInflater) object;

            // With this as root and attachToRoot true, the inflated views become children of this
            // FrameLayout, which the findViewById calls below depend on.
            layoutInflater.inflate(ResourceIds6.layout.widget_sendmoney_phone_num_edit_text_view, this,
                    true);

            phoneEditText = (EditText) findViewById(ResourceIds6.id.editText);
            // The listener fields are set by field initializers, which run after super and before
            // init, so they are non-null here.
            phoneEditText.setOnFocusChangeListener(focusChangeListener);
            phoneEditText.setOnEditorActionListener(editorActionListener);
            phoneEditText.addTextChangedListener(textWatcher);

            editTextWrap = (EditTextWrapRelativeLayout) findViewById(ResourceIds6.id.editTextWrap);
            underLineView = (InputUnderLineView) findViewById(ResourceIds6.id.underLineView);
            fixedTextWrap = findViewById(ResourceIds6.id.fixedTxtWrap);
            fixedPhoneText = (TextView) findViewById(ResourceIds6.id.fixedPhoneTxt);
            fixedNameText = (TextView) findViewById(ResourceIds6.id.fixedNameTxt);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return 입력된 값
     */
    public String getEditText() {
        String editText = "";
        // Whitespace-only text is not empty to TextUtils.isEmpty, so "   " passes the check and is
        // trimmed to "". Likewise " 010 " becomes "010".
        if (!TextUtils.isEmpty(phoneEditText.getText().toString())) {
            editText = phoneEditText.getText().toString().trim();
        }
        return editText;
    }

    /**
     * @return 입력된 전화번호 (앞뒤 공백을 없애고 지정된 패턴에 맞는 문자를 제거한 값)
     */
    public String getPhoneNumber() {
        String phoneNum = "";
        if (!TextUtils.isEmpty(getEditText())) {
            // 제거할 패턴 복원
            int baseKey = SwitchKey.value();
            // base and step come from the same key through different bit mixes, and both feed the
            // per-position mask below.
            short base = (short) ((baseKey | 0xffffea85) & (~baseKey | ~-5499));
            int stepKey = SwitchKey.value();
            short step = (short) (~-30640 & stepKey | ~stepKey & ~0x77af);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy codec = ShiftStrategy.forCode(codePoint);
                int measure = codec.measure(codePoint);
                // The table is read cyclically; with a four-entry table, index 5 uses entry 1.
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                int mask = index * step + base;
                // The subtracted offset is (index times step plus base) XOR the table entry.
                codes[index] = codec.transform(measure - (mask ^ tableValue));
                index++;
            }
            // The restored string is used as a regular expression, and every match in the trimmed
            // input is removed.
            phoneNum = getEditText().trim().replaceAll(new String(codes, 0, index), "");
        }

        return phoneNum;
    }

    /**
     * 전화번호 데이터 삭제
     */
    public void clearText() {
        // Setting the text also notifies the text watcher added in init.
        phoneEditText.setText("");
    }

    /**
     * @return focused 된 EditText 가 있는지 여부 리턴
     */
    @Override
    public boolean isFocused() {
        // Reports the inner EditText's focus, not this container's own.
        return phoneEditText.isFocused();
    }

    /**
     * EditText focused
     */
    public void setEditFocus() {
        try {
            underLineView.setFocused(true);
            phoneEditText.requestFocus();

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the UI thread.
            Handler h = new Handler();
            // The task is built with this view, then posted through the reflective call below.
            SendMoneyPhoneNumTask r = new SendMoneyPhoneNumTask(this);

            // 작업과 500ms 값을 Handler 메서드에 리플렉션으로 전달
            int classKey = MaskKey.value();
            // The handler class name is restored by TextDecoder from two key-derived shorts.
            Class<?> handlerClass = Class.forName(TextDecoder.decode("",
                    (short) ((classKey | 0x26d9) & (~classKey | ~9945)), (short) (MaskKey.value() ^ 0x1229)));
            Class[] parameterTypes = new Class[2];
            short shift = (short) (ShiftKey.value() ^ 0xffffb18e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy codec = ShiftStrategy.forCode(codePoint);
                // Each code is the measure minus (shift XOR index).
                codes[index] = codec.transform(codec.measure(codePoint) - (shift ^ index));
                index++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            parameterTypes[1] = long.class;
            // The arguments match the two parameter types in order: the task for the restored type
            // and 500L for the long.
            Object[] arguments = {r, 500L};
            Method method = handlerClass.getMethod(SymbolDecoder.decode("", (short) (OffsetKey.value() ^ 0xcfe),
                    (short) (OffsetKey.value() ^ 0x7c52)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(h, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * EditText focused out check
     */
    public void setEditFocusOutCheck() {
        // Skips moving focus and hiding the keyboard when the EditText is not focused.
        if (phoneEditText.isFocused()) {
            setEditFocusOut();
        }
    }

    /**
     * EditText focused out 시 키보드 hide
     */
    public void setEditFocusOut() {
        phoneEditText.clearFocus();
        // Moving focus to the wrapper keeps it from jumping to some other focusable view after
        // clearFocus.
        editTextWrap.requestFocus();
        underLineView.setFocused(false);
        SoftInputHelper.hideKeyboardForView(phoneEditText);
    }

    /**
     * 고정 텍스트 출력
     * 
     * @param name
     *            이름
     * @param num
     *            전화번호
     */
    public void setFixedText(String name, String num) {
        // Switches from editable input to the fixed display by hiding the EditText and showing the
        // fixed wrapper.
        phoneEditText.setVisibility(View.GONE);

        fixedTextWrap.setVisibility(View.VISIBLE);

        // 이름이 있으면, 이름 + 전화번호 / 없으면 전화번호만 표시
        if (name != null && !name.equals(num)) {
            // With name and num both "010-1234", the name text is left as it was; it is neither
            // set nor cleared.
            fixedNameText.setText(name);
        }
        if (num != null) {
            fixedPhoneText.setText(num);
            // Copying num into the hidden EditText makes getEditText and getPhoneNumber return the
            // fixed number, and it fires the text watcher.
            phoneEditText.setText(num);
        }

        // Each call installs a new click listener, replacing any earlier one.
        fixedTextWrap.setOnClickListener(new SendMoneyPhoneNumClickListener(this));
    }

    /**
     * 작업 번호에 맞는 메서드 호출
     */
    public Object dispatch(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id gives a remainder of zero or less and
        // falls through to default, returning null.
        switch (id % (0x586c8949 ^ SwitchKey.value())) {
            case 1:
                clearText();
                return null;
            case 2:
                return getPhoneNumber();
            case 3:
                return getEditText();
            case 4:
                setEditFocus();
                return null;
            case 5:
                setEditFocusOut();
                return null;
            case 6:
                setEditFocusOutCheck();
                return null;
            case 7:
                // args must hold at least two entries, each a String or null; otherwise indexing
                // or the casts throw.
                setFixedText((String) args[0], (String) args[1]);
                return null;
            case 11:
                init((Context) args[0]);
                return null;
            case 12:
                // The boolean result is autoboxed to Boolean to fit the Object return type.
                return isFocused();
            default:
                return null;
        }
    }

    // checked 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates.
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so their method
        // still ends on every path.
        throw (T) thrown;
    }

}
