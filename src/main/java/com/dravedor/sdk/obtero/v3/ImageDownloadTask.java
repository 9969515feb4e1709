package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.os.AsyncTask;

import com.dravedor.sdk.obtero.ads.AdImageDownloader;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/**
 * 이미지 다운로드
 * 
 *
 */
public class ImageDownloadTask extends AsyncTask<Void, Void, Void> {

    /** download url */
    public final String url;
    /** result listener */
    public OnResultListener listener;
    /** cache directory */
    public final File cacheDir;
    /** result */
    public boolean downloaded = false;
    /** result */
    public String filePath;

    /**
     * get file name
     * 
     * @param sURL
     * @return file name
     */
    public final String fileNameFromUrl(String sURL) {
        // Builds a cache name for URLs without an image extension: the query string if there is
        // one, else the last path segment, plus ".png". For example, ".../get?id=7" gives
        // "id=7.png" and ".../banner/42" gives "42.png". With neither '?' nor '/', a timestamp
        // name like temp_<millis>.png is used.
        try {
            int q = sURL.lastIndexOf('?');
            if (q >= 0) {
                return sURL.substring(q + 1) + ".png";
            }

            int p = sURL.lastIndexOf('/');
            if (p >= 0) {
                return sURL.substring(p + 1) + ".png";
            }
        }
        catch (Exception e)
        {
            // 확장자 형식 오류의 경우 임의의 파일명을 생성
        }

        return String.format(Locale.KOREA, "temp_%d.png", System.currentTimeMillis());
    }

    @Override
    public Void doInBackground(Void... arg) {

        String fileName = "";
        try {

            // This is a plain substring test anywhere in the URL, not only at the end, so "png"
            // inside a query or host also counts as an image file.
            String[] imageExt = { ".jpg", "jpeg", "png", "bmp"};

            boolean isExtfile = false;
            for(String str : imageExt) {
                if (url.contains(str)) {
                    isExtfile = true;
                    break;
                }
            }

            if (!isExtfile) {
                // 링크만 있을 경우 파일명 생성
                fileName = fileNameFromUrl(url);
            }
            else {

                // filename 추출
                try {
                    // URLs with an extension keep their last path segment as the name, so
                    // ".../img/a.jpg" gives "a.jpg".
                    int p = this.url.lastIndexOf('/');
                    if (p >= 0)
                        fileName = this.url.substring(p + 1);
                } catch (Exception e) {

                }
            }

            // path 생성 및 중복 파일명 체크
            fileName = AdImageDownloader.urlKey(url) + "_" + fileName;
            File file = new File(cacheDir, fileName);
            // An existing file with the same name is reused without downloading; the name starts
            // with a hash of the whole URL, so two URLs never share one cached file.
            if (file.exists() == false) {
                downloadTo(fileName, this.url);
            } else {
                filePath = file.getAbsolutePath();
                downloaded = true;
            }

        } catch (Exception e) {

        }
        // Any failure above is swallowed. downloaded stays false, and the listener still runs with
        // that value.
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        if (listener != null) {
            // Runs on the UI thread. filePath can be null when no file was found or written.
            listener.onResult(downloaded, filePath);
        }
    }

    /**
     * 이미지 다운로드
     * 
     * @param fileName
     * @param sURL
     * @throws IOException 
     */
    public final void downloadTo(String fileName, String sURL) throws IOException {

        URL url = new URL(sURL);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        URLConnection con = connection;
        // redirect 는 직접 따라간다
        boolean redirect = false;
        int redirectcount = 0;
        InputStream is;

        do {
            if (con instanceof HttpURLConnection) {
                HttpURLConnection httpuc = (HttpURLConnection) con;
                // Redirects are handled by hand so each hop can be checked before it is followed.
                httpuc.setInstanceFollowRedirects(false);
            }
            is = con.getInputStream();
            // normally, 3xx is redirect
            
            if (con instanceof HttpURLConnection) {
                HttpURLConnection httpuc = (HttpURLConnection) con;
                // Codes 300 to 307, except 304 and 306, are treated as redirects. Every other code
                // falls through, and the body is read.
                int status = httpuc.getResponseCode();
                if (
                		status != 306 &&  // don't support 306
                		status != 304 &&  // don't support 304
                		status >= 300 && status <= 307) {
                    // get redirect url from "location" header field
                    URL base = httpuc.getURL();
                    String newurl = httpuc.getHeaderField("Location");
                    URL next = (newurl != null) ? new URL(base, newurl) : null;
                    
                    // Close the current stream, and fetch a fresh one from the 
                    // new location
                    httpuc.disconnect();
                    
                    // get the next stream
                    if (next != null &&
                        (next.getProtocol().equals("http") || next.getProtocol().equals("https")) &&
                        redirectcount < 5) {
                        // At most 5 redirects are followed, since counts 0 to 4 pass the check. A
                        // sixth redirect, a missing Location header, or a scheme other than http
                        // or https throws SecurityException.
                        con = next.openConnection();
                        redirect = true;
                        redirectcount++;
                        continue;
                    }
                    
                    throw new SecurityException("illegal URL redirect");
                }
            }
            redirect = false;
        } while (redirect);
        
        BufferedInputStream bis = new BufferedInputStream(is);
        File outputFile = new File(cacheDir, fileName);
        // filePath is set before writing. After a failed write it still points at the removed
        // file while downloaded is still false.
        filePath = cacheDir + File.separator + fileName;
        DataInputStream dis = new DataInputStream(bis);

        // 파일 output
        FileOutputStream fos = new FileOutputStream(outputFile);

        // 파일 쓰기
        boolean complete = false;
        try {
            byte[] data = new byte[1024];
            int sz;
            while ((sz = dis.read(data)) != -1) {
                fos.write(data, 0, sz);
            }
            fos.close();
            complete = true;

            downloaded = true;
        } finally {
            if (!complete) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
                outputFile.delete();
            }
            connection.disconnect();
            bis.close();
        }
    }

    /**
     * constructor
     * 
     * @param context
     * @param strURL
     */
    public ImageDownloadTask(Context context, String strURL) {
        url = strURL;

        // Files live under "adbc" in the app's private files directory. A failed mkdirs is not
        // reported here.
        cacheDir = new File(context.getApplicationContext().getFilesDir(), "adbc");
        if (!cacheDir.exists()) {
            boolean ret = cacheDir.mkdirs();
        }
    }

    /** on result listener */
    public interface OnResultListener {

        /**
         * on result
         * 
         * @param success
         * @param filePath
         */
        void onResult(boolean success, String filePath);
    }
}
