/*
 * Gives a composable a ContextStateHolder built from the current context and a mutable permission
 * state, which starts as ConfigConstants when PermissionUtils.hasPermissions reports the
 * permissions held, and NoneKey otherwise.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ixdatro.payco.permission.Permission

object PermissionStateHolder {
   @JvmStatic
   @Composable
   public fun rememberPermissionState(permission: Array<Permission>): ContextStateHolder {
      // remember has no keys, so a new context or permission array on a later recomposition does
      // not rebuild the holder.
      val context = LocalContext.current
      // The initial permission state is evaluated once and kept across recompositions.
      val state = remember {
         mutableStateOf(
            ContextStateHolder(
               context,
               mutableStateOf(if (PermissionUtils.hasPermissions(context, *permission)) ConfigConstants else NoneKey)
            )
         )
      }
      return state.value
   }
}
