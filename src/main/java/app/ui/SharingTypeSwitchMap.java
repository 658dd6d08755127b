/*
 * Maps each SHARING_TYPE ordinal to a case number from 1 to 4 for use in switch statements;
 * ordinals not listed stay 0.
 */
package app.ui;

import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

public class SharingTypeSwitchMap {
    public static final int[] SHARING_TYPE_ORDINALS = new int[SHARING_TYPE.values().length];

    static {
        // Each assignment has its own catch, so a constant missing from the enum at run time skips
        // only that entry and class initialisation does not fail.
        try {
            SHARING_TYPE_ORDINALS[SHARING_TYPE.KAKAO_TALK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SHARING_TYPE_ORDINALS[SHARING_TYPE.LINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SHARING_TYPE_ORDINALS[SHARING_TYPE.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SHARING_TYPE_ORDINALS[SHARING_TYPE.URL_COPY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
