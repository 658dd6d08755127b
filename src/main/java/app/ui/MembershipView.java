package app.ui;

public interface MembershipView extends ManagedComponent {
    //새로고침
    void refresh();
    //멤버쉽 정보를 보여줌
    void showAccount(AccountItem accountItem);
    //멤버쉽 정보 없음을 보여줌
    void showEmpty();
    //멤버쉽 동적 정보 에러를 보여줌.
    void showError();
    //로딩 끝
    void hideLoading();

    @Override
    Object dispatch(int p0, Object... p1);

}
