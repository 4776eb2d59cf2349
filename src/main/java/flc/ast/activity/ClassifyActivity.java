/*
 * Shows the photo categories listed in the idPhoto.json asset as scrollable tabs over a ViewPager,
 * one ClassifyFragment page per category. initView parses the asset and builds two parallel lists,
 * titles and fragments, which the inner pager adapter reads by index. The selected tab gets white
 * text on a teal background, and unselected tabs get grey text on white. A failure while opening
 * or reading the asset is printed, and the screen is left without tabs.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityClassifyBinding;
import flc.ast.fragment.ClassifyFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.view.StkTextView;

import xkh.zhengjianzhao.dongyan.R;

public class ClassifyActivity extends BaseAc<ActivityClassifyBinding> {

    /**
     * Index i of mTitleList and index i of mFragments describe the same category; the adapter
     * depends on this pairing.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragments;

    @Override
    public int onCreate() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(this);
        mTitleList = new ArrayList<>();
        List<ClassifyBean> classifyBeans = new ArrayList<>();
        mFragments = new ArrayList<>();

        try {
            InputStream in = mContext.getAssets().open("idPhoto.json");
            String json = IOUtil.readStream2Str(in);
            // The TypeToken keeps the List<ClassifyBean> element type, so Gson builds ClassifyBean
            // objects rather than maps.
            List<ClassifyBean> classifyBeanList = GsonUtils.fromJson(json, new TypeToken<List<ClassifyBean>>() {}.getType());
            for (ClassifyBean classifyBean : classifyBeanList) {
                mTitleList.add(classifyBean.getName());
                classifyBeans.add(classifyBean);
            }

            for (int i = 0; i < mTitleList.size(); i++) {
                // Each fragment receives its category as a JSON string, not as the bean object.
                ClassifyFragment classifyFragment = ClassifyFragment.newInstance(GsonUtils.toJson(classifyBeans.get(i)));
                mFragments.add(classifyFragment);
            }

            //设置TabLayout标签的显示方式
            for (int i = 0; i < mTitleList.size(); i++) {
                mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
            }
            mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            ClassifyPagerAdapter classifyPagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager());
            // Setting the limit to the page count keeps every page alive once it is created; with
            // 5 categories the limit is 5.
            mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
            mDataBinding.viewPager.setAdapter(classifyPagerAdapter);
            //TabLayout加载viewpager
            mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
            // The custom views are set after setupWithViewPager, because that call rebuilds the
            // tabs from the adapter's page titles and would drop views set earlier.
            for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
                //设置每个tab的自定义view
                TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
            //设置第一个Tab为选中状态
            TabLayout.Tab tab0 = mDataBinding.tabLayout.getTabAt(0);
            // Tab 0 is styled here because the listener below is added afterwards and gets no call
            // for the starting selection. This step relies on the asset listing at least one
            // category.
            StkTextView tv = tab0.getCustomView().findViewById(R.id.tabItemTextView);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setBackgroundColor(Color.parseColor("#70B6B0"));
            //监听TabLayout切换事件
            mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tapping a tab moves the pager. Swiping the pager selects the tab through
                    // setupWithViewPager, and that selection also lands here.
                    mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                    StkTextView tv = tab.getCustomView().findViewById(R.id.tabItemTextView);
                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                    tv.setBackgroundColor(Color.parseColor("#70B6B0"));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    StkTextView tv = tab.getCustomView().findViewById(R.id.tabItemTextView);
                    // Unselected tabs return to translucent grey text on white, the same white
                    // background that getTabView gives new tabs.
                    tv.setTextColor(Color.parseColor("#80333333"));
                    tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class that reads the activity's lists directly, so both lists must be filled before
     * setAdapter is called.
     */
    public class ClassifyPagerAdapter extends FragmentPagerAdapter {

        public ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

    //自定义tab view
    private View getTabView(int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tv = view.findViewById(R.id.tabItemTextView);
        // The tab's text comes from the same title list the adapter uses, and its background
        // starts white (unselected).
        tv.setText(mTitleList.get(i));
        tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only a view with the id ivClassifyBack finishes the activity; any other click is ignored
        // and is not passed to the base class.
        if (v.getId() == R.id.ivClassifyBack) {
            finish();
        }
    }
}
