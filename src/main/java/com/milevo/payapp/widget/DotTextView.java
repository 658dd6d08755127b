/*
 * A compound Android view that shows a small image ("dot") beside text, inflating its children
 * into itself and setting them from XML attributes or setters. Construction runs init, which reads
 * the styled attributes through a method looked up by name at run time and then applies each
 * non-default value to the inner views. Later setters act directly on dotTxt, dotAreaTxt,
 * dotImageView or wrapView, so none may be called before init has run.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.DotClickListener;
import app.ui.DotViewRenderer;
import app.ui.ErrorLogger;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DotTextView extends FrameLayout {

    /**
     * Filled once by the static block below and passed to ErrorLogger as the log tag in init.
     */
    public static String tag;

    // Decodes the log tag
    static {
        tag = "";
        int seed = SeedGenerator.getCachedInt();
        // Same as seed XOR 0x1321, written as a mix of AND, OR and NOT.
        short key = (short) (~4897 & seed | ~seed & 0x1321);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by (i XOR key) in the codec's value space, so the
            // result depends on both the seed and the character's position.
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (~i & key | ~key & i));
            i++;
        }
        tag = new String(codePoints, 0, i);
    }

    public TextView dotTxt;
    public TextView dotAreaTxt;
    public ImageView dotImageView;
    public View rootView;
    public View wrapView;
    public int stringRes;
    public int dotImageRes;
    public String stringColor;
    public String linkColor;
    /**
     * Text size in dp, read as a plain float; 0 means the layout's own size is kept.
     */
    public float stringDpSize;
    public float lineSpacingExtraDp;
    /**
     * Already in pixels, because it is read with getDimensionPixelSize.
     */
    public int txtMarginLeft;
    public float dotImageDpSize;

    public DotTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public DotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DotTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes; the context method is looked up reflectively through encoded names
        TypedArray a;
        try {
            Context context = getContext();
            int seed = SeedSource.getCachedInt();
            Class<?> contextClass = Class.forName(StringDecoderW.decode("",
                    (short) ((seed | 0xffffde65) & (~seed | ~-8603)), (short) (SeedSource.getCachedInt() ^ 0xffff98b4)));
            Class<?>[] paramTypes = new Class<?>[4];
            int seed1 = SeedSource.getCachedInt();
            paramTypes[0] = Class.forName(StringDecoderU.decode("",
                    (short) ((seed1 | 0xffffb7bd) & (~seed1 | ~-18499))));
            paramTypes[1] = int[].class;
            paramTypes[2] = int.class;
            paramTypes[3] = int.class;
            // The four arguments match paramTypes in order: the attribute set, the styleable array
            // for this view, the default style, and 0 for the default style resource.
            Object[] args = {attrs, AppResources5.styleable.DotTextView, defStyle, 0};
            int seed2 = SeedProvider.getCachedInt();
            int seed3 = SeedProvider.getCachedInt();
            Method method = contextClass.getMethod(StringDecoderJ.decode("",
                    (short) (~-22346 & seed2 | ~seed2 & ~0x5749),
                    (short) ((seed3 | 0xffff9a67) & (~seed3 | ~-26009))), paramTypes);
            try {
                method.setAccessible(true);
                a = (TypedArray) method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the exception the invoked
                // method threw, not InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Passes any failure on unchanged as an unchecked throw, so init declares no checked
            // exceptions.
            throw sneakyThrow(t);
        }
        
        // Unset attributes fall back to 0, 0f or null; each later step treats these as "keep the
        // layout's default".
        stringRes = a.getResourceId(AppResources5.styleable.DotTextView_string, 0);
        dotImageRes = a.getResourceId(AppResources5.styleable.DotTextView_dotImage, 0);
        stringColor = a.getString(AppResources5.styleable.DotTextView_stringColor);
        linkColor = a.getString(AppResources5.styleable.DotTextView_stringLinkColor);
        stringDpSize = a.getFloat(AppResources5.styleable.DotTextView_stringDpSize, 0f);
        lineSpacingExtraDp = a.getFloat(AppResources5.styleable.DotTextView_lineSpacingExtraDpSize, 0f);
        txtMarginLeft = a.getDimensionPixelSize(AppResources5.styleable.DotTextView_dotTxtMarginLeft, 0);
        dotImageDpSize = a.getFloat(AppResources5.styleable.DotTextView_dotImageDpSize, 0f);

        // Must come after every read above, because a recycled TypedArray may not be read again.
        a.recycle();

        // Inflate the widget_dot_text_view layout into this view
        rootView = inflate(getContext(), AppResources5.layout.widget_dot_text_view, this);

        dotTxt = (TextView) rootView.findViewById(AppResources5.id.dotTxt);
        wrapView = rootView.findViewById(AppResources5.id.dotWrap);

        dotAreaTxt = (TextView) rootView.findViewById(AppResources5.id.dotAreaTxt);
        dotImageView = (ImageView) rootView.findViewById(AppResources5.id.dotImageView);

        // In the layout editor only the inflated layout is shown; none of the attribute values
        // below are applied.
        if (!isInEditMode()) {
            int logSeed = SeedGenerator.getCachedInt();
            // Logs the text colour and dp size read from XML.
            ErrorLogger.warnf(tag, StringDecoderM.decode("", (short) ((logSeed | 0x5345) & (~logSeed | ~21317))), stringColor, stringDpSize);
            if (dotImageRes != 0) {
                dotImageView.setBackgroundResource(dotImageRes);
            }
            if (dotImageDpSize != 0f) {
                ViewGroup.LayoutParams lp = dotImageView.getLayoutParams();
                // Width and height are both set, so the dot is always square.
                lp.width = lp.height = DensityUtil.roundPx(dotImageDpSize);
                dotImageView.setLayoutParams(lp);
            }
            if (stringRes != 0) {
                dotTxt.setText(stringRes);
            }
            if (!TextUtils.isEmpty(stringColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which would make inflation fail.
                dotTxt.setTextColor(Color.parseColor(stringColor));
            }
            if (!TextUtils.isEmpty(linkColor)) {
                dotTxt.setLinkTextColor(Color.parseColor(linkColor));
            }
            if (lineSpacingExtraDp != 0f) {
                dotTxt.setLineSpacing(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                lineSpacingExtraDp,
                                getResources().getDisplayMetrics()),
                        1
                );
            }
            else {
                // With no attribute set, 2.5dp of extra spacing is still added; on a density of
                // 2.0 that is 5px, with the line height multiplier kept at 1.
                dotTxt.setLineSpacing(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                2.5f,
                                getResources().getDisplayMetrics()),
                        1
                );
            }

            if (stringDpSize != 0f) {
                dotTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, stringDpSize);
                // Both text views get the same size so they line up.
                dotAreaTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, stringDpSize);
            }
            if (txtMarginLeft != 0) {
                // The cast assumes dotTxt's parent in the inflated layout is a LinearLayout; the
                // margin is already in pixels.
                LinearLayout.LayoutParams dotTxtLp = (LinearLayout.LayoutParams)dotTxt.getLayoutParams();
                dotTxtLp.leftMargin = txtMarginLeft;
                dotTxt.setLayoutParams(dotTxtLp);
            }
        }
    }

    public void setDotImageRes(int res) {
        dotImageRes = res;
        // A 0 is stored but leaves the image that was shown before.
        if (res != 0) {
            dotImageView.setBackgroundResource(res);
        }
    }

    /**
     * Takes pixels, unlike the dotImageDpSize attribute, which is in dp.
     */
    public void setDotPxSize(int px) {
        ViewGroup.LayoutParams lp = dotImageView.getLayoutParams();
        lp.width = px;
        lp.height = px;
        dotImageView.setLayoutParams(lp);
    }

    public void setIncludeFontPadding(boolean includePadding) {
        dotTxt.setIncludeFontPadding(includePadding);
        dotAreaTxt.setIncludeFontPadding(includePadding);
    }

    /**
     * Other CharSequence values, such as spans, are shown as given.
     */
    public void setText(CharSequence text) {
        dotTxt.setText(text);
    }

    /**
     * A String argument picks this overload, so its text is parsed as HTML first.
     */
    public void setText(String text) {
        dotTxt.setText(Html.fromHtml(text));
    }

    /**
     * Hides or shows wrapView, the container found by id dotWrap, rather than the image alone.
     */
    public void setDotVisibility(int visibility) {
        wrapView.setVisibility(visibility);
    }

    /**
     * Sets the string as plain text without HTML parsing, unlike setText(String).
     */
    public void setString(String string) {
        dotTxt.setText(string);
    }

    public void setText(int resId) {
        dotTxt.setText(resId);
    }

    public void setTextColor(int color) {
        dotTxt.setTextColor(color);
    }

    public void setTextColor(String color) {
        // Accepts the same colour strings as the stringColor attribute and throws on one it cannot
        // parse.
        dotTxt.setTextColor(Color.parseColor(color));
    }

    public void setTextSize(float dpSize) {
        dotTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize);
        dotAreaTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize);
    }

    public void setTxtMarginLeft(int leftPx) {
        // The margin is applied in pixels without conversion.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dotTxt.getLayoutParams();
        lp.leftMargin = leftPx;
        dotTxt.setLayoutParams(lp);
    }

    public String getText() {
        return dotTxt.getText().toString();
    }

    /**
     * The value is converted as dp, so 3 becomes 6px of extra spacing on a density of 2.0.
     */
    public void setLineSpacing(int pxSpacing) {
        dotTxt.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        pxSpacing,
                        getResources().getDisplayMetrics()),
                1
        );
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        dotTxt.setMovementMethod(movementMethod);
    }

    public void setOnItemClickListener(DotViewRenderer renderer) {
        // The listener is set on the whole widget, not on the inner text view.
        setOnClickListener(new DotClickListener(this, renderer));
    }

    public TextView getTextView() {
        // Gives callers the inner TextView for changes this class has no setter for.
        return dotTxt;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through without being
        // declared; the RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
