/*
 * Makes chosen child views of a ConstraintLayout act like radio buttons through their selected
 * state. init reads a comma-separated list of id names and an initial checked id from XML.
 * onFinishInflate resolves those names to child views, makes this group their click listener and
 * marks the initial choice. Clicks, check and checkIndex all end in onClick, which stores the id,
 * refreshes the selection and notifies the listener.
 */
package com.libs.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.libs.framework.R;

import java.util.ArrayList;
import java.util.List;

public class ConstraintRadioGroup extends ConstraintLayout implements View.OnClickListener {

	public interface OnItemClickListener {
		public void onItemClick(View selectView, int selectItemID, int position);
	}

	String mReferenceIds;
	int mSelectId;
	List<View> mViews; // 相关的view

	Context myContext;
	OnItemClickListener click;

	public ConstraintRadioGroup(Context context) {
		super(context);
		init(context, null);
	}

	public ConstraintRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs) {
		myContext = context;
		mViews = new ArrayList<>();
		// Without attrs no views are tracked, so check and checkIndex return early.
		if (attrs == null) {
			return;
		}
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintRadioGroup);
		final int N = ta.getIndexCount();
		for (int i = 0; i < N; i++) {
			int attr = ta.getIndex(i);
			if (attr == R.styleable.ConstraintRadioGroup_rg_ids) {
				mReferenceIds = ta.getString(attr);
			} else if (attr == R.styleable.ConstraintRadioGroup_rg_checkid) {
				mSelectId = ta.getResourceId(attr, 0);
			}
		}
		ta.recycle();
	}

	public int getCheckId() {
		return mSelectId;
	}

	/**
	 * The index follows the order of the names in rg_ids; when nothing matches it returns 0, which
	 * is also the first view's index.
	 */
	public int getCheckIndex() {
		for (int i = 0; i < mViews.size(); i++) {
			if (mViews.get(i).getId() == mSelectId) {
				return i;
			}
		}
		return 0;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The names can only be resolved here, because findViewById finds children only after they
		// have been inflated.
		if (!TextUtils.isEmpty(mReferenceIds)) {
			setIds(mReferenceIds);
			initView();
		}
	}

	private void initView() {
		if (null == mViews || mViews.size() <= 0) {
			return;
		}
		// mSelectId of 0 means no choice has been made yet, so every view keeps its current
		// selected state.
		if (mSelectId == 0) {
			// 初始id
			return;
		}

		for (View it : mViews) {
			if (it.getId() == mSelectId) {
				it.setSelected(true);
			} else {
				it.setSelected(false);
			}
		}
	}

	/**
	 * Ids outside the group are ignored; checking the id that is already selected still notifies
	 * the listener again.
	 */
	public void check(int id) {
		if (mViews == null || mViews.size() == 0) {
			return;
		}
		for (View view : mViews) {
			if (view.getId() == id) {
				onClick(view);
				break;
			}
		}
	}

	public void checkIndex(int index) {
		// Indexes at or beyond the number of tracked views are ignored.
		if (mViews == null || index >= mViews.size()) {
			return;
		}
		View view = mViews.get(index);
		onClick(view);
	}

	public List<View> getRadioViews() {
		return mViews;
	}

	private void setIds(String idList) {
		if (idList == null) {
			return;
		}

		int start = 0;
		int end;
		// For "a, b,c" the loop yields "a" and " b", and the remaining text "c" is added after the
		// loop; addID trims each part.
		while ((end = idList.indexOf(',', start)) != -1) {
			String id = idList.substring(start, end);
			addID(id);
			start = end + 1; // Eat the ','
		}
		String lastId = idList.substring(start);
		addID(lastId);
	}

	private void addID(String id) {
		if (id != null && myContext != null) {
			id = id.trim();
			// Names are looked up as id resources of the app package. Names that do not resolve,
			// or ids with no matching child, are skipped, so mViews can be shorter than the list,
			// and a name given twice adds the same view twice.
			int rscId = myContext.getResources().getIdentifier(id, "id", myContext.getPackageName());
			if (rscId != 0) {
				View view = findViewById(rscId);
				if (view != null) {
					view.setOnClickListener(this);
					mViews.add(view);
				}
			}
		}
	}

	public void setItemCheckListener(OnItemClickListener l) {
		this.click = l;
		// Registering a listener at once reports the current selection, so the caller learns the
		// initial state; findViewById may give null here if no child has that id.
		if (mSelectId != 0 && l != null) {
			View view = findViewById(mSelectId);
			l.onItemClick(view, mSelectId, getCheckIndex());
		}
	}

	@Override
	public void onClick(View v) {
		// Whatever view is clicked becomes the selection, and its id replaces the previous one.
		mSelectId = v.getId();
		initView();
		if (click != null) {
			click.onItemClick(v, mSelectId, getCheckIndex());
		}
	}
}
