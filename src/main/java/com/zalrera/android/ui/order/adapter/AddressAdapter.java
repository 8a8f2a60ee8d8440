/*
 * Lists the user's shipping addresses and turns row actions into EventBus events. Confirming "set
 * default" posts DefaultAddressEvent, and confirming delete posts DelAddressEvent. Tapping a row
 * while clicks are enabled finishes the host activity and posts AddAddressEvent with that address,
 * while the edit button opens AddAddressActivity instead. The adapter itself never changes
 * currentItems after these events; the list changes only through replaceAll, addAll or clear.
 */
package com.zalrera.android.ui.order.adapter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.ui.order.AddAddressActivity;
import com.zalrera.android.ui.order.adapter.holder.AddressHolder;
import com.zalrera.android.ui.order.bean.Address.UserRecAddressDTO;
import com.zalrera.android.ui.order.event.AddAddressEvent;
import com.zalrera.android.ui.order.event.DefaultAddressEvent;
import com.zalrera.android.ui.order.event.DelAddressEvent;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.EventBus;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		OnItemClickListener {

	AppCompatActivity mActivity;

	/**
	 * Backing list for every position; getItem indexes it directly, so an out-of-range position
	 * throws.
	 */
	protected ArrayList<UserRecAddressDTO> currentItems = new ArrayList<>();// 当前的集合

	public AddressAdapter(AppCompatActivity mActivity) {
		this.mActivity = mActivity;
	}

	public void addAll(Collection<UserRecAddressDTO> collection) {
        // A null collection is ignored and triggers no refresh.
        if(collection!=null) {
            currentItems.addAll(collection);
            notifyDataSetChanged();
        }
	}

	public void clear() {
		currentItems.clear();
		notifyDataSetChanged();
	}

	public UserRecAddressDTO getItem(int position) {
		return currentItems.get(position);
	}

	@Override
	public int getItemCount() {
		return currentItems.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		AddressHolder h = (AddressHolder) holder;

		final UserRecAddressDTO dto = getItem(position);

		h.name.setText(dto.RecName);
		h.phone.setText(dto.Mobile);
		h.address.setText("收货地址：" + dto.Address);

		// Both branches set the listener and the styling because holders are recycled. Without the
		// null listener, a reused row showing the default address would keep another row's
		// set-default handler.
		if (dto.IsDefault) {
			h.btnDefault.setOnClickListener(null);
			h.btnDefault.setBackgroundResource(R.drawable.rec_orange_border);
			h.btnDefault.setText("默认地址");
			h.btnDefault.setTextColor(mActivity.getResources().getColor(
					R.color.font_first));
		} else {
			h.btnDefault.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					new AlertDialog.Builder(mActivity)
							.setMessage("是否设置为默认地址？")
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							})
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									EventBus.getDefault().post(
											new DefaultAddressEvent(dto));
								}
							}).show();
				}
			});
			h.btnDefault.setEnabled(true);
			h.btnDefault.setBackgroundResource(R.drawable.rec_gray_border);
			h.btnDefault.setTextColor(mActivity.getResources().getColor(
					R.color.font_second));
			h.btnDefault.setText("设置成默认地址");
		}

		h.del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new AlertDialog.Builder(mActivity).setMessage("是否删除这个地址？").setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						EventBus.getDefault().post(new DelAddressEvent(dto));
					}
				}).show();
			}
		});

		h.edi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				// Passes the fixed value 2 under "addr", the position the row was bound at under
				// "edit_position", and the address DTO under "edit_addr", which putSerializable
				// requires to be Serializable.
				bundle.putInt("addr", 2);
				bundle.putInt("edit_position", position);
				bundle.putSerializable("edit_addr", dto);
				ActivityNavigator.startWithBundle(bundle, mActivity,
						AddAddressActivity.class);
			}
		});

		h.setOnItemClickListener(this);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View item = LayoutInflater.from(mActivity).inflate(
				R.layout.item_address, parent, false);
		return new AddressHolder(item);
	}
	
	@Override
	public void onItemClick(View view, int position) {
		// When isClick is false, row taps do nothing; the field starts true, so taps select an
		// address unless setClickable(false) was called.
		if (isClick) {
			// finish is called before the event is posted, so the post happens while the activity
			// is already finishing.
			mActivity.finish();
			EventBus.getDefault().post(new AddAddressEvent(getItem(position)));
		}
	}
	
	private boolean isClick = true;
	
	public void setClickable(boolean isClick) {
		this.isClick = isClick;
	}

	/**
	 * clear notifies once, then addAll adds; with a null argument the list ends up empty.
	 */
	public void replaceAll(Collection<UserRecAddressDTO> userRecAddressDTOs) {
		clear();
		addAll(userRecAddressDTOs);
	}

}
