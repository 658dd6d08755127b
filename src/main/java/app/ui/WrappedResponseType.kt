/*
 * TypeToken that captures ResponseWrapper<ResponseData> so Gson keeps the generic type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class WrappedResponseType : TypeToken<ResponseWrapper<ResponseData>>()
