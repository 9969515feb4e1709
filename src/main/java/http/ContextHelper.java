/*
 * Encodes a parameter map as a URL-encoded form, sends it in the query string or as a POST body,
 * and reads the whole answer back as UTF-8 text. Any method other than "GET" is sent as POST, and
 * the calling thread blocks for up to the connect and read timeouts.
 */
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The offer server's blocking HTTP call. */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * Sends params (as the query for "GET", as a form body otherwise) and returns the answer's text,
     * whatever its status; an unreachable server throws IOException.
     */
    public static String request(String url, String method, Map params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            // Keys and values pass through String.valueOf, so a null becomes "null"; pairs are
            // joined with '&', e.g. a=1 and b="x y" give "a=1&b=x+y".
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        boolean get = "GET".equals(method);
        // The form is joined with '&' when the URL already has a query, otherwise with '?'; an
        // empty form leaves the URL unchanged.
        String address = get && form.length() > 0 ? url + (url.contains("?") ? "&" : "?") + form : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(get ? "GET" : "POST");
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Status 400 and above reads the error stream so the server's error text is still
            // returned; that stream can be null, which gives an empty string.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) return "";
            try (InputStream body = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = body.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
