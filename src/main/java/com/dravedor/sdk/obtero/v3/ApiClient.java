/*
 * Sends HTTP requests with HttpURLConnection and returns the reply body as a string. One method
 * sends a GET whose query string is built from a JSONObject, and the other sends a multipart POST
 * that streams one file next to text fields. Both get their connection from openConnection3, which
 * sets 10-second timeouts and enables output for POST, and both read the reply through readStream.
 * Neither request method throws: an error or a status other than 200 ends in an empty or partly
 * built string, so callers cannot tell a failure from an empty reply.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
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

public class ApiClient {

    /**
     * Reads until read returns -1 at end of stream, appending each chunk of up to 2048 chars
     * decoded as UTF-8, then closes the reader, which also closes the wrapped stream. If a read
     * throws, the reader is left open.
     */
    public final String readStream(InputStream is) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();

        char[] buffer = new char[2048];
        int read = 0;
        while ((read = in.read(buffer)) >= 0){
            builder.append(buffer, 0, read);
        }
        String response = builder.toString();
        in.close();
        return response;
    }

    /**
     * Appends "?" and then key=value pairs to url in the order json.keys() gives them, and sends a
     * GET. Values go through String.valueOf and are URL-encoded as UTF-8, while keys are appended
     * as they are. Example: {"page":1,"q":"a b"} gives "url?page=1&q=a+b". An empty json still
     * leaves a trailing "?".
     */
    public String getWithParams(String url, JSONObject json) {
        StringBuilder sb = new StringBuilder(url + "?");

        StringBuilder paramBuilder = new StringBuilder();

        try {
            Iterator<String> keys = json.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                Object o = json.get(key);

                // A "&" goes in only once a pair is already present, so the query never starts
                // with a separator.
                if (paramBuilder.length() > 0) {
                    paramBuilder.append("&");
                }

                paramBuilder.append(key).append("=");
                paramBuilder.append(URLEncoder.encode(String.valueOf(o), "utf-8"));
            }
        } catch (Exception e) {
            // Parameters added before the failure are still sent
        }
        sb.append(paramBuilder.toString());
        String fullUrl = sb.toString();

        String response = "";
        HttpURLConnection conn = null;
        try {
            conn = openConnection3("GET", fullUrl);
            int responseCode = conn.getResponseCode();
            // Only status 200 reads the body; any other code leaves response as "".
            if(responseCode == 200) {
                response = readStream(conn.getInputStream());
            }
        } catch (Exception e) {
            // A failed request yields the response read so far
        } finally {
            // Disconnecting in finally releases the connection on success, on a non-200 status and
            // on an exception.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return response;
    }

    /**
     * Creates the connection but does not connect; the request goes out on the first
     * getOutputStream or getResponseCode call. The form Content-Type is set for every method, and
     * postMultipart overwrites it. For POST, setDoOutput(true) is needed, otherwise
     * getOutputStream throws a ProtocolException.
     */
    public final HttpURLConnection openConnection3(String method, String url) throws IOException {
        URL endpoint = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) endpoint.openConnection();
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(10000);
        conn.setRequestMethod(method);
        if("POST".equals(method)) {
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
        }
        return conn;
    }

    /**
     * Each key of json becomes one part. The key "q_file" becomes a file part: its value is a path
     * that supplies the filename and content type, and the bytes come from fileUri on Android Q
     * and newer or from that path on older releases. Every other key becomes a text/plain part
     * holding json.getString(key).
     */
    public String postMultipart(Context context, String url, Uri fileUri, JSONObject json){
        String response = "";

        try{
            // The boundary comes from the current time in milliseconds and must not appear inside
            // any part's content.
            String boundary = "---" + System.currentTimeMillis() + "---";
            HttpURLConnection conn = openConnection3("POST", url);
            // Overwrites the form Content-Type set by openConnection3 so the server can read the
            // boundary.
            conn.setRequestProperty("Content-Type", "multipart/form-data;charset=UTF-8;" + "boundary=" + boundary);
            OutputStream outputStream = conn.getOutputStream();
            // Autoflush in PrintWriter only works for println, printf and format, not append, so
            // the code calls flush itself.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);

            Iterator<String> keys = json.keys();
            while(keys.hasNext()){
                String key = keys.next();

                if(TextUtils.equals(key, "q_file")){
                    String path = json.getString(key);
                    File file = new File(path);
                    String fileName = file.getName();
                    writer.append("--").append(boundary).append("\r\n");
                    writer.append("Content-Disposition: form-data; name=\"").append(key).append("\"; filename=\"")
                            .append(fileName).append("\"");
                    writer.append("\r\n");
                    writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName));
                    writer.append("\r\n");
                    writer.append("Content-Transfer-Encoding: binary").append("\r\n");
                    writer.append("\r\n");
                    // The part headers must be flushed before the file bytes go straight to
                    // outputStream, or the buffered header text would end up after the file
                    // content.
                    writer.flush();

                    FileInputStream inputStream = null;
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    // On Q and newer the bytes are read through the ContentResolver from fileUri,
                    // and the path is used only for the filename.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = context.getContentResolver();
                        parcelFileDescriptor = resolver.openFileDescriptor(fileUri, "r", null);
                        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                        inputStream = new FileInputStream(fileDescriptor);
                    }else{
                        inputStream = new FileInputStream(file);
                    }


                    try {
                        byte[] buffer = new byte[4096];
                        int bytesRead = -1;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }

                        outputStream.flush();
                    } finally {
                        try {
                            inputStream.close();
                        } finally {
                            if (parcelFileDescriptor != null) {
                                parcelFileDescriptor.close();
                            }
                        }
                    }

                    // The CRLF ends the file part before the next boundary line.
                    writer.append("\r\n");
                }else{
                    writer.append("--").append(boundary).append("\r\n");
                    writer.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append("\r\n");
                    writer.append("Content-Type: text/plain; charset=UTF-8").append("\r\n");
                    writer.append("\r\n");
                    writer.append(json.getString(key)).append("\r\n");
                }
                writer.flush();
            }

            // The closing boundary ends the body. Closing the writer closes the
            // output stream before the reply is read.
            writer.flush();
            writer.append("--").append(boundary).append("--").append("\r\n");
            writer.close();

            int responseCode = conn.getResponseCode();
            if(responseCode == 200) {
                response = readStream(conn.getInputStream());
            } else {
                response = "";
            }
            // Takes the first space-separated token of the reply, strips backslashes and splits it
            // on 'u'. Each piece is parsed as a decimal int and turned into the matching base-16
            // digit with Character.forDigit. If a piece does not parse, the catch returns the
            // reply as it was read. An empty reply gives one empty piece, so the result stays "".
            StringBuilder builder = new StringBuilder();
            String [] tmp = response.split(" ");
            String [] stringArr = tmp[0].replace("\\","").split("u");
            for(String ch: stringArr){
                builder.append((char)Character.forDigit(Integer.parseInt(ch),16));
            }

            response = builder.toString();

            conn.disconnect();
        }catch (Exception e){
            // On failure the raw response read so far is returned
        }

        return response;
    }
}
