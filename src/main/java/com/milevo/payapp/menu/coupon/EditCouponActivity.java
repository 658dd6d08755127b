/*
 * Screen that shows the user's coupon list in a RecyclerView for editing. newIntent builds the
 * launch Intent with two string extras. onCreate wires up the close button, the empty view's retry
 * button, and the adapter with its listener, then reads the extras through initView and requests
 * the list. The list request POSTs a code, a key (with a fallback when none was passed) and a
 * third fixed parameter, and CouponListCallback handles the reply. Two request methods remove an
 * item: one through GiftShopApi.processTicket, the other through a POST to the delete-last-coupon
 * URL. Each wrapper sends a fixed id to dispatchInstance or dispatchNewIntent, which pick a case
 * by that id modulo a value built from DispatchSeed.seed().
 */
package com.milevo.payapp.menu.coupon;

import app.ui.OrderType;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.RetryClickListener;
import app.ui.CodePointIterator;
import app.ui.CouponItemListenerImpl;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.ActivityNavigator;
import app.ui.CloseClickListener;
import app.ui.MaskSeed;
import app.ui.RemoveCouponCallback;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.CouponListCallback;
import app.ui.CouponAdapter;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.ShiftSeed;
import app.ui.CouponItemListener;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.DeleteCouponCallback;

public class EditCouponActivity extends SubGnbActivity {
    /**
     * Assigned exactly once, in the static block below, which is how a final static field without
     * an initializer gets its value.
     */
    public static final String EXTRA_KEY;
    public static final int RESULT_LIMIT = 300;
    public CouponAdapter adapter;
    /**
     * Created with the activity and attached to the adapter in onCreate before the adapter is set
     * on the RecyclerView.
     */
    public CouponItemListener adapterListener = new CouponItemListenerImpl(this);
    /**
     * Stays "" when there is no launch intent. Otherwise it is overwritten from an extra, and it
     * becomes null if that extra is missing.
     */
    public String couponCode = "";
    /**
     * Same rule as couponCode: "" by default, possibly null after the extras are read.
     */
    public String couponKey = "";
    public EmptyView emptyView;
    public ImageView mCloseImage;
    public BaseRecyclerView recyclerView;
    public TextView titleTextView;

