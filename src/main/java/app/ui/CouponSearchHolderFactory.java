/*
 * Builds the view holder for one coupon search row. The view type is turned into a
 * CouponSearchModel.ITEM, the matching layout is inflated into the parent, and a holder of the
 * matching class is wrapped around it and given the item. createViewHolder and dispatch both go
 * through createHolder, whose single building branch is chosen by the remainder of the request
 * number against a MersenneRandom value; any other remainder yields null. TAG is built once, in
 * the static initializer.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 쿠폰 검색 결과 item
 */
public class CouponSearchHolderFactory {

    /**
     * The final field has no initializer because the static block below assigns it exactly once.
     */
    public static final String TAG;

    public final Context context;

    static {
        // decodes the obfuscated tag string
        int seedMask = SeedProvider.value() ^ 0xa740fe9d;
        // base and step each come from the same MaskProvider value, combined with a different
        // mask.
        int stepMask = 0x5aea8015 ^ 0xa5150967;
        short base = (short) (MaskProvider.value() ^ seedMask);
        short step = (short) (MaskProvider.value() ^ stepMask);
        int[] codes = new int["".length()];
        CodeIterator iterator = new CodeIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each character's shift is base XORed with index times step, so the shift changes
            // from one position to the next.
            int offset = index * step;
            codes[index] = codec.encode(decoded - (base ^ offset));
            index++;
        }
        // Only the first index slots are used, so the string never includes array entries that
        // were not filled.
        TAG = new String(codes, 0, index);
    }

    public CouponSearchHolderFactory(Context context) {
        this.context = context;
    }

    private Object createHolder(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // arguments must be, in order, the parent ViewGroup, the int view type and the
            // CouponSearchItemBase. A shorter array throws ArrayIndexOutOfBoundsException, and a
            // wrong type throws ClassCastException.
            case 1: {
                ViewGroup parent = (ViewGroup) arguments[0];
                int viewType = (Integer) arguments[1];
                CouponSearchItemBase item = (CouponSearchItemBase) arguments[2];
                // Every inner branch, default included, assigns holder, so once this case is
                // reached the method returns a non-null holder.
                ItemViewHolder57 holder = null;
                View view;
                // If getItemFromType returns null, switching on it throws NullPointerException
                // before any branch runs.
                CouponSearchModel.ITEM couponSearchItem = CouponSearchModel.ITEM.getItemFromType(viewType);
                switch (couponSearchItem) {
                    case NOT_SEARCH_COUPON_RESULT: {
                        // Each inflate passes the parent with attachToRoot false. The row gets the
                        // parent's layout params, but RecyclerView stays in charge of adding it.
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_not_search_coupon_result, parent, false);
                        ItemViewHolder3 resultHolder = new ItemViewHolder3(view);
                        holder = resultHolder;
                        // The holder receives its item at creation, inside the factory, so the
                        // caller gets back a holder that already has its data.
                        resultHolder.setItem(item);
                        break;
                    }

                    case SHOPPING_SAVING_TITLE: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_shopping_saving_title_view_holder, parent, false);
                        CouponSearchTitleHolder titleHolder = new CouponSearchTitleHolder(view);
                        holder = titleHolder;
                        titleHolder.setItem(item);
                        break;
                    }

                    case EVENT_SINGLE_IMAGE: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_coupon_event_single_image_view_holder, parent, false);
                        CouponSearchItemViewHolder imageHolder = new CouponSearchItemViewHolder(view);
                        holder = imageHolder;
                        imageHolder.setItem(item);
                        break;
                    }

                    case COUPON_TITLE: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_coupon_title_view_holder, parent, false);
                        CouponSearchItemViewHolder4 couponTitleHolder = new CouponSearchItemViewHolder4(view);
                        holder = couponTitleHolder;
                        couponTitleHolder.setItem(item);
                        break;
                    }

                    case SHOPPING_SAVING: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_shopping_saving_view_holder, parent, false);
                        CouponSearchItemViewHolder5 savingHolder = new CouponSearchItemViewHolder5(view);
                        holder = savingHolder;
                        savingHolder.setItem(item);
                        break;
                    }

                    case RECOMMEND_COUPON_TITLE: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_recommend_coupon_title, parent, false);
                        CardViewHolder2 recommendHolder = new CardViewHolder2(view);
                        holder = recommendHolder;
                        recommendHolder.setItem(item);
                        break;
                    }

                    // This type reuses a layout from the target coupon list instead of a
                    // search-specific one.
                    case EVENT: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.target_coupon_list_event_item_v2, parent, false);
                        CouponSearchItemViewHolder3 eventHolder = new CouponSearchItemViewHolder3(view);
                        holder = eventHolder;
                        eventHolder.setItem(item);
                        break;
                    }

                    case ELEVEN_ST_TITLE: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_eleven_st_title, parent, false);
                        CouponSearchViewHolder elevenStTitleHolder = new CouponSearchViewHolder(view);
                        holder = elevenStTitleHolder;
                        elevenStTitleHolder.setItem(item);
                        break;
                    }

                    case ELEVEN_ST_LINK_ITEM: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_eleven_st_link_item, parent, false);
                        CouponSearchItemViewHolder2 linkHolder = new CouponSearchItemViewHolder2(view);
                        holder = linkHolder;
                        linkHolder.setItem(item);
                        break;
                    }

                    case ELEVEN_ST_MORE_VIEW: {
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_eleven_st_more, parent, false);
                        ElevenStMoreHolder moreHolder = new ElevenStMoreHolder(view);
                        holder = moreHolder;
                        moreHolder.setItem(item);
                        break;
                    }

                    // Unlike every other branch, the footer holder is not given the item.
                    case ELEVEN_ST_FOOTER:
                        view = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.payco_coupon_search_item_eleven_st_footer, parent, false);
                        holder = new ElevenStFooterHolder(view);
                        break;

                    // An unknown type gets a bare View wrapped in the base ItemViewHolder57, so
                    // the row exists but shows nothing.
                    default:
                        view = new View(parent.getContext());
                        holder = new ItemViewHolder57(view);
                }
                return holder;
            }
            default:
                return null;
        }
    }

    /**
     * Returns null instead of a holder when the dispatch remainder does not select the building
     * branch.
     */
    public ItemViewHolder57 createViewHolder(ViewGroup parent, int viewType, CouponSearchItemBase item) {
        return (ItemViewHolder57) createHolder(533721, parent, viewType, item);
    }

    /**
     * Exposes the same switch to outside callers, passing the request number and arguments
     * straight through.
     */
    public Object dispatch(int methodType, Object... arguments) {
        return createHolder(methodType, arguments);
    }
}
