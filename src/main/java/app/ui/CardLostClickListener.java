/*
 * Click listener that, when tapped, opens the card-lost report screen for the
 * MyCardConfigureActivity it holds. onClick and invoke both go through the op-code switch in
 * onClickInternal.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostHandleActivity;

public final class CardLostClickListener implements View.OnClickListener {
    public final MyCardConfigureActivity activity;

    public CardLostClickListener(MyCardConfigureActivity activity2) {
        this.activity = activity2;
    }

    private Object onClickInternal(int opCode, Object... args) {
        // The launch branch runs only when opCode modulo the XOR of the constant with the
        // generator value equals 7872. Any other remainder returns null.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ReportCardLostHandleActivity.launch(activity);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onClickInternal(274732, view);
    }

    public Object invoke(int opCode, Object... args) {
        return onClickInternal(opCode, args);
    }
}
