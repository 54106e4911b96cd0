/*
 * Shows a list of cities with a sticky letter header and a side letter index, and returns the
 * tapped city's name under EXTRA_CHOOSED_CITY with RESULT_OK. ChooseCityPresenter fills the list:
 * loadData and the keyboard's search action both send the keyword text through selectCity. The
 * presenter answers through onGetCitySuccess, which refills mCityList in place. The adapter shares
 * that same list object, so notifyDataSetChanged is all it needs after a change. While the list
 * scrolls, the header takes the letter of the top row and is pushed up by the next letter row.
 */
package com.valmelia.housekeeping.tech.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.City;
import com.valmelia.housekeeping.tech.databinding.ChooseCityActivityBinding;
import com.valmelia.housekeeping.tech.databinding.ViewStickyHeaderCityBinding;
import com.valmelia.housekeeping.tech.ui.address.adapter.CityAdapter;
import com.valmelia.housekeeping.tech.ui.address.iview.IChooseCityView;
import com.valmelia.housekeeping.tech.ui.address.presenter.ChooseCityPresenter;
import com.valmelia.housekeeping.tech.widget.LetterIndexView;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity<ChooseCityActivityBinding, ChooseCityPresenter> implements IChooseCityView {

    public static final String EXTRA_CHOOSED_CITY = "extra_choosed_city";
    private CityAdapter mCityAdapter;
    private List<City> mCityList;
    private ViewStickyHeaderCityBinding stickyHeaderCityBinding;


    @Override
    protected void initView() {
        // The sticky header is part of this screen's layout and sits over the list.
        stickyHeaderCityBinding = binding.stickyHeader;
        // Returning true consumes every editor action, not only search.
        binding.keyword.setOnEditorActionListener((view, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                selectCity();
            }
            return true;
        });
        binding.cityRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list object, so it must be changed in place and never
        // replaced.
        mCityList = new ArrayList<>();
        mCityAdapter = new CityAdapter(this, mCityList);
        mCityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Intent intent = new Intent();
                // The position indexes mCityList, the list the adapter draws, so it maps to the
                // city that was tapped.
                intent.putExtra(EXTRA_CHOOSED_CITY, mCityList.get(position).getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.cityRv.setAdapter(mCityAdapter);
        binding.cityRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes 5 px below the list top at the header's horizontal centre; the row found
                // there supplies its letter through its content description.
                View topRow = recyclerView.findChildViewUnder(stickyHeaderCityBinding.letter.getMeasuredWidth() / 2, 5);
                if (topRow != null && topRow.getContentDescription() != null) {
                    stickyHeaderCityBinding.letter.setText(String.valueOf(topRow.getContentDescription()));
                }
                // Probing just below the header's bottom edge finds the row the header is about to
                // overlap.
                View view = recyclerView.findChildViewUnder(stickyHeaderCityBinding.letter.getMeasuredWidth() / 2, stickyHeaderCityBinding.letter.getMeasuredHeight() + 1);
                if (view != null && view.getTag() != null) {
                    // the tag holds the item view type set by CityAdapter
                    int tag = (int) view.getTag();
                    // Example: with a 40 px header and the row's top at 30, deltaY is -10 and the
                    // header shifts up 10 px. TYPE_CITY snaps it back to 0, and any other tag leaves
                    // the translation as it is.
                    int deltaY = view.getTop() - stickyHeaderCityBinding.letter.getMeasuredHeight();
                    // A letter row whose top is still inside the header's height pushes the header
                    // up so the two letters don't overlap; at top 0 or above, the header returns
                    // to rest.
                    if (tag == CityAdapter.TYPE_LETTER) {
                        if (view.getTop() > 0) {
                            stickyHeaderCityBinding.letter.setTranslationY(deltaY);
                        } else {
                            stickyHeaderCityBinding.letter.setTranslationY(0);
                        }
                    } else if (tag == CityAdapter.TYPE_CITY) {
                        stickyHeaderCityBinding.letter.setTranslationY(0);
                    }
                }
            }
        });
        binding.letterNavi.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                binding.letterNviTip.setVisibility(View.VISIBLE);
                binding.letterNviTip.setText(letter);
                scrollToPosition(letter);
            }

            @Override
            public void onCancel() {
                if (binding.letterNviTip != null) {
                    binding.letterNviTip.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.backIcon.setOnClickListener(this::onClick);
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.back_icon:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected ChooseCityPresenter getPresenter() {
        // Called in onCreate after initView, so the adapter already exists when results arrive.
        return new ChooseCityPresenter(this);
    }

    @Override
    protected void loadData() {
        // Runs after getPresenter, so mPresenter is set, and it sends the keyword field's current
        // text.
        selectCity();
    }

    @Override
    public void onGetCitySuccess(List<City> cityList) {
        // A null list from the presenter counts as empty, which hides the header.
        mCityList.clear();
        if (cityList != null) {
            mCityList.addAll(cityList);
        }
        if(mCityList.size() > 0){
            stickyHeaderCityBinding.letter.setVisibility(View.VISIBLE);
        } else {
            stickyHeaderCityBinding.letter.setVisibility(View.GONE);
        }
        mCityAdapter.notifyDataSetChanged();
    }

    private void scrollToPosition(String letter) {
        // Stays 0 when no city has the letter, so the index then jumps to the top of the list.
        int position = 0;
        for (int i = 0; i < mCityList.size(); i++) {
            // The first city with that letter wins; TextUtils.equals also handles a null letter.
            if (TextUtils.equals(letter, mCityList.get(i).getLetter())) {
                position = i;
                break;
            }
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cityRv.getLayoutManager();
        // Offset 0 puts the row at the top edge, where the sticky header reads its letter.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    private void selectCity(){
        mPresenter.selectCity(binding.keyword.getText().toString());
    }
}
