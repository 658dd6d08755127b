/*
 * View holder for a coupon section. It finds a LinearLayout content container and can build a list
 * view from its collection and append it there. The static and instance dispatch methods reduce
 * their codes by the same DispatchSeed-derived divisor. Instance codes with no branch here go to
 * the parent dispatch. One branch starts CollectionLoader with a BannerLoader that wraps this
 * holder. The static branch reads collection and context, so collection must be set before
 * addCouponList reaches that branch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.campus.templateviews.CollectionAroundCouponListView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

public class AroundCouponViewHolder extends InvoiceItemViewHolder2 {

    public static final String KEY;

    public SubTitleBannerCollection<TargetCouponItemBase> collection;
    public int viewType;
    public LinearLayout contentContainer;

    static {
        // KEY is computed once, when the class loads, from DateUtils and CipherSeed values passed
        // to KeyDecoder.
        int seed = DateUtils.value();
        int seed2 = CipherSeed.value();
        // mask equals seed2 XOR 0x58bf5d15, because 1488936213 is that constant.
        int mask = ~1488936213 & seed2 | ~seed2 & 0x58bf5d15;
        // The inner expression is seed XOR 0xce9520c4, because -829087548 is that constant read as
        // a signed int. The result is then XORed with another CipherSeed value.
        short first = (short) (CipherSeed.value() ^ (~-829087548 & seed | ~seed & 0xce9520c4));
        int seed3 = CipherSeed.value();
        // The second key is seed3 XOR mask, by the same identity.
        KEY = KeyDecoder.decode("", first,
                (short) (~mask & seed3 | ~seed3 & mask));
    }

    public AroundCouponViewHolder(View view) {
        super(view);
        // The cast requires content_container in the inflated layout to be a LinearLayout.
        contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
    }

    public static void addCouponList(AroundCouponViewHolder aroundCouponViewHolder) {
        dispatchStatic(181998, aroundCouponViewHolder);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 48: {
                AroundCouponViewHolder aroundCouponViewHolder = (AroundCouponViewHolder) args[0];
                // ViewFactory must return a CollectionAroundCouponListView for the collection's
                // template type, or the cast throws. A null collection throws NullPointerException
                // here.
                CollectionAroundCouponListView collectionAroundCouponListView = (CollectionAroundCouponListView) ViewFactory.createView(((InvoiceItemViewHolder2) aroundCouponViewHolder).context, aroundCouponViewHolder.collection.getViewTemplateType(), null);
                // The collection is assigned before refreshView so that the refresh can read it.
                collectionAroundCouponListView.subTitleBannerCollection = aroundCouponViewHolder.collection;
                CollectionAroundCouponListView.refreshView(collectionAroundCouponListView);
                // Each run of this branch appends one more view. Views added earlier stay in the
                // container.
                aroundCouponViewHolder.contentContainer.addView(collectionAroundCouponListView);
                return null;
            }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... args) {
        SubTitleBannerCollection<TargetCouponItemBase> result = null;
        int key = i % (0x586c8949 ^ DispatchSeed.value());
        switch (key) {
            case 43:
                result = this.collection;
                break;
            case 49:
                // The loader gets the holder's viewType and a BannerLoader wrapping this holder.
                // Its result arrives through that BannerLoader, not through this return value.
                CollectionLoader.load(itemView.getContext(), this.viewType, HomeViewTypes.VIEW_TYPE.AROUND_COUPON_LIST, new BannerLoader(this));
                break;
            default:
                // Unmatched remainders are forwarded with the reduced key, not the original code.
                return super.dispatch(key, args);
        }
        return result;
    }

    private void notifyChanged() {
        handle(533769);
    }

    public SubTitleBannerCollection<TargetCouponItemBase> getCollection() {
        return (SubTitleBannerCollection) handle(339683);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
