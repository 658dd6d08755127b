package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener2 implements View.OnClickListener
{
    public final DeleteEasyPaymentByPasscodeActivity activity;
    
    public DeleteEasyPaymentClickListener2(DeleteEasyPaymentByPasscodeActivity activity) {
        this.activity = activity;
    }
    
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                synchronized (activity) {
                    this.activity.enteredCount = activity.enteredCount - 1;
                    if (this.activity.enteredCount < 0)
                        this.activity.enteredCount = 0;
                    DeleteEasyPaymentByPasscodeActivity.updateCheckBoxes(activity);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
    
    @Override
    public final void onClick(View view) { handleClick(517332, view); }
    
    public Object dispatch(int selector, Object... args) { return handleClick(selector, args); }
}
