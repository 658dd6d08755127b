package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

import kotlin.Unit;

public class ExchangeRateService {
    
    public static final String TAG = "";
    
    /**
     * ExchangeRateMain 정보를 조회하는 메서드 (프로그레스 표시 없음)
     * 
     * @param context Context 객체
     * @param callback 결과를 받을 콜백
     */
    public static void fetchExchangeRateMain(Context context, ResultCallback21<ExchangeRateMain> callback) {
        ExchangeRateApi.getCurrencyList(context, new RequestParams3(), new ExchangeRateCallback6(callback));
    }
    
    /**
     * 특정 환율 정보를 조회하는 메서드
     * 
     * @param context Context 객체
     * @param exchangeRateId 환율 ID
     * @param callback 결과를 받을 콜백
     */
    public static void fetchExchangeRate(Context context, long exchangeRateId, ResultCallback21<ExchangeRateMain.ExchangeRate> callback) {
        ProgressDialogs.showDefaultProgress(context, false);
        ExchangeRateApi.deleteExchangeRate(context, exchangeRateId, new RequestParams3(), new ExchangeRateLoader(callback));
    }
    
    /**
     * CurrencyListResponse를 조회하는 메서드
     * 
     * @param context Context 객체
     * @param callback 결과를 받을 콜백
     */
    public static void fetchRateTypes(Context context, ResultCallback21<CurrencyListResponse> callback) {
        ProgressDialogs.showDefaultProgress(context, false);
        ExchangeRateApi.getMyExchangeList(context, new RequestParams3(), new ListOwner(callback));
    }
    
    /**
     * 통화 코드로 환율 정보를 조회하는 메서드
     * 
     * @param context Context 객체
     * @param currencyCode 통화 코드
     * @param callback 결과를 받을 콜백
     */
    public static void fetchByCode(Context context, String currencyCode, ResultCallback21<BaseResponse> callback) {
        ProgressDialogs.showDefaultProgress(context, false);
        ExchangeRateApi.getTodayExchangeRate(context, currencyCode, new RequestParams3(), new ExchangeRateCallback3(callback));
    }
    
    /**
     * 두 통화 코드로 환율 정보를 요청하는 메서드
     * 
     * @param context Context 객체
     * @param currencyCode1 첫 번째 통화 코드
     * @param currencyCode2 두 번째 통화 코드
     * @param callback 결과를 받을 콜백
     */
    public static void fetchWithCodes(Context context, String currencyCode1, String currencyCode2, ResultCallback21<ExchangeRateInfo> callback) {
        ProgressDialogs.showDefaultProgress(context, false);
        ExchangeRateApi.postExchangeRate(context, currencyCode1, currencyCode2, new RequestParams3(), new ExchangeRateCallbackImpl(callback));
    }
    
    /**
     * 환율 기준 금액을 설정하는 메서드
     * 
     * @param context Context 객체
     * @param exchangeRateId 환율 ID
     * @param currencyCode1 첫 번째 통화 코드
     * @param currencyCode2 두 번째 통화 코드
     * @param baseAmount 기준 금액
     * @param callback 결과를 받을 콜백
     */
    public static void fetchRateWithAmount(Context context, long exchangeRateId, String currencyCode1, String currencyCode2, String baseAmount, ResultCallback21<BaseResponse> callback) {
        ProgressDialogs.showDefaultProgress(context, false);
        ExchangeRateApi.postTargetRate(context, exchangeRateId, currencyCode1, currencyCode2, baseAmount, new RequestParams3(), new ExchangeRateHandler(callback));
    }
    
    /**
     * 환율 ID로 요청을 보내는 메서드
     * 
     * @param context Context 객체
     * @param exchangeRateId 환율 ID
     * @param callback 결과를 받을 콜백
     */
    public static void fetchRateDetail(Context context, long exchangeRateId, ResultCallback21<BaseResponse> callback) {
        ProgressDialogs.showDefaultProgress(context, false);
        ExchangeRateApi.getExchangeRateDetail(context, exchangeRateId, new RequestParams3(), new ExchangeRateDeleteRequest(callback));
    }
    
    /**
     * 다이얼로그를 표시하는 메서드
     *
     * @param title 다이얼로그 제목
     */
    public static void showDialog(Context context, String title, View.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        PaycoAlertDialog.createWithCallbacks(
                context,
                title,
                null,
                false,
                null,
                null,
                new ClickListenerSupplier(listener, context)
        );
    }

    /**
     * 클릭 리스너가 있으면 새 View로 클릭을 호출하는 유틸리티 메서드
     *
     * @param listener 클릭 리스너
     */
    public static Unit invokeClick(View.OnClickListener listener, Context context) {
        if (listener != null) {
            View view = new View(context);
            listener.onClick(view);
        }
        return null;
    }

}
