/*
 * Drives a USIM payment applet through a UsimLib agent. initialize stores keys and server settings
 * in Common, connect() binds the agent and builds ChipManager and ZalbenixTransactor, and each
 * operation reports back through mZalbeNixListener.onResult(type, code, data). Card requests
 * (create, delete, activate, status change, prepay info) are asynchronous and are answered through
 * CustomHandler. Before each one, mSuccessType records which request is pending, and the handler
 * reads it together with disableCaller, mErrorCt, mIsZalbenix and isUFIN_GetPrepayInfo to chain
 * follow-up requests or choose the reported type and code. Server steps run synchronously through
 * ZalbenixTransactor, and card calls after connecting pass the handle kept in bHandle.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.support.SEUtil;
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
import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.rcvdata.AppletListInfo;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("SuspiciousMethodCalls")
public class ZalbenixKt extends ZalbenixInterface {
    /**
     * Created when the class loads, so the constructor's Common settings are in place before any
     * other call on this object.
     */
    public static ZalbenixKt instance = new ZalbenixKt();
    /**
     * Binary applet identifier passed together with mAidKey to the create, delete and
     * status-change requests.
     */
    public byte[] mBAidKey = {(byte) 0xd4, (byte) 0x10, (byte) 0, (byte) 0, (byte) 0x14, (byte) 0, (byte) 1};
    public String mAidKey, mApplicationKey;
    /**
     * Created in initKeySetting and passed to every asynchronous card request, so it must exist
     * before any such request is sent.
     */
    public CustomHandler handler;

    /**
     * Corp type and code are sent with every create, delete, activate and status-change request.
     */
    public String mCorpType = "C3";
    public String mCorpCode = "4020";

    public UsimLib mUsim;
    /**
     * Pending-request marker read by CustomHandler: 1100 status query, 1101 delete, 1102 create,
     * 1103 server issue, 1104 activate, 1105 activate right after create, 4601 disable, 13000
     * direct lock query of the other applet; several result paths reset it to 0.
     */
    public int mSuccessType = 0;
    /**
     * True only for serverType 0 or 1; it selects production settings and makes delApplet refuse.
     */
    public Boolean mIsRealMode = false;

    /**
     * Passed to UFIN_Initialize; initKeySetting always sets it true.
     */
    public Boolean mIsRealKey = false;
    public String mIssuStatus = "";
    public String mEnableStatus = "";
    /**
     * Set only by onServiceConnectFail for codes 7000 and 7004, and returned by getTSMErrorCode.
     */
    public String tsmErrorCode = "";

    /**
     * Agent handle filled by UFIN_GetHandle; it is replaced with a fresh array before each retry
     * on error code 3.
     */
    public byte[] bHandle = new byte[64];
    /**
     * Single-element out-parameter that receives the handle length.
     */
    public int[] mHandleLen = new int[1];
    public AppletListInfo zalbenixAppletInfo = null;
    public AppletListInfo tmoneyAppletInfo = null;
    /**
     * Counts activation retries after code 3; a retry happens only while it is 0, so there is at
     * most one retry until a result resets it.
     */
    public int mErrorCt = 0;

    /**
     * True while a prepay-info request may still be retried once on code 3; the retry clears it.
     */
    public boolean isUFIN_GetPrepayInfo = false;
    /**
     * Set to 1100 when the status query itself starts a disable or activate; handler branches then
     * report under 1100 and set it back to 0.
     */
    public int disableCaller = 0;
    public String mUicc = "";

    /**
     * Writes telecom, separation and header-type values into shared static Common fields used
     * elsewhere in the library.
     */
    public ZalbenixKt() {
        Common.APP_TELECOM = "02";
        Common.APP_SEPERATE = "0";
        Common.APP_HEADER_TYPE = "02";
    }

    /**
     * Always returns the one shared instance; the argument is not read.
     */
    @SuppressWarnings("PMD.UnusedFormalParameter")
    public static ZalbenixInterface getInstance(ZalbenixLib.Spark spark) {
        return instance;
    }

    @SuppressWarnings("checkstyle:parameterNumber")
    @Override
    public void initialize(Context context, String corpCode, String srvUrlMob, String applicationKey, String aidKey, String srvUrlNpay, String srvUrlMisu, String affiliatesKey, String payMethodCode, String reasonCode, int serverType, int reserved, boolean isLog) {

        initKeySetting(context, corpCode, srvUrlMob, applicationKey, aidKey, srvUrlNpay, srvUrlMisu, affiliatesKey, payMethodCode, reasonCode, serverType, reserved, isLog);
    }

    // KEY Setting
    @SuppressWarnings("checkstyle:parameterNumber")
    private void initKeySetting(Context context, String corpCode, String srvUrlMob, String applicationKey, String aidKey, String srvUrlNpay, String srvUrlMisu, String affiliatesKey, String payMethodCode, String reasonCode, int serverType, int reserved, boolean isLog) {
        // A null context or a null key string stops setup with IllegalArgumentException before any
        // field is written.
        if (context == null || applicationKey == null || aidKey == null || affiliatesKey == null || payMethodCode == null || reasonCode == null) {
            throw new IllegalArgumentException();
        }

        // Keeping the application context rather than the caller's context keeps it usable for the
        // agent binding after the calling screen ends.
        mContext = context.getApplicationContext();
        mApplicationKey = applicationKey;
        mAidKey = aidKey;
        Common.AFFILIATES_KEY = affiliatesKey;
        Common.PAY_METHOD_CODE = payMethodCode;
        Common.AFFILIATES_REASON_CODE = reasonCode;

        // serverType 0 and 1 select production and any other value selects development. For
        // example, 1 gives real mode on port 60005, and 2 gives the development host on port
        // 60001.
        if (0 == serverType || 1 == serverType) {
            mIsRealMode = true;
        }

        Common.IS_LOG = isLog;
        Common.IS_NFC_ONLY = false;
        mIsRealKey = true;
        // Handler() binds to the calling thread's Looper, so initialize must run on a thread that
        // has one, or the constructor throws.
        handler = new CustomHandler();

        if (mIsRealMode) {
            Common.SERVER_IP = "https://mob.transitpay.example";

            if (serverType == 0) {
                Common.SERVER_PORT = 60001;
            } else {
                Common.SERVER_PORT = 60005;
            }

            Common.URL_TAX = "https://mob.transitpay.example:60009/indct/initialIndct.do?";
            Common.URL_CHARGE_ETC_CREDIT = "https://mv.transitpay.example/m2/charge/mobiliansCardSettlement.jsp";
            Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.transitpay.example/m2/charge/mobiliansCardCancel.jsp";

            Common.URL_MOBILE_PAYMENT = "https://mv.transitpay.example/m2/charge/mc_web_m2.jsp";
            Common.URL_NPAY = "https://mob.transitpay.example:60009/nvr/initialcshbCharg.do?reqDate=";
            Common.URL_NPAY_RESULT = "https://mob.transitpay.example:60009/nvr/initialCshbRslt.do?chgResult=";
        } else {
            Common.SERVER_IP = "https://dev-mob.transitpay.example";
            Common.SERVER_PORT = 60001;
        }

        // Runs last because connect() reads mContext, mApplicationKey and mIsRealKey, which are
        // set above.
        connect();
    }

    @Override
    public void connect() {
        // Every outcome of connecting is reported under 1000. mZalbeNixListener must be set before
        // initialize(), because every outcome is reported through it. The order is: agent version,
        // then handle, then UICC, then ChipManager and ZalbenixTransactor.
        UFinConnection serviceCallback = new UFinConnection() {
            @Override
            public void onServiceConnected() {
                try {

                    StringBuilder builder = new StringBuilder();
                    // A return of 0 means usable and fills builder with the agent version; 7004
                    // passes that version text to the caller with code 4003.
                    long res = mUsim.UFIN_GetVersion(builder);

                    if (res == 0) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }

                        if (getHandle()) {

                            // The UICC id from Utility is preferred; only when it is empty does
                            // getUiccId read the ICCID from the card, and getUiccId returning true
                            // (still empty) is reported as failure -2.
                            mUicc = Utility.getUiccId(mContext);

                            if (TextUtils.isEmpty(mUicc)) {

                                if (getUiccId()) {
                                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, "-2", "Get Uicc Fail").getJson());
                                    return;
                                }
                            }

                            // ChipManager 생성
                            CLog.d("QRS", "new ChipManager()");
                            // ChipManager is built first because ZalbenixTransactor receives it,
                            // along with the current listener and UICC id.
                            mChipManager = new ChipManager(mContext, mUsim, "D4100000140001", mAidKey);

                            // ZalbenixTransactor 생성
                            CLog.d("QRS", "new ZalbenixTransactor()");
                            mTransactor = new ZalbenixTransactor(mContext, mUsim, "D4100000140001", mAidKey, mZalbeNixListener, mChipManager, mUicc);

                            // On success the data argument is the UICC id.
                            mZalbeNixListener.onResult(1000, 0, mUicc);

                        } else {
                            mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, "-3", "Get Handle Fail").getJson());

                        }
                    } else if (res == 7004) {
                        mZalbeNixListener.onResult(1000, 4003, builder.toString());
                    } else {
                        mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, res + "", "USIM Agent Version 오류(" + res + ")").getJson());
                    }
                } catch (Exception e) {
                    // Any exception in these steps becomes a -1 result with code EXCP and the
                    // exception message.
                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, "EXCP", e.getMessage()).getJson());
                }
            }

            @Override
            public void onServiceConnectFail(String errorCode) {
                // Only 7000 and 7004 are stored for getTSMErrorCode; 7000 maps to 4002, 7004 to
                // 4003, and any other code becomes a -1 JSON error.
                if ("7000".equals(errorCode)) {
                    tsmErrorCode = errorCode;
                    mZalbeNixListener.onResult(1000, 4002, errorCode);
                } else if ("7004".equals(errorCode)) {
                    tsmErrorCode = errorCode;
                    mZalbeNixListener.onResult(1000, 4003, errorCode);
                } else {
                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, errorCode, Constant.ERROR_CBAPP_00001_MSG + "(" + errorCode + ")").getJson());
                }
            }
        };

        // Each connect replaces any earlier UsimLib, and the callback reads the field, so it uses
        // whichever instance is current.
        mUsim = new UsimLib();
        mUsim.UFIN_Initialize(mContext, mApplicationKey, mIsRealKey, serviceCallback);

    }

    @Override
    public void setOnZalbeNixListener(ZalbeNixListener listener) {
        mZalbeNixListener = listener;
    }

    @Override
    public String getTSMErrorCode() {
        return tsmErrorCode;
    }

    @Override
    public boolean isReady() {
        // True as soon as connect() has created the UsimLib, before the service callback runs, so
        // it does not show that the handle or transactor exist.
        return (mUsim != null);
    }

    @Override
    public Object getTelecomInstance() {
        return mUsim;
    }

    /**
     * Releases the agent through UFIN_Finalize when one was created; no other field is cleared.
     */
    @Override
    public void finalize() {

        CLog.d("QRS", "ZalbenixKt finalize() call");

        if (mUsim != null) {
            mUsim.UFIN_Finalize();
        }
    }

    @Override
    public void getIssuedStatus(String keyType, String affKey, String version) {
        // Marks a status query so that later card replies are routed as part of it.
        mSuccessType = 1100;

        try {
            // mTransactor is set only after a successful connect, so a query made before that
            // fails with error 00018.
            if (mTransactor == null) {
                mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018, Constant.ERROR_CBAPP_00018_MSG).getJson());
                return;
            }
            // A result of -4 continues to card-side checks and -3 returns agreement data; any
            // other value is reported as error 00014.
            int rtn = mTransactor.isProvision(keyType, affKey, version);
            if (rtn == -4) {
                // When getCardNum succeeds, the other applet's lock state is checked through
                // getIssuedStatusOther. Otherwise prepay info is requested directly with
                // mIsZalbenix left unchanged, so the list reply is read for this applet when that
                // flag is true.
                if (mTransactor.getCardNum()) {
                    getIssuedStatusOther();
                } else {
                    CLog.d("get cardNum failed");
                    isUFIN_GetPrepayInfo = true;
                    mUsim.UFIN_GetPrepayInfo(bHandle, handler);
                }
            } else if (rtn == -3) { // 신규동의 및 약관코드 체크
                // Result -3 carries JSON with the new-agreement flag and the terms code taken from
                // the transactor.
                JSONObject resultJson = new JSONObject();
                resultJson.put("신규동의필요여부", mTransactor.getNewAgreeYn());
                resultJson.put("약관코드", mTransactor.getStlpCd());
                mZalbeNixListener.onResult(mSuccessType, -3, resultJson.toString());
            } else {
                mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
            }

        } catch (NetworkException e) {
            // Network failures are reported under type 1300 instead of the query type.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(mSuccessType, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
        }
    }

    @Override
    public void getIssuedStatus() {
        getIssuedStatus("2", Common.AFFILIATES_KEY, "00");
    }

    @Override
    public void setEnable() {

        // Activation right after creation becomes 1105 so that the handler can report it as the
        // create result; every other activation, including retries and the disable chain, becomes
        // 1104. Example: issueApplet sets 1102, its success calls this, and the marker becomes
        // 1105.
        if (mSuccessType == 1102) {
            mSuccessType = 1105;
        } else {
            mSuccessType = 1104;
        }

        // The outcome arrives later as handler message 200 or 300.
        mUsim.UFIN_RequestActivateTransport(bHandle, mCorpType, mCorpCode, handler);
    }

    @Override
    public void issueApplet() {
        try {
            // The handler's 1102 success branch calls setEnable, so a successful create is
            // followed by activation.
            mSuccessType = 1102;
            mUsim.UFIN_SD_Create(bHandle, mBAidKey, mAidKey, mCorpType, mCorpCode, handler);
        } catch (Exception e) {
            mZalbeNixListener.onResult(1102, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    @Override
    public void registerPerso() {

        // Runs synchronously against the server, so results are reported directly rather than
        // through the handler.
        mSuccessType = 1103;

        try {
            // The server must answer Y before the OTA request is sent with mUicc and version "00";
            // any other answer is error 99031, and a nonzero OTA code is error 99032.
            String provideYn = mTransactor.checkIssuePossible();
            if ("Y".equals(provideYn)) {
                int code = mTransactor.requestOTA(mUicc, "00");

                if (0 == code) {
                    mZalbeNixListener.onResult(1103, 0, "2차발급 성공");
                } else {
                    mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99032,
                            Constant.ERROR_CBAPP_99032_MSG).getJson());
                }
            } else {
                mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99031,
                        Constant.ERROR_CBAPP_99031_MSG).getJson());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1103, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
        }
    }

    @Override
    public void delApplet() {
        // Deletion works only against the development server; in real mode it answers -1 at once
        // and sends nothing to the card.
        if (mIsRealMode) {
            mZalbeNixListener.onResult(1101, -1, "테스트서버만 사용가능");
        } else {
            mSuccessType = 1101;
            mUsim.UFIN_SD_Delete(bHandle, mBAidKey, mAidKey, mCorpType, mCorpCode, handler);
        }
    }

    /**
     * Reads up to 20 ICCID bytes, treats them as ASCII characters, keeps only the digits and
     * stores them in mUicc. Example: bytes 0x38 0x39 0x46 become hex 383946, then text 89F, then
     * 89. Returns true when mUicc ends up empty, so true means failure.
     */
    private boolean getUiccId() {
        int[] iccid_len = new int[1];
        byte[] iccid_buff = new byte[20];

        // iccid_len receives the byte count; a count of 0 leaves mUicc empty.
        mUsim.UFIN_GetICCID(bHandle, iccid_buff, iccid_len);

        byte[] bufUicc;
        if (iccid_len[0] > 0) {
            bufUicc = new byte[iccid_len[0]];
            System.arraycopy(iccid_buff, 0, bufUicc, 0, iccid_len[0]);

            mUicc = SEUtil.hexToAscii(SEUtil.ByteArrayToHexString(bufUicc));
            mUicc = mUicc.replaceAll("[^0-9]", "");
        } else {
            mUicc = "";
        }

        CLog.d("Q OS TEST uicc : " + mUicc);

        return TextUtils.isEmpty(mUicc);
    }

    @Override
    public void getIssuedStatusOther() {
        CLog.d("getIssuedStatusOther");

        try {
            // Setting this to false makes the list reply be read for the D4100000030001 entry
            // instead of this applet's entry.
            mIsZalbenix = false;
            isUFIN_GetPrepayInfo = true;
            // Keeps 1100 when called from getIssuedStatus, so the answer completes the status
            // query; a direct call uses 13000 and gets the lock state as 13001 or 13002.
            if (mSuccessType != 1100) {
                mSuccessType = 13000;
            }

            mUsim.UFIN_GetPrepayInfo(bHandle, handler);

        } catch (Exception e) {

            // If sending fails during a status query, the query ends as 4102 with empty data and
            // the marker is cleared.
            if (mSuccessType == 1100) {
                mSuccessType = 0;
                mZalbeNixListener.onResult(1100, 4102, "");
            } else {
                mZalbeNixListener.onResult(13000, -1, new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_CBAPP_99046, Constant.ERROR_CBAPP_99046_MSG).getJson());
            }
        }

    }

    /**
     * Fills bHandle and mHandleLen from the agent; returns true only when UFIN_GetHandle returns
     * 0.
     */
    private boolean getHandle() {
        long res;

        res = mUsim.UFIN_GetHandle(bHandle, mHandleLen);
        return res == 0;
    }

    @Override
    public void setDisable() {
        try {
            // The lock API needs agent version 2.1.3 or later; otherwise 4003 is reported with
            // that minimum and no request is sent.
            if (!isAvailableLockApi()) {
                mZalbeNixListener.onResult(4601, 4003, "필요 최소 버전 : 2.1.3");
                return;
            }

            mSuccessType = 4601;

            // Passes true as the status-change flag; the reply comes back to the handler under
            // marker 4601.
            mUsim.UFIN_SD_StatusChange(bHandle, mBAidKey, mAidKey, mCorpType, mCorpCode, true, handler);
        } catch (Exception e) {

            // When the status query started this disable, a send failure still ends the query as
            // 4102 and clears disableCaller.
            if (disableCaller == 1100) {
                disableCaller = 0;
                mZalbeNixListener.onResult(1100, 4102, "");
            } else {
                mZalbeNixListener.onResult(4601, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00041, Constant.ERROR_CBAPP_00041_MSG).getJson());
            }
        }
    }

    private boolean isAvailableLockApi() {
        StringBuilder builder = new StringBuilder();
        mUsim.UFIN_GetVersion(builder);
        String tmoneyVer = builder.toString();

        // String.compareTo compares character by character: "2.1.3" gives 0 and passes, and
        // "2.1.2" gives a negative value and fails.
        int code = tmoneyVer.compareTo("2.1.3");
        return (code >= 0);
    }

    @Override
    public void getAppletCapVersion() {
    }

    /**
     * Receives every asynchronous agent reply: what 100 is ignored, 200 is success, 300 is failure
     * with a String code in obj, and 400 carries a List of AppletListInfo. The pending marker
     * decides how each reply is reported.
     */
    @SuppressWarnings("HandlerLeak")
    public class CustomHandler extends Handler {
        private CustomHandler() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 100:
                    break;

                // 요청 성공
                case 200:

                    // Success is routed by the pending marker; markers not listed here, such as
                    // 1100 or 13000, produce no result on message 200.
                    switch (mSuccessType) {
                        case 1101:
                            // 애플릿 삭제가 성공하면,
                            mZalbeNixListener.onResult(1101, 0, "애플릿 삭제 성공");
                            break;

                        case 1102:
                            // 애플릿 생성이 성공하면, 활성화 진행
                            setEnable();
                            break;

                        case 1104:
                            // A successful activation resets the retry counter; when the status
                            // query triggered it, the query completes as 4102.
                            mErrorCt = 0;
                            if (disableCaller == 1100) {
                                CLog.d("zalbenix unlock, tmoney lock");
                                disableCaller = 0;
                                mZalbeNixListener.onResult(1100, 4102, "");
                            } else {
                                mZalbeNixListener.onResult(1104, 0, "캐시비 활성화 성공");
                            }

                            break;

                        case 1105:
                            // Activation after creation completes the create request, so the
                            // result is reported under 1102.
                            mZalbeNixListener.onResult(1102, 0, "M_CODE_USIM_ISSUE_1ST_RESULT SUCCESS");
                            break;

                        case 4601:
                            // 애플릿 비활성화가 성공하면,
                            if (disableCaller == 1100) {
                                CLog.d("zalbenix lock, tmoney unlock");
                                // After the other applet is disabled for a status query, this
                                // applet is activated; setEnable switches the marker to 1104, and
                                // that success finishes the query.
                                setEnable();
                            } else {
                                mZalbeNixListener.onResult(4601, 0, "캐시비 비활성화 성공");
                            }

                            break;

                        default:
                            break;
                    }
                    break;

                // 요청 실패
                case 300:
                    // The cast requires every 300 message to carry a String in obj.
                    String code = (String) msg.obj;

                    if (mSuccessType == 1105) {

                        // Creation succeeded even though activation failed, so the marker drops
                        // back to 1102 and the result code is 0 with the error JSON as data.
                        mSuccessType = 1102;
                        mZalbeNixListener.onResult(mSuccessType, 0, new ZalbenixException(Constant.ERROR_TEL, code, "1차발급 성공, 활성화 실패(" + code + ")").getJson());

                    } else if (mSuccessType == 4601) {

                        if (disableCaller == 1100) {
                            disableCaller = 0;
                            mZalbeNixListener.onResult(1100, 4102, "");
                        } else {
                            mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL, code, "비활성화 요청 실패(" + code + ")").getJson());
                        }

                    } else if (mSuccessType == 1104) {
                        // The first failure with code 3 gets a fresh handle and retries activation
                        // once; mErrorCt then blocks a second retry.
                        if (mErrorCt == 0 && code.equals("3")) {
                            // 핸들을 다시 받아 한 번 재시도
                            bHandle = new byte[64];
                            mHandleLen = new int[1];
                            getHandle();
                            setEnable();
                            mErrorCt++;
                        } else {

                            // When a status query started this activation, the failure ends the
                            // query as 4104.
                            if (disableCaller == 1100) {
                                CLog.d("zalbenix lock, tmoney unlock");
                                disableCaller = 0;
                                mZalbeNixListener.onResult(1100, 4104, "");
                            } else {
                                if (mTransactor != null) {
                                    try {
                                        // A failed activation is checked with the server: if
                                        // getCardInfo returns true, the activation is reported as
                                        // successful.
                                        if (mTransactor.getCardInfo()) {
                                            mZalbeNixListener.onResult(mSuccessType, 0, "캐시비 활성화 성공");
                                        } else {
                                            mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL, code, "캐시비 활성화 실패(" + code + ")").getJson());
                                            mErrorCt = 0;
                                        }
                                    } catch (Exception e) {
                                        mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL, code, e.getMessage()).getJson());
                                        mErrorCt = 0;
                                    }
                                } else {
                                    mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL, code, "캐시비 활성화 실패(" + code + ")").getJson());
                                    mErrorCt = 0;
                                }
                            }
                        }

                    } else if ((mSuccessType == 13000 || mSuccessType == 1100) && isUFIN_GetPrepayInfo && code.equals("3")) {

                        // 핸들을 다시 받아 PrepayInfo 한 번 재요청
                        bHandle = new byte[64];
                        mHandleLen = new int[1];
                        getHandle();

                        isUFIN_GetPrepayInfo = false;
                        mUsim.UFIN_GetPrepayInfo(bHandle, handler);

                    } else if (mSuccessType == 1101) {
                        mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL, code, "애플릿 삭제 실패(" + code + ")").getJson());
                    } else if (mSuccessType == 1100 && !mIsZalbenix && "3001".equals(code)) {
                        mSuccessType = 0;
                        mIsZalbenix = true;
                        mZalbeNixListener.onResult(1100, 4102, "");
                    } else if (mSuccessType == 1100 && !mIsZalbenix) {
                        mSuccessType = 0;
                        mIsZalbenix = true;
                        mZalbeNixListener.onResult(1100, 4102, "");
                    } else {
                        // Any other combination, including a status query with mIsZalbenix true,
                        // is reported as a generic error under the current marker.
                        mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_TEL, code, Constant.ERROR_CBAPP_00999_MSG + "(" + code + ")").getJson());
                    }
                    break;

                // 애플릿 목록 결과
                case 400:

                    // These fields change only when an entry matches, so a list without a match
                    // keeps the value from an earlier reply.
                    if (msg.obj instanceof List) {
                        for (AppletListInfo info : (List<AppletListInfo>) msg.obj) {
                            if (info.getCardAid().equals("D4100000140001")) { // 캐시비
                                zalbenixAppletInfo = info;
                            } else if (info.getCardAid().equals("D4100000030001")) { // 티머니
                                tmoneyAppletInfo = info;
                            }
                        }
                    }

                    // mIsZalbenix is false only after getIssuedStatusOther, and then this list is
                    // read for the D4100000030001 entry. The flag is set back to true, so the next
                    // list reply is read for the zalbenix applet again.
                    if (mIsZalbenix) {
                        // The lock flag is checked first, so a locked applet reports 4104 whatever
                        // its status; otherwise status F gives 4101, S gives 4102, any other value
                        // gives error 00015, and no entry gives 4103.
                        mSuccessType = 0;
                        if (zalbenixAppletInfo != null) {
                            mIssuStatus = zalbenixAppletInfo.getCardStatus();
                            mEnableStatus = zalbenixAppletInfo.getCardLockYN();
                            if (mEnableStatus.equals("Y")) {
                                mZalbeNixListener.onResult(1100, 4104, "캐시비 비활성화");
                            } else if (mIssuStatus.equals("F")) {
                                mZalbeNixListener.onResult(1100, 4101, "INSTALLED");
                            } else if (mIssuStatus.equals("S")) {
                                mZalbeNixListener.onResult(1100, 4102, "PERSONALIZED");
                            } else
                                mZalbeNixListener.onResult(1100, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00015, Constant.ERROR_CBAPP_00015_MSG).getJson());
                        } else {
                            mZalbeNixListener.onResult(1100, 4103, "NONE");
                        }
                    } else {
                        mIsZalbenix = true;
                        if (tmoneyAppletInfo != null) {
                            // In a status query, a locked other applet leaves this one usable
                            // (4102). An unlocked one sets disableCaller to 1100 and starts a
                            // disable, or an activate on older agents, and that result finishes
                            // the query.
                            boolean lockYn = tmoneyAppletInfo.getCardLockYN().equals("Y");
                            if (mSuccessType == 1100) {
                                if (lockYn) {
                                    CLog.d("zalbenix unlock, tmoney lock");
                                    mSuccessType = 0;
                                    mZalbeNixListener.onResult(1100, 4102, "2차발급 완료상태");
                                } else {
                                    CLog.d("zalbenix unlock, tmoney unlock");
                                    disableCaller = 1100;
                                    if (isAvailableLockApi()) {
                                        setDisable();
                                    } else {
                                        setEnable();
                                    }
                                }
                            } else {
                                // A direct lock query reports 13001 for locked and 13002 for
                                // unlocked.
                                mZalbeNixListener.onResult(13000, lockYn ? 13001 : 13002, lockYn ? "LOCK" : "UNLOCK");
                            }
                        } else {
                            if (mSuccessType == 1100) {
                                CLog.d("zalbenix unlock, tmoney unknown");
                                mSuccessType = 0;
                                mZalbeNixListener.onResult(1100, 4102, "");
                            } else {
                                // A direct lock query with no matching entry reports 13001 with
                                // NONE.
                                mZalbeNixListener.onResult(13000, 13001, "NONE");
                            }
                        }
                    }
                    break;

                default:
                    // Other message numbers are only logged.
                    CLog.d("KT - getIssuedStatus Handler MessageNO = " + msg.what + "  msg.obj = " + msg.obj);
                    break;
            }

            super.handleMessage(msg);
        }
    }
}
