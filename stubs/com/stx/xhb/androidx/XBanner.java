// Stand-in for XBanner (com.stx.xhb.androidx.XBanner): a ViewPager that pages through the data given to setBannerData.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.List;

/**
 * Pages turn only by swiping or through setBannerCurrentItem here, whereas XBanner itself plays
 * automatically by default.
 */
public class XBanner extends RelativeLayout {
    private final ViewPager mPager;
    private final SparseArray<View> mPages = new SparseArray<>();
    private List<?> mData;
    private int mLayoutRes;
    private XBannerAdapter mLoader;
    private OnItemClickListener mClickListener;
    private ViewPager.OnPageChangeListener mPageListener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 每页是一个 ImageView。 */
    public void setBannerData(List<?> data) {
        setBannerData(0, data);
    }

    /** 每页由 layoutRes 填充。 */
    public void setBannerData(int layoutRes, List<?> data) {
        mLayoutRes = layoutRes;
        mData = data;
        mPages.clear();
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page;
                if (mLayoutRes == 0) {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    page = image;
                } else {
                    page = LayoutInflater.from(getContext()).inflate(mLayoutRes, container, false);
                }
                page.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(XBanner.this, mData.get(position), v, position);
                    }
                });
                container.addView(page);
                mPages.put(position, page);
                load(page, position);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                mPages.remove(position);
            }
        });
    }

    private void load(View page, int position) {
        if (mLoader != null) {
            mLoader.loadBanner(this, mData.get(position), page, position);
        }
    }

    /** 设置加载器，并给已经建好的页补加载一次。 */
    public void loadImage(XBannerAdapter loader) {
        mLoader = loader;
        for (int i = 0; i < mPages.size(); i++) {
            load(mPages.valueAt(i), mPages.keyAt(i));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageListener != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = listener;
        mPager.addOnPageChangeListener(listener);
    }

    public void setBannerCurrentItem(int position) {
        mPager.setCurrentItem(position, false);
    }

    /** 只有 Default：普通滑动，不加变换。 */
    public void setPageTransformer(Transformer transformer) {
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
