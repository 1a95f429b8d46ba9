/*
 * Lets the user search a server-side list of people, pick one or several, and then report the
 * choice to other screens or to the server. onCreate reads the intent extras, initView sets the
 * title and wires the search box and row clicks, and initData fetches candidates into
 * mDataBeanList, which is handed to ChoosePersonAdapter. Each row's click flag holds its selection
 * state, while selectList keeps multi-select picks across searches so a new fetch can re-mark
 * them. onViewClick checks that a row is flagged, then posts EventBus events or, for type 7, sends
 * the picked ids to the server.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.provider.router.AppRoute;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.ChoosePersonAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.ChoosePersonBean;
import com.caldalia.zhonghuei.bean.NewJobEventBean;
import com.caldalia.zhonghuei.bean.ProjectDetailBean;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.okHttp.OkHttp;
import com.caldalia.zhonghuei.utils.EmptyUtil;
import com.caldalia.zhonghuei.utils.LogUtils;
import com.lib.base.view.widget.HeaderBar;
import com.lib.provider.vo.EventBusVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Registered under the AppRoute.ChoosePersonActivity path so it can be opened through the ARouter
 * router.
 */
@Route(path = AppRoute.ChoosePersonActivity)
public class ChoosePersonActivity extends BaseActivity {
    /**
     * Optional id from the intent; when non-empty, clicking a row whose id as a string equals it
     * only shows a toast and selects nothing.
     */
    private String mId;
    /**
     * Chooses the request URL, the default title, single or multi selection (6, 7 and 10002 are
     * multi) and how the result is delivered.
     */
    private int mType;
    private String stageId;
    private Boolean isShow;

    /**
     * People whose getTrusteeLawyerId matches a candidate's id are removed from every fetched
     * list; may be null when the extra is absent.
     */
    private List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean> trusteeList;

    /**
     * A non-blank value replaces the type-based title; the default branch of onViewClick also uses
     * it as an EventBus key.
     */
    private String title;

    /**
     * Current search text, put into the name= query parameter; empty at start, so the first load
     * sends an empty name.
     */
    private String lawyerName = "";

    private Unbinder mUnbinder;

    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    @BindView(R.id.choose_person_edit)
    EditText choose_person_edit;
    @BindView(R.id.choose_person_rv)
    RecyclerView choose_person_rv;

    private ChoosePersonAdapter mChoosePersonAdapter;

