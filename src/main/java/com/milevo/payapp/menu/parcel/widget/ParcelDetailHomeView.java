/*
 * Renders one parcel's detail screen inside a FrameLayout. The constructor inflates a fixed layout
 * and caches each child view in a public field, and setDetailData then fills those views from a
 * ParcelDetail. The parcel status is mapped once to a ParcelType, and that type decides which of
 * the reserve, pick, delivery and cancel blocks are visible, and which notice, extra-info, HTML
 * and cancel-notice blocks are visible. Click handling is wired by building listener objects that
 * are handed this view. The detailData field is shared state that updateNoticeVisibility reads, so
 * it must be assigned before that method runs. Banner click and banner image are wired separately
 * through setBannerLink and setBannerImage, independent of the detail data.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.R;
import com.milevo.payapp.widget.DotTextListView;

import java.util.List;

import app.ui.ActionClickListener;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.DecoderSeed;
import app.ui.DeliveryInfoClickListener;
import app.ui.FirstItemClickListener;
import app.ui.HtmlLinkClickListener;
import app.ui.ImageLoader;
import app.ui.InfoClickListener;
import app.ui.LinkTextClickListener;
import app.ui.NoticeClickListener;
import app.ui.ParcelDetail;
import app.ui.ParcelDetailItem;
import app.ui.ParcelType;
import app.ui.PrimaryActionClickListener;
import app.ui.SecondItemClickListener;
import app.ui.SecondaryActionClickListener;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.ThumbnailClickListener;
import app.ui.ThumbnailLoadListener;
import app.ui.ViewActionListener;

/**
 * All view fields are public and are assigned once, in the three-argument constructor, so any
 * holder of this view can read or change them directly.
 */
public class ParcelDetailHomeView extends FrameLayout {
    /**
     *
     * 비지니스 데이터
     *
     */
    public ParcelDetail detailData;

    /**
     *
     * View Actions
     *
     */
    public ViewActionListener viewActionListener;

    /**
     *
     * View Components
     *
     */

    // 배송 정보
    public TextView titleText;
    /**
     * setDetailData sets their visibility per ParcelType: primary is shown for PICK_WAITING and
     * RESERVE_WAITING, secondary for DELIVERY and COMPLETE, and both are hidden for the remaining
     * types.
     */
    public FrameLayout primaryActionLayout;
    public FrameLayout secondaryActionLayout;

    /**
     * Notice block holding text, an optional button and a divider; updateNoticeVisibility alone
     * decides when it is shown, and the button is also hidden again by setDetailData for cancel
     * types.
     */
    public ConstraintLayout noticeLayout;
    public TextView noticeText;
    public TextView noticeButton;
    public View noticeDivider;

    /**
     * Shown only for DELIVERY and COMPLETE, and only when deliveryInfo is not blank.
     */
    public ConstraintLayout deliveryInfoLayout;
    public TextView deliveryInfoText;
    public TextView deliveryInfoButton;

    /**
     * Three lines filled from firstLine, secondLine and thirdLine, visible only for
     * RESERVE_WAITING.
     */
    public ConstraintLayout reserveInfoLayout;
    public TextView reserveFirstText;
    public TextView reserveSecondText;
    public TextView reserveThirdText;

    /**
     * Label/value pair shared by DELIVERY and COMPLETE; each type computes its own label and reads
     * a different data field for the value.
     */
    public ConstraintLayout deliveryLayout;
    public TextView deliveryLabelText;
    public TextView deliveryValueText;

    /**
     * Same three-line layout as the reserve block, used only for PICK_WAITING.
     */
    public ConstraintLayout pickInfoLayout;
    public TextView pickFirstText;
    public TextView pickSecondText;
    public TextView pickThirdText;

    /**
     * Used by CANCELED, DELIVERY_CANCELED and CANCELED_WAITING; the detail line is hidden for
     * CANCELED_WAITING.
     */
    public ConstraintLayout cancelInfoLayout;
    public TextView cancelTitleText;
    public TextView cancelStatusText;
    public TextView cancelDetailText;
    public TextView cancelReasonText;

