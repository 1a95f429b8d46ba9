/*
 * Loads a province, city and district tree from the "province.json" asset and shows it as a linked
 * option picker inside the popup's container, handing the chosen objects to a listener. buildData
 * turns the parsed tree into two matching sets of nested lists: ProvinceVo objects for the
 * callback and name strings for display. Both sets use the same indices, so the picker's selected
 * positions map straight back to objects. initViewAndData loads the data, and initPicker must run
 * after it and before showBottom, which shows the picker that initPicker built.
 */
package com.lib.base.view.popup;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.lib.base.R;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.vo.ProvinceVo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AreaPickerPopup extends BasePopupWindow {

    /**
     * Created only by initPicker; until then it is null and showBottom would throw a
     * NullPointerException.
     */
    private OptionsPickerView<String> pickerView;

    /**
     * Display names: options1Items[i] is province i, options2Items[i][j] is city j of that
     * province, and options3Items[i][j][k] is district k of that city.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;

    /**
     * Object lists indexed exactly like the name lists, so a picker position can be turned back
     * into a ProvinceVo.
     */
    private List<ProvinceVo> provinceList;
    private List<List<ProvinceVo>> cityList;
    private List<List<List<ProvinceVo>>> areaList;
    private ProvincePickerListener pickerListener;

    private FrameLayout container;

    public AreaPickerPopup(Context context, ProvincePickerListener pickerListener) {
        super(context);
        this.pickerListener = pickerListener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_time_picker;
    }

    @Override
    public void initViewAndData() {
        container = contentView.findViewById(R.id.container);
        buildData(getProvinceJson());
    }

    public void initPicker(boolean isAreaPicker) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three picker positions index the object lists directly; for example,
                // positions 2, 0 and 3 give provinceList[2], cityList[2][0] and areaList[2][0][3].
                pickerListener.selectArea(provinceList.get(options1),
                        cityList.get(options1).get(options2),
                        areaList.get(options1).get(options2).get(options3));
                dismiss();
            }
        }).setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#C9151E"))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                })
                .build();

        // True shows three linked columns (province, city, district); false shows only province
        // and city.
        if (isAreaPicker) {
            pickerView.setPicker(options1Items, options2Items, options3Items);
        } else {
            pickerView.setPicker(options1Items, options2Items);
        }
    }

    /***
     * 从assets获取json文件
     */
    private String getProvinceJson() {
        // If opening or reading fails, the stack trace is printed and whatever text was read
        // before the failure is returned.
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Try-with-resources closes the reader even on error. Lines are joined without
            // separators, which is harmless for JSON because line breaks are only whitespace
            // there.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("province.json")))) {
                String line = "";
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /***
     * 解析省市区的json格式
     */
    private void buildData(String provinceJson) {
        // Each province's getChild gives its cities and each city's getChild gives its districts;
        // a null child list would throw a NullPointerException in the loops below.
        this.provinceList = JsonParseUtil.jsonStrToList(provinceJson, ProvinceVo.class);

        cityList = new ArrayList<>();
        areaList = new ArrayList<>();

        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // Object lists and name lists are appended in the same iteration, which keeps index i
        // pointing at the same province in both.
        for (ProvinceVo provinceVo : provinceList) {
            List<ProvinceVo> cityVos = new ArrayList<>();
            List<List<ProvinceVo>> areaVos = new ArrayList<>();
            for (ProvinceVo cityVo : provinceVo.getChild()) {
                cityVos.add(cityVo);
                // Stores the city's own child list, not a copy.
                areaVos.add(cityVo.getChild());
            }
            cityList.add(cityVos);
            areaList.add(areaVos);

            options1Items.add(provinceVo.getName());

            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            // A second pass over the same cities builds the matching name strings in the same
            // order.
            for (ProvinceVo cityVo : provinceVo.getChild()) {
                List<String> area = new ArrayList<>();
                for (ProvinceVo areaVo : cityVo.getChild()) {
                    area.add(areaVo.getName());
                }
                cities.add(cityVo.getName());
                areas.add(area);
            }
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    @Override
    public void showBottom(View anchorView) {
        super.showBottom(anchorView);
        // The picker is drawn into the container, so the popup is shown first and the picker is
        // then made visible inside it.
        pickerView.show();
    }

    /**
     * Receives the selected province, city and district objects before the popup dismisses itself.
     */
    public interface ProvincePickerListener {
        void selectArea(ProvinceVo province, ProvinceVo city, ProvinceVo area);
    }
}
