/*
 * Shows a numeric badge: a count drawn in a text view over a tinted background, capped at a
 * maximum. The constructor reads styled attributes through a reflectively resolved method and
 * stores them in fields. It then inflates the badge layout and keeps its background and text
 * views. Every setter writes its field and calls refresh, which copies all fields onto the views,
 * so the fields decide what is shown. onAttachedToWindow also refreshes, so layout values appear
 * once the view is attached.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.DrawableTinter;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 카운터 표시를 위해 제공되는 Custom badge view.
 *
 */
public class CounterBadgeView extends FrameLayout {
    /**
     * Cap used when the layout sets no maxCount. Counts above the cap are shown as the cap
     * followed by a decoded suffix.
     */
    public static final int DEFAULT_MAX_COUNT = 99;
    /**
     * Set once in the static initializer; no method here reads it.
     */
    public static final String label;

    /**
     * Badge state read by refresh. Text size is in pixels and the colors are packed ARGB ints.
     */
    public int badgeCount;
    public int labelColor;
    public int labelTextSize;
    public int backgroundColor;
    public int maxCount;

    /**
     * Applied to backgroundView and tinted with backgroundColor on each refresh.
     */
    public Drawable backgroundDrawable;

    /**
     * 뱃지 뷰.
     */
    public View badgeView;

    /**
     * 글씨가 보여줄 공간.
     */
    public FrameLayout backgroundView;

    /**
     * These views stay null until the constructor inflates the layout; refresh does nothing while
     * any of them is null.
     */
    public TextView countTextView;

    /**
     * Chains to the two-argument constructor with no attributes, so every field takes its default.
     */
    @SuppressWarnings("unused")
    public CounterBadgeView(Context context) throws Throwable {
        this(context, null);
    }