    /**
     * Visible for every type that is not a cancel type, whether or not its three values are blank.
     */
    public ConstraintLayout extraInfoLayout;
    public TextView extraFirstText;
    public TextView extraSecondText;
    public TextView extraThirdText;

    /**
     * Rendered from HTML markup and shown only for non-cancel types with non-blank htmlInfo; it
     * can also take the link click when linkText is blank.
     */
    public ConstraintLayout htmlInfoLayout;
    public TextView htmlInfoText;

    /**
     * Visible exactly when the extra-info block is hidden, that is, for the three cancel types.
     */
    public ConstraintLayout cancelNoticeLayout;
    public TextView cancelNoticeText;

    /**
     * Shows detailData.linkText as HTML when it is not blank; it is clickable only when linkUrl is
     * also not blank.
     */
    public TextView linkText;
    public ImageView statusImage;

    // 아이템 정보
    public ConstraintLayout itemListLayout;
    /**
     * Only two slots exist, so only the first two entries of detailData.items can ever appear.
     */
    public RelativeLayout firstItemLayout;
    public TextView firstItemText;
    public RelativeLayout secondItemLayout;
    public TextView secondItemText;

    // 주문 정보
    public RelativeLayout infoLayout;
    /**
     * Order fields are copied straight from detailData with no formatting or blank handling.
     */
    public TextView orderNameText;
    public TextView orderNumberText;
    public TextView orderDateText;
    public TextView deliveryAddressText;
    public TextView memoText;
    public TextView paymentText;
    public TextView priceText;
    public TextView feeText;
    public TextView shippingText;
    public TextView sellerText;
    public TextView orderIdText;

    // 액션 패널
    public FrameLayout actionButton;

    // 배너 정보
    public RoundedImageView thumbnailImage;

    // 안내 문구
    public TextView descriptionText;
    /**
     * Holds every description after the first; the first goes to descriptionText.
     */
    public DotTextListView dotTextList;

    /**
     * Delegates with no attributes, so only the layout's own defaults apply.
     */
    public ParcelDetailHomeView(Context context) {
        this(context, null);
    }

    /**
     * Delegates with a default style attribute of 0.
     */
    public ParcelDetailHomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelDetailHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to this FrameLayout, so the
        // lookups below search that layout; each cast must match the view type declared there, or
        // a ClassCastException is thrown here.
        View view = inflate(getContext(), 2131494680, this);

