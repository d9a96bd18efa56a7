/*
 * RecyclerView adapter base that keeps the context, the attached RecyclerView and one click
 * listener, and supplies a LayoutManager when none is set. Its inner ViewHolder inflates into that
 * RecyclerView, makes itself its item view's click listener and delegates binding to onBindView.
 * Clicks map back to a position through the offset recorded at bind time.
 */
package vip.alleys.qianji_app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : RecyclerView 适配器基类
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;
    /** onBindViewHolder 传入的位置与 ViewHolder 布局位置之差（有头部时不为 0） */
    private int mPositionOffset = 0;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // Records the gap between the bind position and the holder's adapter position: binding
        // position 5 while the holder reports 4 stores 1, which getViewHolderPosition adds back.
        mPositionOffset = position - holder.getAdapterPosition();
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // An existing LayoutManager is left as is; a null from generateDefaultLayoutManager leaves
        // none set.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = generateDefaultLayoutManager(mContext);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared so a detached adapter holds no view; holders inflated afterwards get a null
        // parent.
        mRecyclerView = null;
    }

    /**
     * RecyclerView 没有布局管理器时使用
     */
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            // Inflates with the RecyclerView as parent for layout params without attaching; if the
            // adapter isn't attached yet, mRecyclerView is null and the root's layout params
            // aren't applied.
            this(LayoutInflater.from(getContext()).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        protected final int getViewHolderPosition() {
            // Uses the layout position plus the offset stored by the last onBindViewHolder call,
            // which is shared by all holders.
            return getLayoutPosition() + mPositionOffset;
        }

        public final View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            // Ignores clicks whose mapped position falls outside 0 to getItemCount() - 1, such as
            // a holder currently without a position.
            if (mItemClickListener != null && position >= 0 && position < getItemCount()) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
