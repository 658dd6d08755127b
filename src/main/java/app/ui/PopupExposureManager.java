/*
 * Decides whether a bottom popup banner should be shown, records its exposures and animates it in
 * and out. Exposure logs live in the PointCardCache singleton as one list of BannerExposureLog per
 * merFranSeq. saveExposure replaces or appends a banner's log, serializes the whole map with Gson
 * and stores it in the cache, and shouldShowExposure reads the logs back. showPopup and hidePopup
 * move the popup's top margin between minus its height and 54 converted by dpToPx, with dismissing
 * able to block hidePopup.
 */
package app.ui;

import app.DensityUtil;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;

import java.util.HashMap;
import java.util.List;

public class PopupExposureManager {
    public Context context;
    /**
     * Never assigned in this class; while it is true, hidePopup returns without animating.
     */
    public boolean dismissing = false;
    /**
     * Decoded once in the static initializer from seed and salt values.
     */
    public static final String cacheKey;
    private static final int HIDE_ANIMATION_DURATION_MS = 300;
    private static final int SHOW_ANIMATION_DURATION_MS = 300;

    static {
        int seed = SeedProvider.nextInt() ^ 0xe0d2614e;
        cacheKey = PairKeyDecoder.decode("", (short) (SaltProvider.nextInt() ^ seed),
                (short) (SaltProvider.nextInt() ^ (0x657a6f19 ^ 0x9a85b22d)));
    }

    public PopupExposureManager(Context context) {
        this.context = context;
    }

    public static long daysToMillis(int days) {
        // The L suffix makes the multiplication long, so 30 days gives 2,592,000,000 without
        // overflowing an int.
        return days * 86400000L;
    }

    /**
     * Returns true when no log exists or the stored bannerSeq differs. Otherwise it returns true
     * only for a DATE_DISABLE_EXPOSURE log whose stored time has passed, so any other spec keeps
     * the popup hidden.
     */
    public static boolean shouldShowExposure(Context context, String merFranSeq, String bannerSeq) {
        BannerExposureLog bannerExposureLog = PointCardCache.getInstance(context)
                .findCard(merFranSeq, bannerSeq);
        // merFranSeq, bannerSeq 로 불러온 bannerExpsoureLog가 없을 경우 팝업을 노출 시킨다.
        if (bannerExposureLog == null
                || !bannerSeq.equals(bannerExposureLog.bannerSeq)) {
            return true;
        }
        BannerModel.EXPOSURE_SPEC spec = bannerExposureLog.getExposureSpec();
        // 설정 days 기간이 지난 경우
        return (BannerModel.EXPOSURE_SPEC.DATE_DISABLE_EXPOSURE == spec
                && System.currentTimeMillis() > bannerExposureLog.exposureMillisecond);
    }

