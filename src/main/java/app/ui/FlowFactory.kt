package app.ui

import com.google.gson.Gson

/** Builds response policies for requests. */
object FlowFactory {

    /** Accepts a response whose result code is one of [resultCodes]. */
    fun create(resultCodes: List<Int>): JsonResultChecker = JsonResultChecker { json ->
        Gson().fromJson(json.toString(), BaseResponse::class.java).code in resultCodes
    }
}
