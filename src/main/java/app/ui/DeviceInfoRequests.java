/*
 * Sends three device-info requests to international payment endpoints. Each request builds a JSON
 * body, gets headers from the header model and a URL from ApiEndpoints, then hands them with the
 * handler to a new DeviceInfoRequest. Any exception raised while building or sending becomes an
 * ApiResponse27 carrying the exception message, delivered through handler.onEventStart. Callers
 * therefore see failure through the same callback rather than a thrown exception; with a null
 * handler the failure is dropped.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;

import org.json.JSONObject;

public class DeviceInfoRequests {

    /**
     * Main-info request: the body stays empty and headers come from buildHeaders rather than
     * buildHeadersFromModel.
     */
    public static void requestMainInfo(Context context, DeviceInfoRequestHeaderModel headerModel, BaseEventHandler handler) {

        try {

            JSONObject jsonObject = new JSONObject();
            DeviceInfoRequest request = new DeviceInfoRequest();
            request.send(
                    context,
                    DeviceHeaderBuilder.buildHeaders(headerModel),
                    ApiEndpoints.INTERNATIONAL_PAYMENT.MAIN_INFO.getUrl(),
                    jsonObject, "", handler);

        } catch (Exception e) {

            // On failure, onEventStart rather than onEventEnd receives the error response, and its
            // message is the exception's message, which may be null.
            if (handler != null) {
                ApiResponse27 response = new ApiResponse27();
                response.message = e.getMessage();

                handler.onEventStart(response);
            }
        }
    }

    public static void requestPopupInfo(Context context, DeviceInfoRequestHeaderModel headerModel, String countryCode, BaseEventHandler handler) {

        try {

            JSONObject jsonObject = new JSONObject();

            // Writes the country code into the caller's header model before headers are built from
            // that model below; a null location info throws and ends in the catch block.
            headerModel.getLocationInfo().countryCode = countryCode;

            // The body key is produced at run time by ReflectionHelper.decodeString from two
            // masked shorts, with the country code as its value.
            jsonObject.put(ReflectionHelper.decodeString("",
                    (short) (CipherMask.get() ^ ~0x5564),
                    (short) (CipherMask.get() ^ 0xb7d7)), countryCode);

            DeviceInfoRequest request = new DeviceInfoRequest();
            request.send(
                    context,
                    DeviceHeaderBuilder.buildHeadersFromModel(headerModel),
                    ApiEndpoints.INTERNATIONAL_PAYMENT.POPUP_INFO.getUrl(),
                    jsonObject, "", handler);

        } catch (Exception e) {

            if (handler != null) {

                ApiResponse27 response = new ApiResponse27();
                response.message = e.getMessage();

                handler.onEventStart(response);
            }
        }
    }

    /**
     * Same shape as requestMainInfo, pointed at the available-payment endpoint with an empty body.
     */
    public static void requestAvailablePayment(Context context, DeviceInfoRequestHeaderModel headerModel, BaseEventHandler handler) {

        try {

            JSONObject jsonObject = new JSONObject();
            DeviceInfoRequest request = new DeviceInfoRequest();
            request.send(
                    context,
                    DeviceHeaderBuilder.buildHeaders(headerModel),
                    ApiEndpoints.INTERNATIONAL_PAYMENT.AVAILABLE_PAYMENT.getUrl(),
                    jsonObject, "", handler);

        } catch (Exception e) {

            if (handler != null) {
                ApiResponse27 response = new ApiResponse27();
                response.message = e.getMessage();

                handler.onEventStart(response);
            }
        }
    }
}
