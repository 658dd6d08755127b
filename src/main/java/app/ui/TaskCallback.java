package app.ui;

public interface TaskCallback {

    /**
     * 작업 완료
     */
    void onComplete();

    /**
     * 작업 취소
     */
    void cancel();

    Object dispatch(int code, Object... args);
}
