/*
 * Payment listener callbacks that can open the screen named by target through ActivityLauncher7.
 * Each entry point sends an action code and its arguments into one private switch. The context and
 * target set at construction are the only state.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.content.Context;

public class ContextActionHandler2 implements OfflinePaymentListener {
    public final Context context;
    public final String target;

    public ContextActionHandler2(Context context, String target) {
        this.context = context;
        this.target = target;
    }

    /**
     * The case is picked by action modulo the constant xored with MersenneRandom.nextInt(). One
     * case opens the screen only when its Boolean in args[0] is true, another opens it without a
     * condition, and any other remainder does nothing and returns null.
     */
    private Object handleAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7119: {
                if (((Boolean) args[0]).booleanValue()) {
                    ActivityLauncher7.openScreenWithName(context, target);
                }
                return null;
            }
            case 11166: {
                ActivityLauncher7.openScreenWithName(context, target);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onConsentChanged(boolean z) {
        handleAction(504449, new Object[]{Boolean.valueOf(z)});
    }

    @Override
    public void onConfirm() {
        handleAction(920916, new Object[0]);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}
