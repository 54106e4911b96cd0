/*
 * Keeps one full-size child per page state (content, loading, empty, error, no network, location
 * error) inside a RelativeLayout and shows only the one matching the current status. Layout ids
 * come from XML attributes with bundled defaults, and most state views are inflated only the first
 * time they are shown, then inserted at index 0 with match-parent params. Each show method records
 * the status in mViewStatus, creates its view if needed, and calls showViewByStatus, which hides
 * every other created view. The show methods need the inflater that onFinishInflate sets, so they
 * belong after inflation.
 */
package com.libs.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.libs.framework.R;
import com.orhanobut.logger.Logger;

/**
 * 多视图状态切换
 */
public class MultiplePageView extends RelativeLayout {
    /**
     * Marks that no layout was given; showContent uses it to choose between inflating a layout and
     * adopting the existing first child.
     */
    private final static int NULL_RESOURCE_ID = -1;

    /**
     * Status codes are stored in mViewStatus and compared only in showViewByStatus.
     */
    public final static int STATUS_CONTENT = 0x00;
    public final static int STATUS_LOADING = 0x01;
    public final static int STATUS_EMPTY = 0x02;
    public final static int STATUS_ERROR = 0x03;
    public final static int STATUS_NO_NETWORK = 0x04;
    public final static int STATUS_LOCATION_ERROR = 0x05;

    private LayoutInflater mInflater;
    private OnClickListener mOnRetryClickListener;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private View mLocationErrorView;

    private View mContentView;
    private OnClickListener mEmptyViewClickListener;
    private int mViewStatus;

    private int mEmptyViewResId;
    private int mErrorViewResId;
    private int mLoadingViewResId;
    private int mNoNetworkViewResId;
    private int mContentViewResId;
    private int mLocationErrorViewResId;

    /**
     * Shared by every inserted state view so each one fills this layout.
     */
    private final ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public MultiplePageView(Context context) {
        this(context, null);
    }

    public MultiplePageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiplePageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Empty, error, loading and network fall back to bundled layouts, with error and network
        // sharing one, while content and location error fall back to NULL_RESOURCE_ID.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MultiplePageView, defStyle, 0);
        mEmptyViewResId = a.getResourceId(R.styleable.MultiplePageView_emptyView, R.layout.app_page_empty);
        mErrorViewResId = a.getResourceId(R.styleable.MultiplePageView_errorView, R.layout.app_page_net_error);
        mLoadingViewResId = a.getResourceId(R.styleable.MultiplePageView_loadingView,R.layout.app_page_loading_view);
        mNoNetworkViewResId = a.getResourceId(R.styleable.MultiplePageView_networkView,R.layout.app_page_net_error);
        mContentViewResId = a.getResourceId(R.styleable.MultiplePageView_contentView, NULL_RESOURCE_ID);
        mLocationErrorViewResId=a.getResourceId(R.styleable.MultiplePageView_locationerrorView, NULL_RESOURCE_ID);
        a.recycle();
        setId(R.id.multipage_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mInflater = LayoutInflater.from(getContext());
        // Runs after the XML children are attached, so with no contentView attribute the first
        // declared child becomes the content view and the page starts in STATUS_CONTENT.
        showContent();
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    /**
     * Swaps in the new view at index 0 and reapplies the current status, so it becomes visible
     * only if the status is already STATUS_EMPTY; the click listener is bound later, by showEmpty.
     */
    public void setEmptyView(View emptyView) {
        if(mEmptyView == null){
            mEmptyView = emptyView;
            MultiplePageView.this.addView(emptyView,0,mLayoutParams);
        } else{
            removeView(mEmptyView);
            mEmptyView = emptyView;
            MultiplePageView.this.addView(emptyView,0,mLayoutParams);
        }
        showViewByStatus(mViewStatus);
    }

    public void setEmptyView(int layoutId) {
        // 0 is never a valid resource id, so the call is ignored and the current empty view stays.
        if(layoutId==0){
            return;
        }
        // Inflated without a parent, so the layout root's own params are dropped and mLayoutParams
        // is used instead.
        View emptyView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        if(mEmptyView == null){
            mEmptyView = emptyView;
            MultiplePageView.this.addView(emptyView,0,mLayoutParams);
        }else{
            removeView(mEmptyView);
            mEmptyView = emptyView;
            MultiplePageView.this.addView(emptyView,0,mLayoutParams);
        }
        showViewByStatus(mViewStatus);
    }

    public final void showEmpty() {
        mViewStatus = STATUS_EMPTY;
        if (mEmptyView == null) {
            mEmptyView = mInflater.inflate(mEmptyViewResId, null);
            addView(mEmptyView, 0, mLayoutParams);
        }
        // Binding runs on every showEmpty call, so a listener set after the view exists still
        // takes effect; the child with id empty_view is preferred, otherwise the whole view
        // responds.
        if(mEmptyViewClickListener != null && mEmptyView != null){
            Logger.e("绑定空视图点击事件");
        	View responseView = mEmptyView.findViewById(R.id.empty_view);
        	if(responseView != null){
        		responseView.setOnClickListener(mEmptyViewClickListener);
        	}else{
        		mEmptyView.setOnClickListener(mEmptyViewClickListener);
        	}
        }
        showViewByStatus(mViewStatus);
    }
    
    public View getEmptyView(){
    	return mEmptyView;
    }

    public void setEmptyViewClickListener(OnClickListener onClickListener) {
        this.mEmptyViewClickListener = onClickListener;
    }

    public final void showError() {
        mViewStatus = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = mInflater.inflate(mErrorViewResId, null);
            
            // The retry listener is bound only when the error view is first created, so a listener
            // set after the first showError is not applied to it.
            if(mOnRetryClickListener != null && mErrorView != null){
            	View responseView = mErrorView.findViewById(R.id.network_error_view);
            	if(responseView != null){
            		responseView.setOnClickListener(mOnRetryClickListener);
            	}else{
            		mErrorView.setOnClickListener(mOnRetryClickListener);
            	}
            }
            // Index 0 puts the state view before the earlier children, so RelativeLayout draws it
            // first.
            addView(mErrorView, 0, mLayoutParams);
        }
        showViewByStatus(mViewStatus);
    }

