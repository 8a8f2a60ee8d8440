/*
 * Binds a list of SortModel entries into a RecyclerView of alphabetised rows, optionally preceded
 * by one fixed header view at adapter position 0. When the header is shown, every adapter position
 * is shifted by one before the list is indexed, so getItemCount, getItemViewType and
 * onBindViewHolder must all read the same isShowHeader value. A row shows its letter label only if
 * it is the first entry whose sort letter matches its own. A click reports the entry's own index,
 * not its row position, to the registered listener.
 */
package com.zalrera.android.ui.city.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.sortlistview.SortModel;

import java.util.List;

public class SortRecyclerAdapter extends RecyclerView.Adapter<SortViewHolder> {

    private List<SortModel> list = null;
    /**
     * Read by every count, type and bind call; updateListView pairs a change of this flag with
     * notifyDataSetChanged.
     */
    boolean isShowHeader = true;

    private final View header;
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    OnItemClickListener onItemClickListener;// 点击监听

    /**
     * 添加头部后 Viewholder
     *
     * @param header
     * @param list
     */
    public SortRecyclerAdapter(View header, List<SortModel> list) {
        // The header view is handed to a view holder as it is, so it must exist even when
        // isShowHeader is false.
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.header = header;
        this.list = list;
    }

    /**
     * Returns the upper-cased first character of the given string, or "#"
     * if it is not a letter from A to Z.
     */

    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SortViewHolder viewHolder;
        // The one header view instance is reused; only item rows are inflated, with attachToRoot
        // false so RecyclerView attaches them itself.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            viewHolder = new SortViewHolder(header);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_city_list2, parent, false);
            viewHolder = new SortViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        if (isShowHeader) {
            if (isHeader(position)) {
                return;
            }
            // Converts the adapter position to a list index: with a header, adapter position 3
            // reads list entry 2.
            position -= 1;
        }

        // Set alpha
        SortModel mContent = list.get(position);
        // Example: with sort letters A, A, B, index 1 has section 'A', first found at 0, so its
        // letter is hidden; index 2 has section 'B', first found at 2, so its letter is shown.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(mContent.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }

        // Set city name
        holder.tvTitle.setText(list.get(position).getName());

        // Onclick
        holder.root.setOnClickListener(new ItemClick(list.get(position).getIndex()));
    }

    @Override
    public int getItemViewType(int position) {
        return isShowHeader && isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }
    @Override
    public int getItemCount() {
        // With a header, 5 entries give 6 rows.
        return isShowHeader ? list.size() + 1 : list.size();
    }

    /**
     * Linear scan returning the first list index whose upper-cased first sort letter equals the
     * character code in section, or -1 when none matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            String l = list.get(i).getSortLetters();
            char firstChar = l.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * 更新列表项目
     *
     * @param list
     * @param isShowHeader
     */
    public void updateListView(List<SortModel> list, boolean isShowHeader) {
        this.list = list;
        this.isShowHeader = isShowHeader;
        notifyDataSetChanged();
    }

    public void setIsShowHeader(boolean isShowHeader) {
        this.isShowHeader = isShowHeader;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the index captured at bind time, but reads the listener and header flag only on click,
     * so a listener set later still receives clicks.
     */
    class ItemClick implements View.OnClickListener {

        private int position;

        public ItemClick(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null)
                onItemClickListener.onClick(v, position, isShowHeader);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, boolean isShowHeader);
    }
}
