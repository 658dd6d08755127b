/*
 * Integer codes for the style, duplication and purpose fields of BlindDetectionData; its builder
 * uses UNDEFINED, EXTERNAL and JUST_FOR_COLLECTION as defaults and MSDK_MAX and the two PURPOSE
 * values as bounds.
 */
package com.telsarix.enginesdk;

public class BlindDetectConstant {
    public static final class DIAG_STYLE {
        public static final int UNDEFINED = 0;
        public static final int MALWARE = 0x1;
        public static final int MDTI = 0x2;
        public static final int RC = 0x3;
        public static final int APPCHECK = 0x4;
        public static final int EXTERNAL = 0x5;
        /**
         * Upper end of the range 0 through 0x400 that setDiagStyle refuses.
         */
        public static final int MSDK_MAX = 0x400;
    }

    public static final class DUPLICATION {
        public static final int NOT_ALLOWED = 0;
        public static final int ALLOWED = 1;
    }

    public static class PURPOSE {
        public static final int JUST_FOR_COLLECTION = 1;
        public static final int FOR_THREAT_DASHBOARD = 2;
    }
}
