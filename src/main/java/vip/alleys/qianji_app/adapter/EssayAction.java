/*
 * Fetches recommended articles for a code and shows them in a RecyclerView inside the given
 * container view. A tap on an article opens its web page by id, with repeated fast taps ignored.
 */
package vip.alleys.qianji_app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.ui.home.adapter.EssayAdapter;
import vip.alleys.qianji_app.ui.home.bean.EssayBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.EssayWebCommonActivity;

/**
 * desc   : 文章栏目
 */
public interface EssayAction {

    /**
     * 初始化文章内容
     */
    default void initEssay(Context mContext, String code, View llMain, RecyclerView rv) {
        // The code is sent as the nameNum query parameter.
        RxHttp.get("/advert/artclerecommend/app")
                .add("nameNum", code)
                .asClass(EssayBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The container is shown only when articles exist. A successful response
                        // with an empty list leaves its visibility unchanged, while a non-zero
                        // code or a network error hides it.
                        if(bean.getData()!=null&&bean.getData().size()>0){
                            llMain.setVisibility(View.VISIBLE);
                            EssayAdapter mAdapter=new EssayAdapter(bean.getData());
                            rv.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @SingleClick
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }

                                    Map<String, Object> map = new HashMap<>();
                                    // Indexes the same response list given to the adapter, so
                                    // positions line up as long as the adapter's data is not
                                    // changed afterwards.
                                    map.put("id",bean.getData().get(position).getId());
                                    UiManager.switcher(mContext, map,EssayWebCommonActivity.class);
                                }
                            });
                        }
                    }else{
                        llMain.setVisibility(View.GONE);
                    }
                }, e -> {
                    llMain.setVisibility(View.GONE);
                });
    }

}
