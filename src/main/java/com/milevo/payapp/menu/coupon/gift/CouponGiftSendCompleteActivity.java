/*
 * Shows the screen that confirms a coupon gift was sent, as a bottom sheet that slides up.
 * onCreate, initializeViews and setupShareButtons each pass a fixed code to dispatchEvent, which
 * picks a case from the remainder of that code modulo a value mixed from DispatchSeedProvider. The
 * case that receives the Bundle reads a GiftSendInfo from the launching Intent and closes the
 * screen with a toast when the data is missing; otherwise it binds the views, fills in the coupon
 * details, item rows and guide bullets, and wires the share buttons. createIntent builds the
 * launching Intent the same way through dispatchStatic. Codes with no matching case go on to the
 * superclass's dispatch.
 */
package com.milevo.payapp.menu.coupon.gift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.widget.GuideWithDotView;

import java.util.List;
import java.util.Locale;

import app.ui.IntMath;
import app.ui.BottomSheetStateListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.CopyLinkClickListener;
import app.ui.CouponInfo;
import app.ui.DispatchSeedProvider;
import app.ui.ExtraSeedProvider;
import app.ui.FormatUtils;
import app.ui.GiftItem;
import app.ui.GiftSendInfo;
import app.ui.ImageLoader;
import app.ui.KakaoShareClickListener;
import app.ui.KeyDecoder;
import app.ui.KeySeedProvider;
import app.ui.OffsetProvider;
import app.ui.SaltProvider;
import app.ui.ScreenHelper;
import app.ui.SeedMixer;
import app.ui.SeedProvider;
import app.ui.SmsShareClickListener;
import app.ui.StringDecoder;
import app.ui.CustomToast;
// 쿠폰 선물하기 전송 완료 Activity
public class CouponGiftSendCompleteActivity extends LoginBaseActivity {

    /**
     * Set once in the static block from StringDecoder.decodeWithSalt and two seed-derived shorts.
     */
    public static final String KEY;

    public ImageView couponImage;
    public TextView couponNameText;
    public TextView publisherNameText;
    public TextView expiryDateText;
    public LinearLayout itemContainer;
    public TextView useConditionText;
    public TextView messageText;
    public View messageContainer;
    public View smsShareButton;
    public View kakaoShareButton;
    public View copyLinkButton;
    public LinearLayout guideContainer;
    public TextView confirmButton;

    public View bottomSheetView;
    /**
     * Attached to bottomSheetView in case 7, with a BottomSheetStateListener as its callback.
     */
    public BottomSheetBehavior bottomSheet;

    /**
     * Both colors are built in the static block and passed to Color.parseColor, which throws
     * IllegalArgumentException on a string it cannot parse, so class initialization would fail.
     */
    public static final int TINT_COLOR;
    public static final int COLOR_VALUE;

    // 직전 화면에서 전달받은 데이터
    public GiftSendInfo giftData;

    // 인코딩된 상수 문자열과 색상 값을 복원
    static {
        short s = (short) IntMath.mix(SeedProvider.nextSeed(), 32528);
        int seed = SeedProvider.nextSeed();
        // (seed | c) & (~seed | ~c) equals seed ^ c, so the salt is the seed XOR 0x7cb4, truncated
        // to 16 bits.
        KEY = StringDecoder.decodeWithSalt("", s, (short) ((seed | 0x7cb4) & (~seed | ~31924)));

        int saltSeed = SaltProvider.nextSeed();
        // Same XOR identity: with saltSeed 0 the result is 0x8d65, which becomes -29339 as a
        // short.
        short salt = (short) ((saltSeed | 0xffff8d65) & (~saltSeed | ~-29339));
        // The array is sized by the source's char count; code points never outnumber chars, and
        // only the first index entries are used.
        int[] codes = new int["Wklmnop".length()];
        CodePointIterator iterator = new CodePointIterator("Wklmnop");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code is lowered by an offset that depends on both the salt and the character's
            // position, so the same character decodes differently at different positions.
            codes[index] = codec.charOf(codec.codeOf(codePoint) - StringDecoder.offset(salt + salt, index));
            index++;
        }
        TINT_COLOR = Color.parseColor(new String(codes, 0, index));

