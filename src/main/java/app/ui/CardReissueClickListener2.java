/*
 * Click handler that opens the point card reissuance popup, handing it both the
 * MyCardConfigureActivity and that activity's resultLauncher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity;

public final class CardReissueClickListener2 implements View.OnClickListener {
    public final MyCardConfigureActivity configureActivity;

    public CardReissueClickListener2(MyCardConfigureActivity configureActivity) {
        this.configureActivity = configureActivity;
    }

    @Override
    public final void onClick(View view) {
        // The launcher passed here is a field of the same activity instance, so both arguments
        // always refer to one screen.
        PaycoPointCardReIssuancePopupActivity.launch(
                configureActivity,
                configureActivity.resultLauncher
        );
    }
}
