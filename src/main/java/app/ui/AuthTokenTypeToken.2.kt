package app.ui

import com.google.gson.reflect.TypeToken

class AuthTokenTypeToken : TypeToken<AuthToken>()
