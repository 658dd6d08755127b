/*
 * Holds one nullable AuthToken, which setCim replaces while locking on this holder.
 */
package app.ui

class CimHolder {
    @JvmField
    var cim: AuthToken? = null

    fun setCim(cim: AuthToken) {
        synchronized(this) {
            this.cim = cim
        }
    }

    companion object {
        const val DEFAULT_CAPACITY = 8
    }
}
