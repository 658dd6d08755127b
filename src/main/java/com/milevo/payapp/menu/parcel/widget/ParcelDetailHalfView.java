/*
 * Binds a parcel detail record into a half-size FrameLayout. The constructor inflates a layout
 * into this view and caches its child views in public fields. Each public setter forwards a
 * numeric command and its arguments to one dispatcher, which picks a branch by the remainder of
 * the command against a seed-derived divisor. The detail-binding branch stores the ParcelDetail
 * and derives a ParcelType from its status code. It then shows or hides the buttons, detail
 * sections, amounts, memo, cancel info, bottom item buttons, tracking texts and tags for that
 * type. The status-info branch reads the stored parcelDetail field, so a detail must be bound
 * before it runs.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.share.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.widget.DotTextListView;

import java.util.List;

import app.ui.ActionButtonListener;
import app.ui.BannerImageCallback;
import app.ui.BannerLinkListener;
import app.ui.DeliveryButtonListener;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ItemOneClickListener;
import app.ui.ItemTwoClickListener;
import app.ui.KeyProvider2;
import app.ui.ParcelDetail;
import app.ui.ParcelDetailItem;
import app.ui.ParcelType;
import app.ui.ReturnActionListener;
import app.ui.SeedProvider;
import app.ui.StringUtils2;
import app.ui.TrackingClickListener;
import app.ui.ViewActionListener;
import app.ui.WaitingActionListener;
import app.ui.WaitingButtonListener;

/**
 * 택배 상세 View - Half 사이즈
 */
public class ParcelDetailHalfView extends FrameLayout {

    /**
     * Filled with the text of the ParcelType derived from the bound detail's status code, on every
     * detail bind.
     */
    public TextView statusText; // 상태 텍스트

    /**
     * Shown only for WAITING, with a WaitingButtonListener attached on each such bind.
     */
    public FrameLayout waitingButton; // 구매대기 상태 버튼
    /**
     * Shown for DELIVERY, COMPLETE and WAREHOUSING_COMPLETE, with a DeliveryButtonListener
     * attached; hidden by the default branch of that switch.
     */
    public FrameLayout deliveryButton; // 배송중/완료 상태 버튼

    /* 구매대기, 배송시작, 집하완료 */
    public ConstraintLayout waitingInfoLayout; // 구매대기 Layout
    public TextView waitingInfoText; // 구매대기 텍스트
    public TextView waitingActionText; // 구매대기 > 구매하기 버튼

    /**
     * Made visible only by the CANCELED branch of the status-info step, and only when infoMessage
     * is non-empty.
     */
    public View infoDivider; // 취소대기 정보 구분선
    public ConstraintLayout completedInfoLayout; // 배송시작, 집하완료 Layout
    public TextView completedInfoText; // 배송시작, 집하완료 정보 텍스트

    /**
     * Visible only for RETURN_PACKAGE with a non-empty completedMessage; hidden for the other
     * members of that status group.
     */
    public View returnDivider; // 구분선
    public TextView returnActionText; // 배송시작, 집하완료 > 반납하기

    /* Detail */
    public ConstraintLayout waitingDetailLayout; // 구매대기 - 집화 정보
    public TextView waitingCourierText; // 배송사
    public TextView waitingPhoneText; // 연락처
    public TextView waitingTimeText; // 방문예정일
    public TextView waitingPlaceText; // 방문장소

    /**
     * One of four detail sections; a detail bind first hides all four, then shows at most one for
     * the current type.
     */
    public ConstraintLayout deliveryDetailLayout; // 배송중,(집화완료), 반송 - 집화 완료 정보 :  집화자
    public TextView deliveryDetailText; // 집화자

    public ConstraintLayout completeDetailLayout; // 배송완료 - 수령정보
    public TextView completeNameText; // 수령 정보 - 수령자
    public TextView completeAddressText; // 수령 정보 - 수령장소

    public ConstraintLayout canceledDetailLayout; // 취소완료 정보
    public TextView canceledReasonText; // 취소완료 - 사유
    public TextView canceledDateText; // 취소완료 - 취소일

