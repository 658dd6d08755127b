package com.pridabex.banner.network.model;

import android.content.Context;
import android.text.TextUtils;

import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.network.module.IResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls of the benefit (money box) and user APIs made on behalf of the views, with results
 * turned into the listener types of {@link Listener}.
 */
public class MobNetwork {

    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_NOT_SUPPORTED = -2;

    /**
     * Money box rewards of the current user.
     */
    public static class GetPoint {

        public static void getPoint(Context context, String productCode, final Listener.GetPointListener listener) {
            PaycoRetrofitApi<PaycoPacket.getMoneyboxInfo.Response> api = new PaycoRetrofitApi<>(context);
            api.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                @Override
                public void onReceived(IResponse data) {
                    PaycoPacket.getMoneyboxInfo.Response response = (PaycoPacket.getMoneyboxInfo.Response) data;
                    if (response == null) {
                        listener.onError(ERROR_NETWORK, "response is null", "");
                        return;
                    }
                    if (!"0000".equals(response.ResultCode) || response.Data == null) {
                        listener.onError(ERROR_NETWORK, response.Message, response.ResultCode);
                        return;
                    }
                    List<GetPointData> datas = new ArrayList<>();
                    if (response.Data.rewords != null) {
                        for (PaycoPacket.getMoneyboxInfo.ResponseData.Reward reward : response.Data.rewords) {
                            datas.add(new GetPointData(reward.point, reward.boxId));
                        }
                    }
                    listener.onReceived(datas);
                }

                @Override
                public void onError(String msg) {
                    listener.onError(ERROR_NETWORK, msg, "");
                }

                @Override
                public void onError(int statusCode, String code, String msg) {
                    listener.onError(statusCode, msg, code);
                }
            });
            api.getPoint(EnPreference.getUserKey(context), MobConstant.COMPANY_CODE, productCode);
        }

        /**
         * One reward box: its point value and the box id it is shown under.
         */
        public static class GetPointData {
            public final int point;
            public final String adName;

            public GetPointData(int point, String adName) {
                this.point = point;
                this.adName = adName;
            }

            public int getPoint() {
                return point;
            }

            public String getAdName() {
                return adName;
            }
        }
    }

    /**
     * Registers the user key (and terms agreement) with the ad server and keeps it on success.
     */
    public static class SetUserInfo {

        public static void setUserInfo(final Context context, final String key, String agreeTerms, final Listener.SetUserListener listener) {
            MobRetrofitApi<MobPacket.postUserInfo.Response> api = new MobRetrofitApi<>(context);
            api.setListener(new MobRetrofitApi.Listener<IResponse>() {
                @Override
                public void onReceived(IResponse response) {
                    MobPacket.postUserInfo.Response resp = (MobPacket.postUserInfo.Response) response;
                    boolean success = resp != null && "0000".equals(resp.ResultCode);
                    if (success) {
                        EnPreference.setUserKey(context, key);
                        if (resp.Data != null && !TextUtils.isEmpty(resp.Data.AgreeTerms)) {
                            EnPreference.setString(context, "key_agree_terms", resp.Data.AgreeTerms);
                        }
                    }
                    if (listener != null) {
                        listener.onSetUser(success);
                    }
                }

                @Override
                public void onError(String message) {
                    LogPrint.d("setUserInfo error :: " + message);
                    if (listener != null) {
                        listener.onSetUser(false);
                    }
                }
            });

            MobPacket.postUserInfo.Request request = new MobPacket.postUserInfo.Request();
            request.UserKey = key;
            request.Os = "aos";
            request.Adid = EnPreference.getADID(context);
            request.AgreeTerms = agreeTerms;
            api.postUserInfo(request);
        }
    }

    /**
     * Stand-in: the ticket request needs the server's secured payload (encData), which this
     * client cannot build, so it reports that the call is not supported.
     */
    public static void SetGameViewAd(Context context, String requestKey, Listener.GameTicketListener listener) {
        listener.onError(ERROR_NOT_SUPPORTED, "game view ad is not supported", requestKey);
    }

    /**
     * Stand-in: the reward request needs the server's secured payload (encData), which this
     * client cannot build, so it reports that the call is not supported.
     */
    public static void PostPoint(Context context, String adId, String requestKey, int point, Listener.PostPointListener listener) {
        listener.onError(ERROR_NOT_SUPPORTED, "point reward is not supported", requestKey);
    }
}