        int offsetSeed = OffsetProvider.nextSeed();
        // (~c & x) | (~x & c) is also x ^ c, so first is offsetSeed XOR 25070 and second is
        // secondSeed XOR 17206.
        short first = (short) (~25070 & offsetSeed | ~offsetSeed & 0x61ee);
        int secondSeed = OffsetProvider.nextSeed();
        short second = (short) (~17206 & secondSeed | ~secondSeed & 0x4336);
        int[] colorCodes = new int["".length()];
        CodePointIterator colorIterator = new CodePointIterator("");
        int colorIndex = 0;
        while (colorIterator.hasNext()) {
            int codePoint = colorIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.codeOf(codePoint);
            int sum = first + colorIndex;
            // 덧셈 연산자 없이 code를 sum에 더함
            while (code != 0) {
                // XOR gives the sum without carries and AND shifted left gives the carries; the
                // loop repeats until no carry is left. For sum 5 and code 3: 6 with carry 2, then
                // 4 with carry 4, then 0 with carry 8, then 8 with carry 0.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // The sum is then combined with second before it is turned back into a character.
            colorCodes[colorIndex] = codec.charOf(IntMath.combine(sum, second));
            colorIndex = IntMath.add(colorIndex, 1);
        }
        COLOR_VALUE = Color.parseColor(new String(colorCodes, 0, colorIndex));
    }


    // 쿠폰 선물 완료 팝업을 호출하기 위한 Context, 전송완료 데이터
    public static Intent createIntent(Context context, GiftSendInfo giftData){
        // The cast result is null when the code falls to the default case.
        return (Intent) dispatchStatic(222726, context, giftData);
    }

    public static Object dispatchStatic(int i, Object... t){
        // The case is the remainder of i modulo a divisor taken from the seed provider, not i
        // itself.
        switch (i % (0xa00ffc5f ^ DispatchSeedProvider.nextSeed())) {
            case 6:
                Context context = (Context) t[0];
                GiftSendInfo giftData = (GiftSendInfo) t[1];
                Intent intent = new Intent(context, CouponGiftSendCompleteActivity.class);
                int seed = ExtraSeedProvider.nextSeed();
                // s is seed XOR 29430, by the same OR/AND identity used in the static block.
                short s = (short) ((seed | 0x72f6) & (~seed | ~29430));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.codeOf(codePoint);
                    // shift starts from s combined three times through IntMath.add, and the carry
                    // loop below then adds the position index.
                    int shift = IntMath.add(IntMath.add(s, s), s);
                    int carry = index;
                    // 덧셈 연산자 없이 index를 shift에 더함
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    codes[index] = codec.charOf(code - shift);
                    // Adds 1 to index without '+': for index 3, the steps give 2 with carry 2,
                    // then 0 with carry 4, then 4.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // The extra key is built at run time; onCreate reads it back with a key from
                // KeyDecoder, and the two must give the same string, or giftData stays null and
                // the screen closes.
                intent.putExtra(new String(codes, 0, index), giftData);
                return intent;
            default:
                return null;
        }
    }


    // 쿠폰 선물 완료 팝업 - 팝업 형태로 만듦. 아래에서 위로 감싸며 올라옴.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs inside the dispatched case, so that case must be reached, or Android
        // raises SuperNotCalledException.
        dispatchEvent(714249, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... t) {
        // Lets outside callers send codes into the same switch.
        return dispatchEvent(i, t);
    }

    // 화면 내에 있는 컨트롤 객체들 초기화 메서드.
    private void initializeViews(){
        dispatchEvent(706567);
    }

    private void setupShareButtons(String couponName, String publisherName, String message){
        dispatchEvent(675848, couponName, publisherName, message);
    }

