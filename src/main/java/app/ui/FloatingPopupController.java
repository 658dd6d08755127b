/*
 * Decides whether a floating banner may be shown and fades a PaycoMainFloatingPopupView in and
 * out. Exposure checks and saves go through the static handleExposure switch. That switch reads
 * and writes BannerExposureLog entries, grouped by key, in the PointCardCache instance and
 * persists the whole group map as JSON. Animations go through the instance animate switch, whose
 * cases share the shown flag. Both switches pick a case by the id's remainder against a constant
 * mixed with MersenneRandom.nextInt().
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.gson.Gson;
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView;

import java.util.HashMap;
import java.util.List;

public class FloatingPopupController {
    /**
     * Assigned once, in the static initializer below.
     */
    public static final String cacheKey;
    public Context context;
    /**
     * Gates the fade-in case: while it is true, a fade-in request returns without touching the
     * view.
     */
    public boolean shown = false;

    static {
        int mask = (0x3c1e89f5 | 0x547ca3ad) & (~1008634357 | ~1417454509);
        cacheKey = TextCipher.decode("", (short) (TextSeed.nextInt() ^ (~-1751256833 & mask | ~mask & 0x979df0ff)));
    }

    public FloatingPopupController(Context context) {
        this.context = context;
    }

    public static boolean isExposureDisabled(Context context, String groupKey, String bannerKey) {
        return (Boolean) handleExposure(970405, context, groupKey, bannerKey);
    }

    public static Object handleExposure(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Returns true when the cache has no log for the group and banner key, or when the
            // found log's bannerKey differs. A matching log with spec DATE_DISABLE_EXPOSURE gives
            // true only after now passes its exposureMillisecond: stored 1000 and now 1500 gives
            // true, now 900 gives false. Any other spec gives false.
            case 5: {
                Context context1 = (Context) args[0];
                String groupKey1 = (String) args[1];
                String bannerKey1 = (String) args[2];
                BannerExposureLog exposureLog = PointCardCache.getInstance(context1).findCard(groupKey1, bannerKey1);

                if (exposureLog != null && bannerKey1.equals(exposureLog.bannerKey)) {
                    if (BannerModel.EXPOSURE_SPEC.DATE_DISABLE_EXPOSURE == exposureLog.getExposureSpec()) {
                        // 현재시간이 만료시간 보다 늦은경우 다시 보여주기.
                        return System.currentTimeMillis() > exposureLog.exposureMillisecond;
                    }

                    return false;
                }

                return true;
            }
            // Stores or replaces one banner's exposure log in its group, then persists every
            // group. Enum.valueOf throws IllegalArgumentException for a mode name with no matching
            // constant, and CLOSE returns before anything is written.
            case 6: {
                Context context1 = (Context) args[0];
                String groupKey1 = (String) args[1];
                String bannerKey1 = (String) args[2];
                long timeSpan = (long) args[3];
                String exposureMode = (String) args[4];
                BannerModel.EXPOSURE_SPEC exposureSpec = BannerModel.EXPOSURE_SPEC.valueOf(exposureMode);
                if (BannerModel.EXPOSURE_SPEC.CLOSE == exposureSpec) {
                    return null;
                }
                // (a & b) + (a | b) equals a + b, so the stored expiry is currentMillis plus
                // timeSpan; for 6 and 3 it gives 2 + 7 = 9.
                long currentMillis = System.currentTimeMillis();
                //노출모드인 현재시간과 사용자가 선택한 쿨다운시간을 더하여 사용자가 선택한시간 이후에는 쿨다운이 만료된 상태가 됩니다.
                BannerExposureLog eLog = new BannerExposureLog(groupKey1, bannerKey1, (currentMillis & timeSpan) + (currentMillis | timeSpan), exposureMode);
                PointCardCache pointItemCache = PointCardCache.getInstance(context1);

                // Created lazily so the put below always has a map to write into.
                if (pointItemCache.pointCardsByKey == null) {
                    pointItemCache.pointCardsByKey = new HashMap<>();
                }

                List<BannerExposureLog> eLogList = PointCardCache.listFor(pointItemCache, groupKey1);
                int anInt = -1;

                // Looks for an existing log with the same bannerKey; the first match is replaced
                // in place, so a banner keeps a single entry per group. With no match, anInt stays
                // -1 and the new log is appended.
                for (int i = 0; i < eLogList.size(); i++) {
                    BannerExposureLog sectionInfo = eLogList.get(i);

                    if (eLog.getBannerKey().equals(sectionInfo.bannerKey)) {
                        anInt = i;
                        break;
                    }
                }

                if (anInt < 0) {
                    eLogList.add(eLog);
                } else {
                    eLogList.set(anInt, eLog);
                }

                pointItemCache.pointCardsByKey.put(groupKey1, eLogList);

                Gson gson = new Gson();
                // The whole map of groups is serialized, not just this group, so the stored JSON
                // covers every group.
                String json = gson.toJson(pointItemCache.pointCardsByKey);

                // Decode the message prefix
                int baseSeed = TextSeed.nextInt();
                // (x | c) & (~x | ~c) is x XOR c; here c is 0xffffecc8, and ~-4920 is its
                // complement.
                short base = (short) ((baseSeed | 0xffffecc8) & (~baseSeed | ~-4920));
                int stepSeed = TextSeed.nextInt();
                // Bitwise this is the complement of stepSeed XOR 0x290e, since ~-10511 equals
                // 0x290e.
                short step = (short) (~-10511 & stepSeed | ~stepSeed & ~0x290e);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int shift = prefixIndex * step;
                    // ~base & shift | ~shift & base is base XOR shift, so each code is lowered by
                    // base XOR (index * step).
                    prefixCodes[prefixIndex] = mapper.fromCode(code - (~base & shift | ~shift & base));
                    // (i & 1) + (i | 1) equals i + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
                    // The final index is the count of codes written and becomes the String length.
                    prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                String message = String.format("%s%s", prefix, json);

                // Decode the log tag
                short tagBase = (short) (MersenneRandom.nextInt() ^ 0xffffd702);
                int tagSeed = MersenneRandom.nextInt();
                short tagOffset = (short) (~-1012 & tagSeed | ~tagSeed & ~0x3f3);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // The carry loop adds tagIndex to tagBase with XOR and shifted AND only. For 3
                    // plus 1 it steps 2 carry 2, then 0 carry 4, then 4 carry 0, giving 4. Each
                    // code is then lowered by that sum and by tagOffset.
                    int sum = tagBase;
                    int carry = tagIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    tagCodes[tagIndex] = mapper.fromCode(code - sum - tagOffset);
                    int increment = 1;
                    // The same carry addition, advancing tagIndex by one.
                    while (increment != 0) {
                        int partial = tagIndex ^ increment;
                        increment = (tagIndex & increment) << 1;
                        tagIndex = partial;
                    }
                }

                // Logs the serialized map at info level before it is written to the cache.
                ErrorLogger.info(new String(tagCodes, 0, tagIndex), message);

                // Decode the storage key
                short keyBase = (short) (CipherSeed.nextInt() ^ 0xfffff368);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // This equals keyBase XOR keyIndex; the loop below adds the code point to it.
                    int sum = (keyBase | keyIndex) & (~keyBase | ~keyIndex);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    keyCodes[keyIndex] = mapper.fromCode(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = keyIndex ^ increment;
                        increment = (keyIndex & increment) << 1;
                        keyIndex = partial;
                    }
                }

                // Persists the serialized map as a string value under the decoded key.
                pointItemCache.putValue(new String(keyCodes, 0, keyIndex), json);
                return null;
            }
        }
        return null;
    }

    private void setShown(boolean v) {
        animate(460947, v);
    }

    private Object animate(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Fade-out clears any view Animation, then animates alpha to 0 over 300 ms with
            // acceleration. A ViewPropertyAnimator starts by itself, and end handling goes to
            // PopupAnimatorListener2, which receives the view.
            case 1: {
                PaycoMainFloatingPopupView floatingPopupView = (PaycoMainFloatingPopupView) args[0];

                floatingPopupView.clearAnimation();
                floatingPopupView.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .setListener(new PopupAnimatorListener2(this, floatingPopupView));
                break;
            }
            case 2: {
                PaycoMainFloatingPopupView v = (PaycoMainFloatingPopupView) args[0];

                // Returning early keeps a visible popup from being reset to transparent and faded
                // in again.
                if (shown)
                    return null;

                v.clearAnimation();
                // Alpha is forced to 0 and the view made visible before animating, so the fade
                // always starts fully transparent.
                v.setAlpha(0f);
                v.setVisibility(View.VISIBLE);
                v.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .setListener(new AnimationEndListener(this));
                break;
            }
            // Assigns the flag that gates the fade-in case.
            case 7: {
                boolean value = (boolean) args[0];
                shown = value;
                break;
            }
        }
        return null;
    }

    public static void saveExposure(Context context, String groupKey, String bannerKey, long timeSpan, String exposureMode) {
        handleExposure(606506, context, groupKey, bannerKey, timeSpan, exposureMode);
    }

    public void fadeOut(PaycoMainFloatingPopupView floatingPopupView) {
        animate(824841, floatingPopupView);
    }

    public void fadeIn(PaycoMainFloatingPopupView view) {
        animate(764192, view);
    }

    public Object dispatch(int id, Object... args) {
        return animate(id, args);
    }
}
