/*
 * Builds one coupon pop-up menu entry: it inflates a button layout into this frame, gives the
 * button a listener holding the item's click target, loads the item's image URL into the image
 * view and puts the item's name into the text view. When the URL or the name is empty, that view
 * is left unset and Logger2 gets a MY_COUPON report whose message is a decoded prefix, the coupon
 * code, a decoded separator and the coupon title. Both the constructor and case 3 of dispatchImpl
 * run this setup. A static block fills CONSTANT_TEXT with the same per-code-point decoding loop
 * used for the tag, separator and prefixes.
 */
package com.milevo.payapp.menu.coupon.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponButtonClickListener;
import app.ui.CouponItem;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.KeySource;
import app.ui.Logger2;
import app.ui.NonceProvider;
import app.ui.SaltProvider;
import app.ui.SaltSource;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.TextDecoder;

public class CouponPopUpButtonMenuView extends FrameLayout {
    /**
     * Supplies clickTarget, imageUrl and name; it must be non-null before the constructor runs,
     * because those fields are read with no check.
     */
    public CouponItem item;
    public View rootView;
    /**
     * The code and the title are only used in the two failure reports, joined by the decoded
     * separator.
     */
    public String couponCode;
    public String couponTitle;
    public View button;
    public ImageView imageView;
    public TextView textView;
    /**
     * Assigned once in the static block when the class is initialised, and fixed after that.
     */
    public static final String CONSTANT_TEXT;

