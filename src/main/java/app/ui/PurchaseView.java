/*
 * The view contract a purchase flow drives: implementations show a message, an order confirmation,
 * a purchase result or a password dialog. They also take numbered calls through the dispatch that
 * ContextHandler declares. Confirmation and result both carry a SignedPayload, its SignData list
 * and a SecretHolder; the result also adds message, code, amount and service payloads.
 */
package app.ui;

import java.util.List;

public interface PurchaseView extends ContextHandler {
    @Override
    Object dispatch(int code, Object... args);

    void showMessage(String message);

    void showOrderConfirmation(
            String title,
            String purchaseTypeName,
            SignedPayload signedPayload,
            List<SignData> signDataList,
            String merchantKeyHash,
            SecretHolder secretHolder,
            String extraInfo);

    void showPurchaseResult(
            String title,
            String providerName,
            SignedPayload signedPayload,
            List<SignData> signDataList,
            String resultMessage,
            int resultCode,
            SecretHolder secretHolder,
            String extraInfo,
            long amount,
            List<SignedDataInfo> servicePayloads);

    void showPasswordDialog(String templateText, String uriStr, boolean enabled);
}
