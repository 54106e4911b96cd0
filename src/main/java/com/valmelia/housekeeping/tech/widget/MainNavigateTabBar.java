package com.valmelia.housekeeping.tech.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.housekeeping.tech.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Each tab is an icon over a title and owns one fragment, created on its first
 * selection in the main_container view and afterwards only shown or hidden.
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {

    private final List<ViewHolder> mHolders = new ArrayList<>();
    private OnTabClickListener mTabClickListener;
    private FragmentManager mFragmentManager;
    private ViewHolder mCurrent;

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds a tab at the end of the bar; tabs keep the order they are added in.
     */
    public void addTab(Class<? extends Fragment> fragmentClass, TabParam param) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        TextView title = new TextView(getContext());
        title.setText(param.title);
        title.setTextSize(11);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        tab.addView(icon);
        tab.addView(title);
        ViewHolder holder = new ViewHolder(mHolders.size(), fragmentClass, param, icon, title);
        tab.setTag(holder);
        tab.setOnClickListener(this);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mHolders.add(holder);
        holder.setSelected(false);
    }

    public void setTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /**
     * Call after every addTab: selects the first tab and shows its fragment.
     */
    public void init(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        if (!mHolders.isEmpty()) {
            showTab(mHolders.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The listener returns false to keep the current tab.
        if (mTabClickListener == null || mTabClickListener.onTabClick(holder)) {
            showTab(holder);
        }
    }

    private void showTab(ViewHolder holder) {
        if (holder == mCurrent || mFragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrent != null && mCurrent.fragment != null) {
            transaction.hide(mCurrent.fragment);
        }
        if (holder.fragment == null) {
            // A fragment restored by the manager after recreation is reused by its tag.
            holder.fragment = mFragmentManager.findFragmentByTag(holder.tag);
        }
        if (holder.fragment == null) {
            holder.fragment = mFragmentManager.getFragmentFactory()
                    .instantiate(getContext().getClassLoader(), holder.fragmentClass.getName());
            transaction.add(R.id.main_container, holder.fragment, holder.tag);
        } else {
            transaction.show(holder.fragment);
        }
        transaction.commit();
        for (ViewHolder h : mHolders) {
            h.setSelected(h == holder);
        }
        mCurrent = holder;
    }

    public interface OnTabClickListener {
        /**
         * @return true to switch to the clicked tab, false to stay on the current one
         */
        boolean onTabClick(ViewHolder holder);
    }

    public static class TabParam {
        public final int iconResId;
        public final int iconSelectedResId;
        public final String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    public static class ViewHolder {
        public final int tabIndex;
        public final String tag;
        public final Class<? extends Fragment> fragmentClass;
        public final TabParam pageParam;
        public final ImageView tabIcon;
        public final TextView tabTitle;
        public Fragment fragment;

        ViewHolder(int tabIndex, Class<? extends Fragment> fragmentClass, TabParam pageParam, ImageView tabIcon, TextView tabTitle) {
            this.tabIndex = tabIndex;
            this.tag = pageParam.title;
            this.fragmentClass = fragmentClass;
            this.pageParam = pageParam;
            this.tabIcon = tabIcon;
            this.tabTitle = tabTitle;
        }

        void setSelected(boolean selected) {
            tabIcon.setImageResource(selected ? pageParam.iconSelectedResId : pageParam.iconResId);
            ((View) tabIcon.getParent()).setSelected(selected);
        }
    }
}
