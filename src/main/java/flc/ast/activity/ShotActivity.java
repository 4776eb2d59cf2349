package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import stark.common.basic.utils.FileUtil;

/**
 * The camera screen: asks the device's camera app for a photo into a file of the app, then hands
 * it with the size set in the statics below to PhoneScanActivity. Callers set the statics first.
 */
public class ShotActivity extends AppCompatActivity {

    /**
     * Callers fill these three before starting this screen. They are copied to PhoneScanActivity
     * only when a photo comes back.
     */
    public static String shotTitle;
    public static int shotPixelW;
    public static int shotPixelH;

    // Static so that it outlives a recreation of this screen while the camera app is in front.
    private static String sShotPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. A recreated screen must neither start the camera again nor
        // replace the path it already handed out.
        if (savedInstanceState == null) {
            sShotPath = FileUtil.generateFilePath("/shot", ".jpg");
            // Creating the file here also means a cancelled shot leaves an empty file at that
            // path.
            FileUtils.createOrExistsFile(sShotPath); // file2Uri needs an existing file
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(new File(sShotPath)));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK just closes this screen without opening the scan.
        if (resultCode == RESULT_OK) {
            PhoneScanActivity.phoneScanTitle = shotTitle;
            PhoneScanActivity.phoneScanPath = sShotPath;
            PhoneScanActivity.phoneScanPixelW = shotPixelW;
            PhoneScanActivity.phoneScanPixelH = shotPixelH;
            startActivity(new Intent(this, PhoneScanActivity.class));
        }
        // Finishes in every case, so this blank screen never stays behind the scan screen.
        finish();
    }
}
