/*
 * On a click, checks the QR_2 permission for the table-order QR activity through
 * PermissionChecker2. It subscribes a PermissionAdapter wrapping this listener to the result, all
 * through a numbered dispatcher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.order.table.TableOrderQrCodeActivity;
import com.ixdatro.payco.permission.Permission;

public class TableOrderQrClickListener implements View.OnClickListener {
    public final TableOrderQrCodeActivity activity;

    public TableOrderQrClickListener(TableOrderQrCodeActivity activity) {
        this.activity = activity;
    }

    /** 호출 번호에 따라 처리 분기 */
    private Object dispatch(int i, Object... os) {
        // Only remainder 7872 starts the check. The clicked view is cast but not used, and other
        // remainders return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) os[0];
                    PermissionChecker2.checkPermissions(this.activity, Permission.QR_2).subscribe(new PermissionAdapter(this));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(104912, view);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
