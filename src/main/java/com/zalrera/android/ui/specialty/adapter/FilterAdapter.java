/*
 * Feeds checkbox rows for one filter, keeping the selection in the adapter rather than in the
 * checkboxes. addData installs rows, mode and initial selection; a click only records the new
 * selection and invalidates, and the rebind in getView then checks matching rows and unchecks the
 * rest. Callers read the result through getPropertySelected or getOriginSelected.
 */
package com.zalrera.android.ui.specialty.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.zalrera.android.R;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkbox list with two modes set by addData. Measure mode (1) checks the row whose Value
 * equals propertySelected. Origin mode (2) adds a leading 全部 row and checks the row whose Value
 * equals originSelected.
 */
public class FilterAdapter extends BaseAdapter {

	private static final int MESURE_TYPE = 1;

	private static final int ORIGIN_TYPE = 2;

	private Activity mActivity;

	/**
	 * -1 until addData runs; in any mode other than 1 or 2, getView returns the row unbound.
	 */
	private int mType = -1;

	/**
	 * Compared against each row's Value parsed as an int, so measure-mode Values must be numeric
	 * or binding throws NumberFormatException.
	 */
	int propertySelected = 0;

	/**
	 * Empty means the leading 全部 row is the selected one.
	 */
	String originSelected = "";

	private boolean isAlignLeft;

	List<SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO> list;


	public FilterAdapter(Activity activity) {
		mActivity = activity;
		list = new ArrayList<>();
	}

	public void addData(List<SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO> data, int type, int selected, String selectedOrigin) {
		list = data;
		mType = type;
		propertySelected = selected;
        // Origin names lose every 市 and outer spaces, so "X市 " becomes "X" and can match a row
        // Value without the suffix; null passes through unchanged.
        if (selectedOrigin != null && selectedOrigin.contains("市")) {
            originSelected = selectedOrigin.replace("市", "").trim();
        } else {
            originSelected = selectedOrigin;
        }
		notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		if (mType == ORIGIN_TYPE) {
			// The extra row is the 全部 entry at position 0, so with three origins there are four
			// rows and row 2 shows list.get(1).
			return list.size() + 1;
		}
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getOriginSelected() {
		return originSelected;
	}

	public int getPropertySelected() {

		return propertySelected;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.filter_item_checkbox, null);
			holder = new ViewHolder();
			holder.root = convertView;
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The rule goes onto the checkbox's existing layout params, so it takes effect without
		// replacing them.
		if (isAlignLeft) {
			RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams());
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		}
		if (mType == MESURE_TYPE) {
			SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO measureBean = list.get(position);
			// The bean rides on the checkbox tag so the click handler reads the row's Value from
			// the view it was given.
			holder.checkBox.setTag(measureBean);
			if (TextUtils.equals(measureBean.Text,"未设定")) {
				holder.checkBox.setText("全部");
			} else {
				holder.checkBox.setText(measureBean.Text);
			}

			// Non-matching rows are explicitly reset, since a recycled row may still carry an old
			// checked state.
			if (propertySelected == Integer.parseInt(measureBean.Value)) {
				holder.checkBox.setChecked(true);
				holder.checkBox.setTextColor(mActivity.getResources().getColor(R.color.green_money));
			} else{
				holder.checkBox.setChecked(false);
				holder.checkBox.setTextColor(mActivity.getResources().getColor(R.color.text_normal));
			}
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    // Only the stored selection changes here; the invalidate makes every visible
                    // row rebind and redraw its checked state.
                    propertySelected = Integer.parseInt(((SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO) v.getTag()).Value);
					notifyDataSetInvalidated();
				}


			});
		} else if (mType == ORIGIN_TYPE) {
			if (position == 0) {
				holder.checkBox.setText("全部");
				// Null fails this comparison, so a null originSelected leaves 全部 unchecked.
				if (TextUtils.equals(originSelected, "")) {
					holder.checkBox.setChecked(true);
					holder.checkBox.setTextColor(mActivity.getResources().getColor(R.color.green_money));
				} else {
					holder.checkBox.setChecked(false);
					holder.checkBox.setTextColor(mActivity.getResources().getColor(R.color.text_normal));
				}
			} else {
				SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO originBean = list.get(position-1);
				holder.checkBox.setTag(originBean);
				holder.checkBox.setText(originBean.Text);
				if (TextUtils.equals(originSelected, originBean.Value)) {
					holder.checkBox.setChecked(true);
					holder.checkBox.setTextColor(mActivity.getResources().getColor(R.color.green_money));
				} else {
					holder.checkBox.setChecked(false);
					holder.checkBox.setTextColor(mActivity.getResources().getColor(R.color.text_normal));
				}

			}
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    // position is captured per bind, so the 0 branch clears the selection back to
                    // 全部.
                    if (position == 0) {
                        originSelected = "";
                    } else {
                        originSelected = ((SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO) v.getTag()).Value;
                    }
					notifyDataSetInvalidated();
				}
			});
		}


		return convertView;
	}

	class ViewHolder {
		CheckBox checkBox;
		View root;
	}

	public void setAlignLeft(boolean alignLeft) {
		isAlignLeft = alignLeft;
	}

	public void setOriginSelected(String selected) {
		originSelected = selected;
		notifyDataSetInvalidated();
	}

	public void setPropertySelected(int selected) {
		propertySelected = selected;
		notifyDataSetInvalidated();
	}
}
