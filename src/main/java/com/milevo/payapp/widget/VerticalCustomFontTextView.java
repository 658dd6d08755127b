/*
 * Draws the view's text vertically along a straight path down the middle of the view, either as
 * one run or, when multiLine is set, as separate pieces drawn one after another in two paints.
 * loadFontAttributes reads a typeface name, two colors and the multi-line flag from styled
 * attributes and builds firstPaint and secondPaint as copies of the text paint. onDraw uses those
 * paints. It measures text with getTextBounds and treats the bounds' right edge as the run length
 * along the path, centering that run vertically. dispatch routes reduced command codes 1 and 10 to
 * these two methods and hands every other code to the superclass.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ResourceIds;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.StringDecoderD;
import app.ui.SeedSource;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.FontManager;

public class VerticalCustomFontTextView extends CustomFontTextView {
    public static final String EMPTY_TEXT;
    /**
     * Color read from attribute index 0, defaulting to -16777216, which is 0xFF000000, opaque
     * black; secondColor uses index 1 with the same default.
     */
    public int firstColor;
    public Paint firstPaint;
    /**
     * When true, onDraw splits the text on a decoded separator and draws each piece with its own
     * path instead of drawing one run.
     */
    public boolean multiLine;
    public int secondColor;
    public Paint secondPaint;

    static {
        int seed = SeedSource.seed();
        // Combines two seed values with a constant mask to form the key passed to the decoder; the
        // result is fixed once, when the class is loaded.
        int mask = IntMath2.combine(2063567355, -1965519727);
        // "~a & b | ~b & a" is a plain XOR
        int key = ~mask & seed | ~seed & mask;
        int baseSeed = SeedProvider.seed();
        EMPTY_TEXT = StringDecoder2.decode("", (short) (~key & baseSeed | ~baseSeed & key));
    }

    public VerticalCustomFontTextView(Context context) {
        super(context);
    }

    public VerticalCustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalCustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadFontAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Attribute indexes used below: 0 and 1 are the two colors, 2 is the font name and 3 is
        // the multi-line flag.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.CustomFontView, defStyle, 0);
        String fontName = typedArray.getString(2);
        // A missing or empty font name, or a null typeface from FontManager, leaves the current
        // typeface unchanged.
        if (!TextUtils.isEmpty(fontName)) {
            Typeface typeface = FontManager.getInstance().getTypeface(context, fontName);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
        this.firstColor = typedArray.getColor(0, -16777216);
        this.secondColor = typedArray.getColor(1, -16777216);
        this.multiLine = typedArray.getBoolean(3, false);
        typedArray.recycle();
        // The paints are copied after setTypeface, so they carry the custom typeface and the text
        // size; if getPaint returns null, both paint fields keep their previous values.
        TextPaint textPaint = getPaint();
        if (textPaint != null) {
            this.firstPaint = new Paint(textPaint);
            this.firstPaint.setColor(this.firstColor);
            this.secondPaint = new Paint(textPaint);
            this.secondPaint.setColor(this.secondColor);
        }
    }

    @Override
    public void onDraw(Canvas superCanvas) {
        // Empty text draws nothing, and neither branch calls super.onDraw, so the normal
        // horizontal text rendering never happens.
        String targetText = getText().toString();
        if (!TextUtils.isEmpty(targetText)) {
            String tag = StringDecoder.decode("", (short) IntMath.combine(SeedProvider2.seed(), 6425), (short) IntMath.combine(SeedProvider2.seed(), 17007)) + targetText;
            // decode the log tag
            int keySeed = KeyProvider.seed();
            short tagKey = (short) (~20559 & keySeed | ~keySeed & 0x504f);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            // Each code point is shifted by the key plus its index and then re-encoded; tagLength
            // counts the filled slots, so the String built afterwards holds only those.
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagChars[tagLength] = codec.encode(StringDecoderD.add(tagKey + tagLength, codec.decode(codePoint)));
                tagLength = StringDecoderD.add(tagLength, 1);
            }
            String logTag = new String(tagChars, 0, tagLength);
            Logger2.debug(logTag, tag);
            Paint textPaint = this.firstPaint;
            Path path = new Path();
            Rect textRect = new Rect();
            // Measured with firstPaint even in multi-line mode; textRect.right serves as the
            // text's length along the vertical path.
            textPaint.getTextBounds(targetText, 0, targetText.length(), textRect);
            // Half of the content width without adding back the left padding, for example width
            // 100 with paddings 10 and 10 gives middleX 40.
            float middleX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f;
            // Centers the run vertically, for example height 300 and textRect.right 120 give
            // startY 90 and endY 210.
            float startY = (getHeight() - textRect.right) / 2.0f;
            float endY = textRect.right + startY;
            path.moveTo(middleX, startY);
            path.lineTo(middleX, endY);
            // This branch builds a fresh path for every piece and returns, so the path above is
            // used only when drawing a single run.
            if (this.multiLine) {
                // decode the line separator
                short separatorKey = (short) StringDecoder.mix(SeedProvider2.seed(), 8462);
                short separatorOffset = (short) IntMath2.combine(SeedProvider2.seed(), 18805);
                int[] separatorChars = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    separatorChars[separatorLength] = codec.encode(StringDecoderD.add(separatorKey, separatorLength) + codec.decode(codePoint) - separatorOffset);
                    separatorLength++;
                }
                // isFirstLine skips the gap before the first piece; the paint is picked by whether
                // firstColorFlag is nonzero, and it starts at 1, so the first piece uses
                // firstPaint.
                boolean isFirstLine = true;
                int firstColorFlag = 1;
                // String.split treats the decoded separator as a regular expression.
                for (String line : targetText.split(new String(separatorChars, 0, separatorLength))) {
                    textPaint = firstColorFlag != 0 ? this.firstPaint : this.secondPaint;
                    if (!isFirstLine) {
                        Rect space = new Rect();
                        // Measures the first character of a decoded string and moves startY by
                        // that width through StringDecoder.advance, leaving a gap between pieces.
                        textPaint.getTextBounds(StringDecoder2.unmask("", (short) IntMath.combine(SeedSource.seed(), 31259)), 0, 1, space);
                        startY = StringDecoder.advance(startY, space.right);
                    }
                    // decode the log message prefix
                    short prefixKey = (short) StringDecoder.mix(SeedProvider.seed(), 16927);
                    short prefixOffset = (short) IntMath.combine(SeedProvider.seed(), 13596);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixChars[prefixLength] = codec.encode(StringDecoder2.subtract(StringDecoderD.add(prefixKey + prefixLength, codec.decode(codePoint)), prefixOffset));
                        prefixLength++;
                    }
                    Logger2.debug(logTag, new String(prefixChars, 0, prefixLength) + line);
                    Rect bounds = new Rect();
                    // Each piece's own bounds set its length, so the next piece starts where this
                    // one ended.
                    textPaint.getTextBounds(line, 0, line.length(), bounds);
                    path = new Path();
                    path.moveTo(middleX, startY);
                    startY += (float) bounds.right;
                    path.lineTo(middleX, startY);
                    // The vertical offset of half the text size minus the descent shifts the
                    // glyphs across the path, so the line runs roughly through their middle.
                    superCanvas.drawTextOnPath(line, path, 0.0f, (textPaint.getTextSize() / 2.0f) - textPaint.getFontMetrics().descent, textPaint);
                    // The flag is recomputed after each piece, and its new value decides which
                    // paint the next piece uses.
                    firstColorFlag = StringDecoder.mix(firstColorFlag, 1);
                    isFirstLine = false;
                }
                return;
            }
            Canvas canvas = superCanvas;
            // Single-run mode draws the whole text with firstPaint from startY to endY.
            canvas.drawTextOnPath(getText().toString(), path, 0.0f, (textPaint.getTextSize() / 2.0f) - textPaint.getFontMetrics().descent, textPaint);
        }
    }

    // routes command codes to the view's methods, unknown ones go to the superclass
    private Object dispatchCommand(int opcode, Object[] args) {
        // The modulus comes from a constant combined with DispatchSeed.seed(). The reduced code,
        // not the original opcode, is what reaches super.dispatch.
        int command = opcode % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (command) {
            case 1:
                loadFontAttributes((Context) args[0], (AttributeSet) args[1], ((Integer) args[2]).intValue());
                return null;
            case 10:
                onDraw((Canvas) args[0]);
                return null;
            default:
                return super.dispatch(command, args);
        }
    }

    /**
     * Public entry point that forwards to dispatchCommand unchanged.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCommand(opcode, args);
    }
}
