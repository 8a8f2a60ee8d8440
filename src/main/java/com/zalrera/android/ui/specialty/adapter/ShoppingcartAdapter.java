/*
 * Binds shopping-cart entries into rows showing image, spec, title, count and line total. Row
 * actions do not change the list: delete, plus and minus each post an EventBus event carrying the
 * entry or its ID, and plus and minus first change the holder's intCount and the entry's Amount in
 * place. getTotalPrice sums all entries with decimal arithmetic for the cart total.
 */
package com.zalrera.android.ui.specialty.adapter;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalrera.android.R;
import com.zalrera.android.ui.deal.adapter.holder.ShoppingCartHolder;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.android.ui.specialty.event.AddShoppingCartEvent;
import com.zalrera.android.ui.specialty.event.DelShoppingcartEvent;
import com.zalrera.android.ui.specialty.event.MinShoppingCartEvent;
import com.zalrera.android.util.PriceFormatter;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

public class ShoppingcartAdapter extends RecyclerView.Adapter {

    AppCompatActivity mActivity;

    /**
     * Owned by the adapter; addAll copies entries in rather than keeping the caller's collection.
     */
    protected ArrayList<ShoppingCart.UserShoppingCarDTO> currentItems = new ArrayList<ShoppingCart.UserShoppingCarDTO>();


    public ShoppingcartAdapter(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void addAll(final Collection<ShoppingCart.UserShoppingCarDTO> items) {
        // A null collection is ignored, so replaceAll(null) leaves the cart empty.
        if (items != null) {
            currentItems.addAll(items);
            notifyDataSetChanged();
        }
    }


    public void replaceAll(final Collection<ShoppingCart.UserShoppingCarDTO> items) {
        currentItems.clear();
        addAll(items);
        notifyDataSetChanged();
    }

    public ShoppingCart.UserShoppingCarDTO getItem(int position) {
        return currentItems.get(position);
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    public String getTotalPrice(){
        // Built from strings so amounts and prices are multiplied without binary floating-point
        // rounding; an empty cart gives "0".
        BigDecimal decimal = new BigDecimal("0");
        for (ShoppingCart.UserShoppingCarDTO dto:currentItems){
            // Example: Amount 2 at a price of 9.9 adds 19.8 to the running sum.
            decimal = decimal.add(new BigDecimal(""+dto.Amount).multiply(new BigDecimal(""+dto.DealDTO.getPrice(dto.SpecificationKey))));
        }

        return decimal.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShoppingCartHolder shoppingCartHolder = (ShoppingCartHolder) holder;
        final ShoppingCart.UserShoppingCarDTO data = getItem(position);
        // Only the first image is shown; a null or empty image list clears the image.
        if (data.DealDTO.FullPathImages!=null&&data.DealDTO.FullPathImages.size()>0) {
            shoppingCartHolder.image.setImageURI(Uri.parse(data.DealDTO.FullPathImages.get(0)));
        } else {
            shoppingCartHolder.image.setImageURI(null);
        }
        // The holder's counter starts from the entry's Amount and is what the plus and minus
        // handlers change.
        shoppingCartHolder.intCount = data.Amount;
        shoppingCartHolder.count.setText(""+shoppingCartHolder.intCount);
        if(!TextUtils.isEmpty(data.SpecificationName)){
            shoppingCartHolder.txt.setText(data.SpecificationName);
        } else {
            shoppingCartHolder.txt.setText("");
        }
        shoppingCartHolder.name.setText(data.DealDTO.Title);
        // Without a spec key the unit price stays 0, so the row shows ¥0; the formatted price must
        // parse as a BigDecimal.
        String money = "0";
        if (!TextUtils.isEmpty(data.SpecificationKey)) {
            money = PriceFormatter.format(data.DealDTO.getPrice(data.SpecificationKey));
        }
        BigDecimal moneyDecimal = (new BigDecimal(money));
        BigDecimal countDecimal = (new BigDecimal("" + shoppingCartHolder.intCount));
        // Example: formatted price 12.50 times count 3 gives 37.50, keeping the price's two
        // decimal places.
        BigDecimal total = moneyDecimal.multiply(countDecimal);
        shoppingCartHolder.price.setText("¥" + total.toString());
        shoppingCartHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is confirmed first; only the positive button posts the event, with the
                // entry ID as a string.
                new AlertDialog.Builder(
                        mActivity).setMessage("是否删除该商品？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(
                                new DelShoppingcartEvent(data.ID+""));
                    }
                }).show();
            }
        });
        shoppingCartHolder.plus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shoppingCartHolder.intCount++;
                // The incremented count is checked against the stock for this spec; above it the
                // toast shows and the increment is undone, so with stock 5 a count of 5 stays 5.
                if (shoppingCartHolder.intCount > data.DealDTO.getStock(data.SpecificationKey)) {
                    Toast.makeText(mActivity, "库存不足", Toast.LENGTH_LONG).show();
                    shoppingCartHolder.intCount--;
                } else {
                    // Amount is written before posting so the event carries the new count on the
                    // same entry object.
                    data.Amount = shoppingCartHolder.intCount;
                    EventBus.getDefault().post(new AddShoppingCartEvent(data));
                }
            }
        });

        shoppingCartHolder.min.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shoppingCartHolder.intCount--;
                // Count stays at least 1; at the floor no event is posted and Amount stays 1.
                if (shoppingCartHolder.intCount < 1) {
                    shoppingCartHolder.intCount = 1;
                    data.Amount = shoppingCartHolder.intCount;
                } else{
                    data.Amount = shoppingCartHolder.intCount;
                    EventBus.getDefault().post(new MinShoppingCartEvent(data));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the RecyclerView add the row while its
        // layout params come from the parent type.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_shopping_cart, parent, false);
        return new ShoppingCartHolder(view);
    }
}
