/*
 * A form page that adds a customer. ButterKnife binds the header and the four input fields,
 * initLayout sets the title and the save label, and the back text closes the page. The save text
 * checks that name and phone are filled, wraps each value as its own multipart part and sends them
 * through RetrofitFactory.addCustomer. On success the page closes; on failure it shows the
 * message.
 */
package com.caldalia.zhonghuei.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

//添加客户
public class AddCustomerActivity extends BaseActivity {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.addcustomer_et_name)
    EditText addcustomerEtName;
    @BindView(R.id.addcustomer_et_type)
    EditText addcustomerEtType;
    @BindView(R.id.addcustomer_et_mobile)
    EditText addcustomerEtMobile;
    @BindView(R.id.addcustomer_et_address)
    EditText addcustomerEtAddress;

    @Override
    public int getLayoutId() {
        return R.layout.zh_activity_add_customer;
    }

    @Override
    public void initLayout() {
        headTvTitle.setText("添加客户");
        headTvRight.setText("保存");
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    /**
     * 保存: the customer of the lawyer id stored in SPUtils (the key "id", as clientList lists them)
     */
    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        String name = addcustomerEtName.getText().toString().trim();
        String mobile = addcustomerEtMobile.getText().toString().trim();
        // The fields are trimmed first, so a name or phone made only of spaces counts as empty;
        // type and address may stay blank.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请填写客户姓名和电话", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("id", part(SPUtils.getLawyer_id(this)));
        params.put("customer_name", part(name));
        params.put("customer_type", part(addcustomerEtType.getText().toString().trim()));
        params.put("customer_tel", part(mobile));
        params.put("customer_address", part(addcustomerEtAddress.getText().toString().trim()));
        // The call is built first and then passed, with this page, to RetrofitFactory.getRetrofit,
        // whose handleResponse reports to the listener below.
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).addCustomer(params);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                finish();
            }

            @Override
            public void onFail(Object msg) {
                // String concatenation turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(AddCustomerActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private RequestBody part(String value) {
        // Every value is wrapped with the media type multipart/form-data; since that type names no
        // charset, OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
}
