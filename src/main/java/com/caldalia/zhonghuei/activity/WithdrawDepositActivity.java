package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.R;
import com.renvazo.base.BaseActivity;

/**
 * 提现存款
 */

public class WithdrawDepositActivity extends BaseActivity  {


    /**
     * Looked up with findViewById in initWidgets, because this activity uses the renvazo
     * base class rather than ButterKnife.
     */
    private RecyclerView recyclerView;


    @Override
    protected void initWidgets(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(R.id.rv_withdraw_view);
    }

    @Override
    protected void initListeners() {

    }



    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_deposit;
    }


}
