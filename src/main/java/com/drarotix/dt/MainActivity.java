/*
 * Runs the app's main screen: a bottom navigation bar whose items come from a view-model result or
 * a built-in JSON fallback, and a fragment container that is switched by tab position. Once the
 * observer in onCreate has a BottomNavigation, initNavigationView inflates one item per footer
 * menu and loads a single image, which initNavItem cuts into a normal and a selected icon for each
 * menu. Taps go through selectTab, which repaints the icons and, when asked, calls switchFragment
 * to hide the fragment at mLastPos and show or add the target. Position -1 stands for home, -2 for
 * the user page, and non-negative values are menu indexes. mLastPos is state shared by tab
 * selection, back handling and key routing, and it is saved across recreation.
 */
package com.drarotix.dt;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.ui.home.BackToTop;
import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.ui.user.UserFragment;
import com.drarotix.dt.ui.user.UserLoginActivity;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.dt.ui.web.WebFragment;
import com.drarotix.dt.util.AccountUtil;
import com.drarotix.dt.util.DensityUtils;
import com.drarotix.dt.util.ShareBoard;
import com.drarotix.dt.util.ToastUtils;
import com.drarotix.dt.vo.BottomNavigation;
import com.drarotix.dt.vo.Status;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements HasSupportFragmentInjector so that Dagger can inject the fragments hosted here
 * through dispatchingAndroidInjector.
 */
