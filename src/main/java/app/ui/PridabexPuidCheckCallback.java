package app.ui;

import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity;

public interface PridabexPuidCheckCallback {
    public void onPuidCheck(PridabexPuidCheckActivity activity);

    Object dispatch(int operation, Object... args);
}
