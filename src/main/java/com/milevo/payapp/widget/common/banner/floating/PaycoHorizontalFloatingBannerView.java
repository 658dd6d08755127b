/*
 * Shows a horizontal floating banner whose content is fetched by key. A key from XML attributes,
 * the keyed constructor or setBannerKey makes notifyKeyChanged request the banner, passing a
 * FloatingBannerCallback that holds this view. setFloatingFeatureBanner stores a banner and
 * bindBanner then hides or paints the view. Each constructor finishes with initViews, which
 * inflates and tints the layout; onAttachedToWindow then sizes the root, shifts the background
 * down by bottomDistance and requests the banner again. The static trackClick, showBanner,
 * bindBanner and animateCollapse helpers take the view as an argument and share its banner,
 * bannerKey, listener and bottomDistance fields.
 */
package com.milevo.payapp.widget.common.banner.floating;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.common.banner.featurebanner.FloatingFeatureBanner;

import app.ui.BannerAnimationUpdater;
import app.ui.BannerCollapseUpdater;
import app.ui.ClickCallback3;
import app.ui.DisplayUtils2;
import app.ui.DrawableTinter2;
import app.ui.DualKeyDecoder;
import app.ui.DynamicMenuLauncher;
import app.ui.ErrorLogger2;
import app.ui.FloatingBannerCallback;
import app.ui.FloatingBannerClickListener;
import app.ui.FloatingBannerClickListener2;
import app.ui.FloatingBannerExposureCache;
import app.ui.FloatingBannerRunnable;
import app.ui.KeySource;
import app.ui.LiteralDecoder;
import app.ui.MaskSource;
import app.ui.OffsetSource;
import app.ui.PairKeyDecoder;
import app.ui.PaycoBannerAnimatorListener;
import app.ui.RequestHelper;
import app.ui.RequestParams3;
import app.ui.ResourceIds6;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 플로팅 배너 페이코 가로형 레이아웃
 */
public class PaycoHorizontalFloatingBannerView extends FrameLayout {

    public View rootView;
    public View backgroundView;
    public TextView contentTextView;
    public View closeButton;
    public ImageView closeIcon;

    /**
     * Assigned only by setFloatingFeatureBanner with a non-null value; bindBanner, trackClick and
     * showBanner read it, and the two click helpers do nothing while it is null.
     */
    public FloatingFeatureBanner banner;
    public String bannerKey;
    public ClickCallback3 listener;

    /**
     * Pixel amount used as the root's height, the background's starting translation and the end
     * value of the expand and collapse animations; stays 0 if neither attributes nor the keyed
     * constructor supply it.
     */
    public int bottomDistance = 0;
    /**
     * Fallback in dp, converted with DisplayUtils2.roundPx when the bottomDistance attribute is
     * absent.
     */
    public static final int defaultBottomDp = 63;

    public static final String keySeed;

    /**
     * Default tint colors and drawables used by initViews; bindBanner keeps the same drawables but
     * tints them with colors taken from the banner.
     */
    public static final int backgroundColorRes = ResourceIds6.color.gray_f2f3f6_transparent_95;
    public static final int iconColorRes = ResourceIds6.color.gray_666666;
    public static final int contentTextColorRes = ResourceIds6.color.gray_999999;
    public static final int backgroundDrawableRes = ResourceIds6.drawable.rounded_rect_8;
    public static final int closeButtonDrawableRes = ResourceIds6.drawable.floating_banner_close_button;

    static {
        int salt = SaltSource.value();
        // (salt | C) & (~salt | ~C) equals salt XOR C, so the key passed is the salt XOR-ed with a
        // fixed mask and cut to 16 bits.
        keySeed = LiteralDecoder.decode("", (short) ((salt | 0xffff9b30) & (~salt | ~-25808)));
    }

