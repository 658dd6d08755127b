/*
 * Screen contract for showing or hiding loading, an auto-charge detail, an empty state, or a
 * result.
 */
package app.ui;

public interface PaymentView extends PageView<SyncCallback> {
    void hideLoading();

    Object dispatch2(int i, Object... objArr);

    void showDetail(AutoChargeSettings2 autoChargeSettings2);

    void showEmpty();

    void showLoading();

    void showResult(boolean z, String str);
}
