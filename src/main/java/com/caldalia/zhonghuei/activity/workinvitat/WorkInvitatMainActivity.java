/*
 * Shows the work invitation summary: four counters and a list of invitations, all loaded by one
 * request that is answered as request code 1048. A progress dialog is shown before the first
 * request and dismissed when the answer arrives. On success, showInvalidateInfo fills the
 * counters, rebuilds the list adapter and uses the isAdmin flag to show or hide the publish
 * controls. An answer of 10001 sends the user to login, and returning from login or from the
 * publish screen repeats the same request. Tapping a row opens the work detail screen for that
 * invitation's id.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.WorkInvalidateMainInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.caldalia.zhonghuei.weight.ProgressLoadDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class WorkInvitatMainActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    /**
     * Loaded once in initUI from assets and applied only to the four counter views.
     */
    private Typeface typeFace;
    private ImageView img_back;
    private Activity activity;
    private Context context;
    private TextView tv_ResAccount;
    private TextView tv_LastDayWorkNew;
    private TextView tv_ResWeekNewCount;
    private TextView tv_ResMonthNewCount;
    private FullLinearLayoutListView lv_InvalidateList;
    private TextView tv_MyPublish;
    private RequestNetManager netManager;
    private RelativeLayout rl_publishInValidate;
    /**
     * Request code for the publish screen; onActivityResult reloads on any return that carries it.
     */
    private int INTENT_PUBLISH = 101;
    private BaseEmptyView emptyView;
    /**
     * Shown only in initUI, so reloads started later from onActivityResult run without a visible
     * dialog.
     */
    private ProgressLoadDialog dlg;
    private ImageLoader imageLoader;
    private CommonAdapter adapter;
    private ScrollView scrollView;
    /**
     * Request code for LoginActivity, matched in onActivityResult together with the result code.
     */
    private int LONGIN_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_invitation_main);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        activity = this;
        context = this;
        initUI();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_ResAccount = (TextView) findViewById(R.id.tv_ResAccount);
        tv_LastDayWorkNew = (TextView) findViewById(R.id.tv_LastDayWorkNew);
        tv_ResWeekNewCount = (TextView) findViewById(R.id.tv_ResWeekNewCount);
        tv_ResMonthNewCount = (TextView) findViewById(R.id.tv_ResMonthNewCount);
        tv_MyPublish = (TextView) findViewById(R.id.tv_MyPublish);
        rl_publishInValidate = (RelativeLayout) findViewById(R.id.rl_publishInValidate);
        lv_InvalidateList = (FullLinearLayoutListView) findViewById(R.id.lv_InvalidateList);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // The empty view is added to the list's parent and registered with setEmptyView, so it
        // shows in place of the list whenever the adapter has no rows.
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_InvalidateList.getParent();
        parentView.addView(emptyView);
        lv_InvalidateList.setEmptyView(emptyView);

        img_back.setOnClickListener(this);
        rl_publishInValidate.setOnClickListener(this);
        tv_MyPublish.setOnClickListener(this);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        // Shown before the request so it covers the wait; onSuccess dismisses it when the answer
        // comes.
        dlg = ProgressLoadDialog.showDlg((BaseActivity) activity, true, true);
        netManager.getWorkInvlidate((IRequestResultCallBack) activity);

        // Typeface.createFromAsset throws if the asset path does not exist, so the font file must
        // ship under assets/fonts.
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/DINCond-Bold.otf");
        tv_ResAccount.setTypeface(typeFace);
        tv_LastDayWorkNew.setTypeface(typeFace);
        tv_ResWeekNewCount.setTypeface(typeFace);
        tv_ResMonthNewCount.setTypeface(typeFace);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.rl_publishInValidate:
                // Started for a result so that returning from publishing reloads the page through
                // onActivityResult.
                Intent intent = new Intent(activity, WorkInvitatPublishActivity.class);
                startActivityForResult(intent, INTENT_PUBLISH);
                break;
            case R.id.tv_MyPublish:
                // Started without a result, so nothing here reloads when the user comes back from
                // that screen.
                intent = new Intent(activity, WorkPartnerMyPubishActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Dismissed first, for any request code and result code, so a non-success answer does not
        // leave the dialog up.
        if (dlg != null) {
            dlg.dismiss();
        }

        // Only request 1048 is handled. Code 10001 opens LoginActivity for a result, and a
        // return from a login triggers a reload. Other codes do nothing.
        if (requestCode == 1048) {
            int resultCode = result.getCode();
            if (resultCode == 10000) {
                // Unchecked cast of the payload; showInvalidateInfo skips filling when it is null.
                WorkInvalidateMainInfo invalidateInfo = (WorkInvalidateMainInfo) result.getData();
                showInvalidateInfo(invalidateInfo);
            } else if (resultCode == 10001) {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivityForResult(intent, LONGIN_CODE);
            }
        }
    }

    @Override
    public void onFinish(int requestCode, int statusCode, String errorMsg) {

    }

    private void showInvalidateInfo(final WorkInvalidateMainInfo invalidateInfo) {

        if (invalidateInfo != null) {
            final String isAdmin = invalidateInfo.getIsAdmin();
            String workInviteCount = invalidateInfo.getWorkInviteCount();
            String workInviteMonthNewCount = invalidateInfo.getWorkInviteMonthNewCount();
            String workInviteWeekNewCount = invalidateInfo.getWorkInviteWeekNewCount();
            String workInviteYesterdayNewCount = invalidateInfo.getWorkInviteYesterdayNewCount();

            // Each counter is set only when its string is non-empty; otherwise the view keeps its
            // earlier or layout text.
            if (!TextUtils.isEmpty(workInviteCount)) {
                tv_ResAccount.setText(workInviteCount);
            }
            if (!TextUtils.isEmpty(workInviteMonthNewCount)) {
                tv_ResMonthNewCount.setText(workInviteMonthNewCount);
            }

            if (!TextUtils.isEmpty(workInviteWeekNewCount)) {
                tv_ResWeekNewCount.setText(workInviteWeekNewCount);
            }

            if (!TextUtils.isEmpty(workInviteYesterdayNewCount)) {
                tv_LastDayWorkNew.setText(workInviteYesterdayNewCount);
            }

            List<WorkInvalidateMainInfo.WorkInviteListBean> workInviteList
                    = invalidateInfo.getWorkInviteList();

            // The message is set only for an empty list; a null list leaves the empty view's
            // message as it was.
            if (workInviteList != null && workInviteList.size() == 0) {
                emptyView.setEmptyMsg("暂无消息记录");
            }


            // A new adapter is built on every response and replaces the previous one instead of
            // updating it; each row is bound through showItemView.
            adapter = new CommonAdapter<WorkInvalidateMainInfo.WorkInviteListBean>(activity, R.layout.item_work_invalidate_main, workInviteList) {
                @Override
                protected void convert(ViewHolder viewHolder, WorkInvalidateMainInfo.WorkInviteListBean item, int position) {
                    View view = viewHolder.getConvertView();
                    showItemView(view, item);
                }
            };
            lv_InvalidateList.setAdapter(adapter);
            // The cast requires scrollView's parent to be a RelativeLayout; otherwise it throws
            // ClassCastException.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                    scrollView.getLayoutParams();

            // The literal is on the left, so a null flag falls through without a
            // NullPointerException. isAdmin values other than "0" and "1" leave visibility and
            // margins as they were.
            if ("0".equals(isAdmin)) {
                rl_publishInValidate.setVisibility(View.GONE);
                tv_MyPublish.setVisibility(View.GONE);

                lp.setMargins(0, 0, 0, 0);
                scrollView.setLayoutParams(lp);

            } else if ("1".equals(isAdmin)) {
                //需要发布工作邀请权限，和查看我的发布权限
                rl_publishInValidate.setVisibility(View.VISIBLE);
                tv_MyPublish.setVisibility(View.VISIBLE);
                // setMargins takes pixels, so this bottom margin of 98 is not scaled by screen
                // density.
                lp.setMargins(0, 0, 0, 98);
                scrollView.setLayoutParams(lp);
            }
        }

        // Posting defers the scroll until after the view's queued work, including the layout from
        // setAdapter, so the page opens at the top with the first row. It runs even when
        // invalidateInfo is null.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                lv_InvalidateList.setSelection(0);
                scrollView.scrollTo(0, 0);

            }
        });


        // Second dismissal point; dismissDialog only dismisses while the dialog still reports that
        // it is showing.
        dismissDialog();
    }

    /**
     * Views are looked up on every bind. Text fields are written only when the value is non-empty,
     * while the score and avatar are always set.
     */
    private void showItemView(View view, WorkInvalidateMainInfo.WorkInviteListBean info) {
        if (info != null) {
            TextView tv_WorkDesc = (TextView) view.findViewById(R.id.tv_WorkDesc);
            TextView tv_payScore = (TextView) view.findViewById(R.id.tv_payScore);
            TextView tv_workType = (TextView) view.findViewById(R.id.tv_workType);
            TextView tv_workPosition = (TextView) view.findViewById(R.id.tv_workPosition);
            TextView tv_CloseCaseDate = (TextView) view.findViewById(R.id.tv_CloseCaseDate);
            TextView tv_lawyerName = (TextView) view.findViewById(R.id.tv_lawyerName);
            CircleImageView img_layerHead = (CircleImageView) view.findViewById(R.id.img_layerHead);

            String address = info.getAddress();
            String category = info.getCategory();
            String deadline = info.getDeadline();
            String lawyerHeadImgUrl = info.getLawyerHeadImgUrl();
            String lawyerName = info.getLawyerName();
            int score = info.getScore();
            final String id = info.getId();
            String content = info.getContent();

            if (!TextUtils.isEmpty(address)) {
                tv_workPosition.setText(address);
            }
            if (!TextUtils.isEmpty(category)) {
                tv_workType.setText(category);
            }

            if (!TextUtils.isEmpty(deadline)) {
                tv_CloseCaseDate.setText(deadline);
            }

            if (!TextUtils.isEmpty(lawyerName)) {
                tv_lawyerName.setText(lawyerName + "律师发布");
            }
            if (!TextUtils.isEmpty(content)) {
                tv_WorkDesc.setText(content);
            }

            // Concatenating with "" makes a String. Passing the int directly would call
            // setText(int), which treats the number as a string resource id.
            tv_payScore.setText(score + "");

            // Loaded by the shared image loader into the row's avatar, using ImageLoaderConfig's
            // default options built with the icon_head_lawyer resource.
            imageLoader.displayImage(lawyerHeadImgUrl, img_layerHead,
                    ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            // The listener is attached to the whole row and captures this item's id, so each row
            // opens its own detail.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击查看工作详情
                    Intent intent = new Intent(activity, MyWorkDetailActivity.class);
                    // These key names must match the ones MyWorkDetailActivity reads.
                    intent.putExtra("WORK_ID", id);
                    intent.putExtra("IS_INVATE_CENTER", true);
                    startActivity(intent);
                }
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login left without logging in (RESULT_CANCELED) reloads nothing, else the answer
        // would open the login again.
        if (requestCode == INTENT_PUBLISH || requestCode == LONGIN_CODE && resultCode != RESULT_CANCELED) {
            netManager.getWorkInvlidate((IRequestResultCallBack) activity);
        }
    }

    private void dismissDialog() {
        if (dlg != null && dlg.getShowsDialog()) {
            dlg.dismiss();
        }
    }
}
