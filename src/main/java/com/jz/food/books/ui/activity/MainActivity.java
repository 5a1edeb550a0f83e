/*
 * Builds the main tabbed screen and hands the base tab activity four fragments in a fixed order,
 * with titles taken from a string-array resource. After the base logic runs, processLogic asks for
 * storage read and write access when PermissionsChecker reports them lacking. The permission
 * result only matters on refusal, which shows a toast. Back presses use a two-tap guard: the first
 * arms isPrepareFinish and a delayed task disarms it. The UserContract.View callbacks do nothing
 * here.
 */
package com.jz.food.books.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseTabActivity;
import com.jz.food.books.ui.fragment.ChangYongfangFragment;
import com.jz.food.books.ui.fragment.FragmentVideo;
import com.jz.food.books.ui.fragment.HomeFragment;
import com.jz.food.books.ui.fragment.UserFragment;
import com.jz.food.books.utils.PermissionsChecker;
import com.jz.food.books.utils.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//主界面
public class MainActivity extends BaseTabActivity<UserContract.Presenter> implements UserContract.View {

    private static final String TAG = "MainActivity";
    /**
     * This is how many milliseconds the first back press stays armed. For example, a second press
     * 1.5 s later exits, while one 2.5 s later only shows the toast again.
     */
    private static final int WAIT_INTERVAL = 2000;
    /**
     * initFragment fills this list, and its order is the order in which createTabFragments hands
     * the fragments to the tab base class.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    /**
     * This flag is true between the first back press and the delayed reset, and while it is true
     * the next back press runs the normal back handling.
     */
    private boolean isPrepareFinish = false;
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * onRequestPermissionsResult matches on this request code to recognise the answer to the
     * storage request.
     */
    private static final int PERMISSIONS_REQUEST_STORAGE = 1;
    private PermissionsChecker mPermissionsChecker;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    protected List<Fragment> createTabFragments() {
        // initFragment appends to the shared field rather than building a new list, so the list
        // holds exactly four fragments only if this runs once per instance.
        initFragment();
        return mFragmentList;
    }

    // 创建各个tab对应的fragment
    private void initFragment() {


        HomeFragment homeFragment = new HomeFragment();
        ChangYongfangFragment recommendFragment = new ChangYongfangFragment();
        FragmentVideo categoryFragment = new FragmentVideo();
        UserFragment userFragment = new UserFragment();


        mFragmentList.add(homeFragment);
        mFragmentList.add(recommendFragment);
        mFragmentList.add(categoryFragment);
        mFragmentList.add(userFragment);
    }

    @Override
    protected List<String> createTabTitles() {
        return Arrays.asList(getResources().getStringArray(R.array.nb_fragment_title));
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected void processLogic() {
        super.processLogic();
        mPermissionsChecker = new PermissionsChecker(this);
        // The request is made only when the checker reports a missing permission. The user's
        // answer comes back in onRequestPermissionsResult under PERMISSIONS_REQUEST_STORAGE.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_STORAGE);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {

        //解决首页Menu不显示icon的问题
        if (menu != null) {
            // The menu must be a MenuBuilder before its setOptionalIconsVisible is looked up by
            // reflection, forced accessible and called with true. Any failure is only printed, so
            // the panel still prepares, just without the icons.
            if (menu instanceof MenuBuilder) {
                try {
                    Method m =
                            menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void finishResult(UserInfo data) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void finishResult(ResultBean bean, int flag) {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_STORAGE: {
                // Only the first entry is checked, which is READ_EXTERNAL_STORAGE given the order
                // of PERMISSIONS. An empty result array, as on an interrupted request, counts as a
                // refusal and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    ToastUtils.show("用户拒绝开启读写权限");
                }
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // 防误触，设置双击退出app
        if (!isPrepareFinish) {
            // The reset is posted through the pager, so after WAIT_INTERVAL the guard disarms by
            // itself. Posting before setting the flag is harmless because both steps run on the
            // main thread.
            mVp.postDelayed(() -> isPrepareFinish = false, WAIT_INTERVAL);
            isPrepareFinish = true;
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_base_tab;
    }

}
