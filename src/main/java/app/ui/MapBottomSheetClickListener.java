/*
 * Handles a click by collapsing the given map bottom sheet and then forwarding the same view to an
 * optional wrapped listener, with onClick routed through a selector-based handle method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

public final class MapBottomSheetClickListener implements View.OnClickListener {
    public final PaycoMapBottomSheetView mapBottomSheetView;
    public final View.OnClickListener onClickListener;

    public MapBottomSheetClickListener(PaycoMapBottomSheetView view, View.OnClickListener onClickListener) {
        mapBottomSheetView = view;
        this.onClickListener = onClickListener;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The sheet is collapsed before delegating, so the wrapped listener already
                    // sees the collapsed state; when the wrapped listener is null, delegation is
                    // simply skipped.
                    PaycoMapBottomSheetView sheetView = mapBottomSheetView;
                    View.OnClickListener listener = this.onClickListener;
                    // 4 = BottomSheetBehavior.STATE_COLLAPSED
                    sheetView.bottomSheetBehavior.setState(4);
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(1063182, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
