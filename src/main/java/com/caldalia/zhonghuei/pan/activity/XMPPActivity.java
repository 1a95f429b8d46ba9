/*
 * Shows the friend session list. Sessions saved locally are read through ChatSesionDao, their
 * senders are joined into one comma-separated string, and that string is posted as the telephones
 * form field to the server's api/zhChatList endpoint. The JSON reply is parsed with Gson into a
 * ChatListBean and, back on the UI thread, handed with the local sessions to
 * SessionFragmentAdapter. When there are no local sessions, or the reply is missing, unparsable or
 * empty, the empty-state image and text are shown and the list is hidden. onCreate binds the views
 * before initView and initData run, and onRestart calls initData again to refresh.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.BroadcastReceiver;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.IM.bean.ChatListBean;
import com.caldalia.zhonghuei.IM.bean.ChatSession;
import com.caldalia.zhonghuei.IM.db.ChatSesionDao;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.adapter.SessionFragmentAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 好友列表的页面
 */
public class XMPPActivity extends AppCompatActivity {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;

    public static final String RECEIVED_NEW_SESSION = "received_new_session";// 接收到新的session

    private String TAG = "devuser_CustomerActivity";
    private ArrayList<ChatSession> mChatSessions;
    private BroadcastReceiver mReceiver;
    private RecyclerView mRecyclerView;
    private ImageView imageView;
    private TextView textView;
    private SessionFragmentAdapter mAdapter;
    private ChatSesionDao mChatSesionDao;
    private String owner;
    /**
     * Comma-separated senders of every local session, rebuilt by initData and sent as the
     * telephones form field.
     */
    private String userInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the window rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_customer);
        // The status bar is made translucent on every version. On API levels above M the flag is
        // cleared again and replaced by a layout that extends under a transparent status bar whose
        // background the window draws.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 注意要清除 FLAG_TRANSLUCENT_STATUS flag
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding must follow setContentView so the @BindView ids resolve, and must precede the
        // use of headTvTitle on the next line.
        ButterKnife.bind(this);
        headTvTitle.setText("好友列表");
        initView();
        initData();
    }

    private void initView() {
        // Views outside the @BindView fields are looked up by hand here. The DAO and an empty list
        // are created before initData replaces the list with the stored sessions.
        mRecyclerView = (RecyclerView) findViewById(R.id.session_RecyclerVeiw);
        imageView = (ImageView) findViewById(R.id.iv_session_tel);
        textView = (TextView) findViewById(R.id.iv_session_tel_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChatSesionDao = new ChatSesionDao(this);
        mChatSessions = new ArrayList<ChatSession>();
    }

    /**
     * 获取保存在本地的好友列表，然后从服务器获取好友信息
     */
    private void initData() {
        // Called from onCreate or onRestart, which already run on the main thread, so
        // runOnUiThread executes this Runnable at once; the local query therefore runs on the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mChatSessions = mChatSesionDao.queryMsg();//获取本地保存的好友列表信息
                if (mChatSessions.size() == 0) {
                    // 本地没有好友时不显示列表
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    //获取好友列表的时候需要将数据拼接一次进行网络请求去服务器获取消息
                    for (int i = 0; i < mChatSessions.size(); i++) {
                        if (i == 0) {
                            userInfo = mChatSessions.get(i).getFrom();
                        } else {
                            userInfo = userInfo + "," + mChatSessions.get(i).getFrom();
                        }
                    }
                    // If the joined string is still empty, no request is sent and the empty state
                    // is shown directly.
                    if (userInfo.equals("")) {
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        //获取律师信息
                        String url = com.lib.config.EnvConfig.getServerAddress() + "api/zhChatList";
                        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        mbody.addFormDataPart("telephones", userInfo);//将所有拼接好的电话号码放在这里
                        //通过拼接的字符串，到服务器去获取律师电话对应的律师资料
                        RequestBody requestBody = mbody.build();
                        // A new client is built for each load. enqueue returns at once and runs
                        // the request on OkHttp's own threads, so both callbacks arrive off the UI
                        // thread.
                        OkHttpClient okHttpClient = new OkHttpClient();
                        Request request = new Request.Builder().url(url).post(requestBody).build();
                        Call call = okHttpClient.newCall(request);
                        call.enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // string() reads the whole reply body, which can be consumed only
                                // once.
                                String string = response.body().string();
                                Gson gsons = new Gson();
                                Log.e(TAG, "onResponse: string" + string);
                                ChatListBean parsed = null;
                                // A reply that does not parse as ChatListBean is logged and leaves
                                // parsed null, which the UI step below treats the same as no data.
                                try {
                                    parsed = gsons.fromJson(string, ChatListBean.class);//转化为对应的实体类
                                } catch (com.google.gson.JsonParseException e) {
                                    Log.e(TAG, "onResponse: ", e);
                                }
                                // Copied into a final local so the anonymous Runnable can capture
                                // it.
                                final ChatListBean chatListBean = parsed;
                                // View changes must happen on the main thread, so the result is
                                // posted back with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a non-null bean with a non-empty data list reveals
                                        // the list; the adapter then gets both the local sessions
                                        // and the server data.
                                        if (chatListBean != null && chatListBean.getData() != null && chatListBean.getData().size() > 0) {
                                            imageView.setVisibility(View.GONE);
                                            textView.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                            mAdapter = new SessionFragmentAdapter(XMPPActivity.this, mChatSessions, chatListBean);
                                            mRecyclerView.setAdapter(mAdapter);
                                        } else {
                                            imageView.setVisibility(View.VISIBLE);
                                            textView.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mReceiver = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart: ");
        // Reloads every time the activity comes back from being stopped, rebuilding userInfo and a
        // fresh adapter from new local and server data.
        initData();
    }
}
