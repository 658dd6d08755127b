/*
 * Shows a floating banner strip with an icon, a line of text and a close button, colored from a
 * FloatingIconFeatureBanner. A banner key can come from the two-argument constructor, from XML
 * attributes or from setBannerKey, and loadBanner turns it into a request whose callback, a
 * FloatingBannerCallback2, holds this view. setFloatingIconFeatureBanner stores a banner and
 * passes it to showBanner. showBanner either hides the view and calls the BannerContainer's
 * onHide, or styles the child views and hands a FloatingBannerRefresher to a Handler with 300 ms.
 * onBannerClick opens the event popup, and dismissBanner saves the exposure and runs a slide
 * animation.
 */
package com.milevo.payapp.widget.common.banner.floating;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.banner.featurebanner.FloatingIconFeatureBanner;

import app.ui.AnimationEndListener3;
import app.AppResources5;
import app.ui.AppVersionProvider;
import app.ui.BannerAnimationUpdater2;
import app.ui.BannerClickListener19;
import app.ui.BannerContainer;
import app.ui.ByteUtils2;
import app.DensityUtil;
import app.ui.DrawableTinter;
import app.ui.EventPopupLauncher;
import app.ui.FloatingBannerAnimationListener;
import app.ui.FloatingBannerCallback2;
import app.ui.FloatingBannerExposureCache;
import app.ui.FloatingBannerRefresher;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PaycoBannerClickListener2;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RequestHelper;
import app.ui.RequestParams3;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PaycoHorizontalIconFloatingBannerView extends FrameLayout {
    /**
     * Same 80 dp that the attribute constructor converts to pixels when the bottomDistance
     * attribute is absent.
     */
    public static final int defaultBottomDistance = 80;
    public static final String decodedText;
    /**
     * Resource ids copied from AppResources5 in the static initializer, which runs before any
     * constructor, so initView can always read them.
     */
    public static final int paycoWhiteColor;
    public static final int transparentBlackColor;
    public static final int gray333Color;
    public static final int gray111Color;
    public static final int backgroundDrawable;
    public static final int closeIconDrawable;
    public View bannerBackgroundView;
    /**
     * Key of the banner to request. setBannerKey ignores empty keys and repeats.
     * onAttachedToWindow reloads from this field on every attach.
     */
    public String bannerKey;
    public ImageView closeButton;
    /**
     * Set only through setFloatingIconFeatureBanner. While it is null, showBanner's styling would
     * fail, and dismissBanner and onBannerClick return at once.
     */
    public FloatingIconFeatureBanner floatingIconFeatureBanner;
    public ImageView iconImageView;
    public TextView mBannerContentText;
    /**
     * Zero from the one-argument constructor, the caller's value from the three-argument one, and
     * from XML the bottomDistance attribute in pixels (default 80 dp). It sets the content height,
     * the shadow offset and the slide distance.
     */
    public int mBottomDistance;
    public View mContentView;
    /**
     * May be null, and each onHide call site checks it first.
     */
    public BannerContainer mListener;
    public View mShadowBgView;

    /**
     * Inflates the layout into this view and caches the child views that showBanner and the
     * animations need, so every constructor calls it last. Casting the background to
     * GradientDrawable needs a shape background in the layout, or a ClassCastException follows. It
     * applies a default white fill, a 0.5 dp translucent stroke, a gray close icon and gray text
     * until showBanner replaces them.
     */
    private void initView() {
        this.mContentView = inflate(getContext(), AppResources5.layout.payco_horizontal_icon_floating_banner_view, this);
        this.mShadowBgView = this.mContentView.findViewById(AppResources5.id.shadow_background_view);
        this.bannerBackgroundView = this.mContentView.findViewById(AppResources5.id.banner_background_view);
        this.iconImageView = (ImageView) this.mContentView.findViewById(AppResources5.id.icon_image_view);
        this.mBannerContentText = (TextView) this.mContentView.findViewById(AppResources5.id.banner_content_text_view);
        this.closeButton = (ImageView) this.mContentView.findViewById(AppResources5.id.close_button);
        GradientDrawable mBgViewDrawable = (GradientDrawable) this.bannerBackgroundView.getBackground();
        mBgViewDrawable.setColor(ContextCompat.getColor(getContext(), paycoWhiteColor));
        mBgViewDrawable.setStroke(DensityUtil.dpToPx(getContext(), 0.5f), ContextCompat.getColor(getContext(), transparentBlackColor));
        this.closeButton.setImageDrawable(DrawableTinter.tintWithColorRes(getContext(), closeIconDrawable, gray333Color));
        this.mBannerContentText.setTextColor(ContextCompat.getColor(getContext(), gray111Color));
        // The listeners hold this view, and showBanner changes only colors and content, never
        // these listeners.
        this.bannerBackgroundView.setOnClickListener(new PaycoBannerClickListener2(this));
        this.closeButton.setOnClickListener(new BannerClickListener19(this));
    }

    /**
     * Loads only for a key that is non-empty and different from the stored one. Setting "a" twice
     * loads once. null or "" leaves the old key in place and loads nothing.
     */
    public void setBannerKey(String bannerKey) {
        if (!TextUtils.isEmpty(bannerKey) && !bannerKey.equals(this.bannerKey)) {
            this.bannerKey = bannerKey;
            loadBanner(bannerKey);
        }
    }

    /**
     * Builds a parameter map from the given key, the app version and pairs produced by character
     * transforms. It then starts the order request for the bannerKey field with a
     * FloatingBannerCallback2 that holds this view.
     */
    private void loadBanner(String mBannerKey) {
        Map<String, String> mParamMap = new HashMap<>();
        int seed = PcgRandom.seedInt();
        // (a | C) & (~a | ~C) equals a ^ C. Here C and ~-12680 are bitwise complements of each
        // other, so s1 is seed ^ 0xffffce78 cut to 16 bits; seed 0 gives -12680.
        short s1 = (short) ((seed | 0xffffce78) & (~seed | ~-12680));
        int[] iArr = new int["".length()];
        StringCursor decoder = new StringCursor("");
        int index = 0;
        while (decoder.hasNext()) {
            int nextChar = decoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int size = strategy.measure(nextChar);
            short key = ShortTable.values[index % ShortTable.values.length];
            int doubled = s1 + s1;
            // (d & i) + (d | i) equals d + i, and + binds tighter than ^, so value is key ^ (2 *
            // s1 + index).
            int value = key ^ (doubled & index) + (doubled | index);
            // Adds size to value through XOR and carry shifts. For example, 5 and 3 go to 6 with
            // carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
            while (size != 0) {
                int temp = value ^ size;
                size = (value & size) << 1;
                value = temp;
            }
            iArr[index] = strategy.transform(value);
            index++;
        }
        mParamMap.put(new String(iArr, 0, index), mBannerKey);
        String mAppVer = String.valueOf(AppVersionProvider.getInstance().getAppVersion());
        mParamMap.put(StringDecoderB.decodeString("", (short) (PcgRandom.seedInt() ^ 0xfffffac3)), mAppVer);
        int seed1 = RegisterBank.computeIntHash();
        String decode = StringDecoderR.decodeText("", (short) ((seed1 | 0x680e) & (~seed1 | ~26638)));
        int seed2 = RandomGenerator.getSeedInt();
        // Both constants are 0x3467, so the short is the complement of seed2 ^ 0x3467.
        mParamMap.put(decode, ByteUtils2.decodeWithShift("", (short) (~-13416 & seed2 | ~seed2 & ~0x3467)));
        int seed3 = SeedGenerator.getCachedInt();
        int seed4 = SeedGenerator.getCachedInt();
        String decode2 = StringDecoderN.decodeWithOffset("", (short) (~1482 & seed3 | ~seed3 & 0x5ca), (short) ((seed4 | 0x6501) & (~seed4 | ~25857)));
        int seed5 = KeyTable.getIntValue();
        // 18659 is 0x48e3, so s is seed5 ^ 0x48e3. On the next line, 4346 is 0x10fa, so s2 is
        // seed6 ^ 0x10fa.
        short s = (short) ((seed5 | 0x48e3) & (~seed5 | ~18659));
        int seed6 = KeyTable.getIntValue();
        short s2 = (short) (~4346 & seed6 | ~seed6 & 0x10fa);
        int[] mBuffer = new int["".length()];
        StringCursor mDecoder = new StringCursor("");
        int index2 = 0;
        while (mDecoder.hasNext()) {
            int nextChar = mDecoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int size = strategy.measure(nextChar);
            // * binds tighter than ^, so value is (index2 * s2) ^ s. The next line passes value +
            // size, written as (v & n) + (v | n).
            int value = index2 * s2 ^ s;
            mBuffer[index2] = strategy.transform((value & size) + (value | size));
            // (i & 1) + (i | 1) equals i + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        mParamMap.put(decode2, new String(mBuffer, 0, index2));
        RequestParams3 mParams = new RequestParams3();
        // Sends the bannerKey field, not the mBannerKey argument. Both callers pass that field, so
        // they match.
        RequestHelper.requestOrders(getContext(), this.bannerKey, mParams, new FloatingBannerCallback2(this));
    }

    /**
     * Does nothing unless initView has cached the content, background, text and close views. The
     * banner argument drives only the null and exposure checks. The styling reads
     * view.floatingIconFeatureBanner, which setFloatingIconFeatureBanner assigns first; any other
     * caller must set that field, or the styling throws NullPointerException.
     */
    public static void showBanner(PaycoHorizontalIconFloatingBannerView view, FloatingIconFeatureBanner banner) {
        try {
            if (view.mContentView != null && view.bannerBackgroundView != null && view.mBannerContentText != null && view.closeButton != null) {
                if (banner == null) {
                    view.setVisibility(View.GONE);
                    BannerContainer listener = view.mListener;
                    if (listener != null) {
                        listener.onHide(view);
                    }
                    return;
                }
                // The check is keyed by bannerKey and banner, and dismissBanner writes to the same
                // cache under the same key through saveExposure.
                if (!FloatingBannerExposureCache.isExposable(view.bannerKey, banner)) {
                    view.setVisibility(View.GONE);
                    BannerContainer listener = view.mListener;
                    if (listener != null) {
                        listener.onHide(view);
                    }
                    return;
                }
                view.setVisibility(View.VISIBLE);
                GradientDrawable background = (GradientDrawable) view.bannerBackgroundView.getBackground();
                background.setColor(view.floatingIconFeatureBanner.getBackgroundColor());
                background.setStroke(DensityUtil.dpToPx(view.getContext(), 0.5f), view.floatingIconFeatureBanner.getBorderColor());
                view.closeButton.setImageDrawable(DrawableTinter.tint(view.getContext(), closeIconDrawable,
                        view.floatingIconFeatureBanner.mPaycoDialogExposureSpec.getCloseColor()));
                view.mBannerContentText.setText(StringUtils2.formatText(view.floatingIconFeatureBanner.mBannerText));
                // Loads the icon with the application instance as context rather than this view's
                // context.
                ImageLoader2.getInstance().loadImage(PaycoApplication.INSTANCE, view.iconImageView, view.floatingIconFeatureBanner.getImageURL());
                // new Handler() binds to the calling thread's Looper, so showBanner must run on a
                // thread that has one.
                Handler mHandler = new Handler();
                FloatingBannerRefresher refresher = new FloatingBannerRefresher(view);
                // delayed refresh, invoked reflectively through encoded names
                int seed = SecureSeed.nextValue();
                Class<?> handlerClass = Class.forName(StringDecoderB.decodeWithKeys("",
                        (short) (~25931 & seed | ~seed & 0x654b), (short) (SecureSeed.nextValue() ^ 0x45f8)));
                Class[] types = new Class[2];
                int seed1 = MersenneRandom.nextInt();
                int seed2 = MersenneRandom.nextInt();
                types[0] = Class.forName(StringDecoderF.decodeWithKeys("",
                        (short) (~-15293 & seed1 | ~seed1 & ~0x3bbc), (short) (~-22231 & seed2 | ~seed2 & ~0x56d6)));
                types[1] = long.class;
                // The Long 300L matches the long parameter type. The refresher must fit the first
                // resolved type, or invoke throws IllegalArgumentException.
                Object[] args = {refresher, 300L};
                Method method = handlerClass.getMethod(StringDecoderR.decodeShifted("",
                        (short) (SeedProviderT.get() ^ 0xffffbe65)), types);
                try {
                    method.setAccessible(true);
                    method.invoke(mHandler, args);
                } catch (InvocationTargetException e) {
                    // Throws the target's own exception so callers never see
                    // InvocationTargetException.
                    throw e.getCause();
                }
            }
        } catch (Throwable throwable) {
            // Lets checked failures such as ClassNotFoundException or NoSuchMethodException leave
            // unchanged, although showBanner declares none.
            throw rethrow(throwable);
        }
    }

    public void setOnFloatingBannerViewListener(BannerContainer listener) {
        this.mListener = listener;
    }

    /**
     * Ignores a null banner. So the hide branch in showBanner, which handles null, runs only when
     * showBanner is called directly.
     */
    public void setFloatingIconFeatureBanner(FloatingIconFeatureBanner floatingBanner) {
        if (floatingBanner == null) {
            return;
        }
        this.floatingIconFeatureBanner = floatingBanner;
        showBanner(this, floatingBanner);
    }

    public String getBannerKey() {
        return this.bannerKey;
    }

    public FloatingIconFeatureBanner getFloatingIconFeatureBanner() {
        return this.floatingIconFeatureBanner;
    }

    public BannerContainer getFloatingBannerViewListener() {
        return this.mListener;
    }

    /**
     * Runs on every attach. It sets the content height to roundPx(mBottomDistance) and shifts the
     * shadow view down by the raw mBottomDistance. It then reloads any non-empty key, so
     * reattaching requests again even when setBannerKey saw no change.
     */
    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mContentView != null) {
            ViewGroup.LayoutParams params = this.mContentView.getLayoutParams();
            params.height = DensityUtil.roundPx(this.mBottomDistance);
            this.mContentView.setLayoutParams(params);
        }
        if (this.mContentView != null && this.mShadowBgView != null) {
            this.mShadowBgView.setTranslationY(this.mBottomDistance);
            requestLayout();
        }
        if (!TextUtils.isEmpty(this.bannerKey)) {
            loadBanner(this.bannerKey);
        }
    }

    /**
     * The key stays null, so nothing loads until setBannerKey.
     */
    public PaycoHorizontalIconFloatingBannerView(Context context) {
        super(context);
        this.mBottomDistance = 0;
        initView();
    }

    /**
     * Stores the key without loading, and the request starts in onAttachedToWindow.
     */
    public PaycoHorizontalIconFloatingBannerView(Context context, String bannerKey, int bottomDistance) {
        super(context);
        this.bannerKey = bannerKey;
        this.mBottomDistance = bottomDistance;
        initView();
    }

    /**
     * Passes defStyleAttr 0.
     */
    public PaycoHorizontalIconFloatingBannerView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    /**
     * Calls a method looked up on the context, with the attrs and this view's styleable array as
     * arguments, to get a TypedArray. From it, it reads the banner key and bottom distance, and
     * then inflates.
     */
    public PaycoHorizontalIconFloatingBannerView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        this.mBottomDistance = 0;
        Context context1 = getContext();
        int[] styleable = AppResources5.styleable.PaycoHorizontalIconFloatingBannerView;
        // styled attributes are read reflectively through encoded names
        int seed = SeedGenerator.getCachedInt();
        Class<?> contextClass = Class.forName(StringDecoderM.decode("", (short) (~16433 & seed | ~seed & 0x4031)));
        Class[] types = new Class[2];
        int seed1 = SeedGenerator.getCachedInt();
        types[0] = Class.forName(StringDecoderU.decode("", (short) (~18147 & seed1 | ~seed1 & 0x46e3)));
        types[1] = int[].class;
        Object[] args = {attrs, styleable};
        int seed2 = PcgRandom.seedInt();
        // The two constants are bitwise complements, so s is seed2 ^ 0xffffd395. Below, (s & s) +
        // (s | s) is 2 * s.
        short s = (short) ((seed2 | 0xffffd395) & (~seed2 | ~-11371));
        int[] iArr = new int["".length()];
        StringCursor decoder = new StringCursor("");
        int index = 0;
        while (decoder.hasNext()) {
            int nextChar = decoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            iArr[index] = strategy.transform((s & s) + (s | s) + index + strategy.measure(nextChar));
            index = (index & 1) + (index | 1);
        }
        Method method = contextClass.getMethod(new String(iArr, 0, index), types);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context1, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast assumes the invoked method returns a TypedArray.
        TypedArray array = (TypedArray) result;
        try {
            this.bannerKey = array.getString(AppResources5.styleable.PaycoHorizontalIconFloatingBannerView_bannerKey);
            // Used only when the attribute is missing. A read failure keeps bannerKey as before
            // and mBottomDistance at zero.
            int defaultBottomDistance2 = DensityUtil.dpToPx(getContext(), 80.0f);
            this.mBottomDistance = array.getDimensionPixelSize(AppResources5.styleable.PaycoHorizontalIconFloatingBannerView_bottomDistance, defaultBottomDistance2);
        } catch (Exception exception) {
            // malformed attributes are ignored
        } finally {
            // Runs in finally, so the array is recycled even when a read throws.
            array.recycle();
        }
        initView();
    }

    /**
     * Returns without saving or animating when no banner is set. The exposure lifetime is
     * mExposureDay days in milliseconds, computed in long, so 30 days gives 2,592,000,000 with no
     * int overflow. A 200 ms decelerating animation then runs from 0 to the distance, with
     * BannerAnimationUpdater2 called on each frame and AnimationEndListener3 at the end.
     */
    public static void dismissBanner(final PaycoHorizontalIconFloatingBannerView bannerView, View view) {
        FloatingIconFeatureBanner banner = bannerView.floatingIconFeatureBanner;
        if (banner == null) {
            return;
        }
        FloatingBannerExposureCache.saveExposure(bannerView.bannerKey, banner.getBannerSeq(), banner.getPaycoDialogExposureSpec().mExposureDay * 86400000L, banner.getPaycoDialogExposureSpec().mButtonType);
        ValueAnimator mAnimator = ValueAnimator.ofInt(0, DensityUtil.dpToPx(bannerView.getContext(), bannerView.mBottomDistance));
        mAnimator.addUpdateListener(new BannerAnimationUpdater2(bannerView));
        mAnimator.addListener(new AnimationEndListener3(bannerView));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(200L);
        mAnimator.start();
    }

    /**
     * The same 0-to-distance slide as dismissBanner, without writing the exposure cache. Reached
     * through dispatch code 13.
     */
    private void animateDismiss() {
        ValueAnimator mAnimator = ValueAnimator.ofInt(0, DensityUtil.dpToPx(getContext(), this.mBottomDistance));
        mAnimator.addUpdateListener(new BannerAnimationUpdater2(this));
        mAnimator.addListener(new AnimationEndListener3(this));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(200L);
        mAnimator.start();
    }

    /**
     * Runs the slide the other way, from the distance down to 0, with no end listener. Before
     * initView it returns at once.
     */
    public static void collapseBanner(final PaycoHorizontalIconFloatingBannerView bannerView) {
        if (bannerView.bannerBackgroundView == null) {
            return;
        }
        ValueAnimator mAnimator = ValueAnimator.ofInt(DensityUtil.dpToPx(bannerView.getContext(), bannerView.mBottomDistance), 0);
        mAnimator.addUpdateListener(new FloatingBannerAnimationListener(bannerView));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(200L);
        mAnimator.start();
    }

    /**
     * Passes the banner's link URL, login type, title and image URL to the popup, with Where.None
     * as the origin. Does nothing while no banner is set.
     */
    public static void onBannerClick(PaycoHorizontalIconFloatingBannerView bannerView, View view) {
        FloatingIconFeatureBanner banner = bannerView.floatingIconFeatureBanner;
        if (banner == null) {
            return;
        }
        EventPopupLauncher.launch(bannerView.getContext(), bannerView.floatingIconFeatureBanner, EventPopupLauncher.Where.None, banner.getLinkUrl(), banner.getLoginType(), banner.getTitle5(), banner.getImageUrl());
    }

    // routes an encoded operation code to the matching static member
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is 0x586c8949 XOR a MersenneRandom value, so which case matches depends on
        // that output. A zero divisor throws ArithmeticException. A negative code gives a negative
        // remainder and falls to default. Every path returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 12:
                collapseBanner((PaycoHorizontalIconFloatingBannerView) args[0]);
                break;
            case 15:
                showBanner((PaycoHorizontalIconFloatingBannerView) args[0], (FloatingIconFeatureBanner) args[1]);
                break;
            case 17:
                dismissBanner((PaycoHorizontalIconFloatingBannerView) args[0], (View) args[1]);
                break;
            case 18:
                onBannerClick((PaycoHorizontalIconFloatingBannerView) args[0], (View) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    // routes an encoded operation code to the matching instance member
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // Codes 1 to 3 return a field. The others run a member and return null, as does any code
        // that matches no case.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.bannerKey;
                break;
            case 2:
                result = this.floatingIconFeatureBanner;
                break;
            case 3:
                result = this.mListener;
                break;
            case 4:
                setBannerKey((String) args[0]);
                break;
            case 5:
                setFloatingIconFeatureBanner((FloatingIconFeatureBanner) args[0]);
                break;
            case 6:
                setOnFloatingBannerViewListener((BannerContainer) args[0]);
                break;
            case 13:
                animateDismiss();
                break;
            case 14:
                initView();
                break;
            case 16:
                loadBanner((String) args[0]);
                break;
            case 19:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int seed = MersenneRandom.nextInt();
        // 3858 is 0xf12, so -3858 is 0xfffff0ee and s is seed ^ 0xfffff0ee.
        short s = (short) ((seed | 0xfffff0ee) & (~seed | ~-3858));
        short s2 = (short) (MersenneRandom.nextInt() ^ 0xffffb999);
        int[] iArr = new int["".length()];
        StringCursor decoder = new StringCursor("");
        int index = 0;
        while (decoder.hasNext()) {
            int nextChar = decoder.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int size = strategy.measure(nextChar);
            // (s & i) + (s | i) is s + index. The carry loop below then adds size, and s2 is
            // subtracted before the transform.
            int value = (s & index) + (s | index);
            while (size != 0) {
                int temp = value ^ size;
                size = (value & size) << 1;
                value = temp;
            }
            iArr[index] = strategy.transform(value - s2);
            // Adds 1 to index through XOR and carry shifts: 3 becomes 2 with carry 2, then 0 with
            // carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int temp = index ^ carry;
                carry = (index & carry) << 1;
                index = temp;
            }
        }
        decodedText = new String(iArr, 0, index);
        // These assignments finish during class initialization, before any constructor's initView
        // or showBanner reads them.
        paycoWhiteColor = AppResources5.color.payco_white;
        transparentBlackColor = AppResources5.color.transparent_10_black;
        gray333Color = AppResources5.color.gray_333333;
        gray111Color = AppResources5.color.gray_111111;
        backgroundDrawable = AppResources5.drawable.payco_horizontal_icon_floating_banner_view_background;
        closeIconDrawable = AppResources5.drawable.ic_close_black_18dp;
    }
}
