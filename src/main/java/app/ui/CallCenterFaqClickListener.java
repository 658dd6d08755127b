/*
 * Click listener for the card configuration screen. Its 7872 case reads the call center FAQ URL
 * from string resources and passes it to LoginBridge.startLoginAsync, with both flags false and a
 * CardConfigureNavigator bound to the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

public final class CallCenterFaqClickListener implements View.OnClickListener {

    public final MyCardConfigureCallback presenter;

    public CallCenterFaqClickListener(MyCardConfigureCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        handle(44262, view);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 7872:
                {
                    View view = (View) os[0];
                    // The activity is read from the presenter at click time, so the presenter must
                    // already hold a MyCardConfigureActivity when the click arrives.
                    MyCardConfigureActivity myCardConfigureActivity = this.presenter.activity;
                    LoginBridge.startLoginAsync(myCardConfigureActivity.getString(AppResources.string.callcenter_faq_url), false, false, new CardConfigureNavigator(myCardConfigureActivity));
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
