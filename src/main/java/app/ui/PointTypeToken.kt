/*
 * Names a TypeToken subclass so Gson can recover ApiResponse3<ValidContactList> at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PointTypeToken : TypeToken<ApiResponse3<ValidContactList>>()