        // 배송 정보
        titleText = (TextView) view.findViewById(R.id.parcelDetailTitleText);
        primaryActionLayout = (FrameLayout) view.findViewById(R.id.parcelPrimaryButtonLayout);
        secondaryActionLayout = (FrameLayout) view.findViewById(R.id.parcelSecondaryButtonLayout);
        noticeLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailWiatingLayout);
        noticeText = (TextView) view.findViewById(R.id.waitingText);
        noticeButton = (TextView) view.findViewById(R.id.waitingButton);
        noticeDivider = view.findViewById(R.id.waitingDivider);

        deliveryInfoLayout = (ConstraintLayout) view.findViewById(R.id.shippingLayout);
        deliveryInfoText = (TextView) view.findViewById(R.id.shippingText);
        deliveryInfoButton = (TextView) view.findViewById(R.id.shippingButton);

        reserveInfoLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailReservedLayout);
        reserveFirstText = (TextView) view.findViewById(R.id.reservedText1);
        reserveSecondText = (TextView) view.findViewById(R.id.reservedText2);
        reserveThirdText = (TextView) view.findViewById(R.id.reservedText3);

        deliveryLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailShippingLayout);
        deliveryLabelText = (TextView) view.findViewById(R.id.shipText);
        deliveryValueText = (TextView) view.findViewById(R.id.deliveryText);

        pickInfoLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailPickLayout);
        pickFirstText = (TextView) view.findViewById(R.id.pickText1);
        pickSecondText = (TextView) view.findViewById(R.id.pickText2);
        pickThirdText = (TextView) view.findViewById(R.id.pickText3);

        cancelInfoLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailCanceledLayout);
        cancelTitleText = (TextView) view.findViewById(R.id.canceledText);
        cancelStatusText = (TextView) view.findViewById(R.id.canceledStatusText);
        cancelDetailText = (TextView) view.findViewById(R.id.canceledInfoText);
        cancelReasonText = (TextView) view.findViewById(R.id.returnText);

        extraInfoLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailShippingInfoLayout);
        extraFirstText = (TextView) view.findViewById(R.id.shippingInfoText1);
        extraSecondText = (TextView) view.findViewById(R.id.shippingInfoText2);
        extraThirdText = (TextView) view.findViewById(R.id.shippingInfoText3);

        htmlInfoLayout = (ConstraintLayout) view.findViewById(R.id.parcelHtmlInfoLayout);
        htmlInfoText = (TextView) view.findViewById(R.id.parcelHtmlInfoText);

        cancelNoticeLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailWaitingNoticeLayout);
        cancelNoticeText = (TextView) view.findViewById(R.id.waitingNoticeText);

        linkText = (TextView) view.findViewById(R.id.deliveryLinkText);
        statusImage = (ImageView) view.findViewById(R.id.deliveryStatusImage);

        // 사용 아이템 정보
        itemListLayout = (ConstraintLayout) view.findViewById(R.id.parcelDetailItemListLayout);
        firstItemLayout = (RelativeLayout) view.findViewById(R.id.firstItemLayout);
        firstItemText = (TextView) view.findViewById(R.id.firstItemText);
        secondItemLayout = (RelativeLayout) view.findViewById(R.id.secondItemLayout);
        secondItemText = (TextView) view.findViewById(R.id.secondItemText);

        // 주문 정보
        infoLayout = (RelativeLayout) view.findViewById(R.id.parcelDetailInfoLayout);
        orderNameText = (TextView) view.findViewById(R.id.orderNameText);
        orderNumberText = (TextView) view.findViewById(R.id.orderNumberText);
        orderDateText = (TextView) view.findViewById(R.id.orderDateText);
        deliveryAddressText = (TextView) view.findViewById(R.id.deliveryAddressText);
        memoText = (TextView) view.findViewById(R.id.memoText);
        paymentText = (TextView) view.findViewById(R.id.paymentText);
        priceText = (TextView) view.findViewById(R.id.priceText);
        feeText = (TextView) view.findViewById(R.id.feeText);
        shippingText = (TextView) view.findViewById(R.id.shippingFeeText);
        sellerText = (TextView) view.findViewById(R.id.sellerText);
        orderIdText = (TextView) view.findViewById(R.id.orderIdText);

        // 액션 버튼
        actionButton = (FrameLayout) view.findViewById(R.id.button);

        // 배너 및 안내 문구 영역
        thumbnailImage = (RoundedImageView) view.findViewById(R.id.thumbnail);
        descriptionText = (TextView) view.findViewById(R.id.descriptionString);
        dotTextList = (DotTextListView) view.findViewById(R.id.dotTextList);
    }

    /**
     * Replaces any earlier listener; the value is stored as given, including null.
     */
    public void setOnViewActionListener(ViewActionListener listener) {
        this.viewActionListener = listener;
    }

    /**
     * First hides the notice block, divider and delivery-info block so that only the branch for
     * the current type turns anything back on; without this, blocks from a previous setDetailData
     * call would stay visible. It reads detailData, so it must run after that field is assigned.
     */
    private void updateNoticeVisibility(ParcelType type) {

        noticeLayout.setVisibility(GONE);
        noticeDivider.setVisibility(GONE);
        deliveryInfoLayout.setVisibility(GONE);

        switch (type) {
            case PICK_WAITING:
                // A blank notice leaves the block hidden; only a non-blank notice fills and shows
                // it.
                if (StringUtils2.isBlank(detailData.notice)) {
                    noticeLayout.setVisibility(GONE);
                } else {
                    noticeText.setText(detailData.notice);

                    // PICK_WAITING is the only type that shows the notice button and attaches its
                    // click handler.
                    noticeButton.setVisibility(VISIBLE);
                    noticeButton.setOnClickListener(new NoticeClickListener(this));

                    noticeDivider.setVisibility(GONE);
                    noticeLayout.setVisibility(VISIBLE);
                }
                break;

            case RESERVE_WAITING:
            case CANCELED_WAITING:
                if (StringUtils2.isBlank(detailData.notice)) {
                    noticeLayout.setVisibility(GONE);
                } else {
                    noticeText.setText(detailData.notice);

                    // Hidden explicitly because the same view may still show the button from an
                    // earlier PICK_WAITING state.
                    noticeButton.setVisibility(GONE);

                    noticeDivider.setVisibility(GONE);
                    noticeLayout.setVisibility(VISIBLE);
                }
                break;

            case DELIVERY:
            case COMPLETE:
                // DELIVERY and COMPLETE use deliveryInfo instead of notice, and show the
                // delivery-info block rather than the notice block.
                if (StringUtils2.isBlank(detailData.deliveryInfo)) {
                    deliveryInfoLayout.setVisibility(GONE);
                } else {
                    deliveryInfoText.setText(detailData.deliveryInfo);
                    deliveryInfoLayout.setVisibility(VISIBLE);

                    deliveryInfoButton.setOnClickListener(new DeliveryInfoClickListener(this));
                }

                break;

            case DELIVERY_CANCELED:
            case CANCELED:
                // Cancel types show the divider with the notice; the button is not touched here
                // and is hidden later by setDetailData's second switch.
                if (StringUtils2.isBlank(detailData.notice)) {
                    noticeLayout.setVisibility(GONE);
                } else {
                    noticeText.setText(detailData.notice);
                    noticeLayout.setVisibility(VISIBLE);

                    noticeDivider.setVisibility(VISIBLE);
                }
                break;

            // Other types leave all three blocks hidden by the resets above.
            default:
                break;
        }
    }

    /**
     *
     * 데이터 세팅
     *
     */
    public void setDetailData(ParcelDetail data) {
        // Stored first because updateNoticeVisibility reads detailData rather than taking it as a
        // parameter.
        this.detailData = data;

        // Every later branch keys on this one type; for example, a status mapping to COMPLETE
        // shows the secondary button, the action button, the delivery block and the extra block.
        ParcelType type = ParcelType.getParcelType(data.status);

        // 타이틀 & 버튼
        titleText.setText(type.title());

        // Button visibility follows the type: waiting types get the primary button, delivery types
        // get the secondary button, and all others hide both.
        switch (type) {
            case PICK_WAITING:
            case RESERVE_WAITING:
                primaryActionLayout.setVisibility(VISIBLE);
                primaryActionLayout.setOnClickListener(new PrimaryActionClickListener(this));
                break;

            case DELIVERY:
            case COMPLETE:
                primaryActionLayout.setVisibility(GONE);

                secondaryActionLayout.setVisibility(VISIBLE);
                secondaryActionLayout.setOnClickListener(new SecondaryActionClickListener(this));
                break;

            default:
                secondaryActionLayout.setVisibility(GONE);
                primaryActionLayout.setVisibility(GONE);
                break;
        }

        // Only CANCELED hides the action button; DELIVERY_CANCELED and CANCELED_WAITING keep it
        // visible.
        if (ParcelType.CANCELED == type) {
            actionButton.setVisibility(GONE);
        } else {
            actionButton.setVisibility(VISIBLE);
        }

        // 배송 정보 & 공지사항
        updateNoticeVisibility(type);

        // All four status blocks are hidden before the switch, so at most one of them ends up
        // visible.
        reserveInfoLayout.setVisibility(GONE);
        deliveryLayout.setVisibility(GONE);
        pickInfoLayout.setVisibility(GONE);
        cancelInfoLayout.setVisibility(GONE);

        switch (type) {
            case CANCELED:
            case DELIVERY_CANCELED:
                // A fixed title resource is used here, different from the one used by
                // CANCELED_WAITING, and the second line is shown.
                cancelTitleText.setText(2131824622);
                cancelStatusText.setText(detailData.firstLine);
                cancelDetailText.setText(detailData.secondLine);
                cancelDetailText.setVisibility(VISIBLE);
                cancelReasonText.setText(detailData.cancelReason);
                cancelInfoLayout.setVisibility(VISIBLE);
                // Hides the notice button for cancel types even when updateNoticeVisibility left
                // it untouched because the notice was blank.
                noticeButton.setVisibility(GONE);
                break;

            case CANCELED_WAITING:
                cancelTitleText.setText(2131824621);
                cancelStatusText.setText(detailData.firstLine);
                cancelDetailText.setVisibility(GONE);
                cancelReasonText.setText(detailData.cancelReason);
                cancelInfoLayout.setVisibility(VISIBLE);
                noticeButton.setVisibility(GONE);
                break;

            case DELIVERY:
                // The label comes from StringDecoder, which is given a literal and a seed mixed
                // from DecoderSeed; the value comes from thirdLine, while COMPLETE reads
                // deliveryText instead.
                deliveryLabelText.setText(StringDecoder.decode("\u2576\u0fcd\u2ad8\u2aeb", (short) IntMath.mix(DecoderSeed.value(), 15085)));
                deliveryValueText.setText(detailData.thirdLine);
                deliveryLayout.setVisibility(VISIBLE);
                break;

            case COMPLETE: {
                // 인코딩된 라벨 문구를 문자 단위로 복원
                short seed = (short) IntMath.mix(CipherSeed.value(), -15718);
                int salt = CipherSeed.value();
                short offset = (short) (~-10815 & salt | ~salt & ~0x2a3e);
                // The array is sized by UTF-16 length, which is at least the code point count, so
                // it never overflows; only the first index entries are used when the String is
                // built.
                int[] codes = new int["\u269f\u1928\u27d9\u27ee".length()];
                CodePointIterator iterator = new CodePointIterator("\u269f\u1928\u27d9\u27ee");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (seed + index) - offset);
                    index = StringDecoder.add(index, 1);
                }
                deliveryLabelText.setText(new String(codes, 0, index));
                deliveryValueText.setText(detailData.deliveryText);
                deliveryLayout.setVisibility(VISIBLE);
                break;
            }

            case RESERVE_WAITING:
                reserveFirstText.setText(detailData.firstLine);
                reserveSecondText.setText(detailData.secondLine);
                reserveThirdText.setText(detailData.thirdLine);
                reserveInfoLayout.setVisibility(VISIBLE);
                break;

            case PICK_WAITING:
                pickFirstText.setText(detailData.firstLine);
                pickSecondText.setText(detailData.secondLine);
                pickThirdText.setText(detailData.thirdLine);
                pickInfoLayout.setVisibility(VISIBLE);
                break;
        }

        // 추가 배송 정보
        extraInfoLayout.setVisibility(GONE);

        // Extra lines are filled for every non-cancel type, even when the values are blank.
        if (ParcelType.CANCELED != type && ParcelType.DELIVERY_CANCELED != type && ParcelType.CANCELED_WAITING != type) {
            extraFirstText.setText(detailData.extraFirst);
            extraSecondText.setText(detailData.extraSecond);
            extraThirdText.setText(detailData.extraThird);
            extraInfoLayout.setVisibility(VISIBLE);
        }

        htmlInfoLayout.setVisibility(GONE);

        if (ParcelType.CANCELED != type && ParcelType.DELIVERY_CANCELED != type && ParcelType.CANCELED_WAITING != type) {
            // Html.fromHtml turns the markup into styled text; blank input keeps the block hidden.
            if (!StringUtils2.isBlank(detailData.htmlInfo)) {
                htmlInfoText.setText(Html.fromHtml(detailData.htmlInfo));
                htmlInfoLayout.setVisibility(VISIBLE);
            }
        }

        cancelNoticeLayout.setVisibility(GONE);

        // This condition is the exact complement of the extra-info condition, so exactly one of
        // the extra-info block and the cancel-notice block is visible.
        if (ParcelType.CANCELED == type || ParcelType.DELIVERY_CANCELED == type || ParcelType.CANCELED_WAITING == type) {
            cancelNoticeText.setText(detailData.cancelNotice);
            cancelNoticeLayout.setVisibility(VISIBLE);
        }

        final String linkText2 = detailData.linkText;
        final String linkUrl = detailData.linkUrl;

        // Link text is rendered as HTML and shown when present, and it becomes clickable only when
        // linkUrl is also present.
        if (!StringUtils2.isBlank(linkText2)) {
            linkText.setText(Html.fromHtml(linkText2));
            linkText.setVisibility(VISIBLE);

            if (!StringUtils2.isBlank(linkUrl)) {
                linkText.setOnClickListener(new LinkTextClickListener(this, linkUrl));
            }
        } else {
            linkText.setVisibility(GONE);

            // With no link text, the URL is attached to the HTML info text instead, but only when
            // both the URL and htmlInfo are non-blank.
            if (!StringUtils2.isBlank(linkUrl) && !StringUtils2.isBlank(detailData.htmlInfo)) {
                htmlInfoText.setOnClickListener(new HtmlLinkClickListener(this, linkUrl));
            }
        }

        // The status image is made visible for every type.
        statusImage.setVisibility(VISIBLE);

        // 사용 아이템 정보
        firstItemLayout.setVisibility(GONE);
        secondItemLayout.setVisibility(GONE);
        itemListLayout.setVisibility(GONE);

        List<ParcelDetailItem> items = detailData.items;
        // A null or empty list leaves the whole item section hidden.
        if (items != null && !items.isEmpty()) {
            int num = 0;
            for (ParcelDetailItem item : items) {
                String itemTitle = item.title;
                String itemUrl = item.url;
                // A slot is shown only when its item has both a non-blank title and a non-blank
                // url; a titled item without a url gets its text set but stays hidden.
                boolean isEnabled = false;

                // Example: for items [A with title and url, B with title only, C], slot one shows
                // A, slot two stays hidden, and C is ignored.
                if (num == 0) {
                    if (!StringUtils2.isBlank(itemTitle)) {
                        firstItemText.setText(item.title);

                        if (!StringUtils2.isBlank(itemUrl)) {
                            firstItemLayout.setOnClickListener(new FirstItemClickListener(this, item));

                            isEnabled = true;
                        }

                        if (isEnabled) {
                            firstItemLayout.setVisibility(VISIBLE);
                            itemListLayout.setVisibility(VISIBLE);
                        }
                    }
                } else if (num == 1) {
                    if (!StringUtils2.isBlank(itemTitle)) {
                        secondItemText.setText(item.title);

                        if (!StringUtils2.isBlank(itemUrl)) {
                            secondItemLayout.setOnClickListener(new SecondItemClickListener(this, item));

                            isEnabled = true;
                        }

                        if (isEnabled) {
                            secondItemLayout.setVisibility(VISIBLE);
                            itemListLayout.setVisibility(VISIBLE);
                        }
                    }
                }

                // num counts every item, including those with blank titles, so a blank first item
                // still uses up slot one.
                num++;
            }
        }

        // 주문 정보
        infoLayout.setOnClickListener(new InfoClickListener(this));

        orderNameText.setText(detailData.orderName);
        orderNumberText.setText(detailData.orderNumber);
        orderDateText.setText(detailData.orderDate);
        deliveryAddressText.setText(detailData.deliveryAddress);
        memoText.setText(detailData.memo);
        paymentText.setText(detailData.payment);
        priceText.setText(detailData.price);
        feeText.setText(detailData.fee);
        shippingText.setText(detailData.shipping);
        sellerText.setText(detailData.seller);
        orderIdText.setText(detailData.orderId);

        // 액션 버튼
        actionButton.setOnClickListener(new ActionClickListener(this));

        // 안내 문구
        List<String> itemList = data.descriptions;
        descriptionText.setText(itemList.get(0));

        // Cleared before adding so that repeated setDetailData calls do not stack up old lines.
        dotTextList.clear();
        for (int i = 1; i < itemList.size(); i++) {
            dotTextList.addText(itemList.get(i));
        }
    }

    /**
     *
     * 배너 세팅
     *
     */
    public void setBannerLink(Activity activity, String url) {
        // Binds the banner click to the given activity and url; it can be called before or after
        // setDetailData.
        thumbnailImage.setOnClickListener(new ThumbnailClickListener(this, activity, url));
    }

    public void setBannerImage(String url) {
        // Loads the url into the thumbnail through the shared ImageLoader instance, using this
        // view's context and a ThumbnailLoadListener built with this view.
        ImageLoader.instance().load(getContext(), thumbnailImage, url, new ThumbnailLoadListener(this));
    }

}
