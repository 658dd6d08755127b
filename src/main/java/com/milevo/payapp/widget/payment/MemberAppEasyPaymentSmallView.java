/*
 * Shows one payment card as a small tile with a rounded card image, an optional badge logo and a
 * lock or info icon chosen by the card's state. The bind methods start an image load for the card
 * picture and set the badge, alpha and icon right away; the load callbacks are given this view,
 * and the static setRoundedCardImage draws the rounded result once a bitmap exists. All sizes and
 * corner radii come from scaledFloat, which multiplies by ratio divided by baseWidth, so ratio and
 * density must be set before resizeViews or the rounding code runs. bindPaymentScaled does this in
 * order by storing ratio, reading display metrics through reflection, then resizing.
 */
package com.milevo.payapp.widget.payment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milevo.payapp.model.payment.MemberAppWelfarePointInfo;

import app.ui.ApkCertLoader;
import app.ui.CardInfo9;
import app.ui.CharCodec;
import app.ui.DualKeyDecoder;
import app.ui.EasyPaymentImageCallback;
import app.ui.EasyPaymentSmallImageCallback;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.MemberAppEasyPaymentSmallPresenter;
import app.ui.MemberPaymentImageLoader;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RegisteredCard;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The child views sit inside the inflated rootView, which is added as this layout's only child.
 */
public class MemberAppEasyPaymentSmallView extends RelativeLayout {
    /**
     * Set in inflate; scaledFloat returns 0 while it is null.
     */
    public View rootView;
    public ImageView cardImageView;
    public ImageView cardBackgroundView;
    public ImageView cardBackgroundView2;

    public ImageView allianceLogoImageView;

    public ImageView lockImageView;
    /**
     * Shorter screen side in dp, written by computeScreenMetrics.
     */
    public int widthDp;
    /**
     * Display density from computeScreenMetrics; it stays 0 until that runs, so scaledPixels
     * returns 0 before then.
     */
    public float density;

    /**
     * Target card width in dp. Until a scaled bind sets it, every scaled size and radius is 0.
     */
    public float ratio = 0f;

    /**
     * Design width that ratio is divided by, so a size equal to baseWidth scales to exactly ratio.
     * With ratio 100, the card image is 100 dp wide.
     */
    public final int baseWidth = 68;
    /**
     * Corner radii in design units, scaled like sizes before drawing; the two setters return this
     * so calls can be chained.
     */
    public float topRadius = 5f;
    public float bottomRadius = 5f;

    public MemberAppEasyPaymentSmallView(Context context) {
        super(context);
        inflate(context);
    }

    public MemberAppEasyPaymentSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    /**
     * Both constructors share this, so the child references are ready before any bind call. The
     * layout is inflated with no parent, so its root gets default layout params when it is added
     * here.
     */
    private void inflate(Context context) {
        rootView = LayoutInflater.from(context).inflate(ResourceIds6.layout.member_app_easy_payment_info_small, null);
        cardImageView = (ImageView) rootView.findViewById(ResourceIds6.id.card_image_view);
        cardBackgroundView = (ImageView) rootView.findViewById(ResourceIds6.id.card_image_background_view);
        cardBackgroundView2 = (ImageView) rootView.findViewById(ResourceIds6.id.card_image_background_view_2);

        allianceLogoImageView = (ImageView) rootView.findViewById(ResourceIds6.id.alliance_logo_image_view);
        lockImageView = (ImageView) rootView.findViewById(ResourceIds6.id.lock_image_view);

        addView(rootView);
    }

