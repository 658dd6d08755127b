/*
 * Gives Gson the full generic type ResponseEnvelope<FamilyMemberInfo>, which a plain Class object
 * cannot carry.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class FamilyMemberInfoTypeToken : TypeToken<ResponseEnvelope<FamilyMemberInfo>>()
