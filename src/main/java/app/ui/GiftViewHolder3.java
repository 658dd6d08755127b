/*
 * Holds the views of one row in the gift box list and fills them from a gift taken from the owning
 * adapter's list. The constructor looks up every child view once, and binding goes through a
 * static entry that forwards a fixed id, the holder and the position into a switch. The bind step
 * sets the delete icon and row click listener from the gift's removable flag, loads the image or a
 * fallback, and sets the brand, product and sender text. It also shows or hides the refund
 * controls by ticket state and picks the right-side icon by product type.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;
import com.milevo.payapp.widget.HalfCircleBackgroundTextView;

/**
 * 선물함 아이템 뷰 홀더
 */
public class GiftViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * Adapter that owns the gift list and the context that the bind step reads from.
     */
    public final GiftShopListAdapter adapter;
    public ImageView deleteButton;
    public ImageView giftImage;
    public TextView brandName;
    public TextView productName;
    public TextView usableDateText;
    public TextView senderName;
    public HalfCircleBackgroundTextView standbyRefundText;
    public HalfCircleBackgroundTextView requestRefundButton;
    public ImageView rightButtonImage;
    public ImageView stampImage;

    public GiftViewHolder3(GiftShopListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.deleteButton = (ImageView) itemView.findViewById(ResourceIds6.id.delete_button);
        this.giftImage = (ImageView) itemView.findViewById(ResourceIds6.id.gift_image);
        this.brandName = (TextView) itemView.findViewById(ResourceIds6.id.brand_name);
        this.productName = (TextView) itemView.findViewById(ResourceIds6.id.product_name);
        this.usableDateText = (TextView) itemView.findViewById(ResourceIds6.id.usable_date_text_view);
        this.senderName = (TextView) itemView.findViewById(ResourceIds6.id.sender_name);
        this.standbyRefundText = (HalfCircleBackgroundTextView) itemView.findViewById(ResourceIds6.id.standby_refund_text_view);
        this.requestRefundButton = (HalfCircleBackgroundTextView) itemView.findViewById(ResourceIds6.id.request_refund_button);
        this.rightButtonImage = (ImageView) itemView.findViewById(ResourceIds6.id.right_button_image);
        this.stampImage = (ImageView) itemView.findViewById(ResourceIds6.id.stamp_image);
    }

    /**
     * Binding is static and takes the holder as a parameter, so the caller passes both the holder
     * to fill and the adapter position.
     */
    public static void bindItem(GiftViewHolder3 holder, int position) {
        handle(363944, holder, position);
    }

    public static Object handle(int actionId, Object... args) {

        // The case is chosen by the remainder of actionId by a value computed at call time; ids
        // that match no case return null and change nothing.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 44: {
                GiftViewHolder3 presenter = (GiftViewHolder3) args[0];
                int position = (Integer) args[1];
                // The position must be a valid index into the adapter's list, or get throws
                // IndexOutOfBoundsException; a null gift leaves the row as it was, including any
                // listener set for an earlier item.
                Gift gift = presenter.adapter.gifts.get(position);

                if (gift != null) {

                    short key = (short) (SecureSeed.randomInt() ^ 0x71fb);
                    short shift = (short) (SecureSeed.randomInt() ^ 0x6b48);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // Rebuilds the flag value that marks a gift as removable, one code point at a
                    // time, shifting each through its glyph code by the key plus its position and
                    // then by the shift.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index) + shift);
                        index++;
                    }

                    // Because the decoded value is on the left of equals, a null removable flag
                    // counts as not removable. A removable gift gets the red icon and a click
                    // listener; any other gift gets the dimmed icon and has its listener cleared,
                    // so a reused row never keeps an earlier gift's handler.
                    if (new String(codes, 0, index).equals(gift.mRemovableYn)) {
                        presenter.deleteButton.setImageResource(ResourceIds6.drawable.ic_delete_red);
                        presenter.itemView.setOnClickListener(new GiftClickListener3(presenter, gift));
                    } else {
                        presenter.deleteButton.setImageResource(ResourceIds6.drawable.ic_delete_dimmed);
                        presenter.itemView.setOnClickListener(null);
                    }

                    // Without an image URL a fixed fallback image is shown and nothing is loaded.
                    if (StringUtils2.isEmpty(gift.mProductImgUrl)) {
                        presenter.giftImage.setImageResource(ResourceIds6.drawable.img_past);
                    } else {
                        ImageLoader2.getInstance().loadImage(presenter.adapter.context, presenter.giftImage, gift.mProductImgUrl);
                    }

                    // Each text field is set to an empty string when its value is empty, so a
                    // reused row never shows text from a previous gift.
                    if (StringUtils2.isEmpty(gift.getBrandName())) {
                        presenter.brandName.setText("");
                    } else {
                        presenter.brandName.setText(StringUtils2.normalizeText(gift.getBrandName()));
                    }

                    // Emptiness is checked on the short product name, but the text shown is the
                    // full product name.
                    if (StringUtils2.isEmpty(gift.getProductName())) {
                        presenter.productName.setText("");
                    } else {
                        presenter.productName.setText(StringUtils2.normalizeProductName(gift.getFullProductName()));
                    }

                    if (StringUtils2.isEmpty(gift.getSenderName())) {
                        presenter.senderName.setText("");
                    } else {
                        presenter.senderName.setText(StringUtils2.normalizeText(gift.getSenderName()));
                    }

                    // The refund button needs all three conditions: refund allowed, the ticket
                    // issued or in use, and canRequestRefund true; every other case hides it.
                    if (gift.isRefundAvailable() && (gift.getTicketState() == OrderType.TICKET_STATE.ISSUED || gift.getTicketState() == OrderType.TICKET_STATE.INUSE)) {
                        if (gift.canRequestRefund()) {
                            presenter.requestRefundButton.setVisibility(View.VISIBLE);
                        } else {
                            presenter.requestRefundButton.setVisibility(View.GONE);
                        }

                    } else {
                        presenter.requestRefundButton.setVisibility(View.GONE);
                    }

                    GiftShopExtraFeature extraFeature = gift.mExtraFeature;

                    gift.hasExtraFeature();

                    // Visibility and text of the date view are set separately, so the text is
                    // filled even while the view is hidden.
                    ViewVisibility.setVisible(presenter.usableDateText, gift.isUsableDateVisible());
                    presenter.usableDateText.setText(gift.getUsableDateText());

                    // The waiting-for-refund label shows only while the ticket is refunding.
                    if (gift.getTicketState() == OrderType.TICKET_STATE.REFUNDING) {
                        presenter.standbyRefundText.setVisibility(View.VISIBLE);
                    } else {
                        presenter.standbyRefundText.setVisibility(View.GONE);
                    }

                    // Plain products, third-party gifts and the none type get the barcode icon;
                    // the amount, pin and gift-card types get the pin-code icon. A type in neither
                    // group would leave the earlier icon in place.
                    switch (OrderType.PRODUCT_TYPE.fromString(gift.mProductType)) {
                        case PRODUCT:
                        case THIRD_PARTY_GIFT:
                        case NONE:
                            presenter.rightButtonImage.setImageResource(ResourceIds6.drawable.btn_barcode_01);
                            break;
                        case AMOUNT:
                        case AMOUNT_PIN:
                        case PRODUCT_PIN:
                        case GIFT_CARD:
                            presenter.rightButtonImage.setImageResource(ResourceIds6.drawable.btn_pincode_03);
                            break;
                    }

                    // The stamp image comes from the gift and is set on every bind, whatever the
                    // ticket state.
                    presenter.stampImage.setImageResource(gift.getStampImageResId());
                }
                return null;
            }
        }
        return null;
    }
}
