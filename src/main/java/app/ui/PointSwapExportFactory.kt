/*
 * Factory function that returns a new PointSwapExportComponent on each invoke, reachable through
 * one static instance.
 */
package app.ui

class PointSwapExportFactory : () -> Any {

    companion object {
        @JvmField
        val instance = PointSwapExportFactory()
    }

    override fun invoke(): PointSwapExportComponent =
        PointSwapExportComponent()
}
