package app.ui;

/**
 * 작업 수행의 결과를 전달하는 콜백
 */
public interface ResultCallback45 extends ActionListener8 {

    void onResult(BaseResponse baseResponse);

    @Override
    Object dispatch(int command, Object... args);
}
