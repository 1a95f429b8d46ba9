/*
 * Builds a fixed 18-row home feed from one LawyerOfficeBean supplied at construction.
 * getItemViewType maps each position to a section type, onCreateViewHolder inflates the layout and
 * holder for that type, and onBindViewHolder fills the holder from the bean, often by giving a
 * nested RecyclerView its own child adapter. Several rows start activities through click
 * listeners, passing a URL and a title as "web_url" and "web_title" extras. An optional row
 * listener is attached to each itemView only during binding, so it applies only to rows bound
 * after setOnMyItemClickLitener is called. onClick forwards a view's int tag to the
 * KnowledgeCallback.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.PlatformResMainActivity;
import com.caldalia.zhonghuei.activity.WebViewBtnActivity;
import com.caldalia.zhonghuei.bean.LawyerOfficeBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.caldalia.zhonghuei.util.GlideImageLoader;
import com.caldalia.zhonghuei.util.MyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WorkAffairOfficeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Read only by onClick, which skips the forward while this is null.
     */
    private KnowledgeCallback callback;
    FragmentActivity activity;
    /**
     * Source for every section. It is read again on each bind, so changes to its contents show up
     * on rows bound later.
     */
    LawyerOfficeBean officeBean;
    private OnMyItemClickLitener onMyItemClickLitener;
    /**
     * View-type keys returned by getItemViewType and matched in onCreateViewHolder. They only need
     * to be distinct, and 1000 to 1010 are.
     */
    private final int bannerType = 1000;
    private final int newsType = 1001;
    private final int gapType = 1002;
    private final int logoType = 1003;
    private final int learnType = 1004;
    private final int platformType = 1005;
    private final int knowledgeType = 1006;
    private final int teamType = 1007;
    private final int describeType = 1008;
    private final int joinType = 1009;
    private final int dynamicType = 1010;

    public WorkAffairOfficeAdapter(FragmentActivity activity, LawyerOfficeBean bean) {
        this.activity = activity;
        officeBean = bean;
    }

    /**
     * Each view type inflates its own layout. gapType and logoType both use LogoViewHolder, which holds
     * no views, so those rows show only their static layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the constants tested below, so one branch always assigns
        // the holder.
        RecyclerView.ViewHolder holder = null;
        View view;
        if (bannerType == viewType) {
            view = LayoutInflater.from(activity).inflate(R.layout.banner_recyclerview, parent, false);
            holder = new BannerViewHolder(view);
        } else if (viewType == newsType) {

            view = LayoutInflater.from(activity).inflate(R.layout.newdynamic_recyclerview, parent, false);
            holder = new NDynamicViewHolder(view);
        } else if (viewType == gapType) {
            view = LayoutInflater.from(activity).inflate(R.layout.layout_view, parent, false);
            holder = new LogoViewHolder(view);
        } else if (viewType == logoType) {
            view = LayoutInflater.from(activity).inflate(R.layout.logo_imageview, parent, false);
            holder = new LogoViewHolder(view);
        } else if (viewType == learnType) {
            view = LayoutInflater.from(activity).inflate(R.layout.learn_recyclerview, parent, false);
            holder = new LearnViewHolder(view);
        } else if (viewType == platformType) {
            view = LayoutInflater.from(activity).inflate(R.layout.platform_recyclerview, parent, false);
            holder = new PlatformViewHolder(view);
        } else if (viewType == knowledgeType) {
            view = LayoutInflater.from(activity).inflate(R.layout.knowledge_recyclerview, parent, false);
            holder = new KnowledgeViewHolder(view);
        } else if (viewType == teamType) {
            view = LayoutInflater.from(activity).inflate(R.layout.team_recyclerview, parent, false);
            holder = new TeamViewHolder(view);
        } else if (viewType == describeType) {
            view = LayoutInflater.from(activity).inflate(R.layout.describe_recyclerview, parent, false);
            holder = new DescribeViewHolder(view);
        } else if (viewType == joinType) {
            view = LayoutInflater.from(activity).inflate(R.layout.join_recycleview, parent, false);
            holder = new JoinViewHolder(view);
        } else if (viewType == dynamicType) {
            view = LayoutInflater.from(activity).inflate(R.layout.dynamic_recyclerview, parent, false);
            holder = new DynamicViewHolder(view);
        }
        return holder;
    }

    /**
     * Takes effect only for rows bound after this call, because the listener is attached inside
     * onBindViewHolder.
     */
    public void setOnMyItemClickLitener(OnMyItemClickLitener onMyItemClickLitener) {
        this.onMyItemClickLitener = onMyItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Rebuilt on every bind of every row, banner or not. For example, three target entries
        // give a list of three image URLs in list order.
        List<String> target = new ArrayList<>();

        // Runs i from 0 to size - 1, so an empty target list adds nothing. A null data object or
        // null target list throws here, on any row.
        for (int i = 0; i <= officeBean.getData().getTarget().size() - 1; i++) {

            target.add(officeBean.getData().getTarget().get(i).getTarget_img());
        }
        // Sets the loader, then the images, then starts the banner. The click listener is attached
        // after start.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).banner.setImageLoader(new GlideImageLoader());
            ((BannerViewHolder) holder).banner.setImages(target);
            ((BannerViewHolder) holder).banner.start();
            ((BannerViewHolder) holder).banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // This position is the banner's click index, not the row position, and it
                    // indexes the target list directly. Clicks at index 0, 1 and 2 do nothing. A
                    // click at index 3 opens target entry 3 in the web view.
                    if (position > 2) {
                        Intent intent = new Intent(activity, WebviewActivity.class);
                        intent.putExtra("web_url", officeBean.getData().getTarget().get(position).getInfo_url());
                        intent.putExtra("web_title", officeBean.getData().getTarget().get(position).getTarget_title());
                        intent.putExtra("web_image", officeBean.getData().getTarget().get(position).getTarget_img());
                        // Concatenating with "" turns a null intro into the text "null" rather
                        // than passing null.
                        intent.putExtra("web_content", officeBean.getData().getTarget().get(position).getTarget_intro()+"");
                        activity.startActivity(intent);
                    }
                }
            });

        } else if (holder instanceof NDynamicViewHolder) {
            // Needs at least two entries, because both index 0 and index 1 are read. Fewer entries
            // throw IndexOutOfBoundsException during the bind.
            List<LawyerOfficeBean.DataBean.NewDynamicBean> new_dynamic = officeBean.getData().getNew_dynamic();
            // Declared final so the click listeners below can capture them. Each text view opens
            // the URL and title of its own entry.
            final String info_url = new_dynamic.get(0).getInfo_url();
            final String dynamic_title = new_dynamic.get(0).getDynamic_title();
            final String info_urls = new_dynamic.get(1).getInfo_url();
            final String dynamic_titles = new_dynamic.get(1).getDynamic_title();
            ((NDynamicViewHolder) holder).textView.setText(dynamic_title);
            ((NDynamicViewHolder) holder).textViews.setText(dynamic_titles);
            ((NDynamicViewHolder) holder).textViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(activity,WebViewBtnActivity.class);
                    intent.putExtra("web_url", info_urls);
                    intent.putExtra("web_title", dynamic_titles);
                    activity.startActivity(intent);
                }
            });
            ((NDynamicViewHolder) holder).textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(activity,WebViewBtnActivity.class);
                    intent.putExtra("web_url", info_url);
                    intent.putExtra("web_title", dynamic_title);
                    activity.startActivity(intent);
                }
            });


        } else if (holder instanceof LogoViewHolder) {

        } else if (holder instanceof Holder) {

        } else if (holder instanceof LearnViewHolder) {
            ((LearnViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            List<LawyerOfficeBean.DataBean.LearnBean> learn = officeBean.getData().getLearn();
            LearnAdapter learnAdapter = new LearnAdapter(learn, activity);
            ((LearnViewHolder) holder).recyclerView.setAdapter(learnAdapter);
        } else if (holder instanceof PlatformViewHolder) {
            ((PlatformViewHolder) holder).textView.setText("平台已累计资源" + officeBean.getData().getResources_num() + "项");
            Glide.with(activity).load(officeBean.getData().getResource_img()).into(((PlatformViewHolder) holder).imageView);
            ((PlatformViewHolder) holder).relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The platform screen starts only when isFastClick returns true.
                    if (MyUtils.isFastClick()) {
                        Intent intent = new Intent(activity, PlatformResMainActivity.class);
                        activity.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof KnowledgeViewHolder) {
            ((KnowledgeViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            List<LawyerOfficeBean.DataBean.KnowBean> know = officeBean.getData().getKnow();
            KnowLedgeAdapter knowLedgeAdapter = new KnowLedgeAdapter(know, activity);
            ((KnowledgeViewHolder) holder).recyclerView.setAdapter(knowLedgeAdapter);

        } else if (holder instanceof TeamViewHolder) {
            ((TeamViewHolder) holder).relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(activity, WebViewBtnActivity.class);
                    intent.putExtra("web_url", "http://h5.example/#/lawcircle");
                    intent.putExtra("web_title", "律师圈");
                    activity.startActivity(intent);
                }
            });
        } else if (holder instanceof DescribeViewHolder) {
            ((DescribeViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            List<LawyerOfficeBean.DataBean.AboutZhBean> about_zh = officeBean.getData().getAbout_zh();
            DescribeAdapter adapter = new DescribeAdapter(about_zh, activity);
            ((DescribeViewHolder) holder).recyclerView.setAdapter(adapter);

        } else if (holder instanceof JoinViewHolder) {
            ((JoinViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            List<LawyerOfficeBean.DataBean.AddWeBean> add_we = officeBean.getData().getAdd_we();
            JoinAdapter joinAdapter = new JoinAdapter(add_we, activity);
            ((JoinViewHolder) holder).recyclerView.setAdapter(joinAdapter);
        } else if (holder instanceof DynamicViewHolder) {
            ((DynamicViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            List<LawyerOfficeBean.DataBean.DynamicBean> dynamic = officeBean.getData().getDynamic();
            DynamicAdapter dynamicAdapter = new DynamicAdapter(dynamic, activity);
            ((DynamicViewHolder) holder).recyclerView.setAdapter(dynamicAdapter);
        }

        // With no listener set, the rows keep whatever click listener the section code gave their
        // itemView.
        if (onMyItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens rather than capturing it at bind
                    // time, so the callback gets the holder's current position.
                    int pos = holder.getPosition();
                    onMyItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    public interface OnMyItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setCallback(KnowledgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer tag, or the cast throws. The callback always
        // receives null as its object argument.
        int position = (int) v.getTag();
        if (callback != null) {
            callback.click(v, null, position);
        }
    }

    @Override
    public int getItemCount() {
        // Always 18 rows, whatever the bean contains, matching positions 0 to 17 in
        // getItemViewType.
        return 18;
    }

    /**
     * Row layout by position: 0 banner, 1 news, 3 logo, 5 learn, 7 platform, 9 knowledge, 11 team,
     * 13 describe, 15 join, 17 dynamic. Every even position from 2 to 16 is a gapType row between
     * sections.
     */
    @Override
    public int getItemViewType(int position) {
        int model;
        if (position == 0) {
            model = bannerType;
        } else if (position == 1) {
            model = newsType;
        } else if (position == 2) {
            model = gapType;
        } else if (position == 3) {
            model = logoType;
        } else if (position == 4) {
            model = gapType;
        } else if (position == 5) {
            model = learnType;
        } else if (position == 6) {
            model = gapType;
        } else if (position == 7) {
            model = platformType;
        } else if (position == 8) {
            model = gapType;
        } else if (position == 9) {
            model = knowledgeType;
        } else if (position == 10) {
            model = gapType;
        } else if (position == 11) {
            model = teamType;
        } else if (position == 12) {
            model = gapType;
        } else if (position == 13) {
            model = describeType;
        } else if (position == 14) {
            model = gapType;
        } else if (position == 15) {
            model = joinType;
        } else if (position == 16) {
            model = gapType;
        } else if (position == 17) {
            model = dynamicType;
        } else {
            // Positions above 17 also map to the dynamic section.
            model = dynamicType;
        }

        return model;
    }

    public interface KnowledgeCallback {
        public void click(View view, Object obj, int position);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once by id. onBindViewHolder reloads its images on each bind.
         */
        Banner banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.banner_work_bench);
        }
    }
    //轮播

    public class NDynamicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds a flipper and two text views. The text views show the titles of the first two news
         * entries.
         */
        private final ViewFlipper viewFlipper;
        private final TextView textView;
        private final TextView textViews;

        public NDynamicViewHolder(View itemView) {
            super(itemView);
            viewFlipper = (ViewFlipper) itemView.findViewById(R.id.viewfli);
            textView = (TextView) itemView.findViewById(R.id.tv_new_view);
            textViews = (TextView) itemView.findViewById(R.id.tv_news_view);
        }
    }

    /**
     * Used for both gapType and logoType rows. It needs no view references because nothing is bound into
     * them.
     */
    public class LogoViewHolder extends RecyclerView.ViewHolder {

        public LogoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class LearnViewHolder extends RecyclerView.ViewHolder {
        /**
         * Receives a fresh LearnAdapter from onBindViewHolder on each bind.
         */
        private final RecyclerView recyclerView;

        public LearnViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_learn_view);
        }
    }

    public class PlatformViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole block is the click target that opens the platform resource screen.
         */
        private final RelativeLayout relativeLayout;
        private final TextView textView;
        private final RoundedImageView imageView;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_platform_recy_view);
            textView = (TextView) itemView.findViewById(R.id.tv_platform_name);
            imageView = (RoundedImageView) itemView.findViewById(R.id.iv_platform_view);
        }
    }

    public class KnowledgeViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView recyclerView;

        public KnowledgeViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_know_view);
        }
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {

        /**
         * The click target for the fixed page opened by the team row.
         */
        private final RelativeLayout relativeLayout;

        public TeamViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_team_view);
        }
    }

    public class DescribeViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public DescribeViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_describe_view);
        }
    }

    public class JoinViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView recyclerView;

        public JoinViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_jion_view);
        }
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView recyclerView;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_dynamic_view);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
