/*
 * Runnable that, when run, applies the point notice list view's static fadeInText to the captured
 * TextView. run and dispatch share runNotice's key-dependent switch.
 */
package app.ui;

import android.widget.TextView;

import com.milevo.payapp.menu.main.v5.services.point.widget.notice.PaycoMainPointNoticeListView;

// 포인트 공지 목록 뷰의 텍스트 처리를 실행하는 Runnable.
public final class PointNoticeRunnable2 implements Runnable {

    public final TextView textView;

    public PointNoticeRunnable2(TextView textView) {
        this.textView = textView;
    }

    private Object runNotice(int secretKey, Object... args) {
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: { // 기존 run()
                // The view used is the one captured at construction, so running this later still
                // targets that same TextView.
                PaycoMainPointNoticeListView.fadeInText(this.textView);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // run
    public final void run() {
        runNotice(324990, new Object[0]);
    }

    // 분기형 실행 진입점
    public Object dispatch(int secretKey, Object... args) {
        return runNotice(secretKey, args);
    }

}
