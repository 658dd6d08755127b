/*
 * Binds one coupon's details into a list row. bind forwards the holder to bindItem, which handles
 * only a CouponViewHolder2. It collapses the whole row if visible is false. Otherwise it fills
 * text and images from item, then sets the download button, tag and use images, status stamp,
 * D-day badge and transparency according to the coupon state. Selectors not handled here go to the
 * base adapter's dispatch, and a state with no stamp rule is reported through ErrorLogger instead
 * of failing.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.renewal.types.CouponState;

/**
 * 쿠폰목록화면 - 쿠폰 상세 adapter
 */
public class CouponAdapter extends BaseRecyclerAdapter {

    /**
     * The single coupon this adapter shows; bindItem reads its fields on every bind, so it must be
     * non-null before the first bind.
     */
    public CouponInfo3 item;
    /**
     * When false, bindItem collapses the row with View.GONE and skips all other binding; the
     * three-argument constructor sets it from isReceive.
     */
    public boolean visible = true;

    /**
     * Computed once in the static initializer below.
     */
    public static final String tag;

    static {
        // The two tag seeds are read in this order, and each is mixed with DispatchSeed and a
        // constant and truncated to 16 bits to give the offset and the shift applied to each code
        // point.
        int firstSeed = TagKeySource.get();
        int secondSeed = TagKeySource.get();
        short offset = (short) (DispatchSeed.get() ^ firstSeed ^ 0xad957800);
        short shift = (short) (DispatchSeed.get() ^ secondSeed ^ 0xad957de6);
        // decode obfuscated string
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point moves by offset plus shift plus its own position, so equal input
            // characters at different positions map to different output.
            codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) + offset + index + shift);
            index++;
        }
        tag = new String(codePoints, 0, index);
    }

    private Object bindItem(int opcode, Object... args) {
        // The branch is chosen by the remainder of opcode modulo a value from
        // MersenneRandom.nextInt() XORed with a constant, so the case reached depends on that
        // value.
        int selector = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 1: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                // A holder of any other type is left untouched, and the call still returns null.
                if (holder instanceof CouponViewHolder2) {
                    CouponViewHolder2 pl = (CouponViewHolder2) holder;
                    // Hiding returns early, so none of the row's other views are touched on this
                    // bind.
                    if (!this.visible) {
                        pl.couponWrap.setVisibility(View.GONE);
                        return null;
                    }

                    // Visibility is set back explicitly because a recycled holder may have been
                    // hidden by an earlier bind.
                    pl.couponWrap.setVisibility(View.VISIBLE);

                    String data = item.imgUrl;
                    // Without a logo URL the loading drawable is shown directly; with one, the
                    // same drawable serves as the placeholder while ImageLoader2 loads the URL.
                    if (TextUtils.isEmpty(data)) {
                        pl.couponBiImage.setImageResource(ResourceIds6.drawable.coupon_bi_loading);
                    } else {
                        ImageLoader2.getInstance().loadImageWithPlaceholder(this.context, pl.couponBiImage, data, ResourceIds6.drawable.coupon_bi_loading);
                    }

                    // The separator and publisher type appear or hide together, so a missing type
                    // leaves no stray separator.
                    if (TextUtils.isEmpty(this.item.publisherType)) {
                        pl.publisherSeparator.setVisibility(View.GONE);
                        pl.publisherTypeText.setVisibility(View.GONE);
                    } else {
                        pl.publisherSeparator.setVisibility(View.VISIBLE);
                        pl.publisherTypeText.setVisibility(View.VISIBLE);
                        pl.publisherTypeText.setText(this.item.publisherType);
                    }
                    pl.publisherNameText.setText(this.item.publisherName);
                    pl.couponNameText.setText(this.item.name);
                    pl.couponDescriptionText.setText(this.item.description);
                    pl.usableDateText.setText(this.item.expirationDate);

                    CouponState state = CouponState.Companion.fromCode(this.item.state);

                    // A downloadable coupon shows only the download button; for any other state,
                    // the tag and use images each show only when their URL is non-empty.
                    if (state == CouponState.DOWNLOADABLE) {
                        pl.downloadButtonWrap.setVisibility(View.VISIBLE);
                        pl.couponTagImage.setVisibility(View.GONE);
                        pl.useActionImage.setVisibility(View.GONE);
                    } else {
                        pl.downloadButtonWrap.setVisibility(View.GONE);

                        data = this.item.tagImgUrl;
                        if (TextUtils.isEmpty(data)) {
                            pl.couponTagImage.setVisibility(View.GONE);
                        } else {
                            pl.couponTagImage.setVisibility(View.VISIBLE);
                            ImageLoader2.getInstance().loadImage(this.context, pl.couponTagImage, data);
                        }

                        data = this.item.useImgUrl;
                        if (TextUtils.isEmpty(data)) {
                            pl.useActionImage.setVisibility(View.GONE);
                        } else {
                            pl.useActionImage.setVisibility(View.VISIBLE);
                            ImageLoader2.getInstance().loadImage(this.context, pl.useActionImage, data);
                        }
                    }

                    CouponState couponState = CouponState.Companion.fromCode(this.item.state);

                    // USABLE, DOWNLOADABLE and TODAY_EXPIRED show no stamp; USED, EXPIRED,
                    // DISABLED and SEND_COMPLETE each set their stamp drawable before making the
                    // view visible.
                    switch (couponState) {
                        case USABLE:
                        case DOWNLOADABLE:
                        case TODAY_EXPIRED:
                            pl.couponStatusImage.setVisibility(View.GONE);
                            break;
                        case USED:
                            pl.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_used);
                            pl.couponStatusImage.setVisibility(View.VISIBLE);
                            break;
                        case EXPIRED:
                            pl.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_expired);
                            pl.couponStatusImage.setVisibility(View.VISIBLE);
                            break;
                        case DISABLED:
                            pl.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_disable);
                            pl.couponStatusImage.setVisibility(View.VISIBLE);
                            break;
                        case SEND_COMPLETE:
                            pl.couponStatusImage.setImageResource(ResourceIds6.drawable.img_coupon_list_stamp_send_complete);
                            pl.couponStatusImage.setVisibility(View.VISIBLE);
                            break;
                        // Any other state leaves the stamp view as it was and reports a MY_COUPON
                        // error whose message carries the raw state code and the item's string
                        // form.
                        default: {
                            NeloThrowableEnum nte = NeloThrowableEnum.MY_COUPON;

                            // decode obfuscated strings
                            short prefixKey = (short) (PrefixKeySource.get() ^ -22850);
                            int[] prefixChars = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.nextCodePoint();
                                CharShifter shifter = CharShifter.of(codePoint);
                                short tableKey = KeyTable.values[prefixLength % KeyTable.values.length];
                                // Each character is shifted back by the prefix key plus its
                                // position, XORed with a KeyTable entry chosen cyclically by
                                // position.
                                prefixChars[prefixLength] = shifter.fromOffset(shifter.toOffset(codePoint) - ((prefixKey + prefixLength) ^ tableKey));
                                prefixLength++;
                            }
                            String prefix = new String(prefixChars, 0, prefixLength);

                            short middleOffset = (short) (DispatchSeed.get() ^ 7073);
                            short middleShift = (short) (DispatchSeed.get() ^ 6690);
                            int[] middleChars = new int["".length()];
                            CodePointReader middleReader = new CodePointReader("");
                            int middleLength = 0;
                            while (middleReader.hasNext()) {
                                int codePoint = middleReader.nextCodePoint();
                                CharShifter shifter = CharShifter.of(codePoint);
                                middleChars[middleLength] = shifter.fromOffset(middleOffset + middleLength + shifter.toOffset(codePoint) - middleShift);
                                middleLength++;
                            }
                            String middle = new String(middleChars, 0, middleLength);

                            // The message joins the first built text, the raw state code, the
                            // second built text and item's toString output, in that order.
                            String message = prefix + this.item.state
                                    + middle + this.item;

                            short reportKey = (short) (DispatchSeed.get() ^ -27274);
                            int[] reportChars = new int["".length()];
                            CodePointReader reportReader = new CodePointReader("");
                            int reportLength = 0;
                            while (reportReader.hasNext()) {
                                int codePoint = reportReader.nextCodePoint();
                                CharShifter shifter = CharShifter.of(codePoint);
                                reportChars[reportLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (reportKey + reportLength));
                                reportLength++;
                            }
                            // The third built string goes in as the report's first argument, ahead
                            // of the error type and the message.
                            ErrorLogger.reportSimple(new String(reportChars, 0, reportLength), nte, message);
                            break;
                        }
                    }

                    // Only these three states count as having a countdown; they are the same
                    // states that show no stamp.
                    boolean stateDDay = (state == CouponState.USABLE || state == CouponState.TODAY_EXPIRED || state == CouponState.DOWNLOADABLE);

                    // Example: a USED coupon with availableDateInfo "D-3" hides the badge because
                    // stateDDay is false, while a USABLE coupon with the same text shows "D-3".
                    if (TextUtils.isEmpty(this.item.availableDateInfo) || !stateDDay) {
                        // d-day가 있는 상태값일때만 D-DAY 표출
                        pl.dDayBadgeText.setVisibility(View.GONE);
                    } else {
                        pl.dDayBadgeText.setVisibility(View.VISIBLE);
                        pl.dDayBadgeText.setText(this.item.availableDateInfo);
                    }

                    // Only USABLE rows are fully opaque. Every other state, DOWNLOADABLE and
                    // TODAY_EXPIRED included, dims the listed views to 0.7. The stamp, badge and
                    // download button are not changed here.
                    float alpha = CouponState.Companion.fromCode(this.item.state) == CouponState.USABLE ? 1.0f : 0.7f;
                    pl.couponBiImage.setAlpha(alpha);
                    pl.publisherSeparator.setAlpha(alpha);
                    pl.publisherTypeText.setAlpha(alpha);
                    pl.publisherNameText.setAlpha(alpha);
                    pl.couponNameText.setAlpha(alpha);
                    pl.couponDescriptionText.setAlpha(alpha);
                    pl.usableDateText.setAlpha(alpha);
                    pl.couponTagImage.setAlpha(alpha);
                    pl.useActionImage.setAlpha(alpha);
                }
                return null;
            }

            default:
                // Unhandled selectors are passed, with the same arguments, to
                // BaseRecyclerAdapter.dispatch.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder) {
        // Passes the holder as args[0], which the binding branch casts to RecyclerView.ViewHolder.
        bindItem(739931, viewHolder);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return bindItem(opcode, args);
    }

    public CouponAdapter(Context context, CouponInfo3 item, boolean isReceive) {
        super(context);
        this.viewType = 0;
        this.item = item;
        // Passing isReceive as false makes every bind collapse the row.
        this.visible = isReceive;
    }

    public CouponAdapter(Context context, CouponInfo3 item) {
        // Defaults isReceive to true, so binding fills the row instead of hiding it.
        this(context, item, true);
    }
}
