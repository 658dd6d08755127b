/*
 * Provides an amount entry field with a point marker inside a FrameLayout. The constructor decodes
 * a log prefix, then looks up by reflection a two-argument method, calls it on getContext() with
 * the attribute set and the view's styleable array, reads the editorHint attribute from the
 * returned TypedArray and recycles it. Only after that does it inflate the layout, find the editor
 * and point views, apply the hint and attach the text watcher. setNumber stores the value that
 * setAmount later formats into the editor. dispatch maps numeric action ids onto the public
 * methods.
 */
package com.milevo.payapp.menu.mealticket.bring.widget;
import app.ui.StringUtils2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.AmountFormatter;
import app.ui.AmountTextWatcher;
import app.ui.CodePointMapper;
import app.ui.ConstantDecoder;
import app.ui.DelayedAction;
import app.ui.ErrorLogger;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.SoftInputHelper;
import app.ui.OffsetSource;
import com.milevo.payapp.R;
import app.ui.SeedSource;
import app.ui.StepSource;
import app.ui.StringCursor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketInputAmountPointView extends FrameLayout
{
    public static final String DEFAULT_TEXT;
    public static final int MAX_AMOUNT = 10000000;

    public Context context;
    public EditText editor;
    public TextView pointView;
    /**
     * Starts empty, so no hint is applied unless the styled attribute supplies one.
     */
    public String editorHint = "";
    public String amountText = "";
    /**
     * Written only by setNumber; setAmount formats this value, not its own argument.
     */
    public int number = 0;

    public DelayedAction amountAlertListener;
    /**
     * Created during field initialisation, before the constructor body runs, with this view passed
     * in; it is attached to the editor only at the end of the constructor.
     */
    public TextWatcher textWatcher = new AmountTextWatcher(this);

    static
    {
        int keySeed = KeySource.value();
        // 1483522314 is 0x586cc10a, so the mask is the KeySource value XOR 0x586cc10a, and the
        // decoder key is that mask XOR an OffsetSource value.
        int mask = (keySeed | 0x586cc10a) & (~keySeed | ~1483522314);
        int offsetSeed = OffsetSource.value();
        DEFAULT_TEXT = ConstantDecoder.decode("",
                (short) (~mask & offsetSeed | ~offsetSeed & mask));
    }

    /**
     * Every constructor declares Throwable because the three-argument one rethrows whatever the
     * reflective call throws.
     */
    public MealTicketInputAmountPointView(Context context) throws Throwable
    {
        this(context, null);
    }

    public MealTicketInputAmountPointView(Context context, AttributeSet attrs) throws Throwable
    {
        this(context, attrs, 0);
    }

    public MealTicketInputAmountPointView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable
    {
        super(context, attrs, defStyleAttr);

        // Prefix for the error log message, decoded at runtime
        short prefixKey = (short) (SeedSource.value() ^ 0x41ed);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext())
        {
            int codePoint = prefixCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // (k & n) + (k | n) is k + n, and the loop adds the offset to it without +, so each
            // character is offset + key + position; key 3 at position 2 adds 5.
            int sum = (prefixKey & prefixLength) + (prefixKey | prefixLength);
            while (offset != 0)
            {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            prefixChars[prefixLength] = mapper.fromOffset(sum);
            prefixLength++;
        }
        String logPrefix = new String(prefixChars, 0, prefixLength);

        // Styled attributes are obtained reflectively; class and method names are decoded at runtime
        Context styledContext = getContext();
        int[] styleable = R.styleable.MealTicketInputAmountPointView;
        short ownerKey = (short) (KeySource.value() ^ 0xffffb5df);
        int[] ownerChars = new int["".length()];
        StringCursor ownerCursor = new StringCursor("");
        int ownerLength = 0;
        while (ownerCursor.hasNext())
        {
            int codePoint = ownerCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int doubled = ownerKey;
            int carry = ownerKey;
            // Doubles the key with the carry loop; adding the key again gives three times the key,
            // and the position is added next.
            while (carry != 0)
            {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int tripled = doubled + ownerKey;
            int sum = (tripled & ownerLength) + (tripled | ownerLength);
            while (offset != 0)
            {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            ownerChars[ownerLength] = mapper.fromOffset(sum);
            ownerLength++;
        }
        Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
        // The first parameter type is a decoded class name and the second is int[], matching the
        // arguments attrs and styleable in that order.
        Class[] parameterTypes = new Class[2];
        short parameterBase = (short) (KeySource.value() ^ 0xffffea94);
        int parameterSeed = KeySource.value();
        // ~-26433 is 26432, or 0x6740, so the shift is the complement of the seed XOR 0x6740. Each
        // character subtracts base + position and then adds this shift through the carry loop.
        short parameterShift = (short) (~-26433 & parameterSeed | ~parameterSeed & ~0x6740);
        int[] parameterChars = new int["".length()];
        StringCursor parameterCursor = new StringCursor("");
        int parameterLength = 0;
        while (parameterCursor.hasNext())
        {
            int codePoint = parameterCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int sum = mapper.toOffset(codePoint) - ((parameterBase & parameterLength) + (parameterBase | parameterLength));
            int carry = parameterShift;
            while (carry != 0)
            {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            parameterChars[parameterLength] = mapper.fromOffset(sum);
            int increment = 1;
            // Adds 1 to parameterLength with the same carry loop, as the other decoding loops do
            // with ++.
            while (increment != 0)
            {
                int partial = parameterLength ^ increment;
                increment = (parameterLength & increment) << 1;
                parameterLength = partial;
            }
        }
        parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        int methodBaseSeed = StepSource.value();
        // 20388 is 0x4fa4 and 28414 is 0x6efe, so base and step are each the complement of a
        // StepSource value XOR that constant. Each character adds base XOR (position * step) to
        // its offset.
        short methodBase = (short) (~-20389 & methodBaseSeed | ~methodBaseSeed & ~0x4fa4);
        int methodStepSeed = StepSource.value();
        short methodStep = (short) (~-28415 & methodStepSeed | ~methodStepSeed & ~0x6efe);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext())
        {
            int codePoint = methodCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int shift = methodLength * methodStep;
            int sum = (shift | methodBase) & (~shift | ~methodBase);
            while (offset != 0)
            {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            methodChars[methodLength] = mapper.fromOffset(sum);
            int increment = 1;
            while (increment != 0)
            {
                int partial = methodLength ^ increment;
                increment = (methodLength & increment) << 1;
                methodLength = partial;
            }
        }
        // getMethod matches only a public method whose parameter types equal these two exactly.
        Method obtainMethod = owner.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try
        {
            obtainMethod.setAccessible(true);
            result = obtainMethod.invoke(styledContext, arguments);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
        // The reflective result must be a TypedArray, or this cast throws ClassCastException.
        TypedArray typedArray = (TypedArray) result;
        try
        {
            // TypedArray.getString returns null when the attribute is absent, so editorHint may
            // become null here instead of staying empty.
            editorHint = typedArray.getString(R.styleable.MealTicketInputAmountPointView_editorHint);
        }
        catch(Exception e)
        {
            // Runs only if reading the attribute threw; the log tag is decoded by subtracting a
            // KeyTable entry XOR (base + position * step) from each character.
            short tagBase = (short) (KeySource.value() ^ 0xffffb657);
            short tagStep = (short) (KeySource.value() ^ 0xfffff800);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext())
            {
                int codePoint = tagCursor.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short tableKey = KeyTable.keys[tagLength % KeyTable.keys.length];
                int sum = tagLength * tagStep;
                int carry = tagBase;
                while (carry != 0)
                {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                tagChars[tagLength] = mapper.fromOffset(offset - (tableKey ^ sum));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            ErrorLogger.printTrace(tag, new StringBuilder(logPrefix).append(e.getMessage()).toString());
        }
        finally
        {
            // In finally, so the TypedArray is recycled whether reading succeeded or not; it must
            // not be read after this.
            typedArray.recycle();
        }

        // Stored only after the attribute work, which used getContext() instead.
        this.context = context;

        inflate(this.context, R.layout.meal_ticket_amount_point_view, this);

        this.editor = (EditText) findViewById(R.id.editor);
        this.pointView = (TextView) findViewById(R.id.point);

        if(!StringUtils2.isEmpty(editorHint))
        {
            editor.setHint(editorHint);
        }

        // Attached last, once the editor exists and its hint is set.
        editor.addTextChangedListener(textWatcher);
    }

    public String getAmountText()
    {
        return amountText;
    }

    public void setEditText(String text)
    {
        editor.setText(text);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener)
    {
        editor.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener)
    {
        editor.setOnFocusChangeListener(listener);
    }

    /**
     * Zero or a negative argument hides the point marker while keeping its space, clears the
     * editor and restores the hint. A positive argument shows the marker, clears the hint and
     * writes AmountFormatter's text for the stored number field, so setNumber must run first with
     * the value to show.
     */
    public void setAmount(int number)
    {
        if(number <= 0)
        {
            pointView.setVisibility(View.INVISIBLE);
            editor.setText("");
            editor.setHint(editorHint);
        }
        else
        {
            pointView.setVisibility(View.VISIBLE);
            editor.setHint("");

            editor.setText(AmountFormatter.formatObject(this.number));
        }
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public void setAmountAlertListener(DelayedAction listener)
    {
        this.amountAlertListener = listener;
    }

    /**
     * Clears focus and then hides the soft keyboard for the editor.
     */
    public void clearEditorFocus()
    {
        editor.clearFocus();
        SoftInputHelper.hideKeyboardForView(editor);
    }

    // Routes a numeric action id to the methods above
    public Object dispatch(int action, Object... args)
    {
        String text = null;
        // Same divisor as in the other views' dispatch. Only case 1 returns a value, the current
        // amount text; the other listed cases return null after their call, and unlisted
        // remainders such as 8 to 11 return null without effect. Integer arguments are unboxed, so
        // a null one throws NullPointerException.
        switch (action % (0x586c8949 ^ KeySource.value()))
        {
            case 1:
                text = getAmountText();
                break;
            case 2:
                clearEditorFocus();
                break;
            case 3:
                setAmount((Integer) args[0]);
                break;
            case 4:
                setAmountAlertListener((DelayedAction) args[0]);
                break;
            case 5:
                setEditText((String) args[0]);
                break;
            case 6:
                setNumber((Integer) args[0]);
                break;
            case 7:
                setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
                break;
            case 12:
                setOnFocusChangeListener((View.OnFocusChangeListener) args[0]);
                break;
            default:
                return null;
        }
        return text;
    }

}
