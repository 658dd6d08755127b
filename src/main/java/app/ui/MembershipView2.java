/*
 * Calls that a MembershipPresenter uses to drive a membership screen: show methods for notices,
 * dialogs, messages, contract, transfer, collection, money and pay-target data, some paired with
 * an error variant, plus loading, empty and cleared states. The interface declares dispatch again
 * from PageView, so implementations keep the same id-based entry point.
 */
package app.ui;

public interface MembershipView2 extends PageView<MembershipPresenter> {
    @Override
    Object dispatch(int methodId, Object... args);

    void hidePayTarget(SignRequestInfo payTarget);

    void clearView();

    void showCollection(String message, AuthenticationInfo authenticationInfo);

    void showNotice(String title, String message);

    void showContract(ContractInfo contractInfo);

    void showTransfer(ClientList transfer);

    void hideLoading();

    void showEmpty();

    void showTransferError(ClientList transfer);

    void showCollectionError(String message, AuthenticationInfo authenticationInfo);

    void showMessage(String message);

    void showErrorInfo(IssueCertificateIntro issueCertificateIntro);

    void showDialog(String title, String message);

    void showPayTargetError(SignRequestInfo payTarget);

    void showMoneyError(String message, CertificateDetail certificateDetail);

    void showMoneyDetail(String title, CertificateDetail certificateDetail);

    void showPayTarget(SignRequestInfo payTarget);
}
