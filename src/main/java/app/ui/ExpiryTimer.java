/*
 * Counts down an auth code's lifetime for a PointCardIssuer. Each tick shows the remaining minutes
 * and seconds and the resend delay through the owner's presenter. When the count ends, it shows an
 * expiry toast, refreshes the owner and then puts the presenter into its loading state.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.CountDownTimer;

import com.milevo.payapp.PaycoApplication;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ExpiryTimer extends CountDownTimer {
    public final PointCardIssuer owner;

    public ExpiryTimer(PointCardIssuer issuer, long countdown, long interval) {
        super(countdown, interval);
        this.owner = issuer;
    }

    @Override
    public void onTick(long remainingTime) {
        // decodes the protected format pattern
        short key = (short) (SeedProviderT.getIntValue() ^ 0xffffe00a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each pattern character moves down by key ^ index.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ index));
            index = (index & 1) + (index | 1);
        }
        // Formatted with Locale.KOREA, the seconds value is the remainder after whole minutes; for
        // example, 125000 ms gives 2 minutes and 5 seconds.
        this.owner.presenter.showError4(String.format(Locale.KOREA, new String(codes, 0, index), new Object[]{TimeUnit.MILLISECONDS.toMinutes(remainingTime), TimeUnit.MILLISECONDS.toSeconds(remainingTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingTime))}));
        // Integer division drops the partial second, so 125900 ms still passes 125.
        this.owner.presenter.showResendDelay((int) (remainingTime / 1000L));
    }

    @Override
    public void onFinish() {
        CustomToast.showResource(PaycoApplication.instance, R.string.point_atm_auth_code_expire);
        // The refresh runs before showLoading on the same presenter.
        this.owner.onRefresh();
        this.owner.presenter.showLoading();
    }

    // Routes numeric call codes to the callbacks above.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onFinish();
                break;
            case 3:
                onTick((Long) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
