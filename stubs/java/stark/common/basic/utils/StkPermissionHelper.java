/*
 * Stand-in for the maker's SDK permission helper: hands on to utilcode's PermissionUtils, which
 * asks from its own transparent activity; the description is shown first, and onGranted runs
 * when every permission is granted. "stark.permission.ACCESS_IMAGE_VIDEO" stands for the
 * image-reading permission of the running Android version.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    public static abstract class ACallback {
        public void onGranted() {
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        for (String permission : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                mPermissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions.toArray(new String[0]))
                .explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                        .setMessage(mDesc)
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.start(false))
                        .setPositiveButton(android.R.string.ok, (d, w) -> shouldRequest.start(true))
                        .show())
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (mCallback != null) mCallback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }
}
