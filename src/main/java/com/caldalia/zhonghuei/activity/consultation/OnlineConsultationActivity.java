/*
 * Hosts three tabs of consultations, each a ConsultationFragment that is told its list by a
 * FragmentTag argument. initFragment builds the fragment list first, because initView sizes the
 * pager and builds the VPAdapter from that list, with titleArr as the tab titles. The tab layout
 * and the pager are linked both ways, so tapping a tab moves the page and swiping moves the tab
 * highlight.
 */
package com.caldalia.zhonghuei.activity.consultation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.VPAdapter;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.fragment.ConsultationFragment;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.NestedViewPager;

import java.util.ArrayList;
import java.util.List;

public class OnlineConsultationActivity extends BaseActivity {
	private Context context;
	public NestedViewPager viewPager;
	private XTabLayout xTabLayout;
	/**
	 * Titles match the fragments by index; their FragmentTag values are 0, 1 and 2 in the same
	 * order.
	 */
	private String[] titleArr ={"待解答","已解答","已点评"};
	private VPAdapter adapter;
	private List<Fragment> fragments;
	private ConsultationFragment wait_ExplainFragment, explainedFragment, evaluatedFragment;
	private Activity activity;
	private ImageView img_back;
	private RequestNetManager netManager;
	private String payUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_consultation);
		context=this;
		activity=this;
		netManager=RequestNetManager.getInstance();
		initFragment();
		initView();
	}
	
	private void initFragment() {
		fragments = new ArrayList<>();
		wait_ExplainFragment = new ConsultationFragment();
		Bundle bundle_questionList = new Bundle();
		// Tag 0 for the first tab and 1 and 2 for the others; the add order below must stay in
		// line with titleArr.
		bundle_questionList.putInt("FragmentTag", 0);
		wait_ExplainFragment.setArguments(bundle_questionList);
		
		Bundle bundle_qus_parent = new Bundle();
		bundle_qus_parent.putInt("FragmentTag", 1);
		explainedFragment = new ConsultationFragment();
		explainedFragment.setArguments(bundle_qus_parent);
		
		Bundle bundle_qus_interest = new Bundle();
		bundle_qus_interest.putInt("FragmentTag", 2);
		evaluatedFragment= new ConsultationFragment();
		evaluatedFragment.setArguments(bundle_qus_interest);
		
		fragments.add(wait_ExplainFragment);
		fragments.add(explainedFragment);
		fragments.add(evaluatedFragment);
	}

		private void initView() {
			xTabLayout = (XTabLayout)findViewById(R.id.title_tablayout);
			viewPager = (NestedViewPager)findViewById(R.id.tab_viewpager);
			img_back = (ImageView)findViewById(R.id.img_back);
			
			// The limit equals the page count, 3, so every tab's fragment stays alive when
			// switching tabs instead of being rebuilt.
			viewPager.setOffscreenPageLimit(fragments.size());
			adapter = new VPAdapter(getSupportFragmentManager(), fragments, titleArr);
		
			xTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
				
				@Override
				public void onTabUnselected(XTabLayout.Tab tab) {
				}
				@Override
				public void onTabSelected(XTabLayout.Tab tab) {
					// Moves the pager to the tapped tab's index, which is also the fragment's
					// index in the list.
					viewPager.setCurrentItem(tab.getPosition());// viewpager联动
				}
				@Override
				public void onTabReselected(XTabLayout.Tab tab) {
				}
			});
			// The adapter is set before the tab layout reads it, so the tabs are created from its
			// titles.
			viewPager.setAdapter(adapter);
			xTabLayout.setTabsFromPagerAdapter(adapter);
			xTabLayout.setupWithViewPager(viewPager);
			
			  // Passes page swipes back to the tab layout, the reverse direction of the tab
			  // listener above.
			  XTabLayout.TabLayoutOnPageChangeListener listener = new XTabLayout.TabLayoutOnPageChangeListener(xTabLayout);
			  viewPager.addOnPageChangeListener(listener);
			  
			 
			img_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 30);
		}

		
}
