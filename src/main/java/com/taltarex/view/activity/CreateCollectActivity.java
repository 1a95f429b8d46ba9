/*
 * Creates a new favorites folder, or loads and edits an existing one when a collectId is routed
 * in. On submit the name, introduction and public checkbox are read from the layout. A newly
 * picked gallery image is first uploaded through UploadManager, and its returned src goes to
 * clickSubmit. Without a new image, the existing image (edit) or an empty string (create) is sent
 * instead. collectVo acts as the edit-mode flag: it is non-null only after getCollect succeeds,
 * and its id turns the save into an edit rather than a create.
 */
package com.taltarex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.upload.AttachmentVo;
import com.bm.upload.UploadManager;
import com.lib.base.util.GlideEngine;
import com.lib.base.view.BaseActivity;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltarex.R;
import com.taltarex.databinding.ActivityCreateCollectBinding;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;

import java.util.List;

/**
 * <p>
 * 创建收藏夹
 */
@Route(path = "/setting/CreateCollectActivity")
public class CreateCollectActivity extends BaseActivity<ActivityCreateCollectBinding> implements View.OnClickListener, TextWatcher {
    /**
     * Injected by ARouter from the route's extras; blank means create mode, while any non-blank
     * value retitles the screen and triggers getCollect.
     */
    @Autowired
    String collectId = "";
    /**
     * Set only by a successful getCollect; while null, submit sends an empty id, an empty fallback
     * image and the create-success toast.
     */
    private CollectVo collectVo;//收藏夹详情
    /**
     * The single image chosen in onActivityResult; when set, submit uploads it before saving
     * instead of reusing the folder's old image.
     */
    private LocalMedia localMedia;
    /**
     * Public flag shown by checkBoxIV; starts true, flips on each checkBoxLL tap, is overwritten
     * from getIsOpen when editing, and is sent as 1 or 0.
     */
    private boolean isCheckbox = true;

    @Override
    public void initViewAndData() {
        initClick();
    }

    private void initClick() {
        viewBinding.addPhotoRL.setOnClickListener(this);
        viewBinding.checkBoxLL.setOnClickListener(this);
        viewBinding.submitTV.setOnClickListener(this);
        viewBinding.nameET.addTextChangedListener(this);
        // The text watcher is attached before the fetch, so the name counter also updates when
        // getCollect fills nameET.
        if (!StringUtils.isTrimEmpty(collectId)) {
            viewBinding.headerBar.getTitleTV().setText("编辑收藏夹");
            getCollect();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addPhotoRL) {
            takePhoto();
        } else if (v.getId() == R.id.checkBoxLL) {
            isCheckbox = !isCheckbox;
            if (isCheckbox) {
                viewBinding.checkBoxIV.setImageResource(R.drawable.icon_checked_blue_square);
            } else {
                viewBinding.checkBoxIV.setImageResource(R.drawable.icon_checked_white_square);
            }
        } else if (v.getId() == R.id.submitTV) {
            String name = viewBinding.nameET.getText().toString().trim();
            // The check runs on the trimmed name, so " a " has length 1 and is rejected; 2 or more
            // characters between the edges pass.
            if (StringUtils.isTrimEmpty(name) || name.length() < 2) {
                ToastUtils.showShort("收藏夹名称至少2个字符串");
                return;
            }
            // A picked image always wins: it is uploaded and its src submitted. Otherwise edit
            // mode resubmits the folder's current image and create mode sends an empty string.
            if (localMedia != null) {
                uploadFile();
            } else {
                if (collectVo != null) {
                    clickSubmit(collectVo.getImage());
                } else {
                    clickSubmit("");
                }
            }
        }
    }

    private void takePhoto() {
        // Opens the gallery for one compressed image; the result returns to onActivityResult under
        // request code 999, which must match the check there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .forResult(999);
    }

