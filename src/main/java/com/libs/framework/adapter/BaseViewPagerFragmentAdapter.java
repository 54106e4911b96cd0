/*
 * Pager adapter that builds each page's fragment from a list of page descriptions: title, tag,
 * fragment class and arguments. Built fragments are cached by tag, so a tag is instantiated once
 * until it is removed. The add and remove methods change the description list and call
 * notifyDataSetChanged. getItemPosition returns POSITION_NONE, so the pager then rebuilds every
 * page. setPrimaryItem records the fragment currently shown.
 */
package com.libs.framework.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Map;

public class BaseViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored as given, not copied; it must support add, addAll, remove and clear for the tab
     * methods to work.
     */
    private List<FragmentPageInfo> mFragmentInfos;
    /**
     * Entries with the same tag share one fragment instance.
     */
    private Map<String, Fragment> mFragments = new ArrayMap<>();
    private Context mContext;
    private Fragment mCurFragment;


    public BaseViewPagerFragmentAdapter(Context context, FragmentManager fm, List<FragmentPageInfo> fragmentPageInfos) {
        // Only the current page's fragment is moved to resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mFragmentInfos = fragmentPageInfos;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated on every primary change, so getCurFragment stays null until the pager has shown
        // a page.
        if (object instanceof Fragment) {
            this.mCurFragment = (Fragment) object;
        }
    }

    public Fragment getCurFragment() {
        return mCurFragment;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentPageInfo fragmentPageInfo = mFragmentInfos.get(position);
        Log.e("fragmentPageInfo tag",fragmentPageInfo.getTag());
        // A cached fragment is reused, so the class and args of a later entry with the same tag
        // are ignored.
        Fragment fragment = mFragments.get(fragmentPageInfo.getTag());
        if (fragment == null) {
            // Creates the fragment by class name and attaches the args bundle.
            fragment = Fragment.instantiate(mContext, fragmentPageInfo.getClx().getName(), fragmentPageInfo.getArgs());
            mFragments.put(fragmentPageInfo.getTag(), fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragmentInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentInfos.get(position).title;
    }

    public void addTab(String title, String tag, Class<? extends Fragment> clx, Bundle args) {
        FragmentPageInfo info = new FragmentPageInfo(title, tag, clx, args);
        mFragmentInfos.add(info);
        notifyDataSetChanged();
    }

    public List<FragmentPageInfo> getFragmentInfos() {
        return mFragmentInfos;
    }

    public Map<String, Fragment> getFragments() {
        return mFragments;
    }

    public void addAllTab(List<FragmentPageInfo> fragmentPageInfos) {
        mFragmentInfos.addAll(fragmentPageInfos);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        if (mFragmentInfos.isEmpty()) {
            return;
        }
        // Out-of-range indexes are clamped rather than rejected: with 3 tabs, 5 removes index 2
        // and -1 removes index 0.
        if (index < 0) {
            index = 0;
        }
        if (index >= mFragmentInfos.size()) {
            index = mFragmentInfos.size() - 1;
        }
        FragmentPageInfo fragmentPageInfo = mFragmentInfos.get(index);
        // Dropping the cached fragment means re-adding this tag later builds a new instance.
        if(mFragments.containsKey(fragmentPageInfo.getTag())){
            mFragments.remove(fragmentPageInfo.getTag());
        }
        mFragmentInfos.remove(index);
        notifyDataSetChanged();

    }

    /**
     * Does nothing on an empty list, so no refresh is triggered.
     */
    public void removeAll() {
        if (mFragmentInfos.isEmpty()) {
            return;
        }
        mFragments.clear();
        mFragmentInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager discard and recreate all pages on every
        // notifyDataSetChanged, so additions and removals show at once.
        return POSITION_NONE;
    }

    /**
     * Description of one page; getItem reads its tag, class and arguments.
     */
    public static class FragmentPageInfo{
        private String title;
        private String tag;
        private Class<? extends Fragment> clx;
        private Bundle args;

        public FragmentPageInfo(String title, String tag, Class<? extends Fragment> clx, Bundle args) {
            this.title = title;
            this.clx = clx;
            this.args = args;
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public Class<? extends Fragment> getClx() {
            return clx;
        }

        public Bundle getArgs() {
            return args;
        }

        public String getTag() {
            return tag;
        }
    }
}
