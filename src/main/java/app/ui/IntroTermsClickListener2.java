/*
 * On click, shows a loading indicator for the intro terms activity. It then requests terms for the
 * app-home view type using the activity's current terms parameters, and a handler bound to that
 * activity handles the response.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

public class IntroTermsClickListener2 implements View.OnClickListener {

    public final IntroTermsActivity activity;

    public IntroTermsClickListener2(IntroTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StoppableWorkerHolder.showLoading(activity, false);
        NetworkRequester.requestTerms(activity, NetworkRequester.TermsViewType.APP_HOME, activity.termsInfo.getTermsParam(), new IntroTermsResponseHandler(activity));
    }
}
