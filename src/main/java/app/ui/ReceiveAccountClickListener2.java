package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;
import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

public class ReceiveAccountClickListener2 implements View.OnClickListener {
    public final ReceiveAccountActivity activity;

    public ReceiveAccountClickListener2(ReceiveAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReceiveAccountActivity activity = this.activity;
        ReceiveInputOtherAccountActivity.startForResult(activity, activity.receiveRow, 1000);
    }
}
