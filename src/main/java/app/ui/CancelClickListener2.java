package app.ui;

import android.view.View;

import com.milevo.payapp.widget.button.SubmitGrayRedTwoButtonV2;

public class CancelClickListener2 implements View.OnClickListener {

    public final SubmitGrayRedTwoButtonV2 button;

    public CancelClickListener2(SubmitGrayRedTwoButtonV2 btn) {
        this.button = btn;
    }

    private Object route(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                if (button.clickListener != null) {
                    button.clickListener.onCancel();
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        route(347512, v);
    }

    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }
}
