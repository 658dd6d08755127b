/*
 * Reacts to events from the click-reward coupon list for its fragment. Each callback packs its
 * arguments and calls dispatchEvent, which reduces the id to a mode and branches. The branches
 * close the activity, log coupon events and forward banner clicks, start login toward a settings
 * link, refresh the adapter, track and open a top coupon's URL, or check notifications before
 * opening the membership home. Modes without a case go to BaseCouponCallbacks.dispatch.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.tracking.GaEventType;

public class CouponEventHandler extends BaseCouponCallbacks {
    public final ClickRewardListFragment fragment;

    public CouponEventHandler(ClickRewardListFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchEvent(int type, Object... payload) {
        int mode = type % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (mode) {
            case 8:
                // requireActivity throws if the fragment is detached.
                ActivityLauncher7.dismissActivity(this.fragment.requireActivity());
                return null;
            case 9:
                TargetCouponItemEvent event = (TargetCouponItemEvent) payload[0];
                Log2 log2 = Log2.d;
                int i = SeedProviderT.getSeed();
                // The first argument is a string decoded with a seed-derived short key; the
                // message is the event's toString.
                log2.print(ApkCertLoader.decodeString("", (short) (~i & (-12739) | i & 12738)), event.toString());
                // Only banner-click events reach the presenter; other reward types are logged and
                // dropped. Calling equals on the constant's name keeps a null mClickRewardType
                // from throwing.
                if (CouponCollectionType.CLICK_REWARD_TYPE.BANNER_CLICK.name().equals(event.mClickRewardType)) {
                    this.fragment.presenter.onBannerClicked(event);
                    return null;
                }
                return null;
            case 12:
                SettingInfo setting;
                // The settings load inside the condition runs only when the fragment is valid; an
                // invalid fragment or null settings stops here.
                if (this.fragment.isInvalid() || (setting = SettingInfo.loadSettings(this.fragment.requireActivity())) == null) {
                    return null;
                }
                // The result of the login start goes to a WebViewNavigator4 bound to this handler.
                LoginBridge.startLoginAsync(setting.setLink, false, false, new WebViewNavigator4(this));
                return null;
            case 14:
                // The flag is unpacked but not read; the adapter is notified whenever it exists.
                boolean useNotificationUI = ((Boolean) payload[0]).booleanValue();
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyChanged();
                    return null;
                }
                return null;
            case 17:
                TargetCouponItemTopEvent items = (TargetCouponItemTopEvent) payload[0];
                // The presenter is checked but not used below; its absence still cancels the
                // launch.
                if (this.fragment.isInvalid() || this.fragment.presenter == null) {
                    return null;
                }
                // Set before the launch below, marking the fragment to skip its next resume.
                this.fragment.skipNextResume = true;
                int i2 = RandomGenerator.getSeedInt();
                // Two strings are decoded with short keys formed from a seed and a constant, then
                // passed with the coupon id to makeCustomGaData and sent through GaTracker.
                String eventText = ByteUtils4.decodeText("", (short) ((i2 | 0xffffd47e) & (~i2 | ~(-11138))));
                String str = items.getId();
                int i22 = SeedProviderT.getSeed();
                GaTracker.trackError(GaEventType.makeCustomGaData(ByteUtils2.decodeWithShift("", (short) ((i22 | 0xffffcdd0) & (~i22 | ~(-12848)))), eventText, str));
                // Opens items.mUrl as an APP_CUSTOM dynamic menu with empty strings and null for
                // the remaining arguments.
                DynamicMenuLauncher.launch(this.fragment.getActivity(), DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, items.mUrl, "", "", null);
                return null;
            case 18:
                // When notifications are off, an alert offers the settings screen, with an
                // ActivityActionFunction bound to this handler as one of its actions. Otherwise
                // the membership home opens directly.
                if (!NotificationHelper.areNotificationsEnabled(this.fragment.getActivity(), null)) {
                    PaycoAlertDialog.createFull(this.fragment.getActivity(), this.fragment.getString(ResourceIds6.string.push_setting_alert_message), null, true, this.fragment.getString(ResourceIds6.string.accessibility_setting), this.fragment.getString(ResourceIds6.string.cancel), null, new ActivityActionFunction(this), null);
                    return null;
                }
                ActivityLauncher7.openMembershipHome(this.fragment.getActivity());
                return null;
            default:
                return super.dispatch(mode, payload);
        }
    }

    @Override
    public void onCouponTopEvent(TargetCouponItemTopEvent event) {
        dispatchEvent(1140237, new Object[]{event});
    }

    @Override
    public void showCouponDialog() {
        dispatchEvent(557992);
    }

    @Override
    public void checkNotificationSettings() {
        dispatchEvent(921898);
    }

    @Override
    public void onCouponEvent(TargetCouponItemEvent event) {
        dispatchEvent(169829, new Object[]{event});
    }

    @Override
    public void onRetry() {
        dispatchEvent(521598);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        dispatchEvent(181964, new Object[]{Boolean.valueOf(isLoading)});
    }

    @Override
    public Object dispatch(int type, Object... payload) {
        return dispatchEvent(type, payload);
    }
}
