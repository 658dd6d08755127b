/*
 * Click handler for the map bottom sheet that smooth-scrolls the list back to its first item and
 * hides the scroll-to-top button.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

public final class MapSheetClickListener3
implements View.OnClickListener {
    public final PaycoMapBottomSheetView sheetView;

    public MapSheetClickListener3(PaycoMapBottomSheetView paycoMapBottomSheetView) {
        this.sheetView = paycoMapBottomSheetView;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)objectArray[0];
                // smoothScrollToPosition animates the scroll rather than jumping.
                this.sheetView.listRecyclerView.smoothScrollToPosition(0);
                // 8 is View.GONE, so the button also stops taking layout space until something
                // makes it visible again.
                this.sheetView.scrollToTopButton.setVisibility(8);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handle(1111702, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
