package app.ui

import com.milevo.payapp.menu.main.v5.services.allmenu.data.AllMenuType

/**
 * A section of the all-menu screen: its kind and its label (the section code).
 */
interface IntegratedMenuProvider {
    fun getMenuType(): AllMenuType?

    fun getLabel(): String?
}
