/*
 * Holds eight R string ids, most of them named with url_, in mutable static fields; each value is
 * copied when the nested string class is first used and stays until some code reassigns it.
 */
package app.ui;

import com.milevo.payapp.R;

public final class ResourceIds3 {

    public static final class string {
        public static int auth_bridge_url = R.string.auth_bridge_url;
        public static int callcenter_faq_url = R.string.callcenter_faq_url;
        public static int payment_safe_management = R.string.payment_safe_management;
        public static int url_agreement = R.string.url_agreement;
        public static int url_commu_fee_agreement = R.string.url_commu_fee_agreement;
        public static int url_member_service_policy = R.string.url_member_service_policy;
        public static int url_payment_agreement = R.string.url_payment_agreement;
        public static int url_privacy_info_policy = R.string.url_privacy_info_policy;
    }
}
