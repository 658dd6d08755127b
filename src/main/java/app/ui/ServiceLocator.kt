/*
 * Exposes static entry points that forward log flushing and messages to LogFacade, and that
 * register request handling in an AuthStore.
 */
package app.ui

import kotlin.jvm.JvmStatic

class ServiceLocator {

    companion object {
        private var instance: RequestExecutor? = null

        @JvmStatic
        fun flush() {
            LogFacade.flush()
        }

        @JvmStatic
        fun send(str: String) {
            LogFacade.logMessage(str)
        }

        // 인스턴스가 없으면 기본 구현을 만들고, 설정을 구성해 적용합니다.
        @JvmStatic
        fun start() {
            // PaymentRequestHandler2 is created only on the first start. Later calls reuse the
            // same executor but still build and save a new AuthStore.
            if (instance == null) {
                instance = PaymentRequestHandler2()
            }
            AuthStore().apply {
                account = instance
                settings = CommonHeadersHolder(HeaderMapProvider)
                profile = JsonResultChecker { JsonFieldCheck(it) as Boolean }
                session = JsonIntegerMapper(JsonIntParser)
                summary = ErrorMessageMapper(JsonStringExtractor)
            }.save()
        }
    }
}
