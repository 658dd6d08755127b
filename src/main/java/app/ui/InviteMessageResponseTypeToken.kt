package app.ui

import com.google.gson.reflect.TypeToken

/**
 * ApiResponse3<InviteMessage> 역직렬화용 TypeToken
 */
class InviteMessageResponseTypeToken : TypeToken<ApiResponse3<InviteMessage>>()
