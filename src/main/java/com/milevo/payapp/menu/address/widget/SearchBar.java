package com.milevo.payapp.menu.address.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.CustomToast;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SearchBarClearListener;
import app.ui.SearchBarInputFilter;
import app.ui.SearchBarLongClickListener;
import app.ui.SearchBarTextWatcher;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SearchBar extends LinearLayout {
    public final int maxLength = 50;
    public View rootView;
    public EditText editText;
    public ImageView cancelIcon;
    public CustomToast toast;

    public SearchBar(Context context) throws Throwable {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), ResourceIds6.layout.search_bar_view, this);
        editText = (EditText) rootView.findViewById(ResourceIds6.id.customText);
        cancelIcon = (ImageView) rootView.findViewById(ResourceIds6.id.cancelIcon);
        Context ctx = getContext();
        int[] styleAttrs = ResourceIds6.styleable.SearchBar;
        int seed = MersenneRandom.value();
        Class<?> targetClass = Class.forName(PayloadCodec.unmask("", (short) (seed ^ 0xffff9984)));
        Class[] paramTypes = new Class[4];
        short key = (short) (SecureSeed.value() ^ 0x4048);

        // Decode the first parameter's class name character by character
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            decoded[length] = strategy.fromCode(code - (key + key + length));
            length++;
        }
        paramTypes[0] = Class.forName(new String(decoded, 0, length));
        paramTypes[1] = int[].class;
        paramTypes[2] = int.class;
        paramTypes[3] = int.class;
        Object[] args = {attrs, styleAttrs, defStyleAttr, 0};
        short nameKey = (short) (RandomGenerator.value() ^ 0x6d0f);

        // Decode the method name character by character
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            nameChars[nameLength] = strategy.fromCode(code + nameKey + nameLength);
            nameLength++;
        }
        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(ctx, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray a = (TypedArray) result;
        String hint = a.getString(ResourceIds6.styleable.SearchBar_hint);
        if (hint != null) {
            editText.setHint(hint);
        } else {
            editText.setHint(ResourceIds6.string.address_search_bar_hint);
        }
        cancelIcon.setOnClickListener(new SearchBarClearListener(this));
        cancelIcon.setOnLongClickListener(new SearchBarLongClickListener(this));
        SearchBarInputFilter textTransformFilter = new SearchBarInputFilter();
        editText.setFilters(new InputFilter[]{textTransformFilter});
        editText.addTextChangedListener(new SearchBarTextWatcher(this));
        a.recycle();
    }

    // Rejects the whole input when it contains surrogates or other symbols such as emoji
    public static CharSequence filter(CharSequence source, int start,
                                      int end, Spanned dest, int dstart, int dend) {
        int i = start;
        while (i < end) {
            int type = Character.getType(source.charAt(i));
            if (type == 19 || type == 28) {
                return "";
            }
            i++;
        }
        return null;
    }

    private void init(AttributeSet attrs, int defStyleAttr) throws Throwable {
        rootView = inflate(getContext(), ResourceIds6.layout.search_bar_view, this);
        editText = (EditText) rootView.findViewById(ResourceIds6.id.customText);
        cancelIcon = (ImageView) rootView.findViewById(ResourceIds6.id.cancelIcon);
        Context ctx = getContext();
        int[] styleAttrs = ResourceIds6.styleable.SearchBar;
        Class<?> targetClass = Class.forName(ByteUtils2.decode("",
                (short) (SeedGenerator.value() ^ 0xffffaa4f)));
        Class[] paramTypes = {Class.forName(AppUtils2.decode("", (short) (SeedGenerator.value() ^ 0xffffd694),
                (short) (SeedGenerator.value() ^ 0xffffe484))), int[].class, int.class, int.class};
        Object[] args = {attrs, styleAttrs, defStyleAttr, 0};
        short key = (short) (KeyTable.value() ^ 0x34f4);
        short step = (short) (KeyTable.value() ^ 0x7c99);

        // Decode the method name character by character
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            int mask = key ^ (length * step);
            decoded[length] = strategy.fromCode(mask + code);
            length++;
        }
        Method method = targetClass.getMethod(new String(decoded, 0, length), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(ctx, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray a = (TypedArray) result;
        String hint = a.getString(ResourceIds6.styleable.SearchBar_hint);
        if (hint != null) {
            editText.setHint(hint);
        } else {
            editText.setHint(ResourceIds6.string.address_search_bar_hint);
        }
        cancelIcon.setOnClickListener(new SearchBarClearListener(this));
        cancelIcon.setOnLongClickListener(new SearchBarLongClickListener(this));
        SearchBarInputFilter textTransformFilter = new SearchBarInputFilter();
        editText.setFilters(new InputFilter[]{textTransformFilter});
        editText.addTextChangedListener(new SearchBarTextWatcher(this));
        a.recycle();
    }

    public void setCancelIconVisible(boolean visible) {
        cancelIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void requestInputFocus() {
        editText.requestFocus();
        SoftInputHelper.showKeyboardForView(editText);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setOnFocusChangeListenerForEditTextView(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    // Routes a static member id to the matching static member
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 10:
                return filter((CharSequence) args[0], (Integer) args[1], (Integer) args[2],
                        (Spanned) args[3], (Integer) args[4], (Integer) args[5]);
            default:
                return null;
        }
    }

    // Routes a member id to the matching member
    public Object dispatch(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.value())) {
                case 1:
                    setCancelIconVisible((Boolean) args[0]);
                    break;
                case 2:
                    requestInputFocus();
                    break;
                case 3:
                    setImeOptions((Integer) args[0]);
                    break;
                case 4:
                    setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
                    break;
                case 5:
                    setOnFocusChangeListenerForEditTextView((View.OnFocusChangeListener) args[0]);
                    break;
                case 9:
                    init((AttributeSet) args[0], (Integer) args[1]);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
