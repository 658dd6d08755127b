/*
 * A singleton factory that builds a new PointSwapImportApi on each call.
 */
package app.ui

object ObjectFactory5 : Function0<PointSwapImportApi> {
    override fun invoke(): PointSwapImportApi = PointSwapImportApi()
}
