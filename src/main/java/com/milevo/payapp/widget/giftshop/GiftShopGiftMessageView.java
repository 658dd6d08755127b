/*
 * Shows a read-only gift message field under a title, in a LinearLayout filled from a layout
 * resource, with taps on a holder view sent to a GiftMessageClickListener built with this view.
 * The public setters and onAttachedToWindow each pass a fixed code and their arguments to handle.
 * handle picks a case from the remainder of that code modulo a divisor computed at run time. The
 * refresh case copies the stored text into the edit field. It then sets the title to a string
 * fetched by a reflective call on the Context, with the resource id and the text length as
 * arguments.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CertificateUtil;
import app.ui.GiftMessageClickListener;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ResultListener11;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopGiftMessageView extends LinearLayout {
    /**
     * Holds the trimmed message and starts empty, so a refresh before setMessage shows an empty
     * field and formats the title with length 0.
     */
    public String text = "";

    public View mainView;

    public TextView titleTextView;
    public EditText messageEditText;
    public View clickableLayout;

    public ResultListener11 giftMessageListener;

    public OnClickListener onClickListener;

    public static final String defaultText;

    static {
        // The static block mixes constants with a SeedGenerator value into a 16-bit key and passes
        // it to CertificateUtil.decodeText.
        int mask = (0x547da705 | 0x49f77397) & (~1417520901 | ~1240953751);
        int key = ~495616146 & mask | ~mask & 0x1d8a8092;
        int seed = SeedGenerator.getIntValue();
        defaultText = CertificateUtil.decodeText("", (short) (~key & seed | ~seed & key));
    }

    public GiftShopGiftMessageView(Context context) {
        this(context, null);
    }

    public GiftShopGiftMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopGiftMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is created before inflation and attached to the clickable holder once the
        // holder view is found.
        onClickListener = new GiftMessageClickListener(this);
        mainView = inflate(getContext(), ResourceIds6.layout.gift_shop_gift_message_view, this);
        titleTextView = (TextView) mainView.findViewById(ResourceIds6.id.gift_message_title_text_view);
        messageEditText = (EditText) mainView.findViewById(ResourceIds6.id.gift_message_edit_text);
        // A null key listener stops the EditText from taking typed input, so its content changes
        // only when the refresh case writes the stored text.
        messageEditText.setKeyListener(null);
        clickableLayout = mainView.findViewById(ResourceIds6.id.clickable_holder);
        clickableLayout.setOnClickListener(onClickListener);
    }

    // Routes each operation code to its handler.
    private Object handle(int code, Object... args) {
        try {
            // Each public method passes a fixed code that is reduced modulo this run-time divisor,
            // and the remainder selects the case. Remainders with no case return null without side
            // effects.
            switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
                case 1:
                    // A null message throws NullPointerException here, which the catch below
                    // passes on unchanged.
                    text = ((String) args[0]).trim();
                    refreshViews();
                    break;
                case 2:
                    giftMessageListener = (ResultListener11) args[0];
                    break;
                case 7:
                    // The refresh does nothing until the views are found, and it stops before
                    // touching the title when the edit text is missing.
                    if (mainView != null && titleTextView != null) {
                        EditText editText = messageEditText;
                        if (editText == null) {
                            break;
                        }
                        editText.setText(text);
                        Context context = getContext();
                        int titleRes = ResourceIds6.string.gift_shop_gift_message_title;
                        // The title is formatted with the length of the trimmed text. For example,
                        // "  hi " is stored as "hi", giving 2.
                        Object[] formatArgs = {text.length()};
                        int seed = SeedGenerator.getIntValue();
                        // This equals seed XOR 19880, cut to 16 bits. A seed of 0 gives 19880. The
                        // offset below is likewise seed1 XOR 14085.
                        short key = (short) (~19880 & seed | ~seed & 0x4da8);
                        int seed1 = SeedGenerator.getIntValue();
                        short offset = (short) ((seed1 | 0x3705) & (~seed1 | ~14085));
                        // Resolve the target class and method by decoded name and call it reflectively.
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // (key & i) + (key | i) equals key + i. For example, key 3 and i 5
                            // give 1 + 7 = 8, so each character is transformed from key + index +
                            // measured value + offset.
                            classChars[classIndex] = strategy.transform((key & classIndex) + (key | classIndex) + strategy.measure(ch) + offset);
                            // Increments the index by bitwise addition.
                            int carry = 1;
                            // Tracing index 3: sum 2, carry 2; sum 0, carry 4; sum 4, carry 0. The
                            // loop ends with index 4.
                            while (carry != 0) {
                                int sum = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = sum;
                            }
                        }
                        // Only the first classIndex entries form the class name. A missing class
                        // raises ClassNotFoundException, which leaves through rethrow.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                        // The method must be public and take (int, Object[]). It is invoked on the
                        // Context with the title resource id and the length argument array.
                        Class<?>[] paramTypes = {int.class, Object[].class};
                        Object[] callArgs = {titleRes, formatArgs};
                        short nameKey = (short) (SeedGenerator.getIntValue() ^ 0x255);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short tableValue = ShortTable.values[nameIndex % ShortTable.values.length];
                            int shift = nameKey + nameIndex;
                            // The mask expression is shift XOR tableValue, and the table index
                            // wraps by modulo, so names longer than the table reuse its entries.
                            nameChars[nameIndex] = strategy.transform(measured - (~shift & tableValue | ~tableValue & shift));
                            nameIndex++;
                        }
                        Method method = targetClass.getMethod(new String(nameChars, 0, nameIndex), paramTypes);
                        Object result;
                        try {
                            // InvocationTargetException is unwrapped so callers see the called
                            // method's own exception rather than the reflection wrapper.
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String titleText = (String) result;
                        titleTextView.setText(titleText);
                    }
                    break;
                case 8:
                    // The base attach runs first, and then the views are refreshed from the
                    // current text.
                    super.onAttachedToWindow();
                    refreshViews();
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked reflection exceptions included, leaves handle unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    private void refreshViews() {
        handle(885497);
    }

    @Override
    public void onAttachedToWindow() {
        handle(958278);
    }

    public void setMessage(String text) {
        handle(485201, text);
    }

    public void setOnMessageViewListener(ResultListener11 listener) {
        handle(1164482, listener);
    }

    /**
     * Gives outside code direct access to handle, with the same modulo selection applied to any
     * code it passes.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The unchecked cast to the type parameter T lets a checked Throwable be thrown without a
     * throws clause. The method never returns, and its return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
