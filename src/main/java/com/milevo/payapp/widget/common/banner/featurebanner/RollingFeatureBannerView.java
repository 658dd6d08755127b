/*
 * Shows a horizontal, page-snapping strip of feature banners in a RecyclerView and rolls it
 * forward on a timer. Banners are loaded by key through RequestHelper, or given directly to
 * setFeatureBannerList. In both cases refresh builds the adapter once, applies padding, passes the
 * list to the adapter and chooses a start page. In carousel mode the strip starts near the middle
 * of Integer.MAX_VALUE positions. The autoScrollTimer, created on attach and cleared on detach,
 * must exist for rolling to happen, and with accessibility enabled the carousel and auto-rolling
 * stay off.
 */
package com.milevo.payapp.widget.common.banner.featurebanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.AccessibilityHelper4;
import app.ui.BannerAutoRollingController;
import app.ui.BannerCallback2;
import app.ui.BannerListCallback;
import app.ui.BannerRollingTimer;
import app.ui.BannerScrollListener;
import app.ui.CharCodec;
import app.ui.ClassNameDecoder;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.DeviceInfoProvider;
import app.ui.DualKeyDecoder;
import app.ui.FeatureBannerAdapter;
import app.ui.RequestParams3;
import app.ui.KeyTable;
import app.ui.MapKeyDecoder;
import app.ui.MaskProvider;
import app.ui.MethodNameDecoder;
import app.ui.NonceProvider;
import app.ui.OffsetProvider;
import app.ui.PageListener;
import app.ui.PairKeyDecoder;
import com.milevo.payapp.R;
import app.ui.RequestHelper;
import app.ui.RollingBannerRunnable;
import app.ui.RollingImageListener;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftProvider;
import app.ui.StringUtils2;
import app.ui.DispatchSeed;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RollingFeatureBannerView extends FrameLayout {

    public static final String DECODED_TEXT;

    /**
     * Delay in milliseconds between automatic rolls; it is also the delay before the first posted
     * roll and the tick interval passed to BannerRollingTimer.
     */
    public static final int AUTO_SCROLL_INTERVAL = 5000;
    public static final int MAX_POSITION = Integer.MAX_VALUE;
    /**
     * Carousel anchor, 2147483647 / 2 = 1073741823, which leaves about a billion positions on each
     * side for scrolling either way.
     */
    public static final int CENTER_POSITION = MAX_POSITION / 2;

    public BannerCallback2 featureBannerListener;

    public PageListener rollingListener;

    public View rootView;
    public FeatureBannerAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Non-null means auto-rolling is active: rollToNextBanner and refresh both check it,
     * onAttachedToWindow creates it and onDetachedFromWindow cancels it and sets it to null.
     */
    public CountDownTimer autoScrollTimer;

    public boolean carousel;
    public boolean parentSwipeEnabled;

    public String bannerKey;

    public List<FeatureBanner> featureBanners;

    /**
     * Set to true at the start of refresh and on detach; only the end of refresh sets it back to
     * false, and only when a timer exists and accessibility is off.
     */
    public boolean detached = false;

    /**
     * Only the adapter reads bannerHalfSpace and edgeRadius, and only when setUpAdapter first
     * creates it; innerPadding is applied to the RecyclerView on every refresh.
     */
    public int bannerHalfSpace;
    public int innerPadding;

    public int edgeRadius;

    /**
     * Given to the adapter as its rollingImageListener in setUpAdapter; scrollListener below is
     * installed on the RecyclerView there too.
     */
    public final RollingImageListener adapterListener = new BannerAutoRollingController(this);

    public RecyclerView.OnScrollListener scrollListener = new BannerScrollListener(this);

    static {
        // DECODED_TEXT is built by shifting each code point of the source by shift + index -
        // offset, where shift and offset are provider values XORed with fixed keys.
        int mask = MaskProvider.get() ^ (0xe380cd9 ^ 0x1115c15d);
        int offsetKey = 0x60428ba8 ^ 0x6042da6e;
        short shift = (short) (OffsetProvider.get() ^ mask);
        short offset = (short) (OffsetProvider.get() ^ offsetKey);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(shift + index + value - offset);
            index++;
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public RollingFeatureBannerView(Context context) {
        super(context);
        initView();
    }

    /**
     * Declares Throwable because the three-argument constructor rethrows the cause of a failed
     * reflective call.
     */
    public RollingFeatureBannerView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public RollingFeatureBannerView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);

        // Obtains the styled attributes reflectively
        Context viewContext = getContext();
        int[] styleable = R.styleable.RollingFeatureBannerView;
        int salt = SaltProvider.get();
        Class<?> contextClass = Class.forName(ClassNameDecoder.decode("", (short) (salt ^ 0x336f)));
        Class[] parameterTypes = new Class[2];
        int seed = SeedProvider.get();
        short key = (short) (seed ^ 0xffffdf9a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (3 * key + index));
            index++;
        }
        parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
        parameterTypes[1] = int[].class;
        // The argument order must match parameterTypes: the attribute set first, then the
        // styleable id array.
        Object[] arguments = {attrs, styleable};
        Method method = contextClass.getMethod(MethodNameDecoder.decode("", (short) (SeedProvider.get() ^ 0xffff9820)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The TypedArray must be recycled after use; the finally block below does this even when
        // reading fails.
        TypedArray a = (TypedArray) result;

        try {
            bannerKey = a.getString(R.styleable.RollingFeatureBannerView_bannerKey);

            // With accessibility enabled, carousel is false whatever the layout attribute says;
            // the other constructors and setCarousel follow the same rule.
            if (!AccessibilityHelper4.isAccessibilityEnabled(getContext())) {
                carousel = a.getBoolean(R.styleable.RollingFeatureBannerView_carousel, false);
            } else {
                carousel = false;
            }

            innerPadding = a.getDimensionPixelSize(R.styleable.RollingFeatureBannerView_innerPadding, 0);
            bannerHalfSpace = a.getDimensionPixelSize(R.styleable.RollingFeatureBannerView_bannerHalfSpace, 0);
            parentSwipeEnabled = a.getBoolean(R.styleable.RollingFeatureBannerView_parentSwipeEnable, true);
            // Defaults to 6dp, converted to pixels by DensityUtil.roundPx.
            edgeRadius = a.getDimensionPixelSize(R.styleable.RollingFeatureBannerView_edgeRadius, DensityUtil.roundPx(6.0F));

        } catch (Exception e) {
            // A failure while reading attributes only hides the view; recycling, initView and the
            // delayed roll below still run.
            setVisibility(View.GONE);
        } finally {
            a.recycle();
        }

        initView();

        // Only this constructor posts a first roll, through RollingBannerRunnable, 5000 ms after
        // creation.
        if (!AccessibilityHelper4.isAccessibilityEnabled(getContext())) {
            postDelayed(new RollingBannerRunnable(this), AUTO_SCROLL_INTERVAL);
        }
    }

    /**
     * Constructor when using the programmatically creating.
     */
    public RollingFeatureBannerView(Context context, String bannerKey, boolean carousel, int innerPadding, int bannerHalfSpace) {
        super(context);
        this.bannerKey = bannerKey;
        if (!AccessibilityHelper4.isAccessibilityEnabled(getContext())) {
            this.carousel = carousel;
        } else {
            this.carousel = false;
        }
        this.innerPadding = innerPadding;
        this.bannerHalfSpace = bannerHalfSpace;
        // This constructor fixes edgeRadius at 0, and parentSwipeEnabled keeps the field default
        // of false rather than the XML default of true.
        this.edgeRadius = 0;
        initView();
    }

    /**
     * Same as the constructor above but with an explicit edgeRadius; parentSwipeEnabled is also
     * left false here.
     */
    public RollingFeatureBannerView(Context context, String bannerKey, boolean carousel, int innerPadding, int bannerHalfSpace, int edgeRadius) {
        super(context);
        this.bannerKey = bannerKey;
        if (!AccessibilityHelper4.isAccessibilityEnabled(getContext())) {
            this.carousel = carousel;
        } else {
            this.carousel = false;
        }
        this.innerPadding = innerPadding;
        this.bannerHalfSpace = bannerHalfSpace;
        this.edgeRadius = edgeRadius;
        initView();
    }

    /**
     * Inflates the layout into this FrameLayout and caches the RecyclerView; refresh hides the
     * view if either reference is null.
     */
    private void initView() {

        rootView = inflate(getContext(), R.layout.rolling_feature_banner_view, this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rolling_feature_banner_recycler_view);
    }

    /**
     * Everything here runs only while adapter is null, so repeated refresh calls do not attach a
     * second snap helper or replace the layout manager. The adapter starts with an empty list, and
     * refresh assigns the real banners.
     */
    private void setUpAdapter() {
        if (rootView == null || recyclerView == null) {
            return;
        }

        if (adapter == null) {

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setOnScrollListener(scrollListener);

            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);

            adapter = new FeatureBannerAdapter(getContext(), new ArrayList<FeatureBanner>(), carousel, bannerHalfSpace, edgeRadius);

            adapter.rollingImageListener = adapterListener;
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Call order matters: mark as detached, make sure the adapter exists, hide if there is no
     * data, update visibility, pad, push the data, pick a start position and report the page.
     */
    public static void refresh(RollingFeatureBannerView view) {

        view.detached = true;

        if (view.rootView == null || view.recyclerView == null) {
            view.setVisibility(GONE);
            return;
        }

        // The adapter must exist before refresh writes banners into it further down.
        view.setUpAdapter();

        // A null or empty list hides the view and returns early, so detached stays true.
        if (view.featureBanners == null || view.featureBanners.isEmpty()) {
            view.setVisibility(GONE);
            return;
        }

        // Does nothing while the view is not attached to a window, so visibility is left unchanged
        // here before attach.
        view.updateVisibility();

        // spacing 적용
        view.recyclerView.setPadding(view.innerPadding, 0, view.innerPadding, 0);

        // 데이터 적용
        view.adapter.banners = view.featureBanners;
        view.adapter.notifyDataSetChanged();

        // 스크롤 위치 조정
        if (view.carousel) {
            // Rounds down to a multiple of the list size so that the first visible item is banner
            // 0. With 4 banners, 1073741823 % 4 = 3 and the position is 1073741820, reported as
            // page 1 of 4.
            int position = CENTER_POSITION - (CENTER_POSITION % view.featureBanners.size());
            view.recyclerView.getLayoutManager().scrollToPosition(position);
            notifyPageChanged(view, position);
        } else {
            notifyPageChanged(view, 0);
        }

        if (view.autoScrollTimer != null && !AccessibilityHelper4.isAccessibilityEnabled(view.getContext())) {
            view.detached = false;
        }
    }

    /**
     * Shows or hides the view based on featureBanners and tells featureBannerListener with
     * bannerKey; it acts only while the view is attached.
     */
    private void updateVisibility() {
        if (!isAttachedToWindow()) {
            return;
        }

        if (featureBanners != null && featureBanners.size() > 0) {
            setVisibility(VISIBLE);
            if (featureBannerListener != null) {
                featureBannerListener.onBannerVisible(bannerKey);
            }
            return;
        }

        setVisibility(GONE);
        if (featureBannerListener != null) {
            featureBannerListener.onBannerHidden(bannerKey);
        }
    }

    /**
     * Moves one item past the first visible one, and wraps to 0 after the adapter's last item.
     * Example: with 3 items in non-carousel mode and item 2 visible, 3 > 2, so the target is 0. It
     * needs at least two banners and a live timer.
     */
    public static void rollToNextBanner(RollingFeatureBannerView view) {
        if (AccessibilityHelper4.isAccessibilityEnabled(view.getContext()) || view.recyclerView == null || view.adapter == null) {
            return;
        }

        List<FeatureBanner> banners = view.featureBanners;
        if (banners != null && banners.size() > 1 && view.autoScrollTimer != null) {
            // The cast relies on setUpAdapter having installed a LinearLayoutManager.
            int position = ((LinearLayoutManager) view.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
            if (position > view.adapter.getItemCount() - 1) {
                position = 0;
            }
            view.recyclerView.smoothScrollToPosition(position);
            notifyPageChanged(view, position);
        }
    }

    public static void notifyPageChanged(RollingFeatureBannerView rollingFeatureBannerView, int position) {
        if (rollingFeatureBannerView.rollingListener != null) {
            FeatureBannerAdapter adapter = rollingFeatureBannerView.adapter;
            if (adapter != null) {
                // The reported page is 1-based: with 4 banners, position 1073741821 % 4 = 1 gives
                // page 2 of 4.
                rollingFeatureBannerView.rollingListener.onPageChanged(position % adapter.banners.size() + 1, adapter.banners.size());
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!AccessibilityHelper4.isAccessibilityEnabled(getContext())) {
            if (autoScrollTimer == null) {
                // The timer runs for 24 hours (86,400,000 ms) and ticks every 5000 ms; an existing
                // timer is reused.
                autoScrollTimer = new BannerRollingTimer(this, 24 * 60 * 60 * 1000L, AUTO_SCROLL_INTERVAL);
            }
        }

        // Refreshing first shows any banners already held, and then the request for bannerKey
        // fetches new ones.
        refresh(this);

        // No request is made while the layout editor is rendering the view.
        if (!isInEditMode()) {

            if (!StringUtils2.isEmpty(bannerKey)) {
                loadBanners(bannerKey);
            }

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        detached = true;

        if (!AccessibilityHelper4.isAccessibilityEnabled(getContext()))
        {
            // If accessibility was on at attach time, the timer was never created; the catch
            // handles cancelling a null timer, and the field ends up null on both paths.
            try {
                autoScrollTimer.cancel();
                autoScrollTimer = null;
            } catch (Exception e) {
                autoScrollTimer = null;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        // When parent swiping is disabled, a move asks the parent not to intercept, so horizontal
        // drags stay with the banner, and a lift lets the parent intercept again. Every branch
        // still returns the default result.
        if (!parentSwipeEnabled) {
            ViewParent parent = getParent();

            if (action == MotionEvent.ACTION_UP) {
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                return super.onInterceptTouchEvent(ev);

            } else if (action == MotionEvent.ACTION_MOVE) {
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                return super.onInterceptTouchEvent(ev);

            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A null or empty id does nothing; otherwise the request is sent with bannerId and a new
     * RequestParams3, and BannerListCallback receives this view.
     */
    private void loadBanners(String bannerId) {

        if (StringUtils2.isEmpty(bannerId)) {
            return;
        }

        // These parameters are assembled but not passed to the request below
        Map<String, String> params = new HashMap<>();
        short idKey = (short) (SeedProvider.get() ^ 0xffffccb2);
        int seed = SeedProvider.get();
        params.put(PairKeyDecoder.decode("", idKey, (short) (~(seed ^ 0x6ed0))), bannerId);
        String deviceInfo = String.valueOf(DeviceInfoProvider.getInstance().getInfo());
        int nonce = NonceProvider.get();
        params.put(DualKeyDecoder.decode("", (short) (nonce ^ 0x26ed),
                (short) (NonceProvider.get() ^ 0x7247)), deviceInfo);
        String thirdKey = MapKeyDecoder.decodeKey("", (short) (OffsetProvider.get() ^ 0x5778));
        short thirdShift = (short) (MaskProvider.get() ^ 0xffffa4a0);
        int[] thirdCodePoints = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdIndex = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short tableValue = KeyTable.values[thirdIndex % KeyTable.values.length];
            codePoints(thirdCodePoints, thirdIndex, codec.encode(((thirdShift + thirdShift + thirdIndex) ^ tableValue) + value));
            thirdIndex++;
        }
        params.put(thirdKey, new String(thirdCodePoints, 0, thirdIndex));
        short fourthShift = (short) (ShiftProvider.get() ^ 0x612e);
        int[] fourthCodePoints = new int["".length()];
        CodePointIterator fourthIterator = new CodePointIterator("");
        int fourthIndex = 0;
        while (fourthIterator.hasNext()) {
            int codePoint = fourthIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            fourthCodePoints[fourthIndex] = codec.encode(value - (fourthShift + fourthShift + fourthIndex));
            fourthIndex++;
        }
        params.put(new String(fourthCodePoints, 0, fourthIndex), MapKeyDecoder.decodeValue("", (short) (DispatchSeed.get() ^ 0xffffba60)));

        RequestHelper.requestBannerList(getContext(), bannerId, new RequestParams3(), new BannerListCallback(this));
    }

    private static void codePoints(int[] target, int index, int value) {
        target[index] = value;
    }

    /**
     * Loads at once, even if the view is not attached yet; an empty key is ignored by loadBanners.
     */
    public void setBannerKey(String key) {
        this.bannerKey = key;
        loadBanners(bannerKey);
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public boolean isCarousel() {
        return carousel;
    }

    /**
     * The existing adapter keeps the carousel value it was built with; only the start position
     * chosen in refresh follows the new flag.
     */
    public void setCarousel(boolean carousel) {
        if (!AccessibilityHelper4.isAccessibilityEnabled(getContext())) {
            this.carousel = carousel;
        } else {
            this.carousel = false;
        }
        refresh(this);
    }

    public int getInnerPadding() {
        return innerPadding;
    }

    /**
     * The new padding takes effect on the RecyclerView through the refresh call.
     */
    public void setInnerPadding(int innerPadding) {
        this.innerPadding = innerPadding;
        refresh(this);
    }

    public int getEdgeRadius() {
        return edgeRadius;
    }

    /**
     * The adapter receives edgeRadius only when it is first created, so this value reaches the
     * adapter only if it is set before the first refresh that builds it.
     */
    public void setEdgeRadius(int edgeRadius) {
        this.edgeRadius = edgeRadius;
        refresh(this);
    }

    public void setOnFeatureBannerViewListener(BannerCallback2 featureBannerListener) {
        this.featureBannerListener = featureBannerListener;
    }

    public BannerCallback2 getFeatureBannerListener() {
        return featureBannerListener;
    }

    public void setOnRollingFeatureBannerViewListener(PageListener listener) {
        this.rollingListener = listener;
    }

    public PageListener getRollingListener() {
        return rollingListener;
    }

    /**
     * The list is kept by reference and shared with the adapter in refresh; a null or empty list
     * hides the view.
     */
    public void setFeatureBannerList(final List<FeatureBanner> data) {
        featureBanners = data;
        refresh(this);
    }
}
