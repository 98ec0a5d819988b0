/*
 * Shows one device's detail screen: summary values, maintenance records, an alarm list, an HTML
 * description and two line charts, all keyed by the id held in id_2. loadDataFromServer starts six
 * independent requests, and each success callback fills its own views, so the sections can arrive
 * in any order. The two list adapters wrap listGaojin and listRecord, which the callbacks clear
 * and refill in place before notifying. Tapping a date row opens a day picker; the chosen day is
 * stored in queryDate or queryDateDainliu and only that chart is requested again.
 */
package com.cyreto.compass.xiexin.ui.data.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.adapter.GaojinHorAdapter;
import com.cyreto.compass.xiexin.adapter.RecordJianxiuAdapter;
import com.cyreto.compass.xiexin.base.BaseAppActivity;
import com.cyreto.compass.xiexin.bean.SuperBean;
import com.cyreto.compass.xiexin.view.ChartMarkerGonglv;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 逆变器详情
 */
public class NibianqiDetailAct extends BaseAppActivity {

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.rvGaojin)
    RecyclerView rvGaojin;
    @Bind(R.id.rvRecord)
    RecyclerView rvRecord;
    @Bind(R.id.chartDianliu)
    LineChart chartDianliu;
    @Bind(R.id.chartGonglv)
    LineChart chartGonglv;
    @Bind(R.id.tvValue1)
    TextView tvValue1;
    @Bind(R.id.tvValue2)
    TextView tvValue2;
    @Bind(R.id.tvValue3)
    TextView tvValue3;
    @Bind(R.id.wvHtml)
    NestedScrollWebView wvHtml;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.llDate)
    LinearLayout llDate;
    @Bind(R.id.tvChartStart)
    TextView tvChartStart;
    @Bind(R.id.tvChartEnd)
    TextView tvChartEnd;
    @Bind(R.id.rvGonggao1)
    RecyclerView rvGonggao1;
    @Bind(R.id.tvDateDianliu)
    TextView tvDateDianliu;
    @Bind(R.id.llDateDianliu)
    LinearLayout llDateDianliu;
    /**
     * Title text taken from the "name" intent extra; it stays null when the extra is absent.
     */
    private String name;
    /**
     * Backing list owned by adapterGaojin; it is mutated in place and never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<SuperBean> listGaojin=new ArrayList<>();
    private List<SuperBean> listRecord=new ArrayList<>();
    private RecordJianxiuAdapter adapterRecord;
    private GaojinHorAdapter adapterGaojin;
    /**
     * Starts as today's date in yyyy-MM-dd, the same text initializeView writes into tvDate, so
     * the power chart's label and its query begin in step.
     */
    private String queryDate=TimeUtils.getFormatTime(TimeUtils.getNowTimeString(),"yyyy-MM-dd");
    /**
     * Day sent as realDate for the current chart; the picker on llDateDianliu replaces it with the
     * same yyyy-MM-dd format.
     */
    private String queryDateDainliu=TimeUtils.getFormatTime(TimeUtils.getNowTimeString(),"yyyy-MM-dd");

    @Override
    protected int[] getLayoutResource() {
        // The first element is the screen's layout resource; the second value is passed through to
        // the base class as it stands.
        return new int[]{R.layout.act_nibianqi_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        if(getIntent().hasExtra("name")) name=getIntent().getStringExtra("name");
    }

    @Override
    protected void initializeNavigation() {
        // A blank or missing name leaves whatever title the toolbar already has.
        if(!ZStringUtil.isBlank(name)) setTitleName(name);
    }

    @Override
    protected void initializeView() {
        // Adapters must exist before any list response arrives, because the success callbacks call
        // notifyDataSetChanged on them without a null check.
        adapterGaojin=new GaojinHorAdapter(listGaojin);
        rvGaojin.setLayoutManager(new LinearLayoutManager(activity));
        rvGaojin.setAdapter(adapterGaojin);
        // Nested scrolling is turned off so the list lays out all of its rows and the enclosing
        // scroll view does the scrolling.
        rvGaojin.setNestedScrollingEnabled(false);

        adapterRecord=new RecordJianxiuAdapter(listRecord);
        rvRecord.setLayoutManager(new LinearLayoutManager(activity));
        rvRecord.setAdapter(adapterRecord);
        rvRecord.setNestedScrollingEnabled(false);

        // Both date labels show today, matching the initial values of queryDate and
        // queryDateDainliu.
        tvDate.setText(TimeUtils.getFormatTime(TimeUtils.getNowTimeString(),"yyyy-MM-dd"));
        tvDateDianliu.setText(TimeUtils.getFormatTime(TimeUtils.getNowTimeString(),"yyyy-MM-dd"));
    }

    @Override
    protected void loadDataFromServer() {
        // Summary request: one record per period type, written into the three value text views.
        Map<String, String> params = new HashMap<>();
        params.put("inverterCode",id_2);
        mModel.request(apiService.requestNibianqiTop(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // A blank data payload returns early and leaves the value views with their
                // previous text.
                if(ZStringUtil.isBlank(response.getString("data"))) return;
                List<SuperBean> list = JSONArray.parseArray(response.getString("data"), SuperBean.class);
                if(list.isEmpty()) return;
                for(SuperBean bean:list){
                    // Records with a blank type are skipped, and a type other than "1", "2" or "3"
                    // matches no case and is ignored.
                    if(ZStringUtil.isBlank(bean.getType())) continue;
                    switch (bean.getType()){
                        case "1":
                            // For example powerSupply "120" and radiationValue "15.6" produce the
                            // text "120kwh/15.6MJ/m²"; a later record of the same type overwrites
                            // an earlier one.
                            mDataManager.setValueToView(tvValue1,bean.getPowerSupply()+"kwh/"+bean.getRadiationValue()+"MJ/m²");
                            break;
                        case "2":
                            mDataManager.setValueToView(tvValue2,bean.getPowerSupply()+"kwh/"+bean.getRadiationValue()+"MJ/m²");
                            break;
                        case "3":
                            mDataManager.setValueToView(tvValue3,bean.getPowerSupply()+"kwh/"+bean.getRadiationValue()+"MJ/m²");
                            break;
                    }
                }

            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
        Map<String, String> params2 = new HashMap<>();
        params2.put("inverterCode",id_2);
        // Asks only for page 1 with up to 200 rows, so records beyond the first 200 are not shown.
        params2.put("pageNum","1");
        params2.put("pageSize","200");
        mModel.request(apiService.requestJianxiuList(params2), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Clearing before adding keeps a reload from appending duplicate rows to the
                // maintenance list.
                listRecord.clear();
                listRecord.addAll(JSONArray.parseArray(response.getString("rows"), SuperBean.class));
                adapterRecord.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
        Map<String, String> params3 = new HashMap<>();
        // This request carries no device id, only page 1 with a page size of 1.
        params3.put("pageNum","1");
        params3.put("pageSize","1");
        mModel.request(apiService.requestGaojinList(params3), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                listGaojin.clear();
                listGaojin.addAll(JSONArray.parseArray(response.getString("rows"), SuperBean.class));
                adapterGaojin.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
        Map<String, String> params4 = new HashMap<>();
        // The description request uses the key idCode rather than inverterCode, with the same id
        // value.
        params4.put("idCode",id_2);
        mModel.request(apiService.requestGaikuoDetail(params4), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                if(ZStringUtil.isBlank(response.getString("data"))) return;
                SuperBean bean= JSONObject.parseObject(response.getString("data"),SuperBean.class);
                // Loads the returned content into the web view, then disables its nested scrolling
                // so the outer scroll view handles scrolling.
                wvHtml.loadContent(bean.getContent());
                wvHtml.setNestedScrollingEnabled(false);
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
        // The two chart requests live in their own methods because the date pickers call them
        // again with a new day.
        requestDianliu();
        requestGonglv();
    }

    private void requestDianliu() {
        // Current chart request for the single day held in queryDateDainliu.
        Map<String, String> params5 = new HashMap<>();
        params5.put("inverterCode",id_2);
        params5.put("realDate",queryDateDainliu);
        mModel.request(apiService.requestDianliuList(params5), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // A blank payload clears the chart before returning, the same as an empty list
                // below.
                if(ZStringUtil.isBlank(response.getString("data"))){ chartDianliu.clear(); return; }
                List<SuperBean> list= JSONArray.parseArray(response.getString("data"),SuperBean.class);
                // An empty or blank response clears the chart before returning, so no earlier
                // date's data stays shown.
                if(list.isEmpty()){ chartDianliu.clear(); return; }
                //x轴
                XAxis xAxis = chartDianliu.getXAxis();
                // Axis and interaction settings are reapplied on every successful load; they are
                // idempotent, so reloading after a date change gives the same look.
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴位置在底部
                xAxis.setDrawGridLines(false);// 设置不显示网格线
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(7);
                //y轴
                YAxis axisLeft = chartDianliu.getAxisLeft();
                axisLeft.setLabelCount(8,false);
                axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//所有的轴标签都出现在图表之外
                axisLeft.setSpaceTop(15f);
                axisLeft.setDrawGridLines(false);
                // The left axis starts at zero, so a chart of small readings is not stretched to
                // fill the full height.
                axisLeft.setAxisMinimum(0);
                YAxis axisRight = chartDianliu.getAxisRight();
                axisRight.setEnabled(false);
                Legend legend = chartDianliu.getLegend();
                legend.setEnabled(false);

                //设置XY轴的缩放
                chartDianliu.setDoubleTapToZoomEnabled(false);
                //设置图表描述是否可用
                chartDianliu.getDescription().setEnabled(false);
                //设置是否可以缩放图表
                chartDianliu.setScaleEnabled(false);

                // The x value is the record's position in the response, not a time; e.g.
                // realElectric values "1.2", "3.4", "2.0" become points (0,1.2), (1,3.4), (2,2.0).
                ArrayList<Entry> y1Values = new ArrayList<>();
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                for(int i=0;i<list.size();i++){
                    y1Values.add(new Entry(i, ZStringUtil.stringToFloat(list.get(i).getRealElectric())));
                }
                // 创建数据集1
                LineDataSet lineDataSet1 = new LineDataSet(y1Values, "y1");
                lineDataSet1.setLineWidth(1f);//设置线的宽度
                lineDataSet1.setDrawCircles(true);//是否画点
                lineDataSet1.setCircleColor(Color.parseColor("#E7873D"));
                lineDataSet1.setDrawFilled(false);//是否填充
                lineDataSet1.setColor(Color.parseColor("#E7873D"));//线条颜色
                // Cubic Bézier mode draws a smoothed curve through the points instead of straight
                // segments.
                lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                dataSets.add(lineDataSet1);
                LineData lineData = new LineData(dataSets);
                lineData.setDrawValues(false);
                // Setting new data replaces the previous day's data set, and invalidate redraws
                // the chart.
                chartDianliu.setData(lineData);
                chartDianliu.invalidate();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }
    private void requestGonglv() {
        // Power chart request for the day in queryDate; a blank or empty result goes through
        // clearGonglv so the time labels are cleared along with the chart.
        Map<String, String> params5 = new HashMap<>();
        params5.put("idCode",id_2);
        params5.put("queryDate",queryDate);
        mModel.request(apiService.requestGonglvList(params5), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                if(ZStringUtil.isBlank(response.getString("data"))){ clearGonglv(); return; }
                List<SuperBean> list= JSONArray.parseArray(response.getString("data"),SuperBean.class);
                if(list.isEmpty()){ clearGonglv(); return; }
                // The x axis is hidden below, so these two labels show the time span instead: the
                // feedbackTime of the first and last records, formatted as HH:mm.
                mDataManager.setValueToView(tvChartStart,TimeUtils.getFormatTime(list.get(0).getFeedbackTime(),"HH:mm"));
                mDataManager.setValueToView(tvChartEnd,TimeUtils.getFormatTime(list.get(list.size()-1).getFeedbackTime(),"HH:mm"));
                //x轴
                XAxis xAxis = chartGonglv.getXAxis();
                xAxis.setEnabled(false);
                //y轴
                YAxis axisLeft = chartGonglv.getAxisLeft();
                axisLeft.setLabelCount(8,false);
                axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//所有的轴标签都出现在图表之外
                axisLeft.setAxisMinimum(0);
                axisLeft.setDrawGridLines(false);
                axisLeft.setTextColor(mDataManager.getColor(R.color.text_gray));
                // Left-axis granularity is turned on while the right axis turns it off, so only
                // the power axis keeps its label steps at or above the set granularity.
                axisLeft.setGranularityEnabled(true);
                YAxis axisRight = chartGonglv.getAxisRight();
                axisRight.setDrawGridLines(false);
                axisRight.setLabelCount(8,false);
                // Both axes start at zero, and each scales to its own series, because power and
                // irradiance use different units.
                axisRight.setAxisMinimum(0);
                axisRight.setDrawGridLines(false);
                axisRight.setTextColor(mDataManager.getColor(R.color.text_gray));
                axisRight.setGranularityEnabled(false);
                Legend legend = chartGonglv.getLegend();
                legend.setEnabled(false);

                //设置XY轴的缩放
                chartGonglv.setDoubleTapToZoomEnabled(false);
                //设置图表描述是否可用
                chartGonglv.getDescription().setEnabled(false);
                //设置是否可以缩放图表
                chartGonglv.setScaleEnabled(false);
                //标签
                ChartMarkerGonglv mv = new ChartMarkerGonglv(activity,list);
                mv.setChartView(chartGonglv); // For bounds control
                chartGonglv.setMarker(mv);
                ArrayList<Entry> y1Values = new ArrayList<>();
                ArrayList<Entry> y2Values = new ArrayList<>();
                // Index i is the x value of both series, so power and irradiance for the same
                // record share one x position.
                for(int i=0;i<list.size();i++){
                    y1Values.add(new Entry(i, ZStringUtil.stringToFloat(list.get(i).getRealPower())));
                    y2Values.add(new Entry(i, ZStringUtil.stringToFloat(list.get(i).getRealIrradiance())));
                }
                // 创建数据集1
                LineDataSet lineDataSet1 = new LineDataSet(y1Values, "y1");
                // Power is plotted against the left axis and irradiance against the right axis, so
                // each keeps its own scale.
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.setLineWidth(1f);//设置线的宽度
                lineDataSet1.setDrawCircles(false);//是否画点
                //填充
                lineDataSet1.setDrawFilled(true);//是否填充
                lineDataSet1.setFillColor(Color.parseColor("#16D0D5"));
                // A fill alpha of 60 out of 255 keeps both filled areas see-through where they
                // overlap.
                lineDataSet1.setFillAlpha(60);
                lineDataSet1.setColor(Color.parseColor("#16D0D5"));//线条颜色
                lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                // 设置折线图2
                LineDataSet lineDataSet2 = new LineDataSet(y2Values, "y2");
                lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                lineDataSet2.setLineWidth(1f);//设置线的宽度
                lineDataSet2.setDrawCircles(false);//是否画点
                //填充
                lineDataSet2.setDrawFilled(true);//是否填充
                lineDataSet2.setFillColor(Color.parseColor("#F2CB45"));
                lineDataSet2.setFillAlpha(60);
                lineDataSet2.setColor(Color.parseColor("#F2CB45"));//线条颜色
                lineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                LineData lineData = new LineData(lineDataSet1,lineDataSet2);
                lineData.setDrawValues(false);
                chartGonglv.setData(lineData);
                chartGonglv.invalidate();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    private void clearGonglv() {
        // Used on blank or empty power data, so the chart and its start and end labels don't keep
        // showing an earlier day.
        chartGonglv.clear();
        tvChartStart.setText("");
        tvChartEnd.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs the generated binder, whose findRequiredView throws if the content
        // views are not present by this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both date rows share this handler, and the view id picks which date and which chart to
     * update.
     */
    @OnClick({R.id.llDate,R.id.llDateDianliu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDate:{
                // Picks a day for the power chart; the selection range runs from 2000-01-01 to
                // 2100-12-12.
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // A result equal to the literal "error" is skipped, leaving the label,
                        // queryDate and the chart unchanged.
                        if(!time.equals("error")){
                            tvDate.setText(time);
                            queryDate=time;
                            // Only the power chart is requested again; the other sections keep
                            // their data.
                            requestGonglv();
                        }
                    }
                }, "2000-01-01 00:00:00", "2100-12-12 23:59:59");
                timeSelector.setTitle("");
                timeSelector.setTVSelect("确定", mDataManager.getColor(R.color.theme_color));
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setFormatYMDH();
                timeSelector.setIsLoop(false);
                timeSelector.setDefaultTimeNow(true);
                // The output format yyyy-MM-dd matches the format queryDate was initialized with.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
            }
            case R.id.llDateDianliu:{
                // Same picker setup as the power chart, but the result updates tvDateDianliu and
                // queryDateDainliu and then reloads only the current chart.
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        if(!time.equals("error")){
                            tvDateDianliu.setText(time);
                            queryDateDainliu=time;
                            requestDianliu();
                        }
                    }
                }, "2000-01-01 00:00:00", "2100-12-12 23:59:59");
                timeSelector.setTitle("");
                timeSelector.setTVSelect("确定", mDataManager.getColor(R.color.theme_color));
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setFormatYMDH();
                timeSelector.setIsLoop(false);
                timeSelector.setDefaultTimeNow(true);
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
            }
        }
    }

    /**
     * Has an empty body; the binder calls it on every llDate tap just before onClick(View), so any
     * code added here runs ahead of the date picker.
     */
    @OnClick(R.id.llDate)
    public void onClick() {
    }

}
