/*
 * Holds the module's shared configuration as static fields: event, state, error and listener-type
 * names, integer status codes, key names, URL templates, ladder layout sizes and feature switches.
 * Many fields are public static but not final, so any class can reassign them at runtime and every
 * reader sees the new value. setConstants rewrites a subset of those mutable fields to fixed
 * values: the stay toast, button colour, feature flags, ladder sizes, the POMISSION values and
 * several URLs. It should therefore run before code that reads them, and it overwrites any change
 * made to them earlier.
 */
package com.pridabex.banner.common;

import android.content.Context;

public class MobConstant {
    public static final String PAYCO = "PAYCO";
    /**
     * Mutable shared state that any class may write; the flag starts false until some code sets
     * it.
     */
    public static String UNITY_API_KEY = "";
    public static boolean IS_UNITY_INITED = false;

    public static final int HTTP_STATUS_401 = 401; // Unauthorized

    public static final String BRIDGE_NAME_HYBRIDAPP = "HybridApp";
    public static final String BRIDGE_NAME_NATIVE = "Native";

    public static final String AD_VIEW_MODE_COMPONENT = "AD_VIEW_MODE_COMPONENT";
    public static final String AD_VIEW_MODE_ACTIVITY = "AD_VIEW_MODE_ACTIVITY";

    public static final String STATE_AD_LOADING                 = "STATE_AD_LOADING";
    public static final String STATE_AD_LOADED                  = "STATE_AD_LOADED";
    public static final String STATE_AD_RELOADING               = "STATE_AD_RELOADING";
    public static final String STATE_AD_MOVE                    = "STATE_AD_MOVE";
    public static final String STATE_AD_CLOSE                   = "STATE_AD_CLOSE";

    public final static String ERROR_AD_LOAD                    = "ERROR_AD_LOAD";
    public final static String ERROR_AD_MOVE                    = "ERROR_AD_MOVE";
    public final static String ERROR_NETWORK_CONDITION          = "ERROR_NETWORK_CONDITION";

    /**
     * Unlike the STATE_ and ERROR_ names above, these values are camelCase and differ from their
     * field names, so code matching on the string must use the value, for example adLoadFail, not
     * AD_LOAD_FAIL.
     */
    public static final String AD_CLICK_ERROR                   = "adClickError";
    public static final String AD_LOAD_FAIL                     = "adLoadFail";
    public static final String AD_MOVED                         = "adMoved";


    public static final String LISTENER_TYPE_STATE = "LISTENER_TYPE_STATE";                     /*!< 상태 변경 이벤트 처리를 위한 타입 */
    public static final String LISTENER_TYPE_GAME_TICKET = "LISTENER_TYPE_GAME_TICKET";         /*!< 게임 리워드 처리를 위한 타입 */
    public static final String LISTENER_TYPE_POINT = "LISTENER_TYPE_POINT";                     /*!< 포인트 변경 이벤트 처리를 위한 타입 */
    public static final String LISTENER_TYPE_ERROR = "LISTENER_TYPE_ERROR";                     /*!< 에러 처리를 위한 타입 */

    public static final int GAME_STATUS_NO_CHANCE         = 0;      /*!< 참여횟수가 0이거나 광고에 참여하지 않고 참여한 경우 */
    public static final int GAME_STATUS_GO_AD             = 1;      /*!< 참여횟수가 0이 아니고 광고에 참여한 유저 */
    public static final int GAME_STATUS_REMAIN_COUNTD0WN  = 2;      /*!< 잔여시간이 넘어가서 참여하는 경우 */

    /**
     * Terms type codes 0, 1 and 2, kept as ints, unlike the string codes below.
     */
    public static final int TERMS_BONUS = 0;
    public static final int TERMS_USE = 1;
    public static final int TERMS_THIRD_PARTY = 2;

    /**
     * Result codes are four-digit strings, so they must be compared as text; parsing "0000" as an
     * int would give 0 and lose the leading zeros.
     */
    public static final String API_CODE_SUCCESS         = "0000";
    public static final String API_CODE_BUSINIESS_ERROR = "4000";
    public static final String API_CODE_AUTH_ERROR      = "9999";

