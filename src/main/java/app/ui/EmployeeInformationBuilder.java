/*
 * Collects employee details through chained calls and then produces an EmployeeInformation from
 * them. Each public method forwards a fixed selector, plus the value to store, to one private
 * switch. The setter cases store args[0] in a field and return the builder itself, so calls can be
 * chained. build hands this same builder to the EmployeeInformation constructor, so every field
 * should be set before build is called.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.EmployeeInformation;

public final class EmployeeInformationBuilder {
    public String name;
    public String code;
    public String department;
    public String position;
    public String phone;
    public String email;

    /**
     * The setter cases expect a String in args[0] and throw ClassCastException for any other type.
     * A remainder outside 1 to 7 returns null, and the public methods pass that null through their
     * casts.
     */
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The second constructor argument is always null here, and the builder itself is
                // the only data passed on.
                return new EmployeeInformation(this, null);
            case 2:
                name = (String) args[0];
                return this;
            case 3:
                position = (String) args[0];
                return this;
            case 4:
                department = (String) args[0];
                return this;
            case 5:
                code = (String) args[0];
                return this;
            case 6:
                email = (String) args[0];
                return this;
            case 7:
                phone = (String) args[0];
                return this;
        }
        return null;
    }

    public EmployeeInformationBuilder withName(String name) {
        return (EmployeeInformationBuilder) dispatch(48522, name);
    }

    public EmployeeInformation build() {
        return (EmployeeInformation) dispatch(12131);
    }

    public EmployeeInformationBuilder withPhone(String phone) {
        return (EmployeeInformationBuilder) dispatch(327517, phone);
    }

    public EmployeeInformationBuilder withEmail(String email) {
        return (EmployeeInformationBuilder) dispatch(946146, email);
    }

    public EmployeeInformationBuilder withDepartment(String department) {
        return (EmployeeInformationBuilder) dispatch(1055314, department);
    }

    public EmployeeInformationBuilder withCode(String code) {
        return (EmployeeInformationBuilder) dispatch(1067445, code);
    }

    public EmployeeInformationBuilder withPosition(String position) {
        return (EmployeeInformationBuilder) dispatch(351773, position);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
