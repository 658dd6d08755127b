package app.ui;

/**
 *  공통값을 저장하는 클래스
 */
public class SharedValues {

    /** 현재 기준으로 사용할 텍스트 */
    public static String label = "";

    /** 현재 기준으로 사용할 값 */
    public static double ratio = 0.0;
}
