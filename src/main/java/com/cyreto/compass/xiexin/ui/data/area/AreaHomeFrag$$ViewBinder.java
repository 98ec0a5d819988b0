/*
 * Copies views from the fragment's inflated layout into its fields by resource id, and sends
 * clicks on seven of them (llSearch, llSet, llFenxi, tvGaojin1 to tvGaojin3, llDate) to the
 * fragment's single onClick method. bind is reached through ButterKnife.bind in
 * AreaHomeFrag.onCreateView, and unbind through ButterKnife.unbind in onDestroyView. The bound
 * fields therefore hold views only between those two calls. Each click goes through a debouncing
 * listener, and onClick then tells the views apart by id.
 */
package com.cyreto.compass.xiexin.ui.data.area;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.xiexin.R;

public class AreaHomeFrag$$ViewBinder<T extends AreaHomeFrag> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView throws, naming the field in its message, when the id is missing from
		// the layout. castView then casts the view to the field's declared type. So every id bound
		// here must exist in the fragment's layout with a compatible view class.
		target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
		target.commonTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'"), R.id.commonTabLayout, "field 'commonTabLayout'");
		target.commonViewPager = finder.castView((View) finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'"), R.id.commonViewPager, "field 'commonViewPager'");
		target.rvGonggao1 = finder.castView((View) finder.findRequiredView(source, R.id.rvGonggao1, "field 'rvGonggao1'"), R.id.rvGonggao1, "field 'rvGonggao1'");
		target.svDate = finder.castView((View) finder.findRequiredView(source, R.id.svDate, "field 'svDate'"), R.id.svDate, "field 'svDate'");
		target.chartGongdian = finder.castView((View) finder.findRequiredView(source, R.id.chartGongdian, "field 'chartGongdian'"), R.id.chartGongdian, "field 'chartGongdian'");
		target.rvGonggao2 = finder.castView((View) finder.findRequiredView(source, R.id.rvGonggao2, "field 'rvGonggao2'"), R.id.rvGonggao2, "field 'rvGonggao2'");
		target.collapsBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'"), R.id.collapsBarLayout, "field 'collapsBarLayout'");
		target.appBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
		target.znzCoordinator = finder.castView((View) finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'"), R.id.znzCoordinator, "field 'znzCoordinator'");
		target.chartGonglv = finder.castView((View) finder.findRequiredView(source, R.id.chartGonglv, "field 'chartGonglv'"), R.id.chartGonglv, "field 'chartGonglv'");
		target.llMenu = finder.castView((View) finder.findRequiredView(source, R.id.llMenu, "field 'llMenu'"), R.id.llMenu, "field 'llMenu'");
		// One local is reused for each clickable view, because the view is needed both to set the
		// field and to attach its listener.
		View view;
		view = (View) finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
		target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
		// DebouncingOnClickListener drops a click that arrives before the previous click has been
		// let through, so a fast double tap gives one onClick call, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// target is final so the anonymous listener can capture it, and the view keeps a
				// reference to the fragment for as long as the listener stays attached.
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.llSet, "field 'llSet' and method 'onClick'");
		target.llSet = finder.castView(view, R.id.llSet, "field 'llSet'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.llFenxi, "field 'llFenxi' and method 'onClick'");
		target.llFenxi = finder.castView(view, R.id.llFenxi, "field 'llFenxi'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvGaojin1, "field 'tvGaojin1' and method 'onClick'");
		target.tvGaojin1 = finder.castView(view, R.id.tvGaojin1, "field 'tvGaojin1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvGaojin2, "field 'tvGaojin2' and method 'onClick'");
		target.tvGaojin2 = finder.castView(view, R.id.tvGaojin2, "field 'tvGaojin2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvGaojin3, "field 'tvGaojin3' and method 'onClick'");
		target.tvGaojin3 = finder.castView(view, R.id.tvGaojin3, "field 'tvGaojin3'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// tvDate only shows the date and gets no listener; taps on the date row are handled
		// through llDate.
		target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
		// llDate's click opens the date picker in AreaHomeFrag.onClick, which writes the picked
		// value back into tvDate.
		view = (View) finder.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onClick'");
		target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvChartStart = finder.castView((View) finder.findRequiredView(source, R.id.tvChartStart, "field 'tvChartStart'"), R.id.tvChartStart, "field 'tvChartStart'");
		target.tvChartEnd = finder.castView((View) finder.findRequiredView(source, R.id.tvChartEnd, "field 'tvChartEnd'"), R.id.tvChartEnd, "field 'tvChartEnd'");
	}

	@Override
	public void unbind(T target) {
		target.rvData = null;
		target.commonTabLayout = null;
		target.commonViewPager = null;
		target.rvGonggao1 = null;
		target.svDate = null;
		target.chartGongdian = null;
		target.rvGonggao2 = null;
		target.collapsBarLayout = null;
		target.appBarLayout = null;
		target.znzCoordinator = null;
		target.chartGonglv = null;
		target.llMenu = null;
		target.llSearch = null;
		target.llSet = null;
		target.llFenxi = null;
		target.tvGaojin1 = null;
		target.tvGaojin2 = null;
		target.tvGaojin3 = null;
		target.tvDate = null;
		target.llDate = null;
		target.tvChartStart = null;
		target.tvChartEnd = null;
	}

}
