/*
 * Click listener for the English-name input screen. On the matching key it opens
 * PaycoPointCardInputIdCardActivity, passing the card upgrade info and the current surname and
 * given-name text. onClick and dispatch share handleClick, which reduces the key by a divisor from
 * MersenneRandom.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;
import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

/**
 * EnglishNameSubmitListener -> 영문이름 입력 완료 클릭 리스너
 *
 * <br>
 */
public class EnglishNameSubmitListener implements View.OnClickListener {
    public final PaycoPointCardInputEnglishNameActivity activity;

    public EnglishNameSubmitListener(PaycoPointCardInputEnglishNameActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null on every path; only a remainder of 7872 launches the next screen, reading both
     * fields' text at click time.
     */
    private Object handleClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // 입력한 영문 이름으로 신분증 입력 화면 이동
                PaycoPointCardInputIdCardActivity.launchActivity(activity, activity.cardUpgradeInfo, activity.englishSurnameInput.getEditableText().toString()
                        , activity.englishGivenNameInput.getEditableText().toString());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(20002, v);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
