/*
 * Shows the detail screen for one membership coupon and keeps it in step with status broadcasts.
 * createIntent stores the coupon id and key as extras, and onCreate reads them back by rebuilding
 * the same extra names. onCreate then binds the views and calls requestCouponDetail, which posts
 * the id and key to the detail endpoint and hands the activity to a DetailRequestCallback.
 * bindCouponInfo, bindData, updateSerialView and setActionButton read the shared mCouponInfo and
 * mCouponStatus fields, so they must run after those fields hold the response. A local receiver is
 * registered in onCreate and removed in onDestroy, and dispatch maps integer codes onto these
 * methods.
 */
package com.milevo.payapp.menu.coupon.membership;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.COUPON_STATUS;
import com.milevo.payapp.menu.coupon.CouponLinkButtonGroup;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.direct.BarcodeZoomInActivity;
import com.milevo.payapp.model.coupon.BtnActionType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.ActionClickListener2;
import app.ui.SeedProvider;
import app.ui.DialogPositiveListener2;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.PanelSlideListener;
import app.ui.ScreenHelper;
import app.ui.CouponInfo;
import app.ui.SeedSource;
import app.ui.DialogNegativeListener;
import app.ui.BarcodeBitmaps;
import app.ui.CouponLink;
import app.ui.StringUtils2;
import app.ui.TagSplitter;
import app.ui.UseButtonListener;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.CardNumberFormatter;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.CouponEnums;
import app.ui.DetailRequestCallback;
import app.ui.CouponButtonInfo;
import app.ui.UseCouponCallback;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedStore;
import app.ui.ImageLoader;
import app.ui.SeedRoot;
import app.ui.PaycoAlertDialog;
import app.ui.BroadcastHelper;
import app.ui.StringDecoder2;
import app.ui.ConfirmClickListener7;
import app.ui.ImageClickListener;
import app.ui.CouponStatusReceiver;
import app.ui.BarcodeClickListener2;

/**
 * 멤버십 쿠폰 상세 화면.
 */
public class MembershipCouponDetailActivity extends LoginBaseActivity {
    /**
     * Assigned once, in the static initializer below, from a character loop keyed by two seed
     * values. Because the field is final, its value is fixed when the class loads.
     */
    public static final String EXTRA_TAG;

    public SlidingUpPanelLayout mSlidingPanel;
    public View mClickableView; //쿠폰정보 클릭시 이미지 열기
    public ImageView mCouponImage; // 이미지 쿠폰
    public ImageView mStatusImage; // 쿠폰 사용 상태 이미지
    public TextView mStatusText; // 쿠폰 사용 상태 텍스트
    public TextView mAmountText; // 할인액
    public TextView mDateText; // 유효기간
    public ImageView mTagImage; // 태그 이미지

    public View mSerialLayout;
    public ImageView mBarcodeImage; // 쿠폰 바코드 이미지
    public TextView mSerialNumberText; // 쿠폰 시리얼번호 텍스트 (바코드)
    public Button mBarcodeButton; // 쿠폰 바코드 상세정보 버튼
    public Button mActionButton; // 즉시이용 버튼
    public CouponLinkButtonGroup mLinkButtonGroup; // 연결버튼 그룹

    public TextView mTitleText;
    public View mPaymentInfoLayout;
    public TextView mPaymentText;
    public View mUsedLayout; // 쿠폰 사용 완료 정보
    public TextView mExpireText; // 유효기간
    public View mConditionLayout; // 쿠폰 상세 정보
    public TextView mConditionText; // 쿠폰 상세 정보 텍스트

    public View mLimitLayout; // 쿠폰 제한 정보
    public TextView mLimitText; // 쿠폰 제한 정보 텍스트

    public View mExtraInfoLayout; // 쿠폰 중간 정보
    public LinearLayout mTagsContainer; // 쿠폰 태그 컨테이너

    // 사용한 쿠폰에서만 보이는 상세정보
    public View mUsedDetailLayout;
    public TextView mUsedMemoText; // 사용한 쿠폰 상세정보 메모
    public TextView mUsedDetailText;  // 사용한 쿠폰 상세정보 보기

    public View mTagLayout;
    public LinearLayout mTagContainer; // 쿠폰 태그 컨테이너
    public TextView mNoticeTextView; // 유의사항 미리보기 텍스트

