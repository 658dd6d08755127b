/*
 * A LinearLayout showing one sharing option as an icon and a label, both taken from a
 * SHARING_TYPE. Each lifecycle callback, accessor and private helper passes a fixed opcode to
 * handleCall. Its cases inflate the layout and wire the click listener, read the type from XML
 * attributes, copy the type's icon and label into the views, or store fields. Setting the type and
 * attaching to a window both redraw the views, and detaching clears the click-listener field. The
 * context methods that read attributes and resolve the label are found by names decoded at run
 * time and called reflectively.
 */
package com.milevo.payapp.widget.dialog.sharing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SharingIconClickListener;
import app.ui.SharingListener;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.AppResources5;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoSharingIconView extends LinearLayout {
    public static final String decodedText;
    public SharingListener listener;
    public SHARING_TYPE sharingType;
    public View rootView;
    public View iconButton;
    public ImageView iconImageView;
    public TextView labelTextView;
    /**
     * Shared with SharingIconClickListener, which receives this view. It is attached to iconButton
     * when the layout is inflated.
     */
    public View.OnClickListener iconClickListener = new SharingIconClickListener(this);

    static {
        // Decodes the obfuscated constant with runtime-derived keys
        int i = 0x3a046984 ^ 0xc5fbef8b;
        int seed = SecureSeed.nextInt();
        int i1 = ~1382719416 & seed | ~seed & 0x526a9fb8;
        int key1 = SeedGenerator.getCachedInt();
        int key2 = SeedGenerator.getCachedInt();
        // As elsewhere in this file, (a | b) & (~a | ~b) and ~a & b | ~b & a both equal a ^ b. So
        // the shorts are key1 ^ i and key2 ^ i1, each cut to 16 bits.
        decodedText = ByteUtils2.decode("",
                (short) (~i & key1 | ~key1 & i), (short) ((key2 | i1) & (~key2 | ~i1)));
    }

    public PaycoSharingIconView(Context context) {
        super(context);
        // Only inflates here. With no AttributeSet, no type is read, so sharingType stays null
        // until it is set.
        initView();
    }

    public PaycoSharingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read after inflation, but reading them does not redraw. The views are
        // filled when the view is attached or the type is set.
        initView();
        readStyledAttributes(attrs);
    }

    public PaycoSharingIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readStyledAttributes(attrs);
    }

    public PaycoSharingIconView(Context context, SHARING_TYPE type) {
        super(context);
        // The type is stored before inflation. The inflating case does not draw it, so the icon
        // and label appear on attach.
        this.sharingType = type;
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(133443);
    }

    @Override
    public void onDetachedFromWindow() {
        handleCall(84924);
    }

    private void refreshView() {
        handleCall(157702);
    }

    private void readStyledAttributes(AttributeSet attrs) {
        handleCall(1140231, attrs);
    }

    private void initView() {
        handleCall(266870);
    }

    public SharingListener getOnPaycoSharingIconListener() {
        return (SharingListener) handleCall(218341);
    }

    public SHARING_TYPE getSharingType() {
        return (SHARING_TYPE) handleCall(642892);
    }

    public void setOnPaycoSharingIconListener(SharingListener listener2) {
        handleCall(630763, listener2);
    }

    public void setSharingType(SHARING_TYPE sharingType2) {
        handleCall(303254, sharingType2);
    }

    public Object dispatchCall(int opCode, Object... args) {
        return handleCall(opCode, args);
    }

    // Operations are selected by the remainder of the opcode against a runtime key
    private Object handleCall(int opCode, Object... args) {
        // Any Throwable, including checked reflection exceptions, goes to sneakyRethrow, so it
        // leaves this method without a throws clause.
        try {
            switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    return this.listener;
                case 2:
                    return this.sharingType;
                case 3:
                    // Storing the listener does not refresh, because the redraw case never reads
                    // it.
                    this.listener = (SharingListener) args[0];
                    return null;
                case 4:
                    this.sharingType = (SHARING_TYPE) args[0];
                    // refreshView re-enters handleCall with its own opcode, so the redraw also
                    // goes through the runtime divisor.
                    refreshView();
                    return null;
                case 10:
                    // With this as root, inflate attaches the layout and returns this view. So
                    // rootView and this are the same object, and the lookups below search the
                    // children just added.
                    this.rootView = inflate(getContext(), AppResources5.layout.payco_sharing_icon_view, this);
                    this.iconButton = this.rootView.findViewById(AppResources5.id.sharing_icon_button);
                    this.iconImageView = (ImageView) this.rootView.findViewById(AppResources5.id.sharing_icon_image_view);
                    this.labelTextView = (TextView) this.rootView.findViewById(AppResources5.id.sharing_label_text_view);
                    // The listener field is set by its initialiser before any constructor body
                    // runs, so it is not null when attached here.
                    this.iconButton.setOnClickListener(this.iconClickListener);
                    return null;
                case 11:
                    {
                        AttributeSet attrs = (AttributeSet) args[0];
                        Context context = getContext();
                        int[] styleable = AppResources5.styleable.PaycoSharingIconView;
                        short s = (short) (SeedProvider3.nextInt() ^ 0x3c39);
                        int seed = SeedProvider3.nextInt();
                        // s and s1 key the loop below. The code point at index n is shifted back
                        // by ShortTable.values[n mod table length] ^ (n * s1 + s), because (a & b)
                        // + (a | b) equals a + b and the masked form is an XOR. At index 0 the
                        // shift is just ShortTable.values[0] ^ s.
                        short s1 = (short) ((seed | 0x63ea) & (~seed | ~25578));
                        // Decodes the class name of the context
                        int[] classChars = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int i1 = 0;
                        while (cursor1.hasNext()) {
                            int i2 = cursor1.next();
                            // ShiftStrategy.of picks a strategy from the code point, and the key
                            // is subtracted from its offset before mapping back to a code point.
                            ShiftStrategy k = ShiftStrategy.of(i2);
                            int offset = k.toOffset(i2);
                            short s2 = ShortTable.values[i1 % ShortTable.values.length];
                            int i3 = i1 * s1;
                            int i4 = (i3 & s) + (i3 | s);
                            classChars[i1] = k.fromOffset(offset - ((s2 | i4) & (~s2 | ~i4)));
                            i1++;
                        }
                        // i1 ends as the number of code points decoded, so only the filled part of
                        // the array becomes the class name.
                        Class<?> contextClass = Class.forName(new String(classChars, 0, i1));
                        Class[] paramTypes = new Class[2];
                        int seed1 = PcgRandom.nextInt();
                        int seed2 = PcgRandom.nextInt();
                        paramTypes[0] = Class.forName(StringDecoder2.decode("",
                                (short) (~16660 & seed1 | ~seed1 & 0x4114), (short) ((seed2 | 0x5b5e) & (~seed2 | ~23390))));
                        // The method looked up must take a class named by the decoded string plus
                        // an int[], matching invokeArgs of attrs and the styleable array.
                        paramTypes[1] = int[].class;
                        Object[] invokeArgs = {attrs, styleable};
                        int seed3 = RandomGenerator.nextInt();
                        // For the method name, the shift at index n is s2 ^ n, with no ShortTable
                        // entry; (i2 & 1) + (i2 | 1) is i2 + 1.
                        short s2 = (short) ((seed3 | 0xffffc877) & (~seed3 | ~-14217));
                        // Decodes the method name to call on the context
                        int[] methodChars = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int i2 = 0;
                        while (cursor2.hasNext()) {
                            int i3 = cursor2.next();
                            ShiftStrategy k = ShiftStrategy.of(i3);
                            methodChars[i2] = k.fromOffset(k.toOffset(i3) - (s2 ^ i2));
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, i2), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the caller see the
                            // exception thrown inside the invoked method, which the outer catch
                            // then rethrows unchecked.
                            throw e.getCause();
                        }
                        TypedArray typedArray = (TypedArray) result;
                        try {
                            // The stored int indexes SHARING_TYPE.values(), and getInt's default 0
                            // picks the first constant when the attribute is absent. An index
                            // outside the enum throws, is caught and logged with a decoded tag,
                            // and sharingType keeps its earlier value.
                            this.sharingType = SHARING_TYPE.values()[typedArray.getInt(AppResources5.styleable.PaycoSharingIconView_sharingType, 0)];
                        } catch (Exception error) {
                            int seed4 = SeedGenerator.getCachedInt();
                            int seed5 = SeedGenerator.getCachedInt();
                            String tag = TextDecoder.decode("", (short) (~-28726 & seed4 | ~seed4 & ~0x7035),
                                    (short) ((seed5 | 0xffff8e2c) & (~seed5 | ~-29140)));
                            ErrorLogger.logError(tag, error.getMessage(), error);
                        } finally {
                            // Recycling in finally returns the TypedArray whether or not reading
                            // the type failed; it must not be used after this.
                            typedArray.recycle();
                        }
                        return null;
                    }
                case 12:
                    // A missing view or a null type makes this case return null without changes,
                    // so it does nothing before inflation or before a type is known.
                    if (this.rootView != null) {
                        ImageView view = this.iconImageView;
                        if (view != null && this.labelTextView != null) {
                            SHARING_TYPE type = this.sharingType;
                            if (type == null) {
                                return null;
                            }
                            view.setImageResource(type.getIconDrawableRes());
                            TextView labelView = this.labelTextView;
                            Context context = getContext();
                            int labelStringRes = this.sharingType.getLabelStringRes();
                            // Here the class-name shift at index n is ShortTable.values[n mod
                            // length] ^ (s + n), and each step advances n by one.
                            short s = (short) (SeedGenerator.getCachedInt() ^ 0xffffd758);
                            // Decodes the class name of the context
                            int[] classChars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int i1 = 0;
                            while (cursor.hasNext()) {
                                int i2 = cursor.next();
                                ShiftStrategy k = ShiftStrategy.of(i2);
                                int offset = k.toOffset(i2);
                                short s1 = ShortTable.values[i1 % ShortTable.values.length];
                                int i3 = s;
                                int i4 = i1;
                                // Adds i1 to s without the + operator
                                while (i4 != 0) {
                                    int i5 = i3 ^ i4;
                                    i4 = (i3 & i4) << 1;
                                    i3 = i5;
                                }
                                classChars[i1] = k.fromOffset(offset - (~i3 & s1 | ~s1 & i3));
                                i1 = (i1 & 1) + (i1 | 1);
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, i1));
                            Class[] paramTypes = {int.class};
                            Object[] invokeArgs = {labelStringRes};
                            short s1 = (short) (RandomGenerator.nextInt() ^ 0xffffcb1e);
                            int seed = RandomGenerator.nextInt();
                            // The looked-up method takes one int and is called with the type's
                            // label string resource. Its result is cast to String and shown as the
                            // label.
                            Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("", s1,
                                    (short) ((seed | 0xffff99a2) & (~seed | ~-26206))), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            labelView.setText((String) result);
                        }
                    }
                    return null;
                case 13:
                    super.onAttachedToWindow();
                    refreshView();
                    return null;
                case 14:
                    super.onDetachedFromWindow();
                    // Only the field is cleared; iconButton keeps the listener it was given at
                    // inflation.
                    this.iconClickListener = null;
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Declared to return RuntimeException so it can follow throw, but it never returns.
            throw sneakyRethrow(th);
        }
    }

    /**
     * T is erased, so the cast is unchecked, and any Throwable, checked or not, is thrown as it is
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