    /**
     * Rows of the latest accepted response; it is cleared and refilled, never replaced, so the
     * adapter and click handler keep the same list object.
     */
    private List<ChoosePersonBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Index of the single picked row; reset to -1 on every fetch and set again in onViewClick.
     */
    private int mPosition = -1;
    /**
     * Counts started requests so only the newest response is applied. Example: keystrokes start
     * requests 3 and 4; if 3 answers after 4, its seq 3 no longer equals 4 and it is ignored.
     */
    private int mRequestSeq = 0;
    /**
     * Multi-select picks, kept across searches; it is rebuilt on deselect rather than edited in
     * place.
     */
    private List<ChoosePersonBean.DataBean> selectList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_choose_person);
        // Views must be bound before initView touches headerBar and the other fields.
        mUnbinder = ButterKnife.bind(this);

        mType = getIntent().getIntExtra("type",0);

        mId = getIntent().getStringExtra("id");
        stageId=getIntent().getStringExtra("stageId");
        isShow=getIntent().getBooleanExtra("isShow", false);
        // Unchecked cast of the serialized extra; initData checks it for emptiness before use.
        trusteeList= (List<ProjectDetailBean.DataBean.ProjectPlanWebStageDetailV2VO.TrusteeListBean>) getIntent().getSerializableExtra("trusteeList");

        title =getIntent().getStringExtra("title");

        // initView has to run first, since the response callback of initData calls
        // mChoosePersonAdapter.
        initView();
        initData();
    }

    /**
     * Builds the URL for mType, fetches it asynchronously and, for a code 0 reply to the latest
     * request, replaces the rows, drops trustees, re-marks earlier picks and refreshes the
     * adapter.
     */
    public void initData() {
        mPosition = -1;
        // Captured by the callback and compared with mRequestSeq when the reply arrives.
        final int seq = ++mRequestSeq;
        // Default URL for every type not matched below, such as 3, 4, 5, 9, 11, 12 and 14.
        String url = MyHttpUrl.newJavaInterface+"/api/zhApiProject/project/select?name="+lawyerName;

        // Types 1, 2 and 6 query by permission with a rangeType; 7, 10, 13 and anything above
        // 10000 (so also 10002) append the "params" extra as given.
        if (mType == 1) {
            //委托人
            url = MyHttpUrl.newJavaInterface+"/api/sys/user/getUserByPermission?name="+lawyerName+"&type=LAYER&businessType=work&rangeType=ENTRUST_WORK";
        } else if (mType == 2) {
            //承办人
            url = MyHttpUrl.newJavaInterface+"/api/sys/user/getUserByPermission?name="+lawyerName+"&type=LAYER&businessType=work&rangeType=TRUSTEE_WORK";
        } else if (mType == 6) {
            url = MyHttpUrl.newJavaInterface+"/api/sys/user/getUserByPermission?name="+lawyerName+"&type=LAYER&businessType=work&rangeType=TRUSTEE_WORK";
        } else if (mType == 7) {
            String params = getIntent().getStringExtra("params");
            url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/related/users?name=" + lawyerName + params;
        } else if (mType == 10) {
            //选择审核人
            String params = getIntent().getStringExtra("params");
            url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/related/users?name=" + lawyerName + params;
        }else  if (mType == 13){
            String params = getIntent().getStringExtra("params");
            url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/related/users?name=" + lawyerName + params;
        } else if (mType > 10000) {
            String params = getIntent().getStringExtra("params");
            //添加可参与人
            url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/related/users?name=" + lawyerName + params;

        }

        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

                // Failures are only logged; the list keeps its previous rows.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {

                LogUtils.e(result);

                Gson gson = new Gson();
                // A reply whose code is not 0 leaves the current rows unchanged.
                ChoosePersonBean choosePersonBean = gson.fromJson(result, ChoosePersonBean.class);
                // Both checks must pass, so a stale reply with code 0 is still dropped.
                if (choosePersonBean.getCode()==0 && seq == mRequestSeq){
                    List<ChoosePersonBean.DataBean> dataList=choosePersonBean.getData();
                    mDataBeanList.clear();
                    mDataBeanList.addAll(dataList);
                    // Drop every candidate whose id, as a string, equals some trustee's lawyer id.
                    // The loop walks dataList, not mDataBeanList, so removing from mDataBeanList does
                    // not disturb the iteration.
                    if (!EmptyUtil.isEmpty(trusteeList)&&trusteeList.size()>0){
                        for(int i=0;i<dataList.size();i++){
                            for (int j=0;j<trusteeList.size();j++){
                                //委托人不能成为承办人
                                if ((dataList.get(i).getId()+"").equals(trusteeList.get(j).getTrusteeLawyerId())){
                                    mDataBeanList.remove(dataList.get(i));
                                }
                            }
                        }
                    }
                    // Restores the flags of earlier multi-select picks by matching ids, so a pick
                    // stays marked when it shows up again after a new search.
                    if (selectList!=null&&selectList.size()>0){
                        //恢复已选中状态
                        if (mDataBeanList!=null&&mDataBeanList.size()>0){
                            for (ChoosePersonBean.DataBean dataBean:selectList){
                                for (ChoosePersonBean.DataBean dataBean1:mDataBeanList){
                                    if (dataBean1.getId()==dataBean.getId()){
                                        dataBean1.setClick(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Hands the filtered, re-marked list back to the adapter.
                    mChoosePersonAdapter.setDataBeanList(mDataBeanList);
                }
            }
        });

    }

    /**
     * Sets the header title, starts a fetch on each search edit, attaches the adapter and handles
     * row clicks.
     */
    private void initView() {

        if (mType == 1) {
            headerBar.getTitleTV().setText("选择委托人");
        } else if (mType == 2) {
            headerBar.getTitleTV().setText("选择承办人");
        } else if (mType == 3) {
            headerBar.getTitleTV().setText("选择审核人");
        } else if (mType == 4) {
            headerBar.getTitleTV().setText("选择负责人");
        } else if (mType == 5) {
            headerBar.getTitleTV().setText("选择审核人");
        } else if (mType == 6) {
            headerBar.getTitleTV().setText("选择参与人");
        } else if (mType == 7) {
            headerBar.getTitleTV().setText("选择参与人");
        } else if (mType == 9) {
            headerBar.getTitleTV().setText("选择承办人");
        } else if (mType == 10) {
            headerBar.getTitleTV().setText("选择审核人");
        } else if (mType == 11) {
            headerBar.getTitleTV().setText("选择负责人");
        } else if (mType == 12) {
            headerBar.getTitleTV().setText("选择委托人");
        } else if (mType == 13) {
            headerBar.getTitleTV().setText("选择审核人");
        } else if (mType == 14) {
            headerBar.getTitleTV().setText("阶段负责人");
        }else if (mType == 10002) {
            headerBar.getTitleTV().setText("选择参与人");
        } else {
            headerBar.getTitleTV().setText("选择人员");
        }


        // A non-blank title extra wins over the type-based title above.
        if (!StringUtils.isTrimEmpty(title)){
            headerBar.getTitleTV().setText(title);
        }
        // Every text change starts a new fetch; mRequestSeq keeps only the last reply.
        choose_person_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so input of only spaces searches with an empty name.
                String name = choose_person_edit.getText().toString().trim();

                if (name.length() > 0) {
                    lawyerName = name;
                    initData();
                } else {
                    lawyerName = "";
                    initData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        choose_person_rv.setLayoutManager(new LinearLayoutManager(this));
        mChoosePersonAdapter = new ChoosePersonAdapter(this, mDataBeanList);
        choose_person_rv.setAdapter(mChoosePersonAdapter);

        // Refuses a row whose id equals mId, otherwise toggles it for types 6, 7 and 10002 or
        // makes it the only flagged row for the rest.
        mChoosePersonAdapter.setChoosePersonListener(new ChoosePersonAdapter.ChoosePersonListener() {
            @Override
            public void onItemClick(int position) {
                mPosition = position;
                if (mId != null && !mId.equals("")) {
                    // Ids are compared as strings, for example mId "12" against id 12.
                    if (mId.equals(String.valueOf(mDataBeanList.get(position).getId()))) {
                        ToastUtils.showShortToast(ChoosePersonActivity.this, "承办人和委托人不能是同一人");
                    } else {
                        //多选
                        if (mType == 6||mType==7||mType==10002) {
                            for (int i = 0; i < mDataBeanList.size(); i++) {
                                if (i == position) {
                                    if (mDataBeanList.get(i).getClick()) {
                                        //当前已选中，取消选中
                                        mDataBeanList.get(i).setClick(false);
                                        // Rebuilds selectList without every entry of this row's
                                        // id. Example: picks with ids 3, 5, 8 and a click on 5
                                        // leave 3 and 8.
                                        if (selectList.size()>0){
                                            List<ChoosePersonBean.DataBean> keptList=new ArrayList<>();
                                            for (ChoosePersonBean.DataBean dataBean:selectList){
                                                //同一人就去掉
                                                if (dataBean.getId()!=mDataBeanList.get(i).getId()){
                                                    keptList.add(dataBean);
                                                }
                                            }
                                            //list成功去掉重复
                                            selectList=keptList;

                                        }
                                    } else {
                                        // Flags the row and appends it; a row is only appended
                                        // while unflagged, so one click cannot add it twice.
                                        mDataBeanList.get(i).setClick(true);
                                        //把点击的添加
                                        selectList.add(mDataBeanList.get(i));

                                    }

                                }
                            }
                            mChoosePersonAdapter.setDataBeanList(mDataBeanList);

                        } else {
                            //普通

                            for (int i = 0; i < mDataBeanList.size(); i++) {
                                // Single selection: only the clicked row stays flagged.
                                if (i == position) {

                                    mDataBeanList.get(i).setClick(true);

                                } else {
                                    mDataBeanList.get(i).setClick(false);
                                }
                            }
                            mChoosePersonAdapter.setDataBeanList(mDataBeanList);

                        }
                    }
                } else {

                    //多选
                    if (mType == 6||mType==7||mType==10002) {
                        // Same toggling as above, used when no mId was passed.
                        for (int i = 0; i < mDataBeanList.size(); i++) {
                            if (i == position) {

                                if (mDataBeanList.get(i).getClick()) {
                                    //当前已选中，取消选中
                                    mDataBeanList.get(i).setClick(false);

                                    // Drops every entry with the clicked row's id, keeping the
                                    // rest in order.
                                    if (selectList.size()>0){
                                        List<ChoosePersonBean.DataBean> keptList=new ArrayList<>();
                                        for (ChoosePersonBean.DataBean dataBean:selectList){
                                            //同一人就去掉
                                            if (dataBean.getId()!=mDataBeanList.get(i).getId()){
                                                keptList.add(dataBean);
                                            }
                                        }
                                        //list成功去掉重复
                                        selectList=keptList;
                                    }


                                } else {
                                    mDataBeanList.get(i).setClick(true);
                                    //把点击的添加
                                    selectList.add(mDataBeanList.get(i));

                                }

                            }
                        }
                        mChoosePersonAdapter.setDataBeanList(mDataBeanList);

                    } else {
                        //普通

                        for (int i = 0; i < mDataBeanList.size(); i++) {
                            // Single selection as above, without the same-person check.
                            if (i == position) {

                                mDataBeanList.get(i).setClick(true);

                            } else {
                                mDataBeanList.get(i).setClick(false);
                            }
                        }
                        mChoosePersonAdapter.setDataBeanList(mDataBeanList);

                    }

                }
            }
        });

    }

    /**
     * Handles the header's right button: without a flagged row it prompts using the title;
     * otherwise it delivers the choice by type and closes the screen unless the type is 7.
     */
    @OnClick(R.id.rightTV)
    public void onViewClick(View v) {
        if (v.getId() == R.id.rightTV) {

            //校验数据
            boolean isOk = false;

            // A single flagged row in the current list is enough to continue.
            if (mDataBeanList != null && mDataBeanList.size() > 0) {
                for (ChoosePersonBean.DataBean dataBean : mDataBeanList) {

                    if (dataBean.getClick()) {
                        isOk = true;
                    }
                }
            }

            //判断用户是否选择人员

            if (!isOk) {
                // The prompt is "请" followed by the header title text.
                Toast.makeText(this, "请" + headerBar.getTitleTV().getText().toString().trim(), Toast.LENGTH_SHORT).show();
            } else {
                //多选
                if (mType == 6||mType==10002) {

                    // Types 6 and 10002 read selectList, so picks from earlier searches are
                    // included. Example: picks 5 "A" and 9 "B" give ids "5,9" and names "A,B".
                    String ids="";
                    String deps="";
                    for (int i=0;i<selectList.size();i++){
                        if (selectList.get(i).getClick()){
                            ids+=selectList.get(i).getId()+",";
                            deps+=selectList.get(i).getName()+",";
                        }
                    }

                    // Drops the trailing comma added after each id.
                    ids = ids.substring(0, ids.length() - 1);//去除最后一个逗号
                    deps = deps.substring(0, deps.length() - 1);//去除最后一个逗号
                    // Receivers get the type together with the comma-joined ids and names.
                    EventBus.getDefault().post(new NewJobEventBean(mType, ids, deps));

                } else if (mType == 7) {

                    // Type 7 uses only the flagged rows of the current list, not selectList.
                    String ids = "";
                    List<String> userIdList=new ArrayList<>();
                    for (int i=0;i<mDataBeanList.size();i++){
                        if (mDataBeanList.get(i).getClick()){
                            ids+=mDataBeanList.get(i).getId()+",";
                            userIdList.add(mDataBeanList.get(i).getId()+"");
                        }
                    }

                    ids = ids.substring(0, ids.length() - 1);//去除最后一个逗号
                   String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/add/trustee";

                    // Request body: projectId and stageId from the intent, and the picked ids as a
                    // list of strings.
                    Map<String, Object> map = new HashMap<>();
                    map.put("projectId",getIntent().getStringExtra("projectId"));
                    map.put("stageId",getIntent().getStringExtra("stageId"));
                    map.put("ids",userIdList);


                    // On success the message is shown and initData reloads the list.
                    OkHttp.postObjectAsync(url, map, new OkHttp.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            LogUtils.e(e.getMessage());
                            Toast.makeText(ChoosePersonActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e(result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            String msg =jsonObject.optString("msg");
                            // Code 0 means the server accepted the ids; either way its msg is
                            // shown.
                            if (code == 0) {
                                Toast.makeText(ChoosePersonActivity.this, msg, Toast.LENGTH_SHORT).show();
                                //刷新
                                initData();

                            } else {
                                Toast.makeText(ChoosePersonActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



                } else {
                    // The last flagged row wins; in single selection only one row is flagged.
                    for (int i = 0; i < mDataBeanList.size(); i++) {
                        if (mDataBeanList.get(i).getClick()) {
                            mPosition = i;
                        }
                    }
                    // The "business" extra decides which event key carries the chosen id and name.
                    String business = getIntent().getStringExtra("business");
                    if ("修改审核人员".equals(business)) {
                        EventBus.getDefault().post(new EventBusVo<String[]>("修改审核人员",
                                new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));
                    } else if ("修改阶段负责人".equals(business)) {
                        EventBus.getDefault().post(new EventBusVo<String[]>("修改阶段负责人",
                                new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));
                    } else {
                        // The default branch posts three events: a NewJobEventBean with the type,
                        // one keyed "选择人员" and one keyed by title.
                        EventBus.getDefault().post(new NewJobEventBean(mType, mDataBeanList.get(mPosition).getId() + "", mDataBeanList.get(mPosition).getName()));
                        EventBus.getDefault().post(new EventBusVo<String[]>("选择人员",
                                new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));

                        EventBus.getDefault().post(new EventBusVo<String[]>(title,
                                new String[]{String.valueOf(mDataBeanList.get(mPosition).getId()), mDataBeanList.get(mPosition).getName()}));

                    }

                }

                // Type 7 stays open so the reply of its request can be shown.
                if (mType != 7) {
                    finish();
                }

            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

}
