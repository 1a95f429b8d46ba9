/*
 * Runs a live search: each edit of the keyword field sends a searchResList request with the
 * resource type from the launching intent. Matching replies refill one shared list that backs a
 * single CommonAdapter. The TextWatcher wraps each request in its own callback, which forwards a
 * reply to this activity's onSuccess only if the field still holds the keyword that request was
 * sent for. As a result, a late reply for an older keyword is dropped. Clearing the field empties
 * the list locally without sending a request. Rows show or hide their type icon and label
 * according to IS_SEARCHALL, and each row offers an apply button and a tap that opens the detail
 * screen.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlatformResSearchActivity extends BaseActivity implements IRequestResultCallBack,View.OnClickListener{

    private Context context;
    private TextView      tv_searchCancel;
    private ImageView     img_clearSearchKey;
    private ListView      lv_searchResult;
    private EditText      et_searchTarget;
    private BaseEmptyView emptyView;
    /**
     * The adapter holds this exact instance. It is cleared and refilled in place and never
     * reassigned, so notifyDataSetChanged sees the new contents.
     */
    private List<PlatformItemBean> resList;
    private CommonAdapter adapter;
    private RequestNetManager netManager;
    /**
     * Taken from the "ResType" extra and sent unchanged with every search; it is null if the
     * launching intent carries no such extra.
     */
    private String resType;

    /** 是否搜索全部 */
    private boolean IS_SEARCHALL = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_res);

        context = this;
        netManager = RequestNetManager.getInstance();
        resType = getIntent().getStringExtra("ResType");
        // Defaults to false when the extra is absent, which hides the type icon and label on every
        // row.
        IS_SEARCHALL = getIntent().getBooleanExtra("IS_SEARCHALL",false);

        initUI();
    }

    private void initUI() {
        // Created before the adapter below so that the adapter wraps this list rather than a later
        // one.
        resList = new ArrayList<>();

        emptyView = new BaseEmptyView(context);
        tv_searchCancel = (TextView) findViewById(R.id.tv_searchCancel);
        img_clearSearchKey = (ImageView) findViewById(R.id.img_clearSearchKey);
        lv_searchResult = (ListView) findViewById(R.id.lv_searchResult);
        et_searchTarget = (EditText) findViewById(R.id.et_searchTarget);

        //绑定点击事件
        tv_searchCancel.setOnClickListener(this);
        img_clearSearchKey.setOnClickListener(this);
        // Focus goes to the keyword field so that typing can start at once.
        et_searchTarget.requestFocus();

        adapter = new CommonAdapter<PlatformItemBean>(context,R.layout.item_search_res,resList) {
            @Override
            protected void convert(ViewHolder viewHolder, PlatformItemBean item, int position) {
                //初始化每个列表项的data
                View view = viewHolder.getConvertView();
                showResItemView(view,item);
            }
        };

        // The adapter is in place before the text watcher is attached, because afterTextChanged
        // calls adapter.notifyDataSetChanged when the field becomes empty.
        lv_searchResult.setAdapter(adapter);

        //绑定文本监听器
        et_searchTarget.addTextChangedListener(textWatcher);

        //空view属性设置
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);

        ViewGroup parentView = (ViewGroup) lv_searchResult.getParent();
        parentView.addView(emptyView);
        lv_searchResult.setEmptyView(emptyView);
        // The empty view starts with its button hidden and a placeholder message; later,
        // afterTextChanged and onSuccess change only the message.
        emptyView.setEmptyBtnVisible(false);
        emptyView.setCenterEmptyMsg("\u5c06\u5728\u8fd9\u91cc\u663e\u793a\u641c\u7d22\u7ed3\u679c");
    }


    /**
     * Created as a field initializer, so it exists before onCreate, but its methods run only after
     * initUI attaches it and et_searchTarget has been found.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Declared final so the per-request callback can compare it with the field when the
            // reply arrives. For example, typing "ab" and then "abc" sends two requests. If the
            // reply for "ab" comes back while the field reads "abc", equals fails and that reply
            // is dropped.
            final String content = et_searchTarget.getText().toString();
            int length = content.length();
            // Any non-empty text, even spaces alone, sends a request, and each keystroke sends its
            // own.
            if (length > 0){
                //请求网络
                netManager.searchResList(resType,content,new IRequestResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
                        // Only the reply for the keyword currently in the field is shown.
                        if (content.equals(et_searchTarget.getText().toString())){
                            PlatformResSearchActivity.this.onSuccess(requestCode,statusCode,result);
                        }
                    }

                    @Override
                    public void onFinish(int resultCode, int errorCode, String errorMessage) {
                        // Forwarded without the keyword check; the activity's onFinish does
                        // nothing.
                        PlatformResSearchActivity.this.onFinish(resultCode,errorCode,errorMessage);
                    }
                });
                img_clearSearchKey.setVisibility(View.VISIBLE);
            }else {
                // This is the local reset path with no request: emptying the list makes the
                // ListView fall back to the empty view, which gets its placeholder message back.
                resList.clear();
                adapter.notifyDataSetChanged();
                emptyView.setCenterEmptyMsg("\u5c06\u5728\u8fd9\u91cc\u663e\u793a\u641c\u7d22\u7ed3\u679c");
                img_clearSearchKey.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_clearSearchKey:
                //清空搜索关键字
                et_searchTarget.setText("");
                break;
            case R.id.tv_searchCancel:
                //取消搜索
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        //当前搜索结果
        if(result.getCode()==10000 && requestCode== 1039){
            // The previous results are dropped before the payload is checked.
            resList.clear();

            List<PlatformItemBean> itemList = (List<PlatformItemBean>) result.getData();
            if(itemList!=null){
                if (itemList.size()==0){
                    // Only the message changes here; with zero items added, the ListView shows the
                    // empty view with this text.
                    emptyView.setCenterEmptyMsg("\u627e\u4e0d\u5230\u60a8\u60f3\u8981\u7684\u7ed3\u679c,\u8bf7\u5c1d\u8bd5\u5176\u4ed6\u5173\u952e\u5b57");
                }
                resList.addAll(itemList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    /** 每个listView的item设置data */
    private void showResItemView(View view, PlatformItemBean bean) {
        // A null bean leaves the recycled row's previous text and listeners as they were.
        if(bean!=null){
            ImageView img_resTypeIcon = (ImageView) view.findViewById(R.id.img_resTypeIcon);
            TextView tv_resDesc = (TextView) view.findViewById(R.id.tv_resDesc);
            TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
            TextView tv_relation = (TextView) view.findViewById(R.id.tv_relation);
            TextView tv_apply = (TextView) view.findViewById(R.id.tv_apply);
            TextView tv_resType = (TextView) view.findViewById(R.id.tv_resType);

            String resource = bean.getResource();
            final String position = bean.getArea();
            String relation = bean.getRelation();
            String resType = bean.getType();
            // Declared final so that both click listeners below can capture it.
            final String id = bean.getId();

            //是否显示搜索全部的资源类型
            if (!IS_SEARCHALL){
                img_resTypeIcon.setVisibility(View.GONE);
                tv_resType.setVisibility(View.GONE);
            }else{
                img_resTypeIcon.setVisibility(View.VISIBLE);
                tv_resType.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(resource)){
                tv_resDesc.setText(resource);
            }else {
                tv_resDesc.setText("");
            }

            if (!TextUtils.isEmpty(position)){
                tv_position.setText(position);
            }else {
                tv_position.setText("");
            }

            if (!TextUtils.isEmpty(relation)){
                tv_relation.setText(relation);
            }else {
                tv_relation.setText("");
            }

            if (!TextUtils.isEmpty(resType)){
                tv_resType.setText(resType);
            }else {
                tv_resType.setText("");
            }

            // tv_apply has its own listener, so a tap on it opens the apply screen instead of the
            // row's detail click.
            tv_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlatformResApplyActivity.class);
                    intent.putExtra("RES_ID",id);
                    startActivity(intent);
                }
            });

            // Opens the detail screen with only RES_ID, whereas the share list's rows also pass
            // IS_MYRES.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlatformResDetailActivity.class);
                    intent.putExtra("RES_ID",id);
                    startActivity(intent);

                }
            });

        }

    }


}