    static {
        // Decode the extra key
        int mask = DispatchSeed.seed() ^ (0x5a2551fc | 0x5d5164f) & (~1512395260 | ~97850959);
        short shift = (short) (DispatchSeed.seed() ^ mask);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int base = StringDecoder2.add(shift, shift);
            // Each offset is moved back by base plus the index. For example, if base were 8, the
            // character at index 3 moves back 11 offsets.
            chars[length] = codec.fromOffset(offset - (base + length));
            length++;
        }
        EXTRA_KEY = new String(chars, 0, length);
    }

    public static Object dispatchNewIntent(int i, Object... objArr) {
        // A remainder with no case returns null, and newIntent then returns that null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 8: {
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                Intent intent = new Intent(context, EditCouponActivity.class);
                short codeShift = (short) IntMath.mix(SecretKeys.seed(), -27629);
                int codeSeed = SecretKeys.seed();
                // The first string argument is stored under a decoded extra name.
                intent.putExtra(IntMath2.decode("", codeShift, (short) (~-31836 & codeSeed | ~codeSeed & ~0x7c5b)), str);
                int keySeed = DispatchSeed.seed();
                short keyShift = (short) ((keySeed | 0xffffcc8a) & (~keySeed | ~-13174));
                int[] keyChars = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    keyChars[keyLength] = codec.fromOffset(offset - StringDecoder2.add(IntMath.add(keyShift + keyShift, keyShift), keyLength));
                    keyLength++;
                }
                // The second string is stored under a different decoded name. The init case later
                // reads two extras back by name.
                intent.putExtra(new String(keyChars, 0, keyLength), str2);
                return intent;
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int methodId = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (methodId) {
            case 1:
                View view = (View) objArr[0];
                // The activity finishes first, then the close transition is applied.
                finish();
                ActivityNavigator.closeTransition(this);
                return null;
            case 2:
                View view2 = (View) objArr[0];
                // Retry issues the same list request that onCreate sends.
                requestCouponList();
                return null;
            case 13:
                return 2131493000;
            case 14:
                return SubGnbType.COUPON_EDIT;
            case 21:
                int intValue = (Integer) objArr[0];
                String str = (String) objArr[1];
                // The loading dialog is shown before the request starts.
                ProgressDialogs.showLoading(this, false);
                // Uses the REMOVE order type. The callback keeps the int and the string so it can
                // act on that entry when the reply arrives.
                GiftShopApi.processTicket(this, str, OrderType.TICKET_PROCESSING.REMOVE, new RequestParams3(), new RemoveCouponCallback(this, intValue, str));
                return null;
            case 22: {
                int intValue2 = (Integer) objArr[0];
                String str2 = (String) objArr[1];
                ProgressDialogs.showLoading(this, false);
                RequestParams3 loader = new RequestParams3();
                DeleteCouponCallback callback = new DeleteCouponCallback(this, intValue2, str2);
                // The request body has a single entry whose key is decoded below.
                Map<String, String> params = new HashMap<>();
                short paramShift = (short) IntMath2.mix(SeedProvider.seed(), 21038);
                int[] paramChars = new int["".length()];
                CodePointIterator paramIterator = new CodePointIterator("");
                int paramLength = 0;
                while (paramIterator.hasNext()) {
                    int codePoint = paramIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The offset is reduced by shift plus index. For example, with shift 4, the
                    // character at index 1 moves back 5 offsets.
                    paramChars[paramLength] = codec.fromOffset(codec.toOffset(codePoint) - (paramShift + paramLength));
                    paramLength = IntMath.add(paramLength, 1);
                }
                params.put(new String(paramChars, 0, paramLength), str2);
                // The POST goes to the delete-last-coupon URL, and DeleteCouponCallback, built
                // above with the same int and string, receives the result.
                loader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.DELETE_LAST_COUPON.getURL(), params, "", callback);
                return null;
            }
            case 23: {
                Intent intent = getIntent();
                // With no intent, couponCode and couponKey keep their "" initializers.
                if (intent != null) {
                    short codeShift = (short) StringDecoder.mix(ShiftSeed.seed(), 21591);
                    int[] codeChars = new int["".length()];
                    CodePointIterator codeIterator = new CodePointIterator("");
                    int codeLength = 0;
                    while (codeIterator.hasNext()) {
                        int codePoint = codeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        codeChars[codeLength] = codec.fromOffset(IntMath.add(IntMath.add(codeShift + codeShift, codeShift) + codeLength, offset));
                        codeLength = IntMath.add(codeLength, 1);
                    }
                    // getStringExtra returns null when the name is absent, so couponCode can
                    // become null. The list request handles this with TextUtils.isEmpty.
                    this.couponCode = intent.getStringExtra(new String(codeChars, 0, codeLength));
                    int firstSeed = MaskSeed.seed();
                    int secondSeed = MaskSeed.seed();
                    this.couponKey = intent.getStringExtra(StringDecoder.decode("", (short) (~-32539 & firstSeed | ~firstSeed & ~0x7f1a), (short) (~-25918 & secondSeed | ~secondSeed & ~0x653d)));
                    return null;
                }
                return null;
            }
            case 24: {
                ProgressDialogs.showLoading(this, false);
                Map<String, String> hashMap = new HashMap<>();
                // TextUtils.isEmpty is true for both null and "", so the code parameter is never
                // null.
                String codeValue = TextUtils.isEmpty(this.couponCode) ? "" : this.couponCode;
                short codeShift = (short) StringDecoder.mix(DispatchSeed.seed(), -11528);
                int[] codeChars = new int["".length()];
                CodePointIterator codeIterator = new CodePointIterator("");
                int codeLength = 0;
                while (codeIterator.hasNext()) {
                    int codePoint = codeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int base = IntMath.add(codeShift, codeShift);
                    codeChars[codeLength] = codec.fromOffset(base + codeLength + offset);
                    codeLength = IntMath.add(codeLength, 1);
                }
                hashMap.put(new String(codeChars, 0, codeLength), codeValue);
                String keyValue;
                // The key goes through the same null-or-empty test; when it fails, the locally
                // decoded fallback value is sent instead.
                if (TextUtils.isEmpty(this.couponKey)) {
                    // fallback value when no coupon key was passed
                    short keyShift = (short) (SecretKeys.seed() ^ 0xffff945a);
                    short keyBias = (short) (SecretKeys.seed() ^ 0xfffff8a6);
                    int[] keyChars = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // The offset has shift plus index subtracted and the bias added, the same
                        // order used for the action name in the auth result screen.
                        keyChars[keyLength] = codec.fromOffset(offset - (keyShift + keyLength) + keyBias);
                        keyLength = StringDecoder2.add(keyLength, 1);
                    }
                    keyValue = new String(keyChars, 0, keyLength);
                } else {
                    keyValue = this.couponKey;
                }
                hashMap.put(IntMath2.decodeSingleKey("", (short) IntMath2.mix(ShiftSeed.seed(), 1624)), keyValue);
                int extraSeed = DispatchSeed.seed();
                short extraShift = (short) ((extraSeed | 0xffffc2c5) & (~extraSeed | ~-15675));
                short extraBias = (short) (DispatchSeed.seed() ^ 0xfffff445);
                int[] extraChars = new int["".length()];
                CodePointIterator extraIterator = new CodePointIterator("");
                int extraLength = 0;
                while (extraIterator.hasNext()) {
                    int codePoint = extraIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here shift plus index is added to the offset before the bias is subtracted.
                    // For example, with shift 6, bias 2 and index 1, the offset moves by +7 - 2 =
                    // +5.
                    extraChars[extraLength] = codec.fromOffset(IntMath.add(extraShift + extraLength, codec.toOffset(codePoint)) - extraBias);
                    extraLength++;
                }
                String extraName = new String(extraChars, 0, extraLength);
                int valueSeed = MaskSeed.seed();
                hashMap.put(extraName, StringDecoder2.decode("", (short) (~-2348 & valueSeed | ~valueSeed & ~0x92b)));
                // POST with an auth header carrying all three parameters. The reply goes to
                // CouponListCallback, which is given this activity.
                ApiUrlV2.MY_COUPON_GET_COUPON_LIST.requestAuthHeader(this, ApiUrlMethodType.POST, hashMap, new CouponListCallback(this));
                return null;
            }
            case 25:
                // Order matters: initView reads couponCode and couponKey before requestCouponList
                // builds its parameters from them.
                super.onCreate((Bundle) objArr[0]);
                initView();
                hideDisplayTitleMenu();
                this.mCloseImage = (ImageView) findViewById(R.id.btn_gnb_close);
                this.mCloseImage.setOnClickListener(new CloseClickListener(this));
                this.titleTextView = (TextView) findViewById(R.id.txt_gnb_title);
                this.emptyView = (EmptyView) findViewById(R.id.empty_view);
                this.emptyView.setRetryButtonOnClickListener(new RetryClickListener(this));
                this.adapter = new CouponAdapter(this);
                // The listener is set on the adapter before the adapter is attached below.
                this.adapter.listener = this.adapterListener;
                this.recyclerView = (BaseRecyclerView) findViewById(R.id.recyclerView);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                this.recyclerView.setAdapter(this.adapter);
                requestCouponList();
                return null;
            default:
                // Ids with no case here go to the parent's invokeMethod as the already reduced
                // value.
                return super.invokeMethod(methodId, objArr);
        }
    }

    private void removeCoupon(int i, String str) {
        dispatchInstance(345621, i, str);
    }

    private void deleteLastCoupon(int i, String str) {
        dispatchInstance(506902, i, str);
    }

    private void requestCouponList() {
        dispatchInstance(614424, new Object[0]);
    }

    public static Intent newIntent(Context context, String str, String str2) {
        return (Intent) dispatchNewIntent(391688, context, str, str2);
    }

    private void initView() {
        dispatchInstance(468503, new Object[0]);
    }

    @Override
    public int getExtraLayoutId() {
        // The dispatcher returns a boxed Integer that is unboxed here, so a null from an unmatched
        // id would throw NullPointerException.
        return (Integer) dispatchInstance(115213, new Object[0]);
    }

    @Override
    public SubGnbType getGnbType() {
        // Passes 14 directly, unlike the other wrappers' larger ids; it is still reduced by the
        // same modulo before any case is chosen.
        return (SubGnbType) dispatchInstance(14, new Object[0]);
    }

    public void onCloseClicked(View view) {
        dispatchInstance(368641, view);
    }

    public void onRetryClicked(View view) {
        dispatchInstance(353282, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // All of the screen setup runs in the dispatched case, including the super.onCreate call.
        dispatchInstance(61465, bundle);
    }

    @Override
    public Object invokeMethod(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
