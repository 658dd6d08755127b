/*
 * Converts a list of ClientToken into an org.json JSONArray by serialising it with Gson and then
 * parsing the result again as text.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException

object ListJsonConverter {
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonArray(list: List<ClientToken>): JSONArray {
        val gson = Gson()
        // The TypeToken keeps the List element type, so Gson serialises the elements as
        // ClientToken.
        val jsonElem: JsonElement = gson.toJsonTree(list, object : TypeToken<List<ClientToken>>() {}.type)
        val jsonArray = JSONArray(jsonElem.asJsonArray.toString())
        return jsonArray
    }
}
