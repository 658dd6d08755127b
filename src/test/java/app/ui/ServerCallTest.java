/*
 * Checks that a search request with no server to reach reports exactly one failure through the
 * handler. The failure arrives on the main looper, not inline during the call.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

    // with no server here a call fails, and the screen's handler hears of it on the main thread as a failed call
    @Test
    public void serverCallFailsThroughTheHandlersFailurePath() {
        final List<ApiResponse27> failed = new ArrayList<>();
        final List<ApiResponse27> answered = new ArrayList<>();
        // Go by the code here: onEventStart fills the failed list and onEventEnd fills the
        // answered list.
        BaseEventHandler handler = new BaseEventHandler() {
            @Override
            public void onEventStart(ApiResponse27 response) {
                failed.add(response);
            }

            @Override
            public void onEventEnd(ApiResponse27 response) {
                answered.add(response);
            }
        };
        BizCompanySearch.search(RuntimeEnvironment.getApplication(), "company", new RequestParams3(), handler);
        // Nothing has arrived before the main looper runs, so the result is posted rather than
        // delivered during search.
        assertEquals(0, failed.size());
        // idle() runs the posted tasks. After it, one failed response and no answered one are
        // expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failed.size());
        assertFalse(failed.get(0).success);
        assertEquals(0, answered.size());
    }
}
