/*
 * When the popup's view is clicked, opens an app-custom dynamic menu titled with the given text,
 * then closes the popup activity without its exit animation. onClick and invoke route through
 * dispatch, whose branch depends on the remainder of the code against a value mixed from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupActivity;
import com.milevo.payapp.model.cms.DynamicMenuType;

/**
 * Opens the target menu for an event popup.
 */
public class EventPopupClickListener implements View.OnClickListener {

    public final CommonEventPopupActivity activity;
    public final String menuTitle;

    public EventPopupClickListener(CommonEventPopupActivity activity, String menuTitle) {
        this.activity = activity;
        this.menuTitle = menuTitle;
    }

    @Override
    public void onClick(View view) {
        dispatch(844842, view);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];

                int seed = MenuSeed.value();
                DynamicMenuLauncher.launch(
                        activity,
                        DynamicMenuLauncher.Where.None,
                        DynamicMenuType.APP_CUSTOM,
                        menuTitle,
                        LabelStringDecoder.decode("", (short) (~-31071 & seed | ~seed & ~0x795e)),
                        "",
                        null);

                // Runs after the launch call, which takes this activity as its first argument.
                activity.finishNotNeedAnimation();
                return null;
            default:
                return null;
        }
    }
}
