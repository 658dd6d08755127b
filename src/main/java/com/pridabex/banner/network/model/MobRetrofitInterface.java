/*
 * Declares Retrofit calls for the game, user, raising-product and mileage endpoints. Each method
 * takes its endpoint address as @Url, so the caller supplies the URL per call. POST methods send a
 * request object through the client's converter, and GET methods pass their arguments as query
 * parameters. Each method returns an unstarted Call that the caller executes or enqueues.
 */
package com.pridabex.banner.network.model;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service of the mission-zone and raising APIs. Every call takes the full URL.
 */
public interface MobRetrofitInterface {

    @POST
    Call<MobPacket.getGameInfo.Response> getGameInfo(@Url String url, @Body MobPacket.getGameInfo.Request request);

    @POST
    Call<MobPacket.postUserInfo.Response> postUserInfo(@Url String url, @Body MobPacket.postUserInfo.Request request);

    @POST
    Call<MobPacket.postPoint.Response> postPoint(@Url String url, @Body MobPacket.postPoint.Request request);

    @POST
    Call<MobPacket.setGameViewAd.Response> setGameViewAd(@Url String url, @Body MobPacket.setGameViewAd.Request request);

    @POST
    Call<MobPacket.getGameResult.Response> getGameResult(@Url String url, @Body MobPacket.getGameResult.Request request);

    /**
     * theme is appended as a query parameter; Retrofit leaves out any query parameter whose value
     * is null.
     */
    @GET
    Call<MobPacket.getGameTheme.Response> getGameTheme(@Url String url, @Query("theme") String theme);

    @GET
    Call<MobPacket.getRaisingProductList.Response> getRaisingProductList(@Url String url, @Query("os") String os);

    /**
     * The String values are appended as query parameters, and any null one is skipped.
     */
    @GET
    Call<MobPacket.getRaisingMissionType.Response> getRaisingMissionType(@Url String url,
                                                                         @Query("user_key") String userKey,
                                                                         @Query("client_code") String clientCode,
                                                                         @Query("product_code") String productCode);

    @GET
    Call<MobPacket.getRasingNotice.Response> getRasingNotice(@Url String url,
                                                             @Query("user_key") String userKey,
                                                             @Query("client_code") String clientCode);

    /**
     * Shares getUser's response type, so the caller reads the reply the same way as a getUser
     * result.
     */
    @POST
    Call<MobPacket.getUser.Response> setCharacter(@Url String url, @Body MobPacket.setCharacter.Request request);

    /**
     * page and size are ints, so they are always sent, even as 0; sort_type is left out when null.
     */
    @GET
    Call<MobPacket.getRasingMileage.Response> getRaisingMileageList(@Url String url,
                                                                    @Query("user_key") String userKey,
                                                                    @Query("client_code") String clientCode,
                                                                    @Query("page") int page,
                                                                    @Query("size") int size,
                                                                    @Query("sort_type") String sortType);

    @GET
    Call<MobPacket.getRasingMileageConversion.Response> getRaisingMileageConversionList(@Url String url,
                                                                                        @Query("user_key") String userKey,
                                                                                        @Query("client_code") String clientCode,
                                                                                        @Query("page") int page,
                                                                                        @Query("size") int size,
                                                                                        @Query("sort_type") String sortType);

    /**
     * Despite the get prefix this is a POST that sends a request body.
     */
    @POST
    Call<MobPacket.postRasingMileageConversion.Response> getRaisingMileageConversion(@Url String url, @Body MobPacket.postRasingMileageConversion.Request request);

    @GET
    Call<MobPacket.getUser.Response> getUser(@Url String url,
                                             @Query("user_key") String userKey,
                                             @Query("client_code") String clientCode,
                                             @Query("product_code") String productCode);

    /**
     * Also returns getUser's response type, like setCharacter.
     */
    @POST
    Call<MobPacket.getUser.Response> setGoods(@Url String url, @Body MobPacket.setGoods.Request request);
}
