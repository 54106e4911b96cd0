/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and district, built
 * from the area.json asset parsed into AreaDialogBean objects. Each wheel's adapter highlights its
 * selected row the first time that row is set up. For the province and city wheels, that same
 * moment loads the next wheel's list and rebuilds that wheel, so the cascade runs once on open and
 * again whenever an upper wheel changes. The three name fields hold the preset passed in through
 * area or setData and are then overwritten with the live selection. The confirm button hands those
 * names to the OnAreaListener and dismisses the dialog.
 */
package com.valmelia.housekeeping.tech.widget.pick;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseDialogFragment;
import com.valmelia.housekeeping.tech.data.AreaDialogBean;
import com.valmelia.housekeeping.tech.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.valmelia.housekeeping.tech.widget.wheel.views.OnWheelChangedListener;
import com.valmelia.housekeeping.tech.widget.wheel.views.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PickAreaDialog extends BaseDialogFragment {

	private WheelView provincePicker;
	private WheelView cityPicker;
	private WheelView districtPicker;
	private TextView tvOk;

	/**
	 * Parsed top-level entries; each supplies its name and the city list for the second wheel.
	 */
	private List<AreaDialogBean> mProvinceList;

	/**
	 * These point at the children of the currently selected province and city, and are replaced
	 * whenever the upper wheel's selection changes.
	 */
	private List<AreaDialogBean.CityBean> mCityList;
	private List<String> mDistrictList;

	private AreaPickerTextAdapter provinceAdapter;
	private AreaPickerTextAdapter cityAdapter;
	private AreaPickerTextAdapter districtAdapter;

	/**
	 * The selected row is drawn in currentColor at size 16; every other row uses normalColor at
	 * size 12.
	 */
	private int currentColor;
	private int normalColor;

	/**
	 * Selected row of each wheel. The province index keeps its value across rebuilds, while the
	 * city and district indices are reset to 0 before each search for their preset name.
	 */
	private int ProvinceCurrentIndex;
	private int CityCurrentIndex;
	private int DistrictCurrentIndex;

	private OnWheelChangedListener provinceListener,cityListener,districtListener;

	private boolean provinceInit=false;
	private boolean cityInit=false;
	private boolean districtInit=false;

	public interface OnAreaListener{
		void onClick(String area,String province,String city,String district);
	}

	/**
	 * These hold the preset names on the way in and the selected names on the way out. Each is
	 * replaced by the full list entry name once its wheel's selected row is set up or changed.
	 */
	private String province;
	private String city;
	private String district;

	private OnAreaListener listener;

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog dialog=new Dialog(getActivity(), R.style.Dialog_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.app_pick_area_dialog);
		provincePicker=dialog.findViewById(R.id.wv_province);
		cityPicker=dialog.findViewById(R.id.wv_city);
		districtPicker=dialog.findViewById(R.id.wv_district);
		tvOk=dialog.findViewById(R.id.tv_confirm);
		tvOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					// The first argument is a plain concatenation with no separator, so names A, B
					// and C give ABC.
					listener.onClick(province+city+district,province,city,district);
				}
				dismiss();
			}
		});
		// The window is placed at the bottom, sized to full width and content height, and uses the
		// custom enter and exit animation.
		Window window=dialog.getWindow();
		WindowManager.LayoutParams windowParams=window.getAttributes();
		windowParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
		windowParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.Dialog_Animate);
		currentColor = ContextCompat.getColor(getActivity(), R.color.app_color_black);
		normalColor = ContextCompat.getColor(getActivity(), R.color.color_666666);
		// Loading and the first province search both happen here, so area or setData must be
		// called before the dialog is created to affect the initial selection.
		mProvinceList = PickAreaDialog.initData(getActivity());
		initProvincePicker();
		return dialog;
	}

	/**
	 * Stores the preset without checks. An empty or null part leaves that wheel on its default
	 * row.
	 */
	public void area(String province,String city,String district){
		this.province=province;
		this.city=city;
		this.district=district;
	}

	/**
	 * Unregisters the listener objects currently held in the three fields.
	 */
	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		districtPicker.removeChangingListener(districtListener);
		cityPicker.removeChangingListener(cityListener);
		provincePicker.removeChangingListener(provinceListener);
	}

	/**
	 * 设置初始选中的内容
	 */
	public void setData(String[] data) {
		// Arrays that are null or not exactly three long are ignored, which leaves any earlier
		// preset in place.
		if (data != null) {
			if (data.length == 3) {
				province = data[0];
				city = data[1];
				district = data[2];
			}
		}
	}

	/**
	 * Reads the whole asset into memory through a 4 KB buffer, decodes it with the platform
	 * default charset and lets Gson map it to a list of AreaDialogBean. Returns null if opening,
	 * reading or parsing throws. Both streams are closed in finally on either path, and the load
	 * time in milliseconds is logged.
	 */
	public static List<AreaDialogBean> initData(Context context) {
		long millis = System.currentTimeMillis();
		InputStream inputStream = null;
		ByteArrayOutputStream outputStream = null;
		try {
			inputStream = context.getAssets().open("area.json");
			outputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len = 0;
			while((len=inputStream.read(buffer)) != -1){
				outputStream.write(buffer, 0, len);
			}
			String result = new String(outputStream.toByteArray());
			Gson gson=new Gson();
			List<AreaDialogBean> list = gson.fromJson(result, new TypeToken<ArrayList<AreaDialogBean>>() {
			}.getType());
			Logger.e("use time>>"+(System.currentTimeMillis()-millis));
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if (inputStream != null)
					inputStream.close();
				if (outputStream != null)
					outputStream.close();
			} catch (IOException e) {
				Logger.e("getStates>>" + e.getMessage());
			}
		}
		return null;
	}

	private void initProvincePicker(){
		provinceAdapter = new AreaPickerTextAdapter<>(getActivity(), mProvinceList);
		provinceAdapter.setTextColor(normalColor);
		provinceAdapter.setTextSize(12);
		// Matching is by substring, and the first match wins. For example, a preset of North
		// selects the first entry whose full name contains North, such as North Region.
		if (!TextUtils.isEmpty(province)){
			for (int i = 0; i < mProvinceList.size(); i++) {
				AreaDialogBean dialogBean=mProvinceList.get(i);
				if (dialogBean.getName().contains(province)){
					ProvinceCurrentIndex=i;
					break;
				}
			}
		}
		// One-shot callback: when the wheel sets up the row at ProvinceCurrentIndex, it records
		// that province, loads its cities, builds the city wheel and highlights the row. It then
		// removes itself, so later re-renders of that row do not rebuild the city wheel again.
		provinceAdapter.setOnInitItemListener(new AbstractWheelTextAdapter.OnInitItemListener() {
			@Override
			public void initItem(TextView textView, int index) {
				if (index==ProvinceCurrentIndex){
					Logger.e("ProvinceCurrentIndex>>"+ProvinceCurrentIndex);
					province=mProvinceList.get(index).getName();
					mCityList=mProvinceList.get(index).getCity();
					initCityPicker();
					textView.setTextColor(currentColor);
					textView.setTextSize(16);
					provinceAdapter.setOnInitItemListener(null);
				}
			}
		});
		provincePicker.setCyclic(false);
		provincePicker.setViewAdapter(provinceAdapter);
		// Scrolls to the preset row. The city wheel is not built here but from the init callback
		// above.
		provincePicker.setCurrentItem(ProvinceCurrentIndex);

		// On each selection change, the new row is highlighted and the city wheel is rebuilt with
		// a new adapter for the chosen province.
		provinceListener=new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				ProvinceCurrentIndex = wheel.getCurrentItem();
				provinceAdapter.setTextColor(ProvinceCurrentIndex, currentColor);
				provinceAdapter.setTextSize(ProvinceCurrentIndex, 16);
				province = mProvinceList.get(ProvinceCurrentIndex).getName();
				mCityList = mProvinceList.get(ProvinceCurrentIndex).getCity();
				initCityPicker();
			}
		};
		provincePicker.addChangingListener(provinceListener);

	}

	private void initCityPicker(){
		// Returns early once the fragment has no activity, since the adapter is created with the
		// activity as its context.
		if (getActivity()==null){
			return;
		}
		cityAdapter = new AreaPickerTextAdapter<>(getActivity(), mCityList);
		cityPicker.setCyclic(false);
		cityAdapter.setTextColor(normalColor);
		cityAdapter.setTextSize(12);
		// The reset makes a province with no matching city start at its first city. The search
		// uses whatever city currently holds, which after a selection is the last chosen city
		// name. That city therefore stays selected only if the new province has a city whose name
		// contains it.
		CityCurrentIndex=0;
		if (!TextUtils.isEmpty(city)){
			for (int i = 0; i < mCityList.size(); i++) {
				AreaDialogBean.CityBean bean=mCityList.get(i);
				if (bean.getName().contains(city)){
					CityCurrentIndex=i;
					break;
				}
			}
		}
		// Same one-shot pattern as the province wheel, here cascading into the district wheel for
		// the selected city.
		cityAdapter.setOnInitItemListener(new AbstractWheelTextAdapter.OnInitItemListener() {
			@Override
			public void initItem(TextView textView, int index) {
				if (index==CityCurrentIndex){
					Logger.e("CityCurrentIndex>>"+CityCurrentIndex);
					textView.setTextColor(currentColor);
					textView.setTextSize(16);
					city=mCityList.get(index).getName();
					mDistrictList=mCityList.get(index).getArea();
					iniDistrictPicker();
					cityAdapter.setOnInitItemListener(null);
				}
			}
		});
		cityPicker.setViewAdapter(cityAdapter);
		// A new listener object is created on each rebuild and stored in cityListener.
		cityListener=new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				CityCurrentIndex = wheel.getCurrentItem();
				cityAdapter.setTextColor(CityCurrentIndex, currentColor);
				cityAdapter.setTextSize(CityCurrentIndex,16);
				city=mCityList.get(CityCurrentIndex).getName();
				mDistrictList=mCityList.get(CityCurrentIndex).getArea();
				iniDistrictPicker();
			}
		};
		cityPicker.addChangingListener(cityListener);
		cityPicker.setCurrentItem(CityCurrentIndex);
	}

	/**
	 * Builds the last wheel over the plain district names of the selected city. It starts no
	 * further cascade, and its init callback only records and highlights the preset row.
	 */
	private void iniDistrictPicker(){
		districtAdapter = new AreaPickerTextAdapter<>(getActivity(), mDistrictList);
		districtAdapter.setTextColor(normalColor);
		districtAdapter.setTextSize(12);
		// A preset district not found in the new list falls back to row 0.
		DistrictCurrentIndex=0;
		if (!TextUtils.isEmpty(district)){
			for (int i = 0; i < mDistrictList.size(); i++) {
				String name=mDistrictList.get(i);
				if (name.contains(district)){
					DistrictCurrentIndex=i;
					break;
				}
			}
		}
		districtAdapter.setOnInitItemListener(new AbstractWheelTextAdapter.OnInitItemListener() {
			@Override
			public void initItem(TextView textView, int index) {
				if (index==DistrictCurrentIndex){
					district=mDistrictList.get(index);
					textView.setTextColor(currentColor);
					textView.setTextSize(16);
					districtAdapter.setOnInitItemListener(null);
				}
			}
		});
		districtPicker.setCyclic(false);
		districtPicker.setViewAdapter(districtAdapter);
		districtPicker.setCurrentItem(DistrictCurrentIndex);
		// Changes on this wheel only update the district field; the upper wheels are unaffected.
		districtListener=new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				DistrictCurrentIndex = wheel.getCurrentItem();
				districtAdapter.setTextColor(DistrictCurrentIndex, currentColor);
				districtAdapter.setTextSize(DistrictCurrentIndex,16);
				district=mDistrictList.get(DistrictCurrentIndex);
			}
		};
		districtPicker.addChangingListener(districtListener);
	}

	/**
	 * Wheel adapter over any list: AreaDialogBean and CityBean items show their name, String items
	 * show themselves, and any other type shows empty text. The item count comes straight from the
	 * list, so the list must be non-null by the time the wheel asks for items.
	 */
	class AreaPickerTextAdapter<T> extends AbstractWheelTextAdapter{

		private List<T> list;

		/**
		 * Each row inflates the item layout and writes its text into the view with id tempValue.
		 */
		protected AreaPickerTextAdapter(Context context,List<T> list) {
			super(context, R.layout.app_pick_area_item_view);
			this.list=list;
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
			T t=list.get(index);
			CharSequence name="";
			if (t instanceof AreaDialogBean){
				 name=((AreaDialogBean) t).getName();
			}else if (t instanceof AreaDialogBean.CityBean){
				name=((AreaDialogBean.CityBean) t).getName();
			}else if (t instanceof String){
				name=(String)t;
			}
			return name;
		}

	}


	/**
	 * Returns this so the call can be chained.
	 */
	public PickAreaDialog setOnAreaListener(OnAreaListener listener){
		this.listener=listener;
		return this;
	}



}
