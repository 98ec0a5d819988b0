/*
 * Gives fragments one setup order. onAttach caches the host activity, the context and the
 * DataManager, onCreate reads the from and id arguments, and onCreateView inflates the first
 * layout id and binds it with ButterKnife. onViewCreated then finds the toolbar when the layout
 * array asks for it and runs the five hooks in order. finish and gotoActivity act through the host
 * activity.
 */
package com.cyreto.compass.znzlibray.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import butterknife.ButterKnife;

/**
 * Base fragment. onCreateView only inflates getLayoutResource()[0] and binds it; the hooks
 * (initializeAppBusiness, initializeVariate, initializeNavigation, initializeView,
 * loadDataFromServer) run in onViewCreated, after subclasses have bound their own views.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;
    protected DataManager mDataManager;
    /** The arguments "from" and "id"; id_2 also holds "id". */
    protected String from;
    protected String id;
    protected String id_2;
    protected ZnzToolBar znzToolBar;

    protected abstract int[] getLayoutResource();

    protected abstract void initializeVariate();

    protected abstract void initializeNavigation();

    protected abstract void initializeView();

    protected abstract void loadDataFromServer();

    protected void initializeAppBusiness() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here, so activity and context are already available when the hooks run in
        // onViewCreated.
        this.activity = getActivity();
        this.context = context;
        mDataManager = DataManager.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, from, id and id_2 all stay null.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id = id_2 = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only element 0 of the layout array is inflated. attachToRoot is false because the
        // fragment manager adds the returned view to the container itself.
        View view = inflater.inflate(getLayoutResource()[0], container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int[] layout = getLayoutResource();
        // A second element of 1 or more means the layout includes the toolbar. Unlike
        // BaseActivity, no back-click handler is set here, so the subclass decides what the
        // toolbar's title click does.
        if (layout.length > 1 && layout[1] >= 1) {
            znzToolBar = (ZnzToolBar) view.findViewById(R.id.znzToolBar);
        }
        // The hooks run after super.onViewCreated, so a subclass that overrides onViewCreated can
        // find its own views before calling up, as BaseListFragment does with its refresh layout
        // and list.
        initializeAppBusiness();
        initializeVariate();
        initializeNavigation();
        initializeView();
        loadDataFromServer();
    }

    public void finish() {
        // This finishes the whole host activity, not just the fragment, and needs onAttach to have
        // run.
        activity.finish();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }
}
