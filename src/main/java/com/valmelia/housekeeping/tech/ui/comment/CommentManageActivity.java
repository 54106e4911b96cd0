package com.valmelia.housekeeping.tech.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.libs.framework.adapter.BaseViewPagerFragmentAdapter;
import com.libs.framework.view.ConstraintRadioGroup;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.CommentManageActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class CommentManageActivity extends BaseActivity<CommentManageActivityBinding> {
    public static void show(Context context) {
        Intent intent = new Intent(context, CommentManageActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding defaultBar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        // These strings are both the page titles and the base of each page's tag in `getPagers`.
        List<String> typeList = new ArrayList<>();
        typeList.add("1");
        typeList.add("2");
        typeList.add("3");
        typeList.add("4");
        typeList.add("5");


        // The activity's support fragment manager owns the pages, since they sit directly in this
        // activity.
        BaseViewPagerFragmentAdapter pagerAdapter = new BaseViewPagerFragmentAdapter(this, getSupportFragmentManager(), getPagers(typeList));
        binding.vpContainer.setAdapter(pagerAdapter);
        binding.vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Checking by index assumes option `position` belongs to page `position`.
                binding.radioGroup.checkIndex(position);
                // Each option view must be a `LinearLayout` whose first child is a `TextView` and
                // second a `RoundTextView`; any other structure throws a `ClassCastException`
                // here. The listener runs only on page changes, so the first page's initial
                // styling comes from the layout.
                for (View view : binding.radioGroup.getRadioViews()) {
                    boolean isSelected = view.getId() == binding.radioGroup.getCheckId();

                    ((TextView) ((LinearLayout) view).getChildAt(0)).setTextColor(Color.parseColor(isSelected ? "#C5A481" : "#000101"));
                    ((RoundTextView) ((LinearLayout) view).getChildAt(1)).setTextColor(Color.parseColor(isSelected ? "#ffffff" : "#666666"));
                    // The `RoundTextView` background is set through its delegate: the selected
                    // option gets "#C5A481", all others get white.
                    RoundViewDelegate delegate = ((RoundTextView) ((LinearLayout) view).getChildAt(1)).getDelegate();
                    delegate.setBackgroundColor(Color.parseColor(isSelected ? "#C5A481" : "#ffffff"));
                }
            }
        });
        // Tapping an option moves the pager to its page. When the page changes, onPageSelected
        // recolours the options.
        binding.radioGroup.setItemCheckListener(new ConstraintRadioGroup.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int id, int position) {
                binding.vpContainer.setCurrentItem(position);
            }
        });
    }

    /**
     * Builds one page per title, with tag `title + index`: for example "1" at index 0 gives "10",
     * and "3" at index 2 gives "32". Each page gets a new empty `Bundle`, so the fragments receive
     * no arguments telling them apart.
     */
    protected List<BaseViewPagerFragmentAdapter.FragmentPageInfo> getPagers(List<String> typeList) {
        List<BaseViewPagerFragmentAdapter.FragmentPageInfo> pagers = new ArrayList<>();
        for(int i=0;i<typeList.size();i++){
            String title=typeList.get(i);
            Bundle bundle = new Bundle();
            pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo(title, title+i, CommentListFragment.class, bundle));
        }

        return pagers;
    }
}
