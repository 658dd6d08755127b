/*
 * Binds one CouponInfo3 onto a CouponViewHolder6 row in a recycler list. bind sends the holder to
 * handle, whose binding case loads the brand image and the optional tag and use images, shows or
 * hides the publisher type, and copies the names, description and expiry text. It then maps the
 * coupon's state code to a stamp image, shows the D-day badge only for usable or downloadable
 * states, and dims every view unless the coupon is USABLE. Codes that handle does not match go to
 * BaseRecyclerAdapter.dispatch.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.renewal.types.CouponState;

public class CouponListAdapter2 extends BaseRecyclerAdapter {
    /**
     * The coupon this row shows; every bind reads it, so it must be non-null before bind runs.
     * Both constructors set it.
     */
    public CouponInfo3 couponItem;
    /**
     * Built once, when the class loads, by the static block below.
     */
    public static final String CONSTANT_TEXT;

    static {
        // decodes the constant text when the class is loaded
        short key = (short) (SeedGenerator.getCachedInt() ^ 0x4046);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is shifted by a mask that XORs the KeyTable entry for its position,
            // cycled with modulo, with twice the key plus the index; with a 4-entry table, index 5
            // uses entry 1.
            short tableKey = KeyTable.values[index % KeyTable.values.length];
            int mask = tableKey ^ (key + key + index);
            codes[index] = codec.encode(mask + decoded);
            index++;
        }
        CONSTANT_TEXT = new String(codes, 0, index);
    }

    private Object handle(int action, Object... args) {
        // The divisor comes from MersenneRandom.nextInt(), so the case reached depends on that
        // value at call time; case 1 binds a row and anything else goes to the superclass.
        int reduced = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 1: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                // Holders of any other type are left untouched, and handle still returns null.
                if (holder instanceof CouponViewHolder6) {
                    CouponViewHolder6 couponViewHolder = (CouponViewHolder6) holder;
                    String imgUrl = couponItem.imgUrl;
                    // A null or empty image URL shows the loading drawable directly, without
                    // requesting an image.
                    if (TextUtils.isEmpty(imgUrl)) {
                        couponViewHolder.couponBiImage.setImageResource(ResourceIds6.drawable.coupon_bi_loading);
                    } else {
                        ImageLoader2.getInstance().loadImageWithPlaceholder(context, couponViewHolder.couponBiImage, imgUrl, ResourceIds6.drawable.coupon_bi_loading);
                    }
                    if (TextUtils.isEmpty(couponItem.publisherType)) {
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the separator and
                        // type text take no space when there is no publisher type.
                        couponViewHolder.publisherSeparator.setVisibility(8);
                        couponViewHolder.publisherTypeText.setVisibility(8);
                    } else {
                        couponViewHolder.publisherSeparator.setVisibility(0);
                        couponViewHolder.publisherTypeText.setVisibility(0);
                        couponViewHolder.publisherTypeText.setText(couponItem.publisherType);
                    }
                    // Names pass through StringUtils2.normalizeText before display; the
                    // description and expiry date are set as received.
                    String publisherName = StringUtils2.normalizeText(couponItem.publisherName);
                    couponViewHolder.publisherNameText.setText(publisherName);
                    String couponName = StringUtils2.normalizeText(couponItem.name);
                    couponViewHolder.couponNameText.setText(couponName);
                    couponViewHolder.couponDescriptionText.setText(couponItem.description);
                    couponViewHolder.usableDateText.setText(couponItem.expirationDate);
                    String tagImgUrl = couponItem.tagImgUrl;
                    // The tag image is hidden when there is no URL and made visible before loading
                    // otherwise, so a recycled row never keeps an earlier coupon's tag.
                    if (TextUtils.isEmpty(tagImgUrl)) {
                        couponViewHolder.couponTagImage.setVisibility(8);
                    } else {
                        couponViewHolder.couponTagImage.setVisibility(0);
                        ImageLoader2.getInstance().loadImage(context, couponViewHolder.couponTagImage, tagImgUrl);
                    }
                    String useImgUrl = couponItem.useImgUrl;
                    if (TextUtils.isEmpty(useImgUrl)) {
                        couponViewHolder.useActionImage.setVisibility(8);
                    } else {
                        couponViewHolder.useActionImage.setVisibility(0);
                        ImageLoader2.getInstance().loadImage(context, couponViewHolder.useActionImage, useImgUrl);
                    }
                    // The numeric state is converted once here; the alpha step below converts the
                    // same code again.
                    CouponState couponState = CouponState.Companion.fromCode(couponItem.state);
                    switch (couponState) {
                        case USABLE:
                        // Usable coupons, including those expiring today, carry no stamp, so the
                        // status image is hidden.
                        case TODAY_EXPIRED: {
                            couponViewHolder.couponStatusImage.setVisibility(8);
                            break;
                        }
                        case USED: {
                            // Each stamped state sets its own drawable and makes the image visible
                            // on every bind, because a recycled holder may have been hidden by an
                            // earlier row.
                            couponViewHolder.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_used);
                            couponViewHolder.couponStatusImage.setVisibility(0);
                            break;
                        }
                        case EXPIRED: {
                            couponViewHolder.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_expired);
                            couponViewHolder.couponStatusImage.setVisibility(0);
                            break;
                        }
                        case DISABLED: {
                            couponViewHolder.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_disable);
                            couponViewHolder.couponStatusImage.setVisibility(0);
                            break;
                        }
                        case SEND_COMPLETE: {
                            couponViewHolder.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_send_complete);
                            couponViewHolder.couponStatusImage.setVisibility(0);
                            break;
                        }
                        // Any other state, DOWNLOADABLE included, keeps the status image as it was
                        // and is reported through ErrorLogger with the MY_COUPON kind. The message
                        // joins texts from ApkCertLoader.decodeString and ByteUtils4.decodeText
                        // with the state code and the coupon's string form.
                        default: {
                            NeloThrowableEnum neloEnum = NeloThrowableEnum.MY_COUPON;
                            StringBuilder stringBuilder = new StringBuilder(ApkCertLoader.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 14027)));
                            stringBuilder.append(couponItem.state);
                            stringBuilder.append(ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ -32637)));
                            stringBuilder.append(couponItem);
                            String message = stringBuilder.toString();
                            // decodes the report subject
                            short subjectKey = (short) (MersenneRandom.nextInt() ^ -6705);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Each subject code point is offset by three times subjectKey plus
                                // its index.
                                codes[index] = codec.encode(subjectKey * 3 + index + decoded);
                                index++;
                            }
                            ErrorLogger.reportSimple(new String(codes, 0, index), neloEnum, message);
                            break;
                        }
                    }
                    // The badge needs both a non-empty availableDateInfo and a usable,
                    // expiring-today or downloadable state; in every other case it is gone.
                    if (!TextUtils.isEmpty(couponItem.availableDateInfo) &&
                            (couponState == CouponState.USABLE ||
                                    couponState == CouponState.TODAY_EXPIRED ||
                                    couponState == CouponState.DOWNLOADABLE)) {
                        couponViewHolder.badgeDDayText.setVisibility(0);
                        couponViewHolder.badgeDDayText.setText(couponItem.availableDateInfo);
                    } else {
                        couponViewHolder.badgeDDayText.setVisibility(8);
                    }
                    // Only USABLE keeps full opacity: a TODAY_EXPIRED coupon has no stamp but is
                    // still dimmed to 0.3.
                    float alpha = CouponState.Companion.fromCode(couponItem.state) == CouponState.USABLE ? 1.0F : 0.3F;
                    couponViewHolder.couponBiImage.setAlpha(alpha);
                    couponViewHolder.publisherSeparator.setAlpha(alpha);
                    couponViewHolder.publisherTypeText.setAlpha(alpha);
                    couponViewHolder.publisherNameText.setAlpha(alpha);
                    couponViewHolder.couponNameText.setAlpha(alpha);
                    couponViewHolder.couponDescriptionText.setAlpha(alpha);
                    couponViewHolder.usableDateText.setAlpha(alpha);
                    couponViewHolder.couponTagImage.setAlpha(alpha);
                    couponViewHolder.useActionImage.setAlpha(alpha);
                }
                break;
            }
            default:
                // The superclass receives the reduced value, not the original action code.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    public CouponListAdapter2(Context context, CouponInfo3 couponItem) {
        super(context);
        // This constructor always uses view type 0; the other one takes the view type from the
        // caller.
        viewType = 0;
        this.couponItem = couponItem;
    }

    public CouponListAdapter2(Context context, CouponInfo3 couponItem, int eventType) {
        super(context);
        viewType = eventType;
        this.couponItem = couponItem;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        // The holder reaches the binding code only through handle's remainder switch.
        handle(72781, holder);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
