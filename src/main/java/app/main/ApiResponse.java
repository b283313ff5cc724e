/*
 * Immutable pair of a status code and a JSON body.
 */
package app.main;

import org.json.JSONObject;

public final class ApiResponse {
    public final int statusCode;
    public final JSONObject body;

    public ApiResponse(int statusCode, JSONObject bodyObj) {
        this.statusCode = statusCode;
        this.body = bodyObj;
    }
}
