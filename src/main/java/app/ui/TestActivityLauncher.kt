/*
 * Builds an Intent for PdsTestBottomActionButtonBarAndBottomSheetDialogActivity from a Context;
 * createTestActivityIntent and dispatch both pass an opcode and arguments to createIntent, which
 * yields the Intent for branch 1 and null otherwise.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
import kotlin.jvm.JvmStatic

object TestActivityLauncher {
    private fun createIntent(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        return when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                Intent(args[0] as Context, PdsTestBottomActionButtonBarAndBottomSheetDialogActivity::class.java)
            }
            else -> null
        }
    }

    @JvmStatic
    fun createTestActivityIntent(context: Context): Intent {
        // Casting null to Intent throws, so an opcode that matches no branch fails here rather
        // than returning null.
        return createIntent(0x0003b3a9, context) as Intent
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return createIntent(opcode, *args)
    }
}