public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    /**
     * Factory used in onCreate to obtain MainViewModel, whose results drive the navigation bar.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * LinearLayout 容器持有 底部导航栏
     */
    private LinearLayout mNavigationBar;
    private FragmentManager mFragmentManager;
    /**
     * 最后的一次tab点击
     */
    private int mLastPos;
    //剪切出来的 普通ICON和选中的ICON
    private List<Bitmap> cutBitmapList = new ArrayList<>();
    //底部导航数据
    private BottomNavigation mNavigation;
    //分享内容
    private ImageView  fenxiang;
    //登录请求标识
    private static final int REQUEST_LOGIN = 0x01;
    /**
     * Position to select once login returns RESULT_OK. It is set before each REQUEST_LOGIN launch
     * and read in onActivityResult.
     */
    private int requestLoginPos;
    //当前Fragment位置的Extra键
    public static final String EXTRA_FRAGMENT_POS = "fragmentPos";
    //返回键退出应用时间控制
    private long finishAgainTime;
    //首页Fragment
    private HomeFragment homeFragment = null;
    //main page 上下文
    public static Context mainContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The static field holds the application context rather than the activity, so it does not
        // keep this activity alive after it is destroyed.
        mainContext = getApplicationContext();
        mNavigationBar = findViewById(R.id.navigation);
        fenxiang = findViewById(R.id.fenxiang);
        mFragmentManager = getSupportFragmentManager();
          //分享内容转跳
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title= "【" + getResources().getString(R.string.app_name) + "】";
                String store = AccountUtil.getSourceStore();
                // An empty source store is replaced by Constant.ORG, so the store segment of the
                // shared URL is taken from Constant.ORG when nothing is recorded.
                if (store.isEmpty()) {
                    store = Constant.ORG;
                }
                String url="http://" + Constant.HOST + "/" + store + "/";
                String message=getResources().getString(R.string.des);
                // The launcher icon is decoded on each click and handed to ShareBoard together
                // with the title, description and URL.
                Bitmap icon=BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher_01);
                ShareBoard shareBoard = new ShareBoard(getApplicationContext(),title,message,url,icon);
                shareBoard.show(getWindow().getDecorView());
            }
        });

        // On recreation the FragmentManager restores added fragments itself: the saved position
        // and the restored home are taken up instead of adding home again.
        if (savedInstanceState == null) {
            //默认打开Home页面
            homeFragment = new HomeFragment();
            // Adds and shows home in one commit. mLastPos 0 then marks home as the fragment
            // currently shown.
            mFragmentManager.beginTransaction()
                    .add(R.id.container, homeFragment, getTagByPos(0))
                    .show(homeFragment)
                    .commit();
            mLastPos = 0;
        } else {
            // Defaults to 0 if the bundle has no saved position.
            mLastPos = savedInstanceState.getInt(EXTRA_FRAGMENT_POS);
            // Looks home up under the -1 tag, which getTagByPos gives the same name as the
            // position-0 tag that home was added with.
            homeFragment = (HomeFragment) mFragmentManager.findFragmentByTag(getTagByPos(-1));
        }
        //底部Menu获取
        MainViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        // The observer can fire more than once, and each non-loading emission rebuilds the whole
        // bar.
        viewModel.getResults().observe(this, navigationResource -> {
            Timber.d("status：%s： rece navigationResource data%s", navigationResource == null ? "为空" : navigationResource.status,
                    (navigationResource == null || navigationResource.data == null) ? "为空" : "有值");
            //数据返回后，初始化导航里
            if (navigationResource != null && navigationResource.status == Status.LOADING) {
                return;
            }

            if (navigationResource != null && navigationResource.data != null) {
                //获取Navigation资源并解析成 BottomNavigation 对象
                mNavigation = navigationResource.data;
            } else {
                //状态错误 和 返回数据为空时，使用内置的默认json
                String navStr = "{\"Icon\":\"http://img.shop.example/201805251156334251_1_201805151424205592_1_201704261701488566_1_图标2-02.png\",\"IconWidth\":261,\"IconHeight\":24,\"MenuWidth\":24,\"MenuHeight\":22,\"FooterMenus\":[{\"Id\":\"123487_00000000001\",\"Name\":\"首页\",\"Link\":\"/Home/Index\",\"Left\":0,\"Top\":0,\"SelectLeft\":0,\"SelectTop\":26,\"ShowOptions\":\"\"},{\"Id\":\"143084\",\"Name\":\"分类\",\"Link\":\"/Product/CategoryList\",\"Left\":0,\"Top\":54,\"SelectLeft\":0,\"SelectTop\":81,\"ShowOptions\":\"\"},{\"Id\":\"180569_00000000003\",\"Name\":\"购物车\",\"Link\":\"/Cart/Index\",\"Left\":0,\"Top\":155,\"SelectLeft\":0,\"SelectTop\":184,\"ShowOptions\":\"\"},{\"Id\":\"6913\",\"Name\":\"店铺\",\"Link\":\"/Shop/Index\",\"Left\":0,\"Top\":108,\"SelectLeft\":0,\"SelectTop\":137,\"ShowOptions\":\"\"},{\"Id\":\"222801_00000000003\",\"Name\":\"我的\",\"Link\":\"/Customer/Index\",\"Left\":0,\"Top\":208,\"SelectLeft\":0,\"SelectTop\":236,\"ShowOptions\":\"\"}]}";
                // Gson parses the built-in JSON into the same BottomNavigation shape the view
                // model delivers. It is used when the result is null or carries no data.
                mNavigation = new Gson().fromJson(navStr, BottomNavigation.class);
            }
            // A non-zero errorCode shows errorMsg and leaves the bar as it was, without building
            // any items.
            if (mNavigation.errorCode != 0) {
                Snackbar.make(getWindow().getDecorView(), mNavigation.errorMsg, Snackbar.LENGTH_SHORT).show();
                return;
            }
            List<BottomNavigation.FooterMenus> mFooterMenus = mNavigation.footerMenus;
            // Without menus there is nothing to lay out, so the bar is left untouched.
            if (mFooterMenus == null || mFooterMenus.isEmpty()) {
                return;
            }
            initNavigationView();
        });
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current position under the same key onNewIntent and onCreate read.
        outState.putInt(EXTRA_FRAGMENT_POS, mLastPos);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A missing extra keeps the current position. selectTab does nothing until navigation data
        // has arrived.
        int pos = intent.getIntExtra(EXTRA_FRAGMENT_POS, mLastPos);
        selectTab(pos, true);
    }

    /**
     * 根据位置获取Fragment在Fragment Manager中的Tag
     */
    private String getTagByPos(int pos) {
        // Position 0, where onCreate adds home, shares the HomeFragment tag with -1, so
        // getFragmentByPos(0) finds the home fragment. Other menu indexes hold web fragments,
        // each under its own tag.
        switch (pos) {
            case -1:
            case 0:
                return HomeFragment.class.getSimpleName();
            case -2:
                return UserFragment.class.getSimpleName();
            default:
                return WebFragment.class.getSimpleName() + pos;
        }
    }

    /**
     * Returns null when no fragment was added under that position's tag.
     */
    private Fragment getFragmentByPos(int pos) {
        return mFragmentManager.findFragmentByTag(getTagByPos(pos));
    }

    /**
     * 根据底栏动态构建导航栏
     * 并初始化普通Icon和选中Icon集合
     */
    private void initNavigationView() {
        // Clearing first lets a repeated emission rebuild the bar without duplicate items. Child i
        // of the bar then matches menu i, which initNavItem and selectTab rely on.
        mNavigationBar.removeAllViews();
        for (int i = 0; i < mNavigation.footerMenus.size(); i++) {
            View navView = View.inflate(this, R.layout.layout_nav_menu, null);
            // The tag carries the menu index back to the click listener.
            navView.setTag(i);
            //点击Menu转向
            navView.setOnClickListener(v -> {
                int position = (int) navView.getTag();
                Timber.d("onTabSelected position:%d", position);
                // Uppercasing lets the switch below match the link whatever its letter case.
                String link = mNavigation.footerMenus.get(position).link.toUpperCase();
                // The home and user tabs stand at -1 and -2 once selected by link.
                int linkPos = "/HOME/INDEX".equals(link) ? -1 : "/CUSTOMER/INDEX".equals(link) ? -2 : position;
                // A tap counts as a reselection when either the raw index or the link position
                // equals mLastPos. For example, tapping the home menu at index 0 while mLastPos is
                // -1 gives linkPos -1, so it scrolls back to top instead of switching.
                if (position != mLastPos && linkPos != mLastPos) {
                    switch (link) {
                        case "/HOME/INDEX":
                            selectTab(-1, true);
                            break;
                        case "/CUSTOMER/INDEX":
                            if (AccountUtil.isLogin()) {
                                selectTab(-2, true);
                            } else {
                                Intent intent = new Intent(this, UserLoginActivity.class);
                                intent.putExtra("webTitle", "登录");
                                // After login, onActivityResult selects this user position.
                                requestLoginPos = -2;
                                startActivityForResult(intent, REQUEST_LOGIN);
                                return;
                            }
                            break;
                        default:
                            Intent intent = new Intent(MainActivity.this, WebActivity.class);
                            BottomNavigation.FooterMenus footerMenus = mNavigation.footerMenus.get(position);
                            intent.putExtra("webTitle", footerMenus.name);
                            // Links that already contain "http" are used as given. A relative link
                            // such as /Product/CategoryList gets Constant.WEB_URL prepended.
                            String url = footerMenus.link.contains("http") ? footerMenus.link : Constant.WEB_URL + footerMenus.link;
                            intent.putExtra("webUrl", url);
                            startActivity(intent);
                            // Other links open in WebActivity instead of switching here.
                            // Reselecting mLastPos without switching repaints the icons so the
                            // tapped item is not left highlighted.
                            selectTab(mLastPos, false);
                            break;
                    }
                } else {
                    // The fragment shown at mLastPos is cast to BackToTop, so it must implement
                    // that interface.
                    Timber.d("onTabReselected position:%d", position);
                    ((BackToTop) getFragmentByPos(mLastPos)).backToTop();
                }
            });
            ImageView iconView = navView.findViewById(R.id.icon);
            // The icon size comes from menuWidth and menuHeight in dp, converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(this, mNavigation.menuWidth), DensityUtils.dip2px(this, mNavigation.menuHeight));
            iconView.setLayoutParams(params);
            TextView textView = navView.findViewById(R.id.title);
            textView.setText(mNavigation.footerMenus.get(i).name);
            // A width of 0 with weight 1 splits the bar equally among the items.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1;
            mNavigationBar.addView(navView, param);
        }
        //加载导航图标
        Glide.with(this).asBitmap().load(mNavigation.icon)
                .apply(new RequestOptions().skipMemoryCache(true))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        initNavItem(resource);
                    }
                });
    }

    /**
     * 登录返回后切换到请求登录时的位置
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login moves on; a cancelled one leaves the current tab as it is.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            selectTab(requestLoginPos, true);
        }
    }

    /**
     * 初始化选中和普通Icon
     */
    private void initNavItem(Bitmap icon) {
        // Scales the loaded image by factors taken from the navigation data before icons are cut
        // from it.
        float scaleWidth = mNavigation.iconHeight / (float) (icon.getWidth());
        float scaleHeight = mNavigation.iconWidth / (float) (icon.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight); /*长和宽放大缩小的比例*/
        Bitmap resizeBmp = Bitmap.createBitmap(icon, 0, 0, icon.getWidth(), icon.getHeight(), matrix, true);
        // Each menu adds two crops, normal then selected, so menu i's icons sit at indexes 2i and
        // 2i+1 of cutBitmapList. For the default home menu, Top 0 and SelectTop 26 give
        // menuWidth-by-menuHeight crops that start at y 0 and y 26.
        for (BottomNavigation.FooterMenus footerMenus : mNavigation.footerMenus) {
            for (int j = 0; j < 2; j++) {
                int left, top;
                if (j == 0) {
                    // Left offsets are negated before they are used as the crop's x origin.
                    left = -footerMenus.left;
                    top = footerMenus.top;
                } else {
                    left = -footerMenus.selectLeft;
                    top = footerMenus.selectTop;
                }
                Bitmap bm = Bitmap.createBitmap(resizeBmp, left, top, mNavigation.menuWidth, mNavigation.menuHeight);
                cutBitmapList.add(bm);
            }
        }
        for (int i = 0; i < mNavigation.footerMenus.size(); i++) {
            View navView = mNavigationBar.getChildAt(i);
            ImageView iconView = navView.findViewById(R.id.icon);
            // The initial highlight compares the menu index with mLastPos directly.
            iconView.setImageBitmap(i == mLastPos ? cutBitmapList.get(i * 2 + 1) : cutBitmapList.get(i * 2));
        }
    }

    /**
     * 根据位置 设置底栏导航的 选中效果
     */
    private void selectTab(int pos, boolean switchFragment) {
        if (mNavigation == null || mNavigation.footerMenus == null || mNavigation.footerMenus.isEmpty()) {
            return;
        }
        // Before the image has loaded the list is empty, so only the fragment switch below
        // happens.
        if (!cutBitmapList.isEmpty()) {
            for (int i = 0; i < mNavigation.footerMenus.size(); i++) {
                String link = mNavigation.footerMenus.get(i).link;
                // An item is selected by an index match, or, for pos -1 and -2, by its link
                // containing the home or customer path. For example, pos -1 highlights the menu
                // whose link contains /Home/Index.
                boolean select = (link.contains("/Home/Index") && pos == -1)
                        || (link.contains("/Customer/Index") && pos == -2);
                select = i == pos || select;
                ImageView iconView = mNavigationBar.getChildAt(i).findViewById(R.id.icon);
                iconView.setImageBitmap(select ? cutBitmapList.get(i * 2 + 1) : cutBitmapList.get(i * 2));
            }
        }
        if (switchFragment) {
            switchFragment(pos);
        }
    }

    /**
     * 根据位置动态转向Fragment
     */
    private void switchFragment(int pos) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // The fragment currently shown, found by mLastPos's tag, is hidden in the same
        // transaction.
        Fragment from = getFragmentByPos(mLastPos);
        String tag = getTagByPos(pos);
        Fragment target;
        switch (pos) {
            case -1:
            case 0:
                // Home reuses the instance kept from onCreate when there is one.
                target = (homeFragment != null ? homeFragment : new HomeFragment());
                break;
            case -2:
                // A user who is not logged in is sent to login. Nothing is committed and mLastPos
                // stays unchanged, and onActivityResult repeats the selection with
                // requestLoginPos.
                if (!AccountUtil.isLogin()) {
                    requestLoginPos = pos;
                    startActivityForResult(new Intent(this, UserLoginActivity.class), REQUEST_LOGIN);
                    return;
                }
                // A new UserFragment is created for this switch and tagged with the user tag.
                target = UserFragment.newInstance();
                break;
            default:
                // Other positions are menu indexes, and the web fragment is built from that menu's
                // name and link.
                BottomNavigation.FooterMenus footerMenus = mNavigation.footerMenus.get(pos);
                target = WebFragment.newInstance(footerMenus.name, footerMenus.link);
                break;
        }

        // Only fragments not yet in the manager are added, so a home fragment that is already
        // added is simply shown again.
        if (!target.isAdded()) {
            ft.add(R.id.container, target, tag);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .hide(from)
                .show(target)
                .commit();
        // mLastPos changes only once the transaction is committed, so the login redirect above
        // leaves it as it was.
        mLastPos = pos;
    }

    @Override
    public void onBackPressed() {
        // From any other position, Back returns to home first. From home, two presses within 2000
        // ms exit.
        if (mLastPos != -1) {
            selectTab(-1, true);
        } else {
            // A first press, or one more than 2000 ms after the previous hint, shows a hint and
            // starts a new window.
            if (System.currentTimeMillis() - finishAgainTime > 2000) {
                ToastUtils.showShort(this, R.string.the_exit_procedure_again);
                finishAgainTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go first to the shown fragment when it is a WebFragment. If it does not
        // handle them, the activity's default handling applies.
        Fragment fragment = getFragmentByPos(mLastPos);
        boolean handle = fragment instanceof WebFragment && ((WebFragment) fragment).onKeyDown(keyCode, event);
        return handle || super.onKeyDown(keyCode, event);
    }


}
