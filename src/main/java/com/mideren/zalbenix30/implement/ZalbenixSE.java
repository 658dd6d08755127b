/*
 * Implements the SE variant of the library interface as one shared instance, created when the
 * class loads, whose constructor writes fixed header values into Common. initialize rejects a null
 * context, stores the affiliate settings and chooses server endpoints in Common, then calls
 * connect. connect builds the ChipManager and, only when a listener is already set, the
 * ZalbenixTransactor. Request methods then call the transactor and report every outcome through
 * the listener, with mSuccessType holding the result type that their catch blocks reuse. Several
 * service calls do no work and only report the fixed error ERROR_CBAPP_00042 under their own type
 * code.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;

import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import org.json.JSONObject;

/**
 * Implementation of ZalbenixInterface for the SE path. Every request reports its outcome through
 * mZalbeNixListener.onResult(type, code, payload) rather than through a return value.
 */
public class ZalbenixSE extends ZalbenixInterface {

    /**
     * initKeySetting overwrites both keys with a fixed literal; the applicationKey and aidKey
     * arguments are not stored.
     */
    public String mApplicationKey;
    public String mAidKey;

    /**
     * Result type of the request in progress. Each request sets it first so its catch blocks
     * report under that type; all requests on the shared instance use the same field.
     */
    public int mSuccessType = 0;

    /**
     * Set true by initKeySetting for server mode 0 or 1 and never cleared there, so once true it
     * stays true for the shared instance.
     */
    public Boolean mIsRealMode = false;
    public Boolean mIsRealKey = false;

    /**
     * Built during class initialization, so the constructor's writes to Common happen as soon as
     * the class loads, before any initialize call.
     */
    public static ZalbenixSE instance = new ZalbenixSE();
    public ZalbenixSE()
    {
        Common.APP_TELECOM = "08";
        Common.APP_SEPERATE = "0";
        Common.APP_HEADER_TYPE = "02";
    }
    /**
     * The argument is ignored and every caller gets the same instance, so the listener, transactor
     * and mode are shared process-wide.
     */
    public static ZalbenixInterface getInstance(ZalbenixLib.Spark shared){
        return instance;
    }

    @Override
    public Object getTelecomInstance(){
        return this;
    }


    @Override
    public void initialize(Context context,
                           String applicationKey,
                           String tsmKey,
                           String applicationKey2,
                           String aidKey,
                           String option1,
                           String option2,
                           String affiliates_ket,
                           String pay_method_code,
                           String affiliates_reason_code,
                           int serverCode,
                           int apiVersion,
                           boolean isLog){

        this.initKeySetting(context, applicationKey, tsmKey, applicationKey2, aidKey, option1, option2, affiliates_ket, pay_method_code, affiliates_reason_code, serverCode, apiVersion, isLog);
    }

    private void initKeySetting(Context context,
                                String applicationKey,
                                String tsmKey,
                                String applicationKey2,
                                String aidKey,
                                String option1,
                                String option2,
                                String affiliates_ket,
                                String pay_method_code,
                                String affiliates_reason_code,
                                int serverMode,
                                int apiVersion,
                                boolean isLog){

        // The null check comes first, so no shared state in Common is written for a rejected call.
        if (context == null) {
            throw new IllegalArgumentException();
        }

        // Keeping the application context keeps an Activity from being held by the long-lived
        // shared instance.
        mContext = context.getApplicationContext();
        
        mApplicationKey = "D4100000140001";
        mAidKey = "D4100000140001";

        Common.AFFILIATES_KEY = affiliates_ket;
        Common.PAY_METHOD_CODE = pay_method_code;
        Common.AFFILIATES_REASON_CODE = affiliates_reason_code;

        // Example: serverMode 0 gives the real host on port 60001, 1 gives the real host on port
        // 60005, and any other value, such as 2, gives the development host on port 60001.
        if(serverMode == 0 || serverMode == 1){
            mIsRealMode = true;
        }
        Common.IS_LOG = isLog;
        Common.IS_NFC_ONLY = false;

        if(mIsRealMode)
        {
            Common.SERVER_IP = "https://mob.zalbenix.co.kr";
            if(serverMode == 0){
                Common.SERVER_PORT = 60001;		// 운영서버
            }else{
                Common.SERVER_PORT = 60005;
            }

            // The URL_* fields are assigned only in this branch; in development mode they keep
            // whatever values Common already holds.
            Common.URL_TAX = "https://mob.zalbenix.co.kr:60009/indct/initialIndct.do?";
            Common.URL_CHARGE_ETC_CREDIT 	= "https://mv.zalbenix.co.kr/m2/charge/mobiliansCardSettlement.jsp";
            Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.zalbenix.co.kr/m2/charge/mobiliansCardCancel.jsp";
            Common.URL_MOBILE_PAYMENT 		= "https://mv.zalbenix.co.kr/m2/charge/mc_web_m2.jsp";
            Common.URL_NPAY		= "https://mob.zalbenix.co.kr:60009/nvr/initialcshbCharg.do?reqDate=";
            Common.URL_NPAY_RESULT	= "https://mob.zalbenix.co.kr:60009/nvr/initialCshbRslt.do?chgResult=";

        }else
        {
            Common.SERVER_IP = "https://dev-mob.zalbenix.co.kr";
            Common.SERVER_PORT = 60001;		// 개발서버
        }

       // connect uses mContext, so it has to run after the assignment above.
       connect();
    }