    private Object dispatchEvent(int i, Object... t){
        // The remainder is computed once, so the default branch hands that remainder to
        // super.dispatch, not the original code.
        int index = i % (0xa00ffc5f ^ DispatchSeedProvider.nextSeed());
        switch (index) {
            case 7:
                ScreenHelper.setStatusBarColor(this, Color.BLACK);
                // The screen closes with a vertical animation to match the sheet sliding up.
                setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);

                // 팝업 바텀시트
                bottomSheetView = findViewById(R.id.view_bottom_sheet);
                // BottomSheetBehavior.from throws IllegalArgumentException unless the view's
                // parent is a CoordinatorLayout and the view has a bottom-sheet behavior.
                bottomSheet = BottomSheetBehavior.from(bottomSheetView);
                bottomSheet.setHideable(true);
                // Hideable with zero peek height, so the sheet opens expanded and, when dragged
                // down, can only hide and never rests part-way.
                bottomSheet.setPeekHeight(0);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheet.setBottomSheetCallback(new BottomSheetStateListener(this));

                this.couponImage = findViewById(R.id.image_coupon);
                this.publisherNameText = findViewById(R.id.text_publisher_name);
                this.couponNameText = findViewById(R.id.text_coupon_name);
                this.useConditionText = findViewById(R.id.text_use_condition);
                this.expiryDateText = findViewById(R.id.text_expiry_date);
                this.itemContainer = findViewById(R.id.layout_item_container);
                this.messageText = findViewById(R.id.text_message);
                this.messageContainer = findViewById(R.id.layout_message_container);
                this.smsShareButton = findViewById(R.id.button_share_sms);
                this.kakaoShareButton = findViewById(R.id.button_share_kakaotalk);
                this.copyLinkButton = findViewById(R.id.button_copy_link);
                this.guideContainer = findViewById(R.id.layout_info_container);
                this.confirmButton = findViewById(R.id.button_confirm);

                // The confirm handler is set up front, so the sheet can still be dismissed even if
                // the share buttons get no listeners.
                confirmButton.setOnClickListener(new ConfirmClickListener(this));

                break;
            case 8:
                // The arguments arrive in the order setupShareButtons passes them: coupon name,
                // publisher name, message.
                String couponName = (String) t[0];
                String publisherName = (String) t[1];
                String message = (String) t[2];

                // 선물 메시지가 없으면 메시지 영역을 숨김
                if(TextUtils.isEmpty(message)){
                    // With no message, the three share buttons get no listeners at all.
                    messageText.setVisibility(View.GONE);
                    messageContainer.setVisibility(View.GONE);
                } else{
                    StringBuilder builder = new StringBuilder(getString(R.string.gift_send_sms_subject));   // SMS, 카카오톡, 링크공유 클릭시 기본메세지
                    if(!TextUtils.isEmpty(couponName)){
                        int formatSeed = SeedProvider.nextSeed();
                        // The format pattern is decoded at run time; Locale.KOREA fixes how
                        // numbers and dates are formatted.
                        builder.append(String.format(Locale.KOREA,
                                StringDecoder.decode("", (short) ((formatSeed | 0x20c2) & (~formatSeed | ~8386))), couponName));
                    }
                    if(!TextUtils.isEmpty(publisherName)){
                        builder.append(String.format(Locale.KOREA,
                                IntMath.decode("", (short) IntMath.mix(SeedProvider.nextSeed(), 9900)), publisherName));
                    }

                    // All three listeners get the same StringBuilder instance and the same
                    // message.
                    smsShareButton.setOnClickListener(new SmsShareClickListener(this, builder, message));           // sms 공유 버튼클릭
                    kakaoShareButton.setOnClickListener(new KakaoShareClickListener(this, builder, message));       // 카카오톡 공유 버튼 클릭
                    copyLinkButton.setOnClickListener(new CopyLinkClickListener(this, builder, message));           // 링크복제 버튼 클릭
                }

                break;
            case 9:
                Bundle savedInstanceState = (Bundle) t[0];
                // super.onCreate must come before setContentView and the view lookups.
                super.onCreate(savedInstanceState);

                setContentView(R.layout.activity_coupon_gift_send_complete);

                // 직전 팝업에서 전달 받은 정보가 없으면 메시지 띄우고 종료.
                Intent intent = getIntent();
                if (intent != null) {
                    short s = (short) SeedMixer.mix(KeySeedProvider.nextSeed(), -18853);
                    int seed = KeySeedProvider.nextSeed();
                    // The payload is stored in the field so later steps read this.giftData.
                    giftData = (GiftSendInfo) intent.getSerializableExtra(KeyDecoder.decode("", s, (short) (~-2594 & seed | ~seed & ~0xa21)));
                }

                GiftSendInfo giftData = this.giftData;
                // Either missing part counts as a failure: the screen shows a network-error toast,
                // calls finish, and leaves the switch before any views are bound.
                if (giftData == null || giftData.couponInfo == null) {
                    CustomToast.showResource(this, R.string.global_network_error);
                    finish();
                    break;
                }

                // 바텀시트 설정 및 컨트롤 객체들 초기화
                initializeViews();

                // items is iterated and guides is checked for null or empty below.
                CouponInfo couponInfo = giftData.couponInfo;
                List<GiftItem> items = giftData.items;
                List<String> guides = giftData.guides;

                if(TextUtils.isEmpty(couponInfo.imageUrl)){                                                     // 쿠폰 이미지, imageUrl이 없으면 기본 이미지 표시
                    couponImage.setImageResource(R.drawable.coupon_default);
                } else {
                    // The default coupon image is used as the placeholder while the URL loads.
                    ImageLoader.getInstance().display(this, couponImage, couponInfo.imageUrl, R.drawable.coupon_default);
                }
                publisherNameText.setText(couponInfo.publisherName);                   // 발행사
                couponNameText.setText(couponInfo.couponName);                         // 쿠폰 이름
                useConditionText.setText(couponInfo.useCondition);                     // 사용 조건
                // The expiry date is shown through FormatUtils.formatAmount.
                expiryDateText.setText(FormatUtils.formatAmount(couponInfo.expiryDate));             // 쿠폰 만료일

                // 동적으로 상품 정보 표시
                for (GiftItem item : items) {                                                                         // items 리스트의 개수만큼 반복하면서 상품 이름 및 금액 표시
                    // Inflated with no parent, so the row's layout_ attributes are ignored, and
                    // addView gives it the container's default layout parameters.
                    View view = getLayoutInflater().inflate(R.layout.layout_coupon_gift_card_item, null, false);
                    TextView labelText = view.findViewById(R.id.text_label);
                    TextView valueText = view.findViewById(R.id.text_value);

                    labelText.setText(item.label);
                    valueText.setText(item.value);

                    itemContainer.addView(view);
                }

                // Runs after the item rows are added, so share setup reads the same couponInfo
                // fields already shown on screen.
                setupShareButtons(couponInfo.couponName, couponInfo.publisherName, couponInfo.message);

                // 안내사항 표시
                if(guides == null || guides.isEmpty()){
                    guideContainer.setVisibility(View.GONE);
                }else{
                    guideContainer.setVisibility(View.VISIBLE);

                    // 동적으로 안내사항 표시
                    for (String guide : guides){
                        // Inflated against guideContainer without attaching, so its layout_
                        // attributes apply; the cast needs the layout's root to be a
                        // GuideWithDotView.
                        GuideWithDotView guideView = (GuideWithDotView)LayoutInflater.from(this).inflate(R.layout.widget_guide_item_bullet, guideContainer, false);
                        guideView.setLabel(guide);
                        guideContainer.addView(guideView);
                    }
                }
                break;
            default:
                // Codes this switch does not handle go to the parent class's dispatcher.
                return super.dispatch(index, t);
        }
        // Every case handled here returns null.
        return null;
    }
}
