/*
 * View holder for a top-event banner. The constructor finds the clickable holder and the banner
 * image view and registers the holder as their click listener. A click requests the event's
 * impression tracking URL, if one is set, and tells the bound item about the click. Every call
 * goes through `handle`, which passes ids it does not handle to BaseViewHolder.dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;
import com.milevo.payapp.widget.common.image.RoundishImageView;

public class TopEventBannerViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * Computed once, in the static initializer, from a key.
     */
    public static final String tag;
    public View clickableHolder;
    public RoundishImageView bannerImageView;
    public TargetCouponItemTopEvent topEvent;
    /**
     * One callback per holder, built with this holder; it is passed as the handler of the tracking
     * request.
     */
    public BaseEventHandler clickHandler = new ResultListener2(this);

    static {
        // A fixed value computed from constants; the tag's key is the dispatch seed XOR this mask.
        int mask = (~1850839513 & 0xc539ae8 | ~206805736 & 0x6e5191d9) ^ 0x9dfda9cf;
        int seed = DispatchKey.get();
        tag = ShortKeyDecoder.decode("",
                (short) (~mask & seed | ~seed & mask));
    }

    public TopEventBannerViewHolder(View viewHolder) {
        super(viewHolder);
        clickableHolder = viewHolder.findViewById(R.id.clickable_holder);
        bannerImageView = (RoundishImageView) viewHolder.findViewById(R.id.top_event_banner_image_view);
        // The listener is set before any event is bound, so a click can arrive while topEvent is
        // still null.
        clickableHolder.setOnClickListener(this);
    }

    public TargetCouponItemTopEvent getTopEvent() {
        return (TargetCouponItemTopEvent) handle(1176654);
    }

    private Object handle(int id, Object... args) {
        TargetCouponItemTopEvent targetCouponItemTopEvent = null;
        // The remainder, not the raw id, is what the default branch passes on to super.dispatch.
        int caseId = id % (0x586c8949 ^ DispatchKey.get());
        switch (caseId) {
            case 44:
                targetCouponItemTopEvent = this.topEvent;
                break;
            case 7872:
                {
                    View view = (View) args[0];
                    TargetCouponItemTopEvent currentEvent = this.topEvent;
                    // A click with no bound event does nothing, and `handle` returns null.
                    if (currentEvent == null) {
                        break;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so no request is sent in either
                    // case.
                    if (!TextUtils.isEmpty(currentEvent.getImpressionTrackingUrl())) {
                        HomeRequests.requestFeatureList(this.context, new RequestParams3(), this.topEvent.getImpressionTrackingUrl(), this.clickHandler);
                    }
                    // When the inherited item is null, the click only sends the tracking request.
                    if (this.item != null) {
                        this.item.onTopEventClick(this.topEvent);
                    }
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return targetCouponItemTopEvent;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(141302, view);
    }
}
