/*
 * Stand-in for the maker's SDK FileP2pUtil: copies an image from the app's own storage into the
 * public Pictures folder and registers it with MediaStore.
 */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, new File(path).getName());
        if (!FileUtils.copy(path, dest.getPath())) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, dest.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + FileUtils.getFileExtension(dest).toLowerCase().replace("jpg", "jpeg"));
        values.put(MediaStore.Images.Media.DATA, dest.getPath());
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException ignored) {
            // the file is in place; only the MediaStore entry is missing
        }
        return uri != null ? uri : Uri.fromFile(dest);
    }
}
