/*
 * Subclassing TypeToken keeps the generic type TestSuite<HmacTestData> available to Gson at
 * runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class TestSuiteTypeToken : TypeToken<TestSuite<HmacTestData>>()
