/*
 * run fires on the Timer's own thread and only posts showNextItem to the view's handler, so the
 * RecyclerView is read and scrolled on that handler's thread.
 */
package app;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullViewV2;

import app.ui.ErrorLogger;

import java.util.TimerTask;

/**
 * CollectionRollingImageHorizontallyFullViewV2의 자동 롤링 한 단계: 타이머 스레드에서 뷰의 핸들러로 넘겨
 * 첫 번째로 보이는 배너의 다음 배너로 스크롤한다(끝이면 처음으로).
 */
public class RollingTimerTask extends TimerTask {

    public final CollectionRollingImageHorizontallyFullViewV2 view;

    public RollingTimerTask(CollectionRollingImageHorizontallyFullViewV2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                showNextItem();
            }
        });
    }

    public void showNextItem() {
        // Skips this tick while either the list or its adapter is not set.
        if (view.recyclerView == null || view.adapter == null) {
            return;
        }
        // Needs a LinearLayoutManager, or the cast throws ClassCastException; when nothing is
        // visible, findFirstVisibleItemPosition gives -1, so nextPosition becomes 0.
        int nextPosition = ((LinearLayoutManager) view.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        // Wraps past the end: with 5 items and item 4 first visible, 5 > 4 resets to 0.
        if (nextPosition > view.adapter.getItemCount() - 1) {
            nextPosition = 0;
        }
        try {
            view.recyclerView.smoothScrollToPosition(nextPosition);
        } catch (Exception e) {
            // Scroll errors are logged rather than rethrown onto the handler's thread.
            ErrorLogger.logError(RollingTimerTask.class.getSimpleName(), String.valueOf(e.getMessage()), e);
        }
    }
}
