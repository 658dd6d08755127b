/*
 * Drives a menu screen for the transit card feature. It binds menu views to click handlers and
 * shows or hides the prepaid, postpaid and unregistered menu groups according to tmoneyStatus. It
 * also requests card info, starts Tmoney.Api, handles the result of the registration screen and
 * listens for a local broadcast while alive. Each wrapper method passes a fixed id, with its
 * arguments in order, to dispatchStatic or dispatchInstance, and both switch on that id modulo a
 * runtime-derived divisor. The view fields are filled only by the view-binding case, so that case
 * must run before the visibility case reads them. The receiver registered in the create case must
 * be removed by the destroy case.
 */
package com.milevo.payapp.transportation.tmoney;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.more.MoreItemView;
import com.milevo.payapp.transportation.tmoney.main.PaycoTmoneyMainActivity;
import com.fenlera.Tmoney;

import app.ui.CharCodec;
import app.ui.PostPaidCardCallback;
import app.ui.SeedProvider;
import app.ui.ResultCallback;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.CardStatusLoader;
import app.ui.DelayedRefreshRunnable;
import app.ui.TmoneyStatusTypes;
import app.ui.CardClickListener;
import app.ui.ActivityState;
import app.ui.IntMath;
import app.ui.HistoryClickListener2;
import app.ui.KeyProvider;
import app.ui.ChargeClickListener;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.MenuClickListener;
import app.ui.KeyProvider2;
import app.ui.TmoneyInitCallback;
import app.ui.RefreshReceiver;
import app.ui.IntMath2;
import app.ui.RequestHelper;
import app.ui.PayClickListener;
import app.ui.QrClickListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.TmoneyInfoCallback;
import app.ui.SeedProviderKq;
import app.ui.ChargeMenuClickListener;
import app.ui.BroadcastSender;
import app.ui.StringDecoder2;
import app.ui.TransitClickListener;
import app.ui.CreditCardClickListener;
import app.ui.TmoneyInfoProvider;
import app.ui.RegistrationState;

public class TmoneyLeftMenuActivity extends SubGnbActivity {
    /**
     * Request code that the activity-result case compares as the literal 101. Only results for
     * this request reset state and rebuild the menu.
     */
    public static final int REQUEST_CODE_REGISTER = 101;
    /**
     * 0x68 is 104, the result for which the activity-result case clears isTmoneyRegistered.
     */
    public static final int RESULT_UNREGISTERED = 0x68;
    /**
     * Result 103 makes the activity-result case set isTmoneyRegistered to true.
     */
    public static final int RESULT_REGISTERED = 103;
    /**
     * Result 102 makes the activity-result case set tmoneyStatus to NOT_REGIST.
     */
    public static final int RESULT_NOT_REGISTERED = 102;
    public static final String TEXT_FIRST;
    public static final String TEXT_SECOND;
    public static final String TEXT_THIRD;
    public static final String TEXT_FOURTH;
    public static final String TEXT_FIFTH;
    /**
     * Assigned in the view-binding case. The visibility case shows it on every branch and the
     * info-request case hides it.
     */
    public View loadingView;
    /**
     * Assigned and given a click listener in the view-binding case. The visibility case shows it
     * for prepaid and postpaid and hides it otherwise.
     */
    public View balanceView;
    /**
     * Written only by the activity-result case: true for result 103 and false for result 104.
     */
    public boolean isTmoneyRegistered;
    /**
     * Shown only when RegistrationState reports a registered postpaid credit card. It stays null
     * until the view-binding case runs.
     */
    public MoreItemView creditCardMenu;
    /**
     * Chooses the branch in the visibility case, where any value other than PRE_PAID or POST_PAID
     * falls to the default branch.
     */
    public TmoneyStatusTypes.StatusSimple tmoneyStatus;
    /**
     * Built with this activity at construction, registered with LocalBroadcastManager in the
     * create case and unregistered in the destroy case.
     */
    public BroadcastReceiver registrationReceiver = new RefreshReceiver(this);

