/*
 * Opens the upgrade-cancel screen from the callback's activity when the attached view is clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.UpgradeCancelActivity;

public final class UpgradeCancelClickListener implements View.OnClickListener {
    public final MyCardConfigureCallback callback;

    public UpgradeCancelClickListener(MyCardConfigureCallback myCardConfigureCallback) {
        this.callback = myCardConfigureCallback;
    }

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The launch reads only callback.activity; the clicked view plays no part
                    // beyond the cast.
                    UpgradeCancelActivity.launch(callback.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // If the selector's remainder matches no case, the click has no effect.
        handle(493072, view);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