    private void clickSubmit(String image) {
        // Maps the checkbox to the 1/0 flag the request takes; a new folder is sent with an empty
        // id.
        int isOpen = isCheckbox ? 1 : 0;
        String id;
        if (collectVo != null) {
            id = String.valueOf(collectVo.getId());
        } else {
            id = "";
        }
        // On success the toast wording depends on edit or create mode and the screen closes; on
        // failure the message is shown and the form stays open for another try.
        SettingPresenter presenter = new SettingPresenter(context);
        presenter.createCollect(true, id, image,
                viewBinding.nameET.getText().toString().trim(),
                viewBinding.introET.getText().toString().trim(),
                isOpen,
                new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                        if (collectVo != null) {
                            ToastUtils.showShort("编辑成功");
                        } else {
                            ToastUtils.showShort("提交成功");
                        }
                        finish();
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable t) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 获取收藏夹详情
     */
    private void getCollect() {
        SettingPresenter presenter = new SettingPresenter(context);
        presenter.getCollect(true, collectId, new RequestListener<CollectVo>() {
            @Override
            public void onRequestSuccess(RequestResult<CollectVo> result) {
                collectVo = result.getData();
                // A success that carries no data closes the screen, since there is nothing to
                // edit.
                if (collectVo == null) {
                    finish();
                    return;
                }
                // A blank image hides the preview instead of showing the placeholder drawable.
                if (StringUtils.isTrimEmpty(collectVo.getImage())) {
                    viewBinding.photoIV.setVisibility(View.GONE);
                } else {
                    viewBinding.photoIV.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(context, collectVo.getImage(), viewBinding.photoIV,R.drawable.icon_collect_default);
                }
                viewBinding.nameET.setText(collectVo.getName());
                viewBinding.introET.setText(collectVo.getIntroduction());
                // Any isOpen value other than 1 counts as not public.
                if (collectVo.getIsOpen() == 1) {
                    isCheckbox = true;
                } else {
                    isCheckbox = false;
                }
                if (isCheckbox) {
                    viewBinding.checkBoxIV.setImageResource(R.drawable.icon_checked_blue_square);
                } else {
                    viewBinding.checkBoxIV.setImageResource(R.drawable.icon_checked_white_square);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                // A failed load also closes the screen, so the edit form is never left open
                // without a loaded collectVo.
                ToastUtils.showShort(msg);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled; a cancelled pick keeps any
        // earlier localMedia.
        if (requestCode == 999
                && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                localMedia = list.get(0);
                viewBinding.photoIV.setVisibility(View.VISIBLE);
                // Previews the compressed path, the same file that uploadFile later sends.
                GlideUtil.loadImage(context, localMedia.getCompressPath(), viewBinding.photoIV,R.drawable.icon_shape_default);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the trimmed length over 20, e.g. "  ab " shows 2/20; this method only displays the
        // count.
        String name = viewBinding.nameET.getText().toString().trim();
        viewBinding.nameCountTV.setText(name.length() + "/20");
    }

    private synchronized void uploadFile() {
        final String filePath = localMedia.getCompressPath();
        // The upload name is the last path segment, e.g. /a/b/img.jpg gives img.jpg.
        String signName = localMedia.getCompressPath().substring(localMedia.getCompressPath().lastIndexOf("/") + 1);
        UploadManager.getInstance().uploadSingeFileAndCompress(this, signName, filePath, new UploadManager.UploadListener() {
            @Override
            public void uploadSuccess(final AttachmentVo attachmentVo) {
                // 上传回调在子线程，切回主线程提交
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // addFileVo leads to clickSubmit, which reads views and starts the save
                        // request. Any exception thrown there is printed and dismissProgress is
                        // called.
                        try {
                            addFileVo(attachmentVo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgress();
                        }
                    }
                });
            }

            @Override
            public void uploadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a toast is shown; localMedia is kept, so pressing submit again
                        // retries the upload.
                        ToastUtils.showShort("阿里云上传失败");
                    }
                });
            }
        });
    }

    private synchronized void addFileVo(AttachmentVo attachmentVo) {
        try {
            clickSubmit(attachmentVo.getSrc());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
