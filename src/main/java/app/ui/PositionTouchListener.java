/*
 * Touch listener bound to one row position of a MembershipCardInfo adapter. On a press it marks
 * that row as selected, then either collapses an expanded row or notifies the adapter's listener
 * of the row. It then refreshes the whole list.
 */
package app.ui;

import app.MembershipCardInfo;

import android.view.MotionEvent;
import android.view.View;

public class PositionTouchListener implements View.OnTouchListener {
    public final MembershipCardInfo adapter;
    public final int position;

    public PositionTouchListener(MembershipCardInfo adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The boolean cast unboxes handleCall's result. The id must therefore land on the touch
        // branch, because a null result cannot be unboxed.
        return (boolean) handleCall(699927, view, event);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 8517: {
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];

                // Masking with 255 keeps the action code and drops the pointer-index bits. Only 0
                // (ACTION_DOWN) is handled, yet every event is consumed by returning true.
                switch (event.getAction() & 255) {
                    case 0:
                        adapter.selectedPosition = position;
                        if (adapter.expandedPosition != -1) {
                            adapter.expandedPosition = -1;
                        } else if (adapter.listener != null) {
                            adapter.listener.onPositionClick(position);
                        }

                        adapter.notifyDataSetChanged();
                        break;
                }
                return true;
            }
        }

        return null;
    }
}
