/*
 * Presents a coupon collection list: each listener callback sends a fixed action code and its
 * arguments into handleAction, whose switch on the code's remainder picks the work. One branch
 * sends a tracking event for a coupon item and opens its link. Another tracks a top coupon and
 * launches a custom dynamic menu, and another starts an asynchronous login from stored settings.
 * Another opens membership home, or, when notifications are off, shows a dialog whose three texts
 * are read reflectively on the view's context. Unhandled remainders go to the superclass dispatch,
 * and any throwable is rethrown unchanged.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.menu.campus.templateviews.CollectionAroundCouponListView;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.tracking.GaEventType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionAroundCouponPresenter extends CouponItemListener {

    /**
     * The list view whose context is used for activity dismissal, link opening, settings lookup,
     * login and dialogs.
     */
    public final CollectionAroundCouponListView view;

    public CollectionAroundCouponPresenter(CollectionAroundCouponListView view) {
        this.view = view;
    }

    private Object handleAction(int action, Object... args) {
        try {
            // The divisor is 0x586c8949 XOR MersenneRandom.nextInt(); the cases and the superclass
            // fallback receive the remainder, not the original action.
            int code = action % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (code) {
                case 5: {
                    // Cases 5, 14, 15 and 16 only cast or unbox their argument, and 6 and 7 do
                    // nothing; a wrong type throws ClassCastException, and a null Boolean in 14
                    // throws NullPointerException.
                    CouponCollectionType.NEARBY_TYPE nearbyType = (CouponCollectionType.NEARBY_TYPE) args[0];
                    break;
                }
                case 6:
                case 7:
                    break;
                case 8:
                    // Assumes the view's context is an Activity; any other context makes this cast
                    // throw.
                    ActivityLauncher7.dismissActivity((Activity) this.view.getContext());
                    break;
                case 10: {
                    TargetCouponItemEvent couponItemEvent = (TargetCouponItemEvent) args[0];
                    int seed = RandomGenerator.getSeedInt();
                    // Since -12352 is 0xffffcfc0, (seed | C) & (~seed | ~C) is seed XOR C,
                    // truncated to 16 bits.
                    short key = (short) ((seed | 0xffffcfc0) & (~seed | ~-12352));
                    // Obfuscated string decoding
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // The table entry is picked cyclically, so index 5 with a 4-entry table
                        // uses entry 1.
                        short tableKey = ShiftTable.values[index % ShiftTable.values.length];
                        int sum = key;
                        int carry = index;
                        // This loop adds index to key without using +: XOR gives the sum without
                        // carries, and AND shifted left gives the carries, repeated until no carry
                        // is left; for 5 + 3 the pair passes through (6,2), (4,4) and (0,8) and
                        // ends at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point is lowered by tableKey XOR (key + index), with the XOR
                        // written as (a | b) & (~a | ~b); CharShifter maps between the code point
                        // and the value this arithmetic works on.
                        codes[index] = shifter.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
                        // The same carry-loop addition, here adding one to index; index ends as
                        // the count of produced code points, which is the String length below.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String gaAction = new String(codes, 0, index);
                    String gaLabel = couponItemEvent.getGaLabel();
                    // Since 4192 is 0x1060, this is seed2 XOR 0x1060, kept to 16 bits.
                    int seed2 = RegisterBank.computeIntHash();
                    short offset = (short) (~4192 & seed2 | ~seed2 & 0x1060);
                    short key2 = (short) (RegisterBank.computeIntHash() ^ 0x3d35);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        int shift = offset + index2;
                        // (a & b) + (a | b) equals a + b, so each code point becomes value +
                        // offset + index2 - key2; for value 100, offset 3, index2 2 and key2 1
                        // that gives 104.
                        codes2[index2] = shifter.fromValue((shift & value) + (shift | value) - key2);
                        index2++;
                    }
                    // Tracking happens before the link opens, so an exception while building the
                    // event stops the navigation and leaves through the outer catch.
                    GaTracker.trackError(GaEventType.makeCustomGaData(new String(codes2, 0, index2), gaAction, gaLabel));
                    // The event id, name, link type, URL, payment bridge event and link parameters
                    // are all taken from the clicked item.
                    CouponEventRouter.openLink(this.view.getContext(), couponItemEvent.mEventId, couponItemEvent.mEventName, couponItemEvent.mLinkTypeCode, couponItemEvent.mLinkUrl, couponItemEvent.mPaymentBridgeEvent, couponItemEvent.getLinkParams());
                    break;
                }
                case 12: {
                    SettingInfo setting = SettingInfo.loadSettings(this.view.getContext());
                    // Without stored settings, no login is attempted and no error is raised.
                    if (setting == null) {
                        break;
                    }
                    // The login runs asynchronously, and its result goes to a CouponLoginCallback
                    // built on this presenter.
                    LoginBridge.startLoginAsync(setting.setLink, false, false, new CouponLoginCallback(this));
                    break;
                }
                case 14: {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
                case 15: {
                    String query = (String) args[0];
                    break;
                }
                case 16: {
                    TargetCouponItemEvent couponItemEvent = (TargetCouponItemEvent) args[0];
                    break;
                }
                case 17: {
                    TargetCouponItemTopEvent topEvent = (TargetCouponItemTopEvent) args[0];
                    int seed = RegisterBank.computeIntHash();
                    // The action text comes from CertificateUtil.decodeStringB and the label from
                    // the top event's id; only the first argument of makeCustomGaData is built by
                    // the loop below.
                    String gaAction = CertificateUtil.decodeStringB("", (short) (~20086 & seed | ~seed & 0x4e76));
                    String gaLabel = topEvent.getId();
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffbd91);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // (key & key) + (key | key) is key + key, and the carry loop then adds key
                        // once more, so sum is three times key: for key 4, 8 and then 12.
                        int sum = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each value is lowered by sum + index, with the addition again written as
                        // (a & b) + (a | b).
                        codes[index] = shifter.fromValue(value - ((sum & index) + (sum | index)));
                        index++;
                    }
                    GaTracker.trackError(GaEventType.makeCustomGaData(new String(codes, 0, index), gaAction, gaLabel));
                    // Launches the top event's URL as a custom-app dynamic menu with no origin,
                    // two empty strings and a null last argument.
                    DynamicMenuLauncher.launch(this.view.getContext(), DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, topEvent.mUrl, "", "", null);
                    break;
                }
                case 18: {
                    // When notifications are enabled, membership home opens directly and no dialog
                    // is built.
                    if (NotificationHelper.areNotificationsEnabled(this.view.getContext(), null)) {
                        ActivityLauncher7.openMembershipHome(this.view.getContext());
                        break;
                    }
                    // This context is kept for the dialog; each of the three lookups below calls
                    // getContext() again.
                    Context context = this.view.getContext();

                    // Alert message, fetched reflectively via getString
                    Context messageContext = this.view.getContext();
                    int pushSettingAlertMessage = AppResources5.string.push_setting_alert_message;
                    // Each dialog text is fetched the same way: a class name and a one-int method
                    // name are built at run time, and the method is made accessible. It is then
                    // invoked on the view's context with the string resource id, and the result is
                    // cast to String.
                    Class<?> messageClass = Class.forName(PayloadCodec.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffed25)));
                    Class[] messageTypes = {int.class};
                    Object[] messageArgs = {pushSettingAlertMessage};
                    short messageKey = (short) (SeedProviderT.getSeed() ^ 0xffff9252);
                    int seed = SeedProviderT.getSeed();
                    Method messageMethod = messageClass.getMethod(ApkCertLoader.decodeWithKeys("", messageKey,
                            (short) ((seed | 0xffffa437) & (~seed | ~-23497))), messageTypes);
                    Object messageResult;
                    try {
                        messageMethod.setAccessible(true);
                        messageResult = messageMethod.invoke(messageContext, messageArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the exception thrown by the invoked method itself,
                        // not the reflection wrapper, and it then leaves through sneakyThrow.
                        throw e.getCause();
                    }
                    String message = (String) messageResult;

                    // Positive button label
                    Context settingContext = this.view.getContext();
                    int accessibilitySetting = AppResources5.string.accessibility_setting;
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x744);
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x4879);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Each value is lowered by offset + index and then by key, using plain
                        // subtraction.
                        codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (offset + index) - key);
                        index++;
                    }
                    Class<?> settingClass = Class.forName(new String(codes, 0, index));
                    Class[] settingTypes = {int.class};
                    Object[] settingArgs = {accessibilitySetting};
                    int seed2 = KeyTable.getIntValue();
                    short key2 = (short) (~16300 & seed2 | ~seed2 & 0x3fac);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // mask is index2 XOR key2, and (mask & value) + (mask | value) is value +
                        // mask.
                        int mask = ~index2 & key2 | ~key2 & index2;
                        codes2[index2] = shifter.fromValue((mask & value) + (mask | value));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = partial;
                        }
                    }
                    Method settingMethod = settingClass.getMethod(new String(codes2, 0, index2), settingTypes);
                    Object settingResult;
                    try {
                        settingMethod.setAccessible(true);
                        settingResult = settingMethod.invoke(settingContext, settingArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String settingLabel = (String) settingResult;

                    // Negative button label
                    Context cancelContext = this.view.getContext();
                    int cancel = AppResources5.string.cancel;
                    Class<?> cancelClass = Class.forName(PayloadCodec.decodeAlternate("",
                            (short) (RegisterBank.computeIntHash() ^ 0x4cd6)));
                    Class[] cancelTypes = {int.class};
                    Object[] cancelArgs = {cancel};
                    int seed3 = SeedSource.nextSeed();
                    Method cancelMethod = cancelClass.getMethod(ApkCertLoader.decodeString("", (short) (~4500 & seed3 | ~seed3 & 0x1194)), cancelTypes);
                    Object cancelResult;
                    try {
                        cancelMethod.setAccessible(true);
                        cancelResult = cancelMethod.invoke(cancelContext, cancelArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The dialog receives the stored context, the message, then the setting label
                    // and the cancel text in that order, with a ContextInvokeAction built on this
                    // presenter as its callback.
                    DialogHelper6.createFull(context, message, null, true, settingLabel, (String) cancelResult, null, new ContextInvokeAction(this), null);
                    break;
                }
                default:
                    // Remainders without a case fall to the superclass dispatch, which gets the
                    // remainder and not the original action code.
                    return super.dispatch(code, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including checked and reflection exceptions, is rethrown unchanged;
            // sneakyThrow does not return, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRefresh() {
        // Each public callback forwards a fixed action code and its arguments; which branch runs
        // depends on the remainder computed in handleAction.
        handleAction(655027);
    }

    @Override
    public void onCouponClick(TargetCouponItemEvent item) {
        handleAction(36400, item);
    }

    @Override
    public void onTopCouponClick(TargetCouponItemTopEvent item) {
        handleAction(1018937, item);
    }

    @Override
    public void onLoadMore() {
        handleAction(727812);
    }

    @Override
    public void onEmpty() {
        handleAction(812728);
    }

    @Override
    public void onNearbyTypeSelected(CouponCollectionType.NEARBY_TYPE type) {
        handleAction(824845, type);
    }

    @Override
    public void onShowNearby() {
        handleAction(861236);
    }

    @Override
    public void onHideNearby() {
        handleAction(376038);
    }

    @Override
    public void onLocationPermission(boolean isGranted) {
        handleAction(60664, isGranted);
    }

    @Override
    public void onCouponLongClick(TargetCouponItemEvent item) {
        handleAction(218356, item);
    }

    @Override
    public void onSearchQuery(String query) {
        handleAction(109185, query);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no cast check happens and the original object is
        // thrown as it is.
        throw (T) thrown;
    }
}
