/*
 * Base fragment for menu screens that keeps the selected menu, listens for a local broadcast,
 * refreshes an unread count and opens screens when title-bar targets are tapped. Every public
 * method forwards a fixed code to the private call method, which reduces the code modulo a key
 * computed at run time and matches the remainder against its cases. State shared across cases is
 * currentMenu, plus menuReceiver and menuListener, which the constructor creates. The receiver
 * must be registered before it is unregistered, and both steps use the same menuReceiver instance.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;
import com.milevo.payapp.menu.alarm.renew.TalkNoticeActivity;
import com.milevo.payapp.menu.campus.activities.CampusAuthActivity;
import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity;
import com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity;
import com.milevo.payapp.menu.my.MyHomeActivity;
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity;

/**
 * Subclasses must supply onTabChanged and setTitleVisible. Everything else is handled by the
 * dispatch cases below, and unmatched codes go on to BaseFragment3.
 */
public abstract class BaseFragment2 extends BaseFragment3 {

    /**
     * These three constants are built once, in the static block, when the class is loaded.
     */
    public static final String ACTION_PREFIX;
    public static final String ACTION_SUFFIX;
    public static final String ACTION_NAME;

    static {
        // The key is a KeySeed value XORed with a constant and cut to 16 bits. Each output code
        // point is the strategy's transform of (key XOR index) plus the measured input, so equal
        // input characters at different positions give different results.
        short prefixKey = (short) (KeySeed.value() ^ 0x65a1);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextLocate();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            prefixChars[prefixLength] = strategy.transform((prefixKey ^ prefixLength) + strategy.measure(codePoint));
            prefixLength++;
        }
        // Only the first prefixLength slots were written, so the string is built from that count
        // rather than from the whole array.
        ACTION_PREFIX = new String(prefixChars, 0, prefixLength);

