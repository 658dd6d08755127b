/*
 * Defines the HTTP contract for a set of game and "raising" endpoints: one Retrofit interface,
 * plus one nested holder class per endpoint that groups its request body and response data types.
 * A caller passes one of the path constants as the @Url argument. Retrofit then sends either a
 * JSON body (POST) or query parameters (GET), and the converter fills that holder's Response, a
 * BaseDataResponse bound to the holder's own ResponseData, using the @SerializedName keys. Some
 * ResponseData classes also implement Parcelable, which only works while writeToParcel and the
 * Parcel constructor handle the fields in the same order. setCharacter and setGoods have no
 * response type of their own and are parsed with the getUser shape.
 */
package com.pridabex.banner.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridabex.banner.network.module.IRequest;
import com.pridabex.banner.network.module.IResponse;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Holds only constants and nested types, with no instance fields or methods, so it never needs to
 * be instantiated.
 */
public class MobPacket {

    public static final String TEST_API_RAISING_DOMAIN = "https://dev-api.adserver.example/";
    public static final String API_POST_USER_INFO = "userinfo"; 						// 회원정보 등록
    public static final String API_POST_POINT = "point"; 								// 적립금 적립/차감
    public static final String API_GAME_INFO = "get_game_info.php";						// 게임 설정 정보 획득
    public static final String API_SET_GAME_VIEW_AD = "set_game_view_ad.php";			// 광고 PV 전송
    public static final String API_GET_GAME_RESULT = "get_game_result.php";				// 게임 결과 획득
    public static final String API_GET_GAME_THEME = "get_game_theme.php";				// 게임 테마 정보 획득
    public static final String API_RAISING_GET_USER = "raising/stage/user";
    public static final String API_RAISING_SET_CHARACTER = "raising/stage/character";
    public static final String API_RAISING_SET_GOODS = "raising/stage/goods";
    public static final String API_RAISING_NOTICE = "raising/stage/notice";
    public static final String API_RAISING_MISSION_INFO = "raising/mission/type";
    public static final String API_RAISING_PRODUCT_LIST = "raising/goods";
    public static final String API_RAISING_MILEAGE_LIST = "raising/mileage";
    /**
     * Both conversion constants hold the same path. The list is fetched with GET and a conversion
     * is submitted with POST, so only the HTTP method separates the two calls.
     */
    public static final String API_RAISING_MILEAGE_CONVERSION_LIST = "raising/mileage/conversions";
    public static final String API_RAISING_MILEAGE_CONVERSION = "raising/mileage/conversions";

    public interface EnRetrofitInterface {

        @POST
        Call<postUserInfo.Response> postUserInfo(@Url String url, @Body postUserInfo.Request param);

        @POST
        Call<postPoint.Response> postPoint(@Url String url, @Body postPoint.Request param);

        @POST
        Call<getGameInfo.Response> getGameInfo(@Url String url, @Body getGameInfo.Request param);

        @POST
        Call<setGameViewAd.Response> setGameViewAd(@Url String url, @Body setGameViewAd.Request param);

        @POST
        Call<getGameResult.Response> getGameResult(@Url String url, @Body getGameResult.Request param);

        /**
         * GET requests carry no body, so os_type travels as a query parameter. Retrofit leaves out
         * a query parameter whose value is null.
         */
        @GET
        Call<getGameTheme.Response> getGameTheme(@Url String url, @Query("os_type") String os_type);


        /**
         * All three identifiers go in the query string, so getUser.Request is not involved in this
         * call.
         */
        @GET
        Call<getUser.Response> getUser(@Url String url,
                                             @Query("clientCode") String clientCode,
                                             @Query("productCode") String productCode,
                                             @Query("userKey") String userKey);

        /**
         * The reply is parsed as getUser.Response, so the server must answer in the same shape as
         * a user lookup, and callers read it through getUser.ResponseData.
         */
        @POST
        Call<getUser.Response> setCharacter(@Url String url, @Body setCharacter.Request param);

