/*
 * Forwards a click on the view to the bottom sheet's map view click listener by calling its
 * onPageReady method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

final public class MapSheetClickListener  implements View.OnClickListener {
    public final PaycoMapBottomSheetView sheet;

    public MapSheetClickListener(PaycoMapBottomSheetView sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        MapViewClickListener onPageReady = this.sheet.mapViewClickListener;
        // When the sheet has no listener set, the click is ignored.
        if (onPageReady != null) {
            onPageReady.onPageReady();
            return;
        }
    }
}
