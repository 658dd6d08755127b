package app.ui;

import android.view.View;

/**
 * 화면 템플릿(컬렉션 뷰)의 클릭·노출 이벤트를 받는 리스너
 */
public abstract class BaseEventHandler2 extends HomeItemClickListener {

    public void onViewClicked(View view) {
        showView(view);
    }
}
