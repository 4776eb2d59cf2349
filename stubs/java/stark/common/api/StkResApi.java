// Stand-in for the maker's resource-list service (stark.common.api.StkResApi): answers pages of a small catalogue.
// The catalogue ships as assets: stubs/assets/stkres/<tag>.json (a JSON list of StkResBean) plus the images it lists,
// where <tag> is the last path segment of the request URL.
package stark.common.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.RequestCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    private static final String PAGE = "page", PAGE_SIZE = "pageSize";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put(PAGE, String.valueOf(page));
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          RequestCallback cb) {
        Context context = owner instanceof Context ? (Context) owner : Utils.getApp();
        String tag = Uri.parse(url).getLastPathSegment();
        int page = Math.max(1, Integer.parseInt(params.get(PAGE)));
        int size = Math.max(1, Integer.parseInt(params.get(PAGE_SIZE)));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<StkResBean> data = null;
            String msg;
            try (InputStream in = context.getAssets().open("stkres/" + tag + ".json")) {
                List<StkResBean> all = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<List<StkResBean>>() { }.getType());
                int from = Math.min((page - 1) * size, all.size());
                data = new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
                msg = "success";
            } catch (Exception e) {
                msg = "No resources for tag " + tag;
            }
            List<StkResBean> result = data;
            String message = msg;
            main.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    cb.onResult(result != null, message, result);
                }
            });
        }).start();
    }
}
