/*
 * Declares a Retrofit endpoint interface, the JSON request and response shapes for a partner API,
 * and that API's base URL and relative paths as constants. Most nested classes group a Request
 * implementing IRequest, a Response that extends BaseDataResponse over a ResponseData payload and
 * implements IResponse, and that payload. @SerializedName sets the JSON key Gson uses for each
 * field. Every interface method takes the full URL through @Url, so the caller builds it, and
 * sends data either as a JSON body or as query parameters. Only GetGameInfo.ResponseData and its
 * Reward can be written to and read back from an Android Parcel.
 */
package com.pridabex.banner.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridabex.banner.network.module.IRequest;
import com.pridabex.banner.network.module.IResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class PaycoPacket {
    /**
     * Every path constant below is relative and has no leading slash. Joining one to baseurl by
     * plain concatenation therefore gives a single slash at the join; for example, baseurl +
     * API_GAME_RESULT ends in partner/playzone/game/result.
     */
    public static final String baseurl = "https://api.adserver.example/partner/";

    /**
     * API_SET_PUSH and API_GET_PUSH_STATUS hold the same string. The interface tells the two
     * operations apart by HTTP method: setPush is POST and getPushStatus is GET.
     */
    public static final String API_SET_PUSH = "user/push";
    public static final String API_GET_PUSH_STATUS = "user/push";
    public static final String API_POST_USER_INFO = "user";
    public static final String API_GAME_INFO = "playzone/game";
    public static final String API_GAME_VIEW_AD = "playzone/game/ad-secure";
    public static final String API_GAME_RESULT = "playzone/game/result";
    public static final String API_POINT = "moneybox/reward-secure";
    public static final String API_AD_CLICK = "stats/ad-click";
    public static final String API_AD_PV = "stats/user-pv";
    public static final String API_MONEYBOX_INFO = "moneybox/info";

    public interface EnRetrofitInterface {
        //--------------------------------------------------------------------------
        // - 유저정보 등록
        //--------------------------------------------------------------------------
        @POST()
        Call<PaycoPacket.postUserInfo.Response> postUserInfo(@Url String path, @Body PaycoPacket.postUserInfo.Request object);

        //Get game info
        @GET
        Call<PaycoPacket.GetGameInfo.Response> getGameInfo(@Url String url,
                                                           @Query("clientCode") String clientCode,
                                                           @Query("productCode") String productCode,
                                                           @Query("userKey") String userKey,
                                                           @Query("gameType") String gameType,
                                                           @Query("os") String os);

        //set game view ad
        @POST()
        Call<PaycoPacket.GameViewAd.Response> setGameViewAd(@Url String url, @Body GameViewAd.Request object);
        //set game complete
        @POST()
        Call<PaycoPacket.GetGameResult.Response> getGameResult(@Url String url, @Body PaycoPacket.GetGameResult.Request object);
        //get point info
        @GET()
        Call<getMoneyboxInfo.Response> getPoint(@Url String url, @Query("clientCode") String clientCode, @Query("productCode") String productCode, @Query("userKey") String userKey);
        //set complete point
        @POST()
        Call<postPoint.Response> postPoint(@Url String url, @Body postPoint.Request object);

        // Click
        @POST()
        Call<adClick.Response> postClick(@Url String url, @Body adClick.Request request);

        // PV
        @POST()
        Call<adPv.Response> postPv(@Url String url, @Body adPv.Request request);

        // PUSH enable
        @POST()
        Call<SetPush.Response> setPush(@Url String url, @Body SetPush.Request request);

        // PUSH Status
        @GET()
        Call<GetPushStatus.Response> getPushStatus(@Url String url, @Query("userKey") String userKey, @Query("clientCode") String clientCode, @Query("productCode") String productCode);
    }

    /**
     * The interface's getGameInfo takes its values as separate query parameters, so this Request
     * object is not its argument. That method also takes os, which this class has no field for.
     */
    public static class GetGameInfo {
        public static class Request implements IRequest {
            @SerializedName("clientCode")
            public String clientCode;
            @SerializedName("productCode")
            public String productCode;
            @SerializedName("userKey")
            public String userKey;
            @SerializedName("gameType")
            public String gameType;
        }
        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse { }
        /**
         * Being Parcelable, a parsed payload can be put into a Bundle or Intent extras. A Parcel
         * carries no field names, so writeToParcel and the Parcel constructor must handle the
         * fields in exactly the same order.
         */
        public static class ResponseData implements Parcelable {
            @SerializedName("clientCode")
            public String clientCode;
            @SerializedName("gameType")
            public String gameType;
            @SerializedName("gameName")
            public String gameName;
            @SerializedName("dailyLimitCount")
            public int dailyLimitCount;
            @SerializedName("guideTitle")
            public String guideTitle;
            @SerializedName("guideContent")
            public String guideContent;
            @SerializedName("rewardUnit")
            public String rewardUnit;
            @SerializedName("userDailyPlayCount")
            public int userDailyPlayCount;
            @SerializedName("possibleTime")
            public String possibleTime;
            @SerializedName("isDailyLimitExceeded")
            public boolean isDailyLimitExceeded;
            @SerializedName("isAdWatched")
            public boolean isAdWatched;
            @SerializedName("isPossibleGame")
            public boolean isPossibleGame;

            /**
             * The JSON key is rewards while the field is named rewords. Gson goes by the
             * annotation, so the field can be renamed without affecting parsing, but the key must
             * stay as written.
             */
            @SerializedName("rewards")
            public ArrayList<Reward> rewords;

            /**
             * A Reward's parcel form is just its point value, written and read as one int.
             */
            public static class Reward implements Parcelable {
                @SerializedName("point")
                public int point;

                /**
                 * A no-argument constructor, which Gson uses when it has one and which callers use
                 * to build an instance directly.
                 */
                public Reward() {
                }

                public Reward(Parcel in) {
                    point = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(point);
                }

                @Override
                public int describeContents() {
                    // 0 declares that the parcel holds no file descriptors.
                    return 0;
                }

                /**
                 * Android finds this public static final field named CREATOR by reflection when
                 * reading from a Parcel. ResponseData's constructor also uses it to rebuild its
                 * rewards list, so removing or renaming it breaks both.
                 */
                public static final Creator<Reward> CREATOR = new Creator<Reward>() {
                    @Override
                    public Reward createFromParcel(Parcel in) {
                        return new Reward(in);
                    }

                    @Override
                    public Reward[] newArray(int size) {
                        return new Reward[size];
                    }
                };
            }

            public ResponseData() {
            }

            /**
             * Reads must follow writeToParcel's order exactly, because one misplaced line shifts
             * every later value. For example, swapping the two int reads would put
             * userDailyPlayCount into dailyLimitCount and the reverse.
             */
            public ResponseData(Parcel in) {
                clientCode = in.readString();
                gameType = in.readString();
                gameName = in.readString();
                dailyLimitCount = in.readInt();
                guideTitle = in.readString();
                guideContent = in.readString();
                rewardUnit = in.readString();
                userDailyPlayCount = in.readInt();
                possibleTime = in.readString();
                // Each boolean travels as one byte: true is written as 0x01 and false as 0x00, and
                // on reading any nonzero byte counts as true.
                isDailyLimitExceeded = in.readByte() != 0x00;
                isAdWatched = in.readByte() != 0x00;
                isPossibleGame = in.readByte() != 0x00;
                // writeTypedList marks a null list, and createTypedArrayList returns null for that
                // mark. A missing rewards array therefore stays null after a round trip rather
                // than becoming an empty list.
                rewords = in.createTypedArrayList(Reward.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(clientCode);
                dest.writeString(gameType);
                dest.writeString(gameName);
                dest.writeInt(dailyLimitCount);
                dest.writeString(guideTitle);
                dest.writeString(guideContent);
                dest.writeString(rewardUnit);
                dest.writeInt(userDailyPlayCount);
                dest.writeString(possibleTime);
                dest.writeByte((byte) (isDailyLimitExceeded ? 0x01 : 0x00));
                dest.writeByte((byte) (isAdWatched ? 0x01 : 0x00));
                dest.writeByte((byte) (isPossibleGame ? 0x01 : 0x00));
                dest.writeTypedList(rewords);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets Android rebuild ResponseData from a Parcel; newArray supplies correctly typed
             * arrays when a Parcel holds several of them.
             */
            public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
                @Override
                public ResponseData createFromParcel(Parcel in) {
                    return new ResponseData(in);
                }

                @Override
                public ResponseData[] newArray(int size) {
                    return new ResponseData[size];
                }
            };
        }

        /**
         * Unlike MobRetrofitApi.Listener, onReceived here takes the concrete GetGameInfo.Response,
         * so a receiver needs no cast.
         */
        public interface Listener<IResponse> {
            void onReceived(Response response);
            void onError(String message);
        }
    }

    /**
     * The interface's getGameResult sends this Request as a JSON POST body, and the reply's
     * payload is read into ResponseData below.
     */
    public static class GetGameResult {
        public static class Request implements IRequest {
            @SerializedName("clientCode")
            public String clientCode;
            @SerializedName("productCode")
            public String productCode;
            @SerializedName("userKey")
            public String userKey;
            @SerializedName("gameType")
            public String gameType;
            @SerializedName("os")
            public String os;
        }
        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData {
            @SerializedName("playzoneTicketSeq")
            public int playzoneTicketSeq;
            @SerializedName("rewardMessage")
            public String rewardMessage;
            @SerializedName("rewardPoint")
            public int rewardPoint;
        }
    }

    /**
     * Holds the same fields as GetGameResult.Request plus encData. The interface's setGameViewAd
     * sends it as a POST body.
     */
    public static class GameViewAd {
        public static class Request implements IRequest {
            @SerializedName("clientCode")
            public String clientCode;
            @SerializedName("productCode")
            public String productCode;
            @SerializedName("userKey")
            public String userKey;
            @SerializedName("gameType")
            public String gameType;
            @SerializedName("os")
            public String os;
            @SerializedName("encData")
            public String encData;
        }
        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse { }
        /**
         * An empty payload class: Gson skips every key in the reply's data object, so only fields
         * declared by BaseDataResponse itself are read.
         */
        public static class ResponseData {
        }
    }

    /**
     * The Java field names here start with a capital letter while the JSON keys are lower camel
     * case; the annotations alone decide the names on the wire.
     */
    public static class postUserInfo {
        public static class Request implements IRequest {
            @SerializedName("userKey")
            public String UserKey;
            @SerializedName("productCode")
            public String productCode;
            @SerializedName("clientCode")
            public String clientCode;
            @SerializedName("adid")
            public String Adid;
            @SerializedName("agreeTerms")
            public String AgreeTerms;
            @SerializedName("os")
            public String Os;
        }
        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData {
            @SerializedName("userKey")
            public String UserKey;
            /**
             * The reply key is adId, while the request sends adid. Gson matches keys
             * case-sensitively, so each spelling must stay exactly as written.
             */
            @SerializedName("adId")
            public String Adid;
            @SerializedName("agreeTerms")
            public String AgreeTerms;
            @SerializedName("os")
            public String Os;
        }
    }

    /**
     * Carries the user and product identity fields plus encData and boxId. The interface's
     * postPoint sends it as a POST body.
     */
    public static class postPoint {
        public static class Request implements IRequest {
            @SerializedName("userKey")
            public String UserKey;
            @SerializedName("productCode")
            public String productCode;
            @SerializedName("clientCode")
            public String clientCode;
            @SerializedName("encData")
            public String encData;
            @SerializedName("os")
            public String Os;
            @SerializedName("boxId")
            public String boxId;
        }
        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse { }
        /**
         * Declares the same keys as postUserInfo.ResponseData, so a postPoint reply is parsed into
         * the same four fields.
         */
        public class ResponseData {
            @SerializedName("userKey")
            public String UserKey;
            @SerializedName("adId")
            public String Adid;
            @SerializedName("agreeTerms")
            public String AgreeTerms;
            @SerializedName("os")
            public String Os;
        }
    }

    /**
     * The interface's getPoint fetches this by GET, with clientCode, productCode and userKey as
     * query parameters, so this Request class is not its argument. The reply is parsed into
     * getMoneyboxInfo.Response.
     */
    public static class getMoneyboxInfo {

        public static class Request implements IRequest {
            @SerializedName("userKey")
            public String UserKey;
            @SerializedName("productCode")
            public String productCode;
            @SerializedName("clientCode")
            public String clientCode;
        }

        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<getMoneyboxInfo.ResponseData> implements IResponse {
        }

        public static class ResponseData {

            @SerializedName("intervalUseYn")
            public boolean intervalUseYn;

            @SerializedName("frequencyTime")
            public String frequencyTime;

            @SerializedName("description")
            public String description;

            /**
             * Filled from the JSON key pointRewardList. Each entry pairs a point amount with a
             * boxId string.
             */
            @SerializedName("pointRewardList")
            public ArrayList<Reward> rewords;

            public static class Reward {

                @SerializedName("point")
                public int point;

                @SerializedName("boxId")
                public String boxId;
            }
        }
    }

    /**
     * Posted as a JSON body by the interface's postClick. The empty ResponseData means only
     * BaseDataResponse's own fields are read from the reply.
     */
    public static class adClick {

        public static class Request implements IRequest {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("productCode")
            public String productCode;

            @SerializedName("clientCode")
            public String clientCode;

            @SerializedName("anickAdId")
            public String anickAdId;

            @SerializedName("anickAdType")
            public String anickAdType;

            @SerializedName("os")
            public String os;
        }

        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse {
        }

        public static class ResponseData {
        }
    }

    /**
     * Posted as a JSON body by the interface's postPv, and like adClick it declares no payload
     * fields.
     */
    public static class adPv {

        public static class Request implements IRequest {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("productCode")
            public String productCode;

            @SerializedName("clientCode")
            public String clientCode;

            @SerializedName("contentType")
            public String contentType;

            @SerializedName("os")
            public String os;
        }

        public static class Response extends com.pridabex.banner.network.model.BaseDataResponse<ResponseData> implements IResponse {
        }

        public static class ResponseData {
        }
    }

    /**
     * pushEnabledYn is a String in both the request and the reply, and nothing in this class
     * converts it to a boolean.
     */
    public static class SetPush {

        public static class Request implements IRequest {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("clientCode")
            public String clientCode;

            @SerializedName("productCode")
            public String productCode;

            @SerializedName("serviceCode")
            public String serviceCode;

            @SerializedName("pushEnabledYn")
            public String pushEnabledYn;
        }

        /**
         * Names BaseDataResponse without the package prefix used by the other groups; both forms
         * refer to the same class, because this file is in that package.
         */
        public static class Response extends BaseDataResponse<ResponseData> implements IResponse {
        }

        public static class ResponseData {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("clientCode")
            public String clientCode;

            @SerializedName("productCode")
            public String productCode;

            @SerializedName("serviceCode")
            public String serviceCode;

            @SerializedName("pushEnabledYn")
            public String pushEnabledYn;
        }
    }

    /**
     * Push status is read by GET, with userKey, clientCode and productCode as query parameters, so
     * this Request declares no fields. The reply payload holds the user key and the push flag
     * string.
     */
    public static class GetPushStatus {

        public static class Request implements IRequest {

        }

        public static class Response extends BaseDataResponse<GetPushStatus.ResponseData> implements IResponse { }

        public static class ResponseData {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("pushEnabledYn")
            public String pushEnabledYn;
        }
    }
}
