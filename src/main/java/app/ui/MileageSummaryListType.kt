/*
 * Keeps the full generic map type at runtime so Gson can parse DialogPopupInfo lists keyed by
 * string.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class MileageSummaryListType : TypeToken<Map<String, List<DialogPopupInfo>>>()
