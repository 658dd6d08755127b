/*
 * Offers a static no-op method, callable from Java through JvmStatic.
 */
package app.ui

class EmptyHelper4 {

    companion object {

        @JvmStatic
        fun doNothing() {
            // do nothing..
        }
    }

}
