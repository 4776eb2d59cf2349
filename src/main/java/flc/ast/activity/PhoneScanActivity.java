/*
 * Sends a picture loaded from phoneScanPath to the body segmentation call of ApiManager.humanApi()
 * while a scan animation runs over it, then forwards the returned cut-out to EditActivity. The
 * static fields must be set before launch; initView loads and shows the bitmap, and initData,
 * which needs that bitmap, starts the scan and the request. A null result shows an image toast and
 * closes the screen instead.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.ActivityPhoneScanBinding;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.ViewUtil;

import xkh.zhengjianzhao.dongyan.R;

public class PhoneScanActivity extends BaseNoModelActivity<ActivityPhoneScanBinding> {

    /**
     * Set by the caller before launch; the title and pixel size are passed on unchanged to
     * EditActivity.
     */
    public static String phoneScanTitle;
    public static String phoneScanPath;
    public static int phoneScanPixelW;
    public static int phoneScanPixelH;

    private Bitmap mShowBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_phone_scan;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventContainer);
        mShowBitmap = ImageUtils.getBitmap(phoneScanPath);
        mDataBinding.ivPhoneScanImg.setImageBitmap(mShowBitmap);
        // Posting waits until the image view is laid out, so the displayed image size is available
        // when the scan view is fitted to it.
        mDataBinding.scanView.post(new Runnable() {
            @Override
            public void run() {
                Point imgSize = ViewUtil.getImgSize(mDataBinding.ivPhoneScanImg);
                mDataBinding.scanView.adjustForImg(imgSize.x, imgSize.y);
            }
        });
        mDataBinding.ivPhoneScanBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a connection the screen stays open showing the image, but neither the scan nor
        // the request is started.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请先连接网络");
            return;
        }
        // The scan animation starts 100 ms later, while the request is sent at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.scanView.startScan();
            }
        }, 100);

        ApiManager.humanApi().hmBodySegBmp(this, mShowBitmap, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The result is cast without checking the success flag; a null bitmap takes the
                // failure branch.
                Bitmap bitmap = (Bitmap) result;
                mDataBinding.scanView.stopScan();
                if (bitmap != null) {
                    jumpEditActivity(bitmap);
                } else {
                    ImageView toastView = new ImageView(mContext);
                    toastView.setImageResource(R.drawable.aacxsb);
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(toastView);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPhoneScanBack) {
            mDataBinding.scanView.stopScan();
            finish();
        }
    }

    /**
     * 跳转到编辑页面
     */
    private void jumpEditActivity(Bitmap editBitmap) {
        // EditActivity reads these statics when it builds its views, so they are set before it
        // starts; finishing then removes this screen from the back stack.
        EditActivity.editBitmap = editBitmap;
        EditActivity.editTitle = phoneScanTitle;
        EditActivity.editPixelW = phoneScanPixelW;
        EditActivity.editPixelH = phoneScanPixelH;
        startActivity(EditActivity.class);
        finish();
    }
}
