/*
 * Captures the generic type List<PaycoMainAllMenu> at runtime so Gson can deserialize a menu list.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class AllMenuListType : TypeToken<List<PaycoMainAllMenu>>()