    /**
     * Copies the animator's current Integer value into the popup's top margin and reapplies the
     * params; a null view is ignored.
     */
    public static void updateTopMargin(PaycoMainBottomPopupView view, ValueAnimator animator) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same steps as updateTopMargin; the params must be RelativeLayout.LayoutParams or the cast
     * throws.
     */
    public static void applyTopMargin(PaycoMainBottomPopupView view, ValueAnimator animator) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }

    public static void saveExposure(Context context, String merFranSeq, String bannerSeq, long expireDayMillis, String exposureType) {
        // CLOSE exposures are never recorded, and valueOf throws IllegalArgumentException for a
        // name that matches no constant.
        if (BannerModel.EXPOSURE_SPEC.CLOSE == BannerModel.EXPOSURE_SPEC.valueOf(exposureType)) {
            return;
        }
        // Expiry time is now plus the span; for example, daysToMillis(1) stores now plus
        // 86,400,000 ms, which shouldShowExposure later compares with the clock.
        long exposureMillisecond = System.currentTimeMillis() + expireDayMillis;
        BannerExposureLog bannerExposureLog = new BannerExposureLog(merFranSeq, bannerSeq, exposureMillisecond, exposureType);

        PointCardCache cache = PointCardCache.getInstance(context);
        // The map is created lazily so that listFor and put below have a map to work on.
        if (cache.pointCardsByKey == null) {
            cache.pointCardsByKey = new HashMap<>();
        }
        List<BannerExposureLog> pointCardList = PointCardCache.listFor(cache, merFranSeq);

        int index = -1;
        // (i & 1) + (i | 1) always equals i + 1; for example, i=2 gives 0 + 3 = 3. The loop
        // therefore visits every index in turn.
        for (int i = 0; i < pointCardList.size(); i = (i & 1) + (i | 1)) {
            // Only the first stored log whose bannerSeq equals the new banner key is replaced.
            if (bannerExposureLog.getBannerKey().equals(pointCardList.get(i).bannerSeq)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            pointCardList.set(index, bannerExposureLog);
        } else {
            pointCardList.add(bannerExposureLog);
        }
        // Putting the list back covers the case where listFor returns a list the map does not yet
        // hold.
        cache.pointCardsByKey.put(merFranSeq, pointCardList);

        Gson gson = new Gson();
        // The whole map for every merchant is serialized, not only the changed list.
        String jsonString = gson.toJson(cache.pointCardsByKey);
        String message = CertificateUtil.decodeStringA("", (short) (PcgRandom.seedInt() ^ 0xffffc478)) + jsonString;
        short key = (short) (SecureSeed.randomInt() ^ 0x58ab);
        short shift = (short) (SecureSeed.randomInt() ^ 0x7d0c);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphShifter shifter = GlyphShifter.forCodePoint(codePoint);
            codePoints[length] = shifter.fromIndex(key + length + shifter.toIndex(codePoint) + shift);
            length++;
        }
        // Logs the decoded label with the prefixed JSON before the value is stored.
        ErrorLogger.info(new String(codePoints, 0, length), message);
        // Stores the JSON under a key decoded at call time.
        cache.putValue(SingleKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x646d)), jsonString);
    }

    // Runs the static member selected by the given code
    public static Object dispatchStatic(int code, Object... args) {
        // Remainders 5 to 9 select the static helpers. Arguments are cast and unboxed, so a null
        // or wrongly typed value throws.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return shouldShowExposure((Context) args[0], (String) args[1], (String) args[2]);
            case 6:
                return daysToMillis((Integer) args[0]);
            case 7:
                updateTopMargin((PaycoMainBottomPopupView) args[0], (ValueAnimator) args[1]);
                return null;
            case 8:
                applyTopMargin((PaycoMainBottomPopupView) args[0], (ValueAnimator) args[1]);
                return null;
            case 9:
                saveExposure((Context) args[0], (String) args[1], (String) args[2], (Long) args[3], (String) args[4]);
                return null;
            default:
                return null;
        }
    }

    public void showPopup(final PaycoMainBottomPopupView popup) {
        // Runs from minus the popup height to 54 converted through dpToPx over 300 ms with
        // deceleration; PopupAnimatorListener receives both this manager and the popup.
        ValueAnimator a = ValueAnimator.ofInt(-1 * popup.getPopupHeight(), DensityUtil.dpToPx(context, 54.0F));
        a.addUpdateListener(new BottomPopupAnimationListener(popup));
        a.addListener(new PopupAnimatorListener(this, popup));
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(SHOW_ANIMATION_DURATION_MS);
        a.start();
    }

    public void hidePopup(final PaycoMainBottomPopupView paycoMainBottomPopupView) {
        if (dismissing) {
            return;
        }
        // Reverses the show range; AnimatorStateListener receives only this manager, not the
        // popup.
        ValueAnimator a = ValueAnimator.ofInt(DensityUtil.dpToPx(context, 54.0F), -1 * paycoMainBottomPopupView.getPopupHeight());
        a.addUpdateListener(new BottomPopupAnimationListener(paycoMainBottomPopupView));
        a.addListener(new AnimatorStateListener(this));

        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(HIDE_ANIMATION_DURATION_MS);
        a.start();
    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        // Remainder 1 shows and remainder 2 hides the popup passed in args[0].
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                showPopup((PaycoMainBottomPopupView) args[0]);
                return null;
            case 2:
                hidePopup((PaycoMainBottomPopupView) args[0]);
                return null;
            default:
                return null;
        }
    }
}
