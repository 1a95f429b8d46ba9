package com.caldalia.zhonghuei.activity;

/**
 * 专业领域: edits the profile field check_vals (the chosen fields, from the extra "check_vals")
 * on the field editor of ModifyInformationActivity, saved through updatecard.
 */
public class ProfessionalFieldActivity extends ModifyInformationActivity {

    @Override
    public void initData() {
        getIntent().putExtra("title", "专业领域")
                .putExtra("type", "check_vals")
                .putExtra("parameter", getIntent().getStringExtra("check_vals"));
        super.initData();
    }
}
