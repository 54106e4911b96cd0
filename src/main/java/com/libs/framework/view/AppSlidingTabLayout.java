/*
 * The strip listens to at most one pager at a time. setViewPager swaps the listener, rebuilds the
 * tab views from the adapter and syncs the highlight. Every page change, whether from a swipe or a
 * tab tap, goes through onPageSelected into updateTabSelection. That method restyles every tab and
 * scrolls the strip so the current tab sits in the middle. A tap on the tab that is already
 * current goes to onTabReselect and does not change the page.
 */
package com.libs.framework.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.libs.framework.utils.UIHelper;

/**
 * A scrollable strip with one TextView tab per pager page, titled by the adapter's page titles.
 * Tapping a tab changes the page; the selected tab follows the pager.
 */
public class AppSlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;

    /**
     * Kept in a field so that the same instance can later be removed from the old pager.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public AppSlidingTabLayout(Context context) {
        this(context, null);
    }

    public AppSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the container to the strip's width when the tabs are narrower.
        // The tabs keep their own width and sit at the start.
        setFillViewport(true);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first. Calling it again rebuilds
     * them.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager first, so that pager no longer moves this strip's
        // highlight.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter produces no tabs instead of failing.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = UIHelper.dpToPx(12);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Runs last so that the highlight matches the pager's current page right after a rebuild.
        updateTabSelection(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void onTabClick(int position) {
        // mViewPager is always set here, because tabs are built only inside setViewPager.
        if (mViewPager.getCurrentItem() == position) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        // setCurrentItem fires onPageSelected, which updates the highlight, before onTabSelect
        // runs.
        mViewPager.setCurrentItem(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // getChildAt returns null for a position outside the tabs, for example with an empty
        // adapter, and then no scroll happens.
        View current = mTabsContainer.getChildAt(position);
        if (current != null) {
            // Puts the tab's left edge in by half of the leftover width. For a strip 1080 wide and
            // a tab 200 wide at left 900, the scroll is 900 - 440 = 460. The scroll view clamps
            // results that fall out of range, such as negative ones.
            smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        }
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