        /**
         * Like setCharacter, this reuses getUser.Response for its reply, so both calls and getUser
         * share one parsed data type.
         */
        @POST
        Call<getUser.Response> setGoods(@Url String url, @Body setGoods.Request param);

        @GET
        Call<getRasingNotice.Response> getRasingNotice(@Url String url,
                                                       @Query("clientCode") String clientCode,
                                                       @Query("productCode") String productCode);


        @GET
        Call<getRaisingMissionType.Response> getRaisingMissionType(@Url String url,
                                                                         @Query("clientCode") String clientCode,
                                                                         @Query("productCode") String productCode,
                                                                         @Query("userKey") String userKey);


        @GET
        Call<getRaisingProductList.Response> getRaisingProductList(@Url String url,
                                                       @Query("os_type") String os_type);


        /**
         * The int parameters can never be null, so they are always sent as decimal text. A
         * mileageSeq of 0, for example, goes out as mileageSeq=0 rather than being omitted.
         */
        @GET
        Call<getRasingMileage.Response> getRaisingMileageList(@Url String url,
                                                              @Query("clientCode") String clientCode,
                                                              @Query("productCode") String productCode,
                                                              @Query("mileageSeq") int mileageSeq,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("userKey") String userKey);


        /**
         * Takes the same query parameters as the mileage list, but the reply is parsed into
         * conversion entries carrying conversionAmount instead of mileageAmount and
         * mileageAmountSign.
         */
        @GET
        Call<getRasingMileageConversion.Response> getRaisingMileageConversionList(@Url String url,
                                                              @Query("clientCode") String clientCode,
                                                              @Query("productCode") String productCode,
                                                              @Query("mileageSeq") int mileageSeq,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("userKey") String userKey);

        /**
         * Despite the get prefix, this is a POST with a JSON body. It shares its path string with
         * the conversion list call above.
         */
        @POST
        Call<postRasingMileageConversion.Response> getRaisingMileageConversion(@Url String url, @Body postRasingMileageConversion.Request param);

    }


    /**
     * Both the request and the response use the same four keys: adid, os, agree_terms and
     * user_key.
     */
    public static class postUserInfo {

        public static class Request implements IRequest {

            @SerializedName("adid")
            public String Adid;

            @SerializedName("os")
            public String Os;

            @SerializedName("agree_terms")
            public String AgreeTerms;

            @SerializedName("user_key")
            public String UserKey;

        }

        /**
         * The empty subclass pins the generic argument in its superclass signature, which lets the
         * converter resolve ResponseData at runtime. The same pattern repeats for every Response
         * below.
         */
        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }


        /**
         * The explicit no-argument constructor gives Gson a normal way to create the object before
         * filling its fields.
         */
        public static class ResponseData {

            @SerializedName("adid")
            public String Adid;

            @SerializedName("os")
            public String Os;

            @SerializedName("agree_terms")
            public String AgreeTerms;

            @SerializedName("user_key")
            public String UserKey;

