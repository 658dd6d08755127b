/*
 * Handles coupon-list callbacks for CampusAroundCouponListActivity, sending every override through
 * handle as an id plus its arguments. handle picks a case from the id modulo a DispatchSeed-based
 * value, and keys with no case go to the superclass dispatch. The active cases dismiss the
 * activity or send an analytics event and then open either a coupon's link or a custom dynamic
 * menu. Others start a login flow from stored settings, or check notification permission before
 * opening the membership home or showing a prompt. Several cases only read their argument, and
 * each listed case returns null.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.campus.activities.CampusAroundCouponListActivity;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.tracking.GaEventType;

public class CampusAroundCouponPresenter extends BaseCouponCallbacks {
    /**
     * This activity is the context for every launch, dialog, settings load and notification check
     * below.
     */
    public final CampusAroundCouponListActivity activity;

    public CampusAroundCouponPresenter(CampusAroundCouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyResult() {
        handle(836978);
    }

    @Override
    public void onCouponDetailRequested(TargetCouponItemEvent event) {
        handle(1188756, event);
    }

    @Override
    public void onCouponItemClicked(TargetCouponItemEvent event) {
        handle(752070, event);
    }

    @Override
    public void onTopCouponClicked(TargetCouponItemTopEvent event) {
        handle(169837, event);
    }

    @Override
    public void setProgressVisible(boolean shouldShow) {
        handle(363914, shouldShow);
    }

    @Override
    public void onDataLoaded() {
        handle(679286);
    }

    @Override
    public void onLoadStarted() {
        handle(715677);
    }

    @Override
    public void onRetry() {
        handle(1031062);
    }

    @Override
    public void onErrorMessage(String message) {
        handle(1176625, message);
    }

    @Override
    public void onNearbyTypeSelected(CouponCollectionType.NEARBY_TYPE type) {
        handle(1091705, type);
    }

    @Override
    public void onNotificationSettingRequested() {
        handle(48538);
    }

    private Object handle(int i, Object... objArr) {
        // Reduces the handler id to the case key of this class
        int caseKey = i % (0x586c8949 ^ DispatchSeed.value());
        switch (caseKey) {
            case 5:
                {
                    // The argument is read, but nothing acts on it.
                    CouponCollectionType.NEARBY_TYPE type = (CouponCollectionType.NEARBY_TYPE) objArr[0];
                    break;
                }
            case 6:
            case 7:
                // These keys do nothing.
                break;
            case 8:
                ActivityLauncher7.dismissActivity(this.activity);
                break;
            case 10:
                {
                    TargetCouponItemEvent event = (TargetCouponItemEvent) objArr[0];
                    // offset and step each come from a MaskSeed read and set the shift for each
                    // index below.
                    int offsetSeed = MaskSeed.value();
                    short offset = (short) (~-10862 & offsetSeed | ~offsetSeed & ~0x2a6d);
                    int stepSeed = MaskSeed.value();
                    short step = (short) ((stepSeed | 0xffff837d) & (~stepSeed | ~-31875));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int mapped = mapper.toIndex(codePoint);
                        // The key values repeat every KeyTable.values.length code points.
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        int shift = index * step + offset;
                        // The bitwise form is shift XOR tableKey, taken off the mapped index
                        // before it is mapped back. For example, at index 2 the shift is 2 * step
                        // + offset.
                        codePoints[index] = mapper.fromIndex(mapped - (~shift & tableKey | ~tableKey & shift));
                        // Adds one to index through carry propagation
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the first index entries are used, which matches the number of code
                    // points read.
                    String decodedText = new String(codePoints, 0, index);
                    // The event's tracking label becomes the analytics label.
                    String label = event.getTrackingLabel();
                    int firstKey = PairSeed.value();
                    int secondKey = PairSeed.value();
                    // The analytics event is sent before the link is opened. Each key argument is
                    // a seed XORed with a constant.
                    AnalyticsTracker.send(GaEventType.makeCustomGaData(TwoKeyDecoder.decode("", (short) (~31818 & firstKey | ~firstKey & 0x7c4a),
                            (short) ((secondKey | 0x1453) & (~secondKey | ~5203))), decodedText, label));
                    // Every link detail comes from the event's fields and its link parameters.
                    CouponEventRouter.openLink(this.activity, event.mEventId, event.mEventName, event.mLinkTypeCode, event.mLinkUrl,
                            event.mPaymentBridgeEvent, event.getLinkParams());
                    break;
                }
            case 12:
                {
                    SettingInfo settingInfo = SettingInfo.loadSettings(this.activity);
                    // Without stored settings nothing happens: there is no login and no error.
                    if (settingInfo == null) {
                        break;
                    }
                    // Starts login on the settings' setLink, with a CampusCouponWebBridge bound to
                    // this presenter as the callback.
                    LoginBridge.startLoginAsync(settingInfo.setLink, false, false, new CampusCouponWebBridge(this));
                    break;
                }
            case 14:
                {
                    ((Boolean) objArr[0]).booleanValue();
                    break;
                }
            case 15:
                {
                    String message = (String) objArr[0];
                    break;
                }
            case 16:
                {
                    TargetCouponItemEvent event = (TargetCouponItemEvent) objArr[0];
                    break;
                }
            case 17:
                {
                    TargetCouponItemTopEvent topEvent = (TargetCouponItemTopEvent) objArr[0];
                    int xorSeed = XorSeed.value();
                    // The single key comes from XorSeed. Each code point is shifted back by key ^
                    // index, so by key ^ 0 for the first one.
                    short key = (short) (~10623 & xorSeed | ~xorSeed & 0x297f);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ index));
                        index++;
                    }
                    String decodedText = new String(codePoints, 0, index);
                    // The top event's id becomes the analytics label.
                    String label = topEvent.getId();
                    int firstKey = DispatchSeed.value();
                    int secondKey = DispatchSeed.value();
                    AnalyticsTracker.send(GaEventType.makeCustomGaData(ShiftedKeyDecoder.decode("", (short) (~-10223 & firstKey | ~firstKey & ~0x27ee),
                            (short) (~-24881 & secondKey | ~secondKey & ~0x6130)), decodedText, label));
                    // Opens the top coupon's URL as an APP_CUSTOM dynamic menu, with Where.None
                    // and empty extra strings.
                    DynamicMenuLauncher.launch(this.activity, DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, topEvent.mUrl, "", "", null);
                    break;
                }
            case 18:
                {
                    // When notifications are enabled, the user goes straight to the membership
                    // home and no dialog is shown.
                    if (NotificationHelper.areNotificationsEnabled(this.activity, null)) {
                        ActivityLauncher7.openMembershipHome(this.activity);
                        break;
                    }
                    CampusAroundCouponListActivity activity = this.activity;
                    // Otherwise a full dialog shows the push-setting message with the
                    // accessibility_setting and cancel labels, and receives a PaymentAuthRefresher
                    // bound to this presenter.
                    DialogHelper6.createFull(activity, activity.getString(R.string.push_setting_alert_message), null, true,
                            this.activity.getString(R.string.accessibility_setting), this.activity.getString(R.string.cancel),
                            null, new PaymentAuthRefresher(this), null);
                    break;
                }
            default:
                // Keys with no case are passed on as caseKey.
                return super.dispatch(caseKey, objArr);
        }
        // Every listed case ends here with null.
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
