package app.ui;

import android.app.Dialog;
import android.content.Context;

public class OwnerDialog extends Dialog
{
    public final PasscodeInputDialog2 owner;
    
    public OwnerDialog(PasscodeInputDialog2 owner, Context context, int themeResId) {
        super(context, themeResId);
        this.owner = owner;
    }
    
    private Object handleBack(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                if (OwnerDialog.this.owner.listener != null) {
                    OwnerDialog.this.owner.listener.onCancel();
                }
                super.onBackPressed();
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public void onBackPressed() { handleBack(521592); }
    
    public Object dispatch(int selector, Object... args) { return handleBack(selector, args); }
}
