package app.ui;

public interface SettingsListener extends EventCallback8 {

    /**
     * 선택.
     *
     * @param item 선택한 데이터
     */
    void onItemSelected(ApiResult4 item);


    @Override
    Object dispatch(int port, Object... arguments);

}
