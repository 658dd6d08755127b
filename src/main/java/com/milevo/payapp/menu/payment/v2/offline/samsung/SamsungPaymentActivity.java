/*
 * Runs the Samsung offline payment screen: each lifecycle method and click handler forwards a
 * numeric id to dispatch, which reduces it modulo a divisor taken from SecretKeys and runs the
 * matching case, handing unmatched ids to the superclass dispatch. The case that calls
 * super.onCreate copies intent extras into the response Bundle, registers the templates receiver,
 * looks up the views and calls finishWithAnimation. Other cases swap payment-info, coupon,
 * membership and payment fragments in two containers. dispatchStatic serves the two static members
 * that take the activity as an argument. Shake mode is turned on in the resume case and off when
 * back press falls through or the close case runs.
 */
package com.milevo.payapp.menu.payment.v2.offline.samsung;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.AppBarBackListener;
import app.ui.DispatchSeed;
import app.ui.BaseSeed;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponClickListener;
import app.ui.CouponFragment;
import app.ui.CouponListener;
import app.ui.PaycoAlertDialog;
import app.ui.EventLogger;
import app.ui.EventNames;
import app.ui.EventParams;
import app.ui.FinishCallback;
import app.ui.FinishHelper;
import app.ui.InitSeed;
import app.ui.KeyDecoder;
import app.ui.MembershipFragment;
import app.ui.MembershipListener;
import app.ui.PaymentDismissListener;
import app.ui.PaymentFragment;
import app.ui.PaymentInfoFragment;
import app.ui.PaymentListener;
import app.ui.PaymentSelectListener;
import app.ui.RandomStringGenerator;
import app.ui.ScreenHelper;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StaticSeed;
import app.ui.StringDecoder;
import app.ui.TagSeed;
import app.ui.TemplateReceiver;
import app.ui.TextDecoder;
import app.ui.TextUtil;

/**
 * State lives in the public fields below, and both dispatch and dispatchStatic read and write it;
 * onClick is registered for a single view in case 53 and filtered again in case 4901.
 */
public class SamsungPaymentActivity extends PaycoCompatActivity implements View.OnClickListener {
    /**
     * Assigned once in the static initializer below, as is analyticsLabel.
     */
    public static final String keyPrefix;
    public static final String analyticsLabel;
    /**
     * Built in case 53 from only the extras that are present, then given to the
     * PaymentInfoFragment as its arguments in static case 48; it stays null if case 53 takes the
     * early action branch.
     */
    public Bundle response;
    /**
     * Hidden by static case 48 (8 is View.GONE) and shown again by case 49 (0 is View.VISIBLE).
     */
    public View listener;
    /**
     * Looked up in case 53; static case 47 calls showLoading on it, so it must be assigned before
     * that case runs.
     */
    public EmptyView displayLimit;
    /**
     * Case 49 attaches a CouponClickListener to this view.
     */
    public View context;
    /**
     * Case 49 sets the text of this view.
     */
    public TextView columnCount;
    /**
     * Null until static case 48 creates it; case 51 forwards activity results to it only when it
     * is non-null.
     */
    public PaymentInfoFragment defaultTag = null;
    /**
     * Starts as "" so the isEmpty check in case 53 behaves when there is no intent; otherwise it
     * is replaced by the extra, which may be null.
     */
    public String collapsedLimit = "";
    /**
     * Registered with LocalBroadcastManager in case 53 and unregistered in case 54.
     */
    public BroadcastReceiver templates = new TemplateReceiver(this);

