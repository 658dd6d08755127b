/*
 * A RelativeLayout item that shows one caution string, taken from an XML attribute or passed in
 * code. The three-argument constructor resolves a method by name at runtime and invokes it on the
 * context with the attribute set and styleable ids to get a TypedArray. It reads the caution
 * attribute from that array, then inflates the item layout into this view. setCaution and
 * onAttachedToWindow both call refreshViews, which shows the text only once the view references
 * exist.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.DispatchSalt;
import app.ui.ErrorLogger;
import app.ui.MaskSalt;
import app.ui.ResourceIds6;
import app.ui.DispatchSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUnmasker;
import app.ui.StringUtils2;
import app.ui.DispatchSeed;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopProductCautionItemView extends RelativeLayout {
    public static final String TAG;

    public String caution;

    public View rootView;

    public TextView cautionView;

    // Decoded at class load time
    static {
        short key = (short) (DispatchSeed.value() ^ 0xffff8f05);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy codec = ShiftStrategy.of(c);
            short mask = ShortTable.values[length % ShortTable.values.length];
            // The subtracted shift is the cycling ShortTable mask XOR (key + index), so both terms
            // change per position.
            chars[length] = codec.fromCode(codec.toCode(c) - (mask ^ (key + length)));
            length++;
        }
        TAG = new String(chars, 0, length);
    }

    public GiftShopProductCautionItemView(Context context) {
        this(context, null);
    }

    public GiftShopProductCautionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopProductCautionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        try {
            Context ctx = getContext();
            int[] styleable = ResourceIds6.styleable.GiftShopProductCautionItemView;

            // The styled attributes are obtained reflectively; class and method names are decoded at runtime
            short classKey = (short) (DispatchSalt.value() ^ 0xffffb242);
            short classOffset = (short) (DispatchSalt.value() ^ 0xfffffea7);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.next();
                ShiftStrategy codec = ShiftStrategy.of(c);
                // The shift is linear here: index 2 moves the code by classKey - classOffset + 2.
                classChars[classLength] = codec.fromCode(classKey + classLength + codec.toCode(c) - classOffset);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            Class<?>[] parameterTypes = new Class<?>[2];
            // Both parameter types must match the target method exactly for getMethod to find it;
            // the arguments follow the same order.
            parameterTypes[0] = Class.forName(StringDecoder.decode("", (short) (DispatchSeed.value() ^ 0x606e)));
            parameterTypes[1] = int[].class;
            Object[] arguments = {attrs, styleable};
            Method method = targetClass.getMethod(StringUnmasker.unmask("",
                    (short) (DispatchSalt.value() ^ 0xffff9e5a)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(ctx, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }

            TypedArray a = (TypedArray) result;
            try {
                if (a.hasValue(ResourceIds6.styleable.GiftShopProductCautionItemView_giftShopCaution)) {
                    caution = a.getString(ResourceIds6.styleable.GiftShopProductCautionItemView_giftShopCaution);
                }
            } catch (Exception e) {
                String tag = TextDecoder.decode("", (short) (MaskSalt.value() ^ 0xffff9b67));
                ErrorLogger.error(tag, e.getMessage());
            } finally {
                // Recycled whether the read succeeded or failed.
                a.recycle();
            }

            rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_product_caution_item_view, this);

            cautionView = (TextView) rootView.findViewById(ResourceIds6.id.caution_text_view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unlike the row view, caution comes before context; it is stored after inflation but not
     * shown until refreshViews runs.
     */
    public GiftShopProductCautionItemView(String caution, Context context) {
        this(context);
        this.caution = caution;
    }

    public void setCaution(String caution) {
        this.caution = caution;

        refreshViews();
    }

    private void refreshViews() {
        if (rootView == null || cautionView == null) return;

        // Null is stored back as an empty string before StringUtils2.toDisplayString formats it.
        if (caution == null) caution = "";
        cautionView.setText(StringUtils2.toDisplayString(caution));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshViews();
    }

    /**
     * Remainder 1 sets caution, 7 refreshes and 8 runs the attach steps; these codes differ from
     * the row view's. Returns null in every case, and a negative i never reaches a case.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchSalt.value())) {
            case 1:
                caution = (String) os[0];
                refreshViews();
                break;
            case 7:
                refreshViews();
                break;
            case 8:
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
