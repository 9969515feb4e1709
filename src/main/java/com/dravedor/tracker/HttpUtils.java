/*
 * Posts a JSON object to a URL and returns the response body as text. openConnection prepares a
 * POST connection with 3-second connect and read timeouts and a JSON content type. postJson writes
 * the body as UTF-8 and reads the reply on status 200. On any other outcome it retries, and it
 * returns an empty string once the attempts run out.
 */
package com.dravedor.tracker;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class HttpUtils {
    public static final HttpURLConnection openConnection(String url) throws IOException {
        URL url2 = new URL(url);
        URLConnection conn = url2.openConnection();
        conn.setReadTimeout(3000);
        conn.setConnectTimeout(3000);
        // Both sides are the same literal, so this block runs on every call and the connection is
        // always set up to send a body, with caches off.
        if (Intrinsics.areEqual("POST", "POST")) {
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
        }
        // The cast needs an http or https URL; any other scheme throws ClassCastException here,
        // which postJson catches as a failed attempt.
        HttpURLConnection connection = (HttpURLConnection) conn;
        connection.setRequestMethod("POST");
        return connection;
    }

    public static final String postJson(String url, JSONObject obj) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // count is checked before it is incremented, so attempts run with count 0, 1, 2 and 3,
        // four in all, before "" is returned.
        int count = 0;
        while (true) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                connection = openConnection(url);
                if (Intrinsics.areEqual("POST", "POST")) {
                    OutputStream os = connection.getOutputStream();
                    String jsonObj = obj.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonObj, "obj.toString()");
                    Charset forName = Charset.forName("utf-8");
                    Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
                    byte[] bytes = jsonObj.getBytes(forName);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    os.write(bytes);
                    os.flush();
                    os.close();
                }
                // Only an exact 200 counts as success; any other status, such as 201 or 204, is
                // handled like a failure and retried.
                if (connection.getResponseCode() == 200) {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        // readLine drops line breaks, so a multi-line body comes back joined with
                        // no separators. The reader decodes with the platform default charset, not
                        // the UTF-8 used for the request.
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
                    try {
                        reader.close();
                        connection.disconnect();
                    } catch (Exception e) {
                    }
                    return sb2;
                }
                try {
                    connection.disconnect();
                } catch (Exception e) {
                }
            } catch (Exception ex) {
                // Exceptions, including timeouts and the cast failure, are printed, whatever was
                // opened is closed, and control falls through to the retry check.
                ex.printStackTrace();
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // Throwables that are not Exceptions, such as Errors, close the resources and
                // propagate without a retry.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                }
                throw th;
            }
            if (count == 3) {
                return "";
            }
            count++;
        }
    }
}
