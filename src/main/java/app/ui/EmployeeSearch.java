/*
 * Deprecated helper that searches employees by a parameter and company code, and holds the loaded
 * list and the chosen employee. The search branch builds the endpoint URL and a two-entry
 * parameter map. It passes them, with the raw inputs, to the meal-ticket API along with a response
 * handler bound to this object. Other branches return the stored list or set the selected
 * employee. Only the list branch returns a value.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.Employee;

import java.util.Map;

@Deprecated
public class EmployeeSearch {
    public static final String TAG = ByteUtils2.decodeWithShift("", (short) (MaskSeed.value() ^ (0x2860ecdf ^ 0x2D969783 ^ 0x5F67F2B)));
    public LoadCallback2<Employee> employees;
    public Employee selectedEmployee;
    public Context context;

    public EmployeeSearch(Context context) {
        this.context = context;
    }

    private Object dispatchSearch(int code, Object... args) {
        // Starts as null, so every branch except the list branch returns null.
        LoadCallback2<Employee> result = null;
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 1: {
            String param = (String) args[0];
            String companyCode = (String) args[1];
            String url = ApiEndpoints.MEAL_TICKET.SEARCH_EMPLOYEE_NO.getUrl();

            Map<String, String> params = Maps.newHashMap();
            // Both keys come from byte helpers keyed by seed reads; the map is passed to the
            // handler with the URL.
            params.put(ByteUtils3.decodeWithKey("", (short) (SaltSeed.value() ^ 0xFFFFA064), (short) (SaltSeed.value() ^ 0xFFFFA7E5)),
                    param);
            int offsetSeed = OffsetSeed.value();
            params.put(ByteUtils.decodeWithKeyA("", (short) (~21476 & offsetSeed | ~offsetSeed & 0x53e4),
                    (short) (OffsetSeed.value() ^ 0x7a52)), companyCode);

            // The request gets the raw inputs directly, while the handler holds the URL and map.
            MealTicketApi.requestSearchEmployeeNo(context, param, companyCode,
                    new RequestParams3(),
                    new EmployeeRequestHandler(this, url, params));
            break;
        }
        case 2:
            result = employees;
            break;
        case 3:
            selectedEmployee = (Employee) args[0];
            break;
        default:
            return null;
        }
        return result;
    }

    public void setSelectedEmployee(Employee selectedEmployee) {
        // Forwards the employee as the branch argument; nothing is returned.
        dispatchSearch(921883, selectedEmployee);
    }

    public void searchEmployee(String param, String companyCode) {
        dispatchSearch(764191, param, companyCode);
    }

    public LoadCallback2<Employee> getEmployees() {
        // The cast is unchecked, and the method returns null when the code misses the list branch.
        return (LoadCallback2<Employee>) dispatchSearch(521592);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchSearch(code, args);
    }
}
