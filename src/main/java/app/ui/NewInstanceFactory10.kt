/*
 * Singleton factory that builds a new ConstantsHolder12 on every invoke call.
 */
package app.ui

object NewInstanceFactory10 : Function0<ConstantsHolder12> {
    override fun invoke(): ConstantsHolder12 {
        return ConstantsHolder12()
    }
}
