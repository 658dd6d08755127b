package com.milevo.payapp.widget.common.appbar.view;

/**
 * 앱바에 들어가는 뷰: 앱바의 전경색을 받아 칠한다.
 */
public interface TintableView {

    void setTintColor(int color);

    Object dispatch(int code, Object... args);
}
