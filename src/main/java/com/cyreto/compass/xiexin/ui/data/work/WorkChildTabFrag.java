/*
 * Holds one work category, given by a type string, and splits it into three status pages of
 * WorkListFrag. Each page receives the same type plus status "1", "2" or "3". The pages sit in a
 * view pager tied to a tab layout, and a segmented menu drives page changes by position. The type
 * arrives through fragment arguments set by newInstance and read in initializeVariate. ButterKnife
 * binding is done by hand in onCreateView and undone in onDestroyView.
 */
package com.cyreto.compass.xiexin.ui.data.work;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.ViewPageAdapter;
import com.cyreto.compass.xiexin.base.BaseAppFragment;
import com.cyreto.compass.xiexin.view.ZnzSegmentedView;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkChildTabFrag extends BaseAppFragment {
    ZnzViewPager commonViewPager;
    ZnzTabLayout commonTabLayout;
    ZnzSegmentedView svMenu;

    private String type;
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Stores the type in the arguments Bundle, so it is read back in initializeVariate rather than
     * passed through the constructor.
     */
    public static WorkChildTabFrag newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        WorkChildTabFrag fragment = new WorkChildTabFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariate() {
        // Without arguments, type stays null and is passed on as null to every page.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initializeView() {
        // Tab names and fragments are added in matching order, so index i of tabNames labels
        // fragmentList index i.
        tabNames.add("待处理");
        tabNames.add("逾期未处理");
        tabNames.add("已处理");
        fragmentList.add(WorkListFrag.newInstance(type, "1"));
        fragmentList.add(WorkListFrag.newInstance(type, "2"));
        fragmentList.add(WorkListFrag.newInstance(type, "3"));
        // Uses the child fragment manager because these pages are nested inside this fragment.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        commonViewPager.setCanScroll(false);
        // The limit equals the page count, three here, so all status pages are kept off screen
        // rather than rebuilt.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
        svMenu.setOnItemSelectedListener(new ZnzSegmentedView.OnItemSelectedListener() {
            @Override
            public void onSelected(int position, String menuTitle) {
                // The segment position maps directly to a page index. For example, position 2
                // shows the status "3" list.
                commonViewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected int[] getLayoutResource() {
        // Returns one element, unlike the two-element arrays the activities return.
        return new int[]{R.layout.frag_work_tab};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has produced the view, so the fields are set from that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the fields through the generated binder.
        ButterKnife.unbind(this);
    }
}
