package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

public final class WelfareMyCardClickListener implements View.OnClickListener {

    public final WelfareMyCardConfigureResponseHandler presenter;

    public WelfareMyCardClickListener(WelfareMyCardConfigureResponseHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        WelfareMyCardConfigureActivity activity = presenter.activity;
        LoginBridge.startLoginAsync(activity.getString(ResourceIds3.string.callcenter_faq_url),
                false, false, new WelfareCardNavigator(activity));
    }

}
