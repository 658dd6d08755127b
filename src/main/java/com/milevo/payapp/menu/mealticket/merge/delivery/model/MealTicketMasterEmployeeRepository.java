/*
 * Looks up an employee by number and keeps the employee that was found. searchEmployeeNo,
 * getEmployeeResponse and setEmployee each pass a fixed selector to handleEmployee, which reduces
 * it modulo a value derived from PrimarySeedProvider.seed() to pick a case. The search case builds
 * two parameter names with code-point loops and maps them to the API key and the employee number.
 * It then calls ApiClient.searchEmployeeNo with an EmployeeCallback holding this repository, the
 * URL and the map. Other cases return employeeResponse or overwrite employee with the passed
 * value.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.Employee;

import java.util.Map;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.ResponseParser;
import app.ui.IntMath2;
import app.ui.EmployeeCallback;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.ApiClient;
import app.ui.PrimarySeedProvider;
import app.ui.StringDecoder2;
import app.ui.IntMath;

/**
 * 사원 번호 검색 모델
 */
public class MealTicketMasterEmployeeRepository {

    public Context context;

    public MealTicketMasterEmployeeRepository(Context context) {
        this.context = context;
    }

    /**
     * 조회된 사원 정보
     */
    public Employee employee;

    /* 사원 검색 결과 */
    public LoadCallback2<Employee> employeeResponse;

    public static final String key;

    // decodes the hidden constant at class load
    static {
        int mask = StringDecoder.mix(895677121, 895648930);
        int seed = SeedProvider.seed();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask; the 16-bit result is the only shift
        // passed to IntMath.decode.
        key = IntMath.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    private Object handleEmployee(int t, Object... v) {
        switch (t % (0xa00ffc5f ^ PrimarySeedProvider.seed())) {
            case 1:
                /**
                 * 사원 검색 호출
                 */
                String url = ApiEndpoint.Api.SEARCH_EMPLOYEE_NO.getUrl();
                Map<String, String> map = Maps.newHashMap();
                short base = (short) (SecretKeys.seed() ^ 0xffffa8fe);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts base plus position from each code point, so the shift rises by one
                    // per character.
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(base, length));
                    // increments length with carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int carryless = length ^ carry;
                        carry = (length & carry) << 1;
                        length = carryless;
                    }
                }
                map.put(new String(codes, 0, length), (String) v[0]);
                short shift = (short) IntMath2.combine(SeedProvider.seed(), 3903);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The starting sum is the same for every character; only the carry loop below
                    // adds the position secondLength.
                    int sum = StringDecoder2.add(StringDecoderD.mix(shift, shift), shift);
                    int index = secondLength;
                    while (index != 0) {
                        int carryless = sum ^ index;
                        index = (sum & index) << 1;
                        sum = carryless;
                    }
                    // Unlike the first loop, this one adds the offset instead of subtracting it.
                    secondCodes[secondLength] = codec.fromCode(sum + code);
                    // Equal to secondLength + 1, since the AND plus the OR of two numbers equals
                    // their sum.
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                map.put(new String(secondCodes, 0, secondLength), (String) v[1]);
                // Only two strings are sent here, so this branch reads v[0] and v[1] and needs at
                // least two String arguments.
                ApiClient.searchEmployeeNo(context, (String) v[0], (String) v[1], new ResponseParser(), new EmployeeCallback(this, url, map));
                break;
            case 2:
                /**
                 * 사원 검색 결과
                 */
                return employeeResponse;
            case 3:
                /**
                 * 조회된 사원 정보 저장
                 */
                employee = (Employee) v[0];
                break;
        }
        return null;
    }

    /**
     * 사원 검색 결과
     */
    public LoadCallback2<Employee> getEmployeeResponse() {
        return (LoadCallback2<Employee>) handleEmployee(430082);
    }

    /**
     * 사원 검색
     */
    public void searchEmployeeNo(String apiKey, String employeeNo) {
        handleEmployee(576001, apiKey, employeeNo);
    }

    /**
     * 검색된 사원 저장
     */
    public void setEmployee(Employee e) {
        handleEmployee(38403, e);
    }

    public Object dispatch(int t, Object... v) {
        return handleEmployee(t, v);
    }
}
