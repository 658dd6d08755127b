/*
 * Groups callback interfaces as nested types of one holder class that has no state or logic of its
 * own. Callers implement the interface matching an operation and receive results through it;
 * Common.httpGetAdUrl reports through GetUrlListener and Common.getAdidWithAdvertisingIdInfo
 * through EnAdidCallback. Several interfaces pair a success method with an onError taking a
 * numeric result code, a message and one extra string.
 */
package com.pridabex.banner.common;

import com.pridabex.banner.network.model.MobNetwork;

import java.util.List;

public class Listener {
    public interface MoneyBoxListener{
        void getBoxData(String entryList);
    }

    public interface GetUrlListener{
        /**
         * Common.httpGetAdUrl passes true for flag.
         */
        void urlReceived(String url, boolean flag);
    }

    public interface EnAdidCallback{
        /**
         * Receives "" instead of an ID in every opt-out or failure case from
         * Common.getAdidWithAdvertisingIdInfo, and may be called on a background executor thread.
         */
        void onReceived(String adid);
    }

    public interface AnickBridgeDelegate{
        void setAnickWeb(String url);
        void setSDKPageEnd(String url);
        void sendAnickWeb(String url);
    }

    public interface ThemeSetListener {
        void themeSetComplete(boolean isSuccess);
    }

    public interface ThemeDeleteListener {
        void deleted(boolean isSuccess);
    }

    public interface PostUnzip{
        void unzipDone(String resultString);
    }

    public interface TermsCheckListener {
        void onOpenConditionCallBack();
    }

    /**
     * 미션 성장 존 상태
     */
    public interface MissionZoneEventListener{
        /**
         * 점수 상태를 확인 후 결과 값
         * @param ticket 미션에서 획득 가능한 재화
         */
        void onReceived(int ticket);

        /**
         * 성장존 종료 상태
         * @param message 성장존 종료 문구
         */
        void end(String message);

        /**
         * 성장존 동작 시 재화 획득 요청 상태
         */
        void requestPoint(String key, String point_value);
    }

    public interface OnGameListener{
        void onGetPoint(String rel, String point, int timeValue, int error, String message);
    }

    public interface OnBannerViewListener{
        void onBannerPoint(String cid, int pt);
        void onBannerViewState(String state, String isMove);
        void onBannerViewError(String code, String message);
    }

    public interface OnBoxDataReceiveListener{
        void onDataReceived(boolean isDataReceived);
    }

    /** 현재 비디오 실행 가능 여부 **/
    public interface OnVideoPossibleListener{
        void onVideoPossible(boolean possible);
    }

    public interface OnBannerCloseClickedListener{
        void onBannerCloseClicked();
    }

    public interface GetGameTokenListener{
        void onReceived(boolean isNeedReconnection);
    }

    public interface GetPointListener{
        void onReceived(List<MobNetwork.GetPoint.GetPointData> datas);
        void onError(int resultCode, String resultMessage, String additionalInfo);
    }

    public interface PostPointListener {
        void onReceived(String status, int point);
        void onError(int resultCode, String resultMessage, String extra);
    }

    public interface GameTicketListener {
        void onReceived(String status, String message);
        void onError(int resultCode, String resultMessage, String additionalInfo);
    }

    public interface SetUserListener {
        void onSetUser(boolean  isSetUser);
    }

    // 약관 체크
    public interface TermsListener {
        void isAgreeTerms(boolean isAgree);
    }

    public interface OnEnWebBannerListener{
        void adClicked();
        void adClose();
        void adLoading();
        void adLoadSuccess();
        void adConsole(String message);
        void adMoved(String url);
        /**
         * Error here resolves to this package's enum, which shadows java.lang.Error; the same
         * holds for adLoadFail.
         */
        void adClickError(Error error, String requestAdUrl, String resultCode);
        void adLoadFail(Error error, String resultCode);
    }

    public interface GetOfferwallListener{
        void urlReceived(String url);
    }
}
