/*
 * Shows a colored dot next to a text label inside a RelativeLayout, styled through XML attributes
 * for dot color, label text, color, size, gap and HTML mode. The constructor reads those
 * attributes, then inflates the child layout and looks up the dot and text views. Every accessor
 * forwards a code to handle; each setter stores a field and then calls refresh, which pushes the
 * whole state onto the child views through handleStatic. Attaching to a window also refreshes, so
 * the attribute values appear once the view is attached.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.StringUtils2;
import app.ui.SeedGenerator;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GuideWithDotView extends RelativeLayout {

    static {
        // TAG is computed once at class load from several run-time values mixed into a single
        // short key.
        int seed = PcgRandom.value();
        int mixed = (seed | 0x82f276c3) & (~seed | ~-2098039101);
        int seed1 = RandomGenerator.value();
        short key = (short) (~mixed & seed1 | ~seed1 & mixed);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            chars[length] = shift.fromOffset((key ^ length) + shift.offsetOf(ch));
            length++;
        }
        TAG = new String(chars, 0, length);
    }

    /**
     * Set at the end of the constructor; until then refresh returns without doing anything.
     */
    public View rootView;
    public View dotView;
    public TextView labelView;

    /**
     * Each field stays at its Java default (0, 0f or false) unless its attribute is present.
     */
    public int dotColor;
    public int labelColor;
    public String label;
    public float labelSize;
    public int labelGap;
    public boolean useHtml;

    /**
     * The constructors declare Throwable because the reflective attribute lookup can throw checked
     * exceptions.
     */
    public GuideWithDotView(Context context) throws Throwable {
        this(context, null);


    }

    public GuideWithDotView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);

    }

    public GuideWithDotView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);

        Context ctx = getContext();
        int[] styleable = ResourceIds6.styleable.GuideWithDotView;

        // the styled attributes are read through a reflective call on the context
        int seed = PcgRandom.value();
        short classKey = (short) ((seed | 0xffffae74) & (~seed | ~-20876));
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int offset = shift.offsetOf(ch);
            short tableKey = ShortTable.values[classLength % ShortTable.values.length];
            int mask = (classKey + classKey + classLength) ^ tableKey;
            classChars[classLength] = shift.fromOffset(mask + offset);
            classLength++;
        }
        Class<?> readerClass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] parameterTypes = {Class.forName(ApkCertLoader.decode("", (short) (SeedGenerator.value() ^ 0x4f21))), int[].class};
        Object[] invokeArgs = {attrs, styleable};
        int nameSeed = RandomGenerator.value();
        Method reader = readerClass.getMethod(ByteUtils4.decode("",
                (short) (~-7732 & nameSeed | ~nameSeed & ~0x1e33)), parameterTypes);
        Object styledAttributes;
        try {
            reader.setAccessible(true);
            styledAttributes = reader.invoke(ctx, invokeArgs);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the constructor throws the invoked method's own
            // exception.
            throw e.getCause();
        }
        TypedArray a = (TypedArray) styledAttributes;
        try {
            // Because every read is guarded by hasValue, an absent attribute leaves the field at
            // its Java default rather than the resource fallback.
            if (a.hasValue(ResourceIds6.styleable.GuideWithDotView_dotColor)) {
                dotColor = a.getColor(ResourceIds6.styleable.GuideWithDotView_dotColor, ContextCompat.getColor(getContext(), ResourceIds6.color.gray_555555));
            }
            if (a.hasValue(ResourceIds6.styleable.GuideWithDotView_labelGap)) {
                labelGap = a.getDimensionPixelSize(ResourceIds6.styleable.GuideWithDotView_labelGap, getResources().getDimensionPixelSize(ResourceIds6.dimen.guide_with_dot_view_label_gap));
            }
            if (a.hasValue(ResourceIds6.styleable.GuideWithDotView_labelSize)) {
                // Stored as whole pixels in a float; refresh later applies it in pixel units.
                labelSize = a.getDimensionPixelSize(ResourceIds6.styleable.GuideWithDotView_labelSize, getResources().getDimensionPixelSize(ResourceIds6.dimen.f_11));
            }
            if (a.hasValue(ResourceIds6.styleable.GuideWithDotView_labelColor)) {
                labelColor = a.getColor(ResourceIds6.styleable.GuideWithDotView_labelColor, ContextCompat.getColor(getContext(), ResourceIds6.color.gray_555555));
            }
            if (a.hasValue(ResourceIds6.styleable.GuideWithDotView_label)) {
                label = a.getString(ResourceIds6.styleable.GuideWithDotView_label);
            } else {
                // An absent label becomes an empty string, so the text set later is never null.
                label = "";
            }
            if (a.hasValue(ResourceIds6.styleable.GuideWithDotView_useHtml)) {
                useHtml = a.getBoolean(ResourceIds6.styleable.GuideWithDotView_useHtml, false);
            }
        } catch (Exception ex) {
            short tagKey = (short) (SecureSeed.value() ^ 0x37c7);
            int[] tagChars = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                ShiftStrategy shift = ShiftStrategy.of(ch);
                int offset = shift.offsetOf(ch);
                int mask = tagKey + tagKey + tagKey + tagLength;
                tagChars[tagLength] = shift.fromOffset(mask + offset);
                tagLength++;
            }
            ErrorLogger.error(new String(tagChars, 0, tagLength), ex.getMessage());
        } finally {
            // Recycled whether reading succeeded or failed.
            a.recycle();
        }

        // The layout is inflated into this view after the attributes are read, so the child
        // lookups see the finished hierarchy.
        rootView = inflate(getContext(), ResourceIds6.layout.guide_with_dot_view, this);
        dotView = rootView.findViewById(ResourceIds6.id.dot_view);
        labelView = rootView.findViewById(ResourceIds6.id.guide_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        // Routes to the case that calls the superclass first and then refreshes.
        handle(909768);
    }

    public static void refresh(GuideWithDotView view) {
        handleStatic(909767, view);
    }

    public int dotColor() {
        return (Integer) handle(1152351);
    }

    public void setDotColor(int color) {
        handle(1188747, color);
    }

    public String label() {
        return (String) handle(570112);
    }

    public void setLabel(String label) {
        handle(642898, label);
    }

    public int labelColor() {
        return (Integer) handle(497333);
    }

    public void setLabelColor(int labelColor) {
        handle(291129, labelColor);
    }

    public void setLabelGap(int labelGap) {
        handle(242610, labelGap);
    }

    public int labelGap() {
        return (Integer) handle(400294);
    }

    public float labelSize() {
        return (Float) handle(291125);
    }

    public void setLabelSize(float labelSize) {
        handle(982541, labelSize);
    }

    public void setUseHtml(boolean useHtml) {
        handle(727812, useHtml);
    }

    public boolean useHtml() {
        return (Boolean) handle(946146);
    }

    /**
     * Gives outside callers access to handle, using the same codes as the public methods.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Runs the view's operations, selected by code.
    private Object handle(int id, Object... args) {
        // Unlike the arc view, this handle has no try block, so a failed cast in a setter case
        // throws ClassCastException directly.
        Object result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            // Getter cases box the field, which the public getter then casts back.
            case 1:
                result = dotColor;
                break;
            case 2:
                result = label;
                break;
            case 3:
                result = labelColor;
                break;
            case 4:
                result = labelGap;
                break;
            case 5:
                result = labelSize;
                break;
            case 6:
                result = useHtml;
                break;
            case 7:
                // Every setter case stores one field and then reapplies the full state, not just
                // the field that changed.
                dotColor = (Integer) args[0];
                refresh(this);
                break;
            case 8:
                label = (String) args[0];
                refresh(this);
                break;
            case 9:
                labelColor = (Integer) args[0];
                refresh(this);
                break;
            case 10:
                labelGap = (Integer) args[0];
                refresh(this);
                break;
            case 11:
                labelSize = (Float) args[0];
                refresh(this);
                break;
            case 12:
                useHtml = (Boolean) args[0];
                refresh(this);
                break;
            case 18:
                // The superclass attach logic runs before the children are refreshed.
                super.onAttachedToWindow();
                refresh(this);
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 17: {
                GuideWithDotView view = (GuideWithDotView) args[0];
                // Without the children, for example during a refresh before inflation, there is
                // nothing to style.
                if (view.rootView == null || view.dotView == null || view.labelView == null) {
                    return null;
                }
                view.dotView.setBackgroundColor(view.dotColor);
                // The dot's top margin is half the label size, so a 30 px label gives a 15 px
                // offset; its right margin is labelGap, which spaces the dot from the text.
                int dotMarginTop = (int) view.labelSize / 2;
                ViewGroup.MarginLayoutParams dotParams = (MarginLayoutParams) view.dotView.getLayoutParams();
                dotParams.setMargins(dotParams.leftMargin, dotMarginTop, view.labelGap, dotParams.bottomMargin);
                view.dotView.setLayoutParams(dotParams);
                view.dotView.invalidate();
                // In HTML mode links use the label color, and LinkMovementMethod makes them
                // respond to taps.
                if (view.useHtml) {
                    view.labelView.setText(StringUtils2.toHtml(view.label));
                    view.labelView.setLinkTextColor(view.labelColor);
                    view.labelView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    view.labelView.setText(view.label);
                }
                // Text color and size are applied in both modes; the size uses COMPLEX_UNIT_PX
                // because labelSize holds pixels.
                view.labelView.setTextColor(view.labelColor);
                view.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.labelSize);
                return null;
            }
            default:
                return null;
        }
    }

    public static final String TAG;
}