    /** Runs the member selected by the given code. */
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor made from a constant and a seed value, and the
        // remainder picks the member to run. Arguments are cast by position, so a wrong type fails
        // with ClassCastException, and any remainder that has no case returns null.
        switch (code % (0x586c8949 ^ SecureSeed.nextInt())) {
            case 1:
                return scaledFloat((Float) args[0]);
            case 2:
                return scaledPixels((Float) args[0]);
            case 3:
                bindPayment((RegisteredCard) args[0]);
                return null;
            case 4:
                bindEmptyCard((CardInfo9) args[0]);
                return null;
            case 5:
                bindWelfarePointInfo((MemberAppWelfarePointInfo) args[0]);
                return null;
            case 6:
                bindPaymentScaled((RegisteredCard) args[0], (Float) args[1]);
                return null;
            case 7:
                resizeViews();
                return null;
            case 8:
                return setBottomRadius((Float) args[0]);
            case 9:
                return setTopRadius((Float) args[0]);
            case 13:
                inflate((Context) args[0]);
                return null;
            case 14:
                setRoundedImage((ImageView) args[0], (Bitmap) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Binds a registered card without resizing, using whatever ratio and density are already
     * stored.
     */
    public void bindPayment(RegisteredCard card) {
        // Asks for the image at 136 by 86 and lets the callback, which holds this view, apply the
        // bitmap later; the alpha and icon below are set without waiting for it.
        ImageLoader2.getInstance().preloadBitmap(getContext(),
            ImageLoader2.buildSizedUrlInt(card.cardImageUrl, 136, 86), new MemberPaymentImageLoader(this));

        // With no badge URL the logo is hidden; otherwise the badge loads straight into the logo
        // view.
        if (StringUtils2.isEmpty(card.cardBadgeImageUrl)) {
            allianceLogoImageView.setVisibility(GONE);
        } else {
            ImageLoader2.getInstance().loadDrawableWithListener(getContext(), allianceLogoImageView, card.cardBadgeImageUrl, new MemberAppEasyPaymentSmallPresenter(this));
        }

        // state that shows the lock icon
        short z = (short) (RandomGenerator.getSeedInt() ^ 0x6278);
        // Builds a state string one code point at a time. Each code point is decoded by the codec
        // for its kind, shifted by the position XOR the key z, and encoded back, so the same
        // source text gives a different string at each index.
        int[] lockState = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            lockState[length] = codec.encode((length ^ z) + codec.decode(codePoint));
            length++;
        }
        // The match ignores case. A match dims the card and logo to 40% and shows the lock
        // drawable.
        if (new String(lockState, 0, length).equalsIgnoreCase(card.state)) {
            cardImageView.setAlpha(0.4f);
            allianceLogoImageView.setAlpha(0.4f);
            lockImageView.setVisibility(VISIBLE);
            lockImageView.setImageResource(ResourceIds6.drawable.ic_lock_security);
            // Returning here skips the info check and the reset at the end, so the dimmed state
            // stays.
            return;
        }

        // state that shows the info icon
        int seed3 = KeyTable.nextKey();
        // This mask expression is seed3 XOR the constant, and it gives the key for the second
        // string.
        short z3 = (short) (~431 & seed3 | ~seed3 & 0x1af);
        int[] infoState = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // The table value is chosen by position modulo the table size, so it repeats when the
            // string is longer than the table.
            short s10 = ShortTable.values[length2 % ShortTable.values.length];
            infoState[length2] = codec.encode((s10 ^ (z3 + z3 + length2)) + codec.decode(codePoint));
            length2++;
        }
        // A second state gets the same dimming but shows the info drawable instead of the lock.
        if (new String(infoState, 0, length2).equalsIgnoreCase(card.state)) {
            cardImageView.setAlpha(0.4f);
            allianceLogoImageView.setAlpha(0.4f);
            lockImageView.setVisibility(VISIBLE);
            lockImageView.setImageResource(ResourceIds6.drawable.ic_info_icon);
            return;
        }
        // Neither state matched, so full alpha is restored and the icon hidden. This undoes any
        // dimming left from an earlier bind of the same view.
        cardImageView.setAlpha(1);
        allianceLogoImageView.setAlpha(1);
        lockImageView.setVisibility(GONE);
    }
    /**
     * The image URL is built from the pg code value at the same 136 by 86 size, and the badge is
     * hidden because nothing fills it here.
     */
    public void bindWelfarePointInfo(MemberAppWelfarePointInfo memberAppWelfarePointInfo){
        ImageLoader2.getInstance().preloadBitmap(getContext(), ImageLoader2.buildSizedUrlInt(memberAppWelfarePointInfo.getPgCode(), 136, 86), new EasyPaymentImageCallback(this));
        allianceLogoImageView.setVisibility(GONE);
        cardImageView.setAlpha(1);
        lockImageView.setVisibility(GONE);
    }
    /**
     * Like the welfare binding but for a CardInfo9, with its own image callback and no state icon.
     */
    public void bindEmptyCard(CardInfo9 card) {
        ImageLoader2.getInstance().preloadBitmap(getContext(),
            ImageLoader2.buildSizedUrlInt(card.cardImageUrl, 136, 86), new EasyPaymentSmallImageCallback(this));

        allianceLogoImageView.setVisibility(GONE);
        cardImageView.setAlpha(1);
        lockImageView.setVisibility(GONE);
    }

