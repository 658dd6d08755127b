/*
 * Kotlin Function0 callback that triggers a back press on the activity behind
 * controller.view.context. invoke and dispatch route through the private switch, and only a
 * reduced code of 6662 acts; every path returns null.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * 이전 화면으로 가기 콜백.
 */
public final class BackPressedAction implements Function0 {

    public final CampusMainController controller;

    /**
     * @param controller 대상 화면 컨트롤러
     */
    public BackPressedAction(CampusMainController controller) {
        this.controller = controller;
    }

    /**
     * 콜백.
     *
     * @return null
     */
    private Object back(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            // The cast requires controller.view.context to be an Activity, otherwise
            // ClassCastException.
            case 6662:
                ((Activity) controller.view.context).onBackPressed();
                return null;

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return back(625292);
    }

    public Object dispatch(int _code, Object... _args) {
        return back(_code, _args);
    }
}
