/*
 * Runnable that refreshes which child the activity's bottom sheet behavior tracks as its nested
 * scrolling child, reaching that behavior through the PageChangeListener's activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.BottomSheetWithViewPagerBehavior;

import java.lang.ref.WeakReference;

public class BottomSheetPeekRefresher implements Runnable {

    public final PageChangeListener pageChangeListener;

    public BottomSheetPeekRefresher(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        BottomSheetWithViewPagerBehavior mBottomSheetBehavior = this.pageChangeListener.activity.bottomSheetBehavior;
        // Searches the sheet view held in viewRef for its scrolling child; the new weak reference
        // replaces the old one, so later nested scrolling uses the child found now.
        View scrollingChild = mBottomSheetBehavior.findScrollingChild((View) mBottomSheetBehavior.viewRef.get());
        mBottomSheetBehavior.nestedScrollingChildRef = new WeakReference<>(scrollingChild);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
