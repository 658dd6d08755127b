/*
 * Non-instantiable holder whose static newLoader builds a fresh CardListStore for a context and
 * account UUID.
 */
package app.ui

import android.content.Context

import kotlin.jvm.JvmStatic

internal class LoaderFactory private constructor() {

    companion object {
        @JvmStatic
        fun newLoader(context: Context, accountUuid: String): CardListStore =
            CardListStore(context, accountUuid)
    }
}
