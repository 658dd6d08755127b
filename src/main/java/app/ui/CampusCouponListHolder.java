/*
 * Wraps a LinearLayout row that shows a campus coupon collection. When addCouponList reaches its
 * handled branch, it asks ViewFactory for a view of the collection's template type and gives it
 * the holder's collection. It then refreshes that view and appends it to contentContainer, so
 * collection must be set first. dispatchCollection serves reads of collection and starts a
 * CollectionRequester load that reports back through a BannerLoader4 built on this holder. Kinds
 * it does not handle go to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusCouponListView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

public class CampusCouponListHolder extends InvoiceItemViewHolder2 {
	public static final String DEFAULT_TAG;
	public LinearLayout contentContainer;
	public SubTitleBannerCollection<TargetCouponItemBase> collection;
	public int viewType;

	static {
		int seed = RegisterBank.computeIntHash() ^ 0x316aab5d;
		short key = (short) (SeedProvider.getSeed() ^ seed);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasMore()) {
			int codePoint = reader.nextCodePoint();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			int tripled = key + key + key;
			// Each code is the decoded value plus three times key plus its index; at index 2 that
			// adds 3*key + 2.
			codes[index] = codec.encode(tripled + index + value);
			index++;
		}
		DEFAULT_TAG = new String(codes, 0, index);
	}

	public CampusCouponListHolder(View itemView) {
		super(itemView);
		// If the layout lacks content_container, findViewById returns null and the later addView
		// fails with NullPointerException.
		contentContainer = (LinearLayout) itemView.findViewById(R.id.content_container);
	}

	public static void addCouponList(CampusCouponListHolder holder) {
		dispatchAddCouponView(982578, holder);
	}

	public static Object dispatchAddCouponView(int actionKind, Object... actionData) {
		switch (actionKind % (MersenneRandom.nextInt() ^ 0x586c8949)) {
			case 48: {
				CampusCouponListHolder holder = (CampusCouponListHolder) actionData[0];
				// The cast requires the factory's view for this template type to be a
				// CollectionCampusCouponListView. holder.context comes from the superclass.
				CollectionCampusCouponListView collectionCampusCouponListView = (CollectionCampusCouponListView) ViewFactory.createView(holder.context, holder.collection.getViewTemplateType(), null);
				collectionCampusCouponListView.subTitleBannerCollection = holder.collection;

				CollectionCampusCouponListView.refreshView(collectionCampusCouponListView);

				// Each run appends one more view, so running it twice shows the list twice.
				holder.contentContainer.addView(collectionCampusCouponListView);
				return null;
			}
		}
		return null;
	}

	private Object dispatchCollection(int panelId, Object... args) {
		SubTitleBannerCollection<TargetCouponItemBase> result = null;
		int action = panelId % (MersenneRandom.nextInt() ^ 0x586c8949);
		switch (action) {
			case 43:
				result = this.collection;
				break;
			case 49:
				// Loads collection data for this holder's viewType as CAMPUS_COUPON_LIST. The data
				// reaches the holder through BannerLoader4, not through the return value, which
				// stays null.
				CollectionRequester.request(
						itemView.getContext(),
						viewType,
						CollectionViewType.VIEW_TYPE.CAMPUS_COUPON_LIST,
						new BannerLoader4(this)
				);
				break;
			default:
				// Unhandled cases pass the reduced action to the superclass, not the original
				// kind.
				return super.dispatch(action, args);
		}
		return result;
	}

	private void reload() {
		dispatchCollection(521639);
	}

	/**
	 * Returns null unless the computed remainder selects the branch that reads collection.
	 */
	public SubTitleBannerCollection<TargetCouponItemBase> getCollection() {
		return (SubTitleBannerCollection<TargetCouponItemBase>) dispatchCollection(533763);
	}

	@Override
	public Object dispatch(int kind, Object... args) {
		return dispatchCollection(kind, args);
	}
}
