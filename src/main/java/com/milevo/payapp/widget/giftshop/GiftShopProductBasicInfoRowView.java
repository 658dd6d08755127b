/*
 * A LinearLayout row that shows a title and a content string, taken either from XML attributes or
 * from code. The three-argument constructor resolves a method at runtime and invokes it on the
 * context with the attribute set and styleable ids. It reads title and content from the resulting
 * TypedArray, then inflates the row layout into this view and looks up both text views. setTitle,
 * setContent and onAttachedToWindow each call refreshViews, which copies the fields into the text
 * views once those exist; dispatch offers the same actions keyed by an integer code.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.DispatchSalt;
import app.ui.ErrorLogger;
import app.ui.MaskSalt;
import app.ui.DispatchSeed;
import app.ui.ResourceIds6;
import app.ui.DispatchSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.DispatchSeed;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopProductBasicInfoRowView extends LinearLayout {
    public static final String PLACEHOLDER;

    public String title;
    public String content;

    public View rootView;

    public TextView titleView;
    public TextView contentView;

    // Decoded at class load time
    static {
        // Each character is shifted by step minus (key + index), so the shift drops by one per
        // position: index 0 uses step - key, index 3 uses step - key - 3.
        int dispatchMask = DispatchSalt.value() ^ 0xa7932e65;
        short key = (short) (MaskSalt.value() ^ 0xffffb8d2);
        short step = (short) (MaskSalt.value() ^ dispatchMask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy codec = ShiftStrategy.of(c);
            chars[length] = codec.fromCode(codec.toCode(c) - (key + length) + step);
            length++;
        }
        PLACEHOLDER = new String(chars, 0, length);
    }

    public GiftShopProductBasicInfoRowView(Context context) {
        this(context, null);
    }

    public GiftShopProductBasicInfoRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopProductBasicInfoRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Any Throwable from lookup, invocation or inflation reaches the catch at the end and is
        // rethrown unchanged, so construction fails.
        try {
            Context ctx = getContext();
            int[] styleable = ResourceIds6.styleable.GiftShopProductBasicInfoRowView;

            // The styled attributes are obtained reflectively; class and method names are decoded at runtime
            short classKey = (short) (DispatchSeed.value() ^ 0x1a71);
            short classStep = (short) (DispatchSeed.value() ^ 0x1e1f);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.next();
                ShiftStrategy codec = ShiftStrategy.of(c);
                // Here the per-character shift is (index * classStep) XOR classKey, so it does not
                // change linearly along the string.
                classChars[classLength] = codec.fromCode(codec.toCode(c) + ((classLength * classStep) ^ classKey));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            Class<?>[] parameterTypes = new Class<?>[2];
            short attrKey = (short) (DispatchSalt.value() ^ 0xffffd4ab);
            short attrStep = (short) (DispatchSalt.value() ^ 0xffffb2b9);
            int[] attrChars = new int["".length()];
            StringCursor attrCursor = new StringCursor("");
            int attrLength = 0;
            while (attrCursor.hasNext()) {
                int c = attrCursor.next();
                ShiftStrategy codec = ShiftStrategy.of(c);
                // The ShortTable mask repeats with the index modulo the table length.
                short mask = ShortTable.values[attrLength % ShortTable.values.length];
                attrChars[attrLength] = codec.fromCode(codec.toCode(c) - (mask ^ (attrLength * attrStep + attrKey)));
                attrLength++;
            }
            // getMethod matches declared parameter types exactly, and the arguments array follows
            // the same order: the AttributeSet, then the styleable id array.
            parameterTypes[0] = Class.forName(new String(attrChars, 0, attrLength));
            parameterTypes[1] = int[].class;
            Object[] arguments = {attrs, styleable};

            short methodKey = (short) (DispatchSeed.value() ^ 0xffffb214);
            short methodStep = (short) (DispatchSeed.value() ^ 0xffffc3dc);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int c = methodCursor.next();
                ShiftStrategy codec = ShiftStrategy.of(c);
                short mask = ShortTable.values[methodLength % ShortTable.values.length];
                methodChars[methodLength] = codec.fromCode(codec.toCode(c) + ((methodKey + methodKey + methodLength * methodStep) ^ mask));
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(ctx, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping propagates the exception thrown inside the invoked method rather than
                // the reflection wrapper.
                throw e.getCause();
            }

            TypedArray a = (TypedArray) result;
            try {
                // The hasValue checks leave a field unchanged, so still null, when its attribute
                // is absent.
                if (a.hasValue(ResourceIds6.styleable.GiftShopProductBasicInfoRowView_title)) {
                    title = a.getString(ResourceIds6.styleable.GiftShopProductBasicInfoRowView_title);
                }

                if (a.hasValue(ResourceIds6.styleable.GiftShopProductBasicInfoRowView_content)) {
                    content = a.getString(ResourceIds6.styleable.GiftShopProductBasicInfoRowView_content);
                }
            } catch (Exception e) {
                short tagKey = (short) (DispatchSeed.value() ^ 0x1474);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    ShiftStrategy codec = ShiftStrategy.of(c);
                    tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagKey ^ tagLength));
                    tagLength++;
                }
                ErrorLogger.error(new String(tagChars, 0, tagLength), e.getMessage());
            } finally {
                // recycle runs on success and on failure; the TypedArray must not be used
                // afterwards.
                a.recycle();
            }

            // With this as the parent, the layout's children are attached here and the returned
            // view is this parent itself.
            rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_product_basic_info_row_view, this);

            titleView = (TextView) rootView.findViewById(ResourceIds6.id.title_text_view);
            contentView = (TextView) rootView.findViewById(ResourceIds6.id.content_text_view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The fields are set after inflation but not shown; the text appears when refreshViews next
     * runs, for example on attach.
     */
    public GiftShopProductBasicInfoRowView(Context context, String title, String content) {
        this(context);

        this.title = title;
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;

        refreshViews();
    }

    public void setContent(String content) {
        this.content = content;

        refreshViews();
    }

    private void refreshViews() {
        // Returns early while any view reference is missing, so calls made before inflation
        // finishes have no effect.
        if (rootView == null || titleView == null || contentView == null) return;

        // Null is stored back as an empty string, and only content passes through
        // StringUtils2.toDisplayString.
        if (title == null) title = "";
        titleView.setText(title);
        if (content == null) content = "";
        contentView.setText(StringUtils2.toDisplayString(content));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshViews();
    }

    /**
     * Remainder 1 sets content, 2 sets title, 8 refreshes and 9 runs the attach steps; os[0] must
     * be a String or null. Returns null in every case, and a negative i gives a remainder of zero
     * or less under Java's %, so it falls to default.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchSalt.value())) {
            case 1:
                content = (String) os[0];
                refreshViews();
                break;
            case 2:
                title = (String) os[0];
                refreshViews();
                break;
            case 8:
                refreshViews();
                break;
            case 9:
                super.onAttachedToWindow();
                refreshViews();
                break;
            default:
                return null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
