package com.cynovio.android.ocr;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.security.SecureString;

/**
 * A vertical group of {@link SecureTextView}s, one per {@link SecureString}, that share the same
 * text size, color, style, letter spacing and typeface.
 * <p>
 * The styling can be set with the {@code SecureTextGroup} styleable attributes
 * {@code com_cynovio_text_color}, {@code com_cynovio_text_size}, {@code com_cynovio_text_style}
 * and {@code com_cynovio_letter_spacing}.
 */
@Keep
@SuppressWarnings("unused")
public class SecureTextGroup extends LinearLayout {

    /**
     * Default text size (pixel).
     */
    public static final float DEFAULT_TEXT_SIZE = 14f;

    /**
     * Default color of text.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF000000; // black

    /**
     * Default style of text.
     */
    public static final int DEFAULT_TEXT_STYLE = android.graphics.Typeface.NORMAL;

    /**
     * Default letter spacing.
     */
    public static final float DEFAULT_LETTER_SPACING = 0;

    /**
     * Text size. pixel unit.
     */
    public float textSize = DEFAULT_TEXT_SIZE;

    /**
     * Letter spacing.
     */
    public float letterSpacing = DEFAULT_LETTER_SPACING;

    /**
     * Text color.
     */
    public int textColor = DEFAULT_TEXT_COLOR;

    /**
     * Text style.
     */
    public int textStyle = DEFAULT_TEXT_STYLE;

    /**
     * {@link Typeface}
     */
    @Nullable
    public Typeface typeface = null;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public SecureTextGroup(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public SecureTextGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context      The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view.
     */
    public SecureTextGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after super so getContext() and getResources() are ready. Without attrs the text
        // defaults stay as they are.
        loadAttributes(attrs);
    }

    @SuppressWarnings("ResourceType")
    private void loadAttributes(AttributeSet attrs) {
        // Vertical orientation is always set, whether or not attrs were given.
        setOrientation(VERTICAL);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.cynovio.android.ocr.ui.R.styleable.SecureTextGroup);
            try {
                // A result of 0 means the attribute was not set, and DEFAULT_TEXT_SIZE is kept. An
                // explicit size of 0 is therefore ignored too.
                int sz = a.getDimensionPixelSize(com.cynovio.android.ocr.ui.R.styleable.SecureTextGroup_com_cynovio_text_size, 0);
                if (sz != 0) {
                    // Pixels are divided by scaledDensity, for example 42 px at a scaledDensity of
                    // 3 gives 14.
                    this.textSize = sz / getResources().getDisplayMetrics().scaledDensity;
                }
                this.textColor = a.getColor(com.cynovio.android.ocr.ui.R.styleable.SecureTextGroup_com_cynovio_text_color, DEFAULT_TEXT_COLOR);
                this.textStyle = a.getInt(com.cynovio.android.ocr.ui.R.styleable.SecureTextGroup_com_cynovio_text_style, DEFAULT_TEXT_STYLE);
                this.letterSpacing = a.getFloat(com.cynovio.android.ocr.ui.R.styleable.SecureTextGroup_com_cynovio_letter_spacing, DEFAULT_LETTER_SPACING);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
    }

    /**
     * Sums the widths the child views need and clamps the sum to the given width.
     *
     * @param width width size.
     *
     * @return group width size.
     */
    private int clampChildWidth(int width) {
        int calculated = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            // Every child must be a SecureTextView; any other child view makes this cast throw
            // ClassCastException.
            SecureTextView child = (SecureTextView) this.getChildAt(i);
            calculated += child.computeTotalWidth(width);
        }
        // Never wider than allowed, for example children needing 120 + 80 = 200 with a width of
        // 150 give 150.
        return Math.min(calculated, width);
    }

    /**
     * Adds a {@link SecureTextView}.
     *
     * @param text {@link SecureString}
     */
    public void addTextView(SecureString text) {
        // A null text is skipped silently and adds no view.
        if (text == null) {
            return;
        }

        // The style is copied at creation. Setters called later affect only views added
        // afterwards, not existing children.
        SecureTextView textView = new SecureTextView(getContext(), textSize, textColor, textStyle, letterSpacing);
        if (this.typeface != null) {
            // The typeface is applied only when one was set; otherwise the view keeps the style
            // passed to its constructor.
            textView.setTypefaceStyle(typeface, textStyle);
        }
        textView.setText(text);
        this.addView(textView);
    }

    /**
     * Adds multiple {@link SecureTextView}s.
     *
     * @param texts the array to use to add the {@link SecureTextView}.
     */
    public void addTextViews(SecureString[] texts) {
        if (texts == null) {
            return;
        }

        // Null elements are skipped by addTextView, so the child count can be smaller than the
        // array length.
        for (SecureString text : texts) {
            addTextView(text);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth;
        int measuredHeight;

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured before their widths and heights are summed below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        switch (wMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = wSize;
                break;

            case MeasureSpec.AT_MOST:
            default:
                // UNSPECIFIED also falls through here and takes the current getWidth(), which is 0
                // before the first layout.
                if (wMode == MeasureSpec.AT_MOST) {
                    measuredWidth = clampChildWidth(wSize);
                } else {
                    measuredWidth = getWidth();
                }
                break;
        }
        switch (hMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = hSize;
                break;

            case MeasureSpec.AT_MOST:
            default:
                // The height is the sum of the children at the chosen width. For AT_MOST it is not
                // clamped to hSize.
                measuredHeight = sumChildHeights(measuredWidth);
                break;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Set the text color.
     *
     * @param color text color.
     */
    public void setTextColor(@ColorInt int color) {
        // Only updates the field; children already added keep their color.
        this.textColor = color;
    }

    /**
     * Set the text size.
     *
     * @param textSize Text size.
     */
    public void setTextSize(float textSize) {
        // Only affects views added afterwards. The value is used as given, with no scaledDensity
        // conversion.
        this.textSize = textSize;
    }

    /**
     * Set the typeface and style in which the text should be displayed.
     *
     * @param typeface {@link Typeface} object to render the text with
     * @param style    A style in the {@link Typeface} class, such as {@link Typeface#NORMAL} or {@link Typeface#BOLD}
     */
    public void setTypefaceStyle(Typeface typeface, int style) {
        this.typeface = typeface;
        this.textStyle = style;
    }

    /**
     * Sum of child view heights.
     *
     * @param wSize width.
     *
     * @return the sum of the height values of the child views.
     */
    private int sumChildHeights(int wSize) {
        // Each child's height is computed at the same width, so the result depends on the width
        // chosen in onMeasure.
        int calculated = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            SecureTextView child = (SecureTextView) this.getChildAt(i);
            calculated += child.computeTotalHeight(wSize);
        }
        return calculated;
    }
}