    /* 취소완료 시 금액 정보 없음 */
    public ConstraintLayout amountLayout; // 금액 정보 Layout
    public TextView amountText; // 금액
    public TextView serviceFeeText; // 수수료
    public TextView totalText; // 합계

    public ConstraintLayout memoLayout; // 메모 Layout
    public TextView memoText; // 메모

    public ConstraintLayout cancelInfoLayout; // 취소정보 Layout
    public TextView cancelInfoText; // 취소정보

    public ImageView bannerImage; // 배너 이미지

    /**
     * Container for the two bottom item buttons; it becomes visible once either button is shown.
     */
    public ConstraintLayout itemLayout;
    public RelativeLayout itemOneLayout; // 하단 좌측 버튼 Layout
    public TextView itemOneText; // 하단 좌측 버튼 텍스트
    public RelativeLayout itemTwoLayout; // 하단 우측 버튼 Layout
    public TextView itemTwoText; // 하단 우측 버튼 텍스트

    /* 화물 추적 정보 */
    public RelativeLayout trackingLayout; // 화물 추적 Layout
    public TextView senderText; // 보내는 사람
    public TextView receiverText; // 받는 사람
    public TextView orderNumberText; // 주문번호
    public TextView registeredDateText; // 등록일
    public TextView pickupText; // 픽업 정보
    public TextView deliveryStatusText; // 배송 상태
    public TextView courierNameText; // 택배사
    public TextView priceText; // 가격 + 배송비
    public TextView quantityText; // 수량
    public TextView noteText; // 배송 요청 메모
    public FrameLayout actionButton; // 구매하기 버튼
    public RoundedImageView thumbnailImage; // 배너 링크 이미지
    public TextView waitingButtonText; // 구매대기 일 때 표시되는 버튼 텍스트

    public TextView tagText; // 첫 번째 태그
    /**
     * Cleared and refilled on each detail bind, so tags from an earlier bind do not pile up.
     */
    public DotTextListView tagList; // 나머지 태그 리스트

    /**
     * Set by the detail-binding branch and read by the status-info branch, which dereferences it
     * without a null check.
     */
    public ParcelDetail parcelDetail;
    /**
     * Stored by the dispatch branch that takes a single ViewActionListener; the listener classes
     * are built with this view and can read this public field.
     */
    public ViewActionListener viewActionListener;

    /**
     * Chains to the three-argument constructor with no attributes and a default style of 0, so all
     * inflation happens in one place.
     */
    public ParcelDetailHalfView(Context context) {
        this(context, null);
    }

    public ParcelDetailHalfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelDetailHalfView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass must be constructed before anything can be inflated into this view.
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout's children to this FrameLayout,
        // and View.inflate then returns that root, so rootView is this view and the lookups below
        // search the inflated children.
        View rootView = View.inflate(getContext(), 2131494678, this);

        // Each view is looked up once here by its view id; the fields are public and are used
        // afterwards without any further lookup.
        statusText = rootView.findViewById(2131303173);

        waitingButton = rootView.findViewById(2131302589);
        deliveryButton = rootView.findViewById(2131301452);

        waitingInfoLayout = rootView.findViewById(2131302583);
        waitingInfoText = rootView.findViewById(2131302581);
        waitingActionText = rootView.findViewById(2131302573);

        infoDivider = rootView.findViewById(2131302572);
        completedInfoLayout = rootView.findViewById(2131303761);
        completedInfoText = rootView.findViewById(2131303759);

        returnDivider = rootView.findViewById(2131303757);
        returnActionText = rootView.findViewById(2131303758);

        /* 구매대기 - 집화 정보 */
        waitingDetailLayout = rootView.findViewById(2131304511);
        waitingCourierText = rootView.findViewById(2131302574);
        waitingPhoneText = rootView.findViewById(2131302585);
        waitingTimeText = rootView.findViewById(2131300018);
        waitingPlaceText = rootView.findViewById(2131300019);

        /* 배송중, (집화완료), 반송 - 집화 완료 정보 : 집화자*/
        deliveryDetailLayout = rootView.findViewById(2131302301);
        deliveryDetailText = rootView.findViewById(2131302297);

