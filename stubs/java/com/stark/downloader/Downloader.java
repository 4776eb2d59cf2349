// Stand-in for the maker's download service (com.stark.downloader.Downloader): on a background thread copies the bytes
// of a URL (http/https, file:///android_asset/..., or a file/content URI) into a picture file, registers a public one
// with MediaStore, and reports start/progress/complete(uri)/fail on the main thread.
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final AtomicInteger sNextId = new AtomicInteger();

    public interface ICallback {
        void onStart(int id);

        void onProgress(long cur, long total, int percent);

        void onFail(FailCause cause);

        void onComplete(@NonNull Uri uri);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static class Task {
        private final Context mContext;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private String mUrl;
        private String mFileName;
        private boolean mPublic;

        Task(Context context) {
            mContext = context.getApplicationContext();
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean savePublic) {
            mPublic = savePublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public int start(ICallback cb) {
            int id = sNextId.incrementAndGet();
            mMain.post(() -> cb.onStart(id));
            new Thread(() -> {
                File file = null;
                try {
                    File dir = mPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null || !dir.isDirectory() && !dir.mkdirs()) throw new IOException("no folder " + dir);
                    String name = mFileName != null ? mFileName : System.currentTimeMillis() + ".jpg";
                    file = new File(dir, name);
                    copy(file, cb);
                    Uri uri = mPublic ? register(file, name) : Uri.fromFile(file);
                    mMain.post(() -> cb.onComplete(uri));
                } catch (Exception e) {
                    if (file != null) file.delete();
                    mMain.post(() -> cb.onFail(new FailCause(e)));
                }
            }).start();
            return id;
        }

        private void copy(File file, ICallback cb) throws IOException {
            long total = -1;
            InputStream in;
            Uri uri = Uri.parse(mUrl);
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
                total = conn.getContentLength();
                in = conn.getInputStream();
            } else if (mUrl.startsWith(ASSET_PREFIX)) {
                in = mContext.getAssets().open(mUrl.substring(ASSET_PREFIX.length()));
            } else {
                in = mContext.getContentResolver().openInputStream(scheme == null ? Uri.fromFile(new File(mUrl)) : uri);
                if (in == null) throw new IOException("cannot open " + mUrl);
            }
            long cur = 0;
            int lastPercent = -1;
            try (InputStream is = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = is.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    cur += n;
                    int percent = total > 0 ? (int) Math.min(100, cur * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        long c = cur, t = total;
                        mMain.post(() -> cb.onProgress(c, t, percent));
                    }
                }
            }
            if (cur == 0) throw new IOException("nothing downloaded from " + mUrl);
            long done = cur;
            mMain.post(() -> cb.onProgress(done, done, 100));
        }

        /** Adds the file to MediaStore; answers a uri whose _data is the file, or else a file: uri. */
        private Uri register(File file, String name) {
            String path = file.getAbsolutePath();
            try {
                ContentResolver cr = mContext.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, path);
                Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (Cursor c = cr.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                        if (c != null && c.moveToFirst() && path.equals(c.getString(0))) return uri;
                    }
                }
            } catch (Exception ignored) {
                // fall back to the file itself
            }
            return Uri.fromFile(file);
        }
    }
}
