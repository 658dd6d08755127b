/*
 * Callback contract for wallet selection and payment outcomes: implementers are told of a chosen
 * wallet id, a changed wallet info type, a completed or failed payment, and plain notices.
 */
package app.ui;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType;

/**
 * 지갑 선택 콜백 인터페이스
 *
 * @deprecated 화면 개편으로 인한 deprecated 처리
 */
@Deprecated(since = "\ud654\uba74 \uac1c\ud3b8\uc73c\ub85c \uc778\ud55c deprecated \ucc98\ub9ac")
public interface WalletCallback {

    void onWalletSelected(String walletId);

    void onWalletInfoChanged(MyWalletInfoType newWallet);

    void onPaymentCompleted(String orderId, String paymentResult);

    void onPaymentFailed(String errorCode, String errorMessage);

    void onNotice(String message);
}
