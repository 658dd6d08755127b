/*
 * Handles coupon-list callbacks for a TargetCouponListFragment. Each override passes a fixed id to
 * one handler, whose switch picks a branch at run time by reducing the id modulo a value mixed
 * from MersenneRandom.nextInt(). Results that match no case go to the base dispatcher. Click
 * branches set the fragment's resumeSkipped flag and send a GaTracker event built from code-point
 * strings and item fields. They then open an event, a coupon or a dynamic menu. Other branches
 * dismiss the activity, start a login from saved settings, refresh the adapter, request a load, or
 * open membership home depending on notification permission.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.R;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.tracking.GaEventType;

public class TargetCouponPresenter4 extends BaseCouponCallbacks {
    public final TargetCouponListFragment fragment;

    public TargetCouponPresenter4(TargetCouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onAddCardClick() {
        handleEvent(497342, new Object[0]);
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onEditClick() {
        handleEvent(206228, new Object[0]);
    }

    // Decoded event ids select the callback to run; unknown ids go to the base class.
    private Object handleEvent(int eventType, Object... eventData) {
        // caseId is recomputed on every call, so the same eventType can reach different cases when
        // MersenneRandom.nextInt() returns different values.
        int caseId = eventType % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 8:
                ActivityLauncher7.dismissActivity(this.fragment.getActivity());
                break;
            case 10: {
                TargetCouponItemEvent itemEvent = (TargetCouponItemEvent) eventData[0];
                // An invalid fragment or a missing loader stops the branch before any tracking or
                // navigation.
                if (this.fragment.isInvalid() || this.fragment.loader == null) {
                    break;
                }
                // Sets the fragment's flag before navigation starts; the other click branches set
                // it the same way.
                this.fragment.resumeSkipped = true;
                int seed = SeedProviderT.getSeedValue();
                short actionKey = (short) (~-8060 & seed | ~seed & ~0x1f7b);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionIndex = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each action code point is lowered by actionKey plus its index; for example,
                    // index 2 subtracts actionKey + 2.
                    actionCodes[actionIndex] = codec.encode(codec.decode(codePoint) - (actionKey + actionIndex));
                    actionIndex++;
                }
                String gaAction = new String(actionCodes, 0, actionIndex);
                String gaLabel = itemEvent.getGaLabel();
                int seed1 = MersenneRandom.nextInt();
                short categoryKey = (short) ((seed1 | 0xffff866b) & (~seed1 | ~-31125));
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryIndex = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Category code points are lowered by three times categoryKey plus the index.
                    int keySum = categoryKey + categoryKey + categoryKey;
                    categoryCodes[categoryIndex] = codec.encode(value - (keySum + categoryIndex));
                    categoryIndex++;
                }
                // The tracking data is the category, the action and the item's getGaLabel() value,
                // and it is sent before the event opens.
                GaTracker.trackError(GaEventType.makeCustomGaData(new String(categoryCodes, 0, categoryIndex), gaAction, gaLabel));
                // The event's id, name, link type code, link URL and payment-bridge field all come
                // from the clicked item.
                CouponEventRouter.openEvent(this.fragment.getActivity(), itemEvent.mEventId, itemEvent.mEventName, itemEvent.mLinkTypeCode, itemEvent.mLinkUrl, itemEvent.mPaymentBridgeEvent);
                break;
            }
            case 12: {
                // Login needs a valid fragment and saved settings; if loadSettings returns null
                // the branch stops.
                if (this.fragment.isInvalid()) {
                    break;
                }
                SettingInfo settingInfo = SettingInfo.loadSettings(this.fragment.getActivity());
                if (settingInfo == null) {
                    break;
                }
                // Starts an asynchronous login with settingInfo.setLink, both flags false, and a
                // WebViewLauncher6 that holds this presenter.
                LoginBridge.startLoginAsync(settingInfo.setLink, false, false, new WebViewLauncher6(this));
                break;
            }
            case 14: {
                // The flag is unboxed, but the adapter is refreshed whatever its value, as long as
                // an adapter exists.
                boolean visible = ((Boolean) eventData[0]).booleanValue();
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.refreshItems();
                }
                break;
            }
            case 15: {
                String message = (String) eventData[0];
                if (this.fragment.loader == null) {
                    break;
                }
                // Without a loader nothing is requested; otherwise the load is requested with 1
                // and the message.
                this.fragment.loader.requestLoad(1, message);
                break;
            }
            case 16: {
                TargetCouponItemEvent couponItemEvent = (TargetCouponItemEvent) eventData[0];
                // Unlike the item-click branch above, this branch checks only the loader and not
                // isInvalid().
                if (this.fragment.loader == null) {
                    break;
                }
                this.fragment.resumeSkipped = true;
                int seed = MersenneRandom.nextInt();
                short actionKey = (short) (~-11023 & seed | ~seed & ~0x2b0e);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionIndex = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Action code points are raised by twice actionKey plus the index.
                    int keySum = actionKey + actionKey;
                    actionCodes[actionIndex] = codec.encode(keySum + actionIndex + value);
                    actionIndex++;
                }
                String gaAction = new String(actionCodes, 0, actionIndex);
                String gaLabel = couponItemEvent.getGaSubLabel();
                short categoryKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffaedb);
                int seed1 = RandomGenerator.getSeedInt();
                GaTracker.trackError(GaEventType.makeCustomGaData(StringDecoder.decode("", categoryKey,
                        (short) (~-2472 & seed1 | ~seed1 & ~0x9a7)), gaAction, gaLabel));
                // The coupon opens only when the parent fragment is a CouponHomeParentFragment;
                // otherwise the branch only records tracking.
                if (this.fragment.getParentFragment() instanceof CouponHomeParentFragment) {
                    ((CouponHomeParentFragment) this.fragment.getParentFragment()).openCoupon(couponItemEvent.mId);
                }
                break;
            }
            case 17: {
                TargetCouponItemTopEvent topItemEvent = (TargetCouponItemTopEvent) eventData[0];
                if (this.fragment.isInvalid() || this.fragment.loader == null) {
                    break;
                }
                this.fragment.resumeSkipped = true;
                int seed = SeedProviderT.getSeedValue();
                int seed1 = SeedProviderT.getSeedValue();
                String eventName = sha256.decode("", (short) ((seed | 0xffffc3df) & (~seed | ~-15393)),
                        (short) (~-17074 & seed1 | ~seed1 & ~0x42b1));
                String id = topItemEvent.getId();
                // Category code points get (index ^ categoryKey) added; for example, index 1 adds
                // 1 ^ categoryKey.
                short categoryKey = (short) (KeyTable.getIntValue() ^ 0x34a6);
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryIndex = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    categoryCodes[categoryIndex] = codec.encode((categoryIndex ^ categoryKey) + value);
                    categoryIndex++;
                }
                // Tracked with the category, the decoded event name and the top item's id.
                GaTracker.trackError(GaEventType.makeCustomGaData(new String(categoryCodes, 0, categoryIndex), eventName, id));
                // Launches the top item's URL as an APP_CUSTOM dynamic menu with Where.None, empty
                // extra strings and a null last argument.
                DynamicMenuLauncher.launch(this.fragment.getActivity(), DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, topItemEvent.mUrl, "", "", null);
                break;
            }
            case 18:
                // When notifications are enabled, membership home opens directly. Otherwise a
                // dialog shows the push-setting message with accessibility-setting and cancel
                // buttons and a DismissFragmentCallback bound to this presenter.
                if (NotificationHelper.areNotificationsEnabled(this.fragment.getActivity(), null)) {
                    ActivityLauncher7.openMembershipHome(this.fragment.getActivity());
                    break;
                }
                DialogHelper6.createFull(this.fragment.getActivity(), this.fragment.getString(R.string.push_setting_alert_message), null, true, this.fragment.getString(R.string.accessibility_setting), this.fragment.getString(R.string.cancel), null, new DismissFragmentCallback(this), null);
                break;
            default:
                // Passes the reduced caseId, not the original eventType, to the base dispatcher.
                return super.dispatchEvent(caseId, eventData);
        }
        return null;
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onItemClick(TargetCouponItemEvent event) {
        handleEvent(897630, event);
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onTopItemClick(TargetCouponItemTopEvent event) {
        handleEvent(72797, event);
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onRefresh() {
        handleEvent(376038, new Object[0]);
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onVisibilityChanged(boolean visible) {
        handleEvent(1006804, Boolean.valueOf(visible));
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onItemLongClick(TargetCouponItemEvent event) {
        handleEvent(824856, event);
    }

    @Override // app.ui.BaseCouponCallbacks
    public void onMessage(String message) {
        handleEvent(388175, message);
    }

    @Override // app.ui.BaseCouponCallbacks
    public Object dispatchEvent(int eventType, Object... eventData) {
        // Outside callers enter the same handler and the same id reduction as the callbacks.
        return handleEvent(eventType, eventData);
    }
}
