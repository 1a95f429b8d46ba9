/*
 * Shares three lists with its owner and changes two of them. selectsLawyer gains and loses lawyers
 * as rows are tapped, and selectLawyerID shrinks as earlier picks are found. The checked flag
 * lives on each LawyrtInfo, so it survives row recycling, and the CheckBox is reset from it on
 * every getView.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.LawyrtInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 选择邀请的律师: one row per lawyer with a check box. Tapping a row checks or unchecks it and adds
 * it to or removes it from selectsLawyer; lawyers whose uid is in selectLawyerID (picked before)
 * start checked.
 */
public class LawyerListAdapter extends BaseAdapter {

    private Context context;
    private List<LawyrtInfo> list;
    /**
     * The owner's list of picked lawyers, changed in place by getView and by the row click. It is
     * not cleared here.
     */
    private List<LawyrtInfo> selectsLawyer;
    /**
     * Uids picked before. Each one is removed the first time its lawyer is drawn.
     */
    private List<String> selectLawyerID;

    public LawyerListAdapter(Context context, List<LawyrtInfo> list, List<LawyrtInfo> selectsLawyer, List<String> selectLawyerID) {
        this.context = context;
        this.list = list;
        this.selectsLawyer = selectsLawyer;
        this.selectLawyerID = selectLawyerID;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zh_item_invalidate_lawyer, parent, false);
        }
        final LawyrtInfo lawyer = list.get(position);
        // 之前选过的律师: 勾选并加入已选列表 (once)
        if (selectLawyerID.remove(lawyer.getLawyerUid())) {
            lawyer.setIs_Checked(true);
            selectsLawyer.add(lawyer);
        }
        ImageView img_LawyerHead = (ImageView) convertView.findViewById(R.id.img_LawyerHead);
        TextView tv_LawyerName = (TextView) convertView.findViewById(R.id.tv_LawyerName);
        TextView tv_OnOff = (TextView) convertView.findViewById(R.id.tv_OnOff);
        final CheckBox cb_Select = (CheckBox) convertView.findViewById(R.id.cb_Select);
        ImageLoader.getInstance().displayImage(lawyer.getLawyerHeadImgUrl(), img_LawyerHead,
                ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
        tv_LawyerName.setText(lawyer.getLawyerName());
        // Only the string "1" shows 在线. Any other value, null included, shows 离线.
        tv_OnOff.setText("1".equals(lawyer.getOnOff()) ? "在线" : "离线");
        // Set on every bind, because a recycled row keeps the previous lawyer's box state.
        cb_Select.setChecked(lawyer.is_Checked());
        // A new listener replaces the old one on each bind, so a recycled row always toggles the
        // lawyer it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag on the lawyer is the source of truth, and the CheckBox is only updated
                // to match it.
                boolean checked = !lawyer.is_Checked();
                lawyer.setIs_Checked(checked);
                cb_Select.setChecked(checked);
                if (checked) {
                    selectsLawyer.add(lawyer);
                } else {
                    selectsLawyer.remove(lawyer);
                }
            }
        });
        return convertView;
    }
}
