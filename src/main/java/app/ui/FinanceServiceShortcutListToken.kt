/*
 * Gson type token that keeps the generic shortcut-list response type for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut

class FinanceServiceShortcutListToken : TypeToken<ApiResponse2<List<FinanceServiceShortcut>>>()
