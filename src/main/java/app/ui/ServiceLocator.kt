package app.ui

import kotlin.jvm.JvmStatic

class ServiceLocator {

    companion object {
        private var instance: RequestExecutor? = null

        @JvmStatic
        fun flush() {
            familyBootstrap.flush()
        }

        @JvmStatic
        fun send(str: String) {
            familyBootstrap.setLine(str)
        }

        // 인스턴스가 없으면 기본 구현을 만들고, 설정을 구성해 적용합니다.
        @JvmStatic
        fun start() {
            if (instance == null) {
                instance = PaymentRequestHandler2()
            }
            AuthStore().apply {
                account = instance
                settings = CommonHeadersHolder(HeaderMapProvider.INSTANCE)
                profile = JsonResultChecker(JsonFieldCheck.INSTANCE)
                session = JsonIntegerMapper(JsonIntParser.INSTANCE)
                summary = ErrorMessageMapper(JsonStringExtractor.INSTANCE)
            }.save()
        }
    }
}
