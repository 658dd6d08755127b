package com.pridalio.android.fidouaf.rp;

public enum FidoPopupUiType {
    /**
     * 팝업을 띄우지 않는다.
     */
    DISABLE_POPUP,
    /**
     * 팝업을 제공하는 경우
     */
    POPUP,
    /**
     * This value is reachable only through the FidoPopupUiType overloads. The boolean overloads
     * never select it.
     */
    FRONT_SENSOR_POPUP
}
