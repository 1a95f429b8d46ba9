/*
 * Lets the user choose between a person row and a company row, then opens the login screen with
 * the matching roleType. Row taps store the choice in selectIndex and redraw the check icons
 * through setStyle. The next button reads selectIndex and maps it to a roleType.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.view.BaseActivity;
import com.taltarex.R;
import com.taltarex.databinding.ActivitySelectIdentityBinding;

/**
 * 选择用户身份
 */
@Route(path = "/setting/SelectIdentityActivity")
public class SelectIdentityActivity extends BaseActivity<ActivitySelectIdentityBinding> implements View.OnClickListener {

    /**
     * Starts at 0, so pressing next without tapping a row sends roleType 4; the icons shown before
     * the first tap come from the layout, not from setStyle.
     */
    private int selectIndex = 0;

    @Override
    public void initViewAndData() {
        viewBinding.personLL.setOnClickListener(this);
        viewBinding.companyLL.setOnClickListener(this);
        viewBinding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.personLL) {
            selectIndex = 0;
            setStyle();
        } else if (view.getId() == R.id.companyLL) {
            selectIndex = 1;
            setStyle();
        } else if (view.getId() == R.id.nextBtn) {
            // Any selectIndex other than 1 maps to 4, so 0 gives 4 and 1 gives 2.
            int roleType = 4;
            if (selectIndex == 1) {
                roleType = 2;
            }
            ARouter.getInstance().build("/app/UserLoginActivity")
                    .withInt("roleType", roleType)
                    .navigation();
        }
    }

    private void setStyle() {
        // Both icons are reset to unchecked first, so afterwards at most one is checked; an index
        // outside 0 and 1 leaves both unchecked.
        viewBinding.personCheckIV.setImageResource(R.drawable.icon_unchecked_red);
        viewBinding.compnayCheckIV.setImageResource(R.drawable.icon_unchecked_red);
        switch (selectIndex) {
            case 0:
                viewBinding.personCheckIV.setImageResource(R.drawable.icon_checked_red);
                break;
            case 1:
                viewBinding.compnayCheckIV.setImageResource(R.drawable.icon_checked_red);
                break;
            default:
                break;
        }
    }
}
