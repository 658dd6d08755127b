package app.ui

import com.google.gson.reflect.TypeToken

/** Type Token */
class ResponseWrapperTypeToken : TypeToken<ResponseWrapper<ResponseItem>>()
