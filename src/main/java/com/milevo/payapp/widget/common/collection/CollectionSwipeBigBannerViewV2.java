/*
 * Shows a titled, horizontally paging carousel of big banners that advances itself on a timer.
 * Instance methods route a numeric code through dispatchView, and the static helpers route theirs
 * through dispatchAutoScroll. Each of these reduces the code by a divisor computed from
 * MersenneRandom.nextInt() to choose a case. A refresh stops the timer, rebinds the title and
 * adapter, jumps to a far-middle loop position when looping is on, then restarts the timer;
 * detaching logs a message and stops the timer. The timer and task fields are shared between the
 * static helpers and the instance lifecycle.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.PayloadCodec;
import app.ui.CollectionOptionListener2;
import app.ui.SeedGenerator;
import app.ui.ErrorLogger;
import app.ui.SwipeBigBannerOptionListener;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.BannerCallback3;
import app.ui.CollectionBannerAdapter9;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.BannerAutoSlideTask2;
import app.ui.StepListener;
import app.AppResources5;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.AccessibilityHelper4;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CollectionSwipeBigBannerViewV2 extends LinearLayout implements CollectionView {
	/**
	 * Equals the 5000 ms delay and period given to Timer.schedule, which uses the literal rather
	 * than this constant.
	 */
	public static final int AUTO_SCROLL_INTERVAL_MS = 5000;
	/**
	 * This is 2^30 - 1, about half of MAX_POSITION, so a looping list started here has room to
	 * scroll far in both directions.
	 */
	public static final int LOOP_BASE_POSITION = 1073741823;
	public static final int MAX_POSITION = 2147483647;
	public static final String TEXT;

	// Decoded once when the class is loaded.
	static {
		int mask = ~504614531 & 0x283efd4 | ~42201044 & 0x1e13ce83;
		// The short key is PcgRandom.nextInt() XOR a mask-derived value; (m | c) & (~m | ~c) is m
		// ^ c written out.
		TEXT = CertificateUtil.decode("", (short) (PcgRandom.nextInt() ^ (mask | 0xe36fdbd7) & (~mask | ~-479208489)));
	}

	public static void stopAutoScroll(CollectionSwipeBigBannerViewV2 view) {
		dispatchAutoScroll(545858, view);
	}

	public static void updateViews(CollectionSwipeBigBannerViewV2 view) {
		dispatchAutoScroll(36399, view);
	}

	public static Object dispatchAutoScroll(int i, Object... objArr) {
		CollectionSwipeBigBannerViewV2 collectionSwipeBannerViewV2;
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 8:
				collectionSwipeBannerViewV2 = (CollectionSwipeBigBannerViewV2) objArr[0];
				// When accessibility is enabled, nothing is cancelled here either, just as the
				// start case never schedules a task in that state.
				if (AccessibilityHelper4.isAccessibilityEnabled(collectionSwipeBannerViewV2.getContext())) {
					return null;
				}
				if (collectionSwipeBannerViewV2.autoScrollTimer != null) {
					// purge drops cancelled tasks and cancel ends the timer thread. A cancelled
					// java.util.Timer cannot schedule again, so the field is nulled and the start
					// case builds a new one.
					collectionSwipeBannerViewV2.autoScrollTimer.purge();
					collectionSwipeBannerViewV2.autoScrollTimer.cancel();
					collectionSwipeBannerViewV2.autoScrollTimer = null;
				}
				if (collectionSwipeBannerViewV2.autoScrollTask != null) {
					collectionSwipeBannerViewV2.autoScrollTask.cancel();
					collectionSwipeBannerViewV2.autoScrollTask = null;
				}
				return null;
			case 9:
				collectionSwipeBannerViewV2 = (CollectionSwipeBigBannerViewV2) objArr[0];
				// Stops any running timer first so that a rebind never leaves two tasks scheduled.
				stopAutoScroll(collectionSwipeBannerViewV2);
				if (collectionSwipeBannerViewV2.rootView != null && collectionSwipeBannerViewV2.titleView != null && collectionSwipeBannerViewV2.recyclerView != null) {
					if (collectionSwipeBannerViewV2.adapter == null) {
						collectionSwipeBannerViewV2.initRecyclerView();
					}
					// While the collection or its banner list is null, the title and adapter are
					// left untouched and auto-scroll is not restarted.
					if (!(collectionSwipeBannerViewV2.collection == null || collectionSwipeBannerViewV2.collection.mBanners == null)) {
						collectionSwipeBannerViewV2.titleView.setTitle(collectionSwipeBannerViewV2.collection.getTitle());
						collectionSwipeBannerViewV2.titleView.setTitleEnable(collectionSwipeBannerViewV2.collection.hasCollectionViewOption());
						collectionSwipeBannerViewV2.titleView.setCollectionViewOption(collectionSwipeBannerViewV2.collection.getCollectionViewOption());
						ViewVisibility.applyVisibility(collectionSwipeBannerViewV2.titleView, collectionSwipeBannerViewV2.collection.isTitleEnabled());
						collectionSwipeBannerViewV2.adapter.pageListener = collectionSwipeBannerViewV2.viewTemplateListener;
						collectionSwipeBannerViewV2.adapter.setBanners(collectionSwipeBannerViewV2.collection.mBanners);
						if (collectionSwipeBannerViewV2.autoScrollEnabled) {
							// Jumps to the largest multiple of the banner count not above
							// LOOP_BASE_POSITION, so position modulo count is 0. With 4 banners,
							// 1073741823 % 4 = 3, giving 1073741820; 3 banners divide evenly,
							// giving 1073741823. An empty list gives 0, which avoids dividing by
							// zero.
							int size = collectionSwipeBannerViewV2.collection.mBanners.size() == 0 ? 0 : LOOP_BASE_POSITION - (LOOP_BASE_POSITION % collectionSwipeBannerViewV2.collection.mBanners.size());
							collectionSwipeBannerViewV2.recyclerView.getLayoutManager().scrollToPosition(size);
						}
						startAutoScroll(collectionSwipeBannerViewV2);
					}
				}
				return null;
			case 10:
				collectionSwipeBannerViewV2 = (CollectionSwipeBigBannerViewV2) objArr[0];
				if (AccessibilityHelper4.isAccessibilityEnabled(collectionSwipeBannerViewV2.getContext())) {
					return null;
				}
				// Cancels the old task before scheduling, so repeated starts don't stack tasks.
				if (collectionSwipeBannerViewV2.autoScrollTask != null) {
					stopAutoScroll(collectionSwipeBannerViewV2);
				}
				if (!(collectionSwipeBannerViewV2.recyclerView == null || collectionSwipeBannerViewV2.adapter == null || collectionSwipeBannerViewV2.collection == null || collectionSwipeBannerViewV2.collection.mBanners == null)) {
					// With one banner or none there is nothing to slide to, so no timer is
					// scheduled.
					if (collectionSwipeBannerViewV2.collection.mBanners.size() > 1) {
						if (collectionSwipeBannerViewV2.autoScrollTimer == null) {
							collectionSwipeBannerViewV2.autoScrollTimer = new Timer();
						}
						collectionSwipeBannerViewV2.autoScrollTask = new BannerAutoSlideTask2(collectionSwipeBannerViewV2);
						// The first run comes after 5 seconds and then every 5 seconds, on the
						// Timer's own background thread rather than the UI thread.
						collectionSwipeBannerViewV2.autoScrollTimer.schedule(collectionSwipeBannerViewV2.autoScrollTask, 5000, 5000);
					}
				}
				return null;
			default:
				return null;
		}
	}

	public static void startAutoScroll(CollectionSwipeBigBannerViewV2 view) {
		dispatchAutoScroll(667160, view);
	}

	public CollectionBannerAdapter9 adapter;
	/**
	 * Its value is passed to the adapter when the adapter is created, and it is checked on each
	 * refresh; it is true by default, so refreshes jump to the loop position.
	 */
	public boolean autoScrollEnabled = true;
	public final Handler handler = new Handler();
	public BaseEventHandler2 viewTemplateListener;
	public Timer autoScrollTimer;
	public TimerTask autoScrollTask;
	public CollectionOptionListener2 optionListener = new SwipeBigBannerOptionListener(this);
	/**
	 * Becomes the adapter's itemListener during list setup.
	 */
	public StepListener scrollListener = new BannerCallback3(this);


	public View rootView = inflate(getContext(), AppResources5.layout.collection_swipe_big_banner_v2_view, this);
	public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) rootView.findViewById(AppResources5.id.collection_title_view);
	public RecyclerView recyclerView;
	public TitleBannerCollection<CollectionBanner> collection;


	public ViewConfiguration viewConfiguration;
	public int touchSlop;
	public float touchStartX;
	public float touchStartY;

	public CollectionSwipeBigBannerViewV2(Context context) {
		this(context, null);
	}

	public CollectionSwipeBigBannerViewV2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CollectionSwipeBigBannerViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// rootView was inflated during field initialization, so the list can already be looked up
		// here.
		this.recyclerView = (RecyclerView) rootView.findViewById(AppResources5.id.recycler_view);
		this.recyclerView.setFocusable(false);
		// 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the list node
		// itself; together with setFocusable(false), the list takes no focus.
		this.recyclerView.setImportantForAccessibility(2);
		this.titleView.setCollectionViewOptionListener(this.optionListener);
		this.viewConfiguration = ViewConfiguration.get(getContext());
		// The scaled touch slop is the distance in pixels a touch may move before it counts as a
		// scroll.
		this.touchSlop = this.viewConfiguration.getScaledTouchSlop();
		initRecyclerView();
	}


	public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> collection) {
		dispatchView(109172, collection);
	}

	public TitleBannerCollection<CollectionBanner> getTitleBannerCollection() {
		return (TitleBannerCollection<CollectionBanner>) dispatchView(642891, new Object[0]);
	}

	@Override
	public void onAttachedToWindow() {
		dispatchView(72791, new Object[0]);
	}

	@Override
	public void onDetachedFromWindow() {
		dispatchView(994672, new Object[0]);
	}

	@Override
	public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
		dispatchView(1065676, viewTemplateListener);
	}

	@Override
	public BaseEventHandler2 getViewTemplate() {
		return (BaseEventHandler2) dispatchView(571186, new Object[0]);
	}

	private void initRecyclerView() {
		dispatchView(970407, new Object[0]);
	}

	private Object dispatchView(int i, Object... objArr) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				return this.collection;
			case 2:
				this.collection = (TitleBannerCollection) objArr[0];
				updateViews(this);
				break;
			case 7:
				this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
				// PagerSnapHelper settles the list on one item per fling.
				new PagerSnapHelper().attachToRecyclerView(this.recyclerView);
				if (this.adapter == null) {
					// The adapter receives the value that autoScrollEnabled holds at creation
					// time.
					this.adapter = new CollectionBannerAdapter9(getContext(), new ArrayList(), this.autoScrollEnabled);
				}
				this.adapter.itemListener = this.scrollListener;
				this.recyclerView.setAdapter(this.adapter);
				break;
			case 11:
				super.onAttachedToWindow();
				updateViews(this);
				break;
			case 12: {
				// Calls super first, then logs, then stops the timer so it does not keep firing
				// for a detached view.
				super.onDetachedFromWindow();
				int value = SecureSeed.getSeed();
				short key = (short) ((value | 0x3a36) & (~value | ~14902));
				int[] chars = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				// Decodes the message one character at a time.
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					ShiftStrategy shift = ShiftStrategy.forChar(codePoint);
					int charValue = shift.toValue(codePoint);
					// The carry loop adds using XOR plus a shifted carry, so sum ends as key +
					// key.
					int sum = key;
					int carry = key;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// (a & b) + (a | b) equals a + b, so offset becomes 3 × key before the index
					// is added by the same carry loop; for key 2 at index 1 that is 6 + 1 = 7.
					int offset = (sum & key) + (sum | key);
					int step = index;
					while (step != 0) {
						int partial = offset ^ step;
						step = (offset & step) << 1;
						offset = partial;
					}
					// Each character value is shifted down by that offset and rebuilt by the same
					// ShiftStrategy that read it.
					chars[index] = shift.fromValue(charValue - offset);
					index++;
				}
				// Only the filled prefix of chars, up to index, goes into the string.
				ErrorLogger.debug(new String(chars, 0, index),
						PayloadCodec.decode("", (short) (SeedGenerator.getSeed() ^ 0x6a53)));
				stopAutoScroll(this);
				break;
			}
			case 1076:
				return this.viewTemplateListener;
			case 10366:
				this.viewTemplateListener = (BaseEventHandler2) objArr[0];
				// Rebinds at once, so the adapter's pageListener receives the new listener right
				// away.
				updateViews(this);
				break;

			default:
				// Unknown codes have no effect and return null.
				return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchView(i, objArr);
	}
}
