package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.point.data.PridabexOfferwallConfiguration

/**
 * TypeToken for PridabexOfferwallConfiguration.
 */
class OfferwallConfigTypeToken : TypeToken<PridabexOfferwallConfiguration>()
