/*
 * A Kotlin no-argument function that, when invoked, opens the main menu from the captured
 * PaycoMainBaseActivity through ActivityLauncher7 and then finishes that activity. The handle
 * switch reduces the id by a modulus mixed from a constant and MersenneRandom.nextInt(). Every
 * branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.main.PaycoMainBaseActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction42 implements Function0 {

    public final PaycoMainBaseActivity activity;

    public FinishActivityAction42(PaycoMainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return handle(710202);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    final PaycoMainBaseActivity current = this.activity;
                    ActivityLauncher7.openMainMenu(current);
                    current.finish();
                    return null;
                }
            default:
                return null;
        }
    }
}
