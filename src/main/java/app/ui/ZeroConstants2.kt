/*
 * Extends DefaultConstants2, adding only the compile-time constant DEFAULT_VALUE, equal to zero.
 */
package app.ui

class ZeroConstants2 : DefaultConstants2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
