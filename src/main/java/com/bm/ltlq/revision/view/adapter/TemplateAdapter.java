package com.bm.ltlq.revision.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.TemplateVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.UserManager;

/**
 * Cycle templates shown a page at a time (the office tab asks PAGE_SIZE a page, a 2x2 grid). Each
 * cell carries its number across the pages, so setPage must be called with the page shown before
 * its data is set. A tap starts a new project (isProject) or a new work from the template.
 */
public class TemplateAdapter extends BaseQuickAdapter<TemplateVo, BaseViewHolder> {

    /**
     * Templates per page, as the office tab requests them.
     */
    private static final int PAGE_SIZE = 4;

    private final boolean isProject;

    /**
     * The 1-based page the data belongs to.
     */
    private int page = 1;

    public TemplateAdapter(boolean isProject) {
        super(R.layout.adapter_template);
        this.isProject = isProject;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TemplateVo item) {
        int number = (page - 1) * PAGE_SIZE + helper.getAdapterPosition() + 1;
        helper.setText(R.id.numberTV, String.valueOf(number));
        helper.setText(R.id.nameTV, item.getName());
        ImageView iconIV = helper.getView(R.id.iconIV);
        GlideUtil.loadImage(mContext, item.getIcon(), iconIV, R.drawable.icon_shape_default);

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                String page = isProject ? "/#/pages/project/company-add" : "/#/pages/work/company-add";
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + page + "?templateId=" + item.getId())
                        .navigation();
            }
        });
    }
}
