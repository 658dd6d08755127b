/*
 * Builds an info item view that binds its inflated children once, at construction, and fills them
 * in each time it is attached to a window. The attach step sets the title and subtitle, then
 * appends one styled DotTextView and a spacer for each delimited item. Every entry point passes a
 * fixed id to dispatch, and the id modulo a seed-derived divisor picks the case. The inflate case
 * must run before the attach case, because attach writes to titleView, subtitleView, itemsLayout
 * and secondaryLayout; the constructors ensure this by calling initViews.
 */
package com.milevo.payapp.menu.point.autocharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.DotTextView;

import java.util.StringTokenizer;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.InfoTextLookup;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.AutoChargeInfoClickListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;

public class AutoChargeInfoItemView extends LinearLayout {
    public TextView subtitleView;
    public TextView titleView;
    public RelativeLayout containerLayout;
    public LinearLayout itemsLayout;
    public LinearLayout secondaryLayout;
    public ImageView iconView;
    public boolean expanded = false;
    public View rootView;
    public LinearLayout detailLayout;
    
    /**
     * Assigned once, in the static initializer, when the class loads.
     */
    public static final String EMPTY_TEXT;
    
    public AutoChargeInfoItemView(Context context) {
        this(context, null);
    }
    
    public AutoChargeInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Every constructor ends here, so each instance binds its views before any attach callback can
     * run.
     */
    public AutoChargeInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    
    // Routes an operation id to the matching view operation.
    private Object dispatch(int id, Object... args) {
        DotTextView dotTextView = null;
        // The divisor comes from a runtime seed, so the case depends on id modulo that value, not
        // on id itself; a remainder that matches no case returns null.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            // Builds one item row; this is the only case that sets dotTextView, which
            // createTextView then casts.
            case 5: {
                String text = (String) args[0];
                dotTextView = new DotTextView(getContext());
                dotTextView.setString(text);
                dotTextView.setTextSize(12.0F);
                // The text colour is decoded at runtime rather than read from a resource.
                dotTextView.setTextColor(StringDecoder2.decodeColor("", (short) StringDecoder.xor(SecretKeys.seed(), -19073)));
                dotTextView.setLineSpacing(4);
                break;
            }
            case 6:
                // Because this view is passed as root, the layout is attached to it and the root
                // is returned, so rootView and this search the same tree.
                this.rootView = inflate(getContext(), 2131495277, this);
                this.containerLayout = (RelativeLayout) this.rootView.findViewById(2131301157);
                this.iconView = (ImageView) this.rootView.findViewById(2131296659);
                this.detailLayout = (LinearLayout) this.rootView.findViewById(2131301133);
                // Clicks on the container go to a listener that is given this view.
                this.containerLayout.setOnClickListener(new AutoChargeInfoClickListener(this));
                this.titleView = (TextView) findViewById(2131299906);
                this.subtitleView = (TextView) findViewById(2131299907);
                this.itemsLayout = (LinearLayout) findViewById(2131299909);
                this.secondaryLayout = (LinearLayout) findViewById(2131299910);
                break;
            case 7:
                // The superclass callback runs first, before any content is built.
                super.onAttachedToWindow();
                // In a layout editor the seeds and lookup are skipped, and the inflated defaults
                // are left as they are.
                if (!isInEditMode()) {
                    int titleSeed = SeedProvider2.seed();
                    // (s | k) & (~s | ~k) equals s ^ k; for s = 6 and k = 3 it gives 7 & ~2 = 5,
                    // which is 6 ^ 3.
                    short titleKey = (short) ((titleSeed | 0x3217) & (~titleSeed | ~12823));
                    short titleKey1 = (short) IntMath.xor(SeedProvider2.seed(), 14473);
                    int[] titleCodePoints = new int["".length()];
                    CodePointIterator titleIterator = new CodePointIterator("");
                    int titleIndex = 0;
                    while (titleIterator.hasNext()) {
                        int codePoint = titleIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted down by the key plus its position, then up by
                        // the second key, and re-encoded; the string is used only as a lookup key.
                        titleCodePoints[titleIndex] = codec.encode(StringDecoderD.add(codec.decode(codePoint) - StringDecoder2.add(titleKey, titleIndex), titleKey1));
                        titleIndex = IntMath.add(titleIndex, 1);
                    }
                    String titleTextKey = new String(titleCodePoints, 0, titleIndex);
                    // The title and the item text come from the same entry, and find is called
                    // once for each.
                    String title = InfoTextLookup.find(titleTextKey).title;
                    String titleItems = InfoTextLookup.find(titleTextKey).itemsText;
                    short subtitleKey = (short) IntMath.xor(SeedProvider.seed(), 31071);
                    int[] subtitleCodePoints = new int["".length()];
                    CodePointIterator subtitleIterator = new CodePointIterator("");
                    int subtitleIndex = 0;
                    while (subtitleIterator.hasNext()) {
                        int codePoint = subtitleIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the key and the position are both added to each code point.
                        subtitleCodePoints[subtitleIndex] = codec.encode(subtitleKey + subtitleIndex + codec.decode(codePoint));
                        subtitleIndex++;
                    }
                    String subtitleTextKey = new String(subtitleCodePoints, 0, subtitleIndex);
                    String subtitle = InfoTextLookup.find(subtitleTextKey).title;
                    String subtitleItems = InfoTextLookup.find(subtitleTextKey).itemsText;
                    this.titleView.setText(title);
                    this.subtitleView.setText(subtitle);
                    // 7 dp is converted to pixels for the screen density; the width of -1 is
                    // MATCH_PARENT.
                    int spacerHeight = DensityHelper.dpToPx(7.0F);
                    // One params object is shared by every spacer made in both loops below.
                    LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-1, spacerHeight);
                    short delimiterKey = (short) StringDecoder.xor(SecretKeys.seed(), -10000);
                    int delimiterSeed = SecretKeys.seed();
                    // Since ~(-18347) is 0x47aa, this equals ~(seed ^ 0x47aa).
                    short delimiterKey1 = (short) (~-18347 & delimiterSeed | ~delimiterSeed & ~0x47aa);
                    int[] delimiterCodePoints = new int["".length()];
                    CodePointIterator delimiterIterator = new CodePointIterator("");
                    int delimiterIndex = 0;
                    while (delimiterIterator.hasNext()) {
                        int codePoint = delimiterIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // adds delimiterIndex to delimiterKey bit by bit
                        int sum = delimiterKey;
                        int carry = delimiterIndex;
                        // Ripple-carry addition; for key 5 and index 3: 6 with carry 2, then 4
                        // with carry 4, then 0 with carry 8, then 8 with carry 0, giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        delimiterCodePoints[delimiterIndex] = codec.encode(StringDecoderD.add(sum, decoded) - delimiterKey1);
                        delimiterIndex = StringDecoderD.add(delimiterIndex, 1);
                    }
                    // Each character of this string acts as a separator; StringTokenizer skips
                    // empty tokens, so repeated separators add no blank rows.
                    String delimiters = new String(delimiterCodePoints, 0, delimiterIndex);
                    StringTokenizer tokenizer = new StringTokenizer(titleItems, delimiters);
                    String logTag;
                    while (true) {
                        boolean hasMoreElements = tokenizer.hasMoreElements();
                        // The tag is recomputed on every pass, including the last, and the
                        // subtitle loop reuses that last value.
                        logTag = StringDecoder2.decode("", (short) StringDecoder.xor(SeedProvider2.seed(), 14376));
                        if (!hasMoreElements) {
                            break;
                        }
                        String item = tokenizer.nextToken();
                        Object[] logArgs = {item};
                        short formatKey = (short) StringDecoder.xor(SeedProviderJK.seed(), 31310);
                        short formatKey1 = (short) (SeedProviderJK.seed() ^ 0x64c5);
                        int[] formatCodePoints = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatIndex = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            int shifted = StringDecoder2.add(IntMath.add(formatKey, formatIndex), decoded);
                            // (a & b) + (a | b) equals a + b, so this adds formatKey1; 6 and 3
                            // give 2 + 7 = 9.
                            formatCodePoints[formatIndex] = codec.encode((shifted & formatKey1) + (shifted | formatKey1));
                            // The same identity with 1 increments the index; index 2 gives 0 + 3 =
                            // 3.
                            formatIndex = (formatIndex & 1) + (formatIndex | 1);
                        }
                        // Each item is logged, with the item as the format argument, before its
                        // row is added.
                        Logger2.log(logTag, new String(formatCodePoints, 0, formatIndex), logArgs);
                        Context context = getContext();
                        View spacer = new View(context);
                        spacer.setLayoutParams(spacerParams);
                        // The row comes first and then the spacer, so every item, the last one
                        // included, is followed by a 7 dp gap.
                        this.itemsLayout.addView(createTextView(item));
                        this.itemsLayout.addView(spacer);
                    }
                    // Subtitle items use the same separators as the title items and fill
                    // secondaryLayout.
                    StringTokenizer subtitleTokenizer = new StringTokenizer(subtitleItems, delimiters);
                    while (subtitleTokenizer.hasMoreElements()) {
                        String item = subtitleTokenizer.nextToken();
                        Object[] logArgs = {item};
                        int formatSeed = KeyProvider.seed();
                        // 27851 is 0x6ccb, so this expression is seed ^ 0x6ccb.
                        short formatKey = (short) (~27851 & formatSeed | ~formatSeed & 0x6ccb);
                        int[] formatCodePoints = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatIndex = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            // offset is three times formatKey; the next line subtracts offset +
                            // formatIndex, using the (a & b) + (a | b) identity.
                            int offset = StringDecoder2.add(StringDecoderD.add(formatKey, formatKey), formatKey);
                            formatCodePoints[formatIndex] = codec.encode(decoded - ((offset & formatIndex) + (offset | formatIndex)));
                            formatIndex = IntMath.add(formatIndex, 1);
                        }
                        Logger2.log(logTag, new String(formatCodePoints, 0, formatIndex), logArgs);
                        Context context = getContext();
                        View spacer = new View(context);
                        spacer.setLayoutParams(spacerParams);
                        this.secondaryLayout.addView(createTextView(item));
                        this.secondaryLayout.addView(spacer);
                    }
                }
                break;
            default:
                return null;
        }
        // Cases 6 and 7 leave dotTextView null, so they return null.
        return dotTextView;
    }
    
    @Override
    public void onAttachedToWindow() {
        // The superclass method is not called here; the attach case calls it.
        dispatch(560647);
    }
    
    private DotTextView createTextView(String s) {
        // The cast only yields a view when the id reaches case 5; any other case gives null.
        return (DotTextView) dispatch(483845, s);
    }
    
    private void initViews() {
        dispatch(499206);
    }
    
    /**
     * Gives public access to every case, including the attach case that calls
     * super.onAttachedToWindow.
     */
    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
    
    static {
        // Built only from literals, so this value is the same on every run; it is then mixed with
        // the seeds into the decode keys.
        int seed = IntMath.xor(503045000, 1771250282) ^ 0x8b9752ba;
        int key = StringDecoder.xor(KeyProvider.seed(), -803690847);
        EMPTY_TEXT = StringDecoder.decode("", (short) IntMath2.xor(SeedProviderKq.seed(), seed), (short) StringDecoder.xor(SeedProviderKq.seed(), key));
    }
}
