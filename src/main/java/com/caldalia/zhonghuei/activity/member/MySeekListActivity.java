/*
 * Shows the list of seek requests fetched by getMySeekList. onCreate binds the views and starts
 * one network fetch through the shared RequestNetManager, and the reply arrives in onSuccess. A
 * code of 10000 for request 1085 passes the returned list to showSeekView, which builds an adapter
 * whose rows are filled by showResItemView; any other code only shows the server message. The
 * empty placeholder is attached beside the ListView so the list can switch to it when there are no
 * rows. The header link and each row open other platform-resource screens through intents that
 * carry boolean flags and, for rows, the item id.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.platformres.PlatformResApplyActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResApplyInfoActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResApplyRecordActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformResSeekInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Instruction:用户自己发布的需求列表
 */

public class MySeekListActivity extends BaseActivity implements IRequestResultCallBack{

    /**
     * Holds this activity so the anonymous listeners and the adapter can use it as a Context.
     */
    private Context context;
    private RequestNetManager netManager;
    private ImageLoader imageLoader;
    private ImageView img_back;
    private ListView lv_UserSeek;// 发布的寻求
    private BaseEmptyView emptyView;//空列表显示图
    private TextView tv_MyPublish;//查看我的发布

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seek_list);
        context = this;
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI();
    }

    /***
     * 初始化界面相关
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_UserSeek = (ListView) findViewById(R.id.lv_UserSeek);

        // The empty view is built in code, so it has to be added to the list's parent before
        // setEmptyView; after that the ListView switches visibility between itself and this view
        // according to its adapter.
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_UserSeek.getParent();
        parentView.addView(emptyView);
        lv_UserSeek.setEmptyView(emptyView);
        tv_MyPublish = (TextView) findViewById(R.id.tv_MyPublish);

        tv_MyPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到我发布的寻求
                Intent  intent  = new Intent(context, PlatformResApplyRecordActivity.class);
                intent.putExtra("IS_PUBLISH",true);
                startActivity(intent);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fetch starts last, after the empty view and both listeners are in place, so every
        // view that onSuccess touches is already bound; this activity is passed as the callback.
        netManager.getMySeekList(this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Only 10000 counts as success; on any other code the request code is ignored and a toast
        // appears only when the message is non-empty, so the list keeps whatever it showed before.
        if (code == 10000){//请求成功
            if (requestCode == 1085){
                // Unchecked cast: for request 1085 the data is taken as a list of
                // PlatformResSeekInfo, and a wrong element type would only fail when a row is
                // bound.
                List<PlatformResSeekInfo> list = (List<PlatformResSeekInfo>) result.getData();
                showSeekView(list);
            }
        }else{
            if (!TextUtils.isEmpty(msg)){
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /***
     * 寻求列表显示
     * @param list
     */
    private void showSeekView(List<PlatformResSeekInfo> list) {
        // A null list leaves the ListView with no adapter, so the empty view stays visible but
        // without the image and message that setEmptyView adds.
        if (list != null){
            if (list.size() == 0){
                setEmptyView();
                // The button handler is attached only when the list is empty; it opens the publish
                // screen with IS_PUBLISH_SEEK set and request code 100.
                emptyView.setEmptyBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发布寻求
                        Intent  intent  = new Intent(context, PlatformResApplyActivity.class);
                        intent.putExtra("IS_PUBLISH_SEEK",true);
                        startActivityForResult(intent,100);
                    }
                });
            }

            // The adapter is set even for an empty list, which makes the ListView show the
            // configured empty view; each reply replaces the previous adapter.
            lv_UserSeek.setAdapter(new CommonAdapter<PlatformResSeekInfo>(context, R.layout.item_seek_res_info, list) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformResSeekInfo item, int position) {
                    // The convert view may be a recycled row, so showResItemView rebinds every
                    // field and the click listener each time, overwriting what a previous item
                    // left there.
                    View  view =  viewHolder.getConvertView();
                    showResItemView(view,item);
                }
            });
        }
    }

    /***
     * 显示寻求信息
     * @param view
     * @param seekListBean
     */
    private void showResItemView(View view, PlatformResSeekInfo seekListBean) {
        if (seekListBean!=null){
            TextView tv_seekInfo = (TextView) view.findViewById(R.id.tv_seekInfo);
            TextView  tv_payScore = (TextView) view.findViewById(R.id.tv_payScore);
            TextView  tv_lawyerName = (TextView) view.findViewById(R.id.tv_lawyerName);
            CircleImageView  img_LawyrtHead = (CircleImageView) view.findViewById(R.id.img_LawyrtHead);
            View divider = view.findViewById(R.id.view_divider);
            divider.setVisibility(View.VISIBLE);

            String lawyerName = seekListBean.getLawyerName();
            if (!TextUtils.isEmpty(lawyerName)){
                // A name such as A is shown as A发布; an empty or null name clears the text so a
                // recycled row shows no stale name.
                tv_lawyerName.setText(lawyerName+"发布");
            }else{
                tv_lawyerName.setText("");
            }

            int score = seekListBean.getScore();
            // Appending "" turns the int into text; setText(int) would instead treat the number as
            // a string resource id.
            tv_payScore.setText(score+"");

            String lawyerHeadImgUrl = seekListBean.getLawyerHeadImgUrl();
            // The lawyer head icon is passed to the default display option along with the URL for
            // this row's image.
            imageLoader.displayImage(lawyerHeadImgUrl,img_LawyrtHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));


            String  resource = seekListBean.getResource();
            if (!TextUtils.isEmpty(resource)){
                tv_seekInfo.setText(resource);
            }else{
                tv_seekInfo.setText("");
            }

            // The listener captures this row's id, so a tap opens the details for the item the row
            // was last bound to, with IS_SEEK set.
            String  resID = seekListBean.getId();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //寻求详情
                    Intent  intent  = new Intent(context, PlatformResApplyInfoActivity.class);
                    intent.putExtra("IS_SEEK",true);
                    intent.putExtra("RES_ID",resID);
                    startActivity(intent);
                }
            });
        }
    }

    /***
     * 设置空列表显示
     */
    private void setEmptyView() {
        // Fills the placeholder with its image and message; this is called only when an empty list
        // arrives.
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无最新求助信息");
        emptyView.setEmptyImgVisible(true);
    }
}
