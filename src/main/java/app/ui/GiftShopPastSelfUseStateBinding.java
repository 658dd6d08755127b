/*
 * Binds the views of the past self-use gift action layout. inflate builds the layout with no
 * parent, looks up eight required children by id, and wraps them with the root LinearLayout in a
 * holder of final fields. The lookups run in a fixed order inside a labeled block. The first
 * missing child stops the sequence and produces a NullPointerException naming that child's
 * resource. Both getRoot and the static inflate go through numbered switches whose case depends on
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.UnderlineTextView;

public final class GiftShopPastSelfUseStateBinding implements ViewBinding {
    /**
     * The root is cast from View, so the layout's top element must be a LinearLayout or inflate
     * throws ClassCastException.
     */
    public final LinearLayout rootView;

    public final LinearLayout expireAndPromotionTicketGuideView;

    public final LinearLayout giftUseCompleteContainer;

    public final UnderlineTextView giftUseCompleteText;

    public final UnderlineTextView refundCompleteText;

    public final UnderlineTextView refundStandbyText;

    public final TextView rejectGiftDateText;

    public final Button requestRefundButton;

    public final LinearLayout subscriptionExpireTicketGuideView;

    /**
     * Only stores the given views; all lookup and checking happen in dispatchStatic.
     */
    public GiftShopPastSelfUseStateBinding(LinearLayout rootView,
            LinearLayout expireAndPromotionTicketGuideView,
            LinearLayout giftUseCompleteContainer,
            UnderlineTextView giftUseCompleteText,
            UnderlineTextView refundCompleteText,
            UnderlineTextView refundStandbyText, TextView rejectGiftDateText,
            Button requestRefundButton, LinearLayout subscriptionExpireTicketGuideView) {
        this.rootView = rootView;
        this.expireAndPromotionTicketGuideView = expireAndPromotionTicketGuideView;
        this.giftUseCompleteContainer = giftUseCompleteContainer;
        this.giftUseCompleteText = giftUseCompleteText;
        this.refundCompleteText = refundCompleteText;
        this.refundStandbyText = refundStandbyText;
        this.rejectGiftDateText = rejectGiftDateText;
        this.requestRefundButton = requestRefundButton;
        this.subscriptionExpireTicketGuideView = subscriptionExpireTicketGuideView;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // Inflated with a null parent and attachToRoot set to false, so the caller is
                // responsible for attaching the root view.
                View rootView = ((LayoutInflater) objArr[0])
                        .inflate(ResourceIds6.layout.gift_shop_past_self_use_state_action_view, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(rootView);
                }
                // Leaving this block means a child view was not found; id holds the missing one.
                int id;
                missingId: {
                    // id is set before each lookup so that, if the block is left early, it still
                    // holds the id of the child that was not found.
                    id = ResourceIds6.id.expire_and_promotion_ticket_guide_view;
                    LinearLayout expireAndPromotionTicketGuideView = ViewBindings.findChildViewById(rootView, id);
                    if (expireAndPromotionTicketGuideView == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.gift_use_complete_container;
                    LinearLayout giftUseCompleteContainer = ViewBindings.findChildViewById(rootView, id);
                    if (giftUseCompleteContainer == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.gift_use_complete_text_view;
                    UnderlineTextView giftUseCompleteText = ViewBindings.findChildViewById(rootView, id);
                    if (giftUseCompleteText == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.refund_complete_text_view;
                    UnderlineTextView refundCompleteText = ViewBindings.findChildViewById(rootView, id);
                    if (refundCompleteText == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.refund_standby_text_view;
                    UnderlineTextView refundStandbyText = ViewBindings.findChildViewById(rootView, id);
                    if (refundStandbyText == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.reject_gift_date_text_view;
                    TextView rejectGiftDateText = ViewBindings.findChildViewById(rootView, id);
                    if (rejectGiftDateText == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.request_refund_button;
                    Button requestRefundButton = ViewBindings.findChildViewById(rootView, id);
                    if (requestRefundButton == null) {
                        break missingId;
                    }

                    id = ResourceIds6.id.subscription_expire_ticket_guide_view;
                    LinearLayout subscriptionExpireTicketGuideView = ViewBindings.findChildViewById(rootView, id);
                    if (subscriptionExpireTicketGuideView == null) {
                        break missingId;
                    }

                    // Reached only when all eight lookups returned a view.
                    return new GiftShopPastSelfUseStateBinding((LinearLayout) rootView, expireAndPromotionTicketGuideView,
                            giftUseCompleteContainer, giftUseCompleteText,
                            refundCompleteText, refundStandbyText, rejectGiftDateText, requestRefundButton,
                            subscriptionExpireTicketGuideView);
                }
                // getResourceName turns the numeric id into its resource name for the exception
                // message. It throws Resources.NotFoundException if the id is unknown.
                String missingId = rootView.getResources().getResourceName(id);
                int seed;
                // The message is the text returned by ByteUtils2.decodeWithShift with the missing
                // resource name appended.
                throw new NullPointerException(ByteUtils2.decodeWithShift("",
                        (short) (~26665 & (seed = SeedGenerator.getCachedInt()) | ~seed & 0x6829)).concat(missingId));
            }
            default:
                return null;
        }
    }

    /**
     * Returns null if the reduced code misses case 2; the cast passes that null through to the
     * caller.
     */
    public static GiftShopPastSelfUseStateBinding inflate(LayoutInflater inflater) {
        return (GiftShopPastSelfUseStateBinding) dispatchStatic(1031052, inflater);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // getRoot returns the stored root only when the reduced code hits 5365; any other
            // result gives null.
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) handle(90275);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
