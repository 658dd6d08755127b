/*
 * Fades in a title overlay as a scroll view moves. On each scroll change it reads the scroll
 * offset, turns it into an alpha clamped to 0 to 1, and passes it to the activity.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.milevo.payapp.menu.gnb.SubGnbMenuColorActivity;

/**
 * 스크롤한 만큼 타이틀 영역의 배경을 불투명하게 한다: 타이틀 높이만큼 내려가면 완전히 보인다.
 */
public class ScrollFadeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SubGnbMenuColorActivity activity;
    public final ScrollView scrollView;
    public final int titleHeight;

    public ScrollFadeListener(SubGnbMenuColorActivity activity, ScrollView scrollView, int titleHeight) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.titleHeight = titleHeight;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = this.scrollView.getScrollY();
        // Example with titleHeight 200: scrollY 50 gives 0.25, and scrollY 300 is clamped to 1. A
        // titleHeight of 0 or less gives 1, which avoids dividing by zero. max(0) keeps a negative
        // overscroll offset from producing a negative alpha.
        float alpha = this.titleHeight <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) scrollY / this.titleHeight));
        this.activity.setOverlayAlpha(alpha);
    }
}