    public View mNoticeLayout; // 구매이후 안내사항
    public TextView mNoticeText; // 구매문의 안내문
    public View mDetailButtonLayout;
    public TextView mNoticeButtonText;
    public String mCouponId = ""; // 인텐트로 넘어온 쿠폰 아이디
    public String mCouponKey = ""; // 인텐트로 넘어온 쿠폰 키
    /**
     * Holds the parsed detail response. bindCouponInfo, bindData, updateSerialView and useCoupon
     * dereference it without a null check, so it must be set before any of them runs.
     */
    public CouponInfo mCouponInfo;
    /**
     * Must be non-null before bindData runs, because a switch on a null enum throws
     * NullPointerException. updateSerialView and bindCouponInfo compare it with USABLE and USED.
     */
    public COUPON_STATUS mCouponStatus;

    public AsyncTask<String, Void, Bitmap> mImageTask = null;

    /**
     * When true, onDestroy sends a broadcast before the receiver is unregistered.
     */
    public boolean mCheckStatusSuccess = false;

    /**
     * Built around this activity. onCreate registers it for one action and onDestroy unregisters
     * it, so it only receives while the screen exists.
     */
    public BroadcastReceiver mRefreshReceiver = new CouponStatusReceiver(this);

    static {
        // 인코딩된 문자열 복원
        int seed = IntMath2.mask(SeedRoot.seed(), -1609567135);
        // The key masks the SeedStore seed with a value derived from the SeedRoot seed. Each code
        // point of the literal is then lowered by a key-based amount plus its index n, so the same
        // character maps differently at each position.
        short key = (short) IntMath2.mask(SeedStore.seed(), seed);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.of(cp);
            // The conversion goes through the CharCodec chosen for each code point, which turns it
            // into an int and back after the shift.
            chars[n] = codec.toChar(codec.toInt(cp) - StringDecoder2.add(IntMath.mix(key, key) + key, n));
            n++;
        }
        // Only the first n slots are used, so the array length and the count of decoded characters
        // stay the same.
        EXTRA_TAG = new String(chars, 0, n);
    }


    /**
     * 이 Activity를 생성하는 Intent를 반환한다.
     *
     * @param context  context
     * @param couponId 쿠폰 아이디
     * @param couponKey 쿠폰 키
     * @return 인텐트. 쿠폰 아이디와 쿠폰 키를 extra로 포함함.
     */
    public static Intent createIntent(Context context, String couponId, String couponKey) {
        // Callers start this screen only through this intent, because the extra names built below
        // must match the ones onCreate reads.
        Intent i = new Intent(context, MembershipCouponDetailActivity.class);

        // 인코딩된 문자열 복원
        short idKey = (short) IntMath2.mask(KeyProvider.seed(), 16027);
        // The id extra name uses two seed-derived shorts: each code point drops by idKey plus its
        // index, then rises by idOffset.
        short idOffset = (short) (KeyProvider.seed() ^ 0x440f);
        int[] idChars = new int["".length()];
        CodePointIterator idIt = new CodePointIterator("");
        int idLen = 0;
        while (idIt.hasNext()) {
            int cp = idIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.toInt(cp) - (idKey + idLen);
            idChars[idLen] = codec.toChar(value + idOffset);
            idLen = StringDecoderD.add(idLen, 1);
        }
        // The couponId extra is read back in onCreate through the first name loop there.
        i.putExtra(new String(idChars, 0, idLen), couponId);

        // The key extra name uses a single key. IntMath.mix of keyKey and the index is added to
        // each code point.
        short keyKey = (short) ~(KeyProvider2.seed() ^ 0x3531);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIt = new CodePointIterator("");
        int keyLen = 0;
        while (keyIt.hasNext()) {
            int cp = keyIt.next();
            CharCodec codec = CharCodec.of(cp);
            keyChars[keyLen] = codec.toChar(StringDecoderD.add(IntMath.mix(keyKey, keyLen), codec.toInt(cp)));
            keyLen = StringDecoder2.add(keyLen, 1);
        }
        // The couponKey extra is read back in onCreate through StringDecoder2.decode.
        i.putExtra(new String(keyChars, 0, keyLen), couponKey);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493103);
        // Asks the base activity for a vertical animation when this screen finishes.
        setNeedAnimationForFinish(true, AnimationType.Vertical);

        Intent intent = getIntent();
        // Without an intent both fields stay "", so the blank check below fires.
        if (intent != null) {
            // 인코딩된 문자열 복원
            short key = (short) StringDecoder.mask(SecretKeys.seed(), -24793);
            short offset = (short) IntMath.mask(SecretKeys.seed(), -17964);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharCodec codec = CharCodec.of(cp);
                // Each character is key plus index plus code point minus offset, which rebuilds
                // the extra name for the id.
                chars[n] = codec.toChar(StringDecoderD.add(key, n) + codec.toInt(cp) - offset);
                n++;
            }
            mCouponId = intent.getStringExtra(new String(chars, 0, n));
            // The key extra name comes from a decode helper keyed by the SecretKeys seed.
            mCouponKey = intent.getStringExtra(StringDecoder2.decode("",
                    (short) (SecretKeys.seed() ^ 0xffff8050)));
        }

        // A blank id or a blank key shows a resource toast and finishes the activity.
        if (StringUtils2.isBlank(mCouponId) || StringUtils2.isBlank(mCouponKey)) {
            CustomToast.showResource(this, 2131821267);
            finish();
        }
        // The views must be bound before the request goes out, because the callback and the bind
        // methods write into these fields.
        bindViews();
        requestCouponDetail(MembershipCouponDetailActivity.this);

        // 상태 변경 리시버 등록
        short key = (short) StringDecoder.mask(KeyProvider.seed(), 13786);
        // The receiver's action name is rebuilt from two KeyProvider-derived shorts: index plus
        // key plus code point, then plus offset.
        short offset = (short) IntMath.mask(KeyProvider.seed(), 25342);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.of(cp);
            int value = StringDecoderD.add(key + n, codec.toInt(cp));
            chars[n] = codec.toChar(value + offset);
            n++;
        }
        IntentFilter intentFilter = new IntentFilter(new String(chars, 0, n));
        // Registered through LocalBroadcastManager, so it only hears broadcasts sent inside this
        // app process.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver, intentFilter);
    }

    private void bindViews() {
        // ScreenHelper is initialised with this activity before any view lookup.
        ScreenHelper.init(this);
        mSlidingPanel = (SlidingUpPanelLayout)findViewById(2131303083);
        ScrollView infoScroll = (ScrollView) findViewById(2131302739);

        // The panel opens expanded. Its slide listener also gets the info scroll view, so sliding
        // can act on that scroll view.
        mSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        mSlidingPanel.addPanelSlideListener(new PanelSlideListener(this, infoScroll));

        mClickableView = findViewById(2131297091);
        mCouponImage = (ImageView) findViewById(2131299702);
        mStatusImage = (ImageView) findViewById(2131299708);
        mStatusText = (TextView) findViewById(2131303948);
        mAmountText = (TextView) findViewById(2131304151);
        mDateText = (TextView) findViewById(2131303933);
        mTagImage = (ImageView)findViewById(2131299710);

        mSerialLayout = findViewById(2131301824);
        mBarcodeImage = (ImageView)findViewById(2131299667);
        mSerialNumberText = (TextView) findViewById(2131304171);
        mBarcodeButton = (Button)findViewById(2131297101);
        mActionButton = (Button) findViewById(2131297068);
        mLinkButtonGroup = (CouponLinkButtonGroup) findViewById(2131300528);
        mTitleText = (TextView)findViewById(2131304238);
        mPaymentInfoLayout = findViewById(2131304324);
        mPaymentText = (TextView)findViewById(2131304233);

        mUsedLayout = findViewById(2131296649);
        mExpireText= (TextView)findViewById(2131303828);

        mConditionLayout = findViewById(2131304341);
        mConditionText = (TextView)findViewById(2131303853);

        mLimitLayout = findViewById(2131296899);
        mLimitText = (TextView)findViewById(2131303852);

        mExtraInfoLayout = findViewById(2131304351);
        mTagsContainer = (LinearLayout)findViewById(2131304318);

        mUsedDetailLayout = findViewById(2131301383);
        mUsedMemoText = (TextView)findViewById(2131304092);
        mUsedDetailText = (TextView)findViewById(2131304091);

        mTagLayout = findViewById(2131297522);
        mTagContainer = (LinearLayout)findViewById(2131297518);
        mNoticeTextView = (TextView)findViewById(2131303975);
        mNoticeLayout = findViewById(2131297859);
        mNoticeText = (TextView) findViewById(2131303911);
        mDetailButtonLayout = findViewById(2131297858);
        mNoticeButtonText = (TextView) findViewById(2131303913);
    }

    /**
     * Fills the text sections from mCouponInfo. It branches on USED to choose between the
     * used-coupon block and the payment and extra-tag blocks; the condition, limit, guide and
     * inquiry sections are filled for every status.
     */
    private void bindCouponInfo() {
        List<CouponLink> arrLink = mCouponInfo.linkButtons;
        // A null or empty link list hides the whole group; otherwise the group builds its buttons
        // from the list.
        if (arrLink == null || arrLink.isEmpty()) {
            mLinkButtonGroup.setVisibility(View.GONE);
        } else {
            mLinkButtonGroup.setLinkButtons(mCouponInfo.linkButtons);
        }
        String couponTitle = mCouponInfo.couponName; // 쿠폰명
        final String itemName = mCouponInfo.itemName; // 아이템명
        // An empty coupon name leaves whatever text the layout already had.
        if (!TextUtils.isEmpty(couponTitle)) {
            mTitleText.setText(couponTitle);
        }
        // 현재쿠폰 사용완료 상태인 경우
        if (mCouponStatus == COUPON_STATUS.USED) {
            // 결제금액, 쿠폰 연장정보 안보임
            mPaymentInfoLayout.setVisibility(View.GONE);
            // Used coupons hide the payment and extra-info sections and show the used date in
            // mExpireText.
            mExtraInfoLayout.setVisibility(View.GONE);
            // 유효기간
            mExpireText.setText(StringUtils2.formatText(mCouponInfo.usedDate));
            mUsedLayout.setVisibility(View.VISIBLE); // 사용완료 정보 보임

            // 사용한 쿠폰 상세 정보
            if (TextUtils.isEmpty(mCouponInfo.usedMemo)) {
                // With no memo the used-detail block is hidden, even if a detail link exists.
                mUsedDetailLayout.setVisibility(View.GONE);
            } else {
                mUsedMemoText.setText(mCouponInfo.usedMemo);
                // 사유 더보기 버튼
                if (!TextUtils.isEmpty(mCouponInfo.usedDetailLink)) {
                    // The more-detail text only appears when a detail link is present, and its
                    // click is handled by a listener that holds this activity.
                    mUsedDetailText.setVisibility(View.VISIBLE);
                    mUsedDetailText.setOnClickListener(new BarcodeClickListener2(this));
                }
                mUsedDetailLayout.setVisibility(View.VISIBLE);
            }
        } else { // 사용한 쿠폰이 아닌 경우
            mUsedLayout.setVisibility(View.GONE); // 사용완료 정보 안보임
            mUsedDetailLayout.setVisibility(View.GONE); // 사용한 쿠폰 상세 정보 안보임

            // 결제텍스트
            setTextOrHide(this, mCouponInfo.paymentText, mPaymentText,
                    mPaymentInfoLayout, true);

            // 쿠폰 연장정보
            final String extraTag = mCouponInfo.extraInfoTags;
            // The extra tags go into mTagsContainer, which is a separate container from the guide
            // tags' mTagContainer.
            if (!TextUtils.isEmpty(extraTag)) {
                List<String> extraTags = TagSplitter.split(extraTag);
                TagSplitter.addTags(this, mTagsContainer, extraTags);
                mExtraInfoLayout.setVisibility(View.VISIBLE);
            } else {
                mExtraInfoLayout.setVisibility(View.GONE);
            }
        }

        // 쿠폰 상세정보
        setTextOrHide(this, mCouponInfo.conditionText, mConditionText, mConditionLayout, false);

        // 쿠폰 제한 정보
        setTextOrHide(this, mCouponInfo.limitText, mLimitText, mLimitLayout, false);

        // 안내사항
        final String couponTags = mCouponInfo.guideTags;
        // The notice preview is nested under the guide-tag check, so a notice with no guide tags
        // is never shown.
        if (TextUtils.isEmpty(couponTags)) {
            mTagLayout.setVisibility(View.GONE);
        } else {
            List<String> tags = TagSplitter.split(couponTags);
            TagSplitter.addTags(this, mTagContainer, tags);
            mTagLayout.setVisibility(View.VISIBLE);

            final String notice = mCouponInfo.noticeText; // 유의사항 보기
            if (TextUtils.isEmpty(notice)) {
                mNoticeTextView.setVisibility(View.GONE);
            } else {
                // 인코딩된 문자열 복원
                short key = (short) StringDecoder.mask(SeedSource.seed(), -3170);
                // The key and offset both mask the SeedSource seed. Each character becomes key
                // plus index plus code point minus offset.
                short offset = (short) StringDecoder.mask(SeedSource.seed(), -31642);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    chars[n] = codec.toChar(StringDecoder2.add(key, n) + codec.toInt(cp) - offset);
                    n++;
                }
                // The rebuilt prefix is placed in front of the notice text.
                mNoticeTextView.setText(new String(chars, 0, n) + notice);
                mNoticeTextView.setVisibility(View.VISIBLE);
            }
        }

        // 구매문의 안내문구
        if (TextUtils.isEmpty(mCouponInfo.inquiryNotice)) {
            // With no inquiry notice the whole section is hidden, including its button.
            mNoticeLayout.setVisibility(View.GONE);
        } else {
            mNoticeText.setText(mCouponInfo.inquiryNotice);
            // The detail button is only wired when button text exists; without it, the button
            // layout keeps the visibility it had in the layout.
            if (!TextUtils.isEmpty(mCouponInfo.inquiryButtonText)) {
                mNoticeButtonText.setText(mCouponInfo.inquiryButtonText);
                mDetailButtonLayout.setVisibility(View.VISIBLE);
                mDetailButtonLayout.setOnClickListener(new UseButtonListener(this));
                mDetailButtonLayout.setVisibility(View.VISIBLE);
            }
            mNoticeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindData() {
        // The click area's listener holds this activity, so it reads the bound coupon at click
        // time.
        mClickableView.setOnClickListener(new ImageClickListener(this));

        // 쿠폰이미지 바인딩
        String url = mCouponInfo.mainImageUrl; // 메인이미지
        // Image choice: the main URL, then the sub URL, then the placeholder resource. The loader
        // gets the same placeholder.
        if (TextUtils.isEmpty(url)) {
            url = mCouponInfo.subImageUrl; // 서브이미지
        }
        if (TextUtils.isEmpty(url)) {
            mCouponImage.setImageResource(2131231801);
        } else {
            ImageLoader.getInstance().load(this, mCouponImage, url, 2131231801);
        }

        // Empty status text hides the status label; otherwise it is shown with the text.
        String status = mCouponInfo.statusText; // 상태 텍스트
        if (TextUtils.isEmpty(status)) {
            mStatusText.setVisibility(View.GONE);
        } else {
            mStatusText.setVisibility(View.VISIBLE);
            mStatusText.setText(status);
        }

        // The status image starts hidden, and only USED, EXPIRED and DISABLED make it visible with
        // their own drawable.
        mStatusImage.setVisibility(View.GONE);
        // Stays at 0.4 unless the switch reaches the USABLE or DOWNLOADABLE branch. For example,
        // EXPIRED leaves 0.4 and USABLE sets 1.0.
        float imgAlpha = 0.4f;

        switch(mCouponStatus) {
            default:
                // 알 수 없는 상태는 기록 후 사용 가능 상태처럼 표시한다.
                short key = (short) IntMath.mask(SeedProvider2.seed(), 26258);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    chars[n] = codec.toChar(codec.toInt(cp) - (StringDecoder2.add(key, key) + n));
                    n++;
                }
                // The report message is the prefix, then the coupon number, then a suffix decoded
                // with two SeedProvider2-derived keys.
                String message = new String(chars, 0, n) + mCouponInfo.couponNo
                        + IntMath2.decodeWithKeys("", (short) StringDecoder.mask(SeedProvider2.seed(), 19058),
                        (short) StringDecoder.mask(SeedProvider2.seed(), 14559));
                // The report tag is built with a key taken from the SeedProvider2 seed, mixed with
                // itself and with the index.
                short tagKey = (short) (SeedProvider2.seed() ^ 0x3934);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLen = 0;
                while (tagIt.hasNext()) {
                    int cp = tagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    tagChars[tagLen] = codec.toChar(codec.toInt(cp) - IntMath.mix(IntMath.mix(tagKey + tagKey, tagKey), tagLen));
                    tagLen++;
                }
                // After reporting under MY_COUPON there is no break, so an unknown status falls
                // into the USABLE case and gets full alpha.
                Logger2.report(new String(tagChars, 0, tagLen), NeloThrowableEnum.MY_COUPON, message);
            case USABLE:
            case DOWNLOADABLE:
                imgAlpha = 1.0f; // 없으면 이미지 알파 0.4f
                break;
            case USED:
                mStatusImage.setVisibility(View.VISIBLE);
                mStatusImage.setImageResource(2131232651);
                break;
            case EXPIRED:
                mStatusImage.setVisibility(View.VISIBLE);
                mStatusImage.setImageResource(2131232649);
                break;
            case DISABLED:
                mStatusImage.setVisibility(View.VISIBLE);
                mStatusImage.setImageResource(2131232648);
                break;
        }

        // 할인액, 진행기간
        String discountText = StringUtils2.formatLabel(mCouponInfo.discountText);
        // The discount and period texts both pass through the same label formatter before display.
        mAmountText.setText(discountText);
        String dateText = StringUtils2.formatLabel(mCouponInfo.periodText);
        mDateText.setText(dateText);

        // 태그
        String tag = "";
        // Only the first entry of the tags list is used. A null or empty list counts as no tag and
        // hides the tag image.
        if (mCouponInfo.tags != null && mCouponInfo.tags.size() > 0) {
            tag = mCouponInfo.tags.get(0);
        }
        if (TextUtils.isEmpty(tag)) {
            mTagImage.setVisibility(View.GONE);
        } else {
            // NONE sets no drawable, so mTagImage keeps its current image and visibility.
            CouponEnums.CouponTagType couponTagType = CouponEnums.CouponTagType.fromString(tag);
            switch (couponTagType) {
                case NONE:
                    break;
                default:
                    int resId = couponTagType.getTagImgResId();
                    mTagImage.setImageResource(resId);
                    break;
            }
        }

        // 쿠폰 정보 alpha값 적용
        mCouponImage.setAlpha(imgAlpha);
        // The same alpha goes to the image, amount, date, tag image and status text, so they all
        // dim together.
        mAmountText.setAlpha(imgAlpha);
        mDateText.setAlpha(imgAlpha);
        mTagImage.setAlpha(imgAlpha);
        mStatusText.setAlpha(imgAlpha);
    }

    /**
     * Static and takes the activity explicitly. A null button info or an action type that maps to
     * NONE hides the button.
     */
    public static void setActionButton(MembershipCouponDetailActivity activity, final CouponButtonInfo btnInfo) {
        if (btnInfo != null && BtnActionType.getActionTypeFromStr(btnInfo.actionType) != BtnActionType.NONE) {
            BtnActionType btnType = BtnActionType.getActionTypeFromStr(btnInfo.actionType);
            activity.mActionButton.setVisibility(View.VISIBLE);
            activity.mActionButton.setText(btnInfo.buttonText);
            // The listener receives the parsed type and the whole info object, so the click acts
            // on the values bound here.
            activity.mActionButton.setOnClickListener(new ActionClickListener2(activity, btnType, btnInfo));
        }else {
            activity.mActionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The broadcast is sent before the receiver is removed and before super.onDestroy runs.
        if (mCheckStatusSuccess) {
            // 인코딩된 문자열 복원
            short key = (short) IntMath2.mask(SeedProvider2.seed(), 8967);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharCodec codec = CharCodec.of(cp);
                chars[n] = codec.toChar(codec.toInt(cp)
                        - StringDecoder2.add(StringDecoderD.add(StringDecoder2.add(key, key), key), n));
                n = StringDecoder2.add(n, 1);
            }
            BroadcastHelper.sendAction(this, new String(chars, 0, n));
        }

        // 상태 변경에 대한 Receive 해제
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshReceiver);

        // The base teardown runs last, after this activity's own cleanup.
        super.onDestroy();
    }

    // 코드 값에 따라 이 화면의 동작을 호출한다.
    @Override
    public Object dispatch(int code, Object... args) {
        // The incoming code is reduced modulo a seed-derived divisor, and the remainder selects
        // the action.
        int action = code % (0xa00ffc5f ^ SeedRoot.seed());
        switch (action) {
            case 10:
                bindViews();
                break;
            case 11:
                bindCouponInfo();
                break;
            case 12:
                bindData();
                break;
            case 14:
                showSerialDialog();
                break;
            case 15:
                useCoupon();
                break;
            case 17:
                // Case 17 expects args[0] to be a Bundle or null; any other type throws
                // ClassCastException.
                onCreate((Bundle) args[0]);
                break;
            case 18:
                onDestroy();
                break;
            default:
                // The base class gets the reduced value, not the original code.
                return super.dispatch(action, args);
        }
        // Every handled case returns null.
        return null;
    }

    /**
     * 쿠폰 상세 조회.
     */
    public static void requestCouponDetail(MembershipCouponDetailActivity activity) {
        // Static so callers can pass the activity. The loading dialog opens before the request and
        // is expected to be closed by the callback.
        ProgressDialogs.showLoading(activity, false);

        RequestParams3 loader = new RequestParams3();
        String couponId = activity.mCouponId;
        String couponKey = activity.mCouponKey;
        DetailRequestCallback callback = new DetailRequestCallback(activity);
        // A third parameter value is decoded here and only added to the request when it is not
        // empty.
        String downExchgNo = StringDecoderD.decode("", (short) StringDecoder.mask(SeedStore.seed(), 30578));
        Map<String, String> params = new HashMap<String, String>();
        // The id is sent under a name decoded with a KeyProvider-derived key.
        params.put(IntMath.decode("", (short) (KeyProvider.seed() ^ 0x628a)), couponId);

        // 인코딩된 문자열 복원
        short key = (short) (SeedProvider.seed() ^ 0x595f);
        // The key parameter name is built from two SeedProvider-derived shorts: the code point
        // minus (key plus index), then minus offset.
        short offset = (short) StringDecoder.mask(SeedProvider.seed(), 8081);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.of(cp);
            chars[n] = codec.toChar(codec.toInt(cp) - (key + n) - offset);
            n++;
        }
        params.put(new String(chars, 0, n), couponKey);
        if (!TextUtils.isEmpty(downExchgNo)) {
            params.put(StringDecoder2.unscramble("", (short) ~(SecretKeys.seed() ^ 0xcb5)), downExchgNo);
        }

        // POST to the detail URL with an empty fourth argument; the result goes to the
        // DetailRequestCallback built above.
        loader.sendRequest(activity,
                RequestMethod.POST,
                ApiEndpoint.PAYCO_COUPON_URL.MEMBERSHIP_COUPON_DETAIL.getURL(),
                params,
                "",
                callback);
    }

    /**
     * 쿠폰 사용.
     */
    private void useCoupon() {
        // Sends mCouponInfo's id and key, which come from the detail response, not the intent's
        // mCouponId and mCouponKey.
        ProgressDialogs.showLoading(this, false);

        RequestParams3 loader = new RequestParams3();
        String couponId = mCouponInfo.couponId;
        String couponKey = mCouponInfo.couponKey;

        // The callback holds this activity, so it can update the screen when the use request
        // finishes.
        UseCouponCallback callback = new UseCouponCallback(this);

        Map<String, String> params = new HashMap<String, String>();
        // Both parameter names are decoded with KeyProvider-derived and KeyProvider2-derived
        // shorts.
        params.put(StringDecoder.unscramble("", (short) IntMath2.mask(KeyProvider.seed(), 11043),
                (short) StringDecoder.mask(KeyProvider.seed(), 27281)), couponId);
        params.put(IntMath2.decode("", (short) (KeyProvider2.seed() ^ 0xfffff0db)), couponKey);

        loader.sendRequest(this,
                RequestMethod.POST,
                ApiEndpoint.PAYCO_COUPON_URL.USE_COUPON.getURL(),
                params,
                "",
                callback);
    }

    /**
     * 쿠폰 시리얼번호 다이얼로그 출력.
     */
    private void showSerialDialog() {
        // Both listeners hold this activity, so button presses act on this screen.
        DialogPositiveListener2 pListener = new DialogPositiveListener2(this);

        DialogNegativeListener nListener = new DialogNegativeListener(this);

        // The title and message are decoded from SeedStore-derived and SeedSource-derived keys.
        String title = StringDecoder.decode("", (short) (SeedStore.seed() ^ 0x2917),
                (short) IntMath2.mask(SeedStore.seed(), 22866));
        String message = StringDecoder2.unscramble("", (short) ~(SeedSource.seed() ^ 0x6912));

        // The dialog also gets string resource ids for its buttons and drawable ids, along with
        // the two listeners.
        PaycoAlertDialog.show(this,
                title,
                message, true, 2131821265,
                2131823093,
                2131231174, 2131233797,
                pListener, nListener);
    }

    public static void finishWithAnimation(MembershipCouponDetailActivity activity, boolean checkStatusSuccess) {
        // finish() runs first, then the transition is chosen: the changed transition when the
        // status check succeeded, the plain one otherwise.
        activity.finish();
        if (checkStatusSuccess) {
            ActivityNavigator.applyChangedTransition(activity);
        } else {
            ActivityNavigator.applyTransition(activity);
        }
    }

    public static void updateSerialView(MembershipCouponDetailActivity activity, CouponEnums.SerialType serialType){
        // A null serial type returns before anything is touched, so the serial block keeps its
        // earlier state.
        if(serialType == null) return;

        // The serial block is hidden first, so any status other than USABLE leaves it hidden.
        activity.mSerialLayout.setVisibility(View.GONE);
        if (activity.mCouponStatus != COUPON_STATUS.USABLE)
            return;

        String couponSerial = activity.mCouponInfo.serialNumber; // 쿠폰 시리얼번호
        // With no serial number the block stays hidden, but the button check below still runs.
        if (!TextUtils.isEmpty(activity.mCouponInfo.serialNumber)) { // 시리얼번호가 있을 경우에만 시리얼번호 영역 셋팅한다.
            activity.mSerialLayout.setVisibility(View.VISIBLE);
            // The text and barcode views are both hidden here, and each case reveals only the ones
            // it uses.
            activity.mSerialNumberText.setVisibility(View.GONE);
            activity.mBarcodeImage.setVisibility(View.GONE);

            SpannableStringBuilder serialSpan;
            switch (serialType){
                case SERIAL:
                    // 10자리를 넘는 시리얼번호는 포맷을 적용한다.
                    if(couponSerial.length() >10) {
                        // Serials longer than ten characters get the span formatter. For example,
                        // a 12-character serial is formatted, while an 8-character one is shown as
                        // it is.
                        serialSpan = TagSplitter.formatSerial(couponSerial);
                        activity.mSerialNumberText.setText(serialSpan);
                    } else {
                        activity.mSerialNumberText.setText(couponSerial);
                    }
                    activity.mSerialNumberText.setVisibility(View.VISIBLE);
                    break;
                case SRCISSUENO:
                    // 대상+발행번호
                    activity.mSerialNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.5f);
                    // Issue numbers use a fixed 22.5dp text size.
                    activity.mSerialNumberText.setText(couponSerial);
                    activity.mSerialNumberText.setVisibility(View.VISIBLE);
                    break;
                case BARCODE:
                    activity.mSerialNumberText.setText(CardNumberFormatter.format(couponSerial, 4));
                    // There is no break, so BARCODE also runs the BARONLY code and shows both the
                    // formatted text and the barcode image.
                    activity.mSerialNumberText.setVisibility(View.VISIBLE);

                case BARONLY:
                    // 바코드 이미지 생성
                    String barcodeNum = activity.mCouponInfo.serialNumber;
                    // Re-reads the serial from mCouponInfo and skips drawing when it is null or
                    // empty.
                    if (barcodeNum != null && !barcodeNum.isEmpty()) {
                        // The Code 128 bitmap size comes from two dimension resources.
                        int width = activity.getResources().getDimensionPixelOffset(2131165840);
                        int height = activity.getResources().getDimensionPixelOffset(2131165838);
                        Bitmap fontBitmap = BarcodeBitmaps.createCode128Bitmap(barcodeNum, width, height);
                        if (fontBitmap != null) {
                            // The old bitmap in the image view is recycled before the new one is
                            // set.
                            BarcodeZoomInActivity.recycleImage(activity.mBarcodeImage);
                            activity.mBarcodeImage.setImageBitmap(fontBitmap);
                        } else {
                            // 인코딩된 문자열 복원
                            short tagKey = (short) (SeedRoot.seed() ^ 0xffff89ac);
                            // The log tag lowers each code point by the key plus its index; the
                            // message below adds three times its key plus the index.
                            int[] tagChars = new int["".length()];
                            CodePointIterator tagIt = new CodePointIterator("");
                            int tagLen = 0;
                            while (tagIt.hasNext()) {
                                int cp = tagIt.next();
                                CharCodec codec = CharCodec.of(cp);
                                tagChars[tagLen] = codec.toChar(codec.toInt(cp) - (tagKey + tagLen));
                                tagLen++;
                            }
                            short msgKey = (short) IntMath.mask(SeedSource.seed(), -6819);
                            int[] msgChars = new int["".length()];
                            CodePointIterator msgIt = new CodePointIterator("");
                            int msgLen = 0;
                            while (msgIt.hasNext()) {
                                int cp = msgIt.next();
                                CharCodec codec = CharCodec.of(cp);
                                int value = msgKey + msgKey + msgKey + msgLen;
                                msgChars[msgLen] = codec.toChar(value + codec.toInt(cp));
                                msgLen++;
                            }
                            Logger2.log(new String(tagChars, 0, tagLen), new String(msgChars, 0, msgLen));
                        }
                    }
                    activity.mBarcodeImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        // The barcode button appears whenever the serial text view holds text, whichever case set
        // that text.
        if (!TextUtils.isEmpty(activity.mSerialNumberText.getText())) {
            // 바코드 버튼 show
            activity.mBarcodeButton.setVisibility(View.VISIBLE);
            // The button's click listener holds the activity.
            activity.mBarcodeButton.setOnClickListener(new ConfirmClickListener7(activity));
        }
    }

    /**
     * Static helper: blank data hides the whole container layout, otherwise the text is set and
     * the layout shown. removeNewLine is true only for the payment text.
     */
    public static void setTextOrHide(MembershipCouponDetailActivity activity, String data, TextView textView, View layout, boolean removeNewLine) {
        // 데이터 가 없을경우 안보임
        if (StringUtils2.isBlank(data)) {
            layout.setVisibility(View.GONE);
        } else {
            textView.setText((removeNewLine) ? StringUtils2.removeNewLines(data) : data);
            layout.setVisibility(View.VISIBLE);
        }
    }
}
