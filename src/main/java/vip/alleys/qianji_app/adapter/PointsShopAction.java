/*
 * Fetches the first page of shop goods and, when the server answers with code 0, shows them in a
 * grid inside a caller-supplied container. The grid size and the list adapter are chosen from the
 * type string. Any class that implements the interface gets the loader as a default method, so the
 * base activities reuse it without writing their own. Results are handled on the main thread,
 * where the views are changed. A non-zero code or a request error hides the container. Tapping an
 * item opens the detail screen for that item's id when the user is logged in, and otherwise shows
 * a login dialog.
 */
package vip.alleys.qianji_app.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter2;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter4;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter5;
import vip.alleys.qianji_app.ui.mall.bean.ShopListBean;
import vip.alleys.qianji_app.ui.mall.ui.MallDetailActivity;

public interface PointsShopAction {
    /**
     * type must not be null, since equals is called on it. Type "3" asks for 10 items in two
     * columns. Every other type asks for 3 items in three columns, which fills a single row.
     */
    default void initPointsShop(Context context, String type, View parent, RecyclerView rv) {
        // The page is fixed at 1, and order and categoryId are sent as empty strings, so the list
        // is neither sorted nor filtered by category.
        RxHttp.get("/shop/goods/info/list")
                .add("page", 1)
                .add("limit", type.equals("3") ? 10 : 3)
                .add("order", "")
                .add("categoryId", "")
                .asClass(ShopListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(bean -> {
                    // Only code 0 counts as success. The container is made visible before the
                    // adapter is set, so it keeps its earlier visibility until the response
                    // arrives.
                    if (bean.getCode() == 0) {
                        parent.setVisibility(View.VISIBLE);
                        GridLayoutManager gm = new GridLayoutManager(context, type.equals("3")?2:3);
                        rv.setLayoutManager(gm);
                        // Type "1" uses MallListAdapter2 and "2" uses MallListAdapter4. Every
                        // other value, "3" included, falls through to MallListAdapter5.
                        if (type.equals("1")) {
                            MallListAdapter2 adapter = new MallListAdapter2(bean.getData());
                            rv.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    if (LoginManager.isLogin()) {
                                        Map<String, Object> params = new HashMap<>();
                                        // position indexes bean.getData(), the same list handed to
                                        // the adapter, so the id always belongs to the tapped
                                        // item.
                                        params.put("id", bean.getData().get(position).getId());
                                        UiManager.switcher(context, params, MallDetailActivity.class);
                                    } else {
                                        DialogManager.showLoginDialog(context);
                                    }
                                }
                            });
                        } else if (type.equals("2")) {
                            MallListAdapter4 adapter = new MallListAdapter4(bean.getData());
                            rv.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    if (LoginManager.isLogin()) {
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("id", bean.getData().get(position).getId());
                                        UiManager.switcher(context, params, MallDetailActivity.class);
                                    } else {
                                        DialogManager.showLoginDialog(context);
                                    }
                                }
                            });
                        } else {
                            MallListAdapter5 adapter = new MallListAdapter5(bean.getData());
                            rv.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    if (LoginManager.isLogin()) {
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("id", bean.getData().get(position).getId());
                                        UiManager.switcher(context, params, MallDetailActivity.class);
                                    } else {
                                        DialogManager.showLoginDialog(context);
                                    }
                                }
                            });
                        }
                    } else {
                        // A non-zero code hides the whole section instead of leaving an empty
                        // grid.
                        parent.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // Request errors are treated like a failed code and also hide the section.
                    parent.setVisibility(View.GONE);
                });
    }
}
