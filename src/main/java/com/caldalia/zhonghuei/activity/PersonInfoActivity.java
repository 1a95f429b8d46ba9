/*
 * Shows the signed-in lawyer's profile, lets the user edit single fields and replaces the avatar.
 * initData posts the stored lawyer id to the mycenter endpoint, parses the reply into
 * personInfoBean and fills the text views. It runs again on onRestart and after every successful
 * update, so the views always come back to the server's data. Most field rows open
 * ModifyInformationActivity with a title, a field key and the current value; the city row instead
 * sends its choice straight to updateInfo. The avatar path runs from the choice dialog to the
 * camera or gallery, then crop, then setImgByStr, which uploads a Base64 image and reloads the
 * profile.
 */
package com.caldalia.zhonghuei.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.bean.PersonInfoBean;
import com.caldalia.zhonghuei.pan.bean.UpAvatarBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.weight.SelectCityView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 个人信息详情
 */
public class PersonInfoActivity extends BaseActivity {
    /**
     * Tag shared by every Log.e call in this activity.
     */
    private String TAG = "demo_PersonInfoActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.personinfo_cv_avatar)
    CircleImageView personinfoCvAvatar;
    @BindView(R.id.personinfo_tv_name1)
    TextView personinfoTvName1;
    @BindView(R.id.personinfo_tv_year1)
    TextView personinfoTvYear1;
    @BindView(R.id.personinfo_tv_card1)
    TextView personinfoTvCard1;
    @BindView(R.id.personinfo_tv_lawoffice1)
    TextView personinfoTvLawoffice1;
    @BindView(R.id.personinfo_tv_duty1)
    TextView personinfoTvDuty1;
    @BindView(R.id.personinfo_tv_email1)
    TextView personinfoTvEmail1;
    @BindView(R.id.personinfo_tv_CityAddress1)
    TextView personinfoTvCityAddress1;
    @BindView(R.id.personinfo_tv_message)
    TextView personinfoTvMessage;
    @BindView(R.id.personinfo_tv_year)
    LinearLayout personinfoTvYear;
    @BindView(R.id.personinfo_tv_card)
    LinearLayout personinfoTvCard;
    @BindView(R.id.personinfo_tv_lawoffice)
    LinearLayout personinfoTvLawoffice;
    @BindView(R.id.personinfo_tv_duty)
    LinearLayout personinfoTvDuty;
    @BindView(R.id.personinfo_tv_email)
    LinearLayout personinfoTvEmail;
    @BindView(R.id.ll_person_live)
    LinearLayout llPersonLive;
    @BindView(R.id.personinfo_tv_CityAddress)
    LinearLayout personinfoTvCityAddress;
    @BindView(R.id.ll_person_field)
    LinearLayout llPersonField;
    @BindView(R.id.personinfo_tv_name)
    LinearLayout personinfoTvName;
    @BindView(R.id.personinfo_tv_mobile1)
    TextView personinfoTvMobile1;

