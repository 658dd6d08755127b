/*
 * Passes a selected PaycoGuide on to the click listener held by a CreditInfoTipView. Both
 * onGuideSelected and dispatch call step. step picks its branch from the opcode's remainder modulo
 * a divisor derived from a key. The guide branch casts the first argument to PaycoGuide.
 */
package app.ui;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTipView;
import com.milevo.payapp.model.creditinfo.PaycoGuide;

public class CreditInfoTipPresenter implements PaycoGuideListener {

    public final CreditInfoTipView view;

    public CreditInfoTipPresenter(CreditInfoTipView view) {
        this.view = view;
    }

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 11164:
                PaycoGuide paycoGuide = (PaycoGuide) args[0];
                // The listener is optional. With none set, the selection is dropped and step still
                // returns null.
                if (view.guideClickListener != null) {
                    view.guideClickListener.onGuideClicked(paycoGuide);
                }
                return null;
        }
        return null;
    }

    @Override
    public void onGuideSelected(PaycoGuide paycoGuide) {
        step(1005824, paycoGuide);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
