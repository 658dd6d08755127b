/*
 * Wraps the campus authentication search result activity as a Kotlin no-argument function. Both
 * invoke() and invokeMethod enter dispatch. Its one handling branch builds a string at run time,
 * passes it to UrlHandler.handleUrl with the activity and a null second argument, and then
 * finishes the activity. Any id that reduces to another case does nothing and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

import kotlin.jvm.functions.Function0;

public final class CampusAuthFinishAction implements Function0 {
    public final CampusAuthSearchResultActivity activity;

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    public CampusAuthFinishAction(CampusAuthSearchResultActivity campusAuthSearchResultActivity) {
        this.activity = campusAuthSearchResultActivity;
    }

    // Selects the handler from the method id.
    private Object dispatch(int methodId, Object... args) {
        // The divisor is derived from WorkQueue at run time, so the case an id selects depends on
        // that value as well as on the id.
        switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
            case 6662:
                CampusAuthSearchResultActivity campusAuthSearchResultActivity = this.activity;
                int seed = RandomGenerator.getIntValue();
                String decodedText = StringDecoderR.decodeText("", (short) (~-15950 & seed | ~seed & ~0x3e4d));
                UrlHandler.handleUrl(campusAuthSearchResultActivity, null, decodedText);
                // finish is called only after handleUrl returns, so the URL handling runs while
                // the activity is still alive.
                campusAuthSearchResultActivity.finish();
                return null;
            default:
                return null;
        }
    }



    @Override
    public final Object invoke() {
        // No arguments are passed, and the selected branch reads none.
        return dispatch(309912, new Object[0]);
    }
}
