/*
 * Subclassing TypeToken keeps the full generic ApiResponse3 type for Gson at run time.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.my.MyBizCompany

class MyBizCompanyTypeToken : TypeToken<app.ui.ApiResponse3<MyBizCompany>>()
