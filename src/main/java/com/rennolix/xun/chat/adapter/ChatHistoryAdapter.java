/*
 * Renders each chat history search result as one row, choosing the visible section from the
 * message type and highlighting the current search keyword. setSearchKeyword stores the keyword
 * for later binds. convert first hides every optional section and then shows only the one that
 * matches msgType. Taps on image and file rows open a preview, while project and work cards first
 * ask CommonPresenter for permission before navigating. highlightKeyword colors each
 * non-overlapping match with the theme color, and any exception during binding is caught so a
 * single bad row leaves the list working.
 */
package com.rennolix.xun.chat.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.common.presenter.CommonPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lib.base.util.AppUtil;
import com.lib.base.util.FileUtil;
import com.lib.base.util.OpenFileUtil;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.tencent.qcloud.tuicore.extra.vo.ProjectWork;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.rennolix.xun.R;
import com.rennolix.xun.network.vo.ChatHistoryVo;

public class ChatHistoryAdapter extends BaseQuickAdapter<ChatHistoryVo, BaseViewHolder> {

    // 搜索关键词
    private String searchKeyword = "";

    public ChatHistoryAdapter() {
        super(R.layout.adapter_chat_history);
    }

    /**
     * Null becomes "", so the StringUtils.isEmpty checks in convert treat it as no search. This
     * method does not refresh rows, so bound rows only change once the adapter is notified.
     */
    public void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword != null ? keyword : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHistoryVo item) {
        try {
            ImageView headerIV = helper.getView(R.id.headerIV);
            TextView contentTV = helper.getView(R.id.contentTV);
            LinearLayout groupProjectLL = helper.getView(R.id.groupProjectLL);
            LinearLayout groupWorkLL = helper.getView(R.id.groupWorkLL);

            LinearLayout fileInfoLL = helper.getView(R.id.fileInfoLL);
            ImageView fileIconImageView = helper.getView(R.id.fileIconImageView);
            ImageView chatImageView = helper.getView(R.id.chatImageView);

            GlideUtil.loadImage(mContext, item.getSenderUserAvatar(), headerIV, R.drawable.icon_logo_circle);

            helper.setText(R.id.timeTV, item.getMsgTime());

            TextView nicknameTV = helper.getView(R.id.nicknameTV);
            // The nickname always goes through highlightKeyword, which hands the name back
            // unchanged when the keyword is empty.
            nicknameTV.setText(highlightKeyword(item.getSenderUserName(), searchKeyword));

            // setting default uiview
            contentTV.setVisibility(View.GONE);
            // Resetting every section is required because rows are recycled: without it, a row
            // that last showed a file card would keep showing it when rebound as a text message.
            groupProjectLL.setVisibility(View.GONE);
            groupWorkLL.setVisibility(View.GONE);

            fileInfoLL.setVisibility(View.GONE);
            chatImageView.setVisibility(View.GONE);

            // msgType 1 shows the text body in contentTV.
            if (item.getMsgType() == 1) {
                contentTV.setVisibility(View.VISIBLE);

                if (!StringUtils.isTrimEmpty(item.getContent())){
                    // Content containing "[TUIEmoji" always goes through FaceManager, even during
                    // a search, so such messages are never highlighted. Plain text is highlighted
                    // only when a keyword is set.
                    if (item.getContent().contains("[TUIEmoji")) {
                        FaceManager.handlerEmojiText(contentTV, item.getContent(), false);
                    } else {
                        if(!StringUtils.isEmpty(searchKeyword)){
                            contentTV.setText(highlightKeyword(item.getContent(), searchKeyword));
                        }
                        else{
                            // 使用 FaceManager 处理表情
                            FaceManager.handlerEmojiText(contentTV, item.getContent(), false);
                        }
                    }
                }else{
                    // Blank or whitespace-only content clears the view so a recycled row does not
                    // show the previous message.
                    contentTV.setText("");
                }
            } else if (item.getMsgType() == 2) {
                // msgType 2 shows the attachment as an image, and tapping it opens a preview of
                // the same URL.
                chatImageView.setVisibility(View.VISIBLE);

                String attachmentUrl = item.getAttachmentUrl();

                RequestOptions options = new RequestOptions();
                // SIZE_ORIGINAL makes Glide load at the image's own pixel size rather than the
                // view's, and dontAnimate skips the fade-in when the image arrives.
                options = options.override(Target.SIZE_ORIGINAL);
                options = options.dontAnimate();

                Glide.with(mContext)
                        .load(attachmentUrl)
                        .apply(options)
                        .into(chatImageView);

                chatImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenFileUtil.previewFile(mContext, item.getAttachmentUrl());
                    }
                });
            } else if (item.getMsgType() == 3) {
                // msgType 3 is a file card. The name is highlighted only when both the keyword and
                // the name are non-empty, and the size is formatted by FileUtil.
                fileInfoLL.setVisibility(View.VISIBLE);
                TextView fileNameTV = helper.getView(R.id.fileNameTV);
                if(!StringUtils.isEmpty(searchKeyword) && !StringUtils.isEmpty(item.getAttachmentName())){
                    fileNameTV.setText(highlightKeyword(item.getAttachmentName(), searchKeyword));
                }
                else{
                    fileNameTV.setText(item.getAttachmentName());
                }
                helper.setText(R.id.fileSizeTV, FileUtil.formatFileSize(item.getAttachmentSize()));

                // A null name becomes "" so the endsWith checks can run; it then falls through to
                // the generic icon. Suffix matching is case-sensitive, so "a.PDF" also gets the
                // generic icon.
                String fileName = item.getAttachmentName() == null ? "" : item.getAttachmentName();
                if (fileName.endsWith("ppt")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_ppt);
                } else if (fileName.endsWith("pptx")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_ppt);
                } else if (fileName.endsWith("doc")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_word);
                } else if (fileName.endsWith("docx")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_word);
                } else if (fileName.endsWith("xls")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_excel);
                } else if (fileName.endsWith("xlsx")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_excel);
                } else if (fileName.endsWith("pdf")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_pdf);
                } else if (fileName.endsWith("zip")) {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_zip);
                } else {
                    fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_other);
                }

                fileInfoLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenFileUtil.previewFile(mContext, item.getAttachmentUrl());
                    }
                });
            } else if (item.getMsgType() == 7) {
                // msgType 7 reuses the file card with the voice icon, and puts the attachment URL,
                // not a name, in the name field, highlighting within it.
                fileInfoLL.setVisibility(View.VISIBLE);
                TextView fileNameTV = helper.getView(R.id.fileNameTV);
                if(!StringUtils.isEmpty(searchKeyword) && !StringUtils.isEmpty(item.getAttachmentUrl())){
                    fileNameTV.setText(highlightKeyword(item.getAttachmentUrl(), searchKeyword));
                }
                else{
                    fileNameTV.setText(item.getAttachmentUrl());
                }
                helper.setText(R.id.fileSizeTV, FileUtil.formatFileSize(item.getAttachmentSize()));
                fileIconImageView.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_chat_voice);
                fileInfoLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenFileUtil.previewFile(mContext, item.getAttachmentUrl());
                    }
                });
            } else if (item.getMsgType() == 6) {
                // msgType 6 carries a custom payload: customExt picks the project or the work
                // card, and any other value leaves every section hidden.
                if ("IM_GROUP_PROJECT".equals(item.getCustomExt())) {
                    groupProjectLL.setVisibility(View.VISIBLE);
                    // Malformed JSON throws, and Gson returns null for a null customData, so the
                    // following getter fails. In both cases the catch block at the end hides both
                    // cards.
                    ProjectWork projectWork = new Gson().fromJson(item.getCustomData(), ProjectWork.class);
                    TextView groupProjectWithProjectNameTV = helper.getView(R.id.groupProjectWithProjectNameTV);
                    TextView groupProjectWithNicknameTV = helper.getView(R.id.groupProjectWithNicknameTV);
                    String projectNameText = "项目名称：" + projectWork.getProjectName();
                    String leaderText = "负责人：" + projectWork.getLeaderName();
                    // Only the project name and leader lines are highlighted; the delivery time
                    // line below is never highlighted.
                    if(!StringUtils.isEmpty(searchKeyword)){
                        groupProjectWithProjectNameTV.setText(highlightKeyword(projectNameText, searchKeyword));
                        groupProjectWithNicknameTV.setText(highlightKeyword(leaderText, searchKeyword));
                    }
                    else{
                        groupProjectWithProjectNameTV.setText(projectNameText);
                        groupProjectWithNicknameTV.setText(leaderText);
                    }
                    helper.setText(R.id.groupProjectWithTimeTV, "交付时间：" + projectWork.getEndTime());

                    groupProjectLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a new CommonPresenter and asks whether the user may
                            // view this project. Only a true result navigates, and a project type
                            // of "EXTERNAL" selects the external detail screen.
                            CommonPresenter commonPresenter = new CommonPresenter(groupProjectLL.getContext());
                            commonPresenter.checkUserHasProjectPermission(true, projectWork.getProjectId(), new RequestListener<Boolean>() {
                                @Override
                                public void onRequestSuccess(RequestResult<Boolean> requestResult) {
                                    if(requestResult.getData()){
                                        AppUtil.goProjectDetail("EXTERNAL".equals(projectWork.getProjectType()), projectWork.getProjectId());
                                    }
                                    else{
                                        ToastUtils.showShort("无权限查看");
                                    }
                                }

                                @Override
                                public void onRequestFailure(String errorMessage, Throwable throwable) {
                                    // On a failed request the error message is shown as a toast,
                                    // and the user stays on this screen.
                                    ToastUtils.showShort(errorMessage);
                                }
                            });

                        }
                    });
                } else if ("IM_GROUP_WORK".equals(item.getCustomExt())) {
                    groupWorkLL.setVisibility(View.VISIBLE);
                    ProjectWork projectWork = new Gson().fromJson(item.getCustomData(), ProjectWork.class);
                    TextView groupProjectWithProjectNameTV = helper.getView(R.id.groupWorkWithProjectNameTV);
                    TextView groupWorkWithWorkNameTV = helper.getView(R.id.groupWorkWithWorkNameTV);
                    TextView groupWorkWithNicknameTV = helper.getView(R.id.groupWorkWithNicknameTV);
                    // Only the project name gets a "-" fallback when null; the work name is passed
                    // to highlightKeyword as it is, and a null value is returned unchanged.
                    String projectName = "所属项目：" + (projectWork.getProjectName() == null ? "-" : projectWork.getProjectName());
                    String workName = projectWork.getWorkName();
                    String trusteeLawyerName = "承办人：" + projectWork.getTrusteeLawyerName();
                    if(!StringUtils.isEmpty(searchKeyword)){
                        groupProjectWithProjectNameTV.setText(highlightKeyword(projectName, searchKeyword));
                        groupWorkWithWorkNameTV.setText(highlightKeyword(workName, searchKeyword));
                        groupWorkWithNicknameTV.setText(highlightKeyword(trusteeLawyerName, searchKeyword));
                    }
                    else{
                        groupProjectWithProjectNameTV.setText(projectName);
                        groupWorkWithWorkNameTV.setText(workName);
                        groupWorkWithNicknameTV.setText(trusteeLawyerName);
                    }

                    helper.setText(R.id.groupWorkWithTimeTV, "交付时间：" + projectWork.getEndTime());
                    // Same flow as the project card, but permission is checked by work id and a
                    // granted request opens the work detail screen.
                    groupWorkLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonPresenter commonPresenter = new CommonPresenter(groupProjectLL.getContext());
                            commonPresenter.checkUserHasWorkPermission(true, projectWork.getWorkId(), new RequestListener<Boolean>() {
                                @Override
                                public void onRequestSuccess(RequestResult<Boolean> requestResult) {
                                    if(requestResult.getData()){
                                        AppUtil.goWorkDetail("EXTERNAL".equals(projectWork.getProjectType()), projectWork.getWorkId());
                                    }
                                    else{
                                        ToastUtils.showShort("无权限查看");
                                    }
                                }

                                @Override
                                public void onRequestFailure(String errorMessage, Throwable throwable) {
                                    ToastUtils.showShort(errorMessage);
                                }
                            });
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Recovery hides only the project and work cards; other sections keep whatever state
            // was set before the exception.
            e.printStackTrace();
            helper.getView(R.id.groupProjectLL).setVisibility(View.GONE);
            helper.getView(R.id.groupWorkLL).setVisibility(View.GONE);
        }
    }

    /**
     * 高亮显示关键词
     * @param text 原始文本
     * @param keyword 关键词
     * @return 高亮后的SpannableString
     */
    private CharSequence highlightKeyword(String text, String keyword) {
        // Empty text or an empty keyword returns the original text as it is, which may be null.
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(keyword)) {
            return text;
        }

        SpannableString spannableString = new SpannableString(text);
        int startIndex = 0;

        while (startIndex != -1) {
            // indexOf is exact and case-sensitive, so "Ab" does not match "ab". For "abab ab" with
            // keyword "ab", matches start at 0, 2 and 5, and each span covers start to start+2.
            // The search resumes at the end of each match, so "aaa" with "aa" colors only 0–2 and
            // not the overlapping 1–3. The loop stops once indexOf returns -1.
            startIndex = text.indexOf(keyword, startIndex);
            if (startIndex != -1) {
                int endIndex = startIndex + keyword.length();

                // 设置前景色为主题色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color));
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                startIndex = endIndex;
            }
        }

        return spannableString;
    }

}
