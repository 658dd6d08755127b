/*
 * Relays the outcome of an external point authentication to owner.listener. cancel reports
 * onAuthCanceled. onComplete first shows the point_ext_serti_success toast on the application
 * instance, then reports onAuthCompleted.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

public class PointExtSertiCallback implements Cancellable {

    public final AuthResultHandler6 owner;

    public PointExtSertiCallback(AuthResultHandler6 owner) {
        this.owner = owner;
    }

    private Object dispatchCallback(int id, Object... args) {
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x762:
                owner.listener.onAuthCanceled();
                return null;
            case 0x1ED1:
                // The toast is shown before onAuthCompleted is called.
                CustomToast.showResource(PaycoApplication.instance, ResourceIds6.string.point_ext_serti_success);
                owner.listener.onAuthCompleted();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void cancel() {
        dispatchCallback(0x7FCD8);
    }

    @Override
    public void onComplete() {
        dispatchCallback(0xF1CD3);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCallback(id, args);
    }
}
