/*
 * Shows shopping-cart items as a row of thumbnails, each with the deal's first image and an "X"
 * quantity label, and computes their combined price. Items enter through addAll or replaceAll.
 * getCurrentItems returns the backing list itself, so a caller's edits change what is shown and
 * summed.
 */
package com.zalrera.android.ui.order.adapter;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.ui.order.adapter.holder.OrderImageHolder;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;

import java.util.ArrayList;
import java.util.Collection;

public class OrderImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private AppCompatActivity mActivity;

	protected ArrayList<ShoppingCart.UserShoppingCarDTO> currentItems = new ArrayList<>();// 当前的集合

	public OrderImageAdapter(AppCompatActivity mActivity) {
		this.mActivity = mActivity;
	}

	public void addAll(Collection<ShoppingCart.UserShoppingCarDTO> collection) {
		if(collection!=null) {
			currentItems.addAll(collection);
			notifyDataSetChanged();
		}
	}

	public ShoppingCart.UserShoppingCarDTO getItem(int position) {
		return currentItems.get(position);
	}

	@Override
	public int getItemCount() {
		return currentItems.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OrderImageHolder h = (OrderImageHolder)holder;

		final ShoppingCart.UserShoppingCarDTO dto = getItem(position);

		// Only the first image is shown. With no images, iv is cleared.
		if(dto.DealDTO.FullPathImages != null && dto.DealDTO.FullPathImages.size() > 0) {
			h.iv.setImageURI(Uri.parse(dto.DealDTO.FullPathImages.get(0)));
		} else {
			h.iv.setImageURI(null);
		}

		// An Amount of 3 shows as "X3".
		h.tv.setText("X" + dto.Amount);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View item = LayoutInflater.from(mActivity).inflate(
				R.layout.item_order_image, parent, false);
		return new OrderImageHolder(item);
	}

	/**
	 * Unlike addAll alone, the old items are cleared even when the new collection is null.
	 */
	public void replaceAll(Collection<ShoppingCart.UserShoppingCarDTO> userShoppingCarDTOs) {
		currentItems.clear();
		addAll(userShoppingCarDTOs);
	}

	public ArrayList<ShoppingCart.UserShoppingCarDTO> getCurrentItems(){
		return currentItems;
	}

	/**
	 * Sums Amount times the deal's price for the item's SpecificationKey. For example, 2 × 10.5
	 * plus 1 × 3.0 gives 24.0, and an empty list gives 0.
	 */
	public double getTotalPrice(){
		double totalPrice=0;
		for(ShoppingCart.UserShoppingCarDTO dto:currentItems){
			double currentPrice = dto.Amount
					* dto.DealDTO.getPrice(dto.SpecificationKey);
			totalPrice=totalPrice+currentPrice;
		}
		return totalPrice;
	}
}
