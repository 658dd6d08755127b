/*
 * Supplies MealTicketViewModel3 for an FdsIdCardRegistInfoActivity. Each invoke calls
 * ViewModelCreator.createViewModel with the activity, the class and NewInstanceProvider2.
 */
package app.ui

import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistInfoActivity

/**
 * FdsIdCardRegistInfoActivity에 대한 ViewModel 제공자
 */
class ViewModelLazyLambda(val activity: FdsIdCardRegistInfoActivity) : () -> MealTicketViewModel3 {
    override fun invoke(): MealTicketViewModel3 {
        return ViewModelCreator.createViewModel(
            activity,
            MealTicketViewModel3::class.java,
            NewInstanceProvider2
        )
    }
}
