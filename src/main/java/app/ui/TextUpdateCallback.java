/*
 * Applies the result of a request to rename a payment method's alias to the list row. invoke has
 * two branches. One puts the model's current alias back in the edit field and reports success. The
 * other hides the progress dialog and parses the response body; only when this yields a valid
 * AliasResponse does it store the new value in the model before showing it. The two event hooks
 * and dispatch all enter invoke with a code that selects the branch.
 */
package app.ui;

import com.google.gson.GsonBuilder;

public class TextUpdateCallback extends BaseEventHandler {

    public final EasyPaymentListAdapter owner;
    public final PaymentMethodInfo5 model;
    /**
     * The alias that was requested; copied into the model only after a valid server reply.
     */
    public final String value;
    public final AliasViewModel viewHolder;
    public final ResultCallback17 callback;

    public TextUpdateCallback(EasyPaymentListAdapter owner, PaymentMethodInfo5 model, String value,
                              AliasViewModel viewHolder, ResultCallback17 callback) {
        this.owner = owner;
        this.model = model;
        this.value = value;
        this.viewHolder = viewHolder;
        this.callback = callback;
    }

    private Object invoke(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                {
                    ApiResponse27 chargeResult1 = (ApiResponse27) os[0];
                    viewHolder.edtAlias.setText(model.alias);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    break;
                }
            case 2:
                {
                    ApiResponse27 chargeResult0 = (ApiResponse27) os[0];
                    ProgressDialogs.hideProgress();
                    if (chargeResult0.success) {
                        try {
                            AliasResponse aliasResult = new GsonBuilder().create().fromJson(chargeResult0.body, AliasResponse.class);
                            // A successful response whose body does not parse to a valid
                            // AliasResponse is treated like a failure.
                            if (aliasResult != null && aliasResult.isValid()) {
                                model.alias = value;
                                viewHolder.edtAlias.setText(model.alias);
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Failed, invalid or unparsable replies restore the old alias; the callback's
                    // onSuccess is still called on every path.
                    viewHolder.edtAlias.setText(model.alias);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        invoke(194081, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        invoke(630762, response);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
