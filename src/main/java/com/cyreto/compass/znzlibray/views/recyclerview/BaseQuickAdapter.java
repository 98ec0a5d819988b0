package com.cyreto.compass.znzlibray.views.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.DipUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Single-layout RecyclerView adapter. Rows are laid out as: data rows, footer, load-more row; while
 * the data is empty and an empty view is set, only the empty view shows.
 * Positions handed to the listeners are data positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int LOADING_VIEW = 0x222, FOOTER_VIEW = 0x333, EMPTY_VIEW = 0x555;
    private static final int LOAD_DEFAULT = 1, LOAD_LOADING = 2, LOAD_FAIL = 3, LOAD_END = 4;

    /**
     * The application context until the adapter is attached, then the RecyclerView's (the screen's)
     * context, so dialogs opened from rows have a window.
     */
    protected Context context;
    protected DataManager mDataManager;
    protected List<T> mDataList;
    protected String from;
    /**
     * The item of the row last tapped, set before the item (long) click listener runs.
     */
    protected T bean;
    private final int mLayoutResId;

    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadMoreEndGone;
    private int mLoadMoreStatus = LOAD_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mDataList = data == null ? new ArrayList<T>() : data;
        this.context = ZnzApplication.getContext();
        this.mDataManager = DataManager.getInstance(context);
    }

    protected abstract void convert(K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<T> getData() {
        return mDataList;
    }

    public T getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public void remove(int position) {
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /* ---------- header, footer, empty view ---------- */

    /**
     * The header container: none here, as nothing adds a header, so always null.
     */
    public LinearLayout getHeaderLayout() {
        return null;
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) mFooterLayout = newRowLayout();
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, null);
    }

    /**
     * Shows the layout while the data is empty; a text goes into its tvNoData.
     */
    public void setEmptyView(int layoutResId, String text) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(context);
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        View view = LayoutInflater.from(context).inflate(layoutResId, mEmptyLayout, false);
        TextView tvNoData = view.findViewById(R.id.tvNoData);
        if (text != null && tvNoData != null) tvNoData.setText(text);
        mEmptyLayout.addView(view);
        notifyDataSetChanged();
    }

    private LinearLayout newRowLayout() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mDataList.isEmpty();
    }

    /* ---------- load more ---------- */

    /**
     * Calls the listener once the load-more row at the end of the list comes into view.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreEndGone = false;
        mLoadMoreStatus = LOAD_DEFAULT;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        if (enable) {
            mLoadMoreEndGone = false;
            if (mLoadMoreStatus == LOAD_END) mLoadMoreStatus = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        if (mLoadMoreStatus == LOAD_END) return;
        mLoadMoreStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    /**
     * No more pages: the row says so, or goes away when gone is true.
     */
    public void loadMoreEnd(boolean gone) {
        mLoadMoreStatus = LOAD_END;
        mLoadMoreEndGone = gone;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        mLoadMoreStatus = LOAD_FAIL;
        notifyDataSetChanged();
    }

    private int getLoadMoreViewCount() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mDataList.isEmpty()) return 0;
        if (mLoadMoreStatus == LOAD_END && mLoadMoreEndGone) return 0;
        return 1;
    }

    private void requestLoadMore() {
        mLoadMoreStatus = LOAD_LOADING;
        // Posted: the listener may change the list, which must not happen during a layout pass.
        View host = mRecyclerView;
        if (host != null) {
            host.post(() -> mLoadMoreListener.onLoadMoreRequested());
        } else {
            mLoadMoreListener.onLoadMoreRequested();
        }
    }

    /* ---------- RecyclerView.Adapter ---------- */

    @Override
    public int getItemCount() {
        if (isEmptyShown()) return 1;
        return mDataList.size() + (mFooterLayout == null ? 0 : 1) + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) return EMPTY_VIEW;
        if (position < mDataList.size()) return 0;
        int index = position - mDataList.size();
        if (index == 0 && mFooterLayout != null) return FOOTER_VIEW;
        return LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        context = recyclerView.getContext();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case FOOTER_VIEW:
                view = detach(mFooterLayout);
                break;
            case EMPTY_VIEW:
                view = detach(mEmptyLayout);
                break;
            case LOADING_VIEW:
                TextView tvLoad = new TextView(parent.getContext());
                tvLoad.setGravity(Gravity.CENTER);
                tvLoad.setTextSize(13);
                tvLoad.setTextColor(0xFF999999);
                tvLoad.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.dip2px(40)));
                // A failed page is asked for again on tap.
                tvLoad.setOnClickListener(v -> {
                    if (mLoadMoreStatus == LOAD_FAIL) {
                        requestLoadMore();
                        notifyDataSetChanged();
                    }
                });
                view = tvLoad;
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
                break;
        }
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == 0) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position >= 0 && position < mDataList.size()) {
                    bean = mDataList.get(position);
                    mOnItemClickListener.onItemClick(this, v, position);
                }
            });
            view.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition();
                if (mOnItemLongClickListener == null || position < 0 || position >= mDataList.size()) return false;
                bean = mDataList.get(position);
                return mOnItemLongClickListener.onItemLongClick(this, v, position);
            });
        }
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // Binds the adapter's ButterKnife fields to this row, then fills it.
                ButterKnife.bind(this, holder.itemView);
                convert(holder, mDataList.get(position));
                break;
            case LOADING_VIEW:
                TextView tvLoad = (TextView) holder.itemView;
                if (mLoadMoreStatus == LOAD_DEFAULT) requestLoadMore();
                tvLoad.setText(mLoadMoreStatus == LOAD_FAIL ? "加载失败，点击重试" : mLoadMoreStatus == LOAD_END ? "没有更多数据了" : "正在加载...");
                break;
            default:
                break;
        }
    }
}
