/*
 * Shows one of two record lists in a single ListView, chosen by the IS_PUBLISH intent extra: the
 * user's resource applications when it is false or absent, or the user's published seek entries
 * when it is true. initUI sends the matching RequestNetManager request with this activity as the
 * callback. onSuccess routes the reply by request code to showApplyInfo or showResInfo, and each
 * builds a CommonAdapter over the returned list. Both adapters use one row layout, bind through
 * showApplyInfo(View, ...) or showResView, and make each row open PlatformResApplyInfoActivity
 * with that row's id. An empty reply shows the shared BaseEmptyView with a message for that list.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.MyPublishSeekInfo;
import com.caldalia.zhonghuei.bean.PlatformResApplyInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PlatformResApplyRecordActivity extends BaseActivity implements IRequestResultCallBack {

    private ImageView img_back;

    private Activity activity;

    private ListView lv_record;

    private BaseEmptyView emptyView;

    private TextView tv_Title;

    /**
     * Read once in initUI, where it picks both the title and the request; nothing reads it
     * afterwards.
     */
    private boolean IS_PUBLISH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_res_apply_record);
        // Kept so the anonymous adapters and click listeners can use the activity as a Context,
        // and so initUI can cast it to the callback interface.
        activity = this;
        initUI();
    }

    private void initUI() {
        img_back = findViewById(R.id.img_back);
        lv_record = findViewById(R.id.lv_applyRecord);
        tv_Title = findViewById(R.id.tv_Title);

        // Added to the ListView's parent because ListView.setEmptyView only toggles the view's
        // visibility and does not attach it; the ListView shows it whenever its adapter is null or
        // has no items.
        emptyView = new BaseEmptyView(activity);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_record.getParent();
        parentView.addView(emptyView);
        lv_record.setEmptyView(emptyView);

        // Enlarges the back button's touch area by 20 on each side through ExpandViewTouchUtil.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        IS_PUBLISH = getIntent().getBooleanExtra("IS_PUBLISH", false);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request goes out before any adapter is set, so the empty view is visible until a
        // reply installs an adapter.
        if (!IS_PUBLISH) {
            RequestNetManager.getInstance().getApplyResRecord((IRequestResultCallBack) activity);
        } else {
            tv_Title.setText("我发布的");
            RequestNetManager.getInstance().getMyPublishSeekList((IRequestResultCallBack) activity);
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Only replies whose code is 10000 are shown; any other code, and request codes other than
        // 1042 and 1043, leave the list as it was. The casts are unchecked, so the data must
        // already be a list of the named bean type.
        if (result.getCode() == 10000) {
            switch (requestCode) {
                case 1042:
                    List<PlatformResApplyInfo> applyInfos = (List<PlatformResApplyInfo>) result.getData();
                    showApplyInfo(applyInfos);
                    break;
                case 1043:
                    List<MyPublishSeekInfo> list = (List<MyPublishSeekInfo>) result.getData();
                    showResInfo(list);
                    break;
            }
        }
    }

    /**
     * Left empty, so completion and error reports produce no change on screen.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    /**
     * A null list is ignored. An empty list first sets the empty message and then still installs
     * an adapter, and its zero count makes the ListView show that message.
     */
    public void showResInfo(List<MyPublishSeekInfo> list) {
        if (list != null) {
            if (list.size() == 0) {
                setEmptyView("暂无相关信息");
            }
            lv_record.setAdapter(new CommonAdapter<MyPublishSeekInfo>(activity, R.layout.item_user_apply_res_record, list) {
                @Override
                protected void convert(ViewHolder viewHolder, MyPublishSeekInfo item, int position) {
                    // getConvertView may return a recycled row, so showResView rewrites every
                    // field and replaces the click listener for the current item.
                    View view = viewHolder.getConvertView();
                    showResView(view, item);
                }
            });
        }
    }

    public void showApplyInfo(List<PlatformResApplyInfo> infos) {
        if (infos != null) {
            if (infos.size() == 0) {
                setEmptyView("暂无相关申请记录");
            }
            lv_record.setAdapter(new CommonAdapter<PlatformResApplyInfo>(activity, R.layout.item_user_apply_res_record, infos) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformResApplyInfo item, int position) {
                    View view = viewHolder.getConvertView();
                    showApplyInfo(view, item);
                }
            });
        }
    }

    private void showResView(View view, MyPublishSeekInfo item) {
        if (item != null) {
            TextView tv_applyDesc = view.findViewById(R.id.tv_applyDesc);
            TextView tv_payScore = view.findViewById(R.id.tv_payScore);
            TextView tv_applyState = view.findViewById(R.id.tv_applyState);

            String resource = item.getResource();
            int score = item.getScore();
            String status = item.getStatus();
            String resId = item.getId();
            tv_payScore.setText(score + "");

            // Null or empty text clears the row's field.
            if (!TextUtils.isEmpty(resource)) {
                tv_applyDesc.setText(resource);
            } else {
                tv_applyDesc.setText("");
            }
            if (!TextUtils.isEmpty(status)) {
                tv_applyState.setText(status);
            } else {
                tv_applyState.setText("");
            }

            // The anonymous listener captures resId for this item; unlike the application rows,
            // these rows also pass IS_SEEK set to true alongside RES_ID.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PlatformResApplyInfoActivity.class);
                    intent.putExtra("RES_ID", resId);
                    intent.putExtra("IS_SEEK", true);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds an application row: the reason, not a resource text, goes into the description field,
     * while score and status fill the same views that showResView uses.
     */
    private void showApplyInfo(View view, PlatformResApplyInfo item) {
        if (item != null) {
            TextView tv_applyDesc = view.findViewById(R.id.tv_applyDesc);
            TextView tv_payScore = view.findViewById(R.id.tv_payScore);
            TextView tv_applyState = view.findViewById(R.id.tv_applyState);

            String resource = item.getReason();
            int score = item.getScore();
            String status = item.getStatus();
            tv_payScore.setText(score + "");

            // Empty values are cleared explicitly, so a recycled row never keeps the previous
            // item's text.
            if (!TextUtils.isEmpty(resource)) {
                tv_applyDesc.setText(resource);
            } else {
                tv_applyDesc.setText("");
            }
            if (!TextUtils.isEmpty(status)) {
                tv_applyState.setText(status);
            } else {
                tv_applyState.setText("");
            }

            String res_ID = item.getId();
            // Only RES_ID is sent, so PlatformResApplyInfoActivity receives no IS_SEEK extra for
            // application rows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PlatformResApplyInfoActivity.class);
                    intent.putExtra("RES_ID", res_ID);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Re-registers the same empty view and fills in its image and the given message; the ListView
     * still decides its visibility from the adapter count.
     */
    private void setEmptyView(String emptyMsg) {
        lv_record.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg(emptyMsg);
        emptyView.setEmptyImgVisible(true);
    }
}
