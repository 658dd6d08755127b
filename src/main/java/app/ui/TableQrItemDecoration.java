/*
 * Sets a bottom gap under items of a RecyclerView on the table-order QR screen. getItemOffsets
 * forwards to a handler chosen by an operation code, which lets the base decoration fill outRect
 * and then sets a bottom gap of 24 dp, converted through the activity.
 */
package app.ui;

import app.DensityUtil;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.order.table.TableOrderQrCodeActivity;

public class TableQrItemDecoration extends RecyclerView.ItemDecoration {

    public final TableOrderQrCodeActivity activity;

    public TableQrItemDecoration(TableOrderQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        handleItemOffsets(424552, outRect, view, parent, state);
    }

    private Object handleItemOffsets(int opCode, Object... args) {
        // The reduced opCode selects the case; any other remainder leaves outRect as RecyclerView
        // passed it.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Rect outRect1 = (Rect) args[0];
                View view1 = (View) args[1];
                RecyclerView parent1 = (RecyclerView) args[2];
                RecyclerView.State state1 = (RecyclerView.State) args[3];
                // The base call runs first, so only the bottom edge is overridden and the other
                // edges keep what the superclass set.
                super.getItemOffsets(outRect1, view1, parent1, state1);

                // The bottom offset is set on every item the decoration is asked about, the last
                // one included.
                outRect1.bottom = DensityUtil.dpToPx(activity, 24.0F);
                return null;
        }
        return null;
    }

    public Object dispatchCall(int opCode, Object... args) {
        return handleItemOffsets(opCode, args);
    }
}
