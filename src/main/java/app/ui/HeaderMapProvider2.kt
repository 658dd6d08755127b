/*
 * Injectable RequestHeaderSource whose getHeaders gets its map from RequestParams3.createHeaders
 * through createHeaders. That map is returned only when the remainder matches the branch, and
 * every other remainder yields null.
 */
package app.ui

import javax.inject.Inject

class HeaderMapProvider2 @Inject constructor() : RequestHeaderSource {

    override fun getHeaders(): Map<String, String> {
        return this.createHeaders(983118) as Map<String, String>
    }

    private fun createHeaders(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            588 -> {
                RequestParams3.createHeaders()
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.createHeaders(arg0, *arg1)
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0

    }
}
