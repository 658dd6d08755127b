/*
 * Shows a titled horizontal list of image-and-text items on top of
 * CollectionSwipeBannerByRecyclerViewBaseView, overriding its initView, initRecyclerView and
 * updateViews hooks. Each hook and accessor passes a numeric code to dispatchView, which reduces
 * it by a divisor computed from MersenneRandom.nextInt(). Codes that have no case here go to the
 * base class's dispatch. Storing a collection does not rebind anything; the list is filled by
 * updateViews, which runs on window attach or when called directly.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText2;

import app.ui.SeedGenerator;
import app.ui.CollectionSwipeTouchListener;
import app.ui.RandomGenerator;
import app.ui.CollectionBannerAdapter5;
import app.ui.ViewVisibility;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.RegisterBank;
import app.ui.ViewSnapHelper;

import java.util.ArrayList;

public class CollectionSwipeImageText2View extends CollectionSwipeBannerByRecyclerViewBaseView {
	public static final String TEXT;

	// Decoded once when the class is loaded.
	static {
		// firstKey and secondKey are each a runtime value XOR a mask, written out with AND, OR and
		// NOT.
		int hash = RegisterBank.computeIntHash();
		int mask = (0x56fdb8e3 | 0x986891a8) & (~1459468515 | ~-1737977432);
		int firstKey = (hash | mask) & (~hash | ~mask);
		int value = RandomGenerator.getValue();
		int mask2 = 0x563497d ^ 0x4c7fcaf2;
		int secondKey = ~mask2 & value | ~value & mask2;
		int seed = SeedGenerator.getSeed();
		// base and step are those keys XORed with two separate SeedGenerator seeds, truncated to
		// short.
		short base = (short) (~firstKey & seed | ~seed & firstKey);
		int seed2 = SeedGenerator.getSeed();
		short step = (short) (~secondKey & seed2 | ~seed2 & secondKey);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy shift = ShiftStrategy.forChar(codePoint);
			int charValue = shift.toValue(codePoint);
			// The shift for each character grows with its index: offset is index × step, and the
			// amount subtracted is offset XOR base.
			int offset = index * step;
			chars[index] = shift.fromValue(charValue - ((offset | base) & (~offset | ~base)));
			// (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) = a + b.
			index = (index & 1) + (index | 1);
		}
		TEXT = new String(chars, 0, index);
	}

	public CollectionBannerAdapter5 adapter;
	public float touchStartX;
	public int touchSlop;
	public ViewConfiguration viewConfiguration;
	public TitleBannerCollection<CollectionSwipeImageText2> collection;
	public float touchStartY;
	/**
	 * Off by default, so updateViews does not jump to a loop position unless this is set before it
	 * runs.
	 */
	public boolean loopEnabled = false;
	/**
	 * Registered on the list during list setup.
	 */
	public RecyclerView.OnItemTouchListener touchListener = new CollectionSwipeTouchListener(this);

	public CollectionSwipeImageText2View(Context context) {
		this(context, null);
	}

	public CollectionSwipeImageText2View(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CollectionSwipeImageText2View(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Runs the overridden initView, which performs the base setup and then reads the touch
		// settings.
		initView();
	}

	@Override
	public void updateViews() {
		dispatchView(897623, new Object[0]);
	}

	@Override
	public void initView() {
		dispatchView(618631, new Object[0]);
	}

	@Override
	public void initRecyclerView() {
		dispatchView(1043182, new Object[0]);
	}


	public void setTitleBannerCollection(TitleBannerCollection<CollectionSwipeImageText2> collection) {
		dispatchView(157695, collection);
	}

	public TitleBannerCollection<CollectionSwipeImageText2> getTitleBannerCollection() {
		return (TitleBannerCollection<CollectionSwipeImageText2>) dispatchView(376034, new Object[0]);
	}

	@Override
	public void onAttachedToWindow() {
		dispatchView(630775, new Object[0]);
	}

	private Object dispatchView(int i, Object... objArr) {
		int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (code) {
			case 1:
				// Base setup runs first so the base view's own fields exist before the touch slop
				// is read.
				super.initView();
				this.viewConfiguration = ViewConfiguration.get(getContext());
				this.touchSlop = this.viewConfiguration.getScaledTouchSlop();
				break;
			case 2:
				this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
				this.recyclerView.addOnItemTouchListener(this.touchListener);
				new ViewSnapHelper().attachToRecyclerView(this.recyclerView);
				// Always builds a new adapter here, which replaces any earlier one along with its
				// items.
				this.adapter = new CollectionBannerAdapter5(getContext(), new ArrayList(), this.loopEnabled);
				this.recyclerView.setAdapter(this.adapter);
				break;
			case 3:
				// Binding is skipped when the collection is missing or its banner list is empty;
				// the empty check also keeps the modulo below from dividing by zero.
				if (!(this.rootView == null || this.titleView == null || this.recyclerView == null || this.collection == null || this.collection.mBanners.isEmpty())) {
					if (this.adapter == null) {
						initRecyclerView();
					}
					this.titleView.setTitle(this.collection.getTitle());
					this.titleView.setTitleEnable(this.collection.hasCollectionViewOption());
					this.titleView.setCollectionViewOption(this.collection.getCollectionViewOption());
					ViewVisibility.applyVisibility(this.titleView, this.collection.isTitleEnabled());
					this.adapter.listener = this.viewTemplateListener;
					this.adapter.setItems(this.collection.mBanners);
					if (this.loopEnabled) {
						// Jumps to the largest multiple of the item count not above 1073741823;
						// with 5 items, 1073741823 % 5 = 3, giving position 1073741820.
						int size = 1073741823 - (1073741823 % this.collection.mBanners.size());
						this.recyclerView.getLayoutManager().scrollToPosition(size);
					}
				}
				break;
			case 4:
				return this.collection;
			case 5:
				// Only stores the collection; call updateViews, or let window attach call it, to
				// show the items.
				this.collection = (TitleBannerCollection) objArr[0];
				break;
			case 15:
				super.onAttachedToWindow();
				updateViews();
				break;
			default:
				// Passes the already reduced code, not the original i, on to the base class.
				return super.dispatch(code, objArr);
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchView(i, objArr);
	}
}
