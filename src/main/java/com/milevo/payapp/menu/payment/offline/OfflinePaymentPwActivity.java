/*
 * Hosts the payment password screen. onCreate secures the window, runs initView and sets a session
 * flag, and onDestroy writes false to a session key. initView reads order, payment, name,
 * destination, URL-scheme and coupon extras under keys rebuilt at run time and packs them into
 * arguments. It then adds order number, destination id and FIDO result only when they are
 * non-empty, and shows a new PasswordFragment. Clicks routed to onClick are passed on to that
 * fragment.
 */
package com.milevo.payapp.menu.payment.offline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.ActivityNavigator2;
import app.ui.AppSession;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.MaskProvider;
import app.ui.OffsetProvider;
import app.ui.OrderInfo;
import app.ui.PasswordFragment;
import app.ui.PaymentInfo;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;

/**
 * 결제 비밀번호 입력 화면 Activity.
 */
public class OfflinePaymentPwActivity extends LoginBaseActivity {
    /**
     * Assigned once in the static initializer from a revealed string mixed with a seed.
     */
    public static final String TAG;
    /**
     * Created in initView, so onClick works only after onCreate has run.
     */
    public PasswordFragment passwordFragment;

    // 키 문자열은 난독화된 형태로 보관되어 실행 시 복원된다.
    static {
        int mask = ~732574359 & 0x43a45c43 | ~1134844995 & 0x2baa3297;
        TAG = IntMath2.reveal("",
                (short) IntMath2.mix(KeyProvider2.get(), (mask | 0x97f1c3e7) & (~mask | ~-1745763353)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        // FLAG_SECURE keeps the password entry out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        initView();

        // Marks in the shared AppSession that this screen is active.
        AppSession.getInstance().putBoolean(IntMath2.reveal("", (short) StringDecoder2.mix(SeedProvider2.get(), 23555)), true);
    }

    public void initView() {
        String orderInfoKey = StringDecoder.decode("", (short) StringDecoder.mix(SeedProvider.get(), 1509),
                (short) StringDecoder2.mix(SeedProvider.get(), 26288));
        OrderInfo ticketOrderInfo = (OrderInfo) getIntent().getSerializableExtra(orderInfoKey);

        int paymentSeed = MaskProvider.get();
        String paymentInfoKey = TextDecoder.decode("", (short) ((paymentSeed | 0xffffbb47) & (~paymentSeed | ~-17593)));
        PaymentInfo paymentInfo = (PaymentInfo) getIntent().getSerializableExtra(paymentInfoKey);

        int nameSeed = SecretKeys.get();
        short nameKey = (short) ((nameSeed | 0xffffa1f1) & (~nameSeed | ~-24079));
        short nameMask = (short) IntMath2.mix(SecretKeys.get(), -22589);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (nameKey & nameLength) + (nameKey | nameLength) equals nameKey + nameLength. For 5
            // and 3 that is 1 + 7 = 8, so each code point is shifted by key plus position before
            // the mask is mixed in.
            nameCodes[nameLength] = codec.fromValue(TextDecoder.mix(codec.toValue(codePoint) - ((nameKey & nameLength) + (nameKey | nameLength)), nameMask));
            nameLength = IntMath.add(nameLength, 1);
        }
        String nameExtraKey = new String(nameCodes, 0, nameLength);
        String name = getIntent().getStringExtra(nameExtraKey);

        String destinationIdKey = StringDecoder2.decode("", (short) IntMath2.mix(OffsetProvider.get(), -32559));
        String destinationId = getIntent().getStringExtra(destinationIdKey);

        String shopUrlSchemeKey = IntMath.decode("",
                (short) IntMath2.mix(SeedSource.get(), 28576), (short) StringDecoder.mix(SeedSource.get(), 7202));
        String shopUrlScheme = getIntent().getStringExtra(shopUrlSchemeKey);

        short destinationKey = (short) IntMath2.mix(KeyProvider2.get(), -18236);
        int[] destinationCodes = new int["".length()];
        CodePointIterator destinationIterator = new CodePointIterator("");
        int destinationLength = 0;
        while (destinationIterator.hasNext()) {
            int codePoint = destinationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            destinationCodes[destinationLength] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.mix(IntMath2.add(destinationKey, destinationKey), destinationLength));
            destinationLength++;
        }
        String destinationInfoKey = new String(destinationCodes, 0, destinationLength);
        DestinationAfterOfflinePayment destinationInfo = getIntent().getParcelableExtra(destinationInfoKey);

        String showCouponKey = StringDecoder2.unmask("", (short) (KeyProvider2.get() ^ 0xffffa879),
                (short) (KeyProvider2.get() ^ 0xffffa58f));
        // The coupon flag defaults to false here, unlike the true default in the pay screen.
        boolean isShowCoupon = getIntent().getBooleanExtra(showCouponKey, false);

        // Finishing is requested when order info and payment info are both absent, or when the
        // name or URL scheme is missing. For example, a present payment info with a null name
        // still finishes.
        if ((ticketOrderInfo == null && paymentInfo == null) || name == null || shopUrlScheme == null) {
            finish();
        }

        Bundle arguments = new Bundle();
        arguments.putSerializable(orderInfoKey, ticketOrderInfo);
        arguments.putSerializable(paymentInfoKey, paymentInfo);
        arguments.putString(nameExtraKey, name);
        arguments.putBoolean(showCouponKey, isShowCoupon);
        arguments.putString(shopUrlSchemeKey, shopUrlScheme);
        arguments.putParcelable(destinationInfoKey, destinationInfo);

        short orderNoSeed = (short) (SeedProvider2.get() ^ 0x619e);
        int[] orderNoCodes = new int["".length()];
        CodePointIterator orderNoIterator = new CodePointIterator("");
        int orderNoLength = 0;
        while (orderNoIterator.hasNext()) {
            int codePoint = orderNoIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // This loop doubles orderNoSeed by adding it to itself. For a seed of 3 it passes
            // through (0,6) and ends at 6.
            int doubled = orderNoSeed;
            int carry = orderNoSeed;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            orderNoCodes[orderNoLength] = codec.fromValue(value - IntMath2.add(IntMath.add(doubled, orderNoSeed), orderNoLength));
            orderNoLength = IntMath.add(orderNoLength, 1);
        }
        String orderNoKey = new String(orderNoCodes, 0, orderNoLength);
        String orderNo = getIntent().getStringExtra(orderNoKey);

        String fidoResultInfoKey = IntMath.decode("", (short) StringDecoder.mix(SeedProvider.get(), 7038));
        String fidoResultInfo = getIntent().getStringExtra(fidoResultInfoKey);

        // TextUtils.isEmpty covers both null and "", so these optional extras are omitted from the
        // arguments entirely rather than stored empty.
        if (!TextUtils.isEmpty(orderNo)) {
            arguments.putString(orderNoKey, orderNo);
        }
        if (!TextUtils.isEmpty(destinationId)) {
            arguments.putString(destinationIdKey, destinationId);
        }
        if (!TextUtils.isEmpty(fidoResultInfo)) {
            arguments.putString(fidoResultInfoKey, fidoResultInfo);
        }

        passwordFragment = new PasswordFragment();
        // The fragment gets every collected argument under the keys used to read them.
        ActivityNavigator2.showFragment(this, passwordFragment, arguments);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stores false in AppSession under a key rebuilt at destroy time.
        AppSession.getInstance().putBoolean(StringDecoder.decode("", (short) StringDecoder2.mix(SeedProvider.get(), 10699),
                (short) (SeedProvider.get() ^ 0x6886)), false);
    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    public void onClick(View view) {
        // Forwards the click to passwordFragment and assumes initView has already assigned it.
        passwordFragment.onClick(view);
    }

}
