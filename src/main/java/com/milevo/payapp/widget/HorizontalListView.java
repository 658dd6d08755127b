package com.milevo.payapp.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import app.ui.HorizontalGestureListener;
import app.ui.ListDataObserver;
import app.ui.ListViewTouchListener;
import app.ui.ScrollStateListener;

import java.util.ArrayDeque;
import java.util.Queue;

// List that lays its adapter's views out in one row and scrolls sideways (drag and fling, edge glow at the ends).
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public boolean dataChanged;
    public boolean notified;
    public boolean wasScrolling;
    public View pressedView;
    public int scrollOffset;
    public int currentScrollX;
    public int maxScroll = Integer.MAX_VALUE;
    public int firstPosition;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public View.OnClickListener onEmptyClickListener;
    public ScrollStateListener.ScrollState scrollState = ScrollStateListener.ScrollState.SCROLL_STATE_IDLE;

    private int lastPosition;
    private int displayOffset;
    private final Queue<View> recycledViews = new ArrayDeque<>();
    private final DataSetObserver dataObserver = new ListDataObserver(this);

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new HorizontalGestureListener(this));
        leftEdge = new EdgeEffect(context);
        rightEdge = new EdgeEffect(context);
        setOnTouchListener(new ListViewTouchListener(this));
        setWillNotDraw(false);
        initView();
    }

    private void initView() {
        firstPosition = 0;
        lastPosition = -1;
        displayOffset = 0;
        currentScrollX = 0;
        scrollOffset = 0;
        maxScroll = Integer.MAX_VALUE;
        setScrollState(this, ScrollStateListener.ScrollState.SCROLL_STATE_IDLE);
    }

    public static void resetViews(HorizontalListView list) {
        list.initView();
        list.removeAllViewsInLayout();
        list.requestLayout();
    }

    public static void clearState(HorizontalListView list) {
        cancelPending(list);
    }

    // Takes the pressed state off the child under the finger.
    public static void cancelPending(HorizontalListView list) {
        if (list.pressedView != null) {
            list.pressedView.setPressed(false);
            list.refreshDrawableState();
            list.pressedView = null;
        }
    }

    public static void setScrollState(HorizontalListView list, ScrollStateListener.ScrollState state) {
        list.scrollState = state;
    }

    public static void setTouchScrolling(HorizontalListView list, boolean touching) {
        if (list.getParent() != null) {
            list.getParent().requestDisallowInterceptTouchEvent(touching);
        }
    }

    public static int findChildIndex(HorizontalListView list, int x, int y) {
        android.graphics.Rect rect = new android.graphics.Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).getHitRect(rect);
            if (rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    public static float getPullBasis(HorizontalListView list) {
        return list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        recycledViews.clear();
        resetViews(this);
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scroller.isFinished()) {
                setScrollState(this, ScrollStateListener.ScrollState.SCROLL_STATE_IDLE);
            }
            cancelPending(this);
            setTouchScrolling(this, false);
            leftEdge.onRelease();
            rightEdge.onRelease();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        invalidate();
        if (dataChanged) {
            int oldX = currentScrollX;
            initView();
            removeAllViewsInLayout();
            scrollOffset = oldX;
            dataChanged = false;
        }
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        if (scrollOffset < 0) {
            scrollOffset = 0;
            if (leftEdge.isFinished()) {
                leftEdge.onAbsorb((int) scroller.getCurrVelocity());
            }
            scroller.forceFinished(true);
            setScrollState(this, ScrollStateListener.ScrollState.SCROLL_STATE_IDLE);
        } else if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
            if (rightEdge.isFinished()) {
                rightEdge.onAbsorb((int) scroller.getCurrVelocity());
            }
            scroller.forceFinished(true);
            setScrollState(this, ScrollStateListener.ScrollState.SCROLL_STATE_IDLE);
        }

        int dx = currentScrollX - scrollOffset;
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        currentScrollX = scrollOffset;

        if (!scroller.isFinished()) {
            postOnAnimation(this::requestLayout);
        } else if (scrollState == ScrollStateListener.ScrollState.SCROLL_STATE_FLING) {
            setScrollState(this, ScrollStateListener.ScrollState.SCROLL_STATE_IDLE);
        }
    }

    private void addAndMeasureChild(View child, int viewPos) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST));
    }

    private void fillList(int dx) {
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        while (edge + dx < getWidth() && lastPosition + 1 < adapter.getCount()) {
            lastPosition++;
            child = adapter.getView(lastPosition, recycledViews.poll(), this);
            addAndMeasureChild(child, -1);
            edge += child.getMeasuredWidth();
            if (lastPosition == adapter.getCount() - 1) {
                maxScroll = Math.max(0, currentScrollX + edge - getWidth());
            }
        }

        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        while (edge + dx > 0 && firstPosition > 0) {
            firstPosition--;
            child = adapter.getView(firstPosition, recycledViews.poll(), this);
            addAndMeasureChild(child, 0);
            edge -= child.getMeasuredWidth();
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycledViews.offer(child);
            removeViewInLayout(child);
            firstPosition++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycledViews.offer(child);
            removeViewInLayout(child);
            lastPosition--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        if (getChildCount() == 0) {
            return;
        }
        displayOffset += dx;
        int left = displayOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            child.layout(left, getPaddingTop(), left + width, getPaddingTop() + child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean more = false;
        if (!leftEdge.isFinished()) {
            int save = canvas.save();
            canvas.rotate(-90);
            canvas.translate(-height - getPaddingTop(), 0);
            leftEdge.setSize(height, getWidth());
            more = leftEdge.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (!rightEdge.isFinished()) {
            int save = canvas.save();
            canvas.rotate(90);
            canvas.translate(getPaddingTop(), -getWidth());
            rightEdge.setSize(height, getWidth());
            more |= rightEdge.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (more) {
            postInvalidateOnAnimation();
        }
    }
}
