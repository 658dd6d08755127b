/*
 * Receives the result of the welfare card configuration request and builds the
 * WelfareMyCardConfigureActivity screen from it. Every callback first hides the progress dialog,
 * and failures or a null success payload show an alert, each with its own dialog listener. A
 * successful payload sets the top image and configures the status button from the status code. It
 * then arranges the bottom auth and card rows by display type and attaches click listeners to the
 * benefit view and the three bottom buttons.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Html;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity.STATUS;

public class WelfareMyCardConfigureResponseHandler implements ResultCallback20 {
    public final WelfareMyCardConfigureActivity activity;
    public WelfareMyCardConfigureResponseHandler(WelfareMyCardConfigureActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(WelfareCardInfo info) {
        ProgressDialogs.hideProgress();
        // A null payload is shown as a communication failure and returns before any view is
        // touched, so the screen keeps its previous state.
        if (info == null) {
            ContextDialogs.showAlert(activity,
                    activity.getString(R.string.error_message_for_communication),
                    new EmptyResultDialogListener(this));
            return;
        }

        final String img                                   = info.topImage;
        final ResultStatus status                                  = info.status;
        final SuspendInfo suspendInfo                             = info.suspendInfo;
        final BlockStatus blockStatus                           = info.blockStatus;

        //top image
        if (!StringUtils2.isEmpty(img)){
            activity.topImageView.setBody(info.topImage);
        }
        activity.topImageView.setOnClickListener(new TopImageClickListener(this));
        //middle row status button
        if (null != status){
            String statusCode = status.statusCode;
            try {
                // For a code with no matching STATUS constant, valueOf throws
                // IllegalArgumentException and the empty catch swallows it. The button then keeps
                // its earlier enabled state and listener, while the status text is still applied
                // below.
                STATUS wpapStatus = STATUS.valueOf(statusCode);
                // Six statuses enable the button, each with its own listener, and the application,
                // register and apply listeners also receive the payload. Any other constant
                // disables the button and clears its listener.
                switch (wpapStatus){
                    case ON_APPLICATION:
                        activity.statusButton.setActionEnabled(true);
                        activity.statusButton.setOnClickListener(new ApplicationClickListener(this, info));
                        break;
                    case NEED_REGISTER:
                        activity.statusButton.setActionEnabled(true);
                        activity.statusButton.setOnClickListener(new RegisterClickListener(this, info));
                        break;
                    case APPLICABLE:
                        activity.statusButton.setActionEnabled(true);
                        activity.statusButton.setOnClickListener(new ApplyClickListener(this, info));
                        break;
                    case NEED_REFRESH:
                        activity.statusButton.setActionEnabled(true);
                        activity.statusButton.setOnClickListener(new RefreshClickListener(this));
                        break;
                    case CAN_REISSUE:
                        activity.statusButton.setActionEnabled(true);
                        activity.statusButton.setOnClickListener(new ReissueClickListener(this));
                        break;
                    case LOST:
                        activity.statusButton.setActionEnabled(true);
                        activity.statusButton.setOnClickListener(new LostCardClickListener(this));
                        break;
                    default:
                        activity.statusButton.setActionEnabled(false);
                        activity.statusButton.setOnClickListener(null);
                        break;
                }
            }
            catch (IllegalArgumentException e){}

            // The status text is parsed as HTML before display, whether or not the status code was
            // recognised.
            activity.statusButton.setColorText(Html.fromHtml(status.statusText));
        }

        //bottom row
        switch (info.getDisplayType()) {
            // Display type names combine auth, card and overseas. Non-auth types hide the auth
            // info and extra views, show the domestic view and show the auth button; auth types
            // show the auth and detail views and hide the button. CARD types call showCardView
            // with the suspend info, NO_CARD types call showNoCardView, and OVERSEAS types pass
            // the block status to showOverseasView. A type with no case leaves the bottom row
            // untouched.
            case NO_AUTH_NO_CARD:
                activity.authInfoView.setVisibility(View.GONE);
                activity.authExtraView.setVisibility(View.GONE);
                WelfareMyCardConfigureActivity.showNoCardView(activity);
                WelfareMyCardConfigureActivity.showDomesticView(activity);
                activity.authButton.setVisibility(View.VISIBLE);
                activity.authButton.setOnClickListener(new AuthClickListener(this));
                break;
            case NO_AUTH_CARD:
                activity.authInfoView.setVisibility(View.GONE);
                activity.authExtraView.setVisibility(View.GONE);

                WelfareMyCardConfigureActivity.showCardView(activity, suspendInfo);
                WelfareMyCardConfigureActivity.showDomesticView(activity);

                activity.authButton.setVisibility(View.VISIBLE);
                // The two unauthenticated cases differ only in the button listener:
                // AuthClickListener without a card and CardAuthClickListener with one.
                activity.authButton.setOnClickListener(new CardAuthClickListener(this));
                break;
            case AUTH_NO_OVERSEAS_NO_CARD:
                WelfareMyCardConfigureActivity.showAuthView(activity);
                WelfareMyCardConfigureActivity.showAuthDetailView(activity);

                WelfareMyCardConfigureActivity.showNoCardView(activity);
                WelfareMyCardConfigureActivity.showDomesticView(activity);

                activity.authButton.setVisibility(View.GONE);
                break;
            case AUTH_NO_OVERSEAS_CARD:
                WelfareMyCardConfigureActivity.showAuthView(activity);
                WelfareMyCardConfigureActivity.showAuthDetailView(activity);

                WelfareMyCardConfigureActivity.showCardView(activity, suspendInfo);
                WelfareMyCardConfigureActivity.showDomesticView(activity);

                activity.authButton.setVisibility(View.GONE);
                break;
            case AUTH_OVERSEAS_NO_CARD:
                WelfareMyCardConfigureActivity.showAuthView(activity);
                WelfareMyCardConfigureActivity.showAuthDetailView(activity);

                WelfareMyCardConfigureActivity.showNoCardView(activity);
                WelfareMyCardConfigureActivity.showOverseasView(activity, blockStatus);
                activity.authButton.setVisibility(View.GONE);
                break;
            case AUTH_OVERSEAS_CARD:
                WelfareMyCardConfigureActivity.showAuthView(activity);
                WelfareMyCardConfigureActivity.showAuthDetailView(activity);

                WelfareMyCardConfigureActivity.showCardView(activity, suspendInfo);
                WelfareMyCardConfigureActivity.showOverseasView(activity, blockStatus);
                activity.authButton.setVisibility(View.GONE);
                break;
        }

        //benefit info
        activity.benefitInfoView.setVisibility(View.GONE);
        // The benefit view is hidden just above but still gets a listener, which only takes effect
        // if the view is shown later.
        activity.benefitInfoView.setOnClickListener(new BenefitInfoClickListener(this));
        //bottom buttons
        activity.firstBottomButton.setOnClickListener(new FirstBottomClickListener(this));
        // The bottom buttons get new listeners on every successful response; setOnClickListener
        // replaces any listener set earlier.
        activity.secondBottomButton.setOnClickListener(new SecondBottomClickListener(this));
        activity.thirdBottomButton.setOnClickListener(new ThirdBottomClickListener(this));
    }
    /**
     * A transport failure shows the same generic communication error text as a null success
     * payload, but with FailDialogListener.
     */
    @Override
    public void onFail() {
        ProgressDialogs.hideProgress();
        ContextDialogs.showAlert(activity,
                activity.getString(R.string.error_message_for_communication),
                new FailDialogListener(this));
    }
    /**
     * The numeric code is ignored; only the message is shown, as given.
     */
    @Override
    public void onError(int code, String message) {
        ProgressDialogs.hideProgress();
        ContextDialogs.showAlert(activity,
                message,
                new ErrorDialogListener(this));
    }
    /**
     * Server errors and API errors are handled alike, apart from the type of dialog listener each
     * one uses.
     */
    @Override
    public void onServerError(String message) {
        ProgressDialogs.hideProgress();
        ContextDialogs.showAlert(activity,
                message,
                new ServerErrorDialogListener(this));
    }
    @Override
    public void onApiError(String message) {
        ProgressDialogs.hideProgress();
        ContextDialogs.showAlert(activity,
                message,
                new ApiErrorDialogListener(this));
    }

    @Override public Object callDispatch(int i, Object... objects) {
        // Remainders map 1007 to onError, 1069 to onServerError, 2332 to onSuccess, 2345 to
        // onApiError and 8054 to onFail. Arguments are cast in each method's parameter order, and
        // every path returns null.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 1007:
                onError((Integer) objects[0], (String) objects[1]);
                break;
            case 1069:
                onServerError((String) objects[0]);
                break;
            case 2332:
                onSuccess((WelfareCardInfo) objects[0]);
                break;
            case 2345:
                onApiError((String) objects[0]);
                break;
            case 8054:
                onFail();
                break;
        }

        return null;
    }
}