    public final void showLoading(){
        mViewStatus = STATUS_LOADING;
        if (mLoadingView == null) {
            mLoadingView = mInflater.inflate(mLoadingViewResId,null);
            addView(mLoadingView,0,mLayoutParams);
        }
        showViewByStatus(mViewStatus);
    }

    public final void showNoNetwork() {
        mViewStatus = STATUS_NO_NETWORK;
        if (mNoNetworkView == null) {
            mNoNetworkView = mInflater.inflate(mNoNetworkViewResId, null);
            
            // Same one-time binding as the error view: only a listener set before the first
            // showNoNetwork reaches this view.
            if(mOnRetryClickListener != null && mNoNetworkView != null){
            	View responseView = mNoNetworkView.findViewById(R.id.network_error_view);
            	if(responseView != null){
            		responseView.setOnClickListener(mOnRetryClickListener);
            	}else{
            		mNoNetworkView.setOnClickListener(mOnRetryClickListener);
            	}
            }
            
            addView(mNoNetworkView, 0, mLayoutParams);
        }
        showViewByStatus(mViewStatus);
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        if (mContentView == null) {
            // With a contentView attribute the layout is inflated and added; otherwise child 0 is
            // adopted. From onFinishInflate child 0 is the first XML child, but state views are
            // also inserted at index 0, so the lookup gives the expected view only while none has
            // been added yet.
            if (mContentViewResId != NULL_RESOURCE_ID) {
                mContentView = mInflater.inflate(mContentViewResId, null);
                addView(mContentView, 0, mLayoutParams);
            } else {
                mContentView = getChildAt(0);
            }
        }
        showViewByStatus(mViewStatus);
    }

    /**
     * Each created view is set VISIBLE only when its status matches and GONE otherwise; views
     * never created are skipped. For STATUS_ERROR, the error view shows while the loading, empty,
     * no-network and content views are hidden.
     */
    private void showViewByStatus(int status) {
        if(mLoadingView != null){
            mLoadingView.setVisibility((status == STATUS_LOADING)?VISIBLE:GONE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility((status == STATUS_EMPTY) ? VISIBLE : GONE);
        }
        
        if (mErrorView != null) {
            mErrorView.setVisibility((status == STATUS_ERROR) ? VISIBLE : GONE);
        }
        
        if(mNoNetworkView != null){
        	mNoNetworkView.setVisibility((status == STATUS_NO_NETWORK)?VISIBLE:GONE);
        }
        
        if(mLocationErrorView != null){
        	mLocationErrorView.setVisibility((status == STATUS_LOCATION_ERROR)?VISIBLE:GONE);
        }

        // The content view can be null when no attribute was set and the layout had no children,
        // hence the check.
        if (mContentView != null) {
            if (status == STATUS_CONTENT) {
            	mContentView.setVisibility(VISIBLE);
            } else {
            	mContentView.setVisibility(GONE);
            }
        }

    }

}
