/*
 * Permission callback that opens the multi-select contact screen through launchWithFlag with the
 * value 4000 once all requested permissions are granted. When any permission is denied it does
 * nothing.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactActivity;

public class ContactPickerPermissionListener implements PermissionCallback6 {

    public final GiftSendPresenter selectionCallback;
    /**
     * Context from which the contact screen is launched, set once in the constructor.
     */
    public final Activity activity;

    /**
     * 생성자
     *
     * @param selectionCallback 생성 시 전달받는 presenter
     * @param activity          연락처 선택 화면을 띄울 액티비티
     */
    public ContactPickerPermissionListener(GiftSendPresenter selectionCallback, Activity activity) {
        this.selectionCallback = selectionCallback;
        this.activity = activity;
    }

    @Override
    public void onAllPermissionGranted() {
        // 연락처 다중 선택 액티비티 호출
        MultiSelectContactActivity.launchWithFlag(this.activity, 4000);
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // nothing to do
    }

    /**
     * Remainder 7761 launches the contact screen, as onAllPermissionGranted does. Remainder 8258
     * only casts the denied-permission array and returns null, matching the empty denial handler.
     * The varargs must hold a String[] for that cast to succeed.
     */
    private Object handlePermission(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
				MultiSelectContactActivity.launchWithFlag(this.activity, 4000);
				return null;
			case 8258:
				String[] deniedPermissions = (String[]) args[0];
				return null;
			default:
                return null;
        }
    }
@Override
public Object dispatch(int opcode, Object... args) {
		return handlePermission(opcode, args);
	}
}