    // The string constants are decoded when the class is loaded.
    static {
        // The two-constant expression has the form (a|b)&(~a|~b), which equals a^b. The key is
        // mixed with that fixed XOR.
        short key = (short) StringDecoder.mix(KeyProvider.seed(), (0x4b3d327 | 0x4b3f1e6) & (~78893863 | ~78901734));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by StringDecoderD.combine of 2*key and key, passed
            // through StringDecoder2.add with the position, so equal characters at different
            // positions shift differently.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(StringDecoderD.combine(key + key, key), index));
            index = StringDecoder2.add(index, 1);
        }
        // Only the first index entries of codes are used, so the string length follows the number
        // of code points read.
        TEXT_FIRST = new String(codes, 0, index);
        int mask1 = IntMath2.mix(SeedProvider.seed(), 158495739);
        int seed1 = KeyProvider.seed();
        // (seed1|mask1)&(~seed1|~mask1) is seed1 XOR mask1.
        short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key1&index1)+(key1|index1) equals key1+index1, so character i is lowered by key1+i.
            codes1[index1] = codec.fromCode(codec.toCode(codePoint) - ((key1 & index1) + (key1 | index1)));
            index1 = StringDecoder2.add(index1, 1);
        }
        TEXT_SECOND = new String(codes1, 0, index1);
        // 1104833481 is 0x41da6bc9, and ~-1104835572 is the complement of 0xbe258c0c, so this is
        // (a|b)&(~a|~b), the XOR of the two constants.
        int mask2 = (0x41da6bc9 | 0xbe258c0c) & (~1104833481 | ~-1104835572);
        int seed2 = SeedProviderQB.seed();
        // ~mask2&seed2 | ~seed2&mask2 is mask2 XOR seed2, truncated to a short before it is passed
        // as the key.
        TEXT_THIRD = IntMath.decode("", (short) (~mask2 & seed2 | ~seed2 & mask2));
        int mask3 = IntMath2.mix(KeyProvider2.seed(), 245667836);
        int seed3 = SeedProviderJK.seed();
        short key2 = (short) (~mask3 & seed3 | ~seed3 & mask3);
        short key3 = (short) StringDecoder.mix(SeedProviderJK.seed(), (~440682385 & 0x345a679a | ~878339994 & 0x1a444791) ^ 0x2e1e4b32);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by StringDecoder2.add of key2 and the position, then
            // lowered again by key3.
            codes2[index2] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(key2, index2) - key3);
            index2 = StringDecoder2.add(index2, 1);
        }
        TEXT_FOURTH = new String(codes2, 0, index2);
        int mask4 = IntMath.mix(SeedProviderKq.seed(), -1609574205);
        short key4 = (short) StringDecoder.mix(SeedProviderJK.seed(), mask4);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int index3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The carry loop below adds index3 to 2*key4 using only XOR, AND and shift. For
            // example, with 2*key4 = 6 and index3 = 3, sum 5 and carry 4 give sum 1 and carry 8,
            // which end at 9.
            int offset = key4 + key4;
            int carry = index3;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (offset&code)+(offset|code) equals offset+code, so this constant is built by adding
            // the offset, where the others subtract it.
            codes3[index3] = codec.fromCode((offset & code) + (offset | code));
            // The same carry loop with step 1 increments index3 by one.
            int step = 1;
            while (step != 0) {
                int sum = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = sum;
            }
        }
        TEXT_FIFTH = new String(codes3, 0, index3);
    }

    // Static members are dispatched by id; the id is reduced by a runtime key.
    public static Object dispatchStatic(int id, Object... args) {
        // The divisor is a constant XOR a runtime seed. If it were zero the % would throw
        // ArithmeticException, and any id whose remainder matches no case returns null.
        switch (id % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 6:
                {
                    // args[0] must be the activity, because its view fields and tmoneyStatus are
                    // read here.
                    TmoneyLeftMenuActivity activity = (TmoneyLeftMenuActivity) args[0];
                    View topMenu = activity.findViewById(2131301108);
                    View paidMenu = activity.findViewById(2131302485);
                    View postPaidMenu = activity.findViewById(2131302110);
                    View prePaidMenu = activity.findViewById(2131302123);
                    // Visibility values 0 and 8 are View.VISIBLE and View.GONE.
                    switch (activity.tmoneyStatus) {
                        case PRE_PAID:
                            topMenu.setVisibility(0);
                            paidMenu.setVisibility(0);
                            prePaidMenu.setVisibility(0);
                            // Prepaid shows the prepaid group and removes the postpaid one, while
                            // both share the top and paid menus.
                            postPaidMenu.setVisibility(8);
                            activity.balanceView.setVisibility(0);
                            break;
                        case POST_PAID:
                            topMenu.setVisibility(0);
                            paidMenu.setVisibility(0);
                            prePaidMenu.setVisibility(8);
                            postPaidMenu.setVisibility(0);
                            // The credit card entry follows the registration flag on every pass,
                            // so a card added or removed elsewhere is reflected when this case
                            // runs again.
                            if (!RegistrationState.getInstance().isRegistedPostPaidCreditCard()) {
                                activity.creditCardMenu.setVisibility(8);
                            } else {
                                activity.creditCardMenu.setVisibility(0);
                            }
                            // The postpaid card status loads asynchronously. PostPaidCardCallback
                            // holds the activity to update it when the load finishes.
                            CardStatusLoader.load(new PostPaidCardCallback(activity));
                            activity.balanceView.setVisibility(0);
                            break;
                        // Any other status hides the paid menu and balance and leaves the prepaid
                        // and postpaid groups untouched.
                        default:
                            topMenu.setVisibility(0);
                            paidMenu.setVisibility(8);
                            activity.balanceView.setVisibility(8);
                            break;
                    }
                    // Runs after every branch, so the loading view is visible whichever status was
                    // chosen.
                    activity.loadingView.setVisibility(0);
                    break;
                }
            case 7:
                {
                    TmoneyLeftMenuActivity activity = (TmoneyLeftMenuActivity) args[0];
                    View qrMenu = activity.findViewById(2131303655);
                    View payMenu = activity.findViewById(2131303632);
                    View chargeMenu = activity.findViewById(2131303647);
                    // These three lookups fill the activity fields that the visibility and
                    // info-request cases later use.
                    activity.balanceView = activity.findViewById(2131303637);
                    activity.creditCardMenu = (MoreItemView) activity.findViewById(2131302109);
                    activity.loadingView = activity.findViewById(2131302673);
                    View cardMenu = activity.findViewById(2131302106);
                    View chargeView = activity.findViewById(2131302125);
                    View historyMenu = activity.findViewById(2131302122);
                    View transitMenu = activity.findViewById(2131303606);
                    // Each listener receives the activity, so a tap can call back into it.
                    qrMenu.setOnClickListener(new QrClickListener(activity));
                    payMenu.setOnClickListener(new PayClickListener(activity));
                    chargeMenu.setOnClickListener(new ChargeMenuClickListener(activity));
                    activity.balanceView.setOnClickListener(new MenuClickListener(activity));
                    activity.creditCardMenu.setOnClickListener(new CreditCardClickListener(activity));
                    cardMenu.setOnClickListener(new CardClickListener(activity));
                    chargeView.setOnClickListener(new ChargeClickListener(activity));
                    historyMenu.setOnClickListener(new HistoryClickListener2(activity));
                    transitMenu.setOnClickListener(new TransitClickListener(activity));
                    // Requests card info once the views are bound, because the info-request case
                    // hides loadingView and would fail on a null field.
                    requestTmoneyInfo(activity);
                    String tag = StringDecoder.decode("",
                            (short) IntMath.mix(SeedProviderJK.seed(), 28324), (short) StringDecoder.mix(SeedProviderJK.seed(), 3446));
                    int seed = SeedProviderQB.seed();
                    Logger2.log(tag, IntMath2.decode("",
                            (short) ((seed | 0xffffc559) & (~seed | ~-15015))));
                    break;
                }
            case 8:
                {
                    // Hides the inline loading view and shows a progress dialog before the
                    // request. TmoneyInfoCallback receives the response.
                    TmoneyLeftMenuActivity activity = (TmoneyLeftMenuActivity) args[0];
                    activity.loadingView.setVisibility(8);
                    ProgressDialogs.showLoading(activity, true);
                    RequestHelper.request(activity, TmoneyInfoProvider.buildRequest(activity), new TmoneyInfoCallback(activity));
                    break;
                }
            case 23:
                {
                    short key = (short) IntMath2.mix(SeedProviderJK.seed(), 16642);
                    short offset = (short) IntMath2.mix(SeedProviderJK.seed(), 22894);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The carry loop adds offset to (StringDecoder2.add of key and index) plus
                        // code, without using + for the final step.
                        int sum = StringDecoder2.add(key, index) + code;
                        int carry = offset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[index] = codec.fromCode(sum);
                        index = StringDecoder2.add(index, 1);
                    }
                    String action = new String(codes, 0, index);
                    // The decoded action becomes the action of a new Intent that is broadcast
                    // through the application instance, so no activity reference is needed.
                    Intent intent = new Intent(action);
                    short key1 = (short) IntMath2.mix(SeedProvider2.seed(), 24662);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The per-character shift is StringDecoderD.combine(key1, key1) plus key1,
                        // and (shift&index1)+(shift|index1) adds the position to it.
                        int shift = StringDecoderD.combine(key1, key1) + key1;
                        codes1[index1] = codec.fromCode(code - ((shift & index1) + (shift | index1)));
                        int step = 1;
                        while (step != 0) {
                            int next = index1 ^ step;
                            step = (index1 & step) << 1;
                            index1 = next;
                        }
                    }
                    // The decoded name becomes the extra key, and its value is decoded from a
                    // separate SeedProviderJK-derived key.
                    intent.putExtra(new String(codes1, 0, index1), StringDecoderD.decode("", (short) StringDecoder.mix(SeedProviderJK.seed(), 10894)));
                    BroadcastSender.send(PaycoApplication.instance, intent);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void updateMenuState(TmoneyLeftMenuActivity activity) {
        // The case reached is 660486 modulo the runtime divisor.
        dispatchStatic(660486, activity);
    }

    private void initTmoneyApi() {
        dispatchInstance(138262);
    }

    private void postRefresh() {
        dispatchInstance(606745);
    }

    private void updateCreditCardMenu() {
        dispatchInstance(360984);
    }

    // Instance members are dispatched by id; unknown ids go to the superclass.
    private Object dispatchInstance(int id, Object... args) {
        Object result = null;
        // The reduced id, not the original, is what the switch and the superclass fallback both
        // receive.
        int caseId = id % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (caseId) {
            case 13:
                // Returned boxed. getExtraLayoutId unboxes it, so the id that reaches this method
                // must land on a case that returns an Integer.
                result = 2131493338;
                break;
            case 14:
                result = SubGnbType.LEFTMENU_TMONEY_POSTPAID;
                break;
            case 21:
                // ActivityState reports back through ResultCallback, which holds this activity.
                ActivityState.requestStatus(this, new ResultCallback(this));
                break;
            case 22:
                {
                    int seed = SeedProvider.seed();
                    int seed1 = SeedProvider.seed();
                    Logger2.log(StringDecoderD.decodeWithKeys("", (short) ((seed | 0x11e3) & (~seed | ~4579)),
                            (short) (~27395 & seed1 | ~seed1 & 0x6b03)),
                            StringDecoder2.decode("",
                            (short) StringDecoder.mix(SecretKeys.seed(), -26117)));
                    // The progress dialog is shown before Tmoney.Api.init, and TmoneyInitCallback
                    // receives the outcome of the init.
                    ProgressDialogs.showLoading(this, true);
                    Tmoney.Api.init(new TmoneyInitCallback(this));
                    break;
                }
            case 24:
                // Repeats the postpaid credit card step of the visibility case without touching
                // the other menu groups.
                if (!RegistrationState.getInstance().isRegistedPostPaidCreditCard()) {
                    this.creditCardMenu.setVisibility(8);
                } else {
                    this.creditCardMenu.setVisibility(0);
                }
                CardStatusLoader.load(new PostPaidCardCallback(this));
                break;
            case 25:
                {
                    // new Handler() binds to the calling thread's Looper, so the runnable runs
                    // later on that thread rather than inside this call.
                    new Handler().post(new DelayedRefreshRunnable(this));
                    break;
                }
            case 26:
                {
                    // args holds requestCode, resultCode and intent at positions 0, 1 and 2, the
                    // order that onActivityResult passes them.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent intent = (Intent) args[2];
                    Object[] logArgs = {requestCode, resultCode};
                    short key = (short) IntMath2.mix(SeedProviderQB.seed(), -25161);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int doubled = StringDecoderD.combine(key, key);
                        // (doubled&key)+(doubled|key) equals doubled+key, and the position and
                        // code point are then added to it.
                        codes[index] = codec.fromCode((doubled & key) + (doubled | key) + index + code);
                        index = IntMath.add(index, 1);
                    }
                    String tag = new String(codes, 0, index);
                    short key1 = (short) StringDecoder.mix(KeyProvider2.seed(), -12332);
                    int seed = KeyProvider2.seed();
                    // ~-14741 is 14740, which is 0x3994, so this is (0x3994&seed)|(~seed&~0x3994),
                    // the complement of seed XOR 0x3994.
                    short key2 = (short) (~-14741 & seed | ~seed & ~0x3994);
                    int[] codes1 = new int[""
                            .length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes1[index1] = codec.fromCode(codec.toCode(codePoint) - ((key1 & index1) + (key1 | index1)) - key2);
                        // (index1&1)+(index1|1) equals index1+1.
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    Logger2.logFormat(tag, new String(codes1, 0, index1), logArgs);
                    // Results for other request codes are only logged. Every result for 101 resets
                    // PaycoTmoneyMainActivity state and rebuilds the menu, including results other
                    // than 102, 103 or 104.
                    if (requestCode == 101) {
                        if (resultCode == 102) {
                            // Result 102 changes tmoneyStatus, so the rebuilt menu takes the
                            // default branch of the visibility case.
                            this.tmoneyStatus = TmoneyStatusTypes.StatusSimple.NOT_REGIST;
                            PaycoTmoneyMainActivity.resetState();
                            initViews(this);
                            break;
                        }
                        if (resultCode == 103) {
                            this.isTmoneyRegistered = true;
                            PaycoTmoneyMainActivity.resetState();
                            initViews(this);
                            break;
                        }
                        if (resultCode == 104) {
                            this.isTmoneyRegistered = false;
                            PaycoTmoneyMainActivity.resetState();
                            initViews(this);
                            break;
                        }
                        PaycoTmoneyMainActivity.resetState();
                        initViews(this);
                    }
                    break;
                }
            case 27:
                {
                    // super.onCreate runs first, as Android requires, before the receiver is
                    // registered and status is requested.
                    super.onCreate((Bundle) args[0]);
                    ActivityState.setActive(true);
                    // Clears the shared dirty flag on create. The destroy case clears it again.
                    ActivityState.dirty = false;
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver receiver = this.registrationReceiver;
                    short key = (short) StringDecoder.mix(SecretKeys.seed(), -14227);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The carry loop doubles key, adding it to itself without +.
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        codes[index] = codec.fromCode(IntMath.add(StringDecoderD.combine(doubled, index), code));
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    String action = new String(codes, 0, index);
                    // LocalBroadcastManager delivers only broadcasts sent inside this process to
                    // the receiver.
                    manager.registerReceiver(receiver, new IntentFilter(action));
                    // Requests status after registration so the receiver is already listening when
                    // the status arrives.
                    ActivityState.requestStatus(this, new ResultCallback(this));
                    break;
                }
            case 28:
                // Mirrors the create case: it marks the state inactive and unregisters the same
                // receiver instance.
                super.onDestroy();
                ActivityState.setActive(false);
                ActivityState.dirty = false;
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.registrationReceiver);
                break;
            case 29:
                {
                    Intent intent = (Intent) args[0];
                    super.onNewIntent(intent);
                    // A null intent skips the extra check. A refresh happens only when the decoded
                    // boolean extra is present and true.
                    if (intent != null) {
                        int seed = SeedProviderQB.seed();
                        // ~-13770 is 13769, which is 0x35c9, so the first key is the complement of
                        // seed XOR 0x35c9.
                        if (intent.getBooleanExtra(StringDecoder.decode("",
                                (short) (~-13770 & seed | ~seed & ~0x35c9), (short) IntMath.mix(SeedProviderQB.seed(), -9632)), false)) {
                            requestTmoneyInfo(this);
                        }
                    }
                    break;
                }
            default:
                // Unmatched ids go to the superclass dispatcher. Because that call uses super, it
                // does not re-enter this class's dispatchMember override.
                return super.dispatchMember(caseId, args);
        }
        return result;
    }

    public static void initViews(TmoneyLeftMenuActivity activity) {
        dispatchStatic(522247, activity);
    }

    public static void sendRefreshBroadcast() {
        dispatchStatic(115223);
    }

    public static void requestTmoneyInfo(TmoneyLeftMenuActivity activity) {
        dispatchStatic(399368, activity);
    }

    private void loadTmoneyStatus() {
        dispatchInstance(99861);
    }

    @Override
    public int getExtraLayoutId() {
        // The cast and unboxing throw if the reached case returns null or a non-Integer.
        return (Integer) dispatchInstance(145933);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInstance(299534);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The three arguments are boxed in the order the activity-result case unpacks them.
        dispatchInstance(391706, requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle travels as args[0], which the create case casts back to Bundle.
        dispatchInstance(514587, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(360988);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The intent travels as args[0] and may be null, which the new-intent case tolerates.
        dispatchInstance(545309, intent);
    }

    @Override
    public Object dispatchMember(int id, Object... args) {
        // Lets the superclass dispatch ids into this class. dispatchInstance forwards unknown ids
        // back up with super, so no loop forms.
        return dispatchInstance(id, args);
    }
}