            public ResponseData() { }
        }
    }

    public static class postPoint {

        /**
         * The Adid field is sent under the key "ad_id" here but under "adid" in postUserInfo, so
         * the same kind of value has two wire names.
         */
        public static class Request implements IRequest {

            @SerializedName("ad_name")
            public String AdName;

            @SerializedName("ad_id")
            public String Adid;

            @SerializedName("os")
            public String Os;

            /**
             * By default Gson leaves out null String fields but always writes primitives, so an
             * unset Point is sent as 0 rather than dropped.
             */
            @SerializedName("point")
            public int Point;

            @SerializedName("user_key")
            public String UserKey;

            public Request() { }
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }


        public class ResponseData {

            @SerializedName("point")
            public int point;

            @SerializedName("ad_name")
            public String AdName;

            public ResponseData() { }
        }
    }

    /**
     * The request carries game_type and token in a POST body, and the reply can travel between
     * components as a Parcelable.
     */
    public static class getGameInfo {

        public static class Request implements IRequest {

            @SerializedName("game_type") public String game_type;

            @SerializedName("token") public String token;
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }

        /**
         * Every field is written and read in one fixed sequence. Any field added or reordered must
         * change writeToParcel and the Parcel constructor together, or later values are read from
         * the wrong slots.
         */
        public static class ResponseData implements Parcelable {

            @SerializedName("game_type") public String game_type;

            @SerializedName("is_can_use_game") public boolean is_can_use_game;

            @SerializedName("possible_time") public String possible_time;

            @SerializedName("has_ticket") public boolean has_ticket;

            @SerializedName("info_title_text") public String info_title_text;

            @SerializedName("info_sub_text") public String info_sub_text;

            @SerializedName("ad_type") public String ad_type;

            /**
             * The key is "rewords" exactly as it appears on the wire. Each element stays an
             * untyped JsonObject instead of being mapped to a class, so callers read its entries
             * by key.
             */
            @SerializedName("rewords") public ArrayList<JsonObject> rewords;

            public ResponseData() {}

            /**
             * Mirrors writeToParcel field for field: a string, a byte flag, a string, a byte flag,
             * three strings, then the list.
             */
            public ResponseData(Parcel source) {
                this.game_type = source.readString();
                // Booleans travel as single bytes: true is written as 1, and any nonzero byte
                // reads back as true.
                this.is_can_use_game = source.readByte() != 0;
                this.possible_time = source.readString();
                this.has_ticket = source.readByte() != 0;
                this.info_title_text = source.readString();
                this.info_sub_text = source.readString();
                this.ad_type = source.readString();
                // readList appends into an existing list rather than creating one, so the empty
                // list must exist before the call.
                this.rewords = new ArrayList<JsonObject>();
                // A null rewords is written with a length of -1, which leaves this new list empty,
                // so null comes back as an empty list after a round trip.
                source.readList(this.rewords, JsonObject.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcel contains no file descriptors. The same
                // holds for every describeContents in this file.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.game_type);
                dest.writeByte((byte) (this.is_can_use_game ? 1 : 0));
                dest.writeString(this.possible_time);
                dest.writeByte((byte) (this.has_ticket ? 1 : 0));
                dest.writeString(this.info_title_text);
                dest.writeString(this.info_sub_text);
                dest.writeString(this.ad_type);
                dest.writeList(this.rewords);
            }

            /**
             * Android finds this field by the exact name CREATOR when unparceling. newArray
             * supports typed arrays of this class.
             */
            public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
                @Override
                public ResponseData createFromParcel(Parcel source) {
                    return new ResponseData(source);
                }

                @Override
                public ResponseData[] newArray(int size) {
                    return new ResponseData[size];
                }
            };
        }
    }

    /**
     * The request body has the same two keys as getGameInfo.
     */
    public static class setGameViewAd {

        public static class Request implements IRequest {

            @SerializedName("game_type") public String game_type;

            @SerializedName("token") public String token;
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }

        /**
         * Has no fields: writeToParcel writes nothing and the constructor reads nothing, so a
         * round trip yields a new empty object. It has only the Parcel constructor and no
         * no-argument constructor.
         */
        public static class ResponseData implements Parcelable {

            public ResponseData(Parcel in) {}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {}

            public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
                @Override
                public ResponseData createFromParcel(Parcel source) {
                    return new ResponseData(source);
                }

                @Override
                public ResponseData[] newArray(int size) {
                    return new ResponseData[size];
                }
            };

        }
    }

    /**
     * The request carries game_type and token in a POST body, like the other game calls.
     */
    public static class getGameResult {

        public static class Request implements IRequest {

            @SerializedName("game_type") public String game_type;

            @SerializedName("token") public String token;
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }

        /**
         * Unlike getGameInfo's data, this is not Parcelable, so it cannot be written to a Parcel
         * directly.
         */
        public static class ResponseData {

            @SerializedName("tracking_id") public int tracking_id;

            @SerializedName("result_reword") public int result_reword;

            @SerializedName("result_message") public String result_message;
        }
    }

    /**
     * Has no Request class, because the call sends only the os_type query parameter.
     */
    public static class getGameTheme {

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }

        public static class ResponseData {

            @SerializedName("theme_version") public int theme_version;

            @SerializedName("theme_url") public String theme_url;
        }
    }

    /**
     * The lookup itself is done entirely through query parameters. Its ResponseData is also the
     * reply type for setCharacter and setGoods.
     */
    public static class getUser {
        public static class Request implements IRequest {
        }
        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        /**
         * Twenty-two fields (nine ints and thirteen strings) cross the Parcel in declaration
         * order, and writeToParcel follows that same order.
         */
        public static class ResponseData implements Parcelable {

            @SerializedName("raisingUserStageSeq") public int raisingUserStageSeq;

            @SerializedName("userKey") public String userKey;

            @SerializedName("characterSeq") public int characterSeq;

            @SerializedName("characterName") public String characterName;

            @SerializedName("characterImg") public String characterImg;

            @SerializedName("goodsSeq") public int goodsSeq;

            @SerializedName("goodsImg") public String goodsImg;

            @SerializedName("goodsName") public String goodsName;

            /**
             * Unlike the String date fields below, this is an int, so Gson needs a JSON number for
             * this key.
             */
            @SerializedName("goodsSelDate") public int goodsSelDate;

            @SerializedName("rewardSumAdd") public int rewardSumAdd;

            @SerializedName("rewardSumUse") public int rewardSumUse;

            @SerializedName("endYn") public String endYn;

            @SerializedName("endDate") public String endDate;

            @SerializedName("regUserKey") public String regUserKey;

            @SerializedName("regDate") public String regDate;

            @SerializedName("modUserKey") public String modUserKey;

            @SerializedName("modDate") public String modDate;

            @SerializedName("requiredPoint") public int requiredPoint;

            @SerializedName("missionAReward") public int missionAReward;

            @SerializedName("missionBReward") public int missionBReward;

            @SerializedName("missionType") public String missionType;

            @SerializedName("frequencyTime") public String frequencyTime;



            public ResponseData() {}

            /**
             * Each read must match the type and position of the matching write below. For example,
             * the third slot is characterSeq as an int, and reading it as a string would shift
             * every later field.
             */
            public ResponseData(Parcel source) {
                this.raisingUserStageSeq = source.readInt();
                this.userKey = source.readString();
                this.characterSeq = source.readInt();
                this.characterName = source.readString();
                this.characterImg = source.readString();
                this.goodsSeq = source.readInt();
                this.goodsImg = source.readString();
                this.goodsName = source.readString();
                this.goodsSelDate = source.readInt();
                this.rewardSumAdd = source.readInt();
                this.rewardSumUse = source.readInt();
                this.endYn = source.readString();
                this.endDate = source.readString();
                this.regUserKey = source.readString();
                this.regDate = source.readString();
                this.modUserKey = source.readString();
                this.modDate = source.readString();
                this.requiredPoint = source.readInt();
                this.missionAReward = source.readInt();
                this.missionBReward = source.readInt();
                this.missionType = source.readString();
                this.frequencyTime = source.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Keep this sequence identical to the Parcel constructor above when adding or moving a
             * field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.raisingUserStageSeq);
                dest.writeString(this.userKey);
                dest.writeInt(this.characterSeq);
                dest.writeString(this.characterName);
                dest.writeString(this.characterImg);
                dest.writeInt(this.goodsSeq);
                dest.writeString(this.goodsImg);
                dest.writeString(this.goodsName);
                dest.writeInt(this.goodsSelDate);
                dest.writeInt(this.rewardSumAdd);
                dest.writeInt(this.rewardSumUse);
                dest.writeString(this.endYn);
                dest.writeString(this.endDate);
                dest.writeString(this.regUserKey);
                dest.writeString(this.regDate);
                dest.writeString(this.modUserKey);
                dest.writeString(this.modDate);
                dest.writeInt(this.requiredPoint);
                dest.writeInt(this.missionAReward);
                dest.writeInt(this.missionBReward);
                dest.writeString(this.missionType);
                dest.writeString(this.frequencyTime);
            }

            public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
                @Override
                public ResponseData createFromParcel(Parcel source) {
                    return new ResponseData(source);
                }

                @Override
                public ResponseData[] newArray(int size) {
                    return new ResponseData[size];
                }
            };
        }
    }

    /**
     * Has only a body class. The interface parses this call's reply as getUser.Response.
     */
    public static class setCharacter {
        public static class Request implements IRequest {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("clientCode")
            public String clientCode;

            @SerializedName("productCode")
            public String productCode;

            @SerializedName("characterSeq")
            public int characterSeq;

        }
    }

    /**
     * Same shape as setCharacter, with goodsSeq in place of characterSeq, and its reply is also
     * parsed as getUser.Response.
     */
    public static class setGoods {
        public static class Request implements IRequest {

            @SerializedName("userKey")
            public String userKey;

            @SerializedName("clientCode")
            public String clientCode;

            @SerializedName("productCode")
            public String productCode;

            @SerializedName("goodsSeq")
            public int goodsSeq;

        }
    }

    /**
     * The notice lookup takes only clientCode and productCode as query parameters, with no
     * userKey.
     */
    public static class getRasingNotice {
        public static class Request implements IRequest {
        }
        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData implements Parcelable {

            @SerializedName("noticeSeq") public int noticeSeq;
            /**
             * idx is a String here, while getRaisingProductList maps the same key to an int.
             */
            @SerializedName("idx") public String idx;
            @SerializedName("noticeTitle") public String noticeTitle;
            @SerializedName("noticeContent") public String noticeContent;
            @SerializedName("requiredYn") public String requiredYn;
            @SerializedName("topYn") public String topYn;
            @SerializedName("useYn") public String useYn;
            @SerializedName("startDate") public String startDate;
            @SerializedName("endDate") public String endDate;
            @SerializedName("regUserKey") public String regUserKey;

            public ResponseData() {}

            /**
             * Ten fields in the same order as writeToParcel; only noticeSeq is an int, and the
             * rest are strings.
             */
            public ResponseData(Parcel source) {
                this.noticeSeq = source.readInt();
                this.idx = source.readString();
                this.noticeTitle = source.readString();
                this.noticeContent = source.readString();
                this.requiredYn = source.readString();
                this.topYn = source.readString();
                this.useYn = source.readString();
                this.startDate = source.readString();
                this.endDate = source.readString();
                this.regUserKey = source.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must stay aligned slot for slot with the Parcel constructor above.
                dest.writeInt(this.noticeSeq);
                dest.writeString(this.idx);
                dest.writeString(this.noticeTitle);
                dest.writeString(this.noticeContent);
                dest.writeString(this.requiredYn);
                dest.writeString(this.topYn);
                dest.writeString(this.useYn);
                dest.writeString(this.startDate);
                dest.writeString(this.endDate);
                dest.writeString(this.regUserKey);
            }

            public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
                @Override
                public ResponseData createFromParcel(Parcel source) {
                    return new ResponseData(source);
                }

                @Override
                public ResponseData[] newArray(int size) {
                    return new ResponseData[size];
                }
            };
        }
    }

    /**
     * Queried with clientCode, productCode and userKey. The data class is plain and not
     * Parcelable.
     */
    public static class getRaisingMissionType {
        public static class Request implements IRequest {
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData {

            @SerializedName("raisingMissionInfoSeq") public int raisingMissionInfoSeq;
            /**
             * A boolean field, so Gson expects JSON true or false here, while the Yn fields in
             * this class are strings.
             */
            @SerializedName("isCounting") public boolean isCounting;
            @SerializedName("missionName") public String missionName;
            @SerializedName("missionType") public String missionType;
            @SerializedName("reward") public int reward;
            @SerializedName("userMissionAddCount") public int userMissionAddCount;
            @SerializedName("userMissionRegDate") public String userMissionRegDate;
            @SerializedName("expireYn") public String expireYn;
            @SerializedName("frequencyTime") public String frequencyTime;
            @SerializedName("missionIntervalUseYn") public String missionIntervalUseYn;
            @SerializedName("missionIntervalHours") public int missionIntervalHours;
            @SerializedName("missionIntervalMinutes") public int missionIntervalMinutes;
            @SerializedName("missionIntervalSeconds") public int missionIntervalSeconds;
            @SerializedName("dailyLimitUseYn") public String dailyLimitUseYn;
            @SerializedName("dailyLimitCount") public int dailyLimitCount;
            @SerializedName("clientCode") public String clientCode;
            @SerializedName("remainTime") public int remainTime;
        }
    }


    /**
     * The query sends only os_type, so the list has no user or client identifiers attached.
     */
    public static class getRaisingProductList {
        public static class Request implements IRequest {
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData {

            @SerializedName("idx") public int idx;
            @SerializedName("goodsSeq") public int goodsSeq;
            @SerializedName("goodsName") public String goodsName;
            @SerializedName("goodsCode") public String goodsCode;
            @SerializedName("goodsImage") public String goodsImage;
            /**
             * useYn is an int here, unlike the String Yn fields elsewhere in this file, so the
             * server must send a number for this key.
             */
            @SerializedName("useYn") public int useYn;
            @SerializedName("difficulty") public String difficulty;
            @SerializedName("price") public int price;
            @SerializedName("requiredPoint") public int requiredPoint;
            @SerializedName("consumerPrice") public int consumerPrice;
            @SerializedName("count") public int count;
            @SerializedName("regYear") public int regYear;
            @SerializedName("totalCount") public int totalCount;
            @SerializedName("promotionCode") public String promotionCode;

        }
    }


    /**
     * The entries arrive wrapped in a "list" array. If that key is absent, Gson leaves list null
     * rather than empty.
     */
    public static class getRasingMileage {
        public static class Request implements IRequest {
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData {

            @SerializedName("list")
            public ArrayList<Mileage> list;

            /**
             * A static nested class, so Gson can create each entry without an enclosing instance.
             */
            public static class Mileage {
                @SerializedName("mileageSeq") public int mileageSeq;
                @SerializedName("reason") public String reason;
                @SerializedName("regDate") public String regDate;
                @SerializedName("mileageAmount") public int mileageAmount;
                @SerializedName("mileageAmountSign") public String mileageAmountSign;
            }

        }
    }

    /**
     * Wraps its entries in a "list" array, the same way the mileage list does.
     */
    public static class getRasingMileageConversion {
        public static class Request implements IRequest {
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        public static class ResponseData {

            @SerializedName("list")
            public ArrayList<Mileage> list;

            /**
             * Shares its name with getRasingMileage's Mileage but is a separate class with
             * conversionAmount in place of the amount and sign, so the two are not
             * interchangeable.
             */
            public static class Mileage {
                @SerializedName("mileageSeq") public int mileageSeq;
                @SerializedName("reason") public String reason;
                @SerializedName("regDate") public String regDate;
                @SerializedName("conversionAmount") public int conversionAmount;
            }

        }
    }

    /**
     * The four fields form the JSON body POSTed to the shared conversion path.
     */
    public static class postRasingMileageConversion {
        public static class Request implements IRequest {
            @SerializedName("clientCode") public String clientCode;
            @SerializedName("productCode") public String productCode;
            @SerializedName("userKey") public String userKey;
            @SerializedName("amount") public int amount;
        }

        public static class Response extends BaseDataResponse<ResponseData> implements IResponse { }
        /**
         * The reply echoes userKey and amount and adds conversionStatus, mileageSeq, totalMileage
         * and regDate.
         */
        public static class ResponseData {
            @SerializedName("userKey") public String userKey;
            @SerializedName("conversionStatus") public String conversionStatus;
            @SerializedName("mileageSeq") public int mileageSeq;
            @SerializedName("amount") public int amount;
            @SerializedName("totalMileage") public int totalMileage;
            @SerializedName("regDate") public String regDate;
        }
    }
}