    /**
     * Masks a card bitmap to rounded corners and sets it on the card image. If isSelected is true,
     * it also fills both background views with solid rounded shapes.
     */
    public static void setRoundedCardImage(MemberAppEasyPaymentSmallView view, Bitmap bitmap, boolean isSelected) {
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        Bitmap output2 = Bitmap.createBitmap(bitmap.getWidth(),
            bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output2);

        paint.setAntiAlias(true);
        // Clears the new ARGB_8888 canvas to fully transparent, so pixels outside the rounded
        // shape stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the paint's opacity matters: the shape is a mask that the next draw replaces.
        paint.setColor(Color.RED);

        Path rectPath = new Path();
        float topRadius = view.scaledFloat(view.topRadius);

        float bottomRadius = view.scaledFloat(view.bottomRadius);

        // Radius in pixels is the scaled design radius times density. With topRadius 5, ratio 68
        // and density 3, it comes to 5 × 1 × 3 = 15 px.
        float radius = topRadius * view.density;

        float radius2 = bottomRadius * view.density;
        // addRoundRect reads x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so the first four values round the top and the last four round the bottom.
        float[] radii = new float[]{radius, radius, radius, radius, radius2, radius2, radius2, radius2};

        rectPath.addRoundRect(rectF, radii, Path.Direction.CW);

        canvas.drawPath(rectPath, paint);
        // SRC_IN keeps source pixels only where the mask was drawn, so the bitmap is clipped to
        // the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        view.cardImageView.setImageBitmap(output2);

        if (isSelected) {
            // background colors are stored encoded
            ImageView imageView = view.cardBackgroundView;
            int seed5 = MersenneRandom.nextInt();
            // The mask expression equals seed5 XOR the constant; this key and z6 are added to each
            // code point with its index to build the first colour string.
            short z5 = (short) ((seed5 | 0xffff8f03) & (~seed5 | ~-28925));
            short z6 = (short) (MersenneRandom.nextInt() ^ 0xffffb9b7);
            int[] color = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                color[length] = codec.encode(z5 + length + codec.decode(codePoint) + z6);
                length++;
            }
            // The string is parsed as a colour, and setRoundedImage uses the bitmap only for its
            // size when it draws a solid rounded fill.
            view.setRoundedImage(imageView, bitmap, Color.parseColor(new String(color, 0, length)));

            imageView = view.cardBackgroundView2;
            short z8 = (short) (PcgRandom.seedInt() ^ 0xffffd72d);
            int[] color2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                short s10 = ShortTable.values[length2 % ShortTable.values.length];
                // The second colour subtracts a per-position table value XORed with the key plus
                // the index, unlike the addition used for the first colour.
                color2[length2] = codec.encode(codec.decode(codePoint) - (s10 ^ (z8 + length2)));
                length2++;
            }
            view.setRoundedImage(imageView, bitmap, Color.parseColor(new String(color2, 0, length2)));
        }
    }

    /**
     * Reads display metrics through a Context method found by reflection, using class and method
     * names built at run time. It stores density and the shorter screen side in dp on the view.
     * Nothing happens while rootView is null.
     */
    public static void computeScreenMetrics(MemberAppEasyPaymentSmallView view) {
        try {
            View rootView = view.rootView;
            // The context comes from rootView, so inflate must have run first.
            if (rootView == null) return;
            Context localContext = rootView.getContext();

            int seed = RegisterBank.computeIntHash();
            int seed2 = RegisterBank.computeIntHash();
            // The class name is decoded with two keys, and each key equals a hash value XOR a
            // constant.
            Class<?> activityClass = Class.forName(StringDecoder2.decodeWithKeyB("",
                (short) ((seed | 0x1188) & (~seed | ~4488)),
                (short) (~15572 & seed2 | ~seed2 & 0x3cd4)));
            int seed3 = SeedGenerator.getCachedInt();
            short s1 = (short) (~23319 & seed3 | ~seed3 & 0x5b17);
            int[] methodName = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                methodName[length] = codec.encode(codec.decode(codePoint) - (s1 + length));
                length++;
            }
            // A public no-argument method is looked up by the built name, and its result is later
            // cast to Resources, so it must return one.
            Method getResourcesMethod = activityClass.getMethod(new String(methodName, 0, length),
                new Class[0]);
            Object getResourcesMethodRes;
            try {
                getResourcesMethod.setAccessible(true);
                getResourcesMethodRes = getResourcesMethod.invoke(localContext,
                    new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the method's own exception rather than the reflective
                // wrapper.
                throw e.getCause();
            }
            // Width is taken from this first call, and height from a second lookup and call below.
            int widthPixels = ((Resources) (getResourcesMethodRes)).getDisplayMetrics().widthPixels;

            int seed4 = PcgRandom.seedInt();
            Class<?> windowClass = Class.forName(
                SingleKeyDecoder.decode("", (short) ((seed4 | 0xfffface5) & (~seed4 | ~-21275)))
            );
            int seed5 = MersenneRandom.nextInt();
            short s2 = (short) (~-26278 & seed5 | ~seed5 & ~0x66a5);
            int[] methodName2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int doubled = s2 + s2;
                methodName2[length2] = codec.encode(doubled + length2 + codec.decode(codePoint));
                length2++;
            }
            getResourcesMethod = windowClass.getMethod(new String(methodName2, 0, length2),
                new Class[0]);
            try {
                getResourcesMethod.setAccessible(true);
                getResourcesMethodRes = getResourcesMethod.invoke(localContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The height comes from the second reflective call, and the two values are compared
            // next.
            int height = ((Resources) (getResourcesMethodRes)).getDisplayMetrics().heightPixels;
            // the smaller screen side
            int i2 = height;
            // The smaller of width and height is kept, so portrait and landscape give the same
            // result.
            if (widthPixels < height) i2 = widthPixels;

            int seed6 = SeedGenerator.getCachedInt();
            short s3 = (short) (~10960 & seed6 | ~seed6 & 0x2ad0);
            short s4 = (short) (SeedGenerator.getCachedInt() ^ 0x6b42);
            int[] className = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int codePoint = cursor3.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int product = length3 * s4;
                className[length3] = codec.encode(codec.decode(codePoint) - (product ^ s3));
                length3++;
            }
            // A third class name is built with a key that grows with position, because the index
            // is multiplied by s4 and XORed with s3.
            Class<?> densityClass = Class.forName(new String(className, 0, length3));
            int seed7 = RegisterBank.computeIntHash();
            int seed8 = RegisterBank.computeIntHash();
            Method cMethodMethod = densityClass.getMethod(DualKeyDecoder.decode("",
                (short) (~24005 & seed7 | ~seed7 & 0x5dc5),
                (short) ((seed8 | 0x3cac) & (~seed8 | ~15532))), new Class[0]);
            Object cMethodMethodRes;
            try {
                cMethodMethod.setAccessible(true);
                cMethodMethodRes = cMethodMethod.invoke(localContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Density is read from a third reflective call's Resources.
            view.density = ((Resources) (cMethodMethodRes)).getDisplayMetrics().density;
            // Converts to dp with truncation. A screen of 1080 by 2400 px at density 3 gives min
            // 1080, so widthDp is 360.
            view.widthDp = (int) (i2 / view.density);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the method as an unchecked throw, so callers
            // need no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the size, then binds. The order matters because resizeViews and the rounding code read
     * ratio and density, so they must be current first.
     */
    public void bindPaymentScaled(RegisteredCard card, float ratio) {
        this.ratio = ratio;
        computeScreenMetrics(this);

        resizeViews();

        ImageLoader2.getInstance().preloadBitmap(getContext(),
            ImageLoader2.buildSizedUrlInt(card.cardImageUrl, 136, 86), new MemberPaymentImageLoader(this));

        if (StringUtils2.isEmpty(card.cardBadgeImageUrl)) {
            allianceLogoImageView.setVisibility(GONE);
        } else {
            ImageLoader2.getInstance().loadDrawableWithListener(getContext(), allianceLogoImageView, card.cardBadgeImageUrl, new MemberAppEasyPaymentSmallPresenter(this));
        }

        // This lock-state string is built by a decoder call rather than an inline loop, and it is
        // compared the same way as in bindPayment.
        if (ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffa69b)).equalsIgnoreCase(card.state)) {
            cardImageView.setAlpha(0.4f);
            allianceLogoImageView.setAlpha(0.4f);
            lockImageView.setVisibility(VISIBLE);
            lockImageView.setImageResource(ResourceIds6.drawable.ic_lock_security);
            return;
        }

        // state that shows the info icon
        int seed = SecureSeed.nextInt();
        // This key equals seed XOR the constant, and it is added to each code point along with its
        // index.
        short z = (short) (~-12215 & seed | ~seed & ~0x2fb6);
        int[] infoState = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            infoState[length] = codec.encode(z + length + codec.decode(codePoint));
            length++;
        }
        if (new String(infoState, 0, length).equalsIgnoreCase(card.state)) {
            cardImageView.setAlpha(0.4f);
            allianceLogoImageView.setAlpha(0.4f);
            lockImageView.setVisibility(VISIBLE);
            lockImageView.setImageResource(ResourceIds6.drawable.ic_info_icon);
            return;
        }
        // No state matched, so the full-alpha, no-icon look is restored.
        cardImageView.setAlpha(1);
        allianceLogoImageView.setAlpha(1);
        lockImageView.setVisibility(GONE);
    }

    /**
     * Applies scaled pixel sizes to the three child views. Each child's layout params must be
     * RelativeLayout.LayoutParams, or the cast fails.
     */
    public void resizeViews() {
        // The card keeps a 68 by 42 design ratio, so its pixel width is scaledFloat(68) × density,
        // which is ratio × density.
        RelativeLayout.LayoutParams cardImageViewLp = (LayoutParams) cardImageView.getLayoutParams();
        cardImageViewLp.width = scaledPixels(baseWidth);
        cardImageViewLp.height = scaledPixels(42);
        cardImageView.setLayoutParams(cardImageViewLp);

        RelativeLayout.LayoutParams allianceLogoImageViewLp = (LayoutParams) allianceLogoImageView.getLayoutParams();
        allianceLogoImageViewLp.width = scaledPixels(30);
        allianceLogoImageViewLp.height = scaledPixels(30);
        allianceLogoImageView.setLayoutParams(allianceLogoImageViewLp);

        RelativeLayout.LayoutParams lockImageViewLp = (LayoutParams) lockImageView.getLayoutParams();
        lockImageViewLp.width = scaledPixels(20);
        lockImageViewLp.height = scaledPixels(19);
        lockImageView.setLayoutParams(lockImageViewLp);
    }

    /**
     * Truncates toward zero. With ratio 136, size 30 and density 3, scaledFloat gives 60 and the
     * result is 180 px.
     */
    public int scaledPixels(float i) {
        return (int) (scaledFloat(i) * density);
    }

    public float scaledFloat(float i) {
        // Divides before multiplying, so the scale is ratio/68 per design unit. It returns 0 while
        // rootView is null.
        return rootView != null ? ratio / baseWidth * i : 0;
    }

    public MemberAppEasyPaymentSmallView setTopRadius(float topRadius) {
        this.topRadius = topRadius;
        return this;
    }

    public MemberAppEasyPaymentSmallView setBottomRadius(float bottomRadius) {
        this.bottomRadius = bottomRadius;
        return this;
    }

    /**
     * Draws a solid rounded shape the size of the bitmap in the given colour. The bitmap gives
     * only the dimensions.
     */
    private void setRoundedImage(ImageView imageView, Bitmap bitmap, int color) {
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        Bitmap output2 = Bitmap.createBitmap(bitmap.getWidth(),
            bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output2);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Unlike the card mask, the colour matters here because the rectangle drawn next keeps it.
        paint.setColor(color);

        Path rectPath = new Path();
        float topRadius = scaledFloat(this.topRadius);

        float bottomRadius = scaledFloat(this.bottomRadius);

        float radius = topRadius * density;

        float radius2 = bottomRadius * density;
        float[] radii = new float[]{radius, radius, radius, radius, radius2, radius2, radius2, radius2};

        rectPath.addRoundRect(rectF, radii, Path.Direction.CW);

        canvas.drawPath(rectPath, paint);
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        // Under SRC_IN the full rectangle shows only inside the rounded mask, leaving a rounded
        // fill of the colour.
        canvas.drawRect(rect, paint);

        imageView.setImageBitmap(output2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
