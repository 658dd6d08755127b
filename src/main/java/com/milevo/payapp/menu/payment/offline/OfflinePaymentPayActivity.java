/*
 * Shows the offline payment screen. onCreate reads card, destination, two boolean flags and one
 * string extra from the launching intent under keys rebuilt at run time, copies them into a new
 * PayFragment under the same keys, and places it in the barcode container. The coupon and
 * membership handlers show coverView and swap their fragment into a second container, and
 * removeFragment takes a tagged fragment out again and hides the cover. Back presses go first to
 * removeFragment, then to payFragment.isHandlingBack, and only then to the default handling. The
 * handlers use payFragment and coverView, so they rely on onCreate having run first.
 */
package com.milevo.payapp.menu.payment.offline;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.BackClickListener;
import app.ui.CardInfo;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponFragment;
import app.ui.CouponFragmentListener;
import app.ui.CouponSelectListener;
import app.ui.EventLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.MaskProvider;
import app.ui.MembershipFragment;
import app.ui.MembershipFragmentListener;
import app.ui.MembershipSelectListener;
import app.ui.OffsetProvider;
import app.ui.PayFragment;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.ui.VendorEvents;

/**
 * 결제 Fragment 를 띄우고 쿠폰/멤버쉽 화면 전환을 처리하는 Activity.
 */
public class OfflinePaymentPayActivity extends PaycoCompatLoginActivity {

    /**
     * Intent extra keys, each assigned exactly once by the static initializer when the class
     * loads.
     */
    public static final String INTENT_CARD_INFO;
    public static final String INTENT_DESTINATION_INFO;

    /**
     * Overlay made visible when a coupon or membership fragment opens and hidden by
     * removeFragment; its clicks go to a BackClickListener bound to this activity.
     */
    public View coverView;
    /**
     * Stays null until onCreate runs, so onBackPressed and the click handlers must not be reached
     * before then.
     */
    public PayFragment payFragment = null;

    // 키 문자열은 난독화된 형태로 보관되어 실행 시 복원된다.
    static {
        // A short key and an offset are derived from a seed and constants. Every code point of the
        // source is then reduced by the key combined with its position, and by the offset, so
        // equal characters at different positions give different results.
        int firstSeed = IntMath2.mix(SeedSource.get(), ~425588212 & 0x16857c0b | ~377846795 & 0x195df5f4);
        short firstKey = (short) StringDecoder2.mix(SecretKeys.get(), firstSeed);
        short firstOffset = (short) StringDecoder.mix(SecretKeys.get(), (~1342656207 & 0x55380968 | ~1429735784 & 0x50074ecf) ^ 0xfac0926a);
        // The array is sized by the source's char count. A surrogate pair is two chars but one
        // code point, so the write index never passes the end, and new String(codes, 0, length)
        // keeps only the filled prefix.
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            firstCodes[firstLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(firstKey, firstLength) - firstOffset);
            firstLength = IntMath2.add(firstLength, 1);
        }
        INTENT_CARD_INFO = new String(firstCodes, 0, firstLength);