    /**
     * The fields are stored before the layout is inflated, because the failure reports later in
     * this constructor read couponCode and couponTitle.
     */
    public CouponPopUpButtonMenuView(Context context, String code, String title, CouponItem item) {
        super(context);
        this.couponCode = code;
        this.couponTitle = title;
        this.item = item;
        // Inflating with this as root attaches the layout to the frame and returns the root, so
        // the findViewById lookups below search inside it.
        rootView = inflate(getContext(), R.layout.fragment_pop_up_button_menu, this);
        button = rootView.findViewById(R.id.item_root);

        // button click listener
        String clickTarget = this.item.clickTarget;
        button.setOnClickListener(new CouponButtonClickListener(this, clickTarget));

        // image view
        imageView = rootView.findViewById(R.id.coupon_message);
        String imageUrl = this.item.imageUrl;
        // TextUtils.isEmpty is true for both null and a zero-length URL, so either case takes the
        // report branch.
        boolean empty = TextUtils.isEmpty(imageUrl);
        int separatorSeed = SeedProvider.get();
        // The pattern (s|m)&(~s|~m) equals s^m; with s=1100 and m=1010 in binary it gives
        // 1110&0111=0110. The result is cut to a short to key the separator.
        String separator = StringDecoderD.decode("", (short) ((separatorSeed | 0xffff8c54) & (~separatorSeed | ~-29612)));
        int tagSeed = KeyProvider2.get();
        short tagKey = (short) ((tagSeed | 0xffff828c) & (~tagSeed | ~-32116));
        // The source length is an upper bound, since each code point adds at most one entry.
        int[] tagCodes = new int[""
                .length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The offset for each position is the blended key plus the current index, so the same
            // character decodes differently at different positions.
            int sum = IntMath.add(TextDecoder.blend(StringDecoderD.mix(tagKey, tagKey), tagKey), tagLength);
            // bitwise addition of value to sum
            while (value != 0) {
                // The loop ends when no carry is left: for sum=5 and value=3 it passes through
                // (6,2), (4,4) and (0,8) and finishes at 8.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            tagCodes[tagLength] = codec.fromValue(sum);
            // Adds one to tagLength with the same carry loop; starting from 3, tagLength goes 2,
            // then 0, then 4.
            int carry = 1;
            while (carry != 0) {
                int next = tagLength ^ carry;
                carry = (tagLength & carry) << 1;
                tagLength = next;
            }
        }
        // Only the first tagLength entries are filled, so the String is built from that prefix of
        // the array.
        String tag = new String(tagCodes, 0, tagLength);
        if (empty) {
            // The image view gets no image here; only the report is sent.
            Logger2.report(tag, NeloThrowableEnum.MY_COUPON,
                    StringDecoder.decode("",
                    (short) (SeedSource.get() ^ 0xffffc7bb), (short) (SeedSource.get() ^ 0xffffabbf)) + this.couponCode + separator + this.couponTitle);
        } else {
            // Reached only for a non-empty URL.
            ImageLoader.getInstance()
                    .load(imageView, imageUrl);
        }
        // text view
        textView = rootView.findViewById(R.id.coupon_name);
        String name = this.item.name;
        // Same rule as for the image: an empty name leaves the text view unset and sends a report
        // built in the same order.
        if (TextUtils.isEmpty(name)) {
            Logger2.report(tag, NeloThrowableEnum.MY_COUPON,
                    TextDecoder.decode("",
                    (short) IntMath2.combine(KeySource.get(), 26714)) + this.couponCode + separator + this.couponTitle);
        } else {
            textView.setText(name);
        }
    }

    /**
     * Which case of dispatchImpl this code reaches depends on the modulus computed from
     * SeedProvider.get() at call time.
     */
    private void initViews() {
        dispatchImpl(176643);
    }

    /**
     * Selects a case from the remainder of i divided by 0xa00ffc5f XOR the seed. Every path
     * returns null, and os is never read.
     */
    private Object dispatchImpl(int i, Object... os) {
        switch (i % (0xa00ffc5f ^ SeedProvider.get())) {
            case 3:
                {
                    // Repeats the constructor's inflate and lookup, chained into a single
                    // statement.
                    button = (rootView = inflate(getContext(), R.layout.fragment_pop_up_button_menu, this)).findViewById(R.id.item_root);
                    String clickTarget = item.clickTarget;
                    button.setOnClickListener(new CouponButtonClickListener(this, clickTarget));
                    imageView = (ImageView) rootView.findViewById(R.id.coupon_message);
                    String imageUrl = item.imageUrl;
                    boolean empty = TextUtils.isEmpty(imageUrl);
                    short separatorKey = (short) (KeyProvider2.get() ^ 0xfffff1dc);
                    short separatorShift = (short) IntMath2.combine(KeyProvider2.get(), -17841);
                    int[] separatorCodes = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (k&n)+(k|n) equals k+n; for k=6 and n=3 it is 2+7=9. Each code point is
                        // therefore shifted down by key plus index, then up by separatorShift.
                        separatorCodes[separatorLength] = codec.fromValue(IntMath.add(codec.toValue(codePoint) - ((separatorKey & separatorLength) + (separatorKey | separatorLength)), separatorShift));
                        separatorLength++;
                    }
                    String separator = new String(separatorCodes, 0, separatorLength);
                    int tagSeed = NonceProvider.get();
                    short tagKey = (short) (~-12906 & tagSeed | ~tagSeed & ~0x3269);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The tag here comes from a nonce-based key mixed with the position.
                        tagCodes[tagLength] = codec.fromValue(IntMath.add(StringDecoderD.mix(tagKey, tagLength), value));
                        tagLength = IntMath.add(tagLength, 1);
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    if (empty) {
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.MY_COUPON;
                        StringBuilder builder = new StringBuilder();
                        // Both the key and the shift for this prefix come from SaltSource.
                        short prefixKey = (short) IntMath2.combine(SaltSource.get(), 18512);
                        short prefixShift = (short) IntMath2.combine(SaltSource.get(), 28829);
                        int[] prefixCodes = new int[""
                                .length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = prefixKey;
                            int carry = prefixLength;
                            // bitwise addition of prefixLength to offset
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // (o&v)+(o|v) equals o+v, so each code value becomes the value plus
                            // the offset plus the index, minus prefixShift.
                            prefixCodes[prefixLength] = codec.fromValue((offset & value) + (offset | value) - prefixShift);
                            prefixLength++;
                        }
                        // The message is built in the same order as in the constructor: prefix,
                        // code, separator, title.
                        Logger2.report(tag, throwableEnum,
                                builder.append(new String(prefixCodes, 0, prefixLength)).append(this.couponCode).append(separator).append(couponTitle).toString());
                    } else {
                        ImageLoader.getInstance().load(imageView, imageUrl);
                    }
                    textView = (TextView) rootView.findViewById(R.id.coupon_name);
                    String name = item.name;
                    if (TextUtils.isEmpty(name)) {
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.MY_COUPON;
                        StringBuilder builder = new StringBuilder();
                        short prefixKey = (short) IntMath2.combine(SaltProvider.get(), 1943);
                        int[] prefixCodes = new int[""
                                .length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code value is reduced by the blended amount of twice the key
                            // and the index.
                            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.blend(prefixKey + prefixKey, prefixLength));
                            // (n&1)+(n|1) equals n+1; for n=2 it is 0+3=3.
                            prefixLength = (prefixLength & 1) + (prefixLength | 1);
                        }
                        Logger2.report(tag, throwableEnum,
                                builder.append(new String(prefixCodes, 0, prefixLength)).append(this.couponCode).append(separator).append(couponTitle).toString());
                    } else {
                        textView.setText(name);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry point; it forwards i and os to dispatchImpl unchanged.
     */
    public Object dispatch(int i, Object... os) {
        return dispatchImpl(i, os);
    }

    static {
        int seed = SeedProvider.get();
        // The mask is a fixed constant; XORing it with the seed and then with the key seed makes
        // the final key depend on both providers.
        int mask = ~48189689 & 0x5d2f4815 | ~1563379733 & 0x2df50f9;
        int mixed = (seed | mask) & (~seed | ~mask);
        int keySeed = KeyProvider2.get();
        // The cast keeps only the low 16 bits.
        short key = (short) ((keySeed | mixed) & (~keySeed | ~mixed));
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (key&key)+(key|key) equals twice the key, which is mixed with the key before the
            // index is added below.
            int offset = StringDecoderD.mix((key & key) + (key | key), key);
            int carry = index;
            // bitwise addition of index to offset
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Subtracting the position-dependent offset recovers each code value.
            codes[index] = codec.fromValue(value - offset);
            index = IntMath.add(index, 1);
        }
        CONSTANT_TEXT = new String(codes, 0, index);
    }
}
