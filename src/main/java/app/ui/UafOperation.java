/*
 * Builds AutoChargeRequestParams from a FidoPresenter's string table and offers two text checks on
 * the result. The OpType enum lists registration, authentication and transaction, and logTag
 * labels the error logs.
 */
package app.ui;

import java.util.Hashtable;

public class UafOperation {
    public static String logTag = "";

    public enum OpType {
        REGISTER,
        AUTH,
        TRANSACTION
    }

    public static AutoChargeRequestParams fromPresenter(FidoPresenter presenter) {
        AutoChargeRequestParams params = new AutoChargeRequestParams();
        // A field is copied only when its key is present, so a missing key leaves that field as
        // the new params object set it. Any exception while reading, including one from a null
        // presenter or table, is logged, and the partly filled params are still returned.
        try {
            Hashtable<String, String> values = presenter.getValues();
            // An empty table returns the new params with nothing copied.
            if (values.size() > 0) {
                if (values.containsKey(FidoPresenter.KEY_FOURTH))
                    params.authToken = values.get(FidoPresenter.KEY_FOURTH);
                if (values.containsKey(FidoPresenter.KEY_SIXTH))
                    params.accountNo = values.get(FidoPresenter.KEY_SIXTH);
                if (values.containsKey(FidoPresenter.KEY_SEVENTH))
                    params.transactionText = values.get(FidoPresenter.KEY_SEVENTH);
                if (values.containsKey(FidoPresenter.KEY_FIFTH))
                    params.cardNumber = values.get(FidoPresenter.KEY_FIFTH);
                if (values.containsKey(FidoPresenter.KEY_THIRD))
                    params.extraData = values.get(FidoPresenter.KEY_THIRD);
                if (values.containsKey(FidoPresenter.KEY_FIRST))
                    params.memo = values.get(FidoPresenter.KEY_FIRST);
                if (values.containsKey(FidoPresenter.KEY_SECOND))
                    params.reason = values.get(FidoPresenter.KEY_SECOND);
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(logTag, e.getMessage(), e);
        }
        return params;
    }

    public static boolean requiresToken(AutoChargeRequestParams params) {
        // Decided only by whether cardNumber has text, as StringUtils2.hasText reports it.
        return StringUtils2.hasText(params.cardNumber);
    }

    public static boolean hasExtraData(AutoChargeRequestParams params) {
        return StringUtils2.hasText(params.extraData);
    }
}