        // The second key uses a different scheme. The per-character amount is built from the key
        // twice plus the position, and it is added to each value rather than subtracted.
        int secondSeed = KeyProvider2.get() ^ 0xf15b02e4;
        short secondKey = (short) (SecretKeys.get() ^ secondSeed);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntMath2.add(IntMath2.add(secondKey, secondKey), secondLength);
            // This carry loop adds value into shift. For shift 5 and value 3 it passes through
            // (6,2), (4,4) and (0,8), and ends with shift 8.
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            secondCodes[secondLength] = codec.fromValue(shift);
            secondLength = IntMath.add(secondLength, 1);
        }
        INTENT_DESTINATION_INFO = new String(secondCodes, 0, secondLength);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNeedAnimationForFinish(false);
        setContentView(R.layout.activity_pay);

        // FLAG_SECURE stops the window content, including the payment code, from appearing in
        // screenshots or on non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        coverView = findViewById(R.id.layout_cover);
        coverView.setOnClickListener(new BackClickListener(this));

        int cardSeed = MaskProvider.get();
        // Mixes the seed with a constant bit by bit to get the 16-bit key used for the card-info
        // extra name.
        short cardKey = (short) (~-20852 & cardSeed | ~cardSeed & ~0x5173);
        int[] cardCodes = new int["".length()];
        CodePointIterator cardIterator = new CodePointIterator("");
        int cardLength = 0;
        while (cardIterator.hasNext()) {
            int codePoint = cardIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            cardCodes[cardLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(TextDecoder.mix(cardKey, cardKey), cardLength));
            // The carry loop increments cardLength by one. From 3 it goes (2,2), (0,4), (4,0), so
            // the next slot is 4.
            int carry = 1;
            while (carry != 0) {
                int sum = cardLength ^ carry;
                carry = (cardLength & carry) << 1;
                cardLength = sum;
            }
        }
        String cardInfoKey = new String(cardCodes, 0, cardLength);
        // getSerializableExtra returns null when the extra is absent, and the cast lets null
        // through, so cardInfo may be null here.
        CardInfo cardInfo = (CardInfo) getIntent().getSerializableExtra(cardInfoKey);

        short destinationKeyFirst = (short) IntMath2.mix(SeedProvider2.get(), 29916);
        int destinationSeed = SeedProvider2.get();
        String destinationKey = StringDecoder2.unmask("", destinationKeyFirst, (short) (~24578 & destinationSeed | ~destinationSeed & 0x6002));
        DestinationAfterOfflinePayment destinationInfo = getIntent().getParcelableExtra(destinationKey);

        int couponSeed = MaskProvider.get();
        String showCouponKey = IntMath2.decode("", (short) ((couponSeed | 0xffff8f4d) & (~couponSeed | ~-28851)));
        // The coupon flag defaults to true when the extra is missing. The finish-animation flag
        // read below defaults to false.
        boolean isShowCoupon = getIntent().getBooleanExtra(showCouponKey, true);

        int animationSeed = SeedProvider.get();
        String finishAnimationKey = IntMath.decode("", (short) (~2551 & animationSeed | ~animationSeed & 0x9f7));
        boolean isShowFinishAnimation = getIntent().getBooleanExtra(finishAnimationKey, false);

        // Each value is stored under the same key it was read with, so PayFragment must look
        // values up by these rebuilt keys.
        Bundle arguments = new Bundle();
        arguments.putSerializable(cardInfoKey, cardInfo);
        arguments.putParcelable(destinationKey, destinationInfo);
        arguments.putBoolean(showCouponKey, isShowCoupon);
        arguments.putBoolean(finishAnimationKey, isShowFinishAnimation);

        short extraKey = (short) IntMath2.mix(SeedProvider.get(), 31604);
        int[] extraCodes = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The same add-by-carry loop as in the static block, with the amount combining the key
            // and the position.
            int shift = IntMath.add(TextDecoder.mix((extraKey & extraKey) + (extraKey | extraKey), extraKey), extraLength);
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            extraCodes[extraLength] = codec.fromValue(shift);
            extraLength = IntMath.add(extraLength, 1);
        }
        String extraStringKey = new String(extraCodes, 0, extraLength);
        // This string extra is forwarded as is, so it is null in the arguments when the intent
        // lacks it.
        arguments.putString(extraStringKey, getIntent().getStringExtra(extraStringKey));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        payFragment = new PayFragment();
        payFragment.setArguments(arguments);
        transaction.replace(R.id.layout_barcode, payFragment,
                StringDecoder.decode("", (short) StringDecoder2.mix(OffsetProvider.get(), -7657),
                        (short) IntMath2.mix(OffsetProvider.get(), -32635)));
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost of losing the transaction on restore.
        transaction.commitAllowingStateLoss();
        // The commit is asynchronous, so these listeners are set before the fragment's lifecycle
        // callbacks run on the main thread.
        payFragment.couponListener = new CouponSelectListener(this);
        payFragment.membershipListener = new MembershipSelectListener(this);
    }

    /**
     * 쿠폰/멤버쉽 Fragment 화면 제거.
     * 제거했으면 true 를 반환한다.
     */
    public boolean removeFragment() {
        // Removes the fragment found under the tag rebuilt below with a slide-down exit animation,
        // hides the cover, and clears payFragment's visible state. It returns true only when such
        // a fragment existed.
        boolean removed = false;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        final String BARCODE_TAG = StringDecoder.unmask("", (short) StringDecoder2.mix(KeyProvider2.get(), -10680),
                (short) StringDecoder2.mix(KeyProvider2.get(), -10352));
        Fragment barcodeFragment = fm.findFragmentByTag(BARCODE_TAG);

        // When nothing carries the tag, the method changes nothing, and onBackPressed falls
        // through to the next handler.
        if (barcodeFragment != null) {
            ft.setCustomAnimations(0, R.anim.down_out);
            ft.remove(barcodeFragment);
            ft.commit();
            coverView.setVisibility(View.GONE);
            payFragment.setFragmentVisible(false);
            removed = true;
        }

        return removed;
    }

    /**
     * Ends the screen through the superclass finish directly.
     */
    public void finishScreen() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Each stage handles the back press only when the stage before it did not. The default
        // back action runs only after both the removal and payFragment.isHandlingBack have
        // returned false.
        if (!removeFragment()) {
            // 현재 쿠폰, 멤버쉽 화면이 아닐경우 객체가 가지고 있는 현재 화면 상태에 따라 액션을 수행한다.
            if (!payFragment.isHandlingBack()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * These view callbacks only close an open overlay fragment, through the same path as the back
     * key.
     */
    public void _lambda$displayCouponFragment$4$com_milevo_payapp_menu_payment_offline_OfflinePaymentPayActivity(View v) {
        removeFragment();
    }

    public void _lambda$displayMembershipFragment$3$com_milevo_payapp_menu_payment_offline_OfflinePaymentPayActivity(View v) {
        removeFragment();
    }

    public void _lambda$initView$0$com_milevo_payapp_menu_payment_offline_OfflinePaymentPayActivity(View v) {
        removeFragment();
    }

    /**
     * Opens the coupon view. payFragment is marked visible and the cover is shown before the
     * transaction, and the click is logged as a coupon event for the Payco vendor.
     */
    public void _lambda$initView$1$com_milevo_payapp_menu_payment_offline_OfflinePaymentPayActivity(View v) {
        payFragment.setFragmentVisible(true);
        coverView.setVisibility(View.VISIBLE);

        EventLogger.click(VendorEvents.couponEvent(OfflinePaymentVendor.Payco));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        final String COUPON_TAG = StringDecoder2.decode("", (short) IntMath2.mix(SeedSource.get(), 28482));
        Fragment couponFragment = fm.findFragmentByTag(COUPON_TAG);

        // 쿠폰 탭 객체 생성
        if (couponFragment == null || !(couponFragment instanceof CouponFragment)) {
            couponFragment = CouponFragment.newInstance();
            ((CouponFragment) couponFragment).listener = new CouponFragmentListener(this);
        }

        ft.setCustomAnimations(R.anim.down_in, 0);
        // Replacing in a shared container means opening coupons swaps out a membership fragment
        // that is showing, and the other way round.
        ft.replace(2131299165, couponFragment, COUPON_TAG);
        ft.commitAllowingStateLoss();
    }

    /**
     * The membership counterpart of the coupon handler: same cover, visibility and logging steps,
     * with MembershipFragment under its own rebuilt tag.
     */
    public void _lambda$initView$2$com_milevo_payapp_menu_payment_offline_OfflinePaymentPayActivity(View v) {
        payFragment.setFragmentVisible(true);
        coverView.setVisibility(View.VISIBLE);

        EventLogger.click(VendorEvents.membershipEvent(OfflinePaymentVendor.Payco));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int tagSeed = SeedProvider2.get();
        final String MEMBERSHIP_TAG = IntMath.decode("", (short) (~4596 & tagSeed | ~tagSeed & 0x11f4),
                (short) IntMath2.mix(SeedProvider2.get(), 16303));
        Fragment membershipFragment = fm.findFragmentByTag(MEMBERSHIP_TAG);

        // 멤버쉽 코드 탭 객체 생성
        if (membershipFragment == null || !(membershipFragment instanceof MembershipFragment)) {
            membershipFragment = MembershipFragment.newInstance();
            ((MembershipFragment) membershipFragment).listener = new MembershipFragmentListener(this);
        }

        ft.setCustomAnimations(R.anim.down_in, 0);
        ft.replace(2131299165, membershipFragment, MEMBERSHIP_TAG);
        ft.commitAllowingStateLoss();
    }

}
