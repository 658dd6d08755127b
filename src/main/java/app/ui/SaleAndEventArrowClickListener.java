/*
 * Toggles an expandable section on the shopping-saving detail screen. On click, the arrow's
 * selected flag flips, its image switches between the up and down chevrons, and the activity's
 * bottom item wrapper is shown or hidden to match. The flag on the arrow is the only state, so
 * repeated clicks alternate.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity;
import com.milevo.payapp.menu.shoppingsaving.renewal.widget.SaleAndEventArrow;

public final class SaleAndEventArrowClickListener implements View.OnClickListener {
    public final ShoppingSavingDetailActivity activity;
    public final SaleAndEventArrow arrow;

    public SaleAndEventArrowClickListener(ShoppingSavingDetailActivity activity, SaleAndEventArrow arrow) {
        this.activity = activity;
        this.arrow = arrow;
    }

    private Object handleClick(int opcode, Object... args) {
        // Only a remainder of 7872 acts; the divisor is 0x586c8949 XOR MersenneRandom.nextInt().
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                ShoppingSavingDetailActivity act = this.activity;
                SaleAndEventArrow arr = this.arrow;
                // The flag flips first: a false flag becomes true, giving the up chevron and a
                // visible wrapper, and the next click reverses both.
                arr.selected = !arr.selected;
                if (arr.selected) {
                    arr.arrowImage.setImageResource(
                            AppResources5.drawable.resources_flexible_pds_icons_ic_pds_chevron_up_black_th_20);
                } else {
                    arr.arrowImage.setImageResource(
                            AppResources5.drawable.resources_flexible_pds_icons_ic_pds_chevron_down_black_th_20);
                }
                if (arr.selected) {
                    act.bottomItemWrapper.setVisibility(View.VISIBLE);
                } else {
                    // GONE rather than INVISIBLE, so the collapsed wrapper takes no layout space.
                    act.bottomItemWrapper.setVisibility(View.GONE);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) { this.handleClick(226212, v); }

    public Object dispatch(int opcode, Object... args) { return this.handleClick(opcode, args); }
}
