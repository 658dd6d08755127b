/*
 * Shows a titled, horizontally swiping list of saving-discount banners. The constructor wires the
 * title's option listener and sets up the list. The instance accessors and lifecycle methods each
 * pass a numeric code to dispatchState, whose case is chosen by the remainder of that code over a
 * divisor computed from MersenneRandom.nextInt(). One case stores the collection and calls
 * refreshViews, which runs updateViews to copy title data onto titleView and hand the banners to
 * the adapter. Attaching to a window also refreshes, so a collection set before attach is shown
 * once the view is attached.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.CollectionOptionHandler;
import app.ui.CollectionDiscountAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.RandomGenerator;
import app.ui.ViewVisibility;
import app.ui.MersenneRandom;
import app.ui.StringDecoder2;
import app.AppResources5;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.ViewSnapHelper;

import java.util.ArrayList;

public class CollectionSwipeBiSavingDiscountViewV2 extends LinearLayout implements CollectionView {
	public static final String TEXT;

	// Decoded once when the class is loaded.
	static {
		// mask and mask2 only feed the key arithmetic below, where each one is combined with a
		// runtime value.
		int mask = 0x1fd6bad0 ^ 0xe02971d8;
		int mask2 = (0x58c940ec | 0xa736cbce) & (~1489584364 | ~-1489581106);
		int value = RandomGenerator.getValue();
		int value2 = RandomGenerator.getValue();
		// Both key expressions are bitwise XOR written out: (~m & v | ~v & m) and ((v | m) & (~v |
		// ~m)) each equal v ^ m, truncated to short.
		TEXT = StringDecoder2.decode("", (short) (~mask & value | ~value & mask), (short) ((value2 | mask2) & (~value2 | ~mask2)));
	}

	public static Object updateViews(int i, Object... objArr) {
		CollectionSwipeBiSavingDiscountViewV2 collectionSwipeBiSavingDiscountViewV2;
		// The divisor is recomputed from MersenneRandom.nextInt() on each call, so the case that
		// runs depends on both the code passed and that generator's output; only case 8 does any
		// work.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 8:
				collectionSwipeBiSavingDiscountViewV2 = (CollectionSwipeBiSavingDiscountViewV2) objArr[0];
				// Binding is skipped until the layout pieces and a collection all exist, so a
				// refresh before a collection is stored does nothing.
				if (collectionSwipeBiSavingDiscountViewV2.rootView != null && collectionSwipeBiSavingDiscountViewV2.titleView != null && collectionSwipeBiSavingDiscountViewV2.recyclerView != null && collectionSwipeBiSavingDiscountViewV2.collection != null) {
					// Creates the adapter lazily in case a refresh runs before the list has been
					// set up.
					if (collectionSwipeBiSavingDiscountViewV2.adapter == null) {
						collectionSwipeBiSavingDiscountViewV2.initRecyclerView();
					}
					collectionSwipeBiSavingDiscountViewV2.titleView.setTitle(collectionSwipeBiSavingDiscountViewV2.collection.getTitle());
					collectionSwipeBiSavingDiscountViewV2.titleView.setTitleEnable(collectionSwipeBiSavingDiscountViewV2.collection.hasCollectionViewOption());
					collectionSwipeBiSavingDiscountViewV2.titleView.setCollectionViewOption(collectionSwipeBiSavingDiscountViewV2.collection.getCollectionViewOption());
					ViewVisibility.applyVisibility(collectionSwipeBiSavingDiscountViewV2.titleView, collectionSwipeBiSavingDiscountViewV2.collection.isTitleEnabled());
					// The listener is copied on each refresh that passes the check, so a listener
					// stored later reaches the adapter only on the next refresh.
					collectionSwipeBiSavingDiscountViewV2.adapter.listener = collectionSwipeBiSavingDiscountViewV2.viewTemplateListener;
					collectionSwipeBiSavingDiscountViewV2.adapter.setDiscounts(collectionSwipeBiSavingDiscountViewV2.collection.mBanners);
				}
				return null;
			default:
				return null;
		}
	}

	public CollectionDiscountAdapter adapter;
	public BaseEventHandler2 viewTemplateListener;
	public CollectionOptionListener2 optionListener = new CollectionOptionHandler(this);


	/**
	 * Field initializers run after the LinearLayout super constructor and before the constructor
	 * body, so the layout is already inflated into this view, and titleView and recyclerView are
	 * found, by the time the constructor uses them.
	 */
	public View rootView = inflate(getContext(), AppResources5.layout.collection_swipe_bi_saving_discount_v2_view, this);
	public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) rootView.findViewById(AppResources5.id.collection_title_view);
	public RecyclerView recyclerView = (RecyclerView) rootView.findViewById(AppResources5.id.recycler_view);
	/**
	 * Stays null until a collection is supplied, and updateViews binds nothing while it is null.
	 */
	public TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection;


	public CollectionSwipeBiSavingDiscountViewV2(Context context) {
		this(context, null);
	}

	public CollectionSwipeBiSavingDiscountViewV2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CollectionSwipeBiSavingDiscountViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.titleView.setCollectionViewOptionListener(this.optionListener);
		// Installs the layout manager and an empty adapter at once, so the RecyclerView is ready
		// before any data arrives.
		initRecyclerView();
	}


	public void setTitleBannerCollection(TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection) {
		dispatchState(1128092, collection);
	}

	public TitleBannerCollection<CollectionSwipeBiSavingDiscount> getTitleBannerCollection() {
		return (TitleBannerCollection<CollectionSwipeBiSavingDiscount>) dispatchState(242601, new Object[0]);
	}

	@Override
	public void onAttachedToWindow() {
		dispatchState(946149, new Object[0]);
	}


	@Override
	public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
		dispatchState(1150586, viewTemplateListener);
	}

	@Override
	public BaseEventHandler2 getViewTemplate() {
		return (BaseEventHandler2) dispatchState(983606, new Object[0]);
	}



	private void initRecyclerView() {
		dispatchState(436687, new Object[0]);
	}

	public static void refreshViews(CollectionSwipeBiSavingDiscountViewV2 collectionSwipeBiSavingDiscountViewV2) {
		updateViews(557988, collectionSwipeBiSavingDiscountViewV2);
	}

	private Object dispatchState(int i, Object... objArr) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				return this.collection;
			case 2:
				// Stores the collection and refreshes immediately; the raw cast drops the element
				// type.
				this.collection = (TitleBannerCollection) objArr[0];
				refreshViews(this);
				break;
			case 7:
				// Orientation 0 is horizontal and not reversed, so the banners lay out in one
				// swiping row.
				this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
				new ViewSnapHelper().attachToRecyclerView(this.recyclerView);
				// An existing adapter is kept, so running this again does not replace it with an
				// empty one.
				if (this.adapter == null) {
					this.adapter = new CollectionDiscountAdapter(getContext(), new ArrayList());
				}
				this.recyclerView.setAdapter(this.adapter);
				break;
			case 9:
				// The super call runs first so the view is attached before it rebinds.
				super.onAttachedToWindow();
				refreshViews(this);
				break;
			case 1076:
				return this.viewTemplateListener;
			case 10366:
				// Only stores the listener; updateViews copies it into the adapter on the next
				// refresh.
				this.viewTemplateListener = (BaseEventHandler2) objArr[0];
				break;

			default:
				// Unknown codes have no effect and return null.
				return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		// Gives callers of the CollectionView interface the same cases the named methods reach.
		return dispatchState(i, objArr);
	}
}
