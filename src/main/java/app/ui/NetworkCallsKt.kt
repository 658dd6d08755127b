/*
 * Top-level suspend wrappers that each forward their arguments in the same order to the like-named
 * method of HttpRequestService: delete and get with their no-encoded variants, form-url-encoded,
 * multipart, post and put. Every wrapper takes an optional RequestTag that defaults to null, so
 * callers may leave it out.
 */
package app.ui

import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun delete(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, map2: Map<String, String>, requestTag: RequestTag? = null) = httpRequestService.delete(str, map, map2, requestTag)

suspend fun deleteNoEncoded(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, map2: Map<String, String>, requestTag: RequestTag? = null) =
    httpRequestService.deleteNoEncoded(str, map, map2, requestTag)

/**
 * The second map here allows null values, as in get and getNoEncoded, unlike multipart and post.
 */
suspend fun formUrlEncoded(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, map2: Map<String, Any?>, requestTag: RequestTag? = null) =
    httpRequestService.formUrlEncoded(str, map, map2, requestTag)

/**
 * The multipart body sits between the two maps, matching the service method's parameter order.
 */
suspend fun multipart(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, multipartBody: MultipartBody, map2: Map<String, Any>, requestTag: RequestTag? = null) =
    httpRequestService.multipart(str, map, multipartBody, map2, requestTag)

suspend fun post(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, requestBody: RequestBody, map2: Map<String, Any>, requestTag: RequestTag? = null) =
    httpRequestService.post(str, map, requestBody, map2, requestTag)

suspend fun get(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, map2: Map<String, Any?>, requestTag: RequestTag? = null) =
    httpRequestService.get(str, map, map2, requestTag)

suspend fun getNoEncoded(httpRequestService: HttpRequestService, str: String, map: Map<String, String>, map2: Map<String, Any?>, requestTag: RequestTag? = null) =
    httpRequestService.getNoEncoded(str, map, map2, requestTag)

/**
 * Unlike the other wrappers, put takes the body before its only map and has no second map.
 */
suspend fun put(httpRequestService: HttpRequestService, str: String, requestBody: RequestBody, map: Map<String, String>, requestTag: RequestTag? = null) =
    httpRequestService.put(str, requestBody, map, requestTag)