    public static final String KEY_TERMS_TYPE       = "key_terms_type";
    public static final String KEY_GAME_TOKEN       = "key_game_token";
    public static final String KEY_REMAIN_TIME      = "key_remain_time";
    public static final String KEY_LOG_DATAS        = "key_log_datas";
    public static final String KEY_AGREE_TERMS      = "key_agree_terms";
    public static final String KEY_TODAY_END        = "key_today_end"; // 오늘 더이상 참여가 불가능한 상태 ex)MAX_COIN

    public static final String KEY_THEME                = "key_mission_theme";
    public static final String KEY_THEME_VERSION        = "key_theme_version";
    public static final String KEY_ASSET_THEME_VERSION  = "key_asset_theme_version";
    public static final String KEY_DESCRIPTION          = "key_description";

    public static final String KEY_FIRST_GROWUP_GUIDE_SHOWN = "key_first_growup_guide_shown";
    public static final String KEY_GROWUP_GUIDE_SHOWN = "key_growup_guide_shown";
    public static final String KEY_GROWUP_TUTORIAL = "key_growup_tutorial";

    public static String THEME_PATH = "";  // THEME 세팅을 위한 디렉토리(전역변수)

    public static final int ASSETS_MISSION_THEME_VERSION  = 1;

    /**
     * Named like constants but not final, so they can be reassigned like the other mutable fields.
     */
    public static String LADDER_PV_TIME_API = "LADDER_PV_TIME_API";
    public static String MONEYBOX_PV_TIME_API = "MONEYBOX_PV_TIME_API";

    public static final String MONEYBOX_ADCLICK     = "MONEYBOX_ADCLICK";
    public static final String MONEYBOX_ADSHOW      = "MONEYBOX_ADSHOW";
    public static final String MONEYBOX_OFFERWALL   = "MONEYBOX_OFFERWALL";

    public static String RECEIVED_CALLBACK = "RECEIVED_CALLBACK"; // PV 타임 체크시 사용하는 키

    public static String LADDER_AD_ZONE_ID = "";
    public static String LOTTO_AD_ZONE_ID = "";
    public static String ROULETTE_AD_ZONE_ID = "";

    public static String AD_CLICK_TIME = "AD_CLICK_TIME"; // LADDER, LOTTO, ROULETTE
    public static String AD_CLICK       = "AD_CLICK";
    public static String AD_CLICK_URL   = "AD_CLICK_URL";

    public static final String MISSION_ZONE_COMPANY_CODE    = "";
    public static final String FLAG_Y                       = "Y";
    public static final String KEY_UUID                     = "key_uuid_en_banner";
    public static final String KEY_ADID                     = "key_adid_en_banner";
    public static final String KEY_COUNT                    = "key_count_en_banner";

    public static String COMPANY_CODE = "BC";

    /**
     * URL templates keep literal {n} tokens that nothing in this class fills in. AD_URL uses {1}
     * for adid and {3} for productCode with no {2}, while URL_INQUIRY uses {1} and {2}.
     * setConstants reassigns both to the same strings.
     */
    public static String AD_URL = "https://web.adserver.example/adview_v2/?clientCode=payco&productCode={3}&os=aos&adid={1}";
    public static String URL_INQUIRY    = "https://web.adserver.example/qna/?userKey={1}&clientCode=payco&os=aos&productCode={2}";
    public static String MISSION_ZONE_URL  = "";
    public static String URL_PPZ    = "";
    public static String POMISSION_MEDIA_ID  = "";
    public static String POMISSION_REFRESH_TOKEN  = "";
    /**
     * Ends with a slash, so a path appended to it needs no leading slash.
     */
    public static String API_HOST_URL = "https://api.adserver.example/payco/";
    public static final String API_GAME_ZONE = "https://game-api.example/API/";

    public static String TYPE_SIMPLE  = "type_simple";
    public static String TYPE_FULL    = "type_full";

    public static String TYPE_LADDER    = "LADDER";
    public static String TYPE_LOTTO     = "LOTTO";
    public static String TYPE_ROULETTE  = "ROULETTE";

    /**
     * setConstants sets LADDER_TOP_SIZE to 72, so the 66 here holds only until it runs; the other
     * two sizes are reset to the same values.
     */
    public static int LADDER_TOP_SIZE = 66;
    public static int LADDER_IMAGE_SIZE = 55;
    public static int LADDER_VIEW_TOP_MARGIN = -12;
    /**
     * Colour in #RRGGBB hex string form.
     */
    public static String BUTTON_COLOR = "#FC2433";

    public static String STAY_TOAST = "";

