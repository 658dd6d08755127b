package app.ui;

public interface InputChangeListener {

    /**
     * 입력 값이 변경되었을 때 발생하는 이벤트
     */
    void onInputChanged();

    Object dispatch(int i, Object... args);
}
