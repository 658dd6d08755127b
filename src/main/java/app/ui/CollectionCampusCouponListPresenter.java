/*
 * Reacts to user actions on a campus coupon list. Item and top-item clicks send an analytics event
 * and then open a coupon link or a custom dynamic menu. Refresh and dismiss act on the view's
 * context. A notification-settings request either shows a confirmation dialog or opens membership
 * home. Every action takes its Context from the single view field. Analytics strings and the names
 * used to look up dialog texts are rebuilt at run time by loops that combine each code point with
 * seed-derived keys and its position.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusCouponListView;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.tracking.GaEventType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionCampusCouponListPresenter extends BaseCouponCallbacks {

    /**
     * Supplies the Context for every navigation, refresh, dismiss and dialog below, so it must be
     * attached to a live screen when these callbacks run.
     */
    public final CollectionCampusCouponListView view;

    public CollectionCampusCouponListPresenter(CollectionCampusCouponListView view) {
        this.view = view;
    }

    /**
     * The load, nearby-type, item-event, empty and message callbacks have no effect in this
     * presenter; only clicks, refresh, dismiss and notification requests act.
     */
    @Override
    public void onNearbyTypeChanged(CouponCollectionType.NEARBY_TYPE nearbyType) {
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onItemEventReceived(TargetCouponItemEvent targetCouponItemEvent) {
    }

    @Override
    public void onItemClick(TargetCouponItemEvent targetCouponItemEvent) {
        // Each key is a fresh seed XORed with a constant: the form (~c & s | ~s & c) equals s ^ c,
        // so s = 6 and c = 3 give 5.
        int seed = SeedBeta.get();
        int seed1 = SeedBeta.get();
        String couponStr = TwoKeyDecoder.decode("", (short) (~13591 & seed | ~seed & 0x3517),
                (short) (~28049 & seed1 | ~seed1 & 0x6d91));
        String label = targetCouponItemEvent.getTrackingLabel();
        // Analytics data is built from two decoded strings plus the item's tracking label, and it
        // is sent before navigation starts.
        GaTracker.trackError(GaEventType.makeCustomGaData(PairKeyDecoder.decode("", (short) (SeedAlpha.get() ^ 0xfffff6bb),
                (short) (SeedAlpha.get() ^ 0xffff9149)), couponStr, label));
        // All link details come straight from the clicked event's fields, and the view's context
        // is the launch context.
        CouponEventRouter.openLink(this.view.getContext(), targetCouponItemEvent.mEventId, targetCouponItemEvent.mEventName, targetCouponItemEvent.mLinkTypeCode, targetCouponItemEvent.mLinkUrl, targetCouponItemEvent.mPaymentBridgeEvent, targetCouponItemEvent.getLinkExtra());
    }

    @Override
    public void onTopItemClick(TargetCouponItemTopEvent targetCouponItemTopEvent) {
        int seed = SeedGamma.get();
        // (s | c) & (~s | ~c) is another XOR form: s = 6 and c = 3 give 7 & ~2 = 5.
        short key = (short) ((seed | 0x5d6a) & (~seed | ~23914));
        int seed1 = SeedGamma.get();
        short step = (short) (~2562 & seed1 | ~seed1 & 0xa02);
        // Decodes the embedded string.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Positions past the table's end wrap around through the modulo, so the table's keys
            // are reused in order.
            short tableKey = KeyTable.values[index % KeyTable.values.length];
            // (a & a) + (a | a) is simply a + a, so sum starts at twice the key.
            int sum = (key & key) + (key | key);
            int addend = index * step;
            // Adds addend to sum by carry propagation: sum 5 with addend 3 passes through (6, 2),
            // (4, 4) and (0, 8), and ends at 8.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each output is (tableKey XOR (2 * key + index * step)) plus the input value, mapped
            // back through the same CharMapper.
            codes[index] = mapper.fromValue(((tableKey | sum) & (~tableKey | ~sum)) + value);
            // Increments index by one through carries: 3 becomes 2 with carry 2, then 0 with carry
            // 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        String couponStr = new String(codes, 0, index);
        String label = targetCouponItemTopEvent.getTrackingLabel();
        int seed2 = SeedDelta.get();
        GaTracker.trackError(GaEventType.makeCustomGaData(SingleKeyDecoder.decode("",
                (short) ((seed2 | 0x609d) & (~seed2 | ~24733))), couponStr, label));
        // Top-item clicks open the item's URL as an APP_CUSTOM dynamic menu instead of routing a
        // coupon link.
        DynamicMenuLauncher.launch(this.view.getContext(), DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, targetCouponItemTopEvent.mUrl, "", "", null);
    }

    @Override
    public void onRefresh() {
        ScreenContext screenContext = ScreenContext.from(this.view.getContext());
        // Without a screen context there is no refresh target, so the call returns without
        // refreshing.
        if (screenContext == null) {
            return;
        }
        // Refreshes the screen context's target with both flags false and a RefreshCallback
        // wrapping this presenter.
        ScreenRefresher.refresh(screenContext.target, false, false, new RefreshCallback(this));
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onDismiss() {
        // The cast throws ClassCastException if the view's context is not an Activity.
        ActivityLauncher7.dismissActivity((Activity) this.view.getContext());
    }

    @Override
    public void onNotificationSettingsRequested() {
        try {
            // The dialog is shown only while notifications are disabled; otherwise the user goes
            // straight to membership home.
            if(!NotificationHelper.areNotificationsEnabled(view.getContext(), null)) {
                Context context = view.getContext();

                // The dialog texts are resolved through reflection.
                Context messageContext = view.getContext();
                int pushSettingAlertMessage = AppResources.string.push_setting_alert_message;
                int seed = SeedEpsilon.get();
                Class<?> messageClass = Class.forName(DualKeyDecoder.decode("",
                        (short) (~-19476 & seed | ~seed & ~0x4c13), (short) (SeedEpsilon.get() ^ 0xffffe8d5)));
                Class[] messageTypes = {int.class};
                Object[] messageArgs = {pushSettingAlertMessage};
                int seed1 = SeedZeta.get();
                short messageKey = (short) (~18555 & seed1 | ~seed1 & 0x487b);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTable.values[messageIndex % KeyTable.values.length];
                    int shift = messageKey + messageIndex;
                    // Each output is the input value minus (tableKey XOR (messageKey + index)).
                    messageCodes[messageIndex] = mapper.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                    messageIndex++;
                }
                Method messageMethod = messageClass.getMethod(new String(messageCodes, 0, messageIndex), messageTypes);
                Object messageResult;
                try {
                    // Unwrapping InvocationTargetException lets the invoked method's own exception
                    // reach the outer catch instead of the reflection wrapper.
                    messageMethod.setAccessible(true);
                    messageResult = messageMethod.invoke(messageContext, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String message = (String) messageResult;

                Context positiveContext = view.getContext();
                int accessibilitySetting = AppResources.string.accessibility_setting;
                short classKey = (short) (SeedEta.get() ^ 0xffff97a7);
                short classOffset = (short) (SeedEta.get() ^ 0xffffb6f8);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classIndex = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (a & b) + (a | b) equals a + b, so shift is classKey + index (4 and 3 give 0
                    // + 7 = 7), and each code becomes value + shift - classOffset.
                    int shift = (classKey & classIndex) + (classKey | classIndex);
                    classCodes[classIndex] = mapper.fromValue((shift & value) + (shift | value) - classOffset);
                    classIndex++;
                }
                Class<?> positiveClass = Class.forName(new String(classCodes, 0, classIndex));
                Class[] positiveTypes = {int.class};
                Object[] positiveArgs = {accessibilitySetting};
                short positiveKey = (short) (SeedAlpha.get() ^ 0xffffa93c);
                int[] positiveCodes = new int["".length()];
                CodePointReader positiveReader = new CodePointReader("");
                int positiveIndex = 0;
                while (positiveReader.hasNext()) {
                    int codePoint = positiveReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Output is the value minus (positiveKey + position), so each code point is
                    // shifted one further than the one before it.
                    positiveCodes[positiveIndex] = mapper.fromValue(mapper.toValue(codePoint) - (positiveKey + positiveIndex));
                    int carry = 1;
                    while (carry != 0) {
                        int next = positiveIndex ^ carry;
                        carry = (positiveIndex & carry) << 1;
                        positiveIndex = next;
                    }
                }
                Method positiveMethod = positiveClass.getMethod(new String(positiveCodes, 0, positiveIndex), positiveTypes);
                Object positiveResult;
                try {
                    positiveMethod.setAccessible(true);
                    positiveResult = positiveMethod.invoke(positiveContext, positiveArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String positiveText = (String) positiveResult;

                Context negativeContext = view.getContext();
                int cancel = AppResources.string.cancel;
                int seed2 = SeedGamma.get();
                short cancelKey = (short) ((seed2 | 0x1271) & (~seed2 | ~4721));
                int[] cancelCodes = new int["".length()];
                CodePointReader cancelReader = new CodePointReader("");
                int cancelIndex = 0;
                while (cancelReader.hasNext()) {
                    int codePoint = cancelReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // This loop adds cancelKey to itself, so doubled ends at 2 * cancelKey, and
                    // the next line adds cancelKey once more.
                    int doubled = cancelKey;
                    int carry = cancelKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int shift = (doubled & cancelKey) + (doubled | cancelKey);
                    int addend = cancelIndex;
                    while (addend != 0) {
                        int partial = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = partial;
                    }
                    // Output is value - (3 * cancelKey + index); with cancelKey 2 and index 1,
                    // that subtracts 7.
                    cancelCodes[cancelIndex] = mapper.fromValue(value - shift);
                    // This uses the same a + b identity: (i & 1) + (i | 1) is i + 1, so 4 gives 0
                    // + 5 = 5.
                    cancelIndex = (cancelIndex & 1) + (cancelIndex | 1);
                }
                Class<?> negativeClass = Class.forName(new String(cancelCodes, 0, cancelIndex));
                Class[] negativeTypes = {int.class};
                Object[] negativeArgs = {cancel};
                int seed3 = SeedEpsilon.get();
                short negativeKey = (short) ((seed3 | 0xffff9ff9) & (~seed3 | ~-24583));
                int[] negativeCodes = new int["".length()];
                CodePointReader negativeReader = new CodePointReader("");
                int negativeIndex = 0;
                while (negativeReader.hasNext()) {
                    int codePoint = negativeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = (negativeKey & negativeKey) + (negativeKey | negativeKey);
                    int shift = (doubled & negativeIndex) + (doubled | negativeIndex);
                    // Here the shift 2 * negativeKey + index is added to the value rather than
                    // subtracted from it.
                    negativeCodes[negativeIndex] = mapper.fromValue((shift & value) + (shift | value));
                    negativeIndex = (negativeIndex & 1) + (negativeIndex | 1);
                }
                Method negativeMethod = negativeClass.getMethod(new String(negativeCodes, 0, negativeIndex), negativeTypes);
                Object negativeResult;
                try {
                    negativeMethod.setAccessible(true);
                    negativeResult = negativeMethod.invoke(negativeContext, negativeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The dialog uses the first context fetched, and a ContextCallback wrapping this
                // presenter receives its button handling.
                DialogHelper6.createFull(context,
                        message,
                        null,
                        true,
                        positiveText,
                        (String) negativeResult,
                        null,
                        new ContextCallback(this),
                        null
                );
            } else {
                ActivityLauncher7.openMembershipHome(view.getContext());
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, such as ClassNotFoundException and
            // NoSuchMethodException, leave this method unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as it is; the
        // method never returns normally, and the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
