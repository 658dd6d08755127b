/*
 * The subclass keeps the full generic type TestSuite<TestGroup7> available to Gson at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class WrappedTypeToken3 : TypeToken<TestSuite<TestGroup7>>()
