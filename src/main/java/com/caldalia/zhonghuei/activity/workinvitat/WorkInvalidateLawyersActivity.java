/*
 * Lets the user pick lawyers to invite and returns them to the caller. On start it reads the
 * lawyers already chosen from the "SelectsLawyers" extra, turns them into a list of lawyer UIDs
 * for the adapter, and requests the full lawyer list. Each edit of the search box then sends
 * either a search request or a new full-list request. Both request codes that can succeed end in
 * showLawyerList, which refills the list the adapter shows. Pressing tv_Selected sends
 * selectsLawyer back under the same extra key with result code 100, but only when it holds at
 * least one lawyer.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.LawyerListAdapter;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.LawyrtInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkInvalidateLawyersActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private ListView lv_lawyers;
    private ImageView img_back;
    private TextView tv_Selected;
    private TextView tv_searchCancel;
    private EditText et_searchKey;
    private RelativeLayout rl_showSearchView;
    private RelativeLayout rl_search;
    private BaseEmptyView emptyView;
    private Activity activity;
    private Context context;
    private RequestNetManager netManager;
    /**
     * The adapter is built on this same instance, so showLawyerList replaces its contents in place
     * instead of assigning a new list.
     */
    private List<LawyrtInfo> list = new ArrayList<LawyrtInfo>();
    private LawyerListAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; this activity never adds to it itself, so
     * whatever it holds when tv_Selected is pressed comes from the adapter.
     */
    private List<LawyrtInfo> selectsLawyer;
    private ImageLoader imageLoader;
    /**
     * Lawyers passed in by the caller; read once in initUI and used only to build the UID list.
     */
    private List<LawyrtInfo> tempLawyers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_invalidate_lawyers);
        activity = this;
        context = this;
        selectsLawyer = new ArrayList<>();
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_lawyers = (ListView) findViewById(R.id.lv_lawyers);
        tv_Selected = (TextView) findViewById(R.id.tv_Selected);
        tv_searchCancel = (TextView) findViewById(R.id.tv_searchCancel);
        et_searchKey = (EditText) findViewById(R.id.et_searchKey);
        rl_showSearchView = (RelativeLayout) findViewById(R.id.rl_showSearchView);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        img_back.setOnClickListener(this);
        tv_Selected.setOnClickListener(this);
        rl_showSearchView.setOnClickListener(this);
        tv_searchCancel.setOnClickListener(this);

        // The empty view is added to the ListView's parent and registered with setEmptyView, so
        // the ListView hides and this view shows whenever the adapter has no rows.
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_lawyers.getParent();
        parentView.addView(emptyView);
        lv_lawyers.setEmptyView(emptyView);
        emptyView.setEmptyBtnVisible(false);

        // Unchecked cast of the extra; a missing extra gives null, which the check below turns
        // into an empty UID list.
        tempLawyers = (List<LawyrtInfo>) getIntent().getSerializableExtra("SelectsLawyers");
        //将已选律师转换为律师ID列表
        List<String> selectLawyerID = new ArrayList<>();
        if (tempLawyers != null) {
            int length = tempLawyers.size();
            for (int i = 0; i < length; i++) {
                selectLawyerID.add(tempLawyers.get(i).getLawyerUid());
            }
        }

        et_searchKey.addTextChangedListener(textWatcher);
        adapter = new LawyerListAdapter(context, list, selectsLawyer, selectLawyerID);
        lv_lawyers.setAdapter(adapter);
        // activity is this activity, which implements the callback; the first response arrives
        // through onSuccess.
        netManager.getLawyerList((IRequestResultCallBack) activity);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s, and trimming means a key of only spaces counts as
            // empty and reloads the full list. Every change sends a new request, and each response
            // replaces the shown list, so the last one to arrive is what stays on screen.
            String searchKey = et_searchKey.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKey)) {
                netManager.searchLawyer(searchKey, (IRequestResultCallBack) activity);
            } else {
                netManager.getLawyerList((IRequestResultCallBack) activity);
            }
        }
    };

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_showSearchView:
                rl_showSearchView.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                et_searchKey.findFocus();
                break;
            case R.id.tv_Selected:
                // An empty selection only shows a toast and keeps the screen open.
                if (selectsLawyer == null || selectsLawyer.size() == 0) {
                    Toast.makeText(context, "您还未选择邀请的律师", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("SelectsLawyers", (Serializable) selectsLawyer);
                    // The caller must check for result code 100. The cast to Serializable works
                    // because selectsLawyer is the ArrayList created in onCreate.
                    setResult(100, intent);
                    finish();
                }
                break;
            case R.id.tv_searchCancel:
                // Clearing the text fires afterTextChanged, which reloads the full list; the
                // search bar itself stays visible.
                et_searchKey.setText("");
                break;
        }
    }

    /**
     * IRequestResultCallBack接口回调方法重写
     *
     * @param requestCode
     * @param statusCode
     * @param result
     */
    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int resultCode = result.getCode();
        String msg = result.getMsg();
        // 10000 is the only code treated as success. Request codes 1050 and 1068 both deliver a
        // lawyer list and share one display path; any other request code is ignored.
        if (resultCode == 10000) {
            switch (requestCode) {
                case 1050:
                case 1068:
                    List<LawyrtInfo> tempList;
                    tempList = (List<LawyrtInfo>) result.getData();
                    showLawyerList(tempList);
                    break;
            }
        } else {
            // The concatenation turns msg into a String; a null msg shows as the text "null".
            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty, so a request that ends here changes nothing on screen.
     */
    @Override
    public void onFinish(int requestCode, int statusCode, String errorMsg) {
    }

    private void showLawyerList(List<LawyrtInfo> templist) {
        // A null list leaves the current rows untouched. An empty one sets the not-found message
        // and then clears the rows, which makes the empty view appear.
        if (templist != null) {
            if (templist.size() == 0) {
                emptyView.setCenterEmptyMsg("未查找到相关律师");
            }
            list.clear();
            list.addAll(templist);
            adapter.notifyDataSetChanged();
        }
    }
}
