package app.ui

import com.pridalio.android.paycoid.LangType

/**
 * Constants of the login page: the page language for each device language, as the sign-in service's
 * language table (LangType: device code -> server code) gives them.
 */
object ConstantTable {
    val loginLanguages: Map<String, String> = LangType.values().associate { it.code to it.serverCode }
}
