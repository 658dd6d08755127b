/*
 * Groups server API address enums; the private constructor prevents instances. LOAN_POINT_CHARGE
 * has one constant whose url and apiUrl both come from the same literal. All six getters return
 * that string, and the overloads that take a Context ignore their argument.
 */
package app.ui;

import android.content.Context;

/**
 * 서버 API 주소 묶음. 묶음마다 경로 목록을 가진다.
 */
public final class ServiceApiUrl {

    private ServiceApiUrl() {
    }

    public enum LOAN_POINT_CHARGE {
        IDENTIFICATION_LOAN_CHARGE;

        public final String url;
        public final String apiUrl;

        /**
         * apiUrl copies url, so the two can never differ for this constant.
         */
        LOAN_POINT_CHARGE() {
            this.url = "";
            this.apiUrl = url;
        }

        public String getURL() {
            return url;
        }

        public String getURL(Context context) {
            return url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl(Context context) {
            return url;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApiUrl(Context context) {
            return apiUrl;
        }
    }
}