        /* 배송완료 - 수령정보 */
        completeDetailLayout = rootView.findViewById(2131301448);
        completeNameText = rootView.findViewById(2131302298);
        completeAddressText = rootView.findViewById(2131301446);

        canceledDetailLayout = rootView.findViewById(2131297292);
        canceledReasonText = rootView.findViewById(2131302575);
        canceledDateText = rootView.findViewById(2131297289);

        amountLayout = rootView.findViewById(2131299426);
        amountText = rootView.findViewById(2131299421);
        serviceFeeText = rootView.findViewById(2131299417);
        totalText = rootView.findViewById(2131299424);

        memoLayout = rootView.findViewById(2131302306);
        memoText = rootView.findViewById(2131302304);

        cancelInfoLayout = rootView.findViewById(2131297297);
        cancelInfoText = rootView.findViewById(2131297295);

        bannerImage = rootView.findViewById(2131300872);

        itemLayout = rootView.findViewById(2131300520);
        itemOneLayout = rootView.findViewById(2131300511);
        itemOneText = rootView.findViewById(2131300510);
        itemTwoLayout = rootView.findViewById(2131300513);
        itemTwoText = rootView.findViewById(2131300512);

        trackingLayout = rootView.findViewById(2131301646);
        senderText = rootView.findViewById(2131302907);
        receiverText = rootView.findViewById(2131302902);
        orderNumberText = rootView.findViewById(2131302913);

        registeredDateText = rootView.findViewById(2131302895);
        pickupText = rootView.findViewById(2131302897);
        deliveryStatusText = rootView.findViewById(2131298163);
        courierNameText = rootView.findViewById(2131298165);
        priceText = rootView.findViewById(2131298162);
        quantityText = rootView.findViewById(2131302353);
        noteText = rootView.findViewById(2131302340);
        // Unlike its neighbours, this id comes from the imported R class, so it resolves to
        // whatever that class defines for button.
        actionButton = rootView.findViewById(R.id.button);
        thumbnailImage = rootView.findViewById(2131296838);
        waitingButtonText = rootView.findViewById(2131302590);

