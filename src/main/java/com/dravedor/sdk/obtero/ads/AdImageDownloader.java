/*
 * Downloads an ad image into an "adbc" folder under the app's internal files directory on a
 * background thread, then tells a listener whether a local copy is ready and where it is.
 * doInBackground builds a file name from the URL, prefixed with a hex key of the whole URL, and
 * reuses a file already on disk instead of downloading again. downloadFile follows http/https
 * redirects by hand, up to five, and streams the body to the file. The completed and filePath
 * fields carry the result from the worker thread to onPostExecute, which runs on the main thread.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

public class AdImageDownloader extends AsyncTask<Void, Integer, Void> {

    public String url;
    public File dir;
    /**
     * Stays false when any step fails, because doInBackground swallows its exceptions, so the
     * listener then hears false.
     */
    public boolean completed = false;
    /**
     * downloadFile assigns this before the copy starts, so a failed download can leave it set
     * while completed stays false.
     */
    public String filePath;
    public DownloadListener listener;


    @Override
    public Void doInBackground(Void... params) {
        // File name examples: ".../a/b.png?x=1" contains "png" anywhere, so the name is
        // "b.png?x=1". ".../img?id=7" gives "id=7.png". ".../img" gives "img.png". A string with
        // neither '/' nor '?' gives "temp.png". Each name is then prefixed with a hex hash of the
        // full URL and '_', so different URLs never share a file.
        String content = url;
        String fileName = "";

        try {
            if (content.contains(".jpg") || content.contains("jpeg") || content.contains("png") || content.contains("bmp")) {
                content = url;
                int pos = content.lastIndexOf('/');
                // With no '/' the name stays empty. For example, "x.png" yields only the hash and
                // "_".
                if (pos >= 0) {
                    fileName = content.substring(pos + 1);
                }
            } else {
                content = url;
                int pos = content.lastIndexOf('?');
                if (pos >= 0) {
                    fileName = content.substring(pos + 1);
                    fileName = fileName + ".png";
                } else {
                    pos = content.lastIndexOf('/');
                    if (pos >= 0) {
                        fileName = content.substring(pos + 1);
                        fileName = fileName + ".png";
                    } else {
                        fileName = "temp.png";
                    }
                }
            }

            // urlKey normally gives 64 hex characters, so names cannot collide on the part taken
            // from the URL.
            fileName = urlKey(url) + "_" + fileName;

            if (dir == null || !dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            if (!isInsideDir(file)) {
                return null;
            }
            // Any file already present under this name is treated as a finished download, with no
            // network access.
            if (!file.exists()) {
                downloadFile(fileName, url);
            } else {
                completed = true;
                filePath = file.getAbsolutePath();
            }

        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The listener is optional. Without one, the result is only left in the fields.
        if (listener != null) {
            listener.onImageLoaded(completed, filePath);
        }
    }

    /**
     * Repeats the containment check because this public method takes the file name as given.
     */
    public final void downloadFile(String fileName, String strUrl) throws IOException {
        URL url = null;
        URLConnection cn = null;
        InputStream is = null;
        OutputStream os = null;
        DataInputStream dis = null;

        if (!isInsideDir(new File(dir, fileName))) {
            throw new IOException("invalid file name: " + fileName);
        }

        url = new URL(strUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        boolean redirect;
        int redirectCount = 0;
        cn = connection;
        do {
            int status;
            redirect = false;

            // Turns off automatic following so that each hop's Location can be checked for its
            // scheme and counted.
            if (cn instanceof HttpURLConnection) {
                ((HttpURLConnection) cn).setInstanceFollowRedirects(false);
            }
            is = cn.getInputStream();
            if (cn instanceof HttpURLConnection) {
                HttpURLConnection httpConn = (HttpURLConnection) cn;
                status = httpConn.getResponseCode();
                // Covers 300 through 307. 304 and the unused 306 are not redirects, so their
                // response stream is kept as the body.
                if (status >= HttpURLConnection.HTTP_MULT_CHOICE &&
                        status <= 307) {
                    if (status != 306 && status != HttpURLConnection.HTTP_NOT_MODIFIED) {
                        URL base = httpConn.getURL();
                        String location = httpConn.getHeaderField("Location");
                        URL target = null;
                        if (location != null) {
                            target = new URL(base, location);
                        }
                        httpConn.disconnect();
                        // Stops on a missing Location, on a scheme other than http or https such
                        // as file:, or on a sixth redirect. This happens before any file exists,
                        // and doInBackground's catch absorbs the exception.
                        if (target == null || !(target.getProtocol().equals("http")
                                || target.getProtocol().equals("https"))
                                || redirectCount >= 5) {
                            throw new SecurityException("illegal URL redirect");
                        }
                        redirect = true;
                        cn = target.openConnection();
                        redirectCount++;
                    }
                }
            }
        } while (redirect);
        BufferedInputStream bis = new BufferedInputStream(is);

        if (dir == null || !dir.exists()) {
            dir.mkdirs();
        }
        File output = new File(dir, fileName);
        filePath = dir + File.separator + fileName;

        dis = new DataInputStream(bis);
        int size = 1024;
        try {
            os = new FileOutputStream(output);
            byte[] buffer = new byte[size];
            int length;
            while ((length = dis.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }

            // Closing before setting completed means a failed close still counts as failure, and
            // the partial file gets removed.
            os.close();
            completed = true;
        } finally {
            // Deletes the partial file after any failure mid-copy. Otherwise doInBackground would
            // later find it and report it as a cached image.
            if (!completed) {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
                output.delete();
            }
            connection.disconnect();
            bis.close();
        }
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and writes each byte as two lowercase hex digits, so
     * byte -1 becomes "ff". The fallback is the shorter hex of String.hashCode.
     */
    public static String urlKey(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }


    private boolean isInsideDir(File file) throws IOException {
        // The trailing separator stops a sibling such as "adbc2/x" from matching the prefix
        // "adbc".
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Keeps the application context rather than the caller's. The folder is only created later, in
     * doInBackground.
     */
    public AdImageDownloader(Context context, String url) {
        this.url = url;
        Context mContext = context.getApplicationContext();
        File file = mContext.getFilesDir();
        dir = new File(file, "adbc");
    }

    /**
     * Called on the main thread from onPostExecute with completed and filePath.
     */
    public interface DownloadListener {
        void onImageLoaded(boolean isSuccess, String path);
    }

}
