/*
 * Sets or clears the select-all helper of a SelectView when the screen is shown or hidden. onShow
 * and onHide call step with fixed opcodes, and the branch is picked by the opcode's remainder
 * modulo a divisor derived from a key. One branch scans the item list and may check the helper,
 * and the other always unchecks it.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.termsagreement.CheckBoxItem;
import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;

import java.util.Iterator;

public class TermsAgreementPresenter2 implements ScreenLifecycle {

    public final SelectView view;

    public TermsAgreementPresenter2(SelectView view) {
        this.view = view;
    }

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 498: {
                // Only when no item is checked
                Iterator<CheckBoxItem> iterator = view.checkBoxItems.iterator();
                // The loop exits at the first checked item without touching the helper. Reaching
                // the end checks it, and so does an empty list.
                do {
                    if (!iterator.hasNext()) {
                        CheckableSelectView.check(view.checkAllHelper);
                        break;
                    }
                } while (!iterator.next().checked);
                break;
            }
            case 555:
                CheckableSelectView.uncheck(view.checkAllHelper);
                break;
        }
        return null;
    }

    @Override
    public void onShow() {
        step(667648);
    }

    @Override
    public void onHide() {
        step(1189295);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
