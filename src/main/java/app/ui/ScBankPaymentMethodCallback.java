/*
 * Handles the payment method list request for the SC bank account image change screen. Both event
 * overrides forward to one selector switch, whose branch is the selector's remainder by a divisor
 * mixed from MersenneRandom.nextInt(). One branch shows a network error alert. The other parses
 * the list, finds the SC_BANK entry, fills the activity's account info and card view, and starts a
 * bank detail request answered by ScBankImageListCallback. The progress dialog is dismissed first
 * and shown again only before that follow-up request.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.scbank.setting.ScBankAccountImageChangeActivity;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;
import com.ixdatro.payco.entity.payment.PgCode;

/**
 * Payment-method list callback for the SC bank account image change screen.
 */
public class ScBankPaymentMethodCallback extends BaseEventHandler {
    public final ScBankAccountImageChangeActivity activity;

    public ScBankPaymentMethodCallback(ScBankAccountImageChangeActivity activity) {
        this.activity = activity;
    }

    private Object dispatchPaymentMethodEvent(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 errorResponse = (ApiResponse27) args[0];
                ProgressDialogHelper2.dismissProgress();
                PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(ResourceIds6.string.common_error_network), null, true, false);
                return null;
            case 2:
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogHelper2.dismissProgress();
                try {
                    PaymentMethodResponse methodResponse = new GsonBuilder().create().fromJson(response.body, PaymentMethodResponse.class);
                    // A non-zero code or a null result list shows the server's message and stops
                    // here.
                    if (methodResponse.code != 0 || methodResponse.result == null) {
                        PaycoAlertDialog.showWithCancelFlags(activity, methodResponse.message, null, true, false);
                        return null;
                    }
                    // The first entry whose pgCode matches SC_BANK wins, and the return stops the
                    // loop. With no match nothing is shown, and the progress dialog stays
                    // dismissed.
                    for (PaymentMethodListResult result : methodResponse.result) {
                        if (PgCode.SC_BANK.code.equals(result.pgCode)) {
                            activity.accountInfo = SendMoneyHelper.convertResult(result);
                            // 0 is View.VISIBLE, so the card layout appears before it is dimmed
                            // according to the account info.
                            activity.cardRootLayout.setVisibility(0);
                            CardUiHelper.updateDimmedView(activity, activity.cardRootLayout, activity.accountInfo, AuthUtils.CardUiType.Normal);

                            ProgressDialogHelper2.showProgress(activity);
                            // The follow-up request uses the accountId just converted, so it has
                            // to come after accountInfo is assigned.
                            BankRequestClient.requestBankDetail(activity.getBaseContext(), activity.accountInfo.accountId, new ScBankImageListCallback(activity));
                            return null;
                        }
                    }
                    return null;
                } catch (Exception e) {
                    PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(ResourceIds6.string.common_error_unknown), null, true, false);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchPaymentMethodEvent(800581, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchPaymentMethodEvent(194082, response);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchPaymentMethodEvent(selector, args);
    }
}
