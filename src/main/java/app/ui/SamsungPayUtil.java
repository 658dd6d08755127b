package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

/**
 * 삼성페이 오프라인 결제를 이 기기에서 쓸 수 있는지 판단한다.
 */
public final class SamsungPayUtil {
    private static final String SAMSUNG_PAY_PACKAGE = "com.samsung.android.spay";

    private SamsungPayUtil() {
    }

    /**
     * NFC가 있고 삼성페이 앱이 설치되어 있으면 true.
     */
    public static boolean isAvailable(Context context) {
        if (context == null || NfcAdapter.getDefaultAdapter(context) == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(SAMSUNG_PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
