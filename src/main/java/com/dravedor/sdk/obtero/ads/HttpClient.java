/*
 * Sends HTTP requests over HttpURLConnection and returns the response body as a string. requestGet
 * puts the parameters in the URL query, and postMultipart writes them as multipart/form-data parts
 * with at most one file. Both open connections through openConnection2, read a 200 body with
 * readStream and pass it through unescapeUnicode. Neither throws: on failure or a non-200 status,
 * each returns what it had read, usually an empty string.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpClient {

    /**
     * Decodes the whole stream as UTF-8 in chunks of 1024 chars, then closes the reader, which
     * also closes the stream.
     */
    public final String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();

        char[] buff = new char[1024];
        int ch;
        while ((ch = reader.read(buff)) != -1) {
            builder.append(buff, 0, ch);
        }

        final String data = builder.toString();
        reader.close();
        return data;
    }

    // replaces each escape sequence with the character of its four hex digits
    public final String unescapeUnicode(String response) {
        // Each pass replaces one 6-character run, a 2-character prefix plus 4 hex digits, and then
        // searches again from the start. It stops once no marker is found or fewer than 6
        // characters remain from the marker on.
        while (true) {
            int startIndex = response.indexOf("");
            if (startIndex <= -1 || startIndex > response.length() - 6) {
                return response;
            }

            int codeStart = startIndex + 2;
            int codeEnd = codeStart + 4;
            // For a marker at index 3, the hex digits are at indexes 5 to 8 and the text from
            // index 9 on is kept. A non-hex digit throws NumberFormatException.
            int code = Integer.parseInt(response.substring(codeStart, codeEnd), 16);

            String headStr = response.substring(0, startIndex);
            String footStr = response.substring(codeEnd);

            response = headStr + (char) code + footStr;
        }
    }


    public String requestGet(String url, JSONObject param) {
        // The "?" is always appended, so an empty parameter object gives the base URL with a
        // trailing "?".
        url = url + "?";
        final StringBuilder queryString = new StringBuilder();
        Object value;

        try {
            Iterator<String> key = param.keys();
            while (key.hasNext()) {
                String k = key.next();
                value = param.get(k);
                if (queryString.length() > 0) {
                    queryString.append("&");
                }
                queryString.append(k);
                queryString.append("=");

                // Only values are URL-encoded, and keys go in as they are; for {"a":1,"b":"x y"},
                // in that key order, the query becomes a=1&b=x+y.
                queryString.append(URLEncoder.encode(String.valueOf(value), "utf-8"));
            }
        } catch (Exception e) {
            // the query string is sent as far as it was built
        }

        url += queryString.toString();
        String response = "";

        try {
            HttpURLConnection connection = openConnection2("GET", url);


            // A non-200 status leaves response empty, and that empty string is returned.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                response = readStream(is);
            }

            response = unescapeUnicode(response);
            connection.disconnect();

        } catch (Exception e) {
            // the response read so far is returned
        }

        return response;
    }

    public final HttpURLConnection openConnection2(String method, String address) throws IOException {
        URL url = new URL(address);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // This header is set on every connection; postMultipart replaces it with its multipart
        // type.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        // The read and connect timeouts are each 10,000 ms.
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod(method);

        // Only POST enables a request body and turns off caches; GET keeps the defaults.
        if ("POST".equals(method)) {
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
        }

        return connection;
    }


    public String postMultipart(Context context, String url, Uri uri, JSONObject param) {
        String response = "";
        try {

            // The boundary is built from the current time in milliseconds, e.g. "---42---" for
            // time 42. Each part starts with "--" plus the boundary, and the body ends with "--"
            // plus the boundary plus "--".
            String boundary = "---" + System.currentTimeMillis() + "---";
            HttpURLConnection connection = openConnection2("POST", url);
            connection.setRequestProperty("Content-Type", "multipart/form-data;charset=UTF-8;boundary=" + boundary);

            OutputStream os = connection.getOutputStream();
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"), true);
            Iterator<String> key = param.keys();
            String k;
            while (key.hasNext()) {

                k = key.next();
                // The "q_file" key is the single file part. Its value is a file path, and the
                // file's name labels the part and picks its Content-Type; every other key becomes
                // a text/plain part.
                if (TextUtils.equals(k, "q_file")) {
                    File binaryFile = new File(param.getString(k));
                    String fileName = binaryFile.getName();

                    writer.append("--").append(boundary).append("\r\n");
                    writer.append("Content-Disposition: form-data; name=\"")
                            .append(k)
                            .append("\"; filename=\"")
                            .append(fileName)
                            .append("\"");
                    writer.append("\r\n");
                    writer.append("Content-Type: ")
                            .append(URLConnection.guessContentTypeFromName(fileName));
                    writer.append("\r\n");
                    writer.append("Content-Transfer-Encoding: binary").append("\r\n");
                    writer.append("\r\n");
                    // The header text is flushed through the writer before raw bytes go straight
                    // to os, so the headers come before the file content.
                    writer.flush();

                    InputStream inputStream;

                    // From API 29 on, the bytes come from uri through the content resolver;
                    // earlier versions read the file at the q_file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ParcelFileDescriptor selectedFile = context.getContentResolver().openFileDescriptor(uri, "", null);
                        inputStream = new FileInputStream(selectedFile.getFileDescriptor());
                    } else {
                        inputStream = new FileInputStream(binaryFile);
                    }

                    byte[] buffer = new byte[4096];
                    int bytesRead = -1;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, bytesRead);
                    }
                    os.flush();

                    inputStream.close();

                } else {
                    writer.append("--").append(boundary).append("\r\n");
                    writer.append("Content-Disposition: form-data; name=\"").append(k).append("\"").append("\r\n");
                    writer.append("Content-Type: text/plain; charset=UTF-8").append("\r\n");
                    writer.append("\r\n");
                    writer.append(param.getString(k));
                }

                // A CRLF ends each part's body before the next boundary line.
                writer.append("\r\n");
                writer.flush();
            }
            writer.append("\r\n").flush();

            writer.append("--").append(boundary).append("--").append("\r\n");
            // Closing the writer also closes the request stream, and the response code is read
            // only after that.
            writer.close();


            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                response = readStream(is);
            }

            response = unescapeUnicode(response);
            connection.disconnect();

        } catch (Exception e) {
            // the response read so far is returned
        }


        return response;
    }


}