    /**
     * This stays null until the first response of initData. The click handlers that read it ignore
     * taps until it has loaded.
     */
    private PersonInfoBean personInfoBean;
    /**
     * Created in onCreate and used only by the city-address row.
     */
    private SelectCityView selectCityView;
    /**
     * Overwritten by each initData response and handed to ProfessionalFieldActivity; it is null
     * until the first response arrives.
     */
    private String check_vals;
    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {

        Map<String, RequestBody> map = new HashMap<>();
        // The lawyer id from SPUtils is the only form part; each part is sent as a
        // multipart/form-data body.
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).mycenter(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // Takes the raw JSON text after the first occurrence of the key name, so for
                // {"work_introduction":null} the piece is ":null} and the check further down can
                // tell a JSON null from a real string.
                String work_introduction = response.toString().split("work_introduction")[1];

                Log.e(TAG, "work_introduction: "+work_introduction );
                // The whole bean is replaced on every reload, so the click handlers always pass
                // the latest values to the edit screens.
                personInfoBean = new Gson().fromJson((String) response, PersonInfoBean.class);
                personinfoTvCard1.setText(personInfoBean.getData().getWork_no());
                check_vals = personInfoBean.getData().getCheck_vals();
                Log.e(TAG, "onSuccess: "+check_vals );
                // An empty social-duty, email or address value shows 暂无 ("none yet") rather than
                // blank text.
                if(personInfoBean.getData().getLawyer_services().equals("")){
                    personinfoTvDuty1.setText("暂无");
                }else {
                    personinfoTvDuty1.setText(personInfoBean.getData().getLawyer_services());
                }
                personinfoTvLawoffice1.setText(personInfoBean.getData().getCompany_name());
                personinfoTvYear1.setText(personInfoBean.getData().getWork_years());
                personinfoTvName1.setText(personInfoBean.getData().getName());
                // The mobile number comes from local storage, not from this response.
                personinfoTvMobile1.setText(SPUtils.getTelephone(PersonInfoActivity.this));
                if( personInfoBean.getData().getEmail().equals("")){
                    personinfoTvEmail1.setText("暂无");
                }else {
                    personinfoTvEmail1.setText(personInfoBean.getData().getEmail());
                }
                if( personInfoBean.getData().getAddress().equals("")){
                    personinfoTvCityAddress1.setText("暂无");
                }else {
                    personinfoTvCityAddress1.setText(personInfoBean.getData().getAddress());
                }
                // Tests the raw text instead of the parsed field because a JSON null would
                // otherwise pass through the "" + below and show the word null.
                if(work_introduction.startsWith("\":null")){
                    personinfoTvMessage.setText("暂无数据");
                }else {
                    personinfoTvMessage.setText(""+personInfoBean.getData().getWork_introduction());
                }

                // If the avatar URL fails to load, Glide shows the touxiang mipmap instead.
                Glide.with(PersonInfoActivity.this).load(personInfoBean.getData().getAvatar()).error(R.mipmap.touxiang).into(personinfoCvAvatar);

            }
            @Override
            public void onFail(Object msg) {

            }
        });

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading here makes the views show the server's current data whenever the activity
        // returns to the foreground, for example after a screen started from here finishes.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, and before the two listeners below, which need
        // llPersonLive and llPersonField to be bound.
        ButterKnife.bind(this);
        selectCityView = new SelectCityView();
        llPersonLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonInfoActivity.this, CareerExperienceActivity.class);
                startActivity(intent);
            }
        });
        llPersonField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonInfoActivity.this, ProfessionalFieldActivity.class);
                // Carries the current selections so the next screen can start from them.
                intent.putExtra("check_vals",check_vals);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.personinfo_cv_avatar)
    public void onPersoninfoCvAvatarClicked() {
        showChoosePicDialog();
    }

    @OnClick(R.id.personinfo_tv_name)
    public void onPersoninfoTvNameClicked() {
        // The same guard opens each edit handler; the extra "type" matches the response field
        // whose value goes in "parameter".
        if (personInfoBean == null) return;
        Intent intent = new Intent(this, ModifyInformationActivity.class);
        intent.putExtra("title", "姓名");
        intent.putExtra("type", "name");
        intent.putExtra("parameter", personInfoBean.getData().getName());
        startActivity(intent);
    }

    @OnClick(R.id.personinfo_tv_year)
    public void onPersoninfoTvYearClicked() {
        if (personInfoBean == null) return;
        Intent intent = new Intent(this, ModifyInformationActivity.class);
        intent.putExtra("title", "执业年限");
        intent.putExtra("type", "work_years");
        intent.putExtra("parameter", personInfoBean.getData().getWork_years());
        startActivity(intent);
    }

    @OnClick(R.id.personinfo_tv_card)
    public void onPersoninfoTvCardClicked() {
        if (personInfoBean == null) return;
        Intent intent = new Intent(this, ModifyInformationActivity.class);
        intent.putExtra("title", "执业证");
        intent.putExtra("type", "work_no");
        intent.putExtra("parameter", personInfoBean.getData().getWork_no());
        startActivity(intent);
    }

    @OnClick(R.id.personinfo_tv_lawoffice)
    public void onPersoninfoTvLawofficeClicked() {
        if (personInfoBean == null) return;
        Intent intent = new Intent(this, ModifyInformationActivity.class);
        intent.putExtra("title", "供职律所");
        intent.putExtra("type", "company_name");
        intent.putExtra("parameter", personInfoBean.getData().getCompany_name());
        startActivity(intent);
    }

    @OnClick(R.id.personinfo_tv_email)
    public void onPersoninfoTvEmailClicked() {
        if (personInfoBean == null) return;
        Intent intent = new Intent(this,ModifyInformationActivity.class);
        intent.putExtra("title", "电子邮箱");
        intent.putExtra("type", "email");
        intent.putExtra("parameter",personInfoBean.getData().getEmail());
        startActivity(intent);
    }

    @OnClick(R.id.personinfo_tv_duty)
    public void onPersoninfoTvDutyClicked() {
        if (personInfoBean == null) return;
        Intent intent = new Intent(this, ModifyInformationActivity.class);
        intent.putExtra("title", "社会职务");
        intent.putExtra("type", "lawyer_services");
        intent.putExtra("parameter", personInfoBean.getData().getLawyer_services());
        startActivity(intent);
    }

    @OnClick(R.id.personinfo_tv_CityAddress)
    public void onPersoninfoTvCityAddressClicked() {
        // No null guard is needed here because this row never reads personInfoBean.
        selectCityView.selectAddresss(this, new SelectCityView.ISelectedCallBack() {
            @Override
            public void selectedItem(String selectedItems) {
                // An empty selection is ignored, so backing out of the picker keeps the old
                // address.
                if (!TextUtils.isEmpty(selectedItems)) {
                    personinfoTvCityAddress1.setText(selectedItems);
                    // The view is updated before the request so the choice shows at once; the
                    // reload after success then replaces it with the server's value.
                    updateInfo("address",personinfoTvCityAddress1.getText().toString());
                }
            }
        });
    }

    private void onEmailDialog() {
        View nameView = LayoutInflater.from(this).inflate(R.layout.dialog_setemail, null);
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setView(nameView);
        final EditText userInput = (EditText)
                nameView.findViewById(R.id.act);
        alertDialogBuilder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input is sent as typed, including an empty string.
                        updateInfo("email",userInput.getText().toString());
                    }
                });
        alertDialogBuilder.setNegativeButton("取消", null);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        // getButton returns the buttons only after show(), so the colouring has to follow it.
        Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnPos.setTextColor(Color.parseColor("#1081DE"));
        btnNeg.setTextColor(Color.parseColor("#777777"));
    }


    /**
     * key is the server field name sent to updateInfo; type is only the title text shown in the
     * dialog.
     */
    private void onUserNameDialog(final String key, String type) {
        View nameView = LayoutInflater.from(this).inflate(R.layout.dialog_setusername, null);
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setView(nameView);
        final EditText userInput = (EditText)
                nameView.findViewById(R.id.changename_edit);
        TextView usertitle = (TextView)
                nameView.findViewById(R.id.dialog_setusername_title);
        usertitle.setText(type);
        alertDialogBuilder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty or whitespace-only input produces a toast and no request; the
                        // dialog still closes because AlertDialog buttons dismiss it.
                        if (userInput.getText().toString().trim().length() == 0) {
                            Toast.makeText(PersonInfoActivity.this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            updateInfo(key, userInput.getText().toString());
                        }
                    }
                });
        alertDialogBuilder.setNegativeButton("取消", null);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnPos.setTextColor(Color.parseColor("#1081DE"));
        btnNeg.setTextColor(Color.parseColor("#777777"));
    }

    /**
     * Posts id, key and value to updatecard; here the lawyer id goes under "id", while initData
     * sends it as "lawyer_id".
     */
    private void updateInfo(final String key, final String value) {
        Log.e(TAG, "key= "+key+ "//value ="+value);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        map.put("key", RequestBody.create(MediaType.parse("multipart/form-data"), key));
        map.put("value", RequestBody.create(MediaType.parse("multipart/form-data"), value));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).updatecard(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // A new name is also written to SPUtils, so anything reading the stored user name
                // sees it.
                if(key.equals("name")){
                    SPUtils.setUserName(PersonInfoActivity.this,value);
                }
                // Reloads the whole profile instead of patching one view, which keeps every field
                // in step with the server.
                initData();
            }

            @Override
            public void onFail(Object msg) {
                // Failures are only logged; the user gets no message, and the city text set
                // earlier stays on screen.
                Log.e(TAG, "onFail: "+msg );
            }
        });
    }


    protected static final int TAKE_PICTURE = 1;
    protected static final int CHOOSE_PICTURE = 0;
    /**
     * These request codes are matched in onActivityResult and must stay distinct from each other.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1; // 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2; // 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3; // 结果
    /**
     * A fixed name means each new photo overwrites the previous temporary file.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Set when the camera is chosen while storage is mounted, and read back when the camera result
     * arrives.
     */
    private File tempFile;

    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"拍照", "选择本地照片"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // which is the index into items: 0 for the camera, 1 for the gallery.
                    case 0: // 拍照
                        Intent openCameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        // Without mounted storage the camera starts with no EXTRA_OUTPUT, and
                        // tempFile keeps whatever value it had before.
                        if (hasSdcard()) {
                            tempFile = new File(Environment
                                    .getExternalStorageDirectory(),
                                    PHOTO_FILE_NAME);
                            // 从文件中创建uri
                            Uri uri = Uri.fromFile(tempFile);
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        }
                        startActivityForResult(openCameraIntent,
                                PHOTO_REQUEST_CAREMA);
                        break;
                    case 1: // 选择本地照片
                        Intent openAlbumIntent = new Intent(
                                Intent.ACTION_PICK);
                        openAlbumIntent.setType("image/*");
                        startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY);
                        break;
                }
            }
        });
        builder.create().show();
    }


    private boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Asks for a 1:1 crop scaled to 250 by 250; return-data true makes the cropped bitmap come
     * back in the "data" extra read under PHOTO_REQUEST_CUT.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);//关闭人脸识别
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera and gallery results both go on to crop, and the crop result goes to setImgByStr.
        switch (requestCode) {
            case PHOTO_REQUEST_CAREMA:
                //调用相机返回
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The storage check is repeated because tempFile was only pointed at the photo
                // file when storage was mounted.
                if (hasSdcard()){
                    crop(Uri.fromFile(tempFile));
                }else{
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
                //返回文件交给剪切
                break;


            case PHOTO_REQUEST_GALLERY:
                //相册返回
                if (data != null) {
                    Uri uri = data.getData();
                    crop(uri);
                }
                break;

            case PHOTO_REQUEST_CUT:
                //切出头像
                if (data != null){
                    // Depends on the "return-data" extra set in crop; setImgByStr needs a non-null
                    // bitmap.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    setImgByStr(bitmap);
                }
                break;
        }
        // Subclasses and fragments still see every result because super runs after this activity's
        // own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void setImgByStr(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 80 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);// (0 - 100)压缩文件
        byte[] bitmapByte = outputStream.toByteArray();
        //进行Base64编码
        String imageString = new String(Base64.encodeToString(bitmapByte, Base64.DEFAULT));
        // The upload posts to a fixed path on the address from EnvConfig, bypassing
        // RetrofitFactory.
        String url = com.lib.config.EnvConfig.getLegacyAddress() + "index.php?r=test/img";
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("id",SPUtils.getLawyer_id(this));
        builder.addFormDataPart("base64", imageString);
        RequestBody requestBody = builder.build();
        // Each upload builds its own OkHttpClient.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        final okhttp3.Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so every UI change inside them goes
        // through runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e(TAG, "onFailure: "+call.toString() );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                // The body is read on the background thread before the switch, because string()
                // does network I/O and may only be read once.
                final String string = response.body().string();
                final Gson gson = new Gson();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply longer than 80 characters counts as success and is parsed;
                        // anything shorter shows the failure toast.
                        if(string.length()>80){
                            UpAvatarBean upAvatarBean = gson.fromJson(string, UpAvatarBean.class);
                            // The new avatar value is stored locally, and the reload that follows
                            // also shows it in personinfoCvAvatar.
                            SPUtils.setAvatar(PersonInfoActivity.this,upAvatarBean.getData());
                            initData();
                        }else {
                            Toast.makeText(PersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }


}
