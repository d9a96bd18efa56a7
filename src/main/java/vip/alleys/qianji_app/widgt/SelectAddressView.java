/*
 * Shows a three-wheel bottom popup for choosing province, city and district from the JsonBean list
 * passed in, where each province holds cities and each city holds a list of area names. The three
 * ...ItemsSelect lists hold the names each wheel currently shows. Scrolling a higher wheel clears
 * and refills the lower lists, rebinds their adapters, moves them to item 0 and resets their
 * chosen names. provinceTag records the selected province so the city listener can find that
 * province's cities. Confirm passes the three recorded names to the listener and closes; the other
 * OK text only closes.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.JsonBean;

public class SelectAddressView extends BottomPopupView {
    private Context context;
    private ArrayList<JsonBean> options1Items;//一级
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//二级
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//三级

    private ArrayList<String> options1ItemsSelect = new ArrayList<>();//默认一级
    private ArrayList<String> options2ItemsSelect = new ArrayList<>();//默认二级
    private ArrayList<String> options3ItemsSelect = new ArrayList<>();//默认三级

    /**
     * provinceTag starts at 0, which matches the first province shown before any scroll.
     */
    private int provinceTag, cityTag, districtTag;

    private String[] stringsProvince;
    private String[] stringsCity;
    private String[] stringsDistrict;
    private onAddressSelectListener listener;

    public SelectAddressView(@NonNull Context context, ArrayList<JsonBean> options1Items, onAddressSelectListener listener) {
        super(context);
        this.context = context;
        this.options1Items = options1Items;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_select_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView wheelViewP = findViewById(R.id.wheel_province);
        WheelView wheelViewC = findViewById(R.id.wheel_city);
        WheelView wheelViewD = findViewById(R.id.wheel_district);
        TextView tv_wheel_esc = findViewById(R.id.tv_wheel_esc);
        TextView tv_wheel_ok = findViewById(R.id.tv_wheel_ok);
        Button btn_ok = findViewById(R.id.btn_ok);

        // Needs a non-empty province list whose first province has at least one city with at least
        // one area. Otherwise the get(0) calls below throw IndexOutOfBoundsException.
        for (int i = 0; i < options1Items.size(); i++) {
            options1ItemsSelect.add(options1Items.get(i).getName());
        }
        for (int i = 0; i < options1Items.get(0).getCityList().size(); i++) {
            options2ItemsSelect.add(options1Items.get(0).getCityList().get(i).getName());
        }
        options3ItemsSelect.addAll(options1Items.get(0).getCityList().get(0).getArea());

        // The initial picks are the first province, its first city and that city's first district,
        // the same items the wheels show on opening.
        stringsProvince = new String[]{options1ItemsSelect.get(0)};
        stringsCity = new String[]{options2ItemsSelect.get(0)};
        stringsDistrict = new String[]{options3ItemsSelect.get(0)};

        wheelViewP.setCyclic(false);
        wheelViewP.setAdapter(new ArrayWheelAdapter<String>(options1ItemsSelect));//设置显示的数据

        wheelViewP.setOnItemSelectedListener(new OnItemSelectedListener() {
            //滚动监听 省-市
            @Override
            public void onItemSelected(int index) {
                stringsProvince[0] = options1ItemsSelect.get(index);
                provinceTag = index;
                // Both lower lists are cleared before refilling so names from the previous
                // province do not remain. Each chosen province needs at least one city with at
                // least one area, or the get(0) calls below throw.
                options2ItemsSelect.clear();
                options3ItemsSelect.clear();
                for (int j = 0; j < options1Items.get(provinceTag).getCityList().size(); j++) {
                    options2ItemsSelect.add(options1Items.get(provinceTag).getCityList().get(j).getName());
                }
                // Districts come from the new province's first city, because the city wheel is
                // reset to item 0 below.
                options3ItemsSelect.addAll(options1Items.get(provinceTag).getCityList().get(0).getArea());
                stringsCity[0] = options2ItemsSelect.get(0);
                stringsDistrict[0] = options3ItemsSelect.get(0);

                wheelViewC.setAdapter(new ArrayWheelAdapter<String>(options2ItemsSelect));
                wheelViewD.setAdapter(new ArrayWheelAdapter<String>(options3ItemsSelect));
                // Resetting both positions keeps the wheels in line with stringsCity and
                // stringsDistrict, which were just set to the first entries.
                wheelViewC.setCurrentItem(0);
                wheelViewD.setCurrentItem(0);
            }
        });

        wheelViewC.setCyclic(false);
        //设置初始化数据
        wheelViewC.setAdapter(new ArrayWheelAdapter<String>(options2ItemsSelect));//设置显示的数据
        wheelViewC.setOnItemSelectedListener(new OnItemSelectedListener() {
            //滚动监听 市-区
            @Override
            public void onItemSelected(int index) {
                options3ItemsSelect.clear();

                // index is a position within the city list built for the province in provinceTag,
                // so it stays valid only while the two are in step.
                stringsCity[0] = options2ItemsSelect.get(index);

                // For example, after picking province 3 and then city 1, the districts come from
                // options1Items.get(3).getCityList().get(1).
                options3ItemsSelect.addAll(options1Items.get(provinceTag).getCityList().get(index).getArea());
                stringsDistrict[0] = options3ItemsSelect.get(0);
                wheelViewD.setAdapter(new ArrayWheelAdapter<String>(options3ItemsSelect));
                // The district wheel goes back to item 0 to match stringsDistrict, which was just
                // set to the first area.
                wheelViewD.setCurrentItem(0);
            }
        });

        wheelViewD.setCyclic(false);
        //设置初始化数据
        wheelViewD.setAdapter(new ArrayWheelAdapter<String>(options3ItemsSelect));//设置显示的数据
        wheelViewD.setOnItemSelectedListener(new OnItemSelectedListener() {
            //滚动监听 区
            @Override
            public void onItemSelected(int i) {
                stringsDistrict[0] = options3ItemsSelect.get(i);
            }
        });

        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the names recorded by the listeners. A province change updates all three
                // names, a city change updates city and district, and a district change updates
                // only the district.
                listener.onSelect(stringsProvince[0], stringsCity[0], stringsDistrict[0]);
                dismiss();
            }
        });
        tv_wheel_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onAddressSelectListener {
        void onSelect(String province, String city, String district);
    }
}
