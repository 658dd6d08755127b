package app.ui;

public interface ResultCallback34 {

    void setLoading(boolean loading); //!< 로딩 설정

    void onMessage(final String msg); //!< 메시지 상태

    void onCompleted(); //!< 완료
}
