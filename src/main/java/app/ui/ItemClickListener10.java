/*
 * Click listener for list items of a CouponEventRouter. It reads the row position stored in the
 * clicked view's tag and fetches that item from the router's event adapter. If the item is an
 * EventInfo4, it opens the event with its link fields through CouponEventRouter.openEventFromList.
 */
package app.ui;

import android.view.View;

public class ItemClickListener10 implements View.OnClickListener {

    public final CouponEventRouter adapter;

    public ItemClickListener10(CouponEventRouter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        handleClick(917622, v);
    }

    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }

    private Object handleClick(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                Object obj = ((View) view).getTag();
                // The tag must be an Integer position; views with no tag or another tag type are
                // ignored.
                if (obj != null && obj instanceof Integer) {

                    int position = (int) obj;

                    // The bounds check against the adapter's current count rejects positions
                    // outside the list, such as a tag that outlived a shrinking list.
                    if (position >= 0 && position < this.adapter.eventAdapter.getCount()) {
                        Object item = adapter.eventAdapter.getItem(position);
                        EventInfo4 eventInfo =
                                (item != null && item instanceof EventInfo4) ? (EventInfo4) item : null;

                        if (eventInfo != null) {
                            CouponEventRouter.openEventFromList(this.adapter,
                                    eventInfo.getMerchantMobileUrl(), eventInfo.eventId,
                                    eventInfo.eventName, eventInfo.linkTypeCode,
                                    eventInfo.linkUrl, eventInfo.eventCloseYn, eventInfo.isTargetEvent());

                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
