/*
 * Builds the orders tab. initEventAndData creates the three order list fragments, turns the string
 * resources into tab titles, and hands both to a FragmentAdapter on the view pager, which the tab
 * layout then follows. A page change listener, plus one direct call, keeps exactly one of three
 * indicator views visible under the selected tab. The fragments, the title array and the indicator
 * views all assume three pages in the same order.
 */
package com.solnolia.app.icar.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.solnolia.app.icar.R;
import com.solnolia.app.icar.ui.adapter.FragmentAdapter;
import com.solnolia.app.lib.base.SimpleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单tab：全部、预约、用车三个订单列表，选中页下方显示指示条
 */
public class OrderListFragment extends SimpleFragment {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPager;
    @BindView(R.id.layoutIndicator01)
    View layoutIndicator01;
    @BindView(R.id.layoutIndicator02)
    View layoutIndicator02;
    @BindView(R.id.layoutIndicator03)
    View layoutIndicator03;

    /**
     * The order must match the fragments added below: all, appoint, use car.
     */
    private static final int[] DEFAULT_TAB_TITLE = {
            R.string.orderTab_all,
            R.string.orderTab_appoint,
            R.string.orderTab_useCar
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initEventAndData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllOrderListFragment());
        fragments.add(new AppointOrderListFragment());
        fragments.add(new UseCarOrderListFragment());

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < DEFAULT_TAB_TITLE.length; i++) {
            titles.add(getString(DEFAULT_TAB_TITLE[i]));
        }

        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, titles));
        // A limit of 2 keeps both neighbours of any page alive, so with three pages all order
        // lists stay created while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // The listener fires only on later changes, so the indicator for the starting page is set
        // here directly.
        showIndicator(mViewPager.getCurrentItem());
    }

    /**
     * 只显示选中页下方的指示条
     */
    private void showIndicator(int position) {
        // A position outside 0 to 2 hides all three. INVISIBLE rather than GONE keeps each
        // indicator's space in the layout.
        layoutIndicator01.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        layoutIndicator02.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        layoutIndicator03.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
