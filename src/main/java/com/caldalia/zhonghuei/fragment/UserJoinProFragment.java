/*
 * Shows the activities the user has joined, for one status group (0 not started, 1 in progress, 2
 * ended) taken from the fragment arguments. initUI reads that group and requests the list, and
 * onSuccess turns a 1085 response into a ListView adapter. Each row's buttons store the chosen
 * operation in OPERATION_TAG and call operatePro. onSuccess reads that field when the 1086
 * response arrives, so it must be set before the call. After a 1086 response the fragment shows a
 * toast, moves the host activity's pager to page 2 and refetches; setUserVisibleHint also
 * refetches whenever the page becomes visible.
 */
package com.caldalia.zhonghuei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.UserJoinProActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.UserJoinLearnBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class UserJoinProFragment extends Fragment implements IRequestResultCallBack {
    private Context context;
    private ListView joinPro_list;
    private BaseEmptyView emptyView;
    private RequestNetManager netManager;
    private ImageLoader imageLoader;
    /**
     * Becomes true only once arguments were found in initUI, and it gates the refetch in
     * setUserVisibleHint.
     */
    private boolean isFirstShow=false;
    /**
     * Holds the last operation sent, not one per request, so a second tap before the first reply
     * arrives changes which toast the reply produces.
     */
    private int OPERATION_TAG;//2代表完成活动，3代表取消报名
    /**
     * Chooses both which list is requested and which buttons each row shows in initItemView.
     */
    private int ProTag;//0代表未开始，1代表进行中，2已结束

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable  ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.user_join_pro_frgment,null);
        // These are set before initUI because it needs context for the empty view and netManager
        // for the first request.
        context=getContext();
        netManager=RequestNetManager.getInstance();
        imageLoader=ImageLoader.getInstance();
        initUI(view);
        return view;
    }

    //初始化UI
    private void initUI(View view) {
        joinPro_list =(ListView) view.findViewById(R.id.joinPro_list);
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        // setEmptyView only toggles visibility, so the empty view must first be added to the
        // list's parent to appear at all.
        final ViewGroup parentView = (ViewGroup) joinPro_list.getParent();
        parentView.addView(emptyView);
        joinPro_list.setEmptyView(emptyView);
        Bundle bundle=getArguments();
        // Without arguments no request is made and isFirstShow stays false, so the list stays
        // empty.
        if(bundle!=null){
            ProTag=bundle.getInt("ProTag");
            isFirstShow=true;
            netManager.getMyJoinProList(ProTag,this);
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code=result.getCode();
        result.getMsg();
        // Only result code 10000 is acted on; other codes, and failures reported through the empty
        // onFinish, leave the screen as it is.
        if(code==10000){
            if(requestCode==1085){
                // The cast assumes request 1085 delivers a List of UserJoinLearnBean.
                List<UserJoinLearnBean> proList=(List<UserJoinLearnBean>) result.getData();
                showJoinProView(proList);
            }else if(requestCode==1086){
                // getActivity is null once detached; returning here also skips the refetch below.
                if(getActivity()==null) return;
                // For example, tapping cancel sets 3, so this branch shows "取消成功" and switches the
                // pager to index 2.
                if(OPERATION_TAG==3){//取消报名
                    Toast.makeText(context,"取消成功",Toast.LENGTH_SHORT).show();
                    ((UserJoinProActivity) getActivity()).viewPager.setCurrentItem(2);
                }else if(OPERATION_TAG==2){
                    Toast.makeText(context,"完成活动",Toast.LENGTH_SHORT).show();
                    ((UserJoinProActivity) getActivity()).viewPager.setCurrentItem(2);
                }
                // Refetches the same group so the changed item leaves or updates the list.
                netManager.getMyJoinProList(ProTag,this);
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    //显示活动列表
    private void showJoinProView(List<UserJoinLearnBean> proList) {
        // The empty-view image and message are set only when a response arrives, so before that
        // the placeholder shows without them.
        if (emptyView != null) {
            emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
            emptyView.setCenterEmptyMsg("暂无更多相关信息");
            emptyView.setEmptyImgVisible(true);
        }
        // A new adapter is built for each response, replacing the whole list rather than merging.
        joinPro_list.setAdapter(new CommonAdapter<UserJoinLearnBean>(context, R.layout.item_user_join_pro, proList) {
            @Override
            protected void convert(ViewHolder viewHolder, UserJoinLearnBean item, int position) {
                View view =viewHolder.getConvertView();
                initItemView(view,item);
            }
        });
    }

    //初始化item数据
    private void initItemView(View view, UserJoinLearnBean bean) {
        TextView tv_ComplatePro=(TextView)view.findViewById(R.id.tv_ComplatePro);
        TextView tv_CancelJoin=(TextView)view.findViewById(R.id.tv_CancelJoin);
        TextView tv_FinishPro=(TextView)view.findViewById(R.id.tv_FinishPro);

        TextView tv_ProDesc=(TextView)view.findViewById(R.id.tv_ProDesc);
        TextView tv_ProDate=(TextView)view.findViewById(R.id.tv_ProDate);
        TextView tv_ProAddress=(TextView)view.findViewById(R.id.tv_ProAddress);
        TextView tv_ProLimitCount=(TextView)view.findViewById(R.id.tv_ProLimitCount);
        TextView tv_LawyerName=(TextView)view.findViewById(R.id.tv_LawyerName);
        TextView tv_UserTel=(TextView)view.findViewById(R.id.tv_UserTel);
        ImageView img_Pro=(ImageView)view.findViewById(R.id.img_Pro);
        RelativeLayout rl_ProInfo=(RelativeLayout)view.findViewById(R.id.rl_ProInfo);

        // With a null bean, texts and click listeners are left as they were; the visibility switch
        // below still runs.
        if(bean!=null){
            final String id=bean.getId();
            final String url=bean.getUrl();

            tv_ProAddress.setText(""+bean.getAddress());
            tv_ProDesc.setText(""+bean.getTitle());
            tv_ProDate.setText(""+bean.getStartTime());
            tv_ProLimitCount.setText("限"+bean.getCountLimit()+"人");
            tv_LawyerName.setText(""+bean.getName());
            tv_UserTel.setText("电话："+bean.getMobile());

            String status=bean.getStatus();
            // Only statuses 2 and 3 set the label; any other value leaves its text unchanged.
            if(status.equals("2")){
                tv_FinishPro.setText("已完成");
            }else if(status.equals("3")){
                tv_FinishPro.setText("已取消");
            }
            final String titleUrl=bean.getTitleImg();
            imageLoader.displayImage(titleUrl,img_Pro, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_zhuanxiang));

            // Listeners are rebuilt on every bind so the captured id belongs to the row now shown.
            tv_CancelJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OPERATION_TAG=3;
                    netManager.operatePro(id,OPERATION_TAG,UserJoinProFragment.this);
                }
            });
            tv_ComplatePro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OPERATION_TAG=2;
                    netManager.operatePro(id,OPERATION_TAG,UserJoinProFragment.this);
                }
            });
            rl_ProInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonFun.showIntentWeb(context,url);
                }
            });
        }

        // For example, ProTag 1 shows cancel and complete and hides the finished label; values
        // outside 0–2 leave visibilities untouched.
        switch (ProTag){
            case 0://未开始
                tv_CancelJoin.setVisibility(View.VISIBLE);
                tv_ComplatePro.setVisibility(View.GONE);
                tv_FinishPro.setVisibility(View.GONE);
                break;
            case 1://进行中
                tv_CancelJoin.setVisibility(View.VISIBLE);
                tv_ComplatePro.setVisibility(View.VISIBLE);
                tv_FinishPro.setVisibility(View.GONE);
                break;
            case 2://已结束
                tv_CancelJoin.setVisibility(View.GONE);
                tv_ComplatePro.setVisibility(View.GONE);
                tv_FinishPro.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // The hint can arrive before onCreateView, when netManager is still null.
            if(netManager==null){
                netManager=RequestNetManager.getInstance();
            }
            // Refetches on every return to this page, but only after initUI has read the
            // arguments.
            if(isFirstShow){
                netManager.getMyJoinProList(ProTag,this);
            }
        }
    }
}