    // Decodes the obfuscated constant strings.
    static {
        int mask = StaticSeed.current() ^ (0x9c32b3d ^ 0x767b060);
        int key = IntMath.mix(2088584203, 2088585567);
        int seed = InitSeed.current();
        // The form ~a & b | ~b & a equals a ^ b: for 6 and 3 it gives (~6 & 3) | (~3 & 6) = 1 | 4
        // = 5 = 6 ^ 3. The short cast keeps the low 16 bits.
        short shift = (short) (~mask & seed | ~seed & mask);
        int seed1 = InitSeed.current();
        // (a | b) & (~a | ~b) is also a ^ b: for 6 and 3 it gives 7 & ~2 = 5.
        short offset = (short) ((seed1 | key) & (~seed1 | ~key));
        // The array is sized by char count. A string never has more code points than chars, so
        // every code point fits.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted by a term that depends on its position, taken from
            // KeyDecoder.add(shift, index), and then combined with offset. The same character
            // therefore maps to different values at different positions.
            codes[index] = codec.fromValue(StringDecoder.add(codec.toValue(codePoint) - KeyDecoder.add(shift, index), offset));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b. For i = 2 this
            // gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are used. Surrogate pairs make the code-point count smaller
        // than the array length.
        keyPrefix = new String(codes, 0, index);
        int key1 = IntMath.mix(DispatchSeed.get(), IntMath.mix(1860219533, 1631075816));
        int seed2 = BaseSeed.current();
        short shift1 = (short) ((seed2 | key1) & (~seed2 | ~key1));
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int step = TextDecoder.add(shift1, index1);
            // (step & value) + (step | value) is step + value. For example, 4 and 6 give 4 + 6 =
            // 10.
            codes1[index1] = codec.fromValue((step & value) + (step | value));
            index1 = StringDecoder.add(index1, 1);
        }
        analyticsLabel = new String(codes1, 0, index1);
    }

    private void resetFragments() {
        dispatch(299569);
    }

    /**
     * The Object returned by dispatch is unboxed here. Case 39 is the case that sets result,
     * returning true only when it found and removed the tagged fragment.
     */
    public boolean removeDefaultFragment() {
        return (Boolean) this.dispatch(268839);
    }

    private void showCouponFragment(String couponCode) {
        this.dispatch(268850, couponCode);
    }

    /**
     * Static members go through dispatchStatic, which has no superclass fallback and always
     * returns null.
     */
    public static void showPaymentInfo(SamsungPaymentActivity activity) {
        dispatchStatic(760368, activity);
    }

    /**
     * The boolean is boxed into args and unboxed again by static case 47.
     */
    public static void finishWithAnimation(SamsungPaymentActivity samsungPaymentActivity, boolean keepAnimation) {
        dispatchStatic(721967, samsungPaymentActivity, keepAnimation);
    }

    /**
     * Each click handler passes its View as args[0].
     */
    public void onCouponClick(View view) {
        this.dispatch(698920, view);
    }

    public void onMembershipClick(View view) {
        this.dispatch(253481, view);
    }

    public void onPaymentClick(View view) {
        this.dispatch(291882, view);
    }

    public void onPaymentSecondaryClick(View view) {
        this.dispatch(184363, view);
    }

    public void onConfigClick(View view) {
        this.dispatch(714284, view);
    }

    /**
     * The ints are boxed into args as Integer, and case 51 unboxes them again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.dispatch(721971, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        this.dispatch(238132);
    }

    @Override
    public void onClick(View view) {
        this.dispatch(350501, view);
    }

    /**
     * A null savedInstanceState still arrives as a one-element args array, so args[0] exists and
     * may be null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.dispatch(760373, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        this.dispatch(545334);
    }

    @Override
    public void onResume() {
        this.dispatch(261175);
    }

    /**
     * An Object[] passed to a varargs parameter is handed over as that same array, not wrapped in
     * another.
     */
    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Routes every call by its id to the matching member body.
    public Object dispatch(int methodId, Object... args) {
        Boolean result = null;
        // Which case runs depends on the runtime value from SecretKeys.current(). Java's % keeps
        // the sign of methodId, and every id passed in this class is positive.
        int caseId = methodId % (0xa00ffc5f ^ SecretKeys.current());
        switch (caseId) {
            case 39: {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                int seed = SecretKeys.current();
                Fragment fragment = fragmentManager.findFragmentByTag(StringDecoder.decode("",
                        (short) (~-21635 & seed | ~seed & ~0x5482)));
                boolean removed = false;
                // The fragment is removed only when the tag lookup finds it. The enter animation
                // is 0 and the exit animation is the given resource.
                if (fragment != null) {
                    transaction.setCustomAnimations(0, 2130772042);
                    transaction.remove(fragment);
                    // Plain commit is used here, unlike the commitAllowingStateLoss calls in the
                    // other cases.
                    transaction.commit();
                    removed = true;
                }
                result = removed;
                break;
            }
            // Cases 40 and 41 ignore the view, try to remove the tagged fragment and discard the
            // boolean.
            case 40: {
                View view = (View) args[0];
                removeDefaultFragment();
                break;
            }
            case 41: {
                View view = (View) args[0];
                removeDefaultFragment();
                break;
            }
            case 42: {
                View view = (View) args[0];
                EventLogger.log(EventNames.membershipEvent(OfflinePaymentVendor.Samsung));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                int seed = TagSeed.current();
                short shift = (short) (~-22840 & seed | ~seed & ~0x5937);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = shift;
                    int carry = index;
                    // This loop adds index to shift without using +. For 5 and 3 the steps are
                    // partial 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(value - sum);
                    index = (index & 1) + (index | 1);
                }
                String tag = new String(codes, 0, index);
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                // A fragment already under the tag is reused only if it is a MembershipFragment.
                // Otherwise a new one gets a MembershipListener, so a reused instance keeps the
                // listener it already had.
                if (fragment == null || !(fragment instanceof MembershipFragment)) {
                    MembershipFragment membershipFragment = MembershipFragment.newInstance();
                    fragment = membershipFragment;
                    membershipFragment.listener = new MembershipListener(this);
                }
                transaction.setCustomAnimations(2130772038, 0);
                // Case 43 replaces the same container, so the membership and payment screens
                // displace each other.
                transaction.replace(2131299165, fragment, tag);
                // commitAllowingStateLoss runs the transaction even after state has been saved, at
                // the cost of the change being lost if the activity is restored.
                transaction.commitAllowingStateLoss();
                break;
            }
            case 43: {
                View view = (View) args[0];
                EventLogger.log(EventNames.paymentEvent(OfflinePaymentVendor.Samsung));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String tag = StringDecoder.decodeWithShift("", (short) IntMath.mix(SecretKeys.current(), -5432));
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment == null || !(fragment instanceof PaymentFragment)) {
                    PaymentFragment paymentFragment = PaymentFragment.newInstance();
                    fragment = paymentFragment;
                    paymentFragment.listener = new PaymentListener(this);
                }
                transaction.setCustomAnimations(2130772038, 0);
                transaction.replace(2131299165, fragment, tag);
                transaction.commitAllowingStateLoss();
                break;
            }
            case 44: {
                View view = (View) args[0];
                // Shake mode is switched off before finishing, matching the back-press
                // fall-through in case 52.
                OfflinePaymentShakeModeService.setShakeModeEnabled(false);
                finish();
                break;
            }
            case 49: {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // This is the container where static case 48 adds and case 50 replaces fragments.
                // Clearing it undoes either one.
                if (fragmentManager.findFragmentById(2131297875) != null) {
                    fragmentManager.beginTransaction()
                            .remove(fragmentManager.findFragmentById(2131297875)).commit();
                }
                listener.setVisibility(0);
                columnCount.setText(TextDecoder.decode("",
                        (short) (BaseSeed.current() ^ 0xffffd38e)));
                context.setOnClickListener(new CouponClickListener(this));
                break;
            }
            case 50: {
                String couponCode = (String) args[0];
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                CouponFragment couponFragment = CouponFragment.newInstance(couponCode);
                couponFragment.listener = new CouponListener(this);
                short shift = (short) (DispatchSeed.get() ^ 0x7a06);
                short offset = (short) IntMath.mix(DispatchSeed.get(), 26290);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int step = StringDecoder.add(shift, index);
                    int sum = (step & value) + (step | value);
                    // The and/or sum is applied twice, first adding step to value and then adding
                    // offset.
                    codes[index] = codec.fromValue((sum & offset) + (sum | offset));
                    // This carry loop adds 1 to index. For 3 the steps are partial 2 carry 2, then
                    // 0 carry 4, then 4 carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                // Replacing in this container drops any PaymentInfoFragment that static case 48
                // added there.
                transaction.replace(2131297875, couponFragment, new String(codes, 0, index));
                transaction.commitAllowingStateLoss();
                break;
            }
            case 51: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // The superclass handles the result first, and then defaultTag gets it too when
                // case 48 has created one.
                super.onActivityResult(requestCode, resultCode, data);
                Fragment fragment = this.defaultTag;
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            case 52:
                // A successful removal consumes the back press. Only when nothing was removed is
                // shake mode disabled and the default back handling run.
                if (removeDefaultFragment()) {
                    break;
                }
                OfflinePaymentShakeModeService.setShakeModeEnabled(false);
                super.onBackPressed();
                break;
            case 53: {
                super.onCreate((Bundle) args[0]);
                String action = getIntent().getAction();
                int seed = BaseSeed.current();
                // When the intent action matches, the screen shows a dialog and finishes. The
                // break skips the rest of this case, so no layout is set, no receiver is
                // registered and no view fields are assigned.
                if (TextDecoder.decodeText("", (short) (~-22132 & seed | ~seed & ~0x5673))
                        .equals(action)) {
                    // A fresh 12-character random string is passed to the dialog together with the
                    // decoded text.
                    String code = new RandomStringGenerator().generate(12);
                    short shift = (short) IntMath.mix(SecretKeys.current(), -30133);
                    short offset = (short) IntMath.mix(SecretKeys.current(), -23685);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(TextDecoder.add(codec.toValue(codePoint) - ((shift & index) + (shift | index)), offset));
                        index++;
                    }
                    PaycoAlertDialog.show(this, new String(codes, 0, index), code, 2131233664, 2131824671, 2131824671);
                    finish();
                    break;
                }
                // The layout must be set before the findViewById lookups below, or they would find
                // nothing.
                setContentView(2131493202);
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                BroadcastReceiver receiver = this.templates;
                int seed2 = SeedProvider.current();
                short actionShift = (short) (~21291 & seed2 | ~seed2 & 0x532b);
                int[] actionCodes = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionIndex = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int step = StringDecoder.add(actionShift, actionIndex);
                    actionCodes[actionIndex] = codec.fromValue((step & value) + (step | value));
                    actionIndex++;
                }
                String broadcastAction = new String(actionCodes, 0, actionIndex);
                broadcastManager.registerReceiver(receiver, new IntentFilter(broadcastAction));
                setNeedAnimationForFinish(false);
                listener = findViewById(2131301841);
                columnCount = (TextView) findViewById(2131301250);
                context = findViewById(2131301846);
                displayLimit = (EmptyView) findViewById(2131298549);
                Intent intent = getIntent();
                int seed3 = SecretKeys.current();
                int seed4 = SecretKeys.current();
                String extraKey = KeyDecoder.decode("",
                        (short) (~-2995 & seed3 | ~seed3 & ~0xbb2), (short) ((seed4 | 0xffffa133) & (~seed4 | ~-24269)));
                String destinationKey = TextDecoder.decode("", (short) IntMath.mix(SecretKeys.current(), -6287));
                short keyShift = (short) IntMath.mix(DispatchSeed.get(), 28103);
                short keyOffset = (short) (DispatchSeed.get() ^ 0x532f);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The inner carry loop adds value to keyShift + keyIndex, and keyOffset is
                    // then added by the and/or form. With shift 2, index 1, value 10 and offset 3,
                    // the result is 16.
                    int sum = keyShift + keyIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    keyCodes[keyIndex] = codec.fromValue((sum & keyOffset) + (sum | keyOffset));
                    keyIndex++;
                }
                String collapsedKey = new String(keyCodes, 0, keyIndex);
                String extraValue = null;
                DestinationAfterOfflinePayment destination;
                // When there is no intent, destination and extraValue stay null and collapsedLimit
                // keeps "".
                if (intent != null) {
                    collapsedLimit = intent.getStringExtra(collapsedKey);
                    destination = (DestinationAfterOfflinePayment) intent.getParcelableExtra(destinationKey);
                    extraValue = intent.getStringExtra(extraKey);
                } else {
                    destination = null;
                }
                response = new Bundle();
                // Only non-empty strings and a non-null destination are copied, so absent extras
                // never appear as keys in response.
                if (!TextUtil.isEmpty(collapsedLimit)) {
                    response.putString(collapsedKey, collapsedLimit);
                }
                if (!TextUtil.isEmpty(extraValue)) {
                    response.putString(extraKey, extraValue);
                }
                if (destination != null) {
                    response.putParcelable(destinationKey, destination);
                }
                // This call comes after response is built and displayLimit is assigned, because
                // static case 47 uses displayLimit.
                finishWithAnimation(this, false);
                short colorShift = (short) IntMath.mix(DispatchSeed.get(), 31668);
                int[] colorCodes = new int["".length()];
                CodePointIterator colorIterator = new CodePointIterator("");
                int colorIndex = 0;
                while (colorIterator.hasNext()) {
                    int codePoint = colorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = colorShift;
                    int carry = colorShift;
                    // This loop doubles colorShift, and step then adds colorShift once more, so
                    // step is three times colorShift. With shift 5, step is 15, and at index 2 the
                    // value has 17 subtracted.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int step = (sum & colorShift) + (sum | colorShift);
                    colorCodes[colorIndex] = codec.fromValue(value - ((step & colorIndex) + (step | colorIndex)));
                    colorIndex = TextDecoder.add(colorIndex, 1);
                }
                ScreenHelper.setStatusBarColor(this, TextUtil.parseColor(new String(colorCodes, 0, colorIndex), -16777216));
                ScreenHelper.setStatusBarTheme(this, ScreenHelper.THEME.DARK);
                ((PaycoAppBar) findViewById(2131296626)).setOnBackClickListener(new AppBarBackListener(this));
                ((PaycoAppBar) findViewById(2131296626)).setTheme(2131100374, 2131099687);
                TextView titleView = (TextView) findViewById(2131297492);
                short titleShift = (short) (DispatchSeed.get() ^ 0x5387);
                int[] titleCodes = new int["".length()];
                CodePointIterator titleIterator = new CodePointIterator("");
                int titleIndex = 0;
                while (titleIterator.hasNext()) {
                    int codePoint = titleIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    titleCodes[titleIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.add(titleShift, titleIndex));
                    titleIndex++;
                }
                titleView.setText(new String(titleCodes, 0, titleIndex));
                // This is the only view given this activity as its click listener. Case 4901
                // checks the same id before acting.
                findViewById(2131304519).setOnClickListener(this);
                break;
            }
            case 54:
                // This undoes the registration from case 53.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.templates);
                super.onDestroy();
                break;
            case 55:
                super.onResume();
                // Shake mode is enabled after the superclass resume, and case 44 and the
                // back-press fall-through turn it off again.
                OfflinePaymentShakeModeService.setShakeModeEnabled(true);
                break;
            case 4901: {
                // Clicks from any other view are ignored.
                if (((View) args[0]).getId() != 2131304519) {
                    break;
                }
                int seed = BaseSeed.current();
                short shift = (short) ((seed | 0xffffede8) & (~seed | ~-4632));
                int seed1 = BaseSeed.current();
                short offset = (short) ((seed1 | 0xffffd2eb) & (~seed1 | ~-11541));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point has shift + index subtracted from it, and then offset.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - ((shift & index) + (shift | index)) - offset);
                    index = KeyDecoder.add(index, 1);
                }
                String label = new String(codes, 0, index);
                // The event carries two empty fields and the decoded label.
                EventLogger.log(new EventParams("", "", label));
                ActivityNavigator.open(this);
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        // The divisor is the same as in dispatch, but unmatched ids return null instead of
        // reaching a superclass.
        switch (methodId % (0xa00ffc5f ^ SecretKeys.current())) {
            case 47: {
                SamsungPaymentActivity activity = (SamsungPaymentActivity) args[0];
                boolean keepAnimation = (Boolean) args[1];
                activity.displayLimit.showLoading();
                // The boolean from finishWithAnimation is passed through to FinishHelper together
                // with a callback bound to the activity.
                new FinishHelper(activity).execute(keepAnimation, new FinishCallback(activity));
                break;
            }
            case 48: {
                SamsungPaymentActivity activity = (SamsungPaymentActivity) args[0];
                activity.listener.setVisibility(8);
                (activity.defaultTag = new PaymentInfoFragment()).setArguments(activity.response);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                PaymentInfoFragment paymentInfoFragment = activity.defaultTag;
                int seed = SeedProvider.current();
                short shift = (short) ((seed | 0x601b) & (~seed | ~24603));
                int seed1 = SeedProvider.current();
                short offset = (short) ((seed1 | 0x6257) & (~seed1 | ~25175));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(StringDecoder.add((shift & index) + (shift | index), codec.toValue(codePoint)) - offset);
                    index++;
                }
                // add rather than replace is used, so the fragment joins whatever is already in
                // the container, and show makes it visible.
                transaction.add(2131297875, paymentInfoFragment, new String(codes, 0, index));
                transaction.show(activity.defaultTag);
                transaction.commitAllowingStateLoss();
                // commitAllowingStateLoss schedules the transaction instead of running it at once.
                // When this runs on the main thread, the listeners are therefore set before the
                // fragment starts.
                activity.defaultTag.dismissListener = new PaymentDismissListener(activity);
                activity.defaultTag.selectListener = new PaymentSelectListener(activity);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
