package app.ui;

/**
 * GA 카테고리·액션·레이블을 함께 받는 서버 모델의 바탕
 */
public class BaseModel2 {

    public String gaCategory;
    public String gaAction;
    public String gaLabel;

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
