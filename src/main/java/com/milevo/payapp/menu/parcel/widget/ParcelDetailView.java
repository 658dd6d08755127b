/*
 * Renders one parcel's detail screen from a ParcelDetail record. The constructor inflates a layout
 * into this frame and caches its child views in public fields. The public setters forward a fixed
 * operation code to one dispatcher, which picks its case from that code modulo a runtime value.
 * The data case does most of the work. It stores the record and sets the status title and action
 * buttons. It then re-enters the dispatcher through applyParcelType for the notice and info rows.
 * After that it shows the status section, price, payment, receipt or invoice rows, shipping links,
 * tracking fields and detail list that match the parcel type. The click listeners are all built
 * with this view.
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

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.ParcelBannerClickListener;
import app.ui.ParcelBannerLoadCallback;
import app.ui.ParcelConfirmClickListener;
import app.ui.ParcelDetail;
import app.ui.ParcelDetailItem;
import app.ui.ParcelFirstItemClickListener;
import app.ui.ParcelInfoLinkClickListener;
import app.ui.ParcelInquiryClickListener;
import app.ui.ParcelNoticeLinkClickListener;
import app.ui.ParcelSecondItemClickListener;
import app.ui.ParcelTrackClickListener;
import app.ui.ParcelTrackingClickListener;
import app.ui.ParcelType2;
import app.ui.ParcelViewActionListener;
import app.ui.SeedProvider;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

/**
 * Every field is assigned once in the constructor from findViewById, which returns null for an id
 * missing from the inflated layout, so each field depends on that layout containing the matching
 * id.
 */
public class ParcelDetailView extends FrameLayout {
    public TextView statusMessage;
    public TextView statusTitle;
    public FrameLayout trackButton;
    public FrameLayout inquiryButton;
    public ConstraintLayout noticeLayout;
    public TextView noticeText;
    public TextView noticeLink;
    public View divider;
    public ConstraintLayout infoLayout;
    public TextView infoText;
    public TextView infoLink;
    public ConstraintLayout waitingLayout;
    public TextView waitingNameText;
    public TextView waitingPhoneText;
    public TextView waitingAddressText;
    public TextView waitingMemoText;
    public ConstraintLayout deliveryLayout;
    public TextView deliveryText;
    public ConstraintLayout completeLayout;
    public TextView completeTitleText;
    public TextView completeDateText;
    public ConstraintLayout cancelLayout;
    public TextView cancelNameText;
    public TextView cancelReasonText;
    public ConstraintLayout detailLayout;
    public TextView detailFirstText;
    public TextView detailSecondText;
    public TextView detailThirdText;
    public ConstraintLayout paymentLayout;
    public TextView paymentText;
    public ConstraintLayout receiptLayout;
    public TextView receiptText;
    public ConstraintLayout invoiceLayout;
    public TextView invoiceText;
    public ImageView bannerImage;
    public ConstraintLayout shippingLayout;
    public RelativeLayout firstItemLayout;
    public TextView firstItemText;
    public RelativeLayout secondItemLayout;
    public TextView secondItemText;
    public RelativeLayout trackingLayout;
    public TextView trackingText;
    public TextView carrierText;
    public TextView trackingNumberText;
    public TextView senderText;
    public TextView receiverText;
    public TextView addressText;
    public TextView requestText;
    public TextView dateText;
    public TextView priceText;
    public TextView feeText;
    public TextView weightText;
    public FrameLayout confirmButton;
    public RoundedImageView thumbnailImage;
    public TextView titleText;
    public DotTextListView detailList;

    /**
     * Stored by the dispatcher case that casts args[0] to ParcelViewActionListener; it stays null
     * until setOnViewActionListener has run.
     */
    public ParcelViewActionListener listener;
    /**
     * Holds the record from the most recent setDetailData; the parcel-type step reads notice and
     * shippingInfo from it, so that step can only run after this is assigned.
     */
    public ParcelDetail parcelData;

    public ParcelDetailView(Context context) {
        this(context, null);
    }

    public ParcelDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view passed as root, inflate attaches the layout and returns the root, so view
        // is this frame and the lookups below search its new children.
        View view = inflate(getContext(), 2131494681, this);

