package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TransferResponse 역직렬화용 TypeToken
 */
class TransferResponseTypeToken : TypeToken<TransferResponse>()