        tagText = rootView.findViewById(2131302136);
        tagList = rootView.findViewById(2131302135);
    }

    /**
     * 택배 상세 데이터 설정
     *
     * @param parcelDetail 택배 상세 데이터
     */
    public void setDetailData(ParcelDetail parcelDetail) {
        // Passes the detail on unchanged; which dispatcher branch runs is decided by the remainder
        // computed there, not by this method.
        dispatchCommand(184323, parcelDetail);
    }

    /**
     * 상태별 화면 표시 설정
     *
     * @param parcelType 주문 상태
     */
    private void applyParcelType(ParcelType parcelType) {
        // Called from inside the detail bind after the new detail is stored, because the branch it
        // reaches reads info messages from the stored detail field.
        dispatchCommand(691208, parcelType);
    }

    /**
     * 배너 이미지 설정
     *
     * @param bannerImageUrl 배너 이미지 URL
     */
    public void setBannerImage(String bannerImageUrl) {
        // Forwards the URL alone; the image is loaded asynchronously by the branch it reaches.
        dispatchCommand(583681, bannerImageUrl);
    }

    /**
     * 배너 이미지 및 배너링크 연결
     *
     * @param baseActivity  현재 표시 중인 Activity
     * @param bannerLinkUrl 배너링크 URL
     */
    public void setBannerLink(Activity baseActivity, String bannerLinkUrl) {
        // Forwards the activity and link URL in that order, matching the argument casts in the
        // dispatcher.
        dispatchCommand(176642, baseActivity, bannerLinkUrl);
    }

    /**
     * Listener 설정
     *
     * @param viewActionListener 화면 동작 Listener
     */
    public void setOnViewActionListener(ViewActionListener viewActionListener) {
        // Forwards the listener, which ends up in the viewActionListener field.
        dispatchCommand(599044, viewActionListener);
    }

    /**
     * Each branch casts args by position without checks, so a wrong argument type or count throws
     * ClassCastException or ArrayIndexOutOfBoundsException. Every branch shown returns null.
     */
    private Object dispatchCommand(int command, Object... args) {
        // The divisor is the constant XORed with SeedProvider's seed, so which case a command
        // lands in depends on that seed. A divisor of 0 would throw ArithmeticException. Java's %
        // keeps the sign of the command, so a negative command can only yield 0 or a negative
        // remainder, and those fall to default.
        switch (command % (0xa00ffc5f ^ SeedProvider.getSeed())) {
            case 1: {
                String bannerImageUrl = (String) args[0];
                // The URL is loaded into thumbnailImage, not bannerImage, and BannerImageCallback
                // receives this view to handle the load result.
                ImageLoader.getInstance().loadImage(getContext(), thumbnailImage, bannerImageUrl, new BannerImageCallback(this));
                return null;
            }
            case 2: {
                Activity baseActivity = (Activity) args[0];
                String bannerLinkUrl = (String) args[1];
                // Replaces any earlier click listener on the thumbnail, so only the most recent
                // activity and URL are used.
                thumbnailImage.setOnClickListener(new BannerLinkListener(this, baseActivity, bannerLinkUrl));
                return null;
            }
            case 3: {
                ParcelDetail parcelDetail = (ParcelDetail) args[0];
                this.parcelDetail = parcelDetail;
                // Everything below switches on this derived type, not on the raw status code.
                ParcelType parcelType = ParcelType.getParcelType(parcelDetail.statusCode);
                statusText.setText(parcelType.getText());

                /* 수령 버튼 설정 */
                switch (parcelType) {
                    case WAITING:
                        waitingButton.setVisibility(View.VISIBLE);
                        waitingButton.setOnClickListener(new WaitingButtonListener(this));
                        waitingButtonText.setVisibility(View.VISIBLE);
                        break;
                    case DELIVERY:
                    case COMPLETE:
                    case WAREHOUSING_COMPLETE:
                        waitingButton.setVisibility(View.GONE);
                        deliveryButton.setVisibility(View.VISIBLE);
                        deliveryButton.setOnClickListener(new DeliveryButtonListener(this));
                        waitingButtonText.setVisibility(View.GONE);
                        break;
                    default:
                        deliveryButton.setVisibility(View.GONE);
                        waitingButton.setVisibility(View.GONE);
                        waitingButtonText.setVisibility(View.GONE);
                        break;
                }

                /* 상태별 화면 표시 설정 */
                applyParcelType(parcelType);

                /* Detail */
                waitingDetailLayout.setVisibility(View.GONE);
                deliveryDetailLayout.setVisibility(View.GONE);
                completeDetailLayout.setVisibility(View.GONE);
                canceledDetailLayout.setVisibility(View.GONE);

                switch (parcelType) {
                    case WAITING:
                        /* 구매 대기 - 집화 정보 */
                        waitingCourierText.setText(this.parcelDetail.primaryInfo);
                        waitingPhoneText.setText(this.parcelDetail.contactNumber);
                        waitingTimeText.setText(this.parcelDetail.visitTime);
                        waitingPlaceText.setText(this.parcelDetail.visitPlace);
                        waitingDetailLayout.setVisibility(View.VISIBLE);

                        break;
                    case DELIVERY:
                    case WAREHOUSING_COMPLETE:
                    // RECEIPT, INVOICE and RETURN_PACKAGE share the collector section with
                    // DELIVERY. handlerName is shown here as the collector, and for COMPLETE as
                    // the recipient.
                    case RECEIPT:
                    case INVOICE:
                    case RETURN_PACKAGE:
                        /* 배송중, (집화완료), 반송 - 집화 완료 정보 : 집화자*/
                        deliveryDetailText.setText(this.parcelDetail.handlerName);
                        deliveryDetailLayout.setVisibility(View.VISIBLE);
                        break;
                    case COMPLETE:
                        /* 배송완료 - 수령 정보 */
                        completeNameText.setText(this.parcelDetail.handlerName);
                        completeAddressText.setText(this.parcelDetail.receivedPlace);
                        completeDetailLayout.setVisibility(View.VISIBLE);
                        break;
                    case CANCELED:
                        /* 취소완료 */
                        canceledReasonText.setText(this.parcelDetail.primaryInfo);
                        canceledDateText.setText(this.parcelDetail.canceledDate);
                        canceledDetailLayout.setVisibility(View.VISIBLE);

                        /* 취소완료 시 구매하기 버튼 안보임 */
                        waitingActionText.setVisibility(View.GONE);
                        break;
                }

                /* 금액 */
                amountLayout.setVisibility(View.GONE);
                if (parcelType != ParcelType.CANCELED) {
                    amountText.setText(this.parcelDetail.amount);
                    serviceFeeText.setText(this.parcelDetail.serviceFee);
                    totalText.setText(this.parcelDetail.totalAmount);
                    amountLayout.setVisibility(View.VISIBLE);
                }

                /* 메모 */
                memoLayout.setVisibility(View.GONE);
                if (ParcelType.CANCELED != parcelType) {
                    memoText.setText(this.parcelDetail.memo);
                    memoLayout.setVisibility(View.VISIBLE);
                }

                /* 취소정보 */
                cancelInfoLayout.setVisibility(View.GONE);
                if (ParcelType.CANCELED == parcelType) {
                    cancelInfoText.setText(this.parcelDetail.cancelInfo);
                    cancelInfoLayout.setVisibility(View.VISIBLE);
                }

                /* 배너 이미지 */
                bannerImage.setVisibility(View.VISIBLE);

                // Reset before the WAITING check, so every non-waiting bind leaves both item
                // buttons and their container hidden.
                itemOneLayout.setVisibility(View.GONE);
                itemTwoLayout.setVisibility(View.GONE);
                itemLayout.setVisibility(View.GONE);

                /* 하단 버튼 설정 (최대 2개) */
                if (ParcelType.WAITING == parcelType) {
                    List<ParcelDetailItem> itemList = this.parcelDetail.items;
                    if (itemList != null && !itemList.isEmpty()) {
                        int index = 0;
                        for (ParcelDetailItem item : itemList) {

                            String title = item.title;
                            String url = item.url;
                            // index counts every item, including skipped ones. An item at position
                            // 0 with an empty title leaves the left button hidden, and the next
                            // item still goes to the right slot.
                            if (index == 0) { // 왼쪽 버튼
                                if (!StringUtils2.isEmpty(title)) {
                                    itemOneText.setText(item.title);
                                    if (!StringUtils2.isEmpty(url)) {
                                        itemOneLayout.setOnClickListener(new ItemOneClickListener(this, item));
                                        itemOneLayout.setVisibility(View.VISIBLE);
                                        itemLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (index == 1) { // 오른쪽 버튼
                                if (!StringUtils2.isEmpty(title)) {
                                    itemTwoText.setText(item.title);
                                    if (!StringUtils2.isEmpty(url)) {
                                        itemTwoLayout.setOnClickListener(new ItemTwoClickListener(this, item));
                                        itemTwoLayout.setVisibility(View.VISIBLE);
                                        itemLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            index++;
                        }
                    }
                }

                /* 화물 추적 정보 */
                trackingLayout.setOnClickListener(new TrackingClickListener(this));

                senderText.setText(this.parcelDetail.senderName);
                receiverText.setText(this.parcelDetail.receiverName);
                orderNumberText.setText(this.parcelDetail.orderNumber);
                registeredDateText.setText(this.parcelDetail.registeredDate);
                pickupText.setText(this.parcelDetail.pickupInfo);
                deliveryStatusText.setText(this.parcelDetail.deliveryStatus);
                courierNameText.setText(this.parcelDetail.courierName);
                // Price and deliveryFee are joined with a separator string returned by
                // IntMath2.decode from KeyProvider2's key. This is Java string concatenation, so
                // the two values are shown side by side, not added together.
                priceText.setText(this.parcelDetail.price + IntMath2.decode("+", (short) IntMath2.combine(KeyProvider2.getKey(), -10080), (short) (KeyProvider2.getKey() ^ -17676)) + this.parcelDetail.deliveryFee);
                quantityText.setText(this.parcelDetail.quantity);
                noteText.setText(this.parcelDetail.note);

                /* 반송인 경우 구매하기 버튼 숨김 */
                if (parcelType == ParcelType.RETURN_PACKAGE) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnClickListener(new ActionButtonListener(this));
                }

                // The first tag goes to tagText and the rest go to the DotTextListView. Example:
                // ["a","b","c"] gives tagText "a" and list items "b" and "c". A one-tag list
                // leaves the list empty after the clear. get(0) needs at least one tag.
                List<String> tagList = parcelDetail.tags;
                tagText.setText(tagList.get(0));

                this.tagList.clearItems();
                // The loop starts at 1 so the first tag is not repeated in the list.
                for (int i = 1; i < tagList.size(); i = IntMath.add(i, 1)) {
                    this.tagList.addItem(tagList.get(i));
                }

                return null;
            }
            // Only stores the listener; nothing in this branch uses it.
            case 4:
                this.viewActionListener = (ViewActionListener) args[0];
                return null;
            // Hides the waiting and completed info sections and the divider, then shows at most
            // one section for the type. Types missing from the switch leave all three hidden.
            case 8: {
                ParcelType parcelType1 = (ParcelType) args[0];
                waitingInfoLayout.setVisibility(View.GONE);
                infoDivider.setVisibility(View.GONE);
                completedInfoLayout.setVisibility(View.GONE);

                switch (parcelType1) {
                    case WAITING:
                        // An empty infoMessage keeps the waiting info hidden. Otherwise the
                        // message is shown, and WaitingActionListener is attached to the action
                        // text.
                        if (StringUtils2.isEmpty(parcelDetail.infoMessage)) {
                            waitingInfoLayout.setVisibility(View.GONE);
                        } else { // 구매대기
                            waitingInfoText.setText(parcelDetail.infoMessage);
                            waitingInfoLayout.setVisibility(View.VISIBLE);
                            waitingActionText.setOnClickListener(new WaitingActionListener(this));
                        }
                        break;
                    case DELIVERY:
                    case COMPLETE:
                    case WAREHOUSING_COMPLETE:
                    case RECEIPT:
                    case INVOICE:
                    case RETURN_PACKAGE:
                        // The completed section appears only when completedMessage is non-empty.
                        // returnDivider and returnActionText are set only on that path, so an
                        // empty message leaves them with whatever visibility an earlier bind gave
                        // them.
                        if (StringUtils2.isEmpty(parcelDetail.completedMessage)) {
                            completedInfoLayout.setVisibility(View.GONE);
                        } else { // 상태 : 배송시작, 집화완료 : 텍스트 표시
                            completedInfoText.setText(parcelDetail.completedMessage);
                            completedInfoLayout.setVisibility(View.VISIBLE);

                            // Return packages show the divider in place of the return action; the
                            // other types hide the divider and show the return action.
                            if (parcelType1 == ParcelType.RETURN_PACKAGE) { // 반송 : 반납하기 버튼 표시 안함
                                returnDivider.setVisibility(View.VISIBLE);
                                returnActionText.setVisibility(View.GONE);
                            } else {
                                returnDivider.setVisibility(View.GONE);
                                returnActionText.setVisibility(View.VISIBLE);
                                returnActionText.setOnClickListener(new ReturnActionListener(this)); // 배송시작, 집하완료 > 반납하기
                            }
                        }
                        break;
                    case CANCELED:
                        // 취소완료 시에도 정보 텍스트가 있으면 표시
                        if (StringUtils2.isEmpty(parcelDetail.infoMessage)) {
                            waitingInfoLayout.setVisibility(View.GONE);
                        } else { // 취소 대기
                            waitingInfoText.setText(parcelDetail.infoMessage);
                            waitingInfoLayout.setVisibility(View.VISIBLE);
                            infoDivider.setVisibility(View.VISIBLE);
                        }
                        break;
                }

                return null;
            }
            // Any remainder without a case does nothing and returns null.
            default:
                return null;
        }
    }

    /**
     * Public entry into the same dispatcher, with the command and arguments passed through. It
     * returns the branch result, which is null for every branch shown.
     */
    public Object invokeCommand(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
