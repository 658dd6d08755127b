/*
 * Turns step completion and cancellation into starting and stopping the image rolling of one
 * collection view. In dispatch, reduced code 411 goes to onDone and 7069 goes to onCancel. Any
 * other code does nothing, and every path returns null.
 */
package app.ui;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullViewV2;

/**
 * 롤링 시작/중지 Listener
 */
public class CollectionRollingImageListener implements StepListener {

    public final CollectionRollingImageHorizontallyFullViewV2 rollingView;

    public CollectionRollingImageListener(final CollectionRollingImageHorizontallyFullViewV2 rollingView) {
        this.rollingView = rollingView;
    }

    @Override
    public void onDone() {
        // A finished step resumes automatic rolling through the view's static helper, which is
        // given the held view.
        CollectionRollingImageHorizontallyFullViewV2.startRolling(this.rollingView);
    }

    @Override
    public void onCancel() {
        // Cancelling stops rolling on the same held view instance.
        CollectionRollingImageHorizontallyFullViewV2.stopRolling(this.rollingView);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 411:
                onDone();
                break;
            case 7069:
                onCancel();
                break;
            default:
                return null;
        }
        return null;
    }
}
