package app.ui;

public interface OnClickCallback {

    /**
     * 클릭 이벤트 발생
     */
    void onClick();

    Object dispatch(int code, Object... args);
}