    @Override
    public void connect() {

        // ChipManager is always rebuilt. If no listener is set, the transactor is not created,
        // isReady stays false and no result is reported. For this reason setOnZalbeNixListener has
        // to be called before initialize.
        mChipManager = new ChipManager(mContext, this, "D4100000140001", mAidKey);
        if(mZalbeNixListener == null) return;

        mTransactor = new ZalbenixTransactor(mContext,this, "D4100000140001", mAidKey, mZalbeNixListener, mChipManager, Utility.getUiccId());
        // Reports type 1000 with code 0 once the transactor exists; calling connect again rebuilds
        // both objects and reports again.
        mZalbeNixListener.onResult(1000, 0, "API초기화 성공(SE)");
    }

    @Override
    public void setOnZalbeNixListener(ZalbeNixListener listener){
        this.mZalbeNixListener = listener;
    }

    @Override
    public void finalize() {
    }

    @Override
    public boolean isReady() {
        // True once connect has run with a listener set; nothing shown here sets it back to false.
        return mTransactor == null ? false : true;
    }

    /*********************************************
     * Service API
     *********************************************/

    @Override
    public void setDisable(){
        // Does no work and reports type 4601, code -1, error ERROR_CBAPP_00042. Like every request
        // method here, it uses the listener without a null check, so calling it before
        // setOnZalbeNixListener throws NullPointerException.
        mZalbeNixListener.onResult(4601, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00042, Constant.ERROR_CBAPP_00042_MSG).getJson());
    }

    @Override
    public void getIssuedStatusOther(){
        mZalbeNixListener.onResult(13000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00042, Constant.ERROR_CBAPP_00042_MSG).getJson());
    }

    @Override
    public void issueApplet(){
        mZalbeNixListener.onResult(1102, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00042, Constant.ERROR_CBAPP_00042_MSG).getJson());
    }

    @Override
    public void delApplet(){
        mZalbeNixListener.onResult(1101, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00042, Constant.ERROR_CBAPP_00042_MSG).getJson());
    }

    @Override
    public void getAppletCapVersion() {
    }

    @Override
    public void setEnable(){
        mZalbeNixListener.onResult(1104, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00042, Constant.ERROR_CBAPP_00042_MSG).getJson());
    }

    /**
     * 교통카드 발급상태조회
     */
    @Override
    public void getIssuedStatus(){
        // Defaults: auth type "2", the affiliate key stored by initialize, and charge mode "00".
        getIssuedStatus("2", Common.AFFILIATES_KEY, "00");
    }

    @Override
    public void getIssuedStatus(String authType, String affiliates_key, String charge_mode){
        mSuccessType = 1100;
        try {
            // With no transactor (no listener at connect time, or no initialize yet) reports error
            // ERROR_CBAPP_00018 instead of throwing.
            if(mTransactor == null){
                mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018, Constant.ERROR_CBAPP_00018_MSG).getJson());
                return;
            }
            // A result of -4 leads to the card checks, -3 to the consent payload, and any other
            // value is reported as error ERROR_CBAPP_00014.
            int resultCode = mTransactor.isProvision(authType, affiliates_key, charge_mode);
            if(resultCode == -4)
            {
                /*
                *   조회 성공(-4)
                */
                //CSN 을 가져 올수 있으면
                if(mTransactor.getCardNum()){
                    mZalbeNixListener.onResult(1100, 4102, "2차발급완료상태");					// 성공
                }else{
                    // Maps the life cycle to a result code: "03" gives 4101, "07" gives 4102, and
                    // "FF" in any case gives 4104. Null or any other value, for example "05",
                    // reports error ERROR_CBAPP_98024, because equals on the literal is false for
                    // null.
                    String lifeCycle = mTransactor.getLifeCycle();
                    if ("03".equals(lifeCycle))
                        mZalbeNixListener.onResult(1100, 4101, lifeCycle);					// 성공
                    else if ("07".equals(lifeCycle))
                        mZalbeNixListener.onResult(1100, 4102, lifeCycle);					// 성공
                    else if ("FF".equalsIgnoreCase(lifeCycle))
                        mZalbeNixListener.onResult(1100, 4104, lifeCycle);					// 성공
                    else
                        mZalbeNixListener.onResult(1100, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98024, Constant.ERROR_CBAPP_98024_MSG).getJson());
                }
            }
            else if(resultCode == -3)
            {
                // The payload is a JSON object with the two keys shown, filled from getNewAgreeYn
                // and getStlpCd, and it is reported with code -3, not -1.
                JSONObject jsonTemp = new JSONObject();

                jsonTemp.put("신규동의필요여부", mTransactor.getNewAgreeYn());
                jsonTemp.put("약관코드", mTransactor.getStlpCd());
                mZalbeNixListener.onResult(mSuccessType, -3, jsonTemp.toString());
            }
            else
            {
                mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
            }
        } catch (NetworkException e) {
            // Network failures are reported under type 1300 rather than 1100, so a listener has to
            // handle both types.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(mSuccessType, -1, e.getJson());
        } catch(Exception e){
            // Unexpected exceptions append the exception log text to the ERROR_TEL prefix and
            // report error ERROR_CBAPP_00014.
            mZalbeNixListener.onResult(mSuccessType, -1,  new ZalbenixException(Constant.ERROR_TEL+Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
        }
    }

    @Override
    public void registerPerso() {
        mSuccessType = 1103;
        try {
            // There is no transactor check here: a null transactor raises NullPointerException,
            // which the last catch reports as error ERROR_CBAPP_00019. A result of 0 reports
            // success with an empty payload; any other value reports error ERROR_CBAPP_99032.
            int resultCode = mTransactor.requestOTA(Utility.getUiccId(), "00");
            if(resultCode == 0)
                mZalbeNixListener.onResult(1103, 0, "");					// 성공
            else{
                mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99032, Constant.ERROR_CBAPP_99032_MSG).getJson());

            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1103, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1103, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    @Override
    public String getTSMErrorCode() {
        // Always returns an empty string in this implementation.
        return "";
    }

}
