/*
 * Popup that shows a swipeable gallery of images from a list of relative paths. onCreate wraps
 * each path in a banner data bean and hands the list to the XBanner, whose loader builds each full
 * image address when a page is shown. A delete icon closes the popup, and a null or empty list
 * shows a no-images message instead.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.bean.HomeBannerBean;

public class PhotoPopupView extends BasePopupView {
    /**
     * Relative image paths, each later appended to a fixed host prefix.
     */
    private List<String> url;

    public PhotoPopupView(Context context, List<String> url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        XBanner xBanner = findViewById(R.id.banner);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        TextView tvNumber = findViewById(R.id.tv_number);
        List<HomeBannerBean.DataBean> list = new ArrayList<>();
        // Null and empty are treated alike, and in both cases the banner receives an empty list.
        if (url != null && url.size() > 0) {
            for (String b : url) {
                HomeBannerBean.DataBean data = new HomeBannerBean.DataBean();
                data.setUrl(b);
                list.add(data);
            }
        } else {
            tvNumber.setText("暂无图片");
        }

        xBanner.setBannerData(R.layout.view_photo_item, list);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView ivFull = view.findViewById(R.id.iv_full);

                // position indexes the same list given to setBannerData, so for paths
                // ["a.jpg","b.jpg"] position 1 loads the host prefix followed by "b.jpg".
                String urlImg = "https://image-bucket.example/" + list.get(position).getUrl();
                BitmapUtils.bitmapBanner(getContext(), ivFull, urlImg);
            }
        });
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.veiw_photo_popup;
    }
}
