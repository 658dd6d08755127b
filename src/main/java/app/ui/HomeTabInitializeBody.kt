/*
 * Gson body with one nullable tabData string, marked @Expose so a Gson that requires @Expose still
 * serializes it.
 */
package app.ui

import com.google.gson.annotations.Expose

class HomeTabInitializeBody(
    @Expose
    val tabData: String?
)
