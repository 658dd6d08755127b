/*
 * Callback interface with one method, called to launch the custom app menu described by a
 * DynamicMenuAppMenuType.
 */
package app.ui;

import com.milevo.payapp.model.cms.DynamicMenuAppMenuType;

public interface CustomAppMenuListener {

    /**
     * 커스텀 메뉴 실행
     */
    void onCustomAppMenuLaunch(DynamicMenuAppMenuType customAppInfo);
}
