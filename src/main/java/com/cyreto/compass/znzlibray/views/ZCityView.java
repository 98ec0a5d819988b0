/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and area, filled from
 * the china_city_data.json asset. Call builder first, because it inflates the layout and creates
 * the dialog and the wheels. setCancelable, setCanceledOnTouchOutside and show all use those
 * objects. show parses the JSON into nested CityBean lists, fills the wheels and attaches
 * listeners. The listeners keep currentIndexS1/S2/S3 and resultS1/S2/S3 in step with the wheels.
 * The confirm button passes the three result strings to the registered listener. Entries that have
 * no sub-list, and the names that isZhixia accepts, take other paths than ordinary provinces.
 */
package com.cyreto.compass.znzlibray.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.bean.CityBean;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.zyyoona7.wheel.WheelView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 *
 */
public class ZCityView {
  private Context context;
  private Dialog dialog;
  private Display display;

  private WheelView provcePicker;
  private WheelView cityPicker;
  private WheelView areaPicker;

  private TextView tvCancel;
  private TextView tvSure;

  /**
   * Raw text of the asset, replaced on each call to show.
   */
  private String cityJson;
  /**
   * Top-level entries. Each entry's getCityList holds cities, and each city's getCityList holds
   * areas.
   */
  private List<CityBean> cityAllList = new ArrayList<>();
  /**
   * Holds one bean with an empty name, so a wheel fed this list shows a single blank row.
   */
  private List<CityBean> nullList = new ArrayList<>();

  /**
   * Positions last chosen on each wheel. The city and area listeners use currentIndexS1 and
   * currentIndexS2 to find their parent lists.
   */
  private int currentIndexS1, currentIndexS2, currentIndexS3;
  /**
   * Names that the confirm button sends out. An empty resultS3 means there is no area.
   */
  private String resultS1, resultS2, resultS3;
  private DataManager mDataManager;

  /**
   * Only reads the default display, which builder uses for the minimum width, and fetches the
   * DataManager. No views exist until builder is called.
   */
  public ZCityView(Context context) {
    this.context = context;
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
    mDataManager = DataManager.getInstance(context);
  }

  /**
   * Creates the view and the dialog. This must run before show or either setter, since those use
   * the fields set here.
   */
  public ZCityView builder() {
    // 获取Dialog布局
    View view = LayoutInflater.from(context).inflate(R.layout.view_zcity, null);

    // 设置Dialog最小宽度为屏幕宽度
    view.setMinimumWidth(display.getWidth());

    provcePicker = (WheelView) view.findViewById(R.id.provcePicker);
    cityPicker = (WheelView) view.findViewById(R.id.cityPicker);
    areaPicker = (WheelView) view.findViewById(R.id.areaPicker);
    tvCancel = (TextView) view.findViewById(R.id.tvCancel);
    tvSure = (TextView) view.findViewById(R.id.tvSure);

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    // Sends whatever results are current. If no wheel was touched, these are the defaults that
    // show assigned.
    tvSure.setOnClickListener(v -> {

      if (onPickSelectListener != null) {
        onPickSelectListener.onPickSelectListener(resultS1, resultS2, resultS3);
      }
      dialog.dismiss();
    });
    // 定义Dialog布局和参数
    dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
    dialog.setContentView(view);

    Window dialogWindow = dialog.getWindow();
    // Bottom-left gravity with x and y set to 0, together with the minimum width set earlier, pins
    // the sheet to the lower edge across the whole screen.
    dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.x = 0;
    lp.y = 0;
    dialogWindow.setAttributes(lp);

    return this;
  }

  private OnPickSelectListener onPickSelectListener;

  public ZCityView setOnPickSelectListener(OnPickSelectListener onPickSelectListener) {
    this.onPickSelectListener = onPickSelectListener;
    return this;
  }

  /**
   * Throws a NullPointerException if called before builder, because dialog is still null.
   */
  public ZCityView setCancelable(boolean flag) {
    dialog.setCancelable(flag);
    return this;
  }

