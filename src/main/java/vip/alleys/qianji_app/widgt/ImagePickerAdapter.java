/*
 * RecyclerView adapter over its own copy of an image list, showing one cell per image and, while
 * below maxImgCount, a trailing add cell. Each tap goes to a single listener: the add cell, an
 * image's delete icon, or the image itself for preview. setImages replaces the whole list and
 * redraws.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.mylibrary.utils.BitmapUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;

/**
 * 已选图片的网格：每张图右上角可删除，点图片预览；不满 maxImgCount 张时末尾多一格“添加”
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    private final Context mContext;
    private final int maxImgCount;
    /**
     * Owned by the adapter; it changes only through setImages.
     */
    private final List<ImageItem> mImages = new ArrayList<>();
    /**
     * May be null or set after binding, because each click handler reads it at tap time.
     */
    private OnRecyclerViewItemClickListener mListener;

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(images);
    }

    /** 复制一份，调用方之后改自己的列表不影响这里 */
    public void setImages(List<ImageItem> images) {
        mImages.clear();
        mImages.addAll(images);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: max 9 with 3 images gives 4 cells, and cell 3 is the add cell; with 9 images
        // there are 9 cells and no add cell.
        return mImages.size() < maxImgCount ? mImages.size() + 1 : mImages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the add cell has a position equal to the image count.
        if (position == mImages.size()) {
            // CENTER keeps the system add icon at its own size instead of cropping it.
            holder.ivImg.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivImg.setImageResource(android.R.drawable.ic_input_add);
            // Holders are reused between image cells and the add cell, so each bind sets the scale
            // type, delete visibility and click handler again.
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivImg.setOnClickListener(v -> {
                if (mListener != null) {
                    // The position passed here equals the current image count.
                    mListener.onItemClick(v, position);
                }
            });
            return;
        }
        // The image's path is captured here so the preview click can pass it on.
        String path = mImages.get(position).getPath();
        holder.ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapUtils.bitmap(mContext, holder.ivImg, path);
        // Shown again here because the holder may last have been used for the add cell.
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            if (mListener != null) {
                // Reports the position from bind time, which is also the index in the image list.
                mListener.onItemDeleteClick(v, position);
            }
        });
        holder.ivImg.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemYuLanClick(v, path, position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        /** 点了“添加”格 */
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);

        /** 点了图片（预览），yuLanUrl 为其路径 */
        void onItemYuLanClick(View view, String yuLanUrl, int position);
    }
}
