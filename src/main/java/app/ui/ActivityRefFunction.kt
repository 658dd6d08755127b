package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference on a [PointSwapExportFragment] that opens the given value
 * from the fragment's activity.
 */
class ActivityRefFunction(reference: Any) : FunctionReferenceImpl(
    1, reference, PointSwapExportFragment::class.java, "", "", 0
), Function1<String, Unit> {
    override fun invoke(key: String) {
        ((receiver) as PointSwapExportFragment).let {
            EventLogger.send("")
            UrlHandler.handleUrlWithCode(it.requireActivity(), key, -1)
        }
    }
}
