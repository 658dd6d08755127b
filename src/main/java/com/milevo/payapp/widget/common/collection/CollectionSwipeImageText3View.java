/*
 * Shows a titled, horizontally snapping list of image-and-text items. It uses the same
 * code-to-case routing as its sibling views: instance methods hand a number to dispatchView, which
 * reduces it by a divisor from MersenneRandom.nextInt(). The constructor wires the title's option
 * listener and installs an empty adapter. Setting a collection, setting the view-template listener
 * and attaching to a window each call refreshViews, which copies title data into titleView and the
 * items and listener into the adapter. A refresh does nothing until both the collection and the
 * inflated views exist.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText3;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.CollectionOptionListener2;
import app.ui.SwipeImageText3Adapter;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.KeyTable;
import app.ui.CollectionOptionListener6;
import app.AppResources5;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.ViewSnapHelper;

import java.util.ArrayList;

public class CollectionSwipeImageText3View extends LinearLayout implements CollectionView {
	public static final String TEXT;

	// Decoded once when the class is loaded.
	static {
		int intValue = KeyTable.getIntValue();
		int mask = 0xa601234 ^ 0xd373cf62;
		int value = PcgRandom.nextInt();
		int mask2 = ~-944153568 & 0x454b0c5d | ~1162546269 & 0xc7b95c20;
		// Each short key is a SeedProviderT seed XORed with (runtime value XOR mask), with that
		// inner XOR written as (v | m) & (~v | ~m).
		TEXT = Sha256Util.decodeString("", (short) (SeedProviderT.getSeed() ^ (intValue | mask) & (~intValue | ~mask)), (short) (SeedProviderT.getSeed() ^ (value | mask2) & (~value | ~mask2)));
	}

	public SwipeImageText3Adapter adapter;
	public BaseEventHandler2 viewTemplateListener;
	/**
	 * Registered with titleView in the constructor.
	 */
	public CollectionOptionListener2 optionListener = new CollectionOptionListener6(this);


	/**
	 * Inflated during field initialization, after the LinearLayout constructor, so the constructor
	 * body can already use titleView and recyclerView.
	 */
	public View rootView = inflate(getContext(), AppResources5.layout.collection_swipe_image_text_3_view, this);
	public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) rootView.findViewById(AppResources5.id.collection_title_view);
	public RecyclerView recyclerView = (RecyclerView) rootView.findViewById(AppResources5.id.recycler_view);
	public TitleBannerCollection<CollectionSwipeImageText3> collection;

	public CollectionSwipeImageText3View(Context context) {
		this(context, null);
	}

	public CollectionSwipeImageText3View(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CollectionSwipeImageText3View(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.titleView.setCollectionViewOptionListener(this.optionListener);
		// Installs the layout manager, snap helper and an empty adapter before any collection is
		// set.
		initRecyclerView();
	}


	public void setTitleBannerCollection(TitleBannerCollection<CollectionSwipeImageText3> collection) {
		dispatchView(266862, collection);
	}

	public TitleBannerCollection<CollectionSwipeImageText3> getTitleBannerCollection() {
		return (TitleBannerCollection<CollectionSwipeImageText3>) dispatchView(788451, new Object[0]);
	}

	@Override
	public void onAttachedToWindow() {
		dispatchView(436689, new Object[0]);
	}


	@Override
	public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
		dispatchView(192316, viewTemplateListener);
	}

	@Override
	public BaseEventHandler2 getViewTemplate() {
		return (BaseEventHandler2) dispatchView(389236, new Object[0]);
	}

	public void initRecyclerView() {
		dispatchView(388163, new Object[0]);
	}

	public void refreshViews() {
		dispatchView(873364, new Object[0]);
	}

	private Object dispatchView(int i, Object... objArr) {
		CollectionSwipeImageText3View collectionSwipeImageText3View;
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				return this.collection;
			case 2:
				// Stores the collection and rebinds at once.
				this.collection = (TitleBannerCollection) objArr[0];
				refreshViews();
				break;
			case 3:
				// Orientation 0 is horizontal and not reversed.
				this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
				new ViewSnapHelper().attachToRecyclerView(this.recyclerView);
				// An existing adapter is kept, so running this again re-attaches it with its items
				// instead of replacing it.
				if (this.adapter == null) {
					this.adapter = new SwipeImageText3Adapter(getContext(), new ArrayList());
				}
				this.recyclerView.setAdapter(this.adapter);
				break;
			case 4:
				collectionSwipeImageText3View = this;
				// All four must be non-null; with no collection, the refresh does nothing.
				if (collectionSwipeImageText3View.rootView != null && collectionSwipeImageText3View.titleView != null && collectionSwipeImageText3View.recyclerView != null && collectionSwipeImageText3View.collection != null) {
					if (collectionSwipeImageText3View.adapter == null) {
						initRecyclerView();
					}
					collectionSwipeImageText3View.titleView.setTitle(collectionSwipeImageText3View.collection.getTitle());
					collectionSwipeImageText3View.titleView.setTitleEnable(collectionSwipeImageText3View.collection.hasCollectionViewOption());
					collectionSwipeImageText3View.titleView.setCollectionViewOption(collectionSwipeImageText3View.collection.getCollectionViewOption());
					ViewVisibility.applyVisibility(collectionSwipeImageText3View.titleView, collectionSwipeImageText3View.collection.isTitleEnabled());
					// The listener is copied before setItems on each refresh that passes the
					// check.
					collectionSwipeImageText3View.adapter.listener = collectionSwipeImageText3View.viewTemplateListener;
					collectionSwipeImageText3View.adapter.setItems(collectionSwipeImageText3View.collection.mBanners);
				}
				break;
			case 9:
				super.onAttachedToWindow();
				// Rebinds after attach so that a collection set earlier is shown.
				refreshViews();
				break;
			case 1076:
				return this.viewTemplateListener;
			case 10366:
				this.viewTemplateListener = (BaseEventHandler2) objArr[0];
				// Rebinds so the adapter receives the new listener immediately.
				refreshViews();
				break;

			default:
				// Unknown codes do nothing and return null.
				return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		// Exposes the same routing to callers that hold the view as a CollectionView.
		return dispatchView(i, objArr);
	}
}
