/*
 * Subclasses TypeToken so that Gson keeps the generic TokenWrapper type available at run time when
 * deserializing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class GsonTypeTokenHolder : TypeToken<TokenWrapper>()
