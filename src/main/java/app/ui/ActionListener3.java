package app.ui;

public interface ActionListener3<T> extends PageView<T> {

    /**
     * 메뉴 선택 시 호출된다.
     *
     * @param menuType 선택된 메뉴
     */
    void onMenuSelected(MenuType.MENU menuType);

    /**
     * 보여줄 메시지가 있을 때 호출된다.
     *
     * @param text 메시지
     */
    void onMessage(String text);

    @Override
    Object dispatch(int opCode, Object... args);
}
