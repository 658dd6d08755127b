/*
 * Builds a Gson Type for ApiResponse3 parameterized by the given class, so Foo gives
 * ApiResponse3<Foo>.
 */
@file:JvmName("ClassRefHelper")

package app.ui

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

fun <T> typeOf(c: Class<T>): Type {
    val r: Type =
        TypeToken.getParameterized(
            ApiResponse3::class.java,
            c
        ).type
    return r
}
