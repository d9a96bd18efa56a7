/*
 * Shows a bottom popup that lists AudioBean items with an optional title. Tapping a row forwards
 * the event to the caller's item listener. Tapping a row's delete icon forwards it to the caller's
 * child listener. Either action then closes the popup, so each opening handles exactly one choice.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.radio.adapter.ChoiceRadioItemAdapter;
import vip.alleys.qianji_app.ui.radio.bean.AudioBean;

public class ChoiceMusicDialog extends BottomPopupView {
    private OnItemClickListener conItemClickListener;
    private OnItemChildClickListener conItemChildClickListener;
    private String title;
    private List<AudioBean> data;
    private Context context;

    /**
     * This constructor leaves context, data and both listeners unset. onCreate uses all of them,
     * so callers need the five-argument constructor.
     */
    public ChoiceMusicDialog(@NonNull Context context) {
        super(context);
    }

    public ChoiceMusicDialog(@NonNull Context context, String title, List<AudioBean> list, OnItemClickListener conItemClickListener, OnItemChildClickListener conItemChildClickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.data = list;
        this.conItemClickListener = conItemClickListener;
        this.conItemChildClickListener = conItemChildClickListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_author);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A blank or missing title hides the title view entirely instead of showing empty text.
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ChoiceRadioItemAdapter adapter = new ChoiceRadioItemAdapter(data);
        recyclerView.setAdapter(adapter);
        // Child clicks are dispatched only for view ids registered here. Without this line, the
        // delete icon would never reach the child click listener.
        adapter.addChildClickViewIds(R.id.iv_item_delete);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The caller receives the adapter, the tapped view and the position, so it can
                // look up the AudioBean. The popup closes only after the caller has handled the
                // tap.
                conItemClickListener.onItemClick(adapter, view, i);
                dismiss();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // Deleting also closes the popup, so the caller must reopen it to remove another
                // item.
                conItemChildClickListener.onItemChildClick(adapter, view, i);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_choice_music_dialog;
    }
}
