/*
 * Declares the callbacks a permission flow reports to: permission results, a follow-up result,
 * messages and a loading flag.
 */
package app.ui

import com.ixdatro.payco.permission.Permission

interface PermissionCallback9 {

    fun onPermissionsResult(permission: Array<Permission?>?)

    fun onResult(pcb: PermissionCallback6?)
    fun showMessage(msg: String?)

    fun setLoading(visibility: Boolean)
}
