/*
 * When clicked with the checkbox checked, stores the current time plus thirty days under a
 * settings key. In every case it then starts FIDO certification with the fragment's certificate
 * id, the stored auth key and the fragment's issue launcher.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

/**
 * FIDO 인증 진입 클릭 리스너
 * - 체크박스가 선택되어 있으면 현재 시각 + 30일 값을 설정에 저장한 뒤 인증 화면을 연다.
 */
public class FidoCheckClickListener implements View.OnClickListener {
    public final CertificateMainFragment fragment;
    public final CheckBox checkBox;
    public final String authKey;

    public FidoCheckClickListener(CertificateMainFragment fragment, CheckBox checkBox, String authKey) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.authKey = authKey;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    if (checkBox.isChecked()) {
                        long currentTime = System.currentTimeMillis();
                        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 milliseconds, written as a long
                        // literal so the sum below cannot overflow int.
                        long thirtyDaysMillis = 2592000000L;

                        long timeToSave = currentTime + thirtyDaysMillis;

                        PaycoSettings settings = PaycoSettings.getInstance();
                        int key = HashSeed.value();
                        // With the box unchecked nothing is written, so any earlier stored value
                        // stays as it was.
                        settings.putLong(ByteUtils4.decodeText("", (short) (~31596 & key | ~key & 0x7b6c)), timeToSave);
                    }

                    // getActivity() returns null for a fragment that is not attached, and that
                    // value is passed on unchanged.
                    PaycoCertificationFidoActivity.launchCertificationWithKey(fragment.getActivity(), fragment.certificateId, authKey, fragment.issueLauncher);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(1075312, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
