/*
 * Holds the views of one past-gift row and fills them from a Gift. The constructor looks up each
 * child view once and makes the labels of the two refund widgets bold. bind passes the holder and
 * position to process, whose case reads adapter.items at that position. Binding sets the image and
 * texts, shows or hides the refund button, standby label and usable date from the gift's state,
 * picks the right button's icon by product type and attaches new click listeners. The sender line
 * is formatted through a method found by reflection on the row's Context, and rethrow lets its
 * checked exceptions escape.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;
import com.milevo.payapp.widget.HalfCircleBackgroundTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftViewHolder4 extends RecyclerView.ViewHolder {

    public RelativeLayout leftButton;
    public ImageView giftImage;
    public TextView brandName;
    public TextView productName;
    public TextView fromText;
    public TextView usableDateView;
    public HalfCircleBackgroundTextView standbyRefundView;
    public HalfCircleBackgroundTextView requestRefundButton;
    public FrameLayout rightButton;
    public ImageView rightButtonImage;
    public ImageView stampImage;
    /**
     * Adapter that supplies the items and the context; it is kept so that the static binding code
     * can reach them.
     */
    public final GiftPastAdapter adapter;

    public GiftViewHolder4(GiftPastAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        leftButton = itemView.findViewById(R.id.left_button);
        giftImage = itemView.findViewById(R.id.gift_image);
        brandName = itemView.findViewById(R.id.brand_name);
        productName = itemView.findViewById(R.id.product_name);
        usableDateView = itemView.findViewById(R.id.usable_date_text_view);
        fromText = itemView.findViewById(R.id.from_text);
        standbyRefundView = itemView.findViewById(R.id.standby_refund_text_view);
        requestRefundButton = itemView.findViewById(R.id.request_refund_button);
        rightButton = itemView.findViewById(R.id.right_button);
        rightButtonImage = itemView.findViewById(R.id.right_button_image);
        stampImage = itemView.findViewById(R.id.stamp_image);

        // The refund widgets are custom views with their own inner label_text_view, so the
        // typeface is set on that child.
        TextView standbyView = standbyRefundView.findViewById(R.id.label_text_view);

        standbyView.setTypeface(Typeface.DEFAULT_BOLD);

        TextView requestView = requestRefundButton.findViewById(R.id.label_text_view);
        requestView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    // routes the obfuscated call ids to their handlers
    public static Object process(int n, Object... objects) {
        try {
            // Case 44 is the only binding case; the divisor comes from MersenneRandom.nextInt() on
            // each call, and any other remainder returns null without changing the row.
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 44: {
                    GiftViewHolder4 holder = (GiftViewHolder4) objects[0];
                    int position = (Integer) objects[1];

                    // There is no bounds check, so a position outside items throws
                    // IndexOutOfBoundsException, which rethrow passes on.
                    Gift gift = holder.adapter.items.get(position);

                    if (gift == null) {
                        // A null entry leaves every view as an earlier bind set it.
                        return null;
                    }

                    if (StringUtils2.isBlank(gift.mProductImgUrl)) {
                        // A blank image URL shows the fixed placeholder, so a reused row does not
                        // keep an earlier gift's image.
                        holder.giftImage.setImageResource(R.drawable.img_past);
                    } else {
                        ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.giftImage, gift.mProductImgUrl);
                    }

                    if (StringUtils2.isBlank(gift.getBrandName())) {
                        // Blank fields are set to empty text rather than skipped, which clears
                        // values left by an earlier bind.
                        holder.brandName.setText("");
                    } else {
                        holder.brandName.setText(StringUtils2.toDisplayText(gift.getBrandName()));
                    }

                    if (StringUtils2.isBlank(gift.getRawProductName())) {
                        holder.productName.setText("");
                    } else {
                        // Blankness is tested on the raw product name, but the text shown is
                        // getProductName passed through convertText.
                        holder.productName.setText(StringUtils2.convertText(gift.getProductName()));
                    }

                    if (StringUtils2.isBlank(gift.getSenderName())) {
                        holder.fromText.setText("");
                    } else {

                        Context context = holder.itemView.getContext();
                        int senderNameResId = R.string.gift_shop_hold_gift_sender_name;
                        Object[] formatArgs = {gift.getSenderName()};

                        int seed = SeedProvider3.computeIntHash();
                        short base = (short) (~-6814 & seed | ~seed & ~0x1a9d);
                        // decode the obfuscated class name
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // sum starts as 2*base, and the carry loop adds base again, making
                            // 3*base; each code is value + 3*base + i.
                            int sum = base + base;
                            int carry = base;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = sum + index;
                            codes[index] = mapper.fromValue((offset & value) + (offset | value));
                            index++;
                        }
                        Class<?> checkerDelegateManager = Class.forName(new String(codes, 0, index));
                        Class[] types = {int.class, Object[].class};
                        Object[] values = {senderNameResId, formatArgs};
                        int seed1 = MersenneRandom.nextInt();
                        // The method is looked up as public with parameters int and Object[]; it
                        // is called on the Context with the string resource id and the sender name
                        // as the format argument, and its String result is shown.
                        Method m = checkerDelegateManager.getMethod(LookupNameCipher.decode("",
                                (short) ((seed1 | 0xffffef91) & (~seed1 | ~-4207)), (short) (MersenneRandom.nextInt() ^ 0xffffcd39)),
                                types);

                        final Object invoke;
                        try {
                            m.setAccessible(true);
                            invoke = m.invoke(context, values);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        holder.fromText.setText(StringUtils2.toDisplayText((String) invoke));
                    }

                    if (gift.isRefundable()) {
                        // The request button is shown only when the gift is refundable, its ticket
                        // is ISSUED or INUSE and a refund can still be requested; every other path
                        // hides it, which resets reused rows.
                        if (gift.getTicketState() == OrderType.TICKET_STATE.ISSUED || gift.getTicketState() == OrderType.TICKET_STATE.INUSE) {
                            if (gift.isRefundRequestable()) {
                                holder.requestRefundButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.requestRefundButton.setVisibility(View.GONE);
                            }
                        } else {
                            holder.requestRefundButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.requestRefundButton.setVisibility(View.GONE);
                    }

                    // The feature reference is taken before refreshState, and the subscription
                    // checks below use that reference.
                    GiftShopExtraFeature extraFeature =  gift.mExtraFeature;
                    gift.refreshState();

                    // Visibility from isUsableDateVisible is applied first and then overridden for
                    // refundable subscription gifts, so these two steps must stay in this order.
                    ViewVisibility.setVisible(holder.usableDateView, gift.isUsableDateVisible());

                    if (gift.isRefundable() && extraFeature.mSubscriptionType) {
                        //구독형 환분 가능한 상품은 만료일이 표기 안되도록 처리.
                        ViewVisibility.setVisible(holder.usableDateView, false);
                    }

                    if (extraFeature.mSubscriptionType) {
                        //구독형은 만료일이 아닌 날짜 구간을 표시 하도록 처리
                        holder.usableDateView.setText(gift.formatUsableDate(holder.itemView.getContext(), true));
                    } else {
                        holder.usableDateView.setText(gift.getUsableDate());
                    }

                    // The standby label is shown only in the REFUNDING state.
                    if (gift.getTicketState() == OrderType.TICKET_STATE.REFUNDING) {
                        holder.standbyRefundView.setVisibility(View.VISIBLE);
                    } else {
                        holder.standbyRefundView.setVisibility(View.GONE);
                    }

                    // Pin types get the pincode icon, SELF_USE gets the check icon and the other
                    // listed types get the barcode icon; a type that reaches default keeps
                    // whatever icon the row already had.
                    switch (OrderType.PRODUCT_TYPE.fromString(gift.mProductType)) {
                        case AMOUNT_PIN:
                        case PRODUCT_PIN:
                        case GIFT_CARD:
                            holder.rightButtonImage.setImageResource(R.drawable.btn_pincode_03);
                            break;
                        case PRODUCT:
                        case THIRD_PARTY_GIFT:
                        case AMOUNT:
                        case NONE:
                            holder.rightButtonImage.setImageResource(R.drawable.btn_barcode_01);
                            break;
                        case SELF_USE:
                            holder.rightButtonImage.setImageResource(R.drawable.btn_check_01);
                            break;
                        default:
                            break;
                    }

                    holder.stampImage.setImageResource(gift.getStampResId());

                    // New listeners are made on each bind so that they hold this gift and not the
                    // one the row showed before.
                    holder.leftButton.setOnClickListener(new GiftTicketClickListener(holder, gift));
                    holder.rightButton.setOnClickListener(new GiftClickListener(holder, gift));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Binding entry point; its fixed id goes through the remainder switch in process.
     */
    public static void bind(GiftViewHolder4 holder, int position) {
        process(1128134, holder, position);
    }

    /**
     * The erased cast lets any Throwable, checked or not, leave process unchanged, and the return
     * type allows throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
