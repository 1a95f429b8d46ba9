/*
 * Binds each WatchCategoryVo row to a title, a one-line description, a background image and a
 * nested list of its notices, which is shown through FamilyCategoryChildAdapter. A score-activity
 * banner appears on only one menu row. The "familyActivity" boolean in SPUtils ties the bindings
 * together: the banner's delete icon sets it, and every later bind reads it. Clicks on the banner
 * and on the row card navigate through ARouter, and the card passes along what the row is
 * currently showing.
 */
package com.caldalia.zhonghuei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bm.law.firm.mode.vo.WatchCategoryVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.lib.base.util.JsonParseUtil;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.UserManager;

import java.util.List;

public class FamilyCategoryAdapter extends BaseQuickAdapter<WatchCategoryVo, BaseViewHolder> {

    private Gson gson = new Gson();

    public FamilyCategoryAdapter() {
        // BaseQuickAdapter inflates this layout for every row and hands each holder to convert.
        super(R.layout.version_famliy_lawyer_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, final WatchCategoryVo item) {
        helper.setText(R.id.version_famliy_lawyer_item_tv_title, item.getMenuName());
        final TextView categoryDescTV = helper.getView(R.id.version_famliy_lawyer_item_tv_content);
        LinearLayout layout = helper.getView(R.id.version_famliy_lawyer_item_layout);

        // Content is parsed as a JSON list of strings, and only its first element is shown; for
        // example ["A","B"] shows "A". Blank content, a null result or an empty list all set empty
        // text, so a recycled view never keeps the previous row's description.
        if (!StringUtils.isTrimEmpty(item.getContent())) {
            List<String> list = JsonParseUtil.jsonStrToListString(item.getContent());
            if (list != null && list.size() > 0) {
                categoryDescTV.setText(list.get(0));
            } else {
                categoryDescTV.setText("");
            }
        } else {
            categoryDescTV.setText("");
        }

        // 条目背景图片
        ImageView bgImageView = helper.getView(R.id.bgIV);
        GlideUtil.loadImage(mContext, item.getSmallBackground(), bgImageView, R.drawable.icon_shape_default);

        // 加载条目列表
        RecyclerView recyclerView = helper.getView(R.id.version_famliy_lawyer_item_recyview);
        // The nested RecyclerView travels with the recycled view, so the child adapter and layout
        // manager are created only on that view's first bind; later binds just replace the data.
        FamilyCategoryChildAdapter adapter = (FamilyCategoryChildAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new FamilyCategoryChildAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }
        adapter.setNewData(item.getNotices());

        RelativeLayout scoreActivityRL = helper.getView(R.id.scoreActivityRL);
        // Hidden first so a recycled view that showed the banner does not keep it on other rows.
        // It becomes visible only while the flag is unset or false and the menu id equals 12053.
        scoreActivityRL.setVisibility(View.GONE);
        boolean isDelete = SPUtils.getInstance().getBoolean("familyActivity");
        if(!isDelete && item.getMenuId() == 12053){
            scoreActivityRL.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.deleteScoreActivityIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the flag is persisted, the banner stays hidden on every later bind,
                // including after the app restarts.
                SPUtils.getInstance().put("familyActivity", true);
                scoreActivityRL.setVisibility(View.GONE);
            }
        });
        scoreActivityRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login; otherwise the web page URL is built from the
                // EnvConfig H5 base plus the current user id.
                if(!UserManager.getInstance().isLogin()){
                    ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                }else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud()+"/#/pages/office/publicActivities/publicActivities-index?userId="+UserManager.getInstance().getUserId()+"&publicType=activity").navigation();
                }
            }
        });
        // 条目点击
        helper.getView(R.id.bgRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The content extra is the description text the row currently displays, trimmed.
                // courseId is always 999, and menuId and the big background come from the item.
                ARouter.getInstance()
                        .build("/app/FreeCourseActivity")
                        .withInt("courseId", 999)
                        .withString("titleText", item.getMenuName())
                        .withString("content", categoryDescTV.getText().toString().trim())
                        .withInt("menuId", item.getMenuId())
                        .withString("bgUrl", item.getBigBackground())
                        .navigation();
            }
        });
    }
}
