/*
 * Sends a click on the welfare point unsigned card issuance result screen to the activity's
 * goToNextScreen, going through dispatch with a fixed id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;

/**
 * 복지포인트 무기명 카드 발급 결과 화면 클릭 리스너
 */
public final class WelfarePointResultClickListener implements View.OnClickListener {
    /**
     * Activity passed to goToNextScreen on click.
     */
    public final WelfarePointCardUnsignedUserIssuanceResultActivity activity;

    public WelfarePointResultClickListener(WelfarePointCardUnsignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int id, Object... args) {
        // Only the case that matches the computed remainder calls goToNextScreen with the stored
        // activity. Other remainders return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    WelfarePointCardUnsignedUserIssuanceResultActivity.goToNextScreen(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(444552, view);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
