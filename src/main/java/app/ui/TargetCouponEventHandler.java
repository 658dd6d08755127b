/*
 * Handles user actions in a coupon reward list on behalf of a CouponRewardListFragment. Most
 * handlers return early when the fragment reports itself invalid, and item and top clicks also
 * need a presenter. Item and top clicks set skipNextResume, send a GA event and then navigate. The
 * other handlers reload coupons, open push or coupon screens, or reload the list view. Unknown ids
 * in dispatch go to the base class.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.R;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.tracking.GaEventType;

public class TargetCouponEventHandler extends BaseCouponCallbacks {
    public final CouponRewardListFragment fragment;

    public TargetCouponEventHandler(CouponRewardListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCouponItemClick(TargetCouponItemEvent event) {
        // Both checks come before any side effect, so a click on an invalid fragment or one
        // without a presenter does nothing.
        if (this.fragment.isInvalid() || this.fragment.presenter == null) {
            return;
        }
        // The flag is set before any navigation below.
        this.fragment.skipNextResume = true;
        short key = (short) (RandomGenerator.getSeedInt() ^ 10065);
        short offset = (short) (RandomGenerator.getSeedInt() ^ 8667);
        // Decode the GA action
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int count = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            codes[count] = codec.encode(key + count + value - offset);
            count++;
        }
        String action = new String(codes, 0, count);
        String label = event.getLabel();
        int shift = ShiftKey.value();
        CommonGaLogger.trackGaEvent(GaEventType.makeCustomGaData(TextDecoder.decode("", (short) (shift ^ -31776)), action, label));
        // If handleUrl returns false, the order screen opens instead.
        if (!UrlHandler.handleUrl(this.fragment.requireActivity(), null, event.mLinkUrl)) {
            ActivityLauncher7.openOrderScreen(this.fragment.requireActivity());
        }
    }

    @Override
    public void onCouponItemShown(TargetCouponItemEvent event) {
    }

    @Override
    public void onReloadClick() {
        if (this.fragment.isInvalid()) {
            return;
        }
        // Without a coupon context nothing is loaded. Otherwise the result returns through a
        // CouponLoadCallback holding this handler.
        CouponContext context = CouponContext.of(this.fragment.requireActivity());
        if (context == null) {
            return;
        }
        CouponLoader.load(context.session, false, false, new CouponLoadCallback(this));
    }

    @Override
    public void onNotificationSettingClick() {
        if (this.fragment.isInvalid()) {
            return;
        }
        // With notifications enabled, push settings open directly. Otherwise a dialog with
        // settings and cancel buttons appears, and its callback holds this handler.
        if (NotificationHelper.areNotificationsEnabled(this.fragment.getActivity(), null)) {
            ActivityLauncher7.openPushSettings(this.fragment.getActivity());
            return;
        }
        DialogUtils5.getVisibility(this.fragment.getActivity(), this.fragment.getString(R.string.push_setting_alert_message), null, true,
                this.fragment.getString(R.string.accessibility_setting), this.fragment.getString(R.string.cancel),
                null, new CancelCallbackInvoker(this), null);
    }

    @Override
    public void onMoreCouponsClick() {
        if (this.fragment.isInvalid()) {
            return;
        }
        ActivityLauncher7.openMyCoupons(this.fragment.requireActivity());
    }

    @Override
    public void onRefresh(boolean refreshing) {
        // There is no validity check here, and the reload runs only if the list view exists.
        if (this.fragment.couponListView != null) {
            this.fragment.couponListView.reload();
        }
    }

    @Override
    public void onTopItemClick(TargetCouponItemTopEvent event) {
        if (this.fragment.isInvalid() || this.fragment.presenter == null) {
            return;
        }
        this.fragment.skipNextResume = true;
        // The top-click text shifts by three times the key plus position, unlike the item click.
        short key = (short) (SecureSeed.randomInt() ^ 26147);
        // Decode the GA action
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int count = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            codes[count] = codec.encode(value - (key + key + key + count));
            count++;
        }
        String action = new String(codes, 0, count);
        String label = event.getLabel();
        int seed = RandomGenerator.getSeedInt();
        CommonGaLogger.trackGaEvent(GaEventType.makeCustomGaData(LabelDecoder.decode("", (short) (seed ^ 16054)), action, label));
        // The top item's url is launched as an APP_CUSTOM dynamic menu, with empty strings and
        // null for the remaining arguments.
        DynamicMenuLauncher.launch(this.fragment.requireActivity(), DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, event.mUrl, "", "",
                null);
    }

    // Routes an encoded call id to the matching method
    @Override
    public Object dispatch(int id, Object... args) {
        // super.dispatch receives this remainder rather than the raw id.
        int index = id % (0x586c8949 ^ RuntimeKey.value());
        switch (index) {
            case 3:
                onCouponItemShown((TargetCouponItemEvent) args[0]);
                break;
            case 8:
                onMoreCouponsClick();
                break;
            case 11:
                onCouponItemClick((TargetCouponItemEvent) args[0]);
                break;
            case 12:
                onReloadClick();
                break;
            case 14:
                onRefresh((Boolean) args[0]);
                break;
            case 17:
                onTopItemClick((TargetCouponItemTopEvent) args[0]);
                break;
            case 18:
                onNotificationSettingClick();
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }
}
