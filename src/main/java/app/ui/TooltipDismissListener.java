/*
 * Click listener that hides the held tooltip by setting its visibility to 8, the value of
 * View.GONE in Android. This happens only when the opcode's remainder is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.TorreDexToolTipView;

public class TooltipDismissListener implements View.OnClickListener {
    public final TorreDexToolTipView tooltip;

    public TooltipDismissListener(TorreDexToolTipView torreDexToolTipView) {
        this.tooltip = torreDexToolTipView;
    }

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x586c8949 ^ DispatchKey.getIntValue());

        // Every other remainder returns without touching the tooltip.
        if (code != 7872) {
            return null;
        }
        View view = (View) args[0];
        this.tooltip.setVisibility(8);
        return null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(80652, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
