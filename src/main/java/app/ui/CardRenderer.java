/*
 * Binds a membership card into an existing view tree. It shows either a custom-drawn card, with a
 * colored rounded background and the card name, or a remote card image, then renders the card
 * number as text and as a barcode bitmap and wires click listeners for the barcode thumbnail, an
 * optional point-card section and an optional banner. bindCard forwards to render with a selector
 * whose remainder picks the single work case. The last bound CardInfo3 is kept in cardInfo so a
 * repeated bind of an equal card, compared by toString, is skipped unless its type matches the
 * custom type tag.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.milevo.payapp.widget.RoundRectView;

public class CardRenderer {
    /**
     * Starts as a fresh CardInfo3, so the first bind is skipped only when the incoming card's
     * toString equals that of a new instance.
     */
    public CardInfo3 cardInfo = new CardInfo3();

    public void bindCard(Activity activity, View rootView, MembershipInfo4 membershipInfo, ToggleListener toggleListener) {
        render(24261, activity, rootView, membershipInfo, toggleListener);
    }

    private Object render(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    View rootView = (View) args[1];
                    MembershipInfo4 membershipInfo = (MembershipInfo4) args[2];
                    ToggleListener toggleListener = (ToggleListener) args[3];
                    String cardType = membershipInfo.cardType;
                    CardInfo3 cardInfo = membershipInfo.cardInfo;
                    // A null cardInfo draws nothing, and the views keep whatever state they had.
                    if (cardInfo != null) {
                        boolean sameCard = cardInfo.toString().equals(this.cardInfo.toString());
                        int seed = SeedProvider.nextValue();
                        int seed2 = SeedProvider.nextValue();
                        // The custom card type tag is rebuilt on every call from two seed values;
                        // cardType is compared with it twice below.
                        String customCardType = ApkCertLoader.decodeStringWithKey("", (short) ((seed | 0xffffd229) & (~seed | ~-11735)),
                                (short) ((seed2 | 0xffffadf5) & (~seed2 | ~-21003)));
                        // Redraw only when the card changed or it is a custom card
                        if (!sameCard || customCardType.equals(cardType)) {
                            // Updated before drawing so the next bind compares against this card.
                            this.cardInfo = cardInfo;
                            View customCardFrame = rootView.findViewById(ResourceIds6.id.frame_custom_card);
                            ImageView cardImage = (ImageView) rootView.findViewById(ResourceIds6.id.img_card);
                            CardView cardImageWrapper = (CardView) rootView.findViewById(ResourceIds6.id.imgCardWrapper);
                            // All three card containers are hidden first (8 is View.GONE) so only
                            // the branch chosen below becomes visible (0 is View.VISIBLE).
                            customCardFrame.setVisibility(8);
                            cardImage.setVisibility(8);
                            cardImageWrapper.setVisibility(8);
                            if (customCardType.equals(cardType)) {
                                customCardFrame.setVisibility(0);
                                // Registered on the frame's view tree, so it is called on later
                                // layout passes once the frame is visible.
                                customCardFrame.getViewTreeObserver().addOnGlobalLayoutListener(new CustomCardLayoutListener(customCardFrame));
                                ((RoundRectView) rootView.findViewById(ResourceIds6.id.round_bg)).setColor(ColorParser.parse(membershipInfo.backgroundColor, -1));
                                ((TextView) rootView.findViewById(ResourceIds6.id.txt_card_name)).setText(membershipInfo.cardName);
                            } else {
                                cardImage.setVisibility(0);
                                cardImageWrapper.setVisibility(0);
                                ImageLoader.getInstance().loadImage(activity, cardImage, cardInfo.imageUrl);
                            }
                            rootView.findViewById(ResourceIds6.id.frame_barcode_thumb)
                                    .setOnClickListener(new BarcodeThumbToggleListener(this, membershipInfo, rootView, toggleListener));
                            ImageView barcodeImage = (ImageView) rootView.findViewById(ResourceIds6.id.img_barcode);
                            ((TextView) rootView.findViewById(ResourceIds6.id.txt_barcode)).setText(cardInfo.getDisplayCardNumber());
                            // The barcode encodes the value from getEngName, while the text above
                            // shows getDisplayCardNumber; the two are separate values.
                            String barcodeValue = cardInfo.getEngName();
                            String barcodeType = cardInfo.barcodeType;
                            // Bitmap width and height come from two dimension resources converted
                            // to pixels; barcodeType chooses the barcode format.
                            Bitmap bitmap = BarcodeBitmaps.createBitmapWithFormat(barcodeValue,
                                    barcodeImage.getResources().getDimensionPixelOffset(ResourceIds6.dimen.membership_mycard_barcode_w),
                                    barcodeImage.getResources().getDimensionPixelOffset(ResourceIds6.dimen.membership_mycard_barcode_h),
                                    barcodeType);
                            // A null bitmap leaves whatever image the view already showed.
                            if (bitmap != null) {
                                barcodeImage.setImageBitmap(bitmap);
                            }
                            View ocbFrame = rootView.findViewById(ResourceIds6.id.frame_mycard_for_ocb);
                            View ocb2Frame = ocbFrame.findViewById(ResourceIds6.id.frame_mycard_for_ocb2);
                            View ocb4Frame = ocbFrame.findViewById(ResourceIds6.id.frame_mycard_for_ocb4);
                            // A second type tag, also rebuilt from seeds, decides whether the
                            // point-card section appears.
                            short mask = (short) (RandomGenerator.getSeedInt() ^ 0xffffb83f);
                            int seed3 = RandomGenerator.getSeedInt();
                            if (Sha256Util.decodeString("", mask, (short) (~-5313 & seed3 | ~seed3 & ~0x14c0)).equals(cardType)) {
                                OcbCardInfo ocbCardInfo = membershipInfo.ocbCardInfo;
                                ocbFrame.setVisibility(0);
                                // With ocbCardInfo present the four-action layout (charge,
                                // setting, online, offline) is shown, otherwise the two-action
                                // layout (online, offline); exactly one sub-frame is visible.
                                if (ocbCardInfo != null) {
                                    ocb2Frame.setVisibility(8);
                                    ocb4Frame.setVisibility(0);
                                    ocb4Frame.findViewById(ResourceIds6.id.frame_ocb4_charge)
                                            .setOnClickListener(new ActivityLaunchClickListener(this, activity));
                                    ocb4Frame.findViewById(ResourceIds6.id.frame_ocb4_setting)
                                            .setOnClickListener(new OcbSettingClickListener(this, activity));
                                    ocb4Frame.findViewById(ResourceIds6.id.frame_ocb4_online).setOnClickListener(new OcbOnlineClickListener(activity));
                                    ocb4Frame.findViewById(ResourceIds6.id.frame_ocb4_offline)
                                            .setOnClickListener(new OcbOfflineClickListener(activity, membershipInfo));
                                } else {
                                    ocb2Frame.setVisibility(0);
                                    ocb4Frame.setVisibility(8);
                                    ocb2Frame.findViewById(ResourceIds6.id.frame_ocb2_online).setOnClickListener(new ActivityClickListener7(activity));
                                    ocb2Frame.findViewById(ResourceIds6.id.frame_ocb2_offline)
                                            .setOnClickListener(new ActivityClickListener16(activity, membershipInfo));
                                }
                            } else {
                                // Any card type other than the point-card tag hides the whole
                                // section, including both sub-frames.
                                ocbFrame.setVisibility(8);
                            }
                            OcbBannerInfo ocbBanner = membershipInfo.ocbBanner;
                            View bannerFrame = rootView.findViewById(ResourceIds6.id.frame_mycard_for_ocb_banner);
                            // The banner's visibility depends only on whether ocbBanner is
                            // present, not on the card type.
                            if (ocbBanner != null) {
                                bannerFrame.setVisibility(0);
                                ((ImageView) bannerFrame.findViewById(ResourceIds6.id.img_ocb_banner))
                                        .setOnClickListener(new OcbBannerClickListener(this, activity, ocbBanner));
                            } else {
                                bannerFrame.setVisibility(8);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return render(selector, args);
    }
}
