/*
 * Gives Gson a TypeToken that keeps the generic List<ClientToken> type at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ClientTokenListType : TypeToken<List<ClientToken>>()
