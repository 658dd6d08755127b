/*
 * Click listener that closes the card-lost report activity it holds; onClick forwards the clicked
 * view to dispatchInternal with a fixed opcode, and dispatch exposes that same routing for any
 * opcode.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostActivity;

public final class CardLostClickListener2 implements View.OnClickListener {
    public final WelfareReportCardLostActivity walletActivity;
    public CardLostClickListener2(final WelfareReportCardLostActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // The branch depends on the remainder of opcode divided by a constant XORed with
        // MersenneRandom.nextInt(); only remainder 7872 finishes the activity, and any other
        // remainder returns null with no effect.
        return switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872 -> {
                View v = (View) args[0];
                walletActivity.finish();

                yield null;
            }
            default -> null;
        };
    }

    @Override
    public final void onClick(View v) {
        dispatchInternal(1148092, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
