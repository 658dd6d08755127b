/*
 * RecyclerView adapter for CouponInfo9 items whose overridden callbacks all route through one
 * switch keyed by callSite. The visible count is capped at collapsedCount or expandedCount
 * depending on the expanded flag. Each row inflates a coupon layout and binds texts, images and a
 * D-day badge. It also shows either a download frame or a use frame, chosen by comparing the
 * item's downloadable value with a decoded code. Stable ids come from each coupon id's hash, and
 * unmatched cases fall through to the base class dispatch.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CouponListAdapter extends PaymentItemAdapter<CouponInfo9> {

    /**
     * Tag text decoded once at class load from KeyTable values.
     */
    public static final String TAG;

    static {
        int mask = KeyTable.getIntValue() ^ (~667650063 & 19396582 | ~19396582 & 667650063);
        int value = KeyTable.getIntValue();
        TAG = ByteUtils4.decodeTextAlt("", (short) (~mask & value | ~value & mask));
    }

    public Activity activity;
    public MembershipInfo4 callback;

    /**
     * Row caps for the collapsed and expanded states, both replaced by setCounts. With 7 items,
     * collapsed shows min(7, 2) = 2 rows and expanded shows min(7, 5) = 5.
     */
    public int collapsedCount = 2;
    public int expandedCount = 5;
    public boolean expanded = false;

    public CouponListAdapter(Activity activity, MembershipInfo4 callback) {
        this.activity = activity;
        this.callback = callback;

        setHasStableIds(true); // to provide stable ids
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleEvent(callSite, args);
    }

    private Object handleEvent(int callSite, Object... args) {
        // The base class dispatch in the default branch receives this remainder, not the original
        // callSite.
        int caseId = callSite % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 43:
                SimpleViewHolder2 holder = (SimpleViewHolder2) args[0];
                int position = (int) args[1];

                return null;
            case 51:
                return false;
            case 6:
                int pos = (int) args[0];
                // The id is the couponId String hash widened to long, so equal coupon ids keep the
                // same row identity, as stable ids require.
                return (long) ((CouponInfo9) items.get(pos)).couponId.hashCode();
            case 5:
                if (expanded) {
                    int count = super.getItemCount();
                    return Math.min(count, expandedCount);
                } else {
                    int count = super.getItemCount();
                    return Math.min(count, collapsedCount);
                }
            case 50:
                return false;
            case 44:
                ViewGroup parent0 = (ViewGroup) args[0];
                int viewType = (int) args[1];
                // attachToRoot is false because RecyclerView attaches the row itself.
                View itemView = LayoutInflater.from(parent0.getContext()).inflate(ResourceIds6.layout.membership_detail_renewal_contents_coupon_item, parent0, false);
                return new CouponViewHolder(this, itemView);
            case 38:
                int resId = (int) args[0];
                return 0;
            // Case 1077 breaks out of the switch and returns the null that follows it.
            case 1077:
                break;
            case 46:
                ViewGroup parent1 = (ViewGroup) args[0];
                int viewType1 = (int) args[1];
                return null;
            case 42:
                SimpleViewHolder2 holder3 = (SimpleViewHolder2) args[0];
                int position3 = (int) args[1];
                return null;
            case 45:
                ViewGroup parent2 = (ViewGroup) args[0];
                int viewType2 = (int) args[1];
                return null;
            case 6138:
                RecyclerView recyclerView2 = (RecyclerView) args[0];
                int dx2 = (int) args[1];
                int dy2 = (int) args[2];
                return null;
            case 41:
                // The holder is cast to CouponViewHolder, so it must have been created by case 44.
                CouponViewHolder holder4 = (CouponViewHolder) (SimpleViewHolder2) args[0];
                int position4 = (int) args[1];
                final CouponInfo9 item4 = items.get(position4);

                // TextUtils.isEmpty covers both null and empty URLs, and in either case no image
                // request is made.
                if (!TextUtils.isEmpty(item4.couponImageUrl)) {
                    ImageLoader2.getInstance()
                            .loadWithAppContext(holder4.logoImage, item4.couponImageUrl);
                }
                holder4.storeName.setText(item4.publisherName);
                holder4.couponName.setText(item4.couponName);
                holder4.conditionText.setText(item4.couponDescription);
                holder4.durationText.setText(item4.expirationDate);

                String ddayText = item4.remainderExpirationDate;

                // The D-day badge frame is shown only when there is remaining-date text.
                if (!TextUtils.isEmpty(ddayText)) {
                    holder4.ddayFrame.setVisibility(View.VISIBLE);
                    holder4.ddayText.setText(ddayText);
                } else {
                    holder4.ddayFrame.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item4.tagImageUrl)) {
                    ImageLoader2.getInstance()
                            .loadWithAppContext(holder4.tagImage, item4.tagImageUrl);
                }

                if (!TextUtils.isEmpty(item4.useImageUrl)) {
                    ImageLoader2.getInstance()
                            .loadWithAppContext(holder4.useImage, item4.useImageUrl);
                }

                String downloadable = item4.downloadable;

                // The decoded code is compared with the item's downloadable field on every bind. A
                // match shows the download frame and hides the use frame, and any other value does
                // the reverse.
                String downloadableCode = TextCodec.decode("", (short) ((SecureSeed.getEntropyShort() | 7683) & ((SecureSeed.getEntropyShort() ^ -1) | (7683 ^ -1))));

                if (downloadableCode.equals(downloadable)) {
                    holder4.downloadFrame.setVisibility(View.VISIBLE);
                    holder4.useFrame.setVisibility(View.GONE);
                } else {
                    holder4.downloadFrame.setVisibility(View.GONE);
                    holder4.useFrame.setVisibility(View.VISIBLE);
                }
                View.OnClickListener onCardClickListener = new PaymentLinkClickListener(this, item4);

                PresenterClickListener6 onDownloadClickListener = new PresenterClickListener6(this, item4,
                        holder4);

                UseClickListener onUseClickListener = new UseClickListener(this, item4);

                // The card click follows the same test: downloadable coupons use the download
                // listener and others the link listener. The two frames keep fixed listeners.
                holder4.couponContainer.setOnClickListener(downloadableCode.equals(item4.downloadable) ?
                        onDownloadClickListener : onCardClickListener);
                holder4.useFrame.setOnClickListener(onUseClickListener);
                holder4.downloadFrame.setOnClickListener(onDownloadClickListener);

                return null;
            case 52:
                // This local expanded shadows the field only inside this case, so only the two
                // counts change. No change notification is sent here.
                int collapsed = (int) args[0];
                int expanded = (int) args[1];
                collapsedCount = collapsed;
                expandedCount = expanded;
                return null;
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    /**
     * Each override below passes its own constant callSite and casts the result. A case that
     * returns null or the wrong type makes the cast or unboxing throw.
     */
    @Override
    public boolean isHeaderEnabled() {
        return (boolean) handleEvent(715721);
    }

    @Override
    public int getItemCount() {
        return (int) handleEvent(133435);
    }

    @Override
    public boolean isReversed() {
        return (boolean) handleEvent(1043230);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handleEvent(824886, (Object) (ViewGroup) parent, viewType);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handleEvent(533764, parent, viewType);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {

        return (SimpleViewHolder2) handleEvent(48565, (Object) (ViewGroup) parent, viewType);
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
        handleEvent(897663, holder, position);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
        handleEvent(800622, holder, position);
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        handleEvent(558021, holder, position);
    }

    @Override
    public int getItemTypeKey(int position) {
        return (int) (int) handleEvent(291158, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) handleEvent(521596, position);
    }

    @Override
    public void onRefreshStart() {
        handleEvent(85987);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        handleEvent(333648, recyclerView, dx, dy);
    }

    public void setCounts(int collapsed, int expanded) {
        handleEvent(679332, collapsed, expanded);
    }

}
