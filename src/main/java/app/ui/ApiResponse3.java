package app.ui;

/**
 * API 응답을 매핑하기 위한 제네릭 Response 클래스
 *
 * @param <T> 응답 데이터의 타입
 */
public class ApiResponse3<T> extends ApiResponse<T> {

    /**
     * 응답 데이터를 가져옴
     * result가 null이면 data를 반환
     *
     * @return 응답 데이터
     */
    public T getData() {
        return result == null ? data : result;
    }
}