    /**
     * Chains on with default style 0.
     */
    @SuppressWarnings("unused")
    public CounterBadgeView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public CounterBadgeView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // The class, the parameter type and the method name are all decoded at run time. The
        // method found takes that type and an int[]; it is invoked on the context with the
        // attributes and the CounterBadgeView styleable, and its result is cast to TypedArray.
        Context viewContext = getContext();
        int[] styleable = ResourceIds6.styleable.CounterBadgeView;
        short classKey = (short) (RandomGenerator.nextValue() ^ 0xffffd150);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            classChars[classLength] = strategy.fromValue(value - (classKey + classKey + classKey + classLength));
            classLength++;
        }
        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[2];
        short typeKey = (short) (MersenneRandom.nextInt() ^ 0xffffa544);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            typeChars[typeLength] = strategy.fromValue(typeKey + typeKey + typeLength + strategy.toValue(ch));
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        short nameKey = (short) (PcgRandom.next() ^ 0xffffbe85);
        int nameSeed = PcgRandom.next();
        Method method = contextClass.getMethod(ApkCertLoader.decodeWithKeys("", nameKey,
                (short) ~(nameSeed ^ 0x351)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper; the
            // constructor declares Throwable for this.
            throw e.getCause();
        }
        final TypedArray typedArray = (TypedArray) result;

        try {
            // Defaults when an attribute is absent: count 0, white text, 18 pixels, the color
            // resource for the background, and a maximum of 99.
            this.badgeCount = typedArray.getInt(ResourceIds6.styleable.CounterBadgeView_badgeCount, 0);
            this.labelColor = typedArray.getColor(ResourceIds6.styleable.CounterBadgeView_badgeCountLabelTextColor, 0xFFFFFFFF);
            this.labelTextSize = typedArray.getDimensionPixelSize(ResourceIds6.styleable.CounterBadgeView_badgeCountLabelTextSize, 18);
            this.backgroundColor = typedArray.getColor(ResourceIds6.styleable.CounterBadgeView_badgeCountBackgroundColor, ContextCompat.getColor(getContext(), ResourceIds6.color.payco_black));
            this.maxCount = typedArray.getInt(ResourceIds6.styleable.CounterBadgeView_maxCount, DEFAULT_MAX_COUNT);

            this.backgroundDrawable = typedArray.getDrawable(ResourceIds6.styleable.CounterBadgeView_badgeCountBackgroundDrawable);
            // Falls back to the bundled half-circle background when the layout gives no drawable.
            if (this.backgroundDrawable == null) {

                this.backgroundDrawable = ContextCompat.getDrawable(getContext(), ResourceIds6.drawable.half_circle_background_solid);
            }
        } catch (Exception e) {
            // A failure while reading is logged under a decoded tag and not rethrown. Fields not
            // yet reached keep Java defaults of 0 or null; for example, a failure on the text
            // color also leaves maxCount at 0.
            int tagSeed = MersenneRandom.nextInt();
            String tag = Sha256Util.decodePair("", (short) ~(tagSeed ^ 0x5179),
                    (short) (MersenneRandom.nextInt() ^ 0xfffff9d4));
            ErrorLogger.printTrace(tag, e.getMessage());
        } finally {
            // Recycled on every path before inflation, since only the copied field values are used
            // afterwards.
            typedArray.recycle();
        }

        // Inflated with this view as root, so the layout's children are added here and the two
        // lookups search that tree.
        this.badgeView = inflate(getContext(), ResourceIds6.layout.counter_badge, this);
        this.backgroundView = (FrameLayout) this.badgeView.findViewById(ResourceIds6.id.badge_background);
        this.countTextView = (TextView) this.badgeView.findViewById(ResourceIds6.id.count_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(1067456);
    }

    public int getBadgeBackgroundColor() {
        return (int) dispatch(1188741);
    }

    public void setBadgeBackgroundColor(int backgroundColor) {
        dispatch(218345, backgroundColor);
    }

    @SuppressWarnings("unused")
    public int getBadgeCountTextColor() {
        return (int) dispatch(812713);
    }

    public void setBadgeCountTextColor(int labelColor) {
        dispatch(230478, labelColor);
    }

    public Drawable getBadgeBackgroundDrawable() {
        return (Drawable) dispatch(1067442);
    }

    public void setBadgeBackgroundDrawable(Drawable backgroundDrawable) {
        dispatch(327516, backgroundDrawable);
    }

    @SuppressWarnings("unused")
    public int getBadgeCountTextSize() {
        return (int) dispatch(921884);
    }

    /**
     * 뱃지에서 사용되는 count text size 설정
     *
     * @param labelTextSize 값
     */
    public void setBadgeCountTextSize(int labelTextSize) {
        dispatch(727809, labelTextSize);
    }

    public void setBadgeCount(int count) {
        dispatch(800587, count);
    }

    public void setMaxCount(int maxCount) {
        dispatch(1103840, maxCount);
    }

    /**
     * Static entry point that redraws a given badge; each setter and onAttachedToWindow routes
     * here after storing its value.
     */
    public static void refresh(CounterBadgeView view) {
        staticDispatch(958285, view);
    }

    /**
     * Passes any code and arguments to the instance dispatch and returns its result, or null for
     * cases that return nothing.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // Decodes label with a key mixed from a fixed constant and two PcgRandom values drawn when
        // the class loads.
        int seed = PcgRandom.next();
        int mixedKey = (0x5d52b560 ^ 0xdfa0b4f2) ^ seed;
        int secondSeed = PcgRandom.next();
        label = CertificateUtil.decodeString("", (short) (mixedKey ^ secondSeed));
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 15:  /* static void refresh(CounterBadgeView view) */ {
                CounterBadgeView view = (CounterBadgeView) args[0];
                // Skips while inflation is incomplete. For example, a count of 120 with maxCount
                // 99 shows 99 followed by the decoded suffix, while a count of 99 shows 99 as is.
                if (view.badgeView == null || view.backgroundView == null || view.countTextView == null) {
                    break;
                }
                String countText;
                if (view.badgeCount > view.maxCount) {
                    String maxText = String.valueOf(view.maxCount);
                    int suffixSeed = PcgRandom.next();
                    countText = maxText + ByteUtils4.decodeShifted("", (short) ~(suffixSeed ^ 0x4377));
                } else {
                    countText = String.valueOf(view.badgeCount);
                }
                view.countTextView.setText(countText);
                view.countTextView.setTextColor(view.labelColor);
                // Size is applied in raw pixels because the attribute was read with
                // getDimensionPixelSize.
                view.countTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.labelTextSize);
                ViewCompat.setBackground(view.backgroundView, view.backgroundDrawable);
                // Tinting comes after the background is set, so a newly set drawable also picks up
                // backgroundColor.
                DrawableTinter.tint(view.backgroundDrawable, view.backgroundColor);
            }
            break;
        }
        return null;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:  /* int getBadgeBackgroundColor() */ {
                return this.backgroundColor;
            }
            case 2:  /* Drawable getBadgeBackgroundDrawable() */ {
                return this.backgroundDrawable;
            }
            case 3:  /* int getBadgeCountTextColor() */ {
                return this.labelColor;
            }
            case 4:  /* int getBadgeCountTextSize() */ {
                return this.labelTextSize;
            }
            // Each setter stores the value and refreshes at once, so a change shows without
            // another call; the getters above only return the fields.
            case 5:  /* void setBadgeBackgroundColor(int backgroundColor) */ {
                int backgroundColor = (int) args[0];
                this.backgroundColor = backgroundColor;
                refresh(this);
            }
            break;
            case 6:  /* void setBadgeBackgroundDrawable(Drawable backgroundDrawable) */ {
                Drawable backgroundDrawable = (Drawable) args[0];
                this.backgroundDrawable = backgroundDrawable;
                refresh(this);
            }
            break;
            case 7:  /* void setBadgeCount(int count) */ {
                int count = (int) args[0];
                this.badgeCount = count;
                refresh(this);
            }
            break;
            case 8:  /* void setBadgeCountTextColor(int labelColor) */ {
                int labelColor = (int) args[0];
                this.labelColor = labelColor;
                refresh(this);
            }
            break;
            case 9:  /* void setBadgeCountTextSize(int labelTextSize) */ {
                int labelTextSize = (int) args[0];
                this.labelTextSize = labelTextSize;
                refresh(this);
            }
            break;
            case 10:  /* void setMaxCount(int maxCount) */ {
                int maxCount = (int) args[0];
                this.maxCount = maxCount;
                refresh(this);
            }
            break;
            case 16:  /* void onAttachedToWindow() */ {
                // Refreshes after the superclass so that values from the layout are drawn once the
                // view is attached.
                super.onAttachedToWindow();
                refresh(this);
            }
            break;
        }
        return null;
    }
}
