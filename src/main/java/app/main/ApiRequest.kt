/*
 * Makes one blocking JSON HTTP call against the base address in the "api.base" setting and returns the status code with
 * the parsed body. WebView cookies are sent with it, and reply cookies are handed to
 * SessionHelper, so API calls share the web session.
 */
package app.main

import android.webkit.CookieManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class ApiRequest(val url : String,val method : String,val body : JSONObject?){

    fun execute(): ApiResponse {
        val conn = URL(System.getProperty("api.base", "https://workfinder.example") + url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            conn.connectTimeout = 15000
            conn.readTimeout = 20000
            // Redirects are not followed, so a 3xx code reaches the caller as is.
            conn.instanceFollowRedirects = false
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty(
                "User-Agent",
                (System.getProperty("http.agent") ?: "Android") + " PortalApp/" + "1.0.1" + " (Android)"
            )
            // If the cookie store cannot be reached, the request goes out without a Cookie header.
            val cookies = try {
                CookieManager.getInstance().getCookie("https://workfinder.example")
            } catch (e: Throwable) { null }
            if (cookies != null) conn.setRequestProperty("Cookie", cookies)
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = conn.responseCode
            SessionHelper.storeCookies(conn)
            // Error replies are read from errorStream. A missing stream or non-JSON text gives an
            // empty JSONObject rather than an exception.
            val stream = if (code >= 400) conn.errorStream else conn.inputStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            val json = try { JSONObject(text) } catch (e: Exception) { JSONObject() }
            return ApiResponse(code, json)
        } catch (e: IOException) {
            // Any transport failure is reported as a single network error.
            throw NetworkException()
        } finally {
            conn.disconnect()
        }
    }
}
