/*
 * Empty placeholder screen that shows the demo layout with a blank title and has no variables,
 * views or server loading of its own.
 */
package com.cyreto.compass.xiexin.ui.common;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;

public class DemoAct extends BaseAppActivity {


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_demo, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }

}
