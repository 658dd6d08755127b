/*
 * Builds and fills the detail card for an OCB membership. newInstance stores the target and the
 * detail in the fragment arguments under keys that are built character by character at runtime.
 * onCreateView inflates the card layout, keeps it in the inherited cardView field and passes it to
 * setCardView. bindViews then reads the inherited detail and card fields to set the point text,
 * show or hide the tabs and the host activity's banner, and attach click listeners.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.detail.ocb.MembershipOcbDetailActivity;

public class MembershipOcbCardFragment extends MembershipDetailFragment {
    /**
     * ocb 카드
     * @param membershipCard4   멤버십카드 정보
     * @param membershipCard    상세조회 정보
     */
    public static MembershipOcbCardFragment newInstance(MembershipTarget membershipCard4, MembershipCard membershipCard) {
        // The static factory is used instead of constructor arguments so that both objects travel
        // in the arguments bundle.
        MembershipOcbCardFragment fragment = new MembershipOcbCardFragment();

        Bundle bundle = new Bundle();

        // 번들 키 복호화.
        short cardKeyOffset = (short) (SeedProvider2.computeIntHash() ^ 0x2cf8);
        short cardKeyShift = (short) (SeedProvider2.computeIntHash() ^ 0x2e57);
        // Each source character is mapped to its CharCodec index and moved back by cardKeyOffset
        // plus its position and by cardKeyShift. The result goes into a buffer the length of the
        // source string, and only the first cardKeyLength entries become the key.
        int[] cardKeyChars = new int["".length()];
        CharCursor cardKeyCursor = new CharCursor("");
        int cardKeyLength = 0;
        while (cardKeyCursor.hasNext()) {
            int code = cardKeyCursor.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.indexOf(code);
            int offset = cardKeyOffset + cardKeyLength;
            cardKeyChars[cardKeyLength] = codec.charAt(value - offset - cardKeyShift);
            cardKeyLength++;
        }
        // membershipCard4 is stored under this key, so a reader must build the identical string to
        // get the object back.
        bundle.putSerializable(new String(cardKeyChars, 0, cardKeyLength), membershipCard4);

        short detailKeyMask = (short) (ArgumentSeed.value() ^ 0x1d02);
        // This key is built like the first one, but each index is moved forward by its position
        // XOR detailKeyMask.
        int[] detailKeyChars = new int["".length()];
        CharCursor detailKeyCursor = new CharCursor("");
        int detailKeyLength = 0;
        while (detailKeyCursor.hasNext()) {
            int code = detailKeyCursor.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.indexOf(code);
            int mask = detailKeyLength ^ detailKeyMask;
            detailKeyChars[detailKeyLength] = codec.charAt(mask + value);
            detailKeyLength++;
        }
        bundle.putSerializable(new String(detailKeyChars, 0, detailKeyLength), membershipCard);

        // Setting arguments rather than fields lets Android restore both objects when it recreates
        // the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        cardView = inflater.inflate(R.layout.membership_ocb_detail_card, container, false);
        setCardView(cardView);

        return cardView;
    }

    @Override
    public void bindViews(View cardView) {
        // 상세정보가 없으면 로딩 상태로 표시.
        if (detail == null) {
            // The early return also skips every listener below, so the tabs and buttons stay
            // inactive until bindViews runs again with a detail.
            setLoadingState(cardView, true, true, null, null);
            return;
        }

        // Ocb 포인트.
        TextView txtPoint = (TextView) cardView.findViewById(R.id.txt_point);
        txtPoint.setText(detail.point);

        // ocb 포인트 기준일.
        setPoints(detail != null ? StringUtils2.defaultString(detail.getCardStartDate(), "") : "");

        // 산학일경우.
        boolean isSchool;
        if (detail != null) {
            // A card counts as the school type when the detail carries withdrawal account info.
            isSchool = detail.payMembershipInfo != null;
        } else {
            String cardGradeName = card.cardGradeName;
            short gradeMask = (short) ~(PcgRandom.seedInt() ^ 0x68a9);
            int[] gradeChars = new int["".length()];
            CharCursor gradeCursor = new CharCursor("");
            int gradeLength = 0;
            while (gradeCursor.hasNext()) {
                int code = gradeCursor.next();
                CharCodec codec = CharCodec.forChar(code);
                int value = codec.indexOf(code);
                short keyPart = ShortKeys.table[gradeLength % ShortKeys.table.length];
                int mask = keyPart ^ (gradeMask + gradeMask + gradeLength);
                gradeChars[gradeLength] = codec.charAt(mask + value);
                gradeLength++;
            }
            isSchool = new String(gradeChars, 0, gradeLength).equals(cardGradeName);
        }

        // TAB영역.
        View chargeView = cardView.findViewById(R.id.frame_charge);
        View passwordView = cardView.findViewById(R.id.frame_password);
        View payInfoView = cardView.findViewById(R.id.frame_pay_info);

        ImageView payInfoOnOff = (ImageView) payInfoView.findViewById(R.id.img_realtime_charge_on_off);
        TextView  payInfoOnOffTxt = (TextView) payInfoView.findViewById(R.id.txt_realtime_charge_on_off);

        // The real-time charge indicator starts disabled at 0.6 alpha. Only the pay-info branch
        // below can switch it on, so every other card keeps it off.
        payInfoOnOff.setEnabled(false);
        payInfoOnOffTxt.setAlpha(0.6f);

        // 비밀번호 관리는 산학구분 없음.
        passwordView.setVisibility(View.VISIBLE);

        if (isSchool) {
            // 산학일경우 탭 모두 표시.
            chargeView.setVisibility(View.VISIBLE);
            payInfoView.setVisibility(View.VISIBLE);

            if (detail != null) {
                // 결제정보 탭 정보 설정.
                WithdrawalAccountInfo withdrawalAccountInfo = detail.payMembershipInfo;
                if (withdrawalAccountInfo != null) {
                    TextView bankInfo = (TextView) payInfoView.findViewById(R.id.txt_bank_info);
                    bankInfo.setText(withdrawalAccountInfo.withdrawalAccountName);

                    // The switch is on only when realTimeChargingOnYn equals the string
                    // StringDecoder.decode returns; any other value, including null, leaves the
                    // indicator disabled and dimmed.
                    boolean onOff = StringDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x2204)).equals(withdrawalAccountInfo.realTimeChargingOnYn);
                    payInfoOnOff.setEnabled(onOff);
                    payInfoOnOffTxt.setAlpha(onOff ? 1.0f : 0.6f);
                }

            } else {
                // 상세정보가 없으면 '충전'/'결제정보' 탭 비활성 상태.
                chargeView.setVisibility(View.GONE);
                payInfoView.setVisibility(View.INVISIBLE);
            }

        } else {    // 산학아닌경우 '충전'/'결제정보' 탭 비활성상태.
            // GONE takes the charge tab out of the layout, while INVISIBLE hides the pay-info tab
            // but keeps its space, so the remaining tabs stay in place.
            chargeView.setVisibility(View.GONE);
            payInfoView.setVisibility(View.INVISIBLE);

        }

        // 배너.
        Activity activity = getActivity();
        // The banner view belongs to the host activity's layout, so it is handled only when this
        // fragment sits in MembershipOcbDetailActivity.
        if(activity != null && activity instanceof MembershipOcbDetailActivity) {
            MembershipOcbDetailActivity detailActivity = (MembershipOcbDetailActivity) activity;
            MembershipCard bannerDetail = detail;
            ImageView bannerView = (ImageView) detailActivity.findViewById(R.id.img_banner);
            // The banner is hidden first. It only shows again when three things hold: the grade
            // differs from the decoded label, a detail exists, and that detail has a non-empty
            // banner image URL.
            bannerView.setVisibility(View.GONE);
            String gradeName = detailActivity.card.cardGradeName;
            if (!LabelDecoder.decode("", (short) (BannerSeed.value() ^ 0xffffd243)).equals(gradeName) && bannerDetail != null) {
                BannerInfo bannerInfo = bannerDetail.bannerInfo;
                if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.imageUrl)) {
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.setOnClickListener(new BannerClickListener(detailActivity, bannerInfo));
                }
            }
        }

        // 갱신.
        cardView.findViewById(R.id.frame_refresh).setOnClickListener(new RefreshClickListener(this, cardView));

        // 바코드.
        cardView.findViewById(R.id.frame_barcode_wrap).setOnClickListener(new BarcodeClickListener(this));

        // 카드사 더보기.
        cardView.findViewById(R.id.frame_company_biz_more).setOnClickListener(new CompanyBizMoreClickListener(this));

        // 원클릭 충전.
        cardView.findViewById(R.id.frame_oneclick_charge).setOnClickListener(new OneClickChargeClickListener(this));

        // 충전 설정.
        cardView.findViewById(R.id.frame_charge_setting).setOnClickListener(new ChargeSettingClickListener(this));

        // 온라인용 비밀번호.
        cardView.findViewById(R.id.frame_online_password).setOnClickListener(new OnlinePasswordClickListener(this));

        // 오프라인용 비밀번호.
        cardView.findViewById(R.id.frame_offline_password).setOnClickListener(new OfflinePasswordClickListener(this, cardView));
    }

}
