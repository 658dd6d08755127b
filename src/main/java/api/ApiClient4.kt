/*
 * Routes every public request helper through one integer-coded dispatcher that unpacks positional
 * arguments and hands them to RequestParams3 to send an HTTP request. Each helper packs its
 * parameters, in declaration order, into the vararg array of dispatch along with its own operation
 * code. dispatch picks a branch from that code, casts the array slots back to their types,
 * resolves the URL and method type, and either sends the request or re-enters another helper with
 * default values filled in. A result reaches the caller only through the BaseEventHandler
 * callback, since dispatch returns null.
 */
package api

import android.content.Context

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

import org.json.JSONObject

import app.ui.BaseEventHandler
import app.ui.MersenneRandom
import app.ui.RequestParams3
object ApiClient4 {

    @JvmStatic
    fun postRequest(
        apiUrl: ApiUrlV2,
        context: Context,
        params: Map<String?, String?>?,
        callback: BaseEventHandler?
    ) {
        // The four arguments land at indexes 0 to 3 of the dispatch array, so the branch that
        // handles them must cast in exactly that order.
        dispatch(400295, apiUrl, context, params, callback)
    }

    @JvmStatic
    fun requestDefault(
        apiUrl: ApiUrlV2,
        context: Context,
        methodType: ApiUrlMethodType,
        params: Map<String?, String?>?,
        callback: BaseEventHandler?,
        vararg args: Any?
    ) {
        // The vararg array is passed without a spread, so it arrives in dispatch as a single Array
        // element at index 5 rather than as separate values.
        dispatch(12132, apiUrl, context, methodType, params, callback, args)
    }

    @JvmStatic
    fun requestFormatted(
        apiUrl: ApiUrlV2,
        context: Context,
        methodType: ApiUrlMethodType,
        params: Map<String?, String?>?,
        requestId: String?,
        callback: BaseEventHandler?,
        vararg args: Any?
    ) {
        // Here the unspread vararg array sits at index 6, after requestId and callback.
        dispatch(4, apiUrl, context, methodType, params, requestId, callback, args)
    }

    @JvmStatic
    fun requestTagged(
        apiUrl: ApiUrlV2,
        context: Context,
        methodType: ApiUrlMethodType,
        params: Map<String?, String?>?,
        requestId: String?,
        callback: BaseEventHandler?
    ) {
        dispatch(679283, apiUrl, context, methodType, params, requestId, callback)
    }

    @JvmStatic
    fun requestWithHeaders(
        apiUrl: ApiUrlV2,
        context: Context,
        headers: HashMap<String?, String?>?,
        methodType: ApiUrlMethodType,
        params: Map<String?, String?>?,
        requestId: String?,
        callback: BaseEventHandler?
    ) {
        // Headers come third, before the method type, so any branch reading this layout must take
        // the HashMap from index 2.
        dispatch(72786, apiUrl, context, headers, methodType, params, requestId, callback)
    }

    @JvmStatic
    fun requestWithType(
        apiUrl: ApiUrlV2,
        context: Context,
        methodType: ApiUrlMethodType,
        params: Map<String?, String?>?,
        callback: BaseEventHandler?
    ) {
        dispatch(764191, apiUrl, context, methodType, params, callback)
    }

    @JvmStatic
    fun requestJson(
        apiUrl: ApiUrlV2,
        context: Context,
        methodType: ApiUrlMethodType,
        jsonData: JSONObject?,
        callback: BaseEventHandler?
    ) {
        dispatch(521598, apiUrl, context, methodType, jsonData, callback)
    }

    @JvmStatic
    fun postJson(
        apiUrl: ApiUrlV2,
        context: Context,
        jsonData: JSONObject?,
        callback: BaseEventHandler?
    ) {
        dispatch(303259, apiUrl, context, jsonData, callback)
    }

    @JvmStatic
    fun requestWithHeadersFormatted(
        apiUrl: ApiUrlV2,
        context: Context,
        headers: HashMap<String?, String?>?,
        methodType: ApiUrlMethodType,
        params: Map<String?, String?>?,
        requestId: String?,
        callback: BaseEventHandler?,
        vararg args: Any?
    ) {
        // The format arguments travel as one Array at index 7, the last slot after the callback.
        dispatch(776327, apiUrl, context, headers, methodType, params, requestId, callback, args)
    }

    @JvmStatic
    fun postJsonWithHeaders(
        apiUrl: ApiUrlV2,
        context: Context,
        headers: HashMap<String?, String?>?,
        jsonData: JSONObject?,
        requestId: String?,
        callback: BaseEventHandler?
    ) {
        // The JSON body sits at index 3 and the request id at index 4, ahead of the callback.
        dispatch(12140, apiUrl, context, headers, jsonData, requestId, callback)
    }

    // Each operation code is reduced modulo a runtime key to select the request variant.
    @JvmStatic
    fun dispatch(opCode: Int, vararg args: Any?): Any? {
        // The branch comes from the remainder of opCode divided by a constant XORed with a fresh
        // MersenneRandom.nextInt() value drawn on each call. A divisor of zero makes the % throw
        // ArithmeticException, and a remainder outside 1 to 10, negative ones included, falls to
        // the empty else branch, so nothing is sent and no callback runs.
        when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Supplies an empty request id and re-enters through requestTagged, which calls
            // dispatch again with that helper's own code. A slot that does not hold the expected
            // type fails the cast with ClassCastException.
            1 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as ApiUrlMethodType
                val p3 = args[3] as Map<String?, String?>?
                val p4 = args[4] as BaseEventHandler?

                ApiClient4.requestTagged(
                    p0,
                    p1,
                    p2,
                    p3,
                    "",
                    p4
                )
            }

