/*
 * Wraps Glide in a lazily created singleton whose load, preload and download methods each forward
 * their arguments as an Object array to dispatchLoad. Static helpers for the singleton, header
 * building and sized URLs go through dispatchHelper. Full load branches stop early when
 * ImageLoadHelper.logWarning returns true. Otherwise they set fallback and error drawables, apply
 * the ImageView's scale type and deliver into a custom target. Shorthand branches fill in
 * placeholderRes or a null listener and call another public method. Each dispatcher picks its
 * branch from the call code's remainder against a divisor mixed from a constant and
 * MersenneRandom.nextInt().
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.Map;

public class ImageLoader2 {

    /**
     * Set on first request inside the branch of dispatchHelper that locks on ImageLoader2.class;
     * getInstance is the path that creates it when it is still null.
     */
    public static ImageLoader2 instance;

    /**
     * Assigned once in the static initializer from a per-character transform; being final, it
     * cannot change after class load.
     */
    public static final String PRIMARY_TEXT;

    public static final String SECONDARY_TEXT;

    /**
     * Default fallback and error drawable that the shorthand load branches pass on when the caller
     * gives no resource.
     */
    public final int placeholderRes = R.drawable.pds_img_default_fallback_image;

    static {
        // primaryKey ends up as MaskSource.value() XOR primaryMask. The form (a | b) & (~a | ~b)
        // is the bitwise XOR identity: with a=6 and b=3 it gives 7 & ~2 = 5, which equals 6^3.
        int primarySeed = 0x6cc5665f ^ 0x47bc710f;
        int primaryMask = (primarySeed | 0xd486e9d5) & (~primarySeed | ~-729355819);
        int maskValue = MaskSource.value();
        short primaryKey = (short) ((maskValue | primaryMask) & (~maskValue | ~primaryMask));
        int[] primaryChars = new int["".length()];
        StringCursor primaryCursor = new StringCursor("");
        int primaryIndex = 0;
        // Each code point is turned into a codec index, lowered by an offset that grows by one per
        // position and is XORed with a ShiftTable entry cycled by position, then turned back into
        // a code point. Because of this, equal source characters at different positions map
        // differently.
        while (primaryCursor.hasNext()) {
            int codePoint = primaryCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            short shift = ShiftTable.VALUES[primaryIndex % ShiftTable.VALUES.length];
            int offset = primaryKey + primaryIndex;
            // ~offset & shift | ~shift & offset is offset XOR shift; for example, offset 5 and
            // shift 3 lower the index by 6.
            primaryChars[primaryIndex] = codec.fromIndex(value - (~offset & shift | ~shift & offset));
            primaryIndex++;
        }
        PRIMARY_TEXT = new String(primaryChars, 0, primaryIndex);

        // The second transform uses no ShiftTable. It adds baseKey plus the position to each index
        // and subtracts subtractKey, both keys being KeyTable.getIntValue() results mixed with
        // fixed masks.
        int secondarySeed = MaskSource.value() ^ 0x1f2db1d6;
        int mix = ~586240811 & 0x61cee255 | ~1640948309 & 0x22f1532b;
        int secondaryMask = ~1128266166 & mix | ~mix & 0x433ff9b6;
        short baseKey = (short) (KeyTable.getIntValue() ^ secondarySeed);
        int tableValue = KeyTable.getIntValue();
        short subtractKey = (short) ((tableValue | secondaryMask) & (~tableValue | ~secondaryMask));
        int[] secondaryChars = new int["".length()];
        StringCursor secondaryCursor = new StringCursor("");
        int secondaryIndex = 0;
        while (secondaryCursor.hasNext()) {
            int codePoint = secondaryCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            secondaryChars[secondaryIndex] = codec.fromIndex(baseKey + secondaryIndex + value - subtractKey);
            secondaryIndex++;
        }
        SECONDARY_TEXT = new String(secondaryChars, 0, secondaryIndex);
    }

    /**
     * The branch that serves this checks and creates the instance under a lock on
     * ImageLoader2.class, so concurrent first calls do not race on the null check.
     */
    public static ImageLoader2 getInstance() {
        return (ImageLoader2) dispatchHelper(60669);
    }

    /**
     * Width and height are boxed to Float here to match the Float casts in the receiving branch,
     * which rounds them with DensityUtil.roundPx before appending.
     */
    public static String buildSizedUrl(String url, float width, float height) {
        return (String) dispatchHelper(1067460, url, width, height);
    }

    /**
     * Ints are boxed to Integer to match the Integer casts of the receiving branch, which appends
     * them as given without any rounding.
     */
    public static String buildSizedUrlInt(String url, int width, int height) {
        return (String) dispatchHelper(509481, url, width, height);
    }

    /**
     * Arguments are boxed positionally, and the receiving case reads them back by index and cast.
     * The order and types here must therefore match that case exactly, or a ClassCastException or
     * out-of-bounds access follows.
     */
    public void loadBitmapDefault(Context context, ImageView iv, String url, int placeholderResRef, AbstractImageRequestListener listener) {
        dispatchLoad(1140221, context, iv, url, placeholderResRef, listener);
    }

    public void loadDrawable(Context context, ImageView iv, String url, int placeholderResRef, GlideRequestListenerBase listener) {
        dispatchLoad(1079580, context, iv, url, placeholderResRef, listener);
    }

    public void preloadDrawable(Context context, String url, GlideRequestListenerBase listener) {
        dispatchLoad(727814, context, url, listener);
    }

    public void loadImage(Context context, ImageView iv, String url) {
        dispatchLoad(24268, context, iv, url);
    }

    public void loadBitmapWithCallback(Context context, ImageView iv, String url, AbstractImageRequestListener listener) {
        dispatchLoad(436682, context, iv, url, listener);
    }

    public void loadBitmapWithListener(Context context, ImageView iv, String url, AbstractImageRequestListener listener) {
        dispatchLoad(327517, context, iv, url, listener);
    }

    public void loadDrawableWithPlaceholder(Context context, ImageView iv, String url, int placeholderResRef, GlideRequestListenerBase listener) {
        dispatchLoad(618636, context, iv, url, placeholderResRef, listener);
    }

    public void loadImageSimple(Context context, ImageView iv, String url) {
        dispatchLoad(315383, context, iv, url);
    }

    public void loadImageWithPlaceholder(Context context, ImageView iv, String url, int placeholderResRef) {
        dispatchLoad(1018929, context, iv, url, placeholderResRef);
    }

    public void loadBitmapWithPlaceholder(Context context, ImageView iv, String url, int placeholderResRef) {
        dispatchLoad(703544, context, iv, url, placeholderResRef);
    }

    public void loadBitmap(Context context, ImageView iv, String url, int placeholderResRef, AbstractImageRequestListener listener) {
        dispatchLoad(363905, context, iv, url, placeholderResRef, listener);
    }

    public void downloadOnlyAddHeader(Context context, String url, Map<String, String> header, AbstractImageRequestListener listener) {
        dispatchLoad(1128105, context, url, header, listener);
    }

    public void preloadBitmap(Context context, String url, AbstractImageRequestListener listener) {
        dispatchLoad(363913, context, url, listener);
    }

    @Deprecated
    public void loadWithAppContext(ImageView iv, String url) {
        dispatchLoad(473082, iv, url);
    }

    public void loadDrawableWithListener(Context context, ImageView iv, String url, GlideRequestListenerBase listener) {
        dispatchLoad(1018931, context, iv, url, listener);
    }

    /**
     * Every branch returns null; the Object return exists only for the shared dispatch signature.
     * Cases 1, 5, 6 and 10 build full Glide requests into an ImageView target. Cases 2, 3, 4, 7,
     * 8, 9, 11 and 12 are shorthands that fill in defaults and call back into a public method.
     * Cases 13, 14 and 15 load headlessly into a PreloadTarget.
     */
    private Object dispatchLoad(int n, Object ... callerArgs) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Context context = (Context)callerArgs[0];
                ImageView iv2 = (ImageView)callerArgs[1];
                String url2 = (String)callerArgs[2];
                int placeholderResRef2 = (Integer)callerArgs[3];
                AbstractImageRequestListener listener2 = (AbstractImageRequestListener)callerArgs[4];
                // When logWarning returns true, the request is abandoned before any Glide call, so
                // no target is built and the listener gets no callback from this branch.
                if (ImageLoadHelper.logWarning(context, url2)) return null;
                // The same ImageLoadTarget is registered both as the request listener and as the
                // into() target, so a single object sees the outcome and owns the view binding.
                ImageLoadTarget target2 = new ImageLoadTarget(iv2, listener2);
                // One resource serves as both the fallback, which Glide uses for a null model, and
                // the error image. No transition is set, which is what distinguishes this from
                // case 5.
                RequestBuilder builder = ((RequestBuilder)((RequestBuilder)Glide.with(context).asBitmap().load(url2).fallback(placeholderResRef2)).error(placeholderResRef2)).listener(target2);
                // The scale type must be applied before into(), because into() starts the request
                // with the options set so far.
                ImageLoadHelper.applyScaleType(iv2, builder);
                builder.into(target2);
                return null;
            }
            case 2: {
                Context context = (Context)callerArgs[0];
                ImageView iv3 = (ImageView)callerArgs[1];
                String url3 = (String)callerArgs[2];
                AbstractImageRequestListener listener3 = (AbstractImageRequestListener)callerArgs[3];
                // Shorthand that fills in placeholderRes and re-enters this dispatcher through
                // loadBitmapDefault.
                this.loadBitmapDefault(context, iv3, url3, this.placeholderRes, listener3);
                return null;
            }
            case 3: {
                Context context = (Context)callerArgs[0];
                ImageView iv4 = (ImageView)callerArgs[1];
                String url4 = (String)callerArgs[2];
                this.loadDrawableWithPlaceholder(context, iv4, url4, this.placeholderRes, null);
                return null;
            }
            case 4: {
                Context context = (Context)callerArgs[0];
                ImageView iv5 = (ImageView)callerArgs[1];
                String url5 = (String)callerArgs[2];
                int placeholderResRef3 = (Integer)callerArgs[3];
                this.loadDrawableWithPlaceholder(context, iv5, url5, placeholderResRef3, null);
                return null;
            }
            case 5: {
                Context context = (Context)callerArgs[0];
                ImageView iv6 = (ImageView)callerArgs[1];
                String url6 = (String)callerArgs[2];
                int placeholderResRef4 = (Integer)callerArgs[3];
                AbstractImageRequestListener listener4 = (AbstractImageRequestListener)callerArgs[4];
                if (ImageLoadHelper.logWarning(context, url6)) return null;
                ImageLoadTarget target3 = new ImageLoadTarget(iv6, listener4);
                // Same request as case 1, plus a bitmap cross-fade transition.
                RequestBuilder builder = ((RequestBuilder)((RequestBuilder)Glide.with(context).asBitmap().load(url6).fallback(placeholderResRef4)).error(placeholderResRef4)).transition(BitmapTransitionOptions.withCrossFade()).listener(target3);
                ImageLoadHelper.applyScaleType(iv6, builder);
                builder.into(target3);
                return null;
            }
            case 6: {
                Context context = (Context)callerArgs[0];
                ImageView iv4 = (ImageView)callerArgs[1];
                String url7 = (String)callerArgs[2];
                int placeholderResRef5 = (Integer)callerArgs[3];
                GlideRequestListenerBase listener5 = (GlideRequestListenerBase)callerArgs[4];
                if (ImageLoadHelper.logWarning(context, url7)) return null;
                // Drawable path without asBitmap. It uses GlideImageTarget and
                // GlideRequestListenerBase in place of the bitmap types and adds a drawable
                // cross-fade.
                GlideImageTarget target4 = new GlideImageTarget(iv4, listener5);
                RequestBuilder builder = ((RequestBuilder)((RequestBuilder)Glide.with(context).load(url7).fallback(placeholderResRef5)).error(placeholderResRef5)).transition(DrawableTransitionOptions.withCrossFade()).listener(target4);
                ImageLoadHelper.applyScaleType(iv4, builder);
                builder.into(target4);
                return null;
            }
            case 7: {
                Context context = (Context)callerArgs[0];
                ImageView iv7 = (ImageView)callerArgs[1];
                String url8 = (String)callerArgs[2];
                AbstractImageRequestListener listener6 = (AbstractImageRequestListener)callerArgs[3];
                this.loadBitmap(context, iv7, url8, this.placeholderRes, listener6);
                return null;
            }
            case 8: {
                Context context = (Context)callerArgs[0];
                ImageView iv8 = (ImageView)callerArgs[1];
                String url9 = (String)callerArgs[2];
                this.loadImageWithPlaceholder(context, iv8, url9, this.placeholderRes);
                return null;
            }
            case 9: {
                Context context = (Context)callerArgs[0];
                ImageView iv9 = (ImageView)callerArgs[1];
                String url10 = (String)callerArgs[2];
                int placeholderResRef6 = (Integer)callerArgs[3];
                this.loadDrawable(context, iv9, url10, placeholderResRef6, null);
                return null;
            }
            case 10: {
                Context context = (Context)callerArgs[0];
                ImageView iv5 = (ImageView)callerArgs[1];
                String url11 = (String)callerArgs[2];
                int placeholderResRef7 = (Integer)callerArgs[3];
                GlideRequestListenerBase listener7 = (GlideRequestListenerBase)callerArgs[4];
                if (ImageLoadHelper.logWarning(context, url11)) return null;
                GlideImageTarget target5 = new GlideImageTarget(iv5, listener7);
                // Identical to case 6 except that no transition is applied.
                RequestBuilder builder = ((RequestBuilder)((RequestBuilder)Glide.with(context).load(url11).fallback(placeholderResRef7)).error(placeholderResRef7)).listener(target5);
                ImageLoadHelper.applyScaleType(iv5, builder);
                builder.into(target5);
                return null;
            }
            case 11: {
                Context context = (Context)callerArgs[0];
                ImageView iv6 = (ImageView)callerArgs[1];
                String url12 = (String)callerArgs[2];
                GlideRequestListenerBase listener8 = (GlideRequestListenerBase)callerArgs[3];
                this.loadDrawable(context, iv6, url12, this.placeholderRes, listener8);
                return null;
            }
            case 12: {
                ImageView iv7 = (ImageView)callerArgs[0];
                String url13 = (String)callerArgs[1];
                // No caller context is available here, so Glide is bound to whatever context
                // AppContextHolder supplies, and the listener is null.
                this.loadDrawableWithListener(AppContextHolder.getContext(), iv7, url13, null);
                return null;
            }
            case 13: {
                Context context = (Context)callerArgs[0];
                String url14 = (String)callerArgs[1];
                AbstractImageRequestListener listener9 = (AbstractImageRequestListener)callerArgs[2];
                if (ImageLoadHelper.logWarning(context, url14)) return null;
                // Without an ImageView, the bitmap goes into a PreloadTarget and the caller learns
                // the result only through listener9. No fallback or error image is configured.
                Glide.with(context).asBitmap().load(url14).listener(listener9).into(new PreloadTarget());
                return null;
            }
            case 14: {
                Context context = (Context)callerArgs[0];
                String url15 = (String)callerArgs[1];
                GlideRequestListenerBase listener10 = (GlideRequestListenerBase)callerArgs[2];
                if (ImageLoadHelper.logWarning(context, url15)) return null;
                // Drawable counterpart of case 13, reporting through a GlideRequestListenerBase.
                Glide.with(context).load(url15).listener(listener10).into(new PreloadTarget());
                return null;
            }
            case 15: {
                Context context = (Context)callerArgs[0];
                String url16 = (String)callerArgs[1];
                Map header2 = (Map)callerArgs[2];
                AbstractImageRequestListener listener11 = (AbstractImageRequestListener)callerArgs[3];
                if (ImageLoadHelper.logWarning(context, url16)) return null;
                // The headers are collected into LazyHeaders and wrapped with the URL in a
                // GlideUrl so that they travel with the request. Keys and values must be Strings,
                // because dispatchHelper casts each one.
                LazyHeaders.Builder builder3 = new LazyHeaders.Builder();
                // Every map entry becomes a request header.
                header2.forEach((key, value) -> dispatchHelper(1176627, builder3, key, value));
                GlideUrl glideUrl = new GlideUrl(url16, builder3.build());
                Glide.with(context).asBitmap().load(glideUrl).listener(listener11).into(new PreloadTarget());
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Static counterpart of dispatchLoad. Case 17 adds one header and returns the builder, 19
     * yields the singleton, and 20 and 21 append size parameters to a URL. Any other remainder
     * returns null.
     */
    public static Object dispatchHelper(int n, Object ... callerArgs) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 17: {
                LazyHeaders.Builder builder = (LazyHeaders.Builder)callerArgs[0];
                String key = (String)callerArgs[1];
                String value = (String)callerArgs[2];
                return builder.addHeader(key, value);
            }
            case 19: {
                synchronized (ImageLoader2.class) {
                    if (instance == null) {
                        instance = new ImageLoader2();
                    }
                    return instance;
                }
            }
            case 20: {
                String url = (String)callerArgs[0];
                float w = (Float)callerArgs[1];
                float h = (Float)callerArgs[2];
                int n2 = KeyTable.getIntValue();
                // PARAM is the marker text placed before the width. If a URL already contains it,
                // the URL comes back unchanged, so sizing an already-sized URL does not append the
                // parameters twice.
                String PARAM = CertificateUtil.decodeStringB("\r", (short)((n2 | 0x4a1d) & (~n2 | ~18973)));
                try {
                    // Null or empty input yields an empty string rather than null.
                    if (TextUtils.isEmpty(url)) return "";
                    if (url.contains(PARAM)) return url;
                    // A URL without an authority, such as a relative path, skips the host check
                    // and still gets size parameters. An absolute URL is sized only if its
                    // authority equals the host text built below.
                    String authority = Uri.parse(url).getAuthority();
                    // URLs with another authority are returned unchanged.
                    if (authority != null) {
                        int n3 = PcgRandom.seedInt();
                        short hostKey = (short)((n3 | 0xffffc5be) & (~n3 | ~-14914));
                        int[] hostChars = new int["".length()];
                        StringCursor hostCursor = new StringCursor("");
                        int hostIndex = 0;
                        while (hostCursor.hasNext()) {
                            int codePoint = hostCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toIndex(codePoint);
                            hostChars[hostIndex] = codec.fromIndex(value - (hostKey + hostKey + hostKey + hostIndex));
                            hostIndex++;
                        }
                        if (!authority.equals(new String(hostChars, 0, hostIndex))) return url;
                    }
                    // Output shape is url + PARAM + width + separator + height. For example, if
                    // roundPx gives 120 and 80, the result ends in PARAM, then "120", then the
                    // separator, then "80".
                    int targetW = DensityUtil.roundPx(w);
                    int targetH = DensityUtil.roundPx(h);
                    StringBuilder sb = new StringBuilder().append(url).append(PARAM).append(targetW);
                    short separatorKey = (short)(MersenneRandom.nextInt() ^ 0xffffba59);
                    int[] separatorChars = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorIndex = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        separatorChars[separatorIndex] = codec.fromIndex(separatorKey + separatorKey + separatorIndex + value);
                        separatorIndex++;
                    }
                    String separator = new String(separatorChars, 0, separatorIndex);
                    return sb.append(separator).append(targetH).toString();
                }
                catch (Exception e) {
                    return url;
                }
            }
            case 21: {
                String url = (String)callerArgs[0];
                int width = (Integer)callerArgs[1];
                int height = (Integer)callerArgs[2];
                int n5 = SecureSeed.randomInt();
                int n6 = SecureSeed.randomInt();
                // Same flow as case 20, except that the int sizes are appended as given and PARAM
                // comes from ApkCertLoader with two SecureSeed-derived keys. ~a & b | ~b & a is
                // again a XOR b.
                String PARAM = ApkCertLoader.decodeStringWithKey("", (short)(~20561 & n5 | ~n5 & 0x5051), (short)(~28092 & n6 | ~n6 & 0x6dbc));
                try {
                    if (TextUtils.isEmpty(url)) return "";
                    if (url.contains(PARAM)) return url;
                    String authority = Uri.parse(url).getAuthority();
                    // URLs with another authority are returned unchanged.
                    if (authority != null) {
                        short hostKey = (short)(PcgRandom.seedInt() ^ 0xffffb875);
                        int n7 = PcgRandom.seedInt();
                        short hostShift = (short)(~-6537 & n7 | ~n7 & ~0x1988);
                        int[] hostChars = new int["".length()];
                        StringCursor hostCursor = new StringCursor("");
                        int hostIndex = 0;
                        while (hostCursor.hasNext()) {
                            int codePoint = hostCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            hostChars[hostIndex] = codec.fromIndex(codec.toIndex(codePoint) - (hostKey + hostIndex) - hostShift);
                            hostIndex++;
                        }
                        if (!authority.equals(new String(hostChars, 0, hostIndex))) return url;
                    }
                    StringBuilder sb = new StringBuilder().append(url).append(PARAM).append(width);
                    short separatorKey = (short)(PcgRandom.seedInt() ^ 0xffffa060);
                    int[] separatorChars = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorIndex = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        // (k | i) & (~k | ~i) is k XOR i, so each separator character's index is
                        // raised by the key XORed with its position.
                        int mixed = (separatorKey | separatorIndex) & (~separatorKey | ~separatorIndex);
                        separatorChars[separatorIndex] = codec.fromIndex(mixed + value);
                        separatorIndex++;
                    }
                    String separator = new String(separatorChars, 0, separatorIndex);
                    return sb.append(separator).append(height).toString();
                }
                catch (Exception e) {
                    return url;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * This public entry reaches only the instance dispatcher; dispatchHelper is reached through
     * its own static method.
     */
    public Object dispatch(int callType, final Object ... input) {
        return this.dispatchLoad(callType, input);
    }
}
