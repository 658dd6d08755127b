/*
 * Drives a transportation applet on the SIM's secure element through vendor service libraries and
 * reports outcomes to one ZalbeNixListener as request type, result code and message. Setup binds
 * the Info, Perso, Transportation, Applet and SEIO services one after another: each connection
 * callback calls setInit with the next service code, and the SEIO connection builds the
 * ChipManager and ZalbenixTransactor and reports 1000/0. When the SIM serial cannot be read
 * directly, a UCP telephony connection fetches it first. Asynchronous results come back through
 * CustSEManagerConnetion.onResultAPI, which chooses what to report from mSuccessType and
 * mIsZalbenix, the pending-operation state that each request method sets before it calls a
 * service.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.applet.Info;
import com.cysanix.smarttouch.sem.applet.Perso;
import com.cysanix.smarttouch.sem.applet.SEIO;
import com.cysanix.smarttouch.sem.manage.Applet;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STAppletCapVersion;
import com.cysanix.smarttouch.sem.tools.dao.STAppletStatus;
import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.ucp.api.UCPTelephony;

import org.json.JSONObject;

public class ZalbenixSkt extends ZalbenixInterface {
    /**
     * Version string sent with issue, delete and the direct lock request; the lock issued from the
     * APPLET_INFO_GET_APPLET_VERSION result uses the applet's reported version instead.
     */
    public final String ZALBENIX_VER = "2.2";
    public Applet mApplet; // 애플릿 관리
    public Info mInfo; // 애플릿 정보
    public Perso mPerso; // 애플릿 발급
    public Transportation mTransportation; // 교통 카드
    /**
     * Assigned by setInit(500) before its own connection callback arrives, so isReady and
     * getTelecomInstance see it as soon as SEIO setup has been requested; cleared on disconnect
     * and in finalize.
     */
    public SEIO mSeio;

    /**
     * Passed unchanged to each service initialize call and to the ChipManager and
     * ZalbenixTransactor built when SEIO connects.
     */
    public String mApplicationKey;

    /**
     * Code of the operation whose asynchronous result is pending: 1000 setup, 1100 status check,
     * 1102 issue, 1103 registerPerso, 1104 enable, 4601 disable, 0 idle. onResultAPI branches on
     * it, and several handlers reset it to 0 after reporting.
     */
    public int mSuccessType = 0;

    /**
     * Set to true by initKeySetting for serverMode 0 or 1; it selects the production addresses,
     * makes registerPerso post the second perso result, and makes delApplet refuse.
     */
    public Boolean mIsRealMode = false;
    public String tsmErrorCode = "";
    /**
     * True unless keyType is 2; selects the real or test server flag in both vendor libraries.
     */
    public Boolean mIsRealKey = false;
    public String isCancelUsim = "";
    /**
     * SIM serial, digits only when read through UCP; handed to the transactor and requestOTA, and
     * sent as the message of the 1000/0 setup success.
     */
    public String mUicc = "";

    /**
     * Only created on the connectUcp path, when Utility.getUiccId gave an empty value.
     */
    public UCPTelephony mUcpTelephony;
    /**
     * Static, so each initKeySetting replaces the id used by all service initialize calls made
     * after it.
     */
    public static String mStID;


    /**
     * Used only to read the SIM serial when Utility could not supply it; once connected it hands
     * over to connect(), which starts the secure element service chain.
     */
    public UCPManagerConnection ucpConnection = new UCPManagerConnection() {

        // Maps the disconnect reason to a setup (1000) result: 80 gives 4006, -85 gives 4003 with
        // an agent-update message, and any other reason, -10, -20 and -30 included, gives -1 with
        // the ERROR_TEL exception JSON carrying the reason.
        @Override
        public void onServiceDisconnected(String apiType, int nReason) {
            CLog.d("onServiceDisconnected : " + apiType + " , " + nReason);

            switch (nReason) {
                case -30:
                case -20:
                case -10:
                    mZalbeNixListener.onResult(1000, -1,
                            new ZalbenixException(Constant.ERROR_TEL, nReason+"",Constant.ERROR_CBAPP_00001_MSG + "(" + apiType+":"+nReason+")").getJson());
                    break;
                case 80:
                    mZalbeNixListener.onResult(1000, 4006,
                            Constant.ERROR_CBAPP_00044_MSG + "(" + apiType+":"+nReason+")");
                    break;
                case -85:
                    mZalbeNixListener.onResult(1000, 4003, "SEIO Agent 업데이트 필요");
                    break;
                default:
                    mZalbeNixListener.onResult(1000, -1,
                            new ZalbenixException(Constant.ERROR_TEL, nReason+"",Constant.ERROR_CBAPP_00001_MSG + "(" + apiType+":"+nReason+")").getJson());
                    break;
            }

        }

        @Override
        public void onServiceConnected(String apiType) {
            CLog.d("onServiceConnected : " + apiType);
            try {
                // Strips non-digits, so a serial such as "12-34 5" becomes "12345"; a null serial
                // throws here and is reported as a 1000/-1 EXCP error without reaching connect().
                String uiccId = mUcpTelephony.ucpGetSimSerialNumber();
                mUicc = uiccId.replaceAll("[^0-9]", "");
                CLog.d("Q os TEST uicc : "+mUicc);
                connect();
            } catch (Exception e) {
                CLog.d("JEH", e.getMessage());
                mZalbeNixListener.onResult(1000, -1,
                        new ZalbenixException(Constant.ERROR_TEL, "EXCP", e.getMessage()).getJson());
            }
        }

        // Only logs; UCP API results change no state in this class.
        @Override
        public void onResultAPI(UCPResultData ucpResultData) {
            CLog.d("onResultAPI : " + ucpResultData.getData());
        }
    };



    /**
     * Created eagerly when the class loads, so the constructor's Common codes are written as soon
     * as this class is first used.
     */
    public static ZalbenixSkt instance = new ZalbenixSkt();
    /**
     * Ignores its argument and always returns the one shared instance.
     */
    public static ZalbenixInterface getInstance(ZalbenixLib.Spark network_tel) {
        return instance;
    }

    /**
     * AID of this applet, used for issue, delete, cap-version and life-cycle requests; the enable
     * and lock calls pass the same literal directly.
     */
    public String mAidKey;

    public ZalbenixSkt() {
        mAidKey = "D4100000140001";

        // These are static Common fields, not instance state, so they stay set for the life of the
        // process.
        Common.APP_TELECOM = "01"; // 통신사 코드
        Common.APP_SEPERATE = "0"; // 디바이스 타입 코드
        Common.APP_HEADER_TYPE = "02"; // 스마트앱 타입 코드
    }

    /**
     * 시작 함수.
     *
     * @param context
     * @param applicationKey
     * @param stId
     * @param affiliatesKey   제휴사 키
     * @param payMethodCode   결제수단코드
     * @param reasonCode      조회사유
     * @param serverMode      0 : 운영서버(app stroe), 1 운영서버(play store), 2 테스트 서버
     * @param keyType         0 : 운영키(app store), 1 : 운영키(play store), 2 : 테스트 키
     * @param isForeground    로그 출력 여부
     */
    @Override
    public void initialize(Context context, String applicationKey, String stId, String b, String c, String d, String e, String affiliatesKey, String payMethodCode, String reasonCode, int serverMode, int keyType, boolean isForeground) {
        // setOnZalbeNixListener has to be called before this, because setup outcomes, including
        // the later asynchronous ones, are reported through mZalbeNixListener.
        initKeySetting(context, applicationKey, stId, b, c, d, e, affiliatesKey, payMethodCode, reasonCode, serverMode, keyType, isForeground);
    }

    /**
     * Validates required arguments, resets the per-service connection flags, writes the
     * environment into Common and the vendor libraries, then starts the connection chain through
     * connect() or, when the SIM serial is not readable directly, through connectUcp().
     */
    private void initKeySetting(Context context, String applicationKey, String stId, String b, String c, String d, String e, String affiliatesKey, String payMethodCode, String reasonCode, int serverMode, int keyType, boolean isForeground) {

        // Missing required values throw IllegalArgumentException synchronously rather than
        // reaching the listener.
        if (context == null || applicationKey == null || stId == null || affiliatesKey == null || payMethodCode == null || reasonCode == null) {
            throw new IllegalArgumentException();
        }

        // Flags left at 2 by an earlier disconnect would make setInit return at once, so they are
        // cleared before any new setup.
        mIsInfo = 0;
        mIsPerso = 0;
        mIsTransportation = 0;
        mIsApplet = 0;
        mIsSeio = 0;

        // Keeping the application context rather than the caller's means the singleton holds no
        // reference to a short-lived component.
        mContext = context.getApplicationContext();
        mApplicationKey = applicationKey;
        mStID = stId;

        Common.AFFILIATES_KEY = affiliatesKey;
        Common.PAY_METHOD_CODE = payMethodCode;
        Common.AFFILIATES_REASON_CODE = reasonCode; // 조회사유
        // serverMode 0 and 1 both turn on real mode; they differ only in the port below, 0 giving
        // 60001 and 1 giving 60005.
        if (serverMode == 0 || serverMode == 1) {
            mIsRealMode = true;
        }

        Common.IS_LOG = isForeground;
        Common.IS_NFC_ONLY = false;
        // Only keyType 2 counts as a test key; 0, 1 and any other value take the real-key path.
        mIsRealKey = keyType != 2;

        // Both vendor libraries get the same server flag; only the test path also clears the
        // release flag.
        if(!mIsRealKey){
            UCPLibraryFeatures.setREAL_SERVER(false); // REAL 서버 여부
            LibraryFeatures.setREAL_SERVER(false); // REAL 서버 여부
            LibraryFeatures.setRELEASE(false);
        }else{
            UCPLibraryFeatures.setREAL_SERVER(true); // REAL 서버 여부
            LibraryFeatures.setREAL_SERVER(true); // REAL 서버 여부
        }

        // 서버 환경 셋팅 : 운영, 테스트 서버
        if (mIsRealMode) {
            // Production hosts and the payment and tax URLs are assigned only in this branch.
            Common.SERVER_IP = "https://mob.transit-card.example" ;
            if(serverMode == 0){
                Common.SERVER_PORT = 60001;
            }else{
                Common.SERVER_PORT = 60005;
            }
            Common.URL_TAX = "https://mob.transit-card.example:60009/indct/initialIndct.do?";
            Common.URL_CHARGE_ETC_CREDIT = "https://mv.transit-card.example/m2/charge/mobiliansCardSettlement.jsp";
            Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.transit-card.example/m2/charge/mobiliansCardCancel.jsp";
            Common.URL_MOBILE_PAYMENT = "https://mv.transit-card.example/m2/charge/mc_web_m2.jsp";
            // N Pay
            Common.URL_NPAY = "https://mob.transit-card.example:60009/nvr/initialcshbCharg.do?reqDate=" ;
            Common.URL_NPAY_RESULT = "https://mob.transit-card.example:60009/nvr/initialCshbRslt.do?chgResult=" ;
        } else {
            // The test server always uses port 60001.
            Common.SERVER_IP = "https://dev-mob.transit-card.example";
            Common.SERVER_PORT = 60001;
        }

        // A null application context is reported as setup error 00018 and stops setup before any
        // service is touched.
        if (mContext == null) {
            mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018, Constant.ERROR_CBAPP_00018_MSG).getJson());
            return;
        }

        mUicc = Utility.getUiccId(mContext) ;

        // An empty serial sends setup through the UCP telephony service, which reads the serial
        // and then calls connect(); otherwise the service chain starts right away.
        if(TextUtils.isEmpty(mUicc)) {
            connectUcp();
        }else{
            connect();
        }

    }

    private void connectUcp(){
        // Same agent check as connect(); only status 4001 lets setup continue, and any other value
        // is reported as the 1000 result code itself.
        int result = Utility.checkUsimStatus(mContext, "com.cysanix.seio");
        if (result != 4001) {
            mZalbeNixListener.onResult(1000, result, "usim agent not install");
        }else{
            mUcpTelephony = UCPTelephony.getInstance(mContext);
            // Registers ucpConnection, whose onServiceConnected reads the serial and continues
            // with connect().
            mUcpTelephony.initialize(mStID, ucpConnection);
        }
    }


    /**
     * 초기 커넥션 생성
     */
    @Override
    public void connect() {

        int result = Utility.checkUsimStatus(mContext, "com.cysanix.seio");
        // A status other than 4001 reaches the listener as the raw result code under request type
        // 1000.
        if (result != 4001) {
            mZalbeNixListener.onResult(1000, result, "usim agent not install");
        }else{
            // Starts the chain with the Info service (code 100); the remaining services are
            // initialised from CustSEManagerConnetion.onServiceConnected.
            setInit(100);
        }
    }

    @Override
    public void setOnZalbeNixListener(ZalbeNixListener zalbeNixListener) {
        // Replaces the single listener that requests and service callbacks report to.
        mZalbeNixListener = zalbeNixListener;
    }

    @Override
    public String getTSMErrorCode() {
        return tsmErrorCode;
    }

    @Override
    public boolean isReady() {
        // True once setInit(500) has assigned mSeio, which is before the APPLET_SEIO connection
        // callback builds the transactor.
        return mSeio != null ? true : false;
    }

    @Override
    public Object getTelecomInstance() {
        return mSeio;
    }

    @Override
    public void finalize() {
        CLog.d("ZalbenixSkt::finalize call");
        // mTransactor exists only after SEIO has connected; its chip manager is released before
        // the services are finalised in Info, Perso, Transportation, Applet, SEIO order.
        if(mTransactor!=null) mTransactor.finalizeChipManager();

        if (mInfo != null) {
            mInfo.finalize();
            mInfo = null; // 애플릿 정보 객체를 finalize 한다.
        }

        if (mPerso != null) {
            mPerso.finalize();
            mPerso = null; // 애플릿 발급 객체를 finalize 한다.
        }

        if (mTransportation != null) {
            mTransportation.finalize();
            mTransportation = null; // 교통애플릿 객체를 finalize 한다.
        }

        if (mApplet != null) {
            mApplet.finalize();
            mApplet = null; // 애플릿 객체를 finalize 한다.
        }

        if (mSeio != null) {
            mSeio.finalize();
            mSeio = null; // SEIO 객체를 finalize 한다.
        }

        // Connection flags are not touched here; the next initKeySetting resets them.
        mUcpTelephony = null;


    }

    /**
     * 캐시비 애플릿의 발급 상태를 확인한다. 결과는 ZalbeNixListener 로 전달된다.
     *
     * @param ptlTypNo
     * @param affiliatesKey
     * @param reasonCode
     */
    @Override
    public void getIssuedStatus(String ptlTypNo, String affiliatesKey, String reasonCode) {
        // 상태를 변경 시킨다.
        mSuccessType = 1100;
        // With mSuccessType at 1100, the life-cycle, lock and enable callbacks reached from here
        // all report as a status check.
        try {
            // mTransactor is only built on the APPLET_SEIO connection, so a call before setup
            // completes reports error 00018.
            if(mTransactor == null){
                mZalbeNixListener.onResult(mSuccessType, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018, Constant.ERROR_CBAPP_00018_MSG).getJson());

            }else{
                // -4 continues to a chip query, -3 reports the agreement fields, and any other
                // value reports error 00014.
                int timeStatus = mTransactor.isProvision(ptlTypNo, affiliatesKey, reasonCode);
                if (timeStatus == -4) {
                    // When getCardNum returns true the other transport applet is queried first,
                    // and its result can chain into lock and enable calls; otherwise this applet's
                    // own life cycle is read.
                    if(mTransactor.getCardNum()){
                        getIssuedStatusOther();
                    }else{
                        // 캐시비 애플릿의 상태를 조회한다.
                        mInfo.getAppletLifeCycle(mAidKey);
                    }

                } else if (timeStatus == -3) {
                    // The -3 result carries a JSON object with the new-agreement flag and terms
                    // code from the transactor instead of an error JSON.
                    JSONObject policyJson = new JSONObject();
                    policyJson.put("신규동의필요여부", mTransactor.getNewAgreeYn());
                    policyJson.put("약관코드", mTransactor.getStlpCd());
                    // 호출완료
                    mZalbeNixListener.onResult(mSuccessType, -3,
                            policyJson.toString());
                } else {
                    mZalbeNixListener.onResult(mSuccessType, -1,
                            new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
                }
            }

        } catch(NetworkException e) {
            // Network failures are reported under request type 1300 instead of 1100.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch(ZalbenixException e) {
            mZalbeNixListener.onResult(mSuccessType, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(mSuccessType, -1,
                    new ZalbenixException(Constant.ERROR_API+Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
        }

    }

    @Override
    public void getIssuedStatus() {
        // Uses type "2", the affiliate key stored by initKeySetting and reason "00".
        getIssuedStatus("2",  Common.AFFILIATES_KEY, "00");
    }


    @Override
    public void setEnable() {
        // During an issue (1102) or status check (1100) the type is kept, so the enable result in
        // onResultAPI finishes that operation; otherwise it is reported as a standalone enable
        // (1104).
        if (mSuccessType != 1102 && mSuccessType != 1100) {
            mSuccessType = 1104;
        }
        // The result arrives as STD_TRP_REQUEST_ENABLE_TRANSPORTATION, which resets mSuccessType
        // to 0 afterwards.
        mTransportation.requestEnableTransportation("D4100000140001");
    }

    /**
     * 발급을 요청한다.
     */
    @Override
    public void issueApplet() {
        try {
            // Issue success is not reported directly: the callback calls setEnable, and the enable
            // result is what the listener sees under 1102.
            mSuccessType = 1102;
            // 애플릿발급 객체에 appletKey 및 요청 발급  애플릿 버전을 파라미터로 전달한다.
            mPerso.requestIssueApplet(mAidKey, ZALBENIX_VER);
        } catch (Exception e) {
            // A synchronous failure, for example mPerso not yet set, is reported as error 00019.
            mZalbeNixListener.onResult(1102, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    @Override
    public void registerPerso() {
        mSuccessType = 1103;

        try {
            // The transactor must answer "Y" before the OTA request; any other answer reports
            // error 99031, and a non-zero OTA result reports 99032.
            if ("Y".equals(mTransactor.checkIssuePossible())) {
                int resultCode = mTransactor.requestOTA(mUicc, "00");
                if(resultCode==0){
                    // In real mode success is reported only when the second-perso result arrives
                    // in onResultAPI; test mode reports 1103/0 at once.
                    if (mIsRealMode) {
                        mPerso.postSecondPersoResult("D4100000140001");
                    } else {
                        mZalbeNixListener.onResult(1103, 0, "");
                    }
                }else{
                    mZalbeNixListener.onResult(1103, -1,
                            new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99032, Constant.ERROR_CBAPP_99032_MSG).getJson());
                }
            } else {
                mZalbeNixListener.onResult(1103, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99031, Constant.ERROR_CBAPP_99031_MSG).getJson());
            }


        } catch(NetworkException e) {
            // As in getIssuedStatus, network errors go under 1300.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch(ZalbenixException e) {
            mZalbeNixListener.onResult(1103, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    @Override
    public void getAppletCapVersion(){
        // The result is only logged in onResultAPI; the listener receives nothing for this
        // request.
        mInfo.getAppletCapVersion(mAidKey);

    }

    @Override
    public void delApplet(){
        // Deletion is allowed only against the test server; in real mode it reports 1101/-1
        // without calling the service.
        if(mIsRealMode){
            mZalbeNixListener.onResult(1101, -1, "테스트서버만 사용가능");

        }else{
            mPerso.requestDeleteApplet(mAidKey, ZALBENIX_VER);

        }
    }

    @Override
    public void setDisable(){

        try {
            // During a status check the type stays 1100 so the lock result continues to setEnable
            // instead of reporting a disable result.
            if (mSuccessType != 1100) {
                mSuccessType = 4601;
            }

            mApplet.requestLockApplet("D4100000140001", ZALBENIX_VER);
        } catch (Exception e) {
            // If the lock call throws during a status check, the check still completes as 4102 and
            // the state is reset; a standalone disable reports error 00041 under 4601.
            if (mSuccessType == 1100) {
                mSuccessType = 0;
                mZalbeNixListener.onResult(1100,
                        4102,
                        "");
            } else {
                mZalbeNixListener.onResult(4601, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00041, Constant.ERROR_CBAPP_00041_MSG).getJson());
            }
        }
    }


    @Override
    public void getIssuedStatusOther() {
        CLog.d("getIssuedStatusOther");
        try {
            // 타 교통 애플릿의 상태를 조회한다.
            mIsZalbenix = false;
            // Setting mIsZalbenix to false routes the coming life-cycle result to the other-applet
            // branch. If the call throws during a status check, the check ends as 4102.
            mInfo.getAppletLifeCycle("D4100000030001");
        } catch (Exception e) {
            if (mSuccessType == 1100) {
                mSuccessType = 0;
                mZalbeNixListener.onResult(1100,
                        4102,
                        "");
            } else {
                // Outside a status check the failure is reported under 13000, the type also used
                // for the other applet's lock state.
                mZalbeNixListener.onResult(13000, -1,
                        new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_CBAPP_99046, Constant.ERROR_CBAPP_99046_MSG).getJson());
            }
        }
    }

    // 서비스별 연결 상태
    public int mIsInfo = 0;
    public int mIsPerso = 0;
    public int mIsTransportation = 0;
    public int mIsApplet = 0;
    public int mIsNfcAuth = 0;
    public int mIsSeio = 0;
    /**
     * Only the service picked by serviceCode is initialised: 100 to 500 map to Info, Perso,
     * Transportation, Applet and SEIO, and any other code only sets mSuccessType to 1000.
     */
    private void setInit(int serviceCode) {
// 0:초기상태, 1:연결완료, 2: 연결 에러
        if( mIsInfo==2 || mIsPerso==2 || mIsTransportation==2 || mIsApplet==2 || mIsSeio==2){
            // Once any service has been dropped with flag 2 the chain stops here; only
            // initKeySetting clears the flags.
            return;
        }

        // Each step marks the pending result as setup, overwriting any operation type set before.
        mSuccessType = 1000;
        switch (serviceCode) {

            case 100:
                // 애플릿 정보 객체를 등록한다.
                mInfo = Info.getInstance(mContext);
                mInfo.initialize(mApplicationKey, mStID, new CustSEManagerConnetion());
                break;
            case 200:
                // 애플릿 발급 객체를 등록한다.
                mPerso = Perso.getInstance(mContext);
                mPerso.initialize(mApplicationKey, mStID, new CustSEManagerConnetion());
                break;
            case 300:
                // 교통애플릿 객체를 등록한다.
                mTransportation = Transportation.getInstance(mContext);
                mTransportation.initialize(mApplicationKey, mStID, new CustSEManagerConnetion());
                break;
            case 400:
                // 애플릿 관리 객체를 등록한다.
                mApplet = Applet.getInstance(mContext);
                mApplet.initialize(mApplicationKey, mStID, new CustSEManagerConnetion());
                break;
            case 500:
                // SEIO is last; its connection callback builds the transactor and reports setup
                // success.
                mSeio = SEIO.getInstance(mContext);
                mSeio.initialize(mApplicationKey, mStID, new CustSEManagerConnetion());
                break;
        }
    }




    /**
     * A new instance is passed to each service, but all share the outer object's fields, so
     * callbacks from any service read and write the same flags and mSuccessType.
     */
    public class CustSEManagerConnetion extends SEManagerConnection {

        @Override
        public void onServiceConnected(final String serviceName) {
            try {
                CLog.d("JEH", "onServiceConnected " + serviceName);
                // Order is Info, Perso, Transportation, Applet, SEIO: each known service name sets
                // its flag to 1 and starts the next one; unrecognised names do nothing.
                if (serviceName.equals("APPLET_INFO")) {
                    mIsInfo = 1;
                    setInit(200);
                } else if (serviceName.equals("STD_TRP")) {
                    mIsTransportation = 1;
                    setInit(400);
                } else if (serviceName.equals("MGR_APPLET")) {
                    mIsApplet =1;
                    setInit(500);
                } else if (serviceName.equals("APPLET_SEIO")) {
                    // ChipManager and ZalbenixTransactor both work on the connected SEIO service
                    // and this applet's AID; the transactor also gets the listener and the SIM
                    // serial.
                    mChipManager = new ChipManager(mContext, mSeio, "D4100000140001", mApplicationKey);
                    mTransactor = new ZalbenixTransactor(mContext, mSeio, "D4100000140001", mApplicationKey,mZalbeNixListener, mChipManager, mUicc);
                    try{
                        // A 50 ms pause on the callback thread before reporting; an interrupt is
                        // ignored and reporting goes ahead.
                        Thread.sleep(50);
                    }catch(InterruptedException e){

                    }
                    // Setup success carries the SIM serial as its message.
                    mZalbeNixListener.onResult(1000, 0, mUicc);
                }else if (serviceName.equals("APPLET_PERSO")) {
                    mIsPerso = 1;
                    setInit(300);
                }

            } catch (Exception e) {
                // Any exception while starting the next service is reported as a setup error with
                // code EXCP and the exception message.
                mZalbeNixListener.onResult(1000, -1,
                        new ZalbenixException(Constant.ERROR_TEL, "EXCP", e.getMessage()).getJson());
            }
        }

        @Override
        public void onServiceDisconnected(String serviceName, int nReason) {
            try {

                CLog.d("JEH", "onServiceDisconnected (" + serviceName + ":" + nReason + ")");
                boolean fin = false;
                // A reason of 0 is ignored. For any other reason the Info service is dropped first
                // and marked 2; reasons -82 to -84, -85 and 80 report their own codes and return,
                // leaving the other services in place.
                if (nReason != 0) {

                    if (mInfo != null) {
                        mIsInfo = 2;
                        mInfo = null;
                        switch (nReason) {
                            case -82:
                            case -83:
                            case -84:
                                fin = true;
                                mZalbeNixListener.onResult(1000,
                                        -1,
                                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00043, Constant.ERROR_CBAPP_00043_MSG + "(" + serviceName + ":" + nReason + ")").getJson());
                                break;
                            case -85 :
                                fin = true;
                                mZalbeNixListener.onResult(1000, 4003, "SEIO Agent 업데이트 필요");
                                break;

                            case 80:
                                fin = true;
                                mZalbeNixListener.onResult(1000, 4006, Constant.ERROR_CBAPP_00044_MSG + "(" + serviceName + ":" + nReason + ")");
                                break;
                        }

                    }

                    // Only those specific reasons stop here; any other reason, or a disconnect
                    // after mInfo is already null, falls through to drop the remaining services.
                    if (fin) return;

                    // Each dropped service is marked 2 so later setInit calls return without
                    // initialising anything.
                    if (mPerso != null) {
                        mIsPerso = 2;
                        mPerso = null;
                    }

                    if (mTransportation != null) {
                        mIsTransportation = 2;
                        mTransportation = null;
                    }

                    if (mApplet != null) {
                        mIsApplet = 2;
                        mApplet = null;
                    }

                    if (mSeio != null) {
                        mIsSeio = 2;
                        mSeio = null;
                    }


                    // Generic disconnects report one 1000/-1 error naming the service and reason;
                    // exceptions in this method are swallowed.
                    if (mZalbeNixListener != null) {
                        mZalbeNixListener.onResult(1000, -1,
                                new ZalbenixException(Constant.ERROR_TEL, nReason + "", Constant.ERROR_CBAPP_00001_MSG + "(" + serviceName + ":" + nReason + ")").getJson());

                    }
                }
            } catch (Exception e) {
                // 연결 해제 처리 중 발생한 예외는 무시한다.
            }

        }


        /**
         * Routes each asynchronous result by API type; what enable, lock and life-cycle results
         * report depends on the mSuccessType set by the request that started the chain.
         */
        @Override
        public void onResultAPI(final SEMResultData semResultData) {
            switch (semResultData.getType()) {
                case APPLET_INFO_GET_APPLET_CAP_VERSION :
                    if(APIResultCode.SUCCESS.equals(semResultData.getResultCode())){
                        STAppletCapVersion appletCapVersion = (STAppletCapVersion) semResultData.getData();
                        CLog.d("tid : "+appletCapVersion.getTid());
                        CLog.d("installed_appletcap_version : "+appletCapVersion.getInstalledAppletCapVersion());
                        CLog.d("installable_appletcap_version : "+appletCapVersion.getInstallableAppletCapVersion());
                    }else{
                        CLog.d("result code : "+semResultData.getResultCode().getCode()+", result message : "+semResultData.getResultCode().getMessage());
                    }
                    break;
                // 애플릿 발급
                case APPLET_PERSO_REQUEST_ISSUE_APPLET:
                    // Success continues with setEnable while mSuccessType is 1102, so the issue is
                    // reported only once the enable result arrives.
                    if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                        // 성공
                        mSuccessType = 1102;
                        // 활성화
                        setEnable();
                    } else {
                        // 실패
                        // 발급 실패시 발급 실패 메세지 호출
                        mZalbeNixListener.onResult(1102, -1,
                                new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());

                    }
                    break;
                // Delete results go under 1101, the type delApplet also uses when refusing in real
                // mode.
                case APPLET_PERSO_REQUEST_DELETE_APPLET:
                    // 애플릿 삭제
                    if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                        // 성공
                        mZalbeNixListener.onResult(1101, 0, "애플릿 삭제 성공");
                    } else {
                        // 실패
                        mZalbeNixListener.onResult(1101, -1,
                                new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                    }
                    break;
                // Completes registerPerso in real mode.
                case APPLET_PERSO_POST_SECOND_PERSO_RESULT:
                    if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                        mZalbeNixListener.onResult(1103, 0, "");
                    } else {
                        mZalbeNixListener.onResult(1103, -1,
                                new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                    }
                    break;
                case STD_TRP_REQUEST_ENABLE_TRANSPORTATION:
                    // For an issue and for a standalone enable, service code -13 counts as success
                    // with the message "already enabled".
                    if (mSuccessType == 1102) { //신규발급시
                        if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                            mZalbeNixListener.onResult(1102, 0, "enabled success");
                        } else if (semResultData != null && semResultData.getResultCode().getCode() == -13) {
                            mZalbeNixListener.onResult(1102, 0, "already enabled");
                        } else {
                            // 실패처리
                            mZalbeNixListener.onResult(1102, -1,
                                    new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                        }
                    } else if (mSuccessType == 1100) { //발급 상태 확인 시
                        // In a status check this result follows a successful lock from the
                        // other-applet branch and decides the end state: success reports 4102, any
                        // failure 4104.
                        mSuccessType = 0;
                        if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                            CLog.d("zalbenix unlock, tmoney lock");
                            mZalbeNixListener.onResult(1100, 4102,"");
                        } else {
                            CLog.d("zalbenix lock, tmoney unlock");
                            mZalbeNixListener.onResult(1100, 4104,"");
                        }
                    } else {
                        if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                            mZalbeNixListener.onResult(1104, 0, "캐시비 활성화 성공");
                        } else if (semResultData != null && semResultData.getResultCode().getCode() == -13) {
                            mZalbeNixListener.onResult(1104, 0, "already enabled");
                        } else {
                            // 실패처리
                            mZalbeNixListener.onResult(1104, -1,
                                    new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                        }
                    }
                    // Whichever branch ran, the enable result leaves the state idle.
                    mSuccessType = 0;
                    break;
                case APPLET_INFO_GET_APPLET_LIFE_CYCLE:
                    // When mIsZalbenix is false, the pending life-cycle query is for the other
                    // transport applet, D4100000030001. The else branch sets it back to true, so
                    // the next query is read as being for mAidKey.
                    if (mIsZalbenix) {
                        // 캐시비 애플릿 상태 조회 결과
                        mSuccessType = 0;
                        // mSuccessType is already 0 here, so a failed query reports -1 under 1100
                        // with the service's code and message.
                        if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                            STAppletStatus zalbeNixStatus = (STAppletStatus) semResultData.getData();
                            String appletStatus = zalbeNixStatus.getAppletLifeCycle();
                            // NONE or DELETED report 4103; INSTALLED or PERSONALIZED report 4104
                            // when unlockable is "Y", otherwise 4101 for INSTALLED and 4102 for
                            // PERSONALIZED.
                            if (appletStatus.equals("NONE") || appletStatus.equals("DELETED")) {
                                mZalbeNixListener.onResult(1100, 4103, appletStatus);
                            } else if (appletStatus.equals("INSTALLED") || appletStatus.equals("PERSONALIZED")) {
                                // The test ignores case, so PERSONALIZED with unlockable "y"
                                // reports 4104, while "N" reaches the branch below and reports
                                // 4102.
                                if ("Y".equalsIgnoreCase(zalbeNixStatus.getUnlockableYn())) {
                                    CLog.d("주카드 비활성화 상태");
                                    mZalbeNixListener.onResult(1100, 4104, "캐시비 비활성화");
                                } else {
                                    CLog.d("주카드 활성화 상태");
                                    if (appletStatus.equals("INSTALLED")) {
                                        mZalbeNixListener.onResult(1100, 4101, appletStatus);
                                    } else {
                                        mZalbeNixListener.onResult(1100, 4102, appletStatus);
                                    }
                                }
                            }
                        } else {
                            mZalbeNixListener.onResult(1100, -1,
                                    new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                        }
                    } else {
                        // 타 교통 애플릿 상태 조회 결과
                        mIsZalbenix = true;
                        // In a status check, unlockable "Y" ends with 4102; otherwise a life cycle
                        // other than PERSONALIZED ends with 4102, and PERSONALIZED continues to
                        // setDisable, whose lock and enable results give the final 4102 or 4104.
                        if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                            STAppletStatus appletStatus = (STAppletStatus) semResultData.getData();
                            // Only an exact "Y" counts here, unlike the case-insensitive test for
                            // this applet.
                            boolean isunlock = "Y".equals(appletStatus.getUnlockableYn());
                            if (mSuccessType == 1100) {
                                if (isunlock) {
                                    CLog.d("zalbenix unlock, tmoney lock");
                                    mSuccessType = 0;
                                    mZalbeNixListener.onResult(1100,
                                            4102,
                                            "2차발급 완료상태");
                                } else { //티머니 unlock
                                    CLog.d("zalbenix unlock, tmoney unlock");
                                    if(!"PERSONALIZED".equals(appletStatus.getAppletLifeCycle())){
                                        mSuccessType = 0;
                                        mZalbeNixListener.onResult(1100,
                                                4102,
                                                "");
                                    }else {
                                        setDisable();
                                    }
                                }

                            } else {
                                // Outside a status check the other applet's state goes under
                                // 13000: 13001 with "LOCK" when unlockable is "Y", otherwise 13002
                                // with "UNLOCK".
                                mZalbeNixListener.onResult(13000,
                                        isunlock ? 13001 : 13002,
                                        isunlock ? "LOCK" : "UNLOCK");
                            }
                        } else {
                            // A failed query during a status check still ends the check as 4102.
                            if (mSuccessType == 1100) {
                                CLog.d("zalbenix unlock, tmoney unknown");
                                mSuccessType = 0;
                                mZalbeNixListener.onResult(1100,
                                        4102,
                                        "");
                            }else {
                                mZalbeNixListener.onResult(13000, -1,
                                        new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                            }
                        }

                    }
                    break;

                case MGR_APPLET_REQUEST_LOCK_APPLET:
                    if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                        // During a status check a successful lock continues to setEnable, which
                        // keeps 1100, so the enable result ends the check; otherwise success
                        // reports 4601/0.
                        if (mSuccessType == 1100) {
                            CLog.d("zalbenix lock, tmoney unlock");
                            setEnable();
                        } else {
                            mZalbeNixListener.onResult(4601, 0, "캐시비 비활성화 성공");
                        }
                    } else {
                        // A failed lock during a status check still ends it as 4102; a standalone
                        // disable reports the service error under 4601.
                        if (mSuccessType == 1100) {
                            mSuccessType = 0;
                            mZalbeNixListener.onResult(1100,
                                    4102,
                                    "");
                        }else {
                            mZalbeNixListener.onResult(4601, -1,
                                    new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                        }
                    }
                    break;
                case APPLET_INFO_GET_APPLET_VERSION:
                    // The lock is sent with the version that the applet reported, not ZALBENIX_VER.
                    // A failure is reported under 4601.
                    if (APIResultCode.SUCCESS.equals(semResultData.getResultCode())) {
                        String version = (String) semResultData.getData();
                        // The lock result is then handled by the MGR_APPLET_REQUEST_LOCK_APPLET
                        // case according to the current mSuccessType.
                        mApplet.requestLockApplet("D4100000140001", version);
                    } else {
                        mZalbeNixListener.onResult(4601, -1,
                                new ZalbenixException(Constant.ERROR_TEL, semResultData.getResultCode().getCode() + "", semResultData.getResultCode().getMessage()).getJson());
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Dispatch events are ignored.
         */
        @Override
        public void onDispatchAPI(SEMDispatchData semDispatchData) {
        }

    };
}
