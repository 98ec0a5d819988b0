/*
 * Company verification screen that supplies only its layout, act_renzheng_company, and its title.
 * Its view setup, variable setup and server-loading steps are all empty, so it fetches no data.
 */
package com.cyreto.compass.xiexin.ui.mine.renzheng;

import com.cyreto.compass.xiexin.R;
import com.cyreto.compass.xiexin.base.BaseAppActivity;

/**
 * <p>企业认证</p>
 */
public class RenzhengCompanyAct extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_renzheng_company, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("企业认证");
    }


    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeVariate() {}

    @Override
    protected void loadDataFromServer() {

    }
}
