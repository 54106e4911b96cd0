/*
 * Shows a bottom dialog with a title and one wheel over a list of strings, and reports the chosen
 * row's index and text to a PickListener when the confirm button is pressed. The wheel and its
 * adapter are built in onViewCreated from the list held at that moment. The selected row is
 * highlighted once when first set up and again on each change, and each change also updates
 * mSelectIndex and mSelectContent. Confirming does not dismiss the dialog.
 */
package com.valmelia.housekeeping.tech.widget.pick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.libs.framework.dialog.BottomBaseDialog;
import com.orhanobut.logger.Logger;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.data.AreaDialogBean;
import com.valmelia.housekeeping.tech.databinding.AppPickDialogBinding;
import com.valmelia.housekeeping.tech.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.valmelia.housekeeping.tech.widget.wheel.views.OnWheelChangedListener;
import com.valmelia.housekeeping.tech.widget.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PickDialog extends BottomBaseDialog<PickDialog> {

	AppPickDialogBinding mBinding;
	PickerTextAdapter mTextAdapter;

	int currentColor;
	int normalColor;
	String mTitle;
	PickListener mPickListener;

	List<String> mContentList=new ArrayList<>();
	/**
	 * Defaults to 0, and the wheel opens on this row.
	 */
	int mSelectIndex;
	/**
	 * Stays null until the selected row is set up or the wheel moves; with an empty list, for
	 * example, it is never set.
	 */
	String mSelectContent;

	OnWheelChangedListener mDataListener;

	public PickDialog(Context context,String title,List<String> contentList) {
		super(context);
		this.mTitle=title;
		this.mContentList=contentList;
	}

	@Override
	public View onCreateView() {
		mBinding=AppPickDialogBinding.inflate(getLayoutInflater());
		return mBinding.getRoot();
	}

	/**
	 * Only takes effect if called before onViewCreated, because the adapter is built there from
	 * the list held at that moment.
	 */
	public void setContentList(List<String> contentList){
		this.mContentList=contentList;
	}

	@Override
	public void onViewCreated(View view) {
		super.onViewCreated(view);
		mBinding.tvTitle.setText(mTitle);
		currentColor = ContextCompat.getColor(mContext, R.color.app_color_black);
		normalColor = ContextCompat.getColor(mContext, R.color.color_666666);
		mTextAdapter = new PickerTextAdapter<>(mContext, mContentList);
		mTextAdapter.setTextColor(normalColor);
		mTextAdapter.setTextSize(12);
		// One-shot callback: it records and highlights the row at mSelectIndex the first time that
		// row is set up. It then clears itself, so later re-renders are left to the adapter's
		// styling.
		mTextAdapter.setOnInitItemListener(new AbstractWheelTextAdapter.OnInitItemListener() {
			@Override
			public void initItem(TextView textView, int index) {
				if (index==mSelectIndex){
					Logger.e("ProvinceCurrentIndex>>"+mSelectIndex);
					mSelectContent=mContentList.get(index);
					textView.setTextColor(currentColor);
					textView.setTextSize(16);
					mTextAdapter.setOnInitItemListener(null);
				}
			}
		});
		mBinding.wvData.setCyclic(false);
		mBinding.wvData.setViewAdapter(mTextAdapter);
		mBinding.wvData.setCurrentItem(mSelectIndex);
		// Each move restyles the new row as selected and copies its text into mSelectContent.
		mDataListener=new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				mSelectIndex = wheel.getCurrentItem();
				mTextAdapter.setTextColor(mSelectIndex, currentColor);
				mTextAdapter.setTextSize(mSelectIndex, 16);
				mSelectContent = mContentList.get(mSelectIndex);
			}
		};
		mBinding.wvData.addChangingListener(mDataListener);

		mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the last recorded index and text. The dialog stays open, so the listener
				// must dismiss it if needed.
				if (mPickListener!=null){
					mPickListener.onPick(mSelectIndex,mSelectContent);
				}
			}
		});
	}

	public void setPickListener(PickListener pickListener){
		this.mPickListener=pickListener;
	}

	@Override
	public void setUiBeforShow() {

	}

	/**
	 * Uses the same mapping as the area dialog's adapter: bean items show their name, strings show
	 * themselves, and other types show empty text.
	 */
	class PickerTextAdapter<T> extends AbstractWheelTextAdapter {

		private List<T> list;

		protected PickerTextAdapter(Context context, List<T> list) {
			super(context, R.layout.app_pick_area_item_view);
			this.list = list;
			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			return list.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			T t = list.get(index);
			CharSequence name = "";
			if (t instanceof AreaDialogBean) {
				name = ((AreaDialogBean) t).getName();
			} else if (t instanceof AreaDialogBean.CityBean) {
				name = ((AreaDialogBean.CityBean) t).getName();
			} else if (t instanceof String) {
				name = (String) t;
			}
			return name;
		}
	}

	public interface PickListener{
		void onPick(int position,String pickItem);
	}

}
