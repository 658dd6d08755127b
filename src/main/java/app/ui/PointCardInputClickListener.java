/*
 * Click listener that asks the point card ID input activity, reached through the parent callback's
 * activity field, to request the card owner list.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class PointCardInputClickListener implements View.OnClickListener {
    public final CardInfoResultCallback parent;

    public PointCardInputClickListener(CardInfoResultCallback this_) {
        this.parent = this_;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoPointCardInputIdCardActivity.requestCardOwnerList(this.parent.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        // The clicked View is forwarded to route, but the branch shown never reads it.
        route(1075312, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