        int nameSeed = KeySeed.value();
        // This key mixes three values: XorSeed, a fixed constant and the KeySeed value read just
        // above.
        short nameKey = (short) (XorSeed.value() ^ (0xa740ab41 ^ nameSeed));
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextLocate();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // The shift cycles through ShiftTable.SHIFTS by index. With a four-entry table, for
            // example, index 5 uses entry 1, so the pattern repeats every SHIFTS.length
            // characters.
            short shift = ShiftTable.SHIFTS[nameLength % ShiftTable.SHIFTS.length];
            // The offset is twice the key plus the index, and it is XORed with the cycled shift
            // before the measured value is added.
            int offset = nameKey + nameKey + nameLength;
            nameChars[nameLength] = strategy.transform((shift ^ offset) + measured);
            nameLength++;
        }
        ACTION_NAME = new String(nameChars, 0, nameLength);

        // The suffix comes from KeyedDecoder with its own KeySeed-derived key instead of an inline
        // loop.
        ACTION_SUFFIX = KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x24dc));
    }

    /**
     * This holds null until setMenu runs. The unread-count case skips its request while this is
     * null.
     */
    public MenuType.MENU currentMenu;
    /**
     * The same instance is passed to register and to unregister. Replacing it between the two
     * calls would leave the first receiver registered.
     */
    public BroadcastReceiver menuReceiver;
    public StringPairListener menuListener;

    // Handles a call code; the code is reduced by the runtime dispatch key before matching.
    private Object call(int i, Object... args) {
        // The remainder depends on DispatchSeed at run time, so the codes written in the wrappers
        // are not the case labels themselves.
        int code = i % (0x586c8949 ^ DispatchSeed.value());
        switch (code) {
            case 73: {
                // The arguments are unboxed in the order transit, enter, nextAnim. A caller
                // passing other types here gets a ClassCastException.
                int transit = ((Integer) args[0]).intValue();
                boolean enter = ((Boolean) args[1]).booleanValue();
                int nextAnim = ((Integer) args[2]).intValue();
                Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
                // The fallback load runs only when the superclass gives no animation and a
                // resource id was supplied; a nextAnim of 0 means no animation.
                if (animation == null && nextAnim != 0) {
                    animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                }
                if (animation != null) {
                    // The listener is attached whether the animation came from the superclass or
                    // from the resource.
                    animation.setAnimationListener(new MainAnimationListener(this));
                }
                return animation;
            }
            case 93:
                // The superclass resume runs first, so reloadOnResume sees a fragment that has
                // already resumed.
                super.onResume();
                reloadOnResume();
                return null;
            case 166:
                // A fragment counts as invalid when it is detached, has no activity or has an
                // activity that is no longer alive. Because the checks short-circuit,
                // isActivityAlive is never reached with a null activity.
                return Boolean.valueOf(isDetached() || getActivity() == null || !ActivityUtils.isActivityAlive(getActivity()));
            case 168: {
                MenuType.MENU menu = this.currentMenu;
                // No unread count is requested when the menu is unset or is MORE_SERVICE.
                if (menu != null && menu != MenuType.MENU.MORE_SERVICE) {
                    NotificationBadgeManager.requestUnreadCount(getActivity(), this.menuListener, true);
                }
                return null;
            }
            case 169: {
                // The log tag is built like the prefix, except that each output is key plus index
                // plus measured value, with no XOR. The message comes from OffsetDecoder.
                short logKey = (short) (OffsetSeed.value() ^ 0x5cc2);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextLocate();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    tagChars[tagLength] = strategy.transform(logKey + tagLength + measured);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                int maskSeed = MaskSeed.value();
                ErrorLogger.info(tag, OffsetDecoder.decode("", (short) (maskSeed ^ 0x61ba)));
                return null;
            }
            case 171:
                return this.currentMenu;
            case 172:
                // Each navigation case repeats the same guard, so a fragment that is detached or
                // has no activity opens nothing.
                if (!isInvalid() && getActivity() != null && (getActivity() instanceof CancelFlowStep)) {
                    ((CancelFlowStep) getActivity()).clearState();
                }
                return null;
            case 173:
                if (!isInvalid() && getActivity() != null) {
                    MenuSearchActivity.start(getActivity());
                }
                return null;
            case 174:
                if (!isInvalid() && getActivity() != null) {
                    startActivity(SettingMainActivity.intentFor(getActivity()));
                    // The transition is applied after startActivity, so it affects the launch that
                    // just happened.
                    ActivityLauncher7.applyActivityTransition(getActivity());
                }
                return null;
            case 175:
                if (!isInvalid() && getActivity() != null) {
                    startActivity(BenefitPaycoNotificationActivity.createIntent(getActivity()));
                    // After the notification screen starts, the current activity is closed through
                    // closeAndGoBack.
                    ActivityLauncher7.closeAndGoBack(getActivity());
                }
                return null;
            case 176:
                if (!isInvalid() && getActivity() != null) {
                    Intent intent = CampusAuthActivity.createIntent(getActivity());
                    CampusAuthActivity.launch(getActivity(), intent);
                }
                return null;
            case 177:
                if (!isInvalid() && getActivity() != null) {
                    FragmentActivity activity = getActivity();
                    // The intent and the launch both use the activity taken just before them.
                    Intent intent = MyHomeActivity.FACTORY.createHomeIntent(getActivity(), true);
                    MyHomeActivity.FACTORY.launchHome(activity, intent);
                    ActivityLauncher7.applyActivityTransition(getActivity());
                }
                return null;
            case 178:
                if (!isInvalid() && getActivity() != null) {
                    startActivity(TalkNoticeActivity.createIntent(getActivity()));
                    ActivityLauncher7.closeAndGoBack(getActivity());
                }
                return null;
            case 179:
                if (!isInvalid() && getActivity() != null) {
                    PaycoCertificationMainActivity.launchDefault(getActivity());
                }
                return null;
            case 180: {
                // A null target throws NullPointerException at the switch. Any target not listed
                // falls to default and does nothing.
                MenuType.TITLE_VIEW_TARGET target = (MenuType.TITLE_VIEW_TARGET) args[0];
                switch (target) {
                    case ADD_SHORTCUT:
                        showAddShortcut();
                        return null;
                    case RECEIVED_COUPON:
                        showReceivedCoupon();
                        return null;
                    case WALLET:
                        showWallet();
                        return null;
                    case BENEFIT_NOTIFICATION:
                        showBenefitNotification();
                        return null;
                    case NOTIFICATION:
                        showNotification();
                        return null;
                    case MY:
                        showMy();
                        return null;
                    case CERTIFICATION:
                        showCertification();
                        return null;
                    case SEARCH:
                        showSearch();
                        return null;
                    case SETTING:
                        showSettings();
                        return null;
                    case CAMPUS_SETTINGS:
                        showCampusSettings();
                        return null;
                    default:
                        return null;
                }
            }
            case 181:
                if (!isInvalid() && getActivity() != null) {
                    CouponBoxUsableActivity.Companion.start(getActivity(), true);
                }
                return null;
            case 182:
                if (!isInvalid() && getActivity() != null) {
                    // The filter's action string comes from PairDecoder with two KeySeed-derived
                    // keys.
                    LocalBroadcastManager.getInstance(getActivity())
                            .registerReceiver(this.menuReceiver,
                                    new IntentFilter(PairDecoder.decode("",
                                            (short) (KeySeed.value() ^ 0x109c),
                                            (short) (KeySeed.value() ^ 0x69d1))));
                }
                return null;
            // The superclass receives the already reduced code, not the original one. Placing
            // default before the later cases does not change which case matches.
            default:
                return super.dispatch(code, args);
            case 184:
                // The cast lets null through, which clears the menu and stops the unread-count
                // request.
                this.currentMenu = (MenuType.MENU) args[0];
                return null;
            case 185:
                if (!isInvalid() && getActivity() != null) {
                    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.menuReceiver);
                }
                return null;
        }
    }

    /**
     * This is the public entry point other classes use to reach call with an arbitrary code.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return call(i, args);
    }

    /**
     * The receiver and the listener are bound to this fragment at construction, so they exist
     * before any register or unread-count call.
     */
    public BaseFragment2() {
        this.menuReceiver = new DeviceChangeReceiver(this);
        this.menuListener = new MenuListener(this);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The boxed arguments follow the order in which the animation case unboxes them.
        return (Animation) call(48593, Integer.valueOf(transit), Boolean.valueOf(enter), Integer.valueOf(nextAnim));
    }

    public abstract void onTabChanged(int from, int to);

    public abstract void setTitleVisible(boolean visible);

    public void reloadOnResume() {
        call(570278);
    }

    public void registerMenuReceiver() {
        call(315562);
    }

    public void showAddShortcut() {
        call(12302);
    }

    public void showBenefitNotification() {
        call(60825);
    }

    public void showNotification() {
        call(194258);
    }

    public void showSearch() {
        call(36563);
    }

    public void showSettings() {
        call(752234);
    }

    public void showMy() {
        call(1043357);
    }

    public void showCertification() {
        call(897799);
    }

    public void showReceivedCoupon() {
        call(897801);
    }

    public void showWallet() {
        call(485369);
    }

    public void showCampusSettings() {
        call(740106);
    }

    public void unregisterMenuReceiver() {
        call(97225);
    }

    public void onTitleViewClick(MenuType.TITLE_VIEW_TARGET target) {
        call(254910, target);
    }

    public void setMenu(MenuType.MENU menu) {
        call(509644, menu);
    }

    public MenuType.MENU getMenu() {
        // The cast requires this code to land on a case that returns a MenuType.MENU or null.
        return (MenuType.MENU) call(267031);
    }

    @Override
    public void onResume() {
        call(934103);
    }

    @Override
    public boolean isInvalid() {
        // Unboxing requires the matched case to return a Boolean; a null result would throw
        // NullPointerException.
        return ((Boolean) call(364066)).booleanValue();
    }
}