  public ZCityView setCanceledOnTouchOutside(boolean flag) {
    dialog.setCanceledOnTouchOutside(flag);
    return this;
  }


  // 获取json文件数据
  public static String getJson(Context context, String fileName) {
    // Appends the lines without line breaks, so the text comes back joined on one line. On an
    // IOException, the text read so far is returned.
    StringBuilder stringBuilder = new StringBuilder();
    AssetManager assetManager = context.getAssets();
    try (BufferedReader bf = new BufferedReader(new InputStreamReader(
              assetManager.open(fileName)))) {
      String line;
      while ((line = bf.readLine()) != null) {
        stringBuilder.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }

  /**
   * Re-reads and re-parses the asset each time it is called, then resets the three results to the
   * first entry.
   */
  public void show() {
    cityJson = getJson(context, "china_city_data.json");
    Type listType = new TypeToken<ArrayList<CityBean>>() {
    }.getType();
    Gson gson = new Gson();
    cityAllList = gson.fromJson(cityJson, listType);
    CityBean bean = new CityBean();
    bean.setName("");
    // Clearing before adding keeps nullList at exactly one blank row when show is called more than
    // once.
    nullList.clear();
    nullList.add(bean);

    resultS1 = cityAllList.get(0).getName();
    // The defaults follow the same layout the isZhixia branch uses. The second result is the first
    // grandchild name of entry 0, and the area is empty.
    resultS2 = cityAllList.get(0).getCityList().get(0).getCityList().get(0).getName();
    resultS3 = "";
    // 设置第一个上的数据
    provcePicker.setData(cityAllList);
    provcePicker.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
      @Override
      public void onWheelScrollStateChanged(int state) {
      }

      @Override
      public void onWheelScroll(int offset) {
      }

      @Override
      public void onWheelSelected(int position) {
        // Provinces with children, whose names isZhixia accepts, skip a level. The city wheel
        // lists the areas under their only city, and the area wheel goes blank. Ordinary provinces
        // show their cities, plus the areas of the first city.
        if (!cityAllList.get(position).getCityList().isEmpty()) {
          if (isZhixia(cityAllList.get(position).getName())) {
            cityPicker.setData(cityAllList.get(position).getCityList().get(0).getCityList());
            cityPicker.setSelectedItemPosition(0);

            areaPicker.setData(nullList);
            areaPicker.setSelectedItemPosition(0);

            currentIndexS1 = position;
            resultS1 = cityAllList.get(position).getName();

            currentIndexS2 = 0;
            resultS2 = cityAllList.get(position).getCityList().get(0).getCityList().get(0).getName();

            currentIndexS3 = 0;
            resultS3 = "";
          } else {
            cityPicker.setData(cityAllList.get(position).getCityList());
            cityPicker.setSelectedItemPosition(0);

            areaPicker.setData(cityAllList.get(position).getCityList().get(0).getCityList());
            areaPicker.setSelectedItemPosition(0);

            currentIndexS1 = position;
            resultS1 = cityAllList.get(position).getName();

            currentIndexS2 = 0;
            resultS2 = cityAllList.get(position).getCityList().get(0).getName();

            currentIndexS3 = 0;
            resultS3 = cityAllList.get(position).getCityList().get(0).getCityList().get(0).getName();
          }

        } else {
          // A province with no children gets a one-row city wheel that repeats its own name. That
          // name is also used as the city result.
          List<CityBean> l = new ArrayList<>();
          CityBean c = new CityBean();
          c.setName(cityAllList.get(position).getName());
          l.add(c);
          cityPicker.setData(l);
          cityPicker.setSelectedItemPosition(0);

          areaPicker.setData(nullList);
          areaPicker.setSelectedItemPosition(0);

          currentIndexS1 = position;
          resultS1 = cityAllList.get(position).getName();

          currentIndexS2 = 0;
          resultS2 = cityAllList.get(position).getName();

          currentIndexS3 = 0;
          resultS3 = "";
        }

      }

      @Override
      public void onWheelItemChanged(int oldPosition, int newPosition) {
      }
    });
    // 设置第二个的联动
    cityPicker.setData(cityAllList.get(0).getCityList().get(0).getCityList());
    // The initial data matches the defaults set above. This listener reads currentIndexS1, so it
    // relies on the province listener having updated that field first.
    cityPicker.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
      @Override
      public void onWheelScrollStateChanged(int state) {
      }

      @Override
      public void onWheelScroll(int offset) {
      }

      @Override
      public void onWheelSelected(int position) {
        // The checks run in the same order as in the province listener, so each city position is
        // read from the list that the wheel is actually showing.
        if (cityAllList.get(currentIndexS1).getCityList().isEmpty()) {
          currentIndexS2 = position;
          resultS2 = cityAllList.get(currentIndexS1).getName();

          currentIndexS3 = 0;
          resultS3 = "";
        } else if (isZhixia(cityAllList.get(currentIndexS1).getName())) {
          areaPicker.setData(nullList);
          areaPicker.setSelectedItemPosition(0);

          currentIndexS2 = position;
          resultS2 = cityAllList.get(currentIndexS1).getCityList().get(0).getCityList().get(position).getName();

          currentIndexS3 = 0;
          resultS3 = "";
        } else {
          // A city with no areas blanks the area wheel and leaves resultS3 empty. Otherwise the
          // first area becomes the default.
          if (!cityAllList.get(currentIndexS1).getCityList().get(position).getCityList().isEmpty()) {
            areaPicker.setData(cityAllList.get(currentIndexS1).getCityList().get(position).getCityList());
            areaPicker.setSelectedItemPosition(0);

            currentIndexS2 = position;
            resultS2 = cityAllList.get(currentIndexS1).getCityList().get(position).getName();

            currentIndexS3 = 0;
            resultS3 = cityAllList.get(currentIndexS1).getCityList().get(position).getCityList().get(0).getName();
          } else {
            areaPicker.setData(nullList);
            areaPicker.setSelectedItemPosition(0);

            currentIndexS2 = position;
            resultS2 = cityAllList.get(currentIndexS1).getCityList().get(position).getName();

            currentIndexS3 = 0;
            resultS3 = "";
          }
        }

      }

      @Override
      public void onWheelItemChanged(int oldPosition, int newPosition) {
      }
    });

    areaPicker.setData(nullList);
    areaPicker.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
      @Override
      public void onWheelScrollStateChanged(int state) {
      }

      @Override
      public void onWheelScroll(int offset) {
      }

      @Override
      public void onWheelSelected(int position) {
        // Whenever the area wheel holds nullList rather than real areas, these conditions leave
        // resultS3 empty, so the blank row never gets looked up.
        currentIndexS3 = position;
        CityBean s1 = cityAllList.get(currentIndexS1);
        if (isZhixia(s1.getName()) || s1.getCityList().isEmpty()
                || s1.getCityList().get(currentIndexS2).getCityList().isEmpty()) {
          resultS3 = "";
        } else {
          resultS3 = s1.getCityList().get(currentIndexS2).getCityList().get(position).getName();
        }
      }

      @Override
      public void onWheelItemChanged(int oldPosition, int newPosition) {
      }
    });
    // The dialog appears only after all three wheels are filled and wired.
    dialog.show();
  }

  /**
   * Returns true only for one of eight exact names. Any other string, including one with extra
   * spaces, returns false.
   */
  public boolean isZhixia(String cityName) {
    if (cityName.equals("北京市")) {
      return true;
    } else if (cityName.equals("天津市")) {
      return true;
    } else if (cityName.equals("上海市")) {
      return true;
    } else if (cityName.equals("重庆市")) {
      return true;
    } else if (cityName.equals("台湾")) {
      return true;
    } else if (cityName.equals("国外")) {
      return true;
    } else if (cityName.equals("香港")) {
      return true;
    } else if (cityName.equals("澳门")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The parameters are the chosen province, city and area, in that order. The area can be an empty
   * string.
   */
  public interface OnPickSelectListener {
    //1.省 2.市 3.区
    void onPickSelectListener(String p, String c, String a);
  }
}
