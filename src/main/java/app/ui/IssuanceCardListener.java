/*
 * Reloads the issuance screen's card list once category selection completes, and does nothing
 * while the activity has no presenter.
 */
package app.ui;

import com.milevo.payapp.menu.issuancecreditcard.issuancecard.IssuanceCardActivity;

public class IssuanceCardListener implements IssuanceCategory.OnCategorySelectedCompleteListener
{
    public final IssuanceCardActivity activity;

    public IssuanceCardListener(final IssuanceCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // 카테고리 선택 완료시 리스트 리로딩
        if (this.activity.presenter != null) {
            this.activity.presenter.loadCards();
        }
    }
}
