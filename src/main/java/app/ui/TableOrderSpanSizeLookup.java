/*
 * Sets grid span sizes for the table-order QR screen's list from the adapter's view type for each
 * position.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.milevo.payapp.menu.order.table.TableOrderQrCodeActivity;

public class TableOrderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final TableOrderQrCodeActivity activity;

    public TableOrderSpanSizeLookup(TableOrderQrCodeActivity activity) {
        this.activity = activity;
    }


    private Object runState(final int _opaque1, Object... _opaque2) {
        switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            //getSpanSize
            case 5:
                int position = (Integer) _opaque2[0];
                // View type 1 takes 3 spans and every other type takes 1. For example, a position
                // whose type is 1 fills three columns, while a type-0 item fills one.
                return activity.adapter.getItemViewType(position) == 1
                        ? 3
                        : 1;
        }
        return null;
    }

    @Override
    public int getSpanSize(int position) {
        // The boxed result of runState is unboxed here, so the case reached must return an
        // Integer.
        return (Integer) runState(497335, position);
    }

    public Object dispatch(int _opaque1, Object... _opaque2) {
        return runState(_opaque1, _opaque2);
    }
}