            // Reads the same five values as branch 1 plus the extra-argument Array at index 5.
            2 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as ApiUrlMethodType
                val p3 = args[3] as Map<String?, String?>?
                val p4 = args[4] as BaseEventHandler?
                val p5 = args[5] as Array<out Any?>

                // Spreading p5 restores the individual format arguments, so requestFormatted
                // rebuilds its own vararg array before it dispatches again.
                ApiClient4.requestFormatted(
                    p0,
                    p1,
                    p2,
                    p3,
                    "",
                    p4,
                    *p5
                )
            }

            // The URL is resolved against the Context and the method type is converted through
            // getMethodType() before both go to a new RequestParams3 instance.
            3 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as ApiUrlMethodType
                val p3 = args[3] as Map<String?, String?>?
                val p4 = args[4] as String?
                val p5 = args[5] as BaseEventHandler?

                RequestParams3().sendRequest(
                    p1,
                    p2.getMethodType(),
                    p0.getUrl(p1),
                    p3,
                    p4,
                    p5
                )
            }

            // This layout matches what requestFormatted packs: request id at index 4, callback at
            // 5, and the format arguments as an Array at 6.
            4 -> {
                val endpoint = args[0] as ApiUrlV2
                val context = args[1] as Context
                val method = args[2] as ApiUrlMethodType
                val params = args[3] as Map<String?, String?>?
                val header = args[4] as String?
                val callback = args[5] as BaseEventHandler?
                val extraArgs = args[6] as Array<out Any?>

                // String.format fills the URL's format specifiers from the extra arguments, so a
                // URL ending in "/items/%s" with the argument "7" becomes "/items/7". Too few
                // arguments for the specifiers makes the format call throw.
                RequestParams3().sendRequest(
                    context,
                    method.getMethodType(),
                    String.format(endpoint.getUrl(context), *extraArgs),
                    params,
                    header,
                    callback
                )
            }

            // Fixes the method to ApiUrlMethodType.POST and re-enters through requestWithType.
            5 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as Map<String?, String?>?
                val p3 = args[3] as BaseEventHandler?

                ApiClient4.requestWithType(
                    p0,
                    p1,
                    ApiUrlMethodType.POST,
                    p2,
                    p3
                )
            }

            // Passes the caller's header map to sendWithHeaders unchanged, together with the
            // resolved URL.
            6 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as HashMap<String?, String?>?
                val p3 = args[3] as ApiUrlMethodType
                val p4 = args[4] as Map<String?, String?>?
                val p5 = args[5] as String?
                val p6 = args[6] as BaseEventHandler?

                RequestParams3().sendWithHeaders(
                    p1,
                    p2,
                    p3.getMethodType(),
                    p0.getUrl(p1),
                    p4,
                    p5,
                    p6
                )
            }

            // Like branch 6 but with the format arguments at index 7, matching the layout
            // requestWithHeadersFormatted packs.
            7 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as HashMap<String?, String?>?
                val p3 = args[3] as ApiUrlMethodType
                val p4 = args[4] as Map<String?, String?>?
                val p5 = args[5] as String?
                val p6 = args[6] as BaseEventHandler?
                val p7 = args[7] as Array<out Any?>

                // The URL is formatted before sending, just as in branch 4.
                RequestParams3().sendWithHeaders(
                    p1,
                    p2,
                    p3.getMethodType(),
                    String.format(p0.getUrl(p1), *p7),
                    p4,
                    p5,
                    p6
                )
            }

            // Sends a JSON body with the method taken from the caller, an empty request id and the
            // flag true.
            8 -> {
                val endpoint = args[0] as ApiUrlV2
                val context = args[1] as Context
                val method = args[2] as ApiUrlMethodType
                val jsonObject = args[3] as JSONObject?
                val callback = args[4] as BaseEventHandler?

                RequestParams3().sendRequest(
                    context,
                    method.getMethodType(),
                    endpoint.getUrl(context),
                    jsonObject,
                    "",
                    true,
                    callback
                )
            }

            // No method type is read here, so the RequestParams3.sendRequest overload used takes
            // the URL right after the Context.
            9 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as JSONObject?
                val p3 = args[3] as BaseEventHandler?

                RequestParams3().sendRequest(
                    p1,
                    p0.getUrl(p1),
                    p2,
                    "",
                    true,
                    p3
                )
            }

            // Sends the JSON body with the caller's headers and request id through
            // sendJsonRequest.
            10 -> {
                val p0 = args[0] as ApiUrlV2
                val p1 = args[1] as Context
                val p2 = args[2] as HashMap<String?, String?>?
                val p3 = args[3] as JSONObject?
                val p4 = args[4] as String?
                val p5 = args[5] as BaseEventHandler?

                RequestParams3().sendJsonRequest(
                    p1,
                    p2,
                    p0.getUrl(p1),
                    p3,
                    p4,
                    p5
                )
            }

            else -> {}
        }
        // This is the only return, so dispatch yields null on every path that does not throw.
        return null
    }
}