        statusTitle = view.findViewById(2131303173);
        trackButton = view.findViewById(2131302589);
        inquiryButton = view.findViewById(2131301452);
        noticeLayout = view.findViewById(2131302583);
        noticeText = view.findViewById(2131302581);
        noticeLink = view.findViewById(2131302573);
        divider = view.findViewById(2131302572);
        infoLayout = view.findViewById(2131303761);
        infoText = view.findViewById(2131303759);
        infoLink = view.findViewById(2131303758);
        waitingLayout = view.findViewById(2131304511);
        waitingNameText = view.findViewById(2131302574);
        waitingPhoneText = view.findViewById(2131302585);
        waitingAddressText = view.findViewById(2131300018);
        waitingMemoText = view.findViewById(2131300019);
        deliveryLayout = view.findViewById(2131302301);
        deliveryText = view.findViewById(2131302297);
        completeLayout = view.findViewById(2131301448);
        completeTitleText = view.findViewById(2131302298);
        completeDateText = view.findViewById(2131301446);
        cancelLayout = view.findViewById(2131297292);
        cancelNameText = view.findViewById(2131302575);
        cancelReasonText = view.findViewById(2131297289);
        detailLayout = view.findViewById(2131299426);
        detailFirstText = view.findViewById(2131299421);
        detailSecondText = view.findViewById(2131299417);
        detailThirdText = view.findViewById(2131299424);
        paymentLayout = view.findViewById(2131300256);
        paymentText = view.findViewById(2131300252);
        receiptLayout = view.findViewById(2131302306);
        receiptText = view.findViewById(2131302304);
        invoiceLayout = view.findViewById(2131297297);
        invoiceText = view.findViewById(2131297295);
        bannerImage = view.findViewById(2131300872);
        shippingLayout = view.findViewById(2131300520);
        firstItemLayout = view.findViewById(2131300511);
        firstItemText = view.findViewById(2131300510);
        secondItemLayout = view.findViewById(2131300513);
        secondItemText = view.findViewById(2131300512);
        trackingLayout = view.findViewById(2131301646);
        trackingText = view.findViewById(2131302907);
        carrierText = view.findViewById(2131302902);
        trackingNumberText = view.findViewById(2131302913);
        senderText = view.findViewById(2131302895);
        receiverText = view.findViewById(2131302897);
        addressText = view.findViewById(2131302353);
        requestText = view.findViewById(2131302340);
        dateText = view.findViewById(2131302364);
        priceText = view.findViewById(2131302329);
        feeText = view.findViewById(2131302331);
        weightText = view.findViewById(2131301455);
        // This id comes from a library R class constant instead of a literal, so it resolves to
        // whatever value that constant has in the merged resources.
        confirmButton = view.findViewById(R.id.button);
        thumbnailImage = view.findViewById(2131296838);
        statusMessage = view.findViewById(2131302590);
        titleText = view.findViewById(2131302136);
        detailList = view.findViewById(2131302135);
    }

    /**
     * A later call replaces the stored listener rather than adding a second one.
     */
    public void setOnViewActionListener(ParcelViewActionListener listener) {
        dispatchDetailView(345604, listener);
    }

    /**
     * The URL is loaded into thumbnailImage through the ImageLoader singleton with a load callback
     * bound to this view; bannerImage is only made visible by the data case.
     */
    public void setBannerImage(String imageUrl) {
        dispatchDetailView(199681, imageUrl);
    }

    /**
     * The click handler goes on thumbnailImage and carries the activity and url; since a view
     * holds one click listener, calling this again replaces the earlier link.
     */
    public void setBannerLink(Activity activity, String url) {
        dispatchDetailView(69122, activity, url);
    }

    /**
     * Binds the whole screen; authKey matters only for DELIVERY and COMPLETE parcels, where it
     * decides whether the inquiry button appears.
     */
    public void setDetailData(ParcelDetail data, String authKey) {
        dispatchDetailView(291843, data, authKey);
    }

    /**
     * Private and called only from the data case, after parcelData is set, because its branches
     * read fields of parcelData.
     */
    private void applyParcelType(ParcelType2 type) {
        dispatchDetailView(706568, type);
    }

    // Operation codes are reduced by a modulus provided at runtime.
    private Object dispatchDetailView(int code, Object... args) {
        // Each public method passes a fixed code and the case reached is that code modulo this
        // runtime value, so codes and value must stay in step; a remainder with no case returns
        // null and changes nothing.
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1: {
                String imageUrl = (String) args[0];
                ImageLoader.getInstance().loadImage(
                        getContext(),
                        this.thumbnailImage,
                        imageUrl,
                        new ParcelBannerLoadCallback(this));
                break;
            }
            case 2: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                this.thumbnailImage.setOnClickListener(
                        new ParcelBannerClickListener(this, activity, url));
                break;
            }
            case 3: {
                ParcelDetail data = (ParcelDetail) args[0];
                String authKey = (String) args[1];
                this.parcelData = data;
                // The type computed here drives every later branch in this case, including the
                // call to applyParcelType.
                ParcelType2 parcelType = ParcelType2.getParcelType(data.statusCode);
                this.statusTitle.setText(ParcelType2.getTitle(parcelType));
                // This first pass covers only the track button, inquiry button and status message;
                // WAITING shows the track button and message, DELIVERY and COMPLETE decide the
                // inquiry button from authKey, and every other type hides all three.
                switch (parcelType) {
                    case WAITING:
                        this.trackButton.setVisibility(VISIBLE);
                        this.trackButton.setOnClickListener(new ParcelTrackClickListener(this));
                        this.inquiryButton.setVisibility(GONE);
                        this.statusMessage.setVisibility(VISIBLE);
                        break;
                    case DELIVERY:
                    case COMPLETE: {
                        this.trackButton.setVisibility(GONE);
                        // Decodes the value the key is compared against.
                        int key = KeyProvider2.key();
                        // The expression equals key XOR 0xfffff489, since (a | b) & (~a | ~b) is a
                        // ^ b, and the short cast keeps only its low 16 bits.
                        short keyMask = (short) ((key | 0xfffff489) & (~key | ~-2935));
                        short keyShift = (short) IntMath.combine(KeyProvider2.key(), -2002);
                        // The array is sized by the source string's char length; each code point
                        // read yields one output slot, and index counts filled slots so the String
                        // built below uses only those.
                        int[] codePoints = new int["8K".length()];
                        CodePointIterator iterator = new CodePointIterator("8K");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.encode(
                                    codec.decode(codePoint) - StringDecoder2.offset(keyMask, index) - keyShift);
                            // This is index + 1 for any non-negative index: for 2 it gives 0 + 3 =
                            // 3, for 3 it gives 1 + 3 = 4.
                            index = (index & 1) + (index | 1);
                        }
                        // Only an authKey equal to the derived string hides the inquiry button;
                        // any other value, null included, shows it with a click handler.
                        if (new String(codePoints, 0, index).equals(authKey)) {
                            this.inquiryButton.setVisibility(GONE);
                        } else {
                            this.inquiryButton.setVisibility(VISIBLE);
                            this.inquiryButton.setOnClickListener(new ParcelInquiryClickListener(this));
                        }
                        this.statusMessage.setVisibility(GONE);
                        break;
                    }
                    default:
                        this.inquiryButton.setVisibility(GONE);
                        this.trackButton.setVisibility(GONE);
                        this.statusMessage.setVisibility(GONE);
                        break;
                }

                // Runs the notice and info step now that parcelData and the type are both known;
                // it goes through the dispatcher the same way the public setters do.
                applyParcelType(parcelType);

                // All four status sections are hidden first, so rebinding with a new type leaves
                // only the section its branch turns on; types with no branch below show none.
                this.waitingLayout.setVisibility(GONE);
                this.deliveryLayout.setVisibility(GONE);
                this.completeLayout.setVisibility(GONE);
                this.cancelLayout.setVisibility(GONE);

                switch (parcelType) {
                    case WAITING:
                        this.waitingNameText.setText(this.parcelData.name);
                        this.waitingPhoneText.setText(this.parcelData.phone);
                        this.waitingAddressText.setText(this.parcelData.waitingAddress);
                        this.waitingMemoText.setText(this.parcelData.memo);
                        this.waitingLayout.setVisibility(VISIBLE);
                        break;
                    case DELIVERY:
                    // RECEIPT and INVOICE share the delivery section with DELIVERY and show the
                    // same deliveryCompany text.
                    case RECEIPT:
                    case INVOICE:
                        this.deliveryText.setText(this.parcelData.deliveryCompany);
                        this.deliveryLayout.setVisibility(VISIBLE);
                        break;
                    case COMPLETE:
                        // The complete section's title also uses deliveryCompany, with the
                        // completion date beneath it.
                        this.completeTitleText.setText(this.parcelData.deliveryCompany);
                        this.completeDateText.setText(this.parcelData.completeDate);
                        this.completeLayout.setVisibility(VISIBLE);
                        break;
                    case CANCELED:
                        this.cancelNameText.setText(this.parcelData.name);
                        this.cancelReasonText.setText(this.parcelData.cancelReason);
                        this.cancelLayout.setVisibility(VISIBLE);
                        // noticeLink is set to GONE here and no other branch in this class makes
                        // it visible, so it stays hidden on later binds of this view.
                        this.noticeLink.setVisibility(GONE);
                        break;
                }

                // Price, payment and receipt rows show for every type except CANCELED, and the
                // invoice row below shows only for CANCELED; each row is hidden before its check
                // so a rebind resets it.
                this.detailLayout.setVisibility(GONE);
                if (ParcelType2.CANCELED != parcelType) {
                    this.detailFirstText.setText(this.parcelData.firstPrice);
                    this.detailSecondText.setText(this.parcelData.secondPrice);
                    this.detailThirdText.setText(this.parcelData.thirdPrice);
                    this.detailLayout.setVisibility(VISIBLE);
                }

                this.paymentLayout.setVisibility(GONE);
                if (ParcelType2.CANCELED != parcelType) {
                    this.paymentText.setText(this.parcelData.payment);
                    this.paymentLayout.setVisibility(VISIBLE);
                }

                this.receiptLayout.setVisibility(GONE);
                if (ParcelType2.CANCELED != parcelType) {
                    this.receiptText.setText(this.parcelData.receipt);
                    this.receiptLayout.setVisibility(VISIBLE);
                }

                this.invoiceLayout.setVisibility(GONE);
                if (ParcelType2.CANCELED == parcelType) {
                    this.invoiceText.setText(this.parcelData.invoice);
                    this.invoiceLayout.setVisibility(VISIBLE);
                }

                // bannerImage is made visible on every bind, whether or not setBannerImage has
                // loaded anything.
                this.bannerImage.setVisibility(VISIBLE);

                // The shipping block stays hidden unless a WAITING parcel has an item with both a
                // label and a link.
                this.firstItemLayout.setVisibility(GONE);
                this.secondItemLayout.setVisibility(GONE);
                this.shippingLayout.setVisibility(GONE);

                // Only items at positions 0 and 1 are used; later items are counted but skipped.
                // An item with a label but no link sets its row text and leaves the row hidden.
                // Example: items [A without url, B with url] show only the second row plus the
                // shipping block.
                if (ParcelType2.WAITING == parcelType) {
                    List<ParcelDetailItem> items = this.parcelData.items;
                    if (items != null && !items.isEmpty()) {
                        int index = 0;
                        for (ParcelDetailItem item : items) {
                            String label = item.label;
                            String url = item.linkUrl;
                            if (index == 0) {
                                if (!StringUtils2.isEmpty(label)) {
                                    this.firstItemText.setText(item.label);
                                    if (!StringUtils2.isEmpty(url)) {
                                        this.firstItemLayout.setOnClickListener(
                                                new ParcelFirstItemClickListener(this, item));
                                        this.firstItemLayout.setVisibility(VISIBLE);
                                        this.shippingLayout.setVisibility(VISIBLE);
                                    }
                                }
                            } else if (index == 1) {
                                if (!StringUtils2.isEmpty(label)) {
                                    this.secondItemText.setText(item.label);
                                    if (!StringUtils2.isEmpty(url)) {
                                        this.secondItemLayout.setOnClickListener(
                                                new ParcelSecondItemClickListener(this, item));
                                        this.secondItemLayout.setVisibility(VISIBLE);
                                        this.shippingLayout.setVisibility(VISIBLE);
                                    }
                                }
                            }
                            index++;
                        }
                    }
                }

                // Tracking fields and the confirm handler are bound for every type, canceled
                // included.
                this.trackingLayout.setOnClickListener(new ParcelTrackingClickListener(this));
                this.trackingText.setText(this.parcelData.trackingLabel);
                this.carrierText.setText(this.parcelData.carrierName);
                this.trackingNumberText.setText(this.parcelData.trackingNumber);
                this.senderText.setText(this.parcelData.sender);
                this.receiverText.setText(this.parcelData.receiver);
                this.addressText.setText(this.parcelData.addressInfo);
                this.requestText.setText(this.parcelData.requestInfo);
                this.dateText.setText(this.parcelData.dateInfo);
                this.priceText.setText(this.parcelData.priceInfo);
                this.feeText.setText(this.parcelData.feeInfo);
                this.weightText.setText(this.parcelData.weight);
                this.confirmButton.setOnClickListener(new ParcelConfirmClickListener(this));

                // detailLines must be non-null and non-empty because get(0) becomes the title; the
                // list is cleared and refilled from index 1, so three lines give one title and two
                // list items.
                List<String> details = data.detailLines;
                this.titleText.setText(details.get(0));
                this.detailList.clearItems();
                int detailIndex = 1;
                while (detailIndex < details.size()) {
                    this.detailList.addItem(details.get(detailIndex));
                    detailIndex++;
                }
                break;
            }
            case 4:
                this.listener = (ParcelViewActionListener) args[0];
                break;
            // All three notice and info views are hidden up front, so after this case the only
            // visible one is the one its branch turns on.
            case 8: {
                ParcelType2 type = (ParcelType2) args[0];
                this.noticeLayout.setVisibility(GONE);
                this.divider.setVisibility(GONE);
                this.infoLayout.setVisibility(GONE);
                switch (type) {
                    // WAITING and CANCELED both show the notice when it is non-empty, but only
                    // WAITING wires noticeLink and only CANCELED shows the divider.
                    case WAITING:
                        if (StringUtils2.isEmpty(this.parcelData.notice)) {
                            this.noticeLayout.setVisibility(GONE);
                        } else {
                            this.noticeText.setText(this.parcelData.notice);
                            this.noticeLayout.setVisibility(VISIBLE);
                            this.noticeLink.setOnClickListener(new ParcelNoticeLinkClickListener(this));
                        }
                        break;
                    case DELIVERY:
                    case COMPLETE:
                    case RECEIPT:
                    case INVOICE:
                        // DELIVERY, COMPLETE, RECEIPT and INVOICE show shippingInfo with its own
                        // link in place of the notice.
                        if (StringUtils2.isEmpty(this.parcelData.shippingInfo)) {
                            this.infoLayout.setVisibility(GONE);
                        } else {
                            this.infoText.setText(this.parcelData.shippingInfo);
                            this.infoLayout.setVisibility(VISIBLE);
                            this.infoLink.setOnClickListener(new ParcelInfoLinkClickListener(this));
                        }
                        break;
                    case CANCELED:
                        if (StringUtils2.isEmpty(this.parcelData.notice)) {
                            this.noticeLayout.setVisibility(GONE);
                        } else {
                            this.noticeText.setText(this.parcelData.notice);
                            this.noticeLayout.setVisibility(VISIBLE);
                            this.divider.setVisibility(VISIBLE);
                        }
                        break;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Exposes the dispatcher to outside callers with any code; the varargs array is handed on
     * unchanged, so callers must pass arguments in the order the target case casts them.
     */
    public Object invokeDetailView(int code, Object... args) {
        return dispatchDetailView(code, args);
    }
}