    public PaycoHorizontalFloatingBannerView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Delegates with defStyleAttr 0; throws Throwable because the reflective lookup in the next
     * constructor rethrows the real cause of a failed call.
     */
    public PaycoHorizontalFloatingBannerView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public PaycoHorizontalFloatingBannerView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        // 스타일 속성 배열은 리플렉션으로 얻어옴
        Context viewContext = getContext();
        int[] styleable = ResourceIds6.styleable.PaycoHorizontalFloatingBannerView;
        int classSeed = SeedSource.value();
        int classSeed1 = SeedSource.value();
        // The class name comes from DualKeyDecoder with two 16-bit keys, each a SeedSource value
        // XOR-ed with a constant by the same mask pattern.
        Class<?> ownerClass = Class.forName(DualKeyDecoder.decode("",
                (short) ((classSeed | 0x63db) & (~classSeed | ~25563)),
                (short) (~3717 & classSeed1 | ~classSeed1 & 0xe85)));
        Class<?>[] parameterTypes = new Class<?>[2];
        int typeSeed = MaskSource.value();
        short typeBase = (short) ((typeSeed | 0x495b) & (~typeSeed | ~18779));
        int typeSeed1 = MaskSource.value();
        short typeStep = (short) (~2216 & typeSeed1 | ~typeSeed1 & 0x8a8);
        // The array is sized by the source string's length, which bounds the code points written;
        // each code point is mapped through ShiftStrategy and offset by (index * typeStep) XOR
        // typeBase.
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.nextCodePoint();
            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
            typeCodes[typeLength] = shift.fromValue(shift.toValue(codePoint) + ((typeLength * typeStep) ^ typeBase));
            typeLength++;
        }
        // Only the first parameter type is resolved from a built name; the second is fixed to
        // int[], so the lookup matches a method taking that type and an int array, later called
        // with attrs and the styleable array.
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        int nameSeed = SeedSource.value();
        short nameBase = (short) (~14495 & nameSeed | ~nameSeed & 0x389f);
        int nameSeed1 = SeedSource.value();
        short nameStep = (short) ((nameSeed1 | 0x7c94) & (~nameSeed1 | ~31892));
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
            // Java precedence makes the offset the cycled ShortTable entry XOR (index * nameStep +
            // nameBase), and it is subtracted rather than added.
            nameCodes[nameLength] = shift.fromValue(shift.toValue(codePoint)
                    - (ShortTable.values[nameLength % ShortTable.values.length] ^ nameLength * nameStep + nameBase));
            nameLength++;
        }
        // getMethod only finds public methods, including inherited ones, so a name or parameter
        // mismatch throws NoSuchMethodException out of the constructor.
        Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // Invoked on the view's context; an InvocationTargetException is unwrapped so callers
            // see the cause the target method threw.
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray array = (TypedArray) result;

        try {
            // If either read throws, the error is logged and construction goes on with whatever
            // was already assigned, so bannerKey may remain null and bottomDistance 0.
            bannerKey = array.getString(ResourceIds6.styleable.PaycoHorizontalFloatingBannerView_bannerKey);
            bottomDistance = array.getDimensionPixelSize(ResourceIds6.styleable.PaycoHorizontalFloatingBannerView_bottomDistance,
                    DisplayUtils2.roundPx((float) defaultBottomDp));
        } catch (Exception e) {
            int offsetSeed = OffsetSource.value();
            short offsetBase = (short) ((offsetSeed | 0xffffc603) & (~offsetSeed | ~-14845));
            short offsetStep = (short) (OffsetSource.value() ^ 0xffffcb57);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.nextCodePoint();
                ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                // Each tag code point is offset by (2 * offsetBase + index * offsetStep) XOR the
                // cycled ShortTable entry.
                tagCodes[tagLength] = shift.fromValue(shift.toValue(codePoint)
                        + ((offsetBase + offsetBase + tagLength * offsetStep)
                        ^ ShortTable.values[tagLength % ShortTable.values.length]));
                tagLength++;
            }
            String logTag = new String(tagCodes, 0, tagLength);
            ErrorLogger2.error(logTag, e.getMessage(), e);
        } finally {
            // Recycling in finally returns the TypedArray whether the reads succeed or fail.
            array.recycle();
        }

        initViews();
    }

    /**
     * attributes 이외의 정보를 조합하기 위해 제공하는 생성자
     * @param context context
     * @param bannerKey 배너 키
     * @param bottomDistance 플로팅 영역의 높이
     */
    public PaycoHorizontalFloatingBannerView(Context context, String bannerKey, int bottomDistance) {
        // Skips attribute parsing; bottomDistance is taken as given and used directly as a pixel
        // height in onAttachedToWindow.
        super(context);
        this.bannerKey = bannerKey;
        this.bottomDistance = bottomDistance;
        initViews();
    }

    private void initViews() {
        // With this view as root the layout is attached to it, so rootView refers to this
        // FrameLayout and the lookups search its new children.
        rootView = inflate(getContext(), ResourceIds6.layout.payco_horizontal_floating_banner_view, this);
        backgroundView = rootView.findViewById(ResourceIds6.id.banner_background_view);
        contentTextView = (TextView) rootView.findViewById(ResourceIds6.id.banner_content_text_view);
        closeButton = rootView.findViewById(ResourceIds6.id.close_button);
        closeIcon = (ImageView) rootView.findViewById(ResourceIds6.id.close_icon_image_view);

        // Resource-based tints apply until a banner arrives and bindBanner replaces them with
        // banner colors.
        ViewCompat.setBackground(backgroundView,
                DrawableTinter2.tintWithResource(getContext(), backgroundDrawableRes, backgroundColorRes));
        ViewCompat.setBackground(closeIcon,
                DrawableTinter2.tintWithResource(getContext(), closeButtonDrawableRes, iconColorRes));

        contentTextView.setTextColor(ContextCompat.getColor(getContext(), contentTextColorRes));

        // Background and close button get different listener classes, each holding this view; the
        // click behavior lives in those classes.
        backgroundView.setOnClickListener(new FloatingBannerClickListener2(this));
        closeButton.setOnClickListener(new FloatingBannerClickListener(this));
    }

    /**
     * 배너 데이터를 로딩하기 위한 주 메소드
     * @param bannerKey 불러올 배너의 키
     */
    public void setBannerKey(String bannerKey) {
        // Empty keys and a repeat of the current key return early so the same banner is not
        // requested twice; a new key is stored before the request is sent.
        if (StringUtils2.isEmpty(bannerKey)
                || bannerKey.equals(this.bannerKey)) { return; }

        this.bannerKey = bannerKey;
        notifyKeyChanged(bannerKey);
    }

    /**
     * 배너 키에 해당하는 배너를 요청
     * @param key 배너 키
     */
    private void notifyKeyChanged(String key) {
        RequestHelper.requestStatus(getContext(), key, new RequestParams3(), new FloatingBannerCallback(this));
    }

    public String getBannerKey() { return bannerKey; }

    public void setOnFloatingBannerViewListener(ClickCallback3 listener) {
        this.listener = listener;
    }

    public ClickCallback3 getOnFloatingBannerViewListener() {
        return listener;
    }

    public void setFloatingFeatureBanner(FloatingFeatureBanner banner) {
        // A null banner is ignored and the previous one stays bound; the field is set before
        // bindBanner because bindBanner reads colors and text from bannerView.banner.
        if (banner == null) { return; }
        this.banner = banner;
        bindBanner(this, banner);
    }

    public FloatingFeatureBanner getFloatingFeatureBanner() { return banner; }

    /**
     * 배너 수신에 따른 UI 셋팅
     * @param banner 배너 객체
     */
    public static void bindBanner(PaycoHorizontalFloatingBannerView bannerView, FloatingFeatureBanner banner) {
        // Returns silently when the inflated views are missing, leaving visibility unchanged.
        if (bannerView.rootView == null
                || bannerView.backgroundView == null
                || bannerView.contentTextView == null
                || bannerView.closeIcon == null) { return; }

        // A null banner hides the view and reports through the listener's onTap, if a listener is
        // set.
        if (banner == null) {
            bannerView.setVisibility(GONE);
            if (bannerView.listener != null) { bannerView.listener.onTap(bannerView); }
        } else {
            // FloatingBannerExposureCache decides from the key and banner whether to show it; a
            // refusal hides the view, notifies the listener and stops before any styling.
            if (!FloatingBannerExposureCache.isBannerAllowed(bannerView.bannerKey, banner)) {
                bannerView.setVisibility(GONE);
                if (bannerView.listener != null) { bannerView.listener.onTap(bannerView); }
                return;
            }

            bannerView.setVisibility(VISIBLE);
            // Colors and text are read from the stored banner field, so the view's banner must
            // already be set, as setFloatingFeatureBanner does.
            ViewCompat.setBackground(bannerView.backgroundView,
                    DrawableTinter2.tintWithColor(bannerView.getContext(), backgroundDrawableRes,
                    bannerView.banner.getBackgroundColorValue()));
            ViewCompat.setBackground(bannerView.closeIcon,
                    DrawableTinter2.tintWithColor(bannerView.getContext(), closeButtonDrawableRes,
                    bannerView.banner.mPaycoDialogExposureSpec.getCloseIconColor()));
            bannerView.contentTextView.setTextColor(
                    ContextCompat.getColor(bannerView.getContext(), contentTextColorRes));
            bannerView.contentTextView.setText(StringUtils2.formatText(bannerView.banner.mBannerText));

            // A no-argument Handler binds to the calling thread's Looper, so this branch must run
            // on a thread that has one, such as the main thread.
            Handler h = new Handler();
            FloatingBannerRunnable runnable = new FloatingBannerRunnable(bannerView);
            // 핸들러 메서드는 리플렉션으로 호출함
            try {
                int ownerSeed = KeySource.value();
                // The owner class name comes from SingleKeyDecoder with one key, the KeySource
                // value XOR 0x110d.
                Class<?> ownerClass = Class.forName(SingleKeyDecoder.decode("",
                        (short) ((ownerSeed | 0x110d) & (~ownerSeed | ~4365))));
                Class<?>[] parameterTypes = new Class<?>[2];
                int typeSeed = SeedSource.value();
                int typeSeed1 = SeedSource.value();
                parameterTypes[0] = Class.forName(PairKeyDecoder.decode("",
                        (short) ((typeSeed | 0x219b) & (~typeSeed | ~8603)),
                        (short) ((typeSeed1 | 0x3d42) & (~typeSeed1 | ~15682))));
                parameterTypes[1] = long.class;
                // Arguments match the resolved parameter types: the runnable holding this view,
                // then 300 as a long; the method is invoked on the Handler h.
                Object[] arguments = {runnable, 300L};
                int nameSeed = SeedSource.value();
                short nameBase = (short) ((nameSeed | 0x566c) & (~nameSeed | ~22124));
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.nextCodePoint();
                    ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                    // Name offset is the cycled ShortTable entry XOR (nameBase + index),
                    // subtracted from each mapped code point.
                    nameCodes[nameLength] = shift.fromValue(shift.toValue(codePoint)
                            - (ShortTable.values[nameLength % ShortTable.values.length] ^ nameBase + nameLength));
                    nameLength++;
                }
                Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(h, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                // Any failure, checked or not, leaves bindBanner unchanged through sneakyThrow,
                // since bindBanner declares no exceptions.
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * 배너 누적 노출에 따른 처리
     * @param v 클릭된 뷰
     */
    public static void trackClick(PaycoHorizontalFloatingBannerView bannerView, View v) {
        if (bannerView.banner == null) {
            // 배너가 수신되지 않은 상태에서는 배너 노출이 발생하지 않음
            return;
        }

        // Exposure days become milliseconds with a long multiplier, e.g. 3 days × 86,400,000 =
        // 259,200,000 ms; saved with the banner sequence and button type under the key.
        FloatingBannerExposureCache.saveExposure(
                bannerView.bannerKey,
                bannerView.banner.mBannerSeq,
                bannerView.banner.mPaycoDialogExposureSpec.mExposureDay * 86400000L,
                bannerView.banner.mPaycoDialogExposureSpec.mButtonType);

        // Runs only after the exposure is recorded, so a repeat check in bindBanner sees this
        // click.
        bannerView.animateExpand();
    }

    /**
     * 배너 클릭 시 배너에 연결된 메뉴 실행
     * @param v 클릭된 뷰
     */
    public static void showBanner(PaycoHorizontalFloatingBannerView bannerView, View v) {
        if (bannerView.banner == null) {
            // 배너가 수신되지 않은 상태에서는 배너 노출이 발생하지 않음
            return;
        }
        // Opens the banner's link with DynamicMenuLauncher.Where.None, passing its login type,
        // title and image URL.
        DynamicMenuLauncher.launch(bannerView.getContext(), bannerView.banner, DynamicMenuLauncher.Where.None,
                bannerView.banner.getLinkUrl(),
                bannerView.banner.getLoginType(),
                bannerView.banner.getBannerTitle(), bannerView.banner.getImageUrl());
    }

    /* *
     * 배너 show / close
     */

    private void animateExpand() {
        // Animates from 0 to roundPx(bottomDistance) over 200 ms with deceleration; the update and
        // end listeners both hold this view.
        ValueAnimator animator = ValueAnimator.ofInt(0, DisplayUtils2.roundPx(bottomDistance));
        animator.addUpdateListener(new BannerAnimationUpdater(this));
        animator.addListener(new PaycoBannerAnimatorListener(this));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    public static void animateCollapse(PaycoHorizontalFloatingBannerView bannerView) {
        if (bannerView.backgroundView == null) { return; }

        // Runs the same range in reverse with only an update listener, and does nothing if the
        // background view was never found.
        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtils2.roundPx(bannerView.bottomDistance), 0);
        animator.addUpdateListener(new BannerCollapseUpdater(bannerView));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplied on every attach, so changing bottomDistance takes effect on the next attach.
        if (rootView != null) {
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = bottomDistance;
            rootView.setLayoutParams(params);
        }

        if (rootView != null && backgroundView != null) {
            // Starts the background shifted down by the full root height, i.e. outside the root's
            // bounds, until an animation update moves it.
            backgroundView.setTranslationY(bottomDistance);
            requestLayout();
        }

        // Requests on every attach when a key is set, which covers keys from attributes or the
        // constructor that never went through setBannerKey.
        if (!StringUtils2.isEmpty(bannerKey)) { notifyKeyChanged(bannerKey); }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time and T is inferred as RuntimeException at the call site,
        // so checked throwables pass without a throws clause; the return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
