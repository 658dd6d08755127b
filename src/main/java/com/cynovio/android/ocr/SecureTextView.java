/*
 * A custom view that measures and draws secret text one character at a time through a
 * single-element char buffer, which is reset to '\0' after every use. Measuring and drawing share
 * one wrapping rule: a character moves to a new line when it would cross the width left after
 * padding, unless it is the first character on its line. onMeasure uses this rule to compute the
 * height, and onDraw repeats it against the laid-out width, so the number of drawn lines matches
 * the measured count.
 */
package com.cynovio.android.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.security.SecureString;

/**
 * Shows a {@link SecureString} one character at a time, so the text never becomes a {@link String}.
 * Characters wrap to the next line when the width runs out.
 */
@Keep
@SuppressWarnings("unused")
public class SecureTextView extends View {

    /** Same defaults as {@link SecureTextGroup}: 14 sp, black, normal, no extra spacing. */
    private static final float DEFAULT_TEXT_SIZE = 14f;
    private static final int DEFAULT_TEXT_COLOR = 0xFF000000;
    private static final int DEFAULT_TEXT_STYLE = Typeface.NORMAL;
    private static final float DEFAULT_LETTER_SPACING = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused one-character buffer; each use writes a single character and then resets it to '\0',
     * so no text stays behind between calls.
     */
    private final char[] glyph = new char[1];
    @Nullable
    private SecureString text;

    public SecureTextView(Context context) {
        this(context, DEFAULT_TEXT_SIZE, DEFAULT_TEXT_COLOR, DEFAULT_TEXT_STYLE, DEFAULT_LETTER_SPACING);
    }

    public SecureTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(DEFAULT_TEXT_SIZE, DEFAULT_TEXT_COLOR, DEFAULT_TEXT_STYLE, DEFAULT_LETTER_SPACING);
    }

    /**
     * @param textSize      text size in sp.
     * @param textColor     text color.
     * @param textStyle     a {@link Typeface} style such as {@link Typeface#BOLD}.
     * @param letterSpacing letter spacing in em.
     */
    public SecureTextView(Context context, float textSize, @ColorInt int textColor, int textStyle, float letterSpacing) {
        super(context);
        init(textSize, textColor, textStyle, letterSpacing);
    }

    private void init(float textSize, int textColor, int textStyle, float letterSpacing) {
        // The size arrives in sp and is converted to pixels with the current display metrics, so
        // it follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        paint.setColor(textColor);
        paint.setTypeface(Typeface.defaultFromStyle(textStyle));
        paint.setLetterSpacing(letterSpacing);
    }

    public void setTypefaceStyle(Typeface typeface, int style) {
        paint.setTypeface(Typeface.create(typeface, style));
        // A new typeface changes the glyph widths, so both layout and drawing are redone.
        requestLayout();
        invalidate();
    }

    public void setText(@Nullable SecureString text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    private float charWidth(int index) {
        // Requires text to be non-null, and every caller checks this before calling.
        glyph[0] = text.charAt(index);
        float w = paint.measureText(glyph, 0, 1);
        glyph[0] = '\0';
        return w;
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this difference is the full line height.
        return fm.descent - fm.ascent;
    }

    /**
     * Width the text needs, clamped to the given width.
     */
    public int computeTotalWidth(int width) {
        // Sums every character on a single line with no wrapping, then clamps the total; null or
        // empty text gives just the horizontal padding.
        float total = getPaddingLeft() + getPaddingRight();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                total += charWidth(i);
            }
        }
        return Math.min((int) Math.ceil(total), width);
    }

    /**
     * Height the text needs when it is laid out in the given width.
     */
    public int computeTotalHeight(int width) {
        return (int) Math.ceil(countLines(width) * lineHeight()) + getPaddingTop() + getPaddingBottom();
    }

    private int countLines(int width) {
        float available = width - getPaddingLeft() - getPaddingRight();
        // Counting starts at one line, so null or empty text still measures one line tall.
        int lines = 1;
        float x = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                float w = charWidth(i);
                if (x > 0 && x + w > available) {
                    lines++;
                    x = 0;
                }
                x += w;
            }
        }
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the given size and AT_MOST clamps the text width to it. An unspecified
        // mode passes Integer.MAX_VALUE, so the full single-line width is used.
        int width = wMode == MeasureSpec.EXACTLY ? wSize
                : computeTotalWidth(wMode == MeasureSpec.AT_MOST ? wSize : Integer.MAX_VALUE);
        int height = resolveSize(computeTotalHeight(width), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null) {
            return;
        }
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float lineHeight = lineHeight();
        float x = 0;
        // The first baseline sits one ascent below the top padding, because ascent is negative.
        float y = getPaddingTop() - paint.getFontMetrics().ascent;
        for (int i = 0; i < text.length(); i++) {
            float w = charWidth(i);
            if (x > 0 && x + w > available) {
                x = 0;
                y += lineHeight;
            }
            glyph[0] = text.charAt(i);
            canvas.drawText(glyph, 0, 1, getPaddingLeft() + x, y, paint);
            glyph[0] = '\0';
            x += w;
        }
    }
}
