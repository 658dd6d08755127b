/*
 * Holds two deprecated entry points that build a request configuration from a receiver lambda and
 * send it immediately.
 */
package app.ui

object NetworkRequestHelper {

    @Deprecated(
        "networkRequest<T> 를 사용해주세요. https://issues.example/project/tasks/3412313851053191844",
        ReplaceWith("com.milevo.payapp.network.request.networkRequest")
    )
    /**
     * The block configures a fresh ApiRequest9, which is wrapped in ApiRequest7 and sent.
     */
    fun networkRequestWithBuilder(block: ApiRequest9.() -> Unit) {
        ApiRequest7(ApiRequest9().apply(block))
            .send()
    }

    @Deprecated(
        "networkRequest<T> 를 사용해주세요. https://issues.example/project/tasks/3412313851053191844",
        ReplaceWith("com.milevo.payapp.network.request.networkRequest")
    )
    /**
     * The lambda fills a new RequestBuilder3, and ApiRequest3 then executes it.
     */
    fun networkRequestWithConfig(builder: RequestBuilder3.() -> Unit) {
        ApiRequest3(RequestBuilder3().apply(builder)).execute()
    }
}
