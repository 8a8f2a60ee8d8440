/*
 * Extends the list adapter with a footer row at the end that shows loading progress, an
 * end-of-data notice or a retry button. The load state in mStatus decides whether the footer is
 * counted in getItemCount and how onBindViewHolder draws it, while subclasses bind only data rows
 * through the two abstract item methods. Callers report each page result through the notify
 * methods, which set the state and ask the RecyclerView to rebind. A tap on retry calls the
 * registered OnRetryListener.
 */
package com.zalrera.android.base.adapter;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public abstract class BaseLoadMoreAdapter<T> extends RecyclerArrayAdapter<T, BaseHolder>{
    /**
     * View type of the footer row; view types returned for data rows must differ from -1, or a
     * data row would be created and bound as a footer.
     */
    public final static int TYPE_FOOTER = -1;
    /**
     * Starts as INVISIBLE, so no footer row is counted until a notify method sets another state.
     */
    protected LoadMoreStatus mStatus = LoadMoreStatus.INVISIBLE;

    protected boolean isStaggered = false;

    protected abstract void onBindItemViewHolder(BaseHolder holder, int position);

    protected abstract BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    //获取数据的长度
    public int getItemSize() {
        // Calls the parent count directly so the footer row is left out.
        return super.getItemCount();
    }

    public void hideProgress() {
        mStatus = LoadMoreStatus.INVISIBLE;
        notifyDataSetChanged();
    }

    public boolean hasMoreData() {
        // RETRY is not more data: the failed page is asked for again through the retry button,
        // so a scroll does not skip past it to the next page.
        return mStatus == LoadMoreStatus.MORE;
    }

    public void notifyLoadMoreData() {
        mStatus = LoadMoreStatus.MORE;
        // The footer is the last position, so with ten data items and a visible footer, position
        // 10 is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public void notifyLoadMoreData(int position) {
        mStatus = LoadMoreStatus.MORE;
        // Same as the overload above, but rebinds a range starting at position, with
        // getItemCount() - 1 passed as the range size.
        notifyItemRangeChanged(position, getItemCount() - 1);
    }

    public void notifyLoadWholeData() {
        mStatus = LoadMoreStatus.END;
        notifyItemChanged(getItemCount() - 1);
    }

    public void notifyLoadWholeData(int position) {
        mStatus = LoadMoreStatus.END;
        notifyItemRangeChanged(position, getItemCount() - 1);
    }

    public void notifyLoadWrong() {
        mStatus = LoadMoreStatus.RETRY;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // onCreateViewHolder gives every footer position a LoadMoreHolder, so the cast holds.
            final BaseLoadMoreAdapter<T>.LoadMoreHolder loadHolder = (BaseLoadMoreAdapter<T>.LoadMoreHolder) holder;

            checkStaggered(loadHolder);

            switch (mStatus) {
                case MORE:
                    loadHolder.button.setVisibility(View.GONE);
                    loadHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                case END:
                    loadHolder.progressBar.setVisibility(View.GONE);
                    loadHolder.button.setVisibility(View.VISIBLE);
                    loadHolder.button.setEnabled(false);
                    // The listener is cleared so a recycled footer that was last bound in the
                    // RETRY state can no longer start a retry.
                    loadHolder.button.setOnClickListener(null);
                    loadHolder.button.setText(R.string.full_data);
                    break;
                case RETRY:
                    loadHolder.progressBar.setVisibility(View.GONE);
                    loadHolder.button.setVisibility(View.VISIBLE);
                    loadHolder.button.setEnabled(true);
                    loadHolder.button.setText("点击重试");
                    loadHolder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches the footer back to the progress bar before the retry
                            // request starts, which also makes hasMoreData true again.
                            notifyLoadMoreData();
                            mListener.onRetry();
                        }
                    });
                    break;
                // INVISIBLE needs no drawing because no footer position exists in that state.
                default:
                    break;
            }

        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // With ten data items and any state but INVISIBLE this returns 11, the extra slot being
        // the footer.
        return mStatus == LoadMoreStatus.INVISIBLE ? super.getItemCount() : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer unless the footer is hidden.
        return mStatus != LoadMoreStatus.INVISIBLE && position == getItemCount() - 1 ? TYPE_FOOTER : super.getItemViewType(position);
    }

    protected OnRetryListener mListener;

    public void setOnRetryListener(OnRetryListener listener) {
        mListener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        if (viewType == TYPE_FOOTER) {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // still passed so the layout params are built for it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_general_load_more, parent, false);
            holder = new BaseLoadMoreAdapter<T>.LoadMoreHolder(view);
        } else {
            holder = onCreateItemViewHolder(parent, viewType);
        }
        return holder;
    }

    public enum LoadMoreStatus {
        INVISIBLE, MORE, END, RETRY
    }


    /**
     * Non-static inner class, so each holder is created through an adapter instance; its two
     * fields are filled by the view binder for this holder.
     */
    public class LoadMoreHolder extends BaseHolder{
        @Bind(R.id.progressBar)
        ProgressBar progressBar;
        @Bind(R.id.btnLoadMoreRetry)
        AppCompatButton button;

        public LoadMoreHolder(View itemView) {
            super(itemView);
        }
    }

    // In a staggered grid the footer spans all columns
    private void checkStaggered(BaseLoadMoreAdapter<T>.LoadMoreHolder holder) {
        if(isStaggered && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if(!layoutParams.isFullSpan()){
                layoutParams.setFullSpan(true);
            }
        }
    }

    /**
     * Must be set to true when the adapter is shown with a StaggeredGridLayoutManager, since
     * checkStaggered changes nothing otherwise.
     */
    public void setStaggered(boolean staggered) {
        isStaggered = staggered;
    }
}
