package app.ui;

import com.milevo.payapp.model.mealticket.EmployeeInformation;

/** A view that shows the signed-in employee's company and member information. */
public interface UserInformationView {
    void setUserInformation(EmployeeInformation employeeInformation);

    Object dispatch(int code, Object... args);
}
