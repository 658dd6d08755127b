/*
 * Provides a tappable search bar whose hint text and background colour come from XML attributes
 * and from setters. The constructor gets the styled attributes by invoking, on the context, a
 * method whose class and method names are built at runtime. It then reads the hint and colour from
 * the resulting TypedArray, inflates the layout and attaches the click listener. Getters, setters
 * and the attach callback route through actionMethod, and the hint and colour setters store the
 * value and call refreshView, which tints the background drawable with the colour and shows the
 * hint. decodedString is set once when the class loads.
 */
package com.milevo.payapp.widget.giftshop.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.AppResources5;
import app.ui.DrawableTinter;
import app.ui.ErrorLogger;
import app.ui.LabelDecoder;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RefreshCallback4;
import app.ui.RegisterBank;
import app.ui.SearchClickListener;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopHomeSearchView extends FrameLayout {
    public View rootView;
    public View searchLayout;
    public TextView searchHintTextView;

    /**
     * Colour resource passed as the fallback to getColor; it matters only when the background
     * attribute exists.
     */
    public int defaultBackgroundColor = AppResources5.color.gray_f8f9fb;
    /**
     * Drawable that refreshView tints with searchBackgroundColor to form the search bar's
     * background.
     */
    public int backgroundDrawableRes = AppResources5.drawable.half_circle_background_solid;

    public View.OnClickListener searchClickListener = new SearchClickListener(this);

    public String searchHint;
    /**
     * Stays 0 when the XML attribute is absent, because it is only assigned inside the hasValue
     * branch.
     */
    public int searchBackgroundColor;

    public RefreshCallback4 onGiftShopSearchViewListener;

    public GiftShopHomeSearchView(Context context) throws Throwable {
        this(context, null);
    }

    public GiftShopHomeSearchView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Declares Throwable because a failure inside the reflective call is unwrapped from
     * InvocationTargetException and rethrown as its cause.
     */
    public GiftShopHomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // Styled attributes are obtained through reflection.
        Context context1 = getContext();
        int[] iArr = AppResources5.styleable.GiftShopHomeSearchView;

        // Builds the class name: each character is shifted back by 3s plus its index. The first
        // carry loop adds s to s + s, and the second adds 1 to i1.
        int seed = RegisterBank.computeIntHash();
        short s = (short) ((seed | 0x58ac) & (~seed | ~22700));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int measure = strategy.measure(i2);
            int i3 = s + s;
            int i4 = s;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            codePoints[i1] = strategy.transform(measure - (i3 + i1));
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        // Class.forName throws ClassNotFoundException if the built name matches no class, and that
        // exception leaves the constructor.
        Class<?> cls = Class.forName(new String(codePoints, 0, i1));

        Class[] paramTypes = new Class[2];
        int seed1 = PcgRandom.seedInt();
        short s1 = (short) (~29910 & seed1 | ~seed1 & 0x74d6);
        int[] codePoints2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;
        // The first parameter type's name comes from the same cursor scheme, here adding 2 * s1
        // plus the index to each measured value.
        while (cursor2.hasNext()) {
            int i3 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int measure = strategy.measure(i3);
            int i4 = s1 + s1;
            int i5 = i2;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            codePoints2[i2] = strategy.transform((i4 & measure) + (i4 | measure));
            i2++;
        }
        paramTypes[0] = Class.forName(new String(codePoints2, 0, i2));
        paramTypes[1] = int[].class;

        // The arguments are the attribute set and the styleable array, matching the two parameter
        // types used to find the method.
        Object[] args = {attrs, iArr};
        int seed2 = RandomGenerator.nextValue();
        int seed3 = RandomGenerator.nextValue();
        Method method = cls.getMethod(TextDecoder.decode("",
                (short) (~-22249 & seed2 | ~seed2 & ~0x56e8), (short) ((seed3 | 0xffffc094) & (~seed3 | ~-16236))), paramTypes);
        Object result;
        try {
            // getMethod only finds public methods, so setAccessible is applied to a method the
            // lookup has already found.
            method.setAccessible(true);
            result = method.invoke(context1, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the invoked method's own exception instead of
            // the reflection wrapper.
            throw e.getCause();
        }

        TypedArray array = (TypedArray) result;
        try {
            // A missing hint becomes an empty string, so this path never leaves searchHint null.
            if (array.hasValue(AppResources5.styleable.GiftShopHomeSearchView_searchHintText)) {
                searchHint = array.getString(AppResources5.styleable.GiftShopHomeSearchView_searchHintText);
            } else {
                searchHint = "";
            }
            if (array.hasValue(AppResources5.styleable.GiftShopHomeSearchView_searchBackgroundColor)) {
                searchBackgroundColor = array.getColor(AppResources5.styleable.GiftShopHomeSearchView_searchBackgroundColor,
                        ContextCompat.getColor(getContext(), defaultBackgroundColor));
            }
        } catch (Exception e) {
            // Errors while reading attributes are logged, and construction continues with whatever
            // values were already set.
            int seed4 = PcgRandom.seedInt();
            int seed5 = PcgRandom.seedInt();
            String tag = LabelDecoder.decode("", (short) ((seed4 | 0x50fc) & (~seed4 | ~20732)),
                    (short) (~31233 & seed5 | ~seed5 & 0x7a01));
            ErrorLogger.printTrace(tag, e.getMessage());
        } finally {
            // finally recycles the TypedArray on both paths, and the array must not be read
            // afterwards.
            array.recycle();
        }

        // Inflation follows attribute reading, so the hint reaches searchHintTextView only on the
        // next refreshView, such as on attach.
        searchLayout = (rootView = inflate(getContext(), AppResources5.layout.gift_shop_home_search_view, this))
                .findViewById(AppResources5.id.gift_shop_home_search_view_layout);
        searchHintTextView = (TextView) rootView.findViewById(AppResources5.id.search_hint_text_view);
        searchLayout.setOnClickListener(searchClickListener);
    }

    public static void refreshView(GiftShopHomeSearchView view) {
        dispatchStatic(557991, view);
    }

    private Object actionMethod(int id, Object... args) {
        // Same remainder dispatch as the other views. Setting the hint or the colour refreshes at
        // once, but setting the listener does not.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.onGiftShopSearchViewListener;
            case 2:
                // Returns the int boxed, and getSearchBackgroundColor unboxes it.
                return searchBackgroundColor;
            case 3:
                return this.searchHint;
            case 4:
                this.onGiftShopSearchViewListener = (RefreshCallback4) args[0];
                return null;
            case 5:
                searchBackgroundColor = (Integer) args[0];
                refreshView(this);
                return null;
            case 6:
                this.searchHint = (String) args[0];
                refreshView(this);
                break;
            case 12:
                // The superclass callback runs first, then the stored hint and colour are applied
                // to the inflated views.
                super.onAttachedToWindow();
                refreshView(this);
                break;
        }
        return null;
    }

    public RefreshCallback4 getOnGiftShopSearchViewListener() {
        return (RefreshCallback4) this.actionMethod(885491);
    }

    public void setOnGiftShopSearchViewListener(RefreshCallback4 onGiftShopSearchViewListener) {
        this.actionMethod(48524, onGiftShopSearchViewListener);
    }

    public int getSearchBackgroundColor() {
        return ((Integer) this.actionMethod(230472)).intValue();
    }

    public void setSearchBackgroundColor(int searchBackgroundColor) {
        this.actionMethod(909755, Integer.valueOf(searchBackgroundColor));
    }

    public String getSearchHint() {
        return (String) this.actionMethod(1152353);
    }

    public void setSearchHint(String searchHint) {
        this.actionMethod(351776, searchHint);
    }

    @Override
    public void onAttachedToWindow() {
        this.actionMethod(630772);
    }

    public Object dispatch(int id, Object... args) {
        return actionMethod(id, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11:
                GiftShopHomeSearchView view = (GiftShopHomeSearchView) args[0];
                // Skips the refresh if any of the inflated views is missing.
                if (view.rootView == null || view.searchLayout == null || view.searchHintTextView == null) {
                    return null;
                }
                // DrawableTinter tints the drawable resource with the stored colour, and the
                // result becomes the bar's background before the hint is shown.
                ViewCompat.setBackground(view.searchLayout, DrawableTinter.tint(view.getContext(), view.backgroundDrawableRes, view.searchBackgroundColor));
                view.searchHintTextView.setText(view.searchHint);
                return null;
            default:
                return null;
        }
    }

    public static final String decodedString;

    static {
        // The key s is a PcgRandom seed XORed with a constant. Each code point is the measured
        // value minus (s + index), with the carry loop adding the index to s.
        int i = (0x587797b7 | 0x5877f4a1) & (~1484232631 | ~1484256417);
        int seed = PcgRandom.seedInt();
        short s = (short) ((seed | i) & (~seed | ~i));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int measure = strategy.measure(i2);
            int i3 = s;
            int i4 = i1;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            codePoints[i1] = strategy.transform(measure - i3);
            i1++;
        }
        decodedString = new String(codePoints, 0, i1);
    }
}
