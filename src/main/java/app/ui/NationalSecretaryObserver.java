/*
 * LiveData observer that passes each observed value straight to
 * NationalSecretaryRegisterActivity.handleObservedValue. dispatch2 forwards a matching call id to
 * onChanged and returns null in every case.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity;

public final class NationalSecretaryObserver implements Observer {
    public Object dispatch2(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7854:
                onChanged(objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Holds no state, so the value is forwarded as received, without a null check.
        NationalSecretaryRegisterActivity.handleObservedValue(obj);
    }
}
