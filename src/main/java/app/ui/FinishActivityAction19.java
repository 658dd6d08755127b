/*
 * Wraps an App2AppBaseActivity as a Kotlin Function0. invoke passes an empty argument array to a
 * private switch whose single case opens notices through ActivityLauncher7.openNotices2 and then
 * finishes the activity.
 */
package app.ui;

import com.milevo.payapp.App2AppBaseActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction19 implements Function0 {
    public final App2AppBaseActivity activity;

    public FinishActivityAction19(App2AppBaseActivity activity) {
        this.activity = activity;
    }

    private Object handleFinishEvent(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                App2AppBaseActivity owner = this.activity;
                // Notices are launched first and the activity is finished afterwards. The method
                // always returns null.
                ActivityLauncher7.openNotices2(owner);
                owner.finish();
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        Object[] emptyArgs = new Object[]{};
        return handleFinishEvent(867892, emptyArgs);
    }

    public Object dispatch(int eventId, Object... args) {
        return handleFinishEvent(eventId, args);
    }
}