    public static final int STATUS_STANDBY = 0;    /*!< 0. 대기. 상단에 탭이 활성화되어있는 상태 */
    public static final int STATUS_START = 1;    /*!< 1. 시작. 게임 상태 버튼이 활성활되어 있는 상태. 대기 상태 위쪽에 탭이 비활성화되어 있는 상태 */
    public static final int STATUS_DISABLE = 2;    /*!< 2. 이벤트 이용 못함 */
    public static final int STATUS_POINTED = 3;    /*!< 3. 포인트 받은 상태 */

    /**
     * 5 * 1000 evaluates to 5000; the field is a non-final long.
     */
    public static long AD_STAY_TIME = 5 * 1000;

    /**
     * All nine switches are rewritten by setConstants to these same initial values, so a runtime
     * change to any of them is lost whenever it runs.
     */
    public static boolean USE_TERMS = false;
    public static boolean USE_BENEFIT = true;
    public static boolean USE_SETUSERINFO = true;
    public static boolean USE_SAVEPOINT = true;
    public static boolean USE_GETADURL = false;
    public static boolean USE_SETLOG = false;
    public static boolean USE_NATIVE_MISSIONZONE = true;
    public static boolean USE_STAYTIME = true;
    public static boolean USE_SETADFAIL = true;

    public static String URL_TERMS_TOP = "";
    public static String URL_TERMS_BOTTOM = "";
    public static String URL_TERMS_MID = "";

    public static String AD_CLICK_DEFENSE = "AD_CLICK_DEFENSE";
    public static String OFFERWALL_TITLE = "";



    public static final int ACTIVITY_REQUSET_CODE_INQUIRY = 99;

    /**
     * Writes fixed values into the mutable fields listed in its body and returns nothing. Fields
     * it does not touch, such as COMPANY_CODE, THEME_PATH or the zone IDs, keep whatever value
     * they had.
     */
    public static void setConstants(Context context) {
        // {1} appears twice, once in each sentence about the wait in seconds, so code filling it
        // in must replace every occurrence.
        MobConstant.STAY_TOAST = "광고 클릭 후 {1}초 뒤 참여할 수 있습니다.\n({1}초 이전 이탈 시 참여할 수 없습니다.)";

        MobConstant.BUTTON_COLOR = "#FC2433";

        MobConstant.USE_TERMS = false;
        MobConstant.USE_BENEFIT = true;
        MobConstant.USE_SETUSERINFO = true;
        MobConstant.USE_SAVEPOINT = true;
        MobConstant.USE_GETADURL = false;
        MobConstant.USE_SETLOG = false;

        MobConstant.LADDER_IMAGE_SIZE = 55;
        // 72 here replaces the field's initial 66.
        MobConstant.LADDER_TOP_SIZE = 72;
        MobConstant.LADDER_VIEW_TOP_MARGIN = -12;

        MobConstant.POMISSION_MEDIA_ID = "";
        MobConstant.POMISSION_REFRESH_TOKEN = "";
        MobConstant.USE_NATIVE_MISSIONZONE = true;
        MobConstant.API_HOST_URL = "https://api.adserver.example/payco/";

        // Built by concatenation when this line runs, so it takes POMISSION_MEDIA_ID (used twice,
        // also as useService) and POMISSION_REFRESH_TOKEN as assigned just above. Moving those
        // assignments below this line would bake in their older values. {1} and {2} stay as
        // literal tokens for userAdId and userUuId.
        MobConstant.URL_PPZ     = "https://mission.example/common/view/missionList?pomissionMediaId=" + POMISSION_MEDIA_ID + "&pomissionRefreshToken=" + POMISSION_REFRESH_TOKEN + "&top_yn=v1&userAdId={1}&userUuId={2}&useService="+ POMISSION_MEDIA_ID + "&server_type=RELEASE";
        MobConstant.URL_INQUIRY = "https://web.adserver.example/qna/?userKey={1}&clientCode=payco&os=aos&productCode={2}";
        MobConstant.MISSION_ZONE_URL   = "";
        MobConstant.USE_STAYTIME           = true;

        MobConstant.OFFERWALL_TITLE = "";
        MobConstant.USE_SETADFAIL           = true;
        MobConstant.AD_URL                  = "https://web.adserver.example/adview_v2/?clientCode=payco&productCode={3}&os=aos&adid={1}";
    }
}
