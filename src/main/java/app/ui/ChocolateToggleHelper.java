package app.ui;

/**
 * 홈 메뉴(초콜릿 버튼) 영역의 펼침/접힘 상태
 */
public class ChocolateToggleHelper {

    public enum TOGGLE_STATUS {
        EXPANDED,
        COLLAPSED
    }
}
