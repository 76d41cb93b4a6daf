/*
 * Shows the signed-in customer's profile page. Once the activity exists, it gets a UserViewModel,
 * observes its user and statistics streams, and then gives it the stored customer id, which starts
 * both loads. The user stream fills the header through data binding. The statistics stream
 * rebuilds the whole list of NavItem rows and the balance text. Each row or cell that carries a
 * path calls back into onClick, which opens WebActivity on that path.
 */
package com.drarotix.dt.ui.user;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotix.dt.R;
import com.drarotix.dt.databinding.UserFragmentBinding;
import com.drarotix.dt.di.Injectable;
import com.drarotix.dt.ui.home.BackToTop;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.dt.util.AccountUtil;
import com.drarotix.dt.util.AutoClearedValue;
import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.UserStatistics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的页面
 */
public class UserFragment extends Fragment implements Injectable, BackToTop, NavItem.OnClickListener {

    /**
     * Filled in by injection; onActivityCreated passes it to ViewModelProviders, so it must be set
     * before then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in onCreateView with this fragment; the observers and initView all reach the views
     * through get(), so they rely on the view already being inflated.
     */
    private AutoClearedValue<UserFragmentBinding> binding;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        UserFragmentBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.user_fragment, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment; the injected factory supplies the repository the view model
        // needs.
        UserViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel.class);
        // 获取用户信息 显示用户名、等级等基本信息
        viewModel.getUser().observe(this, resource -> {
            // The observer can fire with no resource, or with a resource whose data is still null;
            // both leave the header as it is until real data arrives.
            if (null == resource) {
                return;
            }
            User user = resource.data;
            if (null == user) {
                return;
            }
            // lvlName must not be null here. An empty level name hides its label, and INVISIBLE
            // still keeps the label's space in the layout.
            if (user.lvlName.isEmpty()) {
                binding.get().levelText.setVisibility(View.INVISIBLE);
            }
            if (!user.hasStore) {
                binding.get().proTabText.setVisibility(View.INVISIBLE);
                binding.get().proText.setVisibility(View.INVISIBLE);
            }
            // The binding fills the remaining header fields from the user object.
            binding.get().setUser(user);
        });
        // 获取用户统计数据 显示余额、订单等信息
        viewModel.getUserStatistics().observe(this, resource -> {
            if (null == resource) {
                return;
            }
            UserStatistics userStatistics = resource.data;
            if (null == userStatistics) {
                return;
            }
            // The row list is rebuilt from scratch on every statistics emission, so the counts in
            // the rows always come from the latest data.
            initView(userStatistics);
            // Uses the same price_unit format as the balance cell built in initView.
            binding.get().balanceText.setText(getString(R.string.price_unit, userStatistics.balance));
        });
        // 请求数据
        viewModel.setId(AccountUtil.getCustId());
    }

    /**
     * Builds the rows in display order: a three-cell shortcut row, the promotion QR code, friends,
     * orders with four status cells, the wallet with four cells, and then four plain links. Any
     * entry whose path is empty is dropped by onClick.
     */
    private void initView(UserStatistics userStatistics) {
        ArrayList<NavItem> navItems = new ArrayList<>();

        List<NavItem.MyWalletItem> myWallets = new ArrayList<>();
        // The three shortcut counts are fixed at "0" rather than read from the statistics.
        myWallets.add(new NavItem.MyWalletItem("收藏的商品", String.valueOf(0), "/Customer/goods_fav", this));
        myWallets.add(new NavItem.MyWalletItem("浏览足迹", String.valueOf(0), "/Customer/footmark", this));
        myWallets.add(new NavItem.MyWalletItem("我的消息", String.valueOf(0), "/Customer/Mynotice", this));

        // This first row has no title, subtitle, path or listener of its own; only its three cells
        // carry paths and the click listener.
        navItems.add(new NavItem(null, null, "", null).setMyWalletItemList(myWallets));

        // Appends the current customer id as the cust query parameter, so the path differs for
        // each signed-in account.
        navItems.add(new NavItem("推广二维码", "推广二维码", "/QR/QRCodePropu?cust=" + AccountUtil.getCustId(), this));

        navItems.add(new NavItem("我的好友", null, "/Customer/CustomerContacts", this));

        List<NavItem.OrderStatusItem> orderStatuses = new ArrayList<>();
        orderStatuses.add(new NavItem.OrderStatusItem(R.drawable.ic_daifukuan, "待付款",
                userStatistics.orderObligation, "/Order/OrderList/1", this));
        orderStatuses.add(new NavItem.OrderStatusItem(R.drawable.ic_daifahuo, "待发货",
                userStatistics.orderConsignment, "/Order/OrderList/2", this));
        orderStatuses.add(new NavItem.OrderStatusItem(R.drawable.ic_daishouhuo, "待收货",
                userStatistics.orderReceive, "/Order/OrderList/3", this));
        orderStatuses.add(new NavItem.OrderStatusItem(R.drawable.ic_fanxiu_tuihuo, "返修/退换",
                userStatistics.orderBack, "/Order/ASServiceList", this));

        // The row opens the full order list, while each status cell opens a filtered list; the
        // cell counts come straight from the statistics.
        navItems.add(new NavItem("我的订单", "全部订单", "/Order/OrderList", this)
                .setOrderStatusItemList(orderStatuses));

        List<NavItem.MyWalletItem> walletItems = new ArrayList<>();
        walletItems.add(new NavItem.MyWalletItem("积分", String.valueOf(userStatistics.integral),
                "/Customer/PointDetail", this));
        walletItems.add(new NavItem.MyWalletItem("优惠券", String.valueOf(userStatistics.voucher),
                "/Customer/Coupon", this));
        // The path is empty, so a tap on the red packet cell reaches onClick and returns without
        // opening anything.
        walletItems.add(new NavItem.MyWalletItem("红包", String.valueOf(userStatistics.redPacket),
                "", this));
        walletItems.add(new NavItem.MyWalletItem("余额", getString(R.string.price_unit, userStatistics.balance),
                "/Customer/BalanceDetail", this));

        // No arrow and no listener on the row itself; only its four cells respond to taps.
        navItems.add(new NavItem("我的钱包", null, "", null)
                .setShowArrow(false).setMyWalletItemList(walletItems));

        navItems.add(new NavItem("我的活动", "预约/团购等", "/Promotion/Index", this));
        navItems.add(new NavItem("个人资料", "修改密码、基本信息", "/Customer/CustomerInfo", this));
        navItems.add(new NavItem("收获地址", "管理收获地址", "/Customer/Address", this));
        navItems.add(new NavItem("附近的门店", "附近的门店", "/PhysicalStore/NearbyStore", this));

        binding.get().setList(navItems);
    }

    @Override
    public void onClick(View view, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("webTitle", title);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    @Override
    public void backToTop() {

    }
}
