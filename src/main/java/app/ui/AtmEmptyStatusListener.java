/*
 * Receives empty-status notices for the ATM history list and forwards each one through dispatch.
 * The matching branch reads the status argument and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.atm.AtmHistoryListActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class AtmEmptyStatusListener implements EmptyStatusHandler {

    public final AtmHistoryListActivity activity;

    public AtmEmptyStatusListener(AtmHistoryListActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int id, Object... args) {
        // The remainder of id modulo the MersenneRandom-derived value selects the branch.
        // Remainders with no case also return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7092:
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                return null;
        }
        return null;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        dispatch(237562, status);
    }

        public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
