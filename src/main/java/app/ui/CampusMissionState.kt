/*
 * Holds one campus mission result as a model state extending BaseModel.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusMissionResult

data class CampusMissionState (
    val missionResult: CampusMissionResult
): BaseModel ()
