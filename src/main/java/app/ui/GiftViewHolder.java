/*
 * A RecyclerView row holder that shows one Gift. The constructor looks up the row's views and
 * attaches a click listener, and setGift fills them in for the bound gift. Image loading and text
 * formatting use the owning adapter's context, and the adapter's gift list decides whether the
 * bottom divider is drawn. The sender line comes from a method looked up through reflection and
 * invoked on that context, and any failures are rethrown as they were raised.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.widget.HalfCircleBackgroundTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftViewHolder extends RecyclerView.ViewHolder {
    public Gift gift;

    public final PastGiftAdapter2 adapter;

    public ImageView productImageView;

    public ImageView ticketStateTagImageView;

    public TextView brandNameTextView;

    public TextView productNameTextView;

    public TextView senderTextView;

    public HalfCircleBackgroundTextView standbyRefundTextView;

    public HalfCircleBackgroundTextView requestRefundButton;

    public View bottomBorder;

    public GiftViewHolder(PastGiftAdapter2 adapter, View v) {
        super(v);
        this.adapter = adapter;

        productImageView = (ImageView) v.findViewById(R.id.product_image_view);
        ticketStateTagImageView = (ImageView) v.findViewById(R.id.ticket_state_tag_image_view);
        brandNameTextView = (TextView) v.findViewById(R.id.brand_name_text_view);
        productNameTextView = (TextView) v.findViewById(R.id.product_name_text_view);
        senderTextView = (TextView) v.findViewById(R.id.sender_text_view);
        standbyRefundTextView = (HalfCircleBackgroundTextView) v.findViewById(R.id.standby_refund_text_view);
        requestRefundButton = (HalfCircleBackgroundTextView) v.findViewById(R.id.request_refund_button);
        bottomBorder = v.findViewById(R.id.bottom_border);

        // clickListener is a field initializer, which Java runs right after super(v) and before
        // this body, so it is already set here.
        v.setOnClickListener(clickListener);
    }

    public Gift getGift() {
        return this.gift;
    }

    /**
     * Every visibility below is set in both branches, so a recycled holder never keeps the
     * previous gift's state. The one exception is the bottom border when there is no adapter
     * position.
     */
    public void setGift(Gift gift) {
        this.gift = gift;
        ImageLoader2.getInstance().loadImage(adapter.context, this.productImageView, this.gift.mProductImgUrl);
        // A tag resource id of -1 means the gift has no tag, so the tag image is hidden.
        if (this.gift.getTicketStateTagResId() == -1) {
            this.ticketStateTagImageView.setVisibility(View.GONE);
        }
        else {
            this.ticketStateTagImageView.setVisibility(View.VISIBLE);
            this.ticketStateTagImageView.setImageResource(this.gift.getTicketStateTagResId());
        }
        this.brandNameTextView.setText(this.gift.getBrandName());
        this.productNameTextView.setText(this.gift.getProductName());

        Context context = adapter.context;
        int senderFormatResId = R.string.gift_shop_hold_gift_sender_name;
        Object[] formatArgs = {this.gift.getSenderName()};
        String senderText;
        // the formatting method is resolved reflectively from encoded class and method names
        try {
            int classSeed = ReflectionSeed.get();
            // The class key is the seed XOR a constant, and each class-name character is code - (3
            // * classKey + index). Here doubled and tripled compute 2 and 3 times the key through
            // (a & b) + (a | b) = a + b. For example, key 2, index 1 and code 100 give 93.
            short classKey = (short) (~13485 & classSeed | ~classSeed & 0x34ad);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int doubled = (classKey & classKey) + (classKey | classKey);
                int tripled = (doubled & classKey) + (doubled | classKey);
                codes[length] = codec.fromCode(code - ((tripled & length) + (tripled | length)));
                length++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, length));
            // The looked-up method must take an int resource id and an Object[] of format
            // arguments. It is invoked on the adapter context with the sender name as the only
            // format argument.
            Class<?>[] parameterTypes = {int.class, Object[].class};
            Object[] invokeArgs = {senderFormatResId, formatArgs};
            int methodSeed = MethodSeed.get();
            Method method = targetClass.getMethod(ReflectionDecoder.decode("",
                    (short) ((methodSeed | 0xffff917e) & (~methodSeed | ~-28290))), parameterTypes);
            try {
                method.setAccessible(true);
                senderText = (String) method.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Any other failure, checked or not, propagates unchanged. The throw keyword only
            // satisfies the compiler, because rethrow never returns.
            throw rethrow(t);
        }
        this.senderTextView.setText(senderText);

        // The refund button shows only when the gift is refundable, its ticket is ISSUED or INUSE,
        // and canRequestRefund is true. Any other combination hides it.
        if (this.gift.isRefundable()) {
            if (this.gift.getTicketState() == OrderType.TICKET_STATE.ISSUED || this.gift.getTicketState() == OrderType.TICKET_STATE.INUSE) {
                if (this.gift.canRequestRefund()) {
                    this.requestRefundButton.setVisibility(View.VISIBLE);
                }
                else {
                    this.requestRefundButton.setVisibility(View.GONE);
                }
            }
            else {
                this.requestRefundButton.setVisibility(View.GONE);
            }
        }
        else {
            this.requestRefundButton.setVisibility(View.GONE);
        }

        if (this.gift.getTicketState() == OrderType.TICKET_STATE.REFUNDING) {
            this.standbyRefundTextView.setVisibility(View.VISIBLE);
        }
        else {
            this.standbyRefundTextView.setVisibility(View.GONE);
        }

        // With NO_POSITION the border is left as it was. Otherwise the last row hides it, so with
        // 5 gifts only position 4 has no border.
        final int position = getAdapterPosition();

        if (position != RecyclerView.NO_POSITION) {
            if (position == adapter.gifts.size() - 1) {
                this.bottomBorder.setVisibility(View.GONE);
            }
            else {
                this.bottomBorder.setVisibility(View.VISIBLE);
            }
        }
    }

    public View.OnClickListener clickListener = new GiftItemClickListener2(this);

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so any Throwable,
        // checked ones included, is thrown as is.
        throw (T) thrown;
    }
}
