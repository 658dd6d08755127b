/*
 * Builds a lookup from certification status ordinals to the numbers 1 to 3 for NEED_RENEW, ACTIVE
 * and EXPIRED. Any other constant keeps 0. Each write has its own try block: a constant missing at
 * run time raises NoSuchFieldError, which is caught, so only that slot stays 0.
 */
package app.ui;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationStatus;

public class CertificationStatusMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$certification$enums$PaycoCertificationStatus = new int[PaycoCertificationStatus.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$menu$certification$enums$PaycoCertificationStatus[PaycoCertificationStatus.NEED_RENEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$certification$enums$PaycoCertificationStatus[PaycoCertificationStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$certification$enums$PaycoCertificationStatus[PaycoCertificationStatus.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
