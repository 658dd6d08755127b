/*
 * Shows a contact place name and a contact number in an inflated row, and wires the row's call
 * button to a CallButtonClickListener that receives this view. Inflating from XML builds a
 * TypedArray by loading a class and a method by computed names, then invoking that method on the
 * context with the attribute set and this view's styleable ids. It copies the two optional string
 * attributes into fields, recycles the array and then inflates the layout. The setters,
 * onAttachedToWindow and dispatch all funnel display updates through refresh, which writes the
 * fields into the text views only once inflateViews has assigned them.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CallButtonClickListener;
import app.ui.CharCodec;
import app.ui.DispatchKey;
import app.ui.ErrorLogger;
import app.ui.MaskKey;
import app.ui.OffsetKey;
import app.ui.OnContactInfoListener;
import app.ui.ResourceIds6;
import app.ui.SaltKey;
import app.ui.SeedKey;
import app.ui.ShiftKey;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopProductContactInfoRowView extends LinearLayout
{
    /**
     * Assigned once in the static initializer and not read anywhere else in this class.
     */
    public static final String DECODED_VALUE;

    public String contactPlaceName;
    public String contactNumber;
    
    public View contentView;
    public TextView contactPlaceNameView;
    public TextView callNumberView;
    public LinearLayout callButton;
    
    public OnContactInfoListener contactListener;
    
    static
    {
        int seed = SeedKey.get();
        int mask = (0x74293dce | 0xad3a94df) & (~1948859854 | ~-1388669729);
        // (a | b) & (~a | ~b) is a bitwise XOR, so key is seed XOR mask; the same identity gives
        // step, offset and multiplier here and recurs across both classes.
        int key = (seed | mask) & (~seed | ~mask);
        int step = MaskKey.get() ^ (0x36ebf1fa | 0x800895c3) & (~921432570 | ~-2146921021);
        int dispatchBase = DispatchKey.get();
        short offset = (short) ((dispatchBase | key) & (~dispatchBase | ~key));
        int dispatchBase2 = DispatchKey.get();
        short multiplier = (short) ((dispatchBase2 | step) & (~dispatchBase2 | ~step));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Each code point is mapped through its CharCodec, lowered by offset XOR (index *
        // multiplier), and stored at the same index; length ends as the number of characters
        // written.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = length * multiplier;
            codes[length] = codec.fromCode(code - (~offset & shift | ~shift & offset));
            length++;
        }
        DECODED_VALUE = new String(codes, 0, length);
    }
    
    public GiftShopProductContactInfoRowView(Context context)
    {
        // Passes null attrs down, so the reflective call in the three-argument constructor
        // receives a null attribute set as its first argument.
        this(context, null);
    }
    
    public GiftShopProductContactInfoRowView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public GiftShopProductContactInfoRowView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        // init: the attributes are read through a method looked up by reflection
        
        TypedArray typedArray;
        // Any Throwable from the class lookup, the method lookup or the invoked method is rethrown
        // unchecked through sneakyThrow, so construction stops instead of continuing without a
        // TypedArray.
        try {
            Context currentContext = getContext();
            int[] styleableIds = ResourceIds6.styleable.GiftShopProductContactInfoRowView;
            short classOffset = (short) (OffsetKey.get() ^ 0x1514);
            short classShift = (short) (OffsetKey.get() ^ 0x6c17);
            int[] classNameCodes = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int ch = classNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is lowered by classOffset plus its index, then lowered again by
                // classShift.
                classNameCodes[classNameLength] = codec.fromCode(codec.toCode(ch) - (classOffset + classNameLength) - classShift);
                // This carry loop adds 1 to classNameLength, using XOR for the partial sum and a
                // shifted AND for the carry.
                int carry = 1;
                while (carry != 0) {
                    int sum = classNameLength ^ carry;
                    carry = (classNameLength & carry) << 1;
                    classNameLength = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            // The parameter types pair a class loaded by computed name with int[], matching the
            // argument array of attrs and styleableIds built next.
            Class<?>[] parameterTypes = {Class.forName(TextDecoder.decode("", (short) (SaltKey.get() ^ 0x2f34))),
                    int[].class};
            Object[] arguments = {attrs, styleableIds};
            int shiftBase = ShiftKey.get();
            short methodKey = (short) ((shiftBase | 0xffff8e6d) & (~shiftBase | ~-29075));
            int[] methodNameCodes = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int ch = methodNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The per-index key cycles through ShortTable.values by index modulo the table
                // length. Because (a & b) + (a | b) equals a + b, mixed is 2 * methodKey + index.
                short tableKey = ShortTable.values[methodNameLength % ShortTable.values.length];
                int doubled = methodKey + methodKey;
                int mixed = (doubled & methodNameLength) + (doubled | methodNameLength);
                // value is mixed XOR tableKey; the loop below then adds the character's code to
                // it, using the same XOR-and-carry addition.
                int value = ~mixed & tableKey | ~tableKey & mixed;
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                methodNameCodes[methodNameLength] = codec.fromCode(value);
                // (n & 1) + (n | 1) equals n + 1, so this advances the index by one.
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            Method method = targetClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // An InvocationTargetException is unwrapped so that the invoked method's own
                // exception reaches the outer catch rather than the wrapper.
                result = method.invoke(currentContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            typedArray = (TypedArray) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        
        // Each attribute is copied only when present, so a missing attribute leaves its field
        // null. An exception logs its message and skips the remaining reads, but the finally block
        // still recycles the array.
        try {
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductContactInfoRowView_contactPlaceName)) {
                this.contactPlaceName = typedArray.getString(ResourceIds6.styleable.GiftShopProductContactInfoRowView_contactPlaceName);
            }
            
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductContactInfoRowView_contactNumber)) {
                this.contactNumber = typedArray.getString(ResourceIds6.styleable.GiftShopProductContactInfoRowView_contactNumber);
            }
        }
        catch (Exception e) {
            int saltBase = SaltKey.get();
            ErrorLogger.printTrace(StringDecoder.decode("", (short) ((saltBase | 0x25ea) & (~saltBase | ~9706))), e.getMessage());
        }
        
        finally {
            // The array must not be used after recycle; every read above happens before this
            // point.
            typedArray.recycle();
        }
        
        // inflate and initialize
        inflateViews();
    }
    
    /**
     * The fields are set only after this(context) has already inflated the views, and no refresh
     * is called here. They appear on screen once onAttachedToWindow or a setter runs refresh.
     */
    public GiftShopProductContactInfoRowView(Context context, String contactPlaceName, String contactNumber)
    {
        this(context);

        this.contactPlaceName = contactPlaceName;
        this.contactNumber = contactNumber;
    }
    
    private void inflateViews()
    {
        // Because this view is passed as the root, the layout is attached to it and contentView
        // refers to this view itself.
        contentView = inflate(getContext(), ResourceIds6.layout.gift_shop_product_contact_info_row, this);
        
        contactPlaceNameView = (TextView)contentView.findViewById(ResourceIds6.id.contact_tel_no_text_view);
        callNumberView = (TextView)contentView.findViewById(ResourceIds6.id.call_number_text_view);
        callButton = (LinearLayout)contentView.findViewById(ResourceIds6.id.call_button);
        
        // A single listener instance, holding this row, handles call button clicks.
        callButton.setOnClickListener(new CallButtonClickListener(this));
    }
    
    public void setOnContactInfoListener(OnContactInfoListener contactListener)
    {
        this.contactListener = contactListener;
    }
    
    /**
     * Replaces a null number with an empty string and stores it, so the field stays non-null until
     * a setter or dispatch assigns null again.
     */
    public String getContactNumber()
    {
        if (this.contactNumber == null) {
            this.contactNumber = "";
        }
        
        return contactNumber;
    }

    public void setContactNumber(String contactNumber)
    {
        this.contactNumber = contactNumber;
        
        refresh();
    }

    public void setContactPlaceName(String contactPlaceName)
    {
        this.contactPlaceName = contactPlaceName;
        
        refresh();
    }
    
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        
        refresh();
    }

    private void refresh()
    {
        // Guards calls that arrive before inflateViews has assigned the views; in that case
        // nothing is rendered.
        if (contentView == null || contactPlaceNameView == null || callNumberView == null) {
            return;
        }

        // Normalizes a null place name to an empty string and stores it, just as getContactNumber
        // does for the number.
        if (contactPlaceName == null) {
            contactPlaceName = "";
        }
        
        contactPlaceNameView.setText(contactPlaceName);
        callNumberView.setText(getContactNumber());
    }
    
    // Entry point that selects an operation by numeric code
    public Object dispatch(int code, Object... args)
    {
        // The code is taken modulo 0x586c8949 XOR DispatchKey.get(). Remainders 1–4 and 10–12
        // select an action, and any other remainder returns null. For example, with a divisor of
        // 100, code 103 selects case 3. A negative code gives a non-positive remainder and falls
        // to default.
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return getContactNumber();
            case 2:
                // args must hold at least one element of the expected type; otherwise the cast or
                // the index access throws.
                contactNumber = (String) args[0];
                refresh();
                break;
            case 3:
                contactPlaceName = (String) args[0];
                refresh();
                break;
            case 4:
                contactListener = (OnContactInfoListener) args[0];
                break;
            case 10:
                inflateViews();
                break;
            case 11:
                refresh();
                break;
            case 12:
                // Mirrors onAttachedToWindow by calling the superclass hook directly before
                // refreshing.
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                return null;
        }
        return null;
    }
    
    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
