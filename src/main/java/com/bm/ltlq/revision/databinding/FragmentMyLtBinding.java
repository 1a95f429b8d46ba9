/*
 * Gives typed, non-null access to the views of the fragment_my_lt layout. A caller either inflates
 * that layout through one of the two inflate overloads or passes an already inflated root to bind,
 * and both paths end in bind. bind looks up each required child id under the root in a fixed
 * order. At the first id that is absent it stops and throws a NullPointerException naming that id;
 * otherwise it passes every view it found to the private constructor. The root itself must be a
 * SwipeRefreshLayout, which getRoot returns and the swipeRefreshLayout field also holds. After
 * construction an instance only holds final references and does no further work.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.NetworkView;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * so bind, called directly or through inflate, is the only way to obtain one. An instance
 * references views throughout one inflated tree, so keeping it keeps that whole tree reachable.
 * The fields are flat: a view nested deep inside another sits beside it here, and only the
 * layout's nesting decides which container holds which child.
 */
public final class FragmentMyLtBinding implements ViewBinding {

    /**
     * Top view of the layout and the value getRoot returns. bind supplies the same object that it
     * also stores in swipeRefreshLayout, so the two fields always refer to one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Bound to R.id.accountCenterLL. Like every public field here, it is non-null whenever an
     * instance exists, because bind refuses to build one while any lookup is still null.
     */
    @NonNull
    public final LinearLayout accountCenterLL;
    /**
     * Declared as the custom Banner class. If the view under R.id.banner has a different class,
     * the typed assignment in bind fails with a ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView clickLoginTV;
    /**
     * collectNumLL and collectNumTV are separate lookups with no link between them in this class.
     * Changing one of them in the layout does not affect whether the other binds.
     */
    @NonNull
    public final LinearLayout collectNumLL;
    @NonNull
    public final TextView collectNumTV;
    @NonNull
    public final LinearLayout communityIntroLL;
    @NonNull
    public final TextView conceptTV;
    @NonNull
    public final LinearLayout contactRecordsLL;
    @NonNull
    public final LinearLayout contentLL;
    @NonNull
    public final LinearLayout finishCountLL;
    @NonNull
    public final TextView finishCountTV;
    @NonNull
    public final LinearLayout focusNumLL;
    @NonNull
    public final TextView focusNumTV;
    /**
     * Declared as CircleImageView, so bind requires the view under R.id.headerIV to be that class
     * and not merely some ImageView.
     */
    @NonNull
    public final CircleImageView headerIV;
    @NonNull
    public final LinearLayout helpCenterLL;
    @NonNull
    public final LinearLayout lastServiceContainerLL;
    /**
     * A ShapeTextView rather than a plain TextView, so the layout must declare that exact class
     * under R.id.levelVipHintTV.
     */
    @NonNull
    public final ShapeTextView levelVipHintTV;
    @NonNull
    public final TextView levelVipTV;
    @NonNull
    public final TextView lifeCauseTitleTV;
    /**
     * Only the RecyclerView instance is exposed. Nothing in this class sets an adapter or a layout
     * manager, so the code that uses this binding must supply both.
     */
    @NonNull
    public final RecyclerView lifeHelpRV;
    @NonNull
    public final LinearLayout lookMoreServiceLL;
    /**
     * Fields whose names start with lt correspond to snake_case ids, here R.id.lt_my_avatar_fl.
     * Older fields such as accountCenterLL use the exact spelling of their id. The lookups in bind
     * show each pairing.
     */
    @NonNull
    public final FrameLayout ltMyAvatarFl;
    @NonNull
    public final ImageView ltMyAvatarIv;
    @NonNull
    public final LinearLayout ltMyBalanceColumn;
    @NonNull
    public final TextView ltMyBalanceValueTv;
    /**
     * Held as a plain View, so bind accepts a view of any class under R.id.lt_my_bottom_safe.
     */
    @NonNull
    public final View ltMyBottomSafe;
    @NonNull
    public final ImageView ltMyCareerCollectArrow;
    /**
     * Three types come together here: a RelativeLayout card, an ImageView arrow and a TextView
     * count, each bound to its own lt_my_career_collect id. The life-space fields below repeat the
     * same set of three.
     */
    @NonNull
    public final RelativeLayout ltMyCareerCollectCard;
    @NonNull
    public final TextView ltMyCareerCollectCountTv;
    @NonNull
    public final ImageView ltMyCareerServiceArrow;
    @NonNull
    public final RelativeLayout ltMyCareerServiceCard;
    @NonNull
    public final TextView ltMyCareerServiceCountTv;
    @NonNull
    public final LinearLayout ltMyCareerSpaceContainer;
    @NonNull
    public final LinearLayout ltMyCollectColumn;
    @NonNull
    public final TextView ltMyCollectValueTv;
    @NonNull
    public final LinearLayout ltMyCoopCard;
    @NonNull
    public final LinearLayout ltMyCoopContainer;
    @NonNull
    public final LinearLayout ltMyCoopCta;
    @NonNull
    public final LinearLayout ltMyFollowColumn;
    @NonNull
    public final TextView ltMyFollowValueTv;
    @NonNull
    public final TextView ltMyGuideDescTv;
    @NonNull
    public final ImageView ltMyGuideIconIv;
    /**
     * Typed as TextView. If the layout declares a subclass such as a Button under
     * R.id.lt_my_guide_login_btn, it still binds, because the assignment only requires a TextView.
     */
    @NonNull
    public final TextView ltMyGuideLoginBtn;
    @NonNull
    public final TextView ltMyGuideTitleTv;
    @NonNull
    public final ImageView ltMyLifeCollectArrow;
    @NonNull
    public final RelativeLayout ltMyLifeCollectCard;
    @NonNull
    public final TextView ltMyLifeCollectCountTv;
    @NonNull
    public final ImageView ltMyLifeServiceArrow;
    @NonNull
    public final RelativeLayout ltMyLifeServiceCard;
    @NonNull
    public final TextView ltMyLifeServiceCountTv;
    @NonNull
    public final LinearLayout ltMyLifeSpaceContainer;
    @NonNull
    public final LinearLayout ltMyLoggedContainer;
    @NonNull
    public final RelativeLayout ltMyLoginGuideCard;
    /**
     * A FrameLayout, while the guide card it sits beside is a RelativeLayout. Each field's
     * declared class must match the layout, or bind throws a ClassCastException.
     */
    @NonNull
    public final FrameLayout ltMyLoginGuideContainer;
    @NonNull
    public final TextView ltMyMemberActionTv;
    @NonNull
    public final RelativeLayout ltMyMemberCard;
    @NonNull
    public final ImageView ltMyMemberRidgesIv;
    @NonNull
    public final TextView ltMyMemberSubtitleTv;
    @NonNull
    public final TextView ltMyMemberTitleTv;
    @NonNull
    public final TextView ltMyNameTv;
    @NonNull
    public final LinearLayout ltMyOtherContainer;
    @NonNull
    public final LinearLayout ltMyOtherContract;
    @NonNull
    public final LinearLayout ltMyOtherDelivery;
    @NonNull
    public final LinearLayout ltMyOtherOrders;
    @NonNull
    public final LinearLayout ltMyOtherProtection;
    @NonNull
    public final LinearLayout ltMyOtherServiceRecord;
    @NonNull
    public final ImageView ltMyProfileArrowIv;
    @NonNull
    public final LinearLayout ltMyProfileCard;
    @NonNull
    public final LinearLayout ltMyProfileHeaderLl;
    /**
     * First of five sibling fields bound to R.id.lt_my_rights_career_1 through
     * lt_my_rights_career_5. Each one is looked up separately, so a layout missing any single one
     * of them makes bind fail.
     */
    @NonNull
    public final LinearLayout ltMyRightsCareer1;
    @NonNull
    public final LinearLayout ltMyRightsCareer2;
    @NonNull
    public final LinearLayout ltMyRightsCareer3;
    @NonNull
    public final LinearLayout ltMyRightsCareer4;
    @NonNull
    public final LinearLayout ltMyRightsCareer5;
    @NonNull
    public final LinearLayout ltMyRightsContainer;
    /**
     * Same pattern as the career series, with ids lt_my_rights_digital_1 to
     * lt_my_rights_digital_5. All five are required.
     */
    @NonNull
    public final LinearLayout ltMyRightsDigital1;
    @NonNull
    public final LinearLayout ltMyRightsDigital2;
    @NonNull
    public final LinearLayout ltMyRightsDigital3;
    @NonNull
    public final LinearLayout ltMyRightsDigital4;
    @NonNull
    public final LinearLayout ltMyRightsDigital5;
    /**
     * Same pattern again, with ids lt_my_rights_life_1 to lt_my_rights_life_5. All five are
     * required.
     */
    @NonNull
    public final LinearLayout ltMyRightsLife1;
    @NonNull
    public final LinearLayout ltMyRightsLife2;
    @NonNull
    public final LinearLayout ltMyRightsLife3;
    @NonNull
    public final LinearLayout ltMyRightsLife4;
    @NonNull
    public final LinearLayout ltMyRightsLife5;
    @NonNull
    public final LinearLayout ltMyTopStack;
    /**
     * All three lt_old fields are ShapeLinearLayout, not plain LinearLayout, so the layout must
     * declare that class under each of their ids.
     */
    @NonNull
    public final ShapeLinearLayout ltOldOtherGrid;
    @NonNull
    public final ShapeLinearLayout ltOldPermissionCenterCard;
    @NonNull
    public final ShapeLinearLayout ltOldUserCard;
    @NonNull
    public final RelativeLayout memberCenterLL;
    @NonNull
    public final TextView memberDescTV;
    @NonNull
    public final ImageView msgIV;
    @NonNull
    public final RelativeLayout msgRL;
    @NonNull
    public final LinearLayout myEvaluateLL;
    @NonNull
    public final LinearLayout myOrderLL;
    @NonNull
    public final LinearLayout myProjectLL;
    @NonNull
    public final LinearLayout mySecurityLL;
    @NonNull
    public final TextView nameTV;
    /**
     * Declared as the NetworkView type from the base library. bind checks only that the view is
     * present and is assignable to this class.
     */
    @NonNull
    public final NetworkView networkView;
    @NonNull
    public final ShapeLinearLayout noLifeDataLL;
    @NonNull
    public final LinearLayout permissionCenterLL;
    /**
     * Declared as ImageView, whatever its name suffix suggests. The view under R.id.personPageLL
     * must be an ImageView, and callers can only use ImageView APIs on it without casting.
     */
    @NonNull
    public final ImageView personPageLL;
    @NonNull
    public final LinearLayout proceedCountLL;
    @NonNull
    public final TextView proceedCountTV;
    /**
     * Declared as ShapeLinearLayout, not TextView, so text APIs are not available on this field
     * without finding a child view.
     */
    @NonNull
    public final ShapeLinearLayout publishLifeTV;
    @NonNull
    public final ImageView publishServiceIV;
    /**
     * A ShapeTextView bound to R.id.redPointMsgTV. Like the other fields, it is present in every
     * instance even when it is not shown on screen.
     */
    @NonNull
    public final ShapeTextView redPointMsgTV;
    @NonNull
    public final ImageView scanIV;
    /**
     * The NestedScrollView is found by id like any child. It is a different object from the
     * SwipeRefreshLayout root.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShapeLinearLayout serviceCategoryLL;
    @NonNull
    public final RecyclerView serviceCategoryRV;
    @NonNull
    public final LinearLayout serviceNameLL;
    @NonNull
    public final TextView serviceNameTV;
    @NonNull
    public final LinearLayout serviceTypeContainerLL;
    @NonNull
    public final RecyclerView serviceTypeRV;
    @NonNull
    public final ImageView settingIV;
    @NonNull
    public final LinearLayout shopLL;
    /**
     * Not found by id: bind fills this field by casting the root. It is therefore always the same
     * object as rootView and getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout titleContainerLL;
    @NonNull
    public final TextView totalScoreTV;
    @NonNull
    public final LinearLayout userInfoLL;
    /**
     * Declared as LinearLayout despite its RL suffix. The view under R.id.userInfoRL must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout userInfoRL;
    @NonNull
    public final LinearLayout videoMeetingLL;

    /**
     * Private so that instances come only from bind, which checks every argument for null first.
     * Many parameters share a type, such as LinearLayout or TextView, so a swapped pair in bind's
     * argument list would still compile while binding the wrong views. The parameter order and the
     * call in bind must be kept in step.
     */
    private FragmentMyLtBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull LinearLayout accountCenterLL,
            @NonNull Banner banner,
            @NonNull TextView clickLoginTV,
            @NonNull LinearLayout collectNumLL,
            @NonNull TextView collectNumTV,
            @NonNull LinearLayout communityIntroLL,
            @NonNull TextView conceptTV,
            @NonNull LinearLayout contactRecordsLL,
            @NonNull LinearLayout contentLL,
            @NonNull LinearLayout finishCountLL,
            @NonNull TextView finishCountTV,
            @NonNull LinearLayout focusNumLL,
            @NonNull TextView focusNumTV,
            @NonNull CircleImageView headerIV,
            @NonNull LinearLayout helpCenterLL,
            @NonNull LinearLayout lastServiceContainerLL,
            @NonNull ShapeTextView levelVipHintTV,
            @NonNull TextView levelVipTV,
            @NonNull TextView lifeCauseTitleTV,
            @NonNull RecyclerView lifeHelpRV,
            @NonNull LinearLayout lookMoreServiceLL,
            @NonNull FrameLayout ltMyAvatarFl,
            @NonNull ImageView ltMyAvatarIv,
            @NonNull LinearLayout ltMyBalanceColumn,
            @NonNull TextView ltMyBalanceValueTv,
            @NonNull View ltMyBottomSafe,
            @NonNull ImageView ltMyCareerCollectArrow,
            @NonNull RelativeLayout ltMyCareerCollectCard,
            @NonNull TextView ltMyCareerCollectCountTv,
            @NonNull ImageView ltMyCareerServiceArrow,
            @NonNull RelativeLayout ltMyCareerServiceCard,
            @NonNull TextView ltMyCareerServiceCountTv,
            @NonNull LinearLayout ltMyCareerSpaceContainer,
            @NonNull LinearLayout ltMyCollectColumn,
            @NonNull TextView ltMyCollectValueTv,
            @NonNull LinearLayout ltMyCoopCard,
            @NonNull LinearLayout ltMyCoopContainer,
            @NonNull LinearLayout ltMyCoopCta,
            @NonNull LinearLayout ltMyFollowColumn,
            @NonNull TextView ltMyFollowValueTv,
            @NonNull TextView ltMyGuideDescTv,
            @NonNull ImageView ltMyGuideIconIv,
            @NonNull TextView ltMyGuideLoginBtn,
            @NonNull TextView ltMyGuideTitleTv,
            @NonNull ImageView ltMyLifeCollectArrow,
            @NonNull RelativeLayout ltMyLifeCollectCard,
            @NonNull TextView ltMyLifeCollectCountTv,
            @NonNull ImageView ltMyLifeServiceArrow,
            @NonNull RelativeLayout ltMyLifeServiceCard,
            @NonNull TextView ltMyLifeServiceCountTv,
            @NonNull LinearLayout ltMyLifeSpaceContainer,
            @NonNull LinearLayout ltMyLoggedContainer,
            @NonNull RelativeLayout ltMyLoginGuideCard,
            @NonNull FrameLayout ltMyLoginGuideContainer,
            @NonNull TextView ltMyMemberActionTv,
            @NonNull RelativeLayout ltMyMemberCard,
            @NonNull ImageView ltMyMemberRidgesIv,
            @NonNull TextView ltMyMemberSubtitleTv,
            @NonNull TextView ltMyMemberTitleTv,
            @NonNull TextView ltMyNameTv,
            @NonNull LinearLayout ltMyOtherContainer,
            @NonNull LinearLayout ltMyOtherContract,
            @NonNull LinearLayout ltMyOtherDelivery,
            @NonNull LinearLayout ltMyOtherOrders,
            @NonNull LinearLayout ltMyOtherProtection,
            @NonNull LinearLayout ltMyOtherServiceRecord,
            @NonNull ImageView ltMyProfileArrowIv,
            @NonNull LinearLayout ltMyProfileCard,
            @NonNull LinearLayout ltMyProfileHeaderLl,
            @NonNull LinearLayout ltMyRightsCareer1,
            @NonNull LinearLayout ltMyRightsCareer2,
            @NonNull LinearLayout ltMyRightsCareer3,
            @NonNull LinearLayout ltMyRightsCareer4,
            @NonNull LinearLayout ltMyRightsCareer5,
            @NonNull LinearLayout ltMyRightsContainer,
            @NonNull LinearLayout ltMyRightsDigital1,
            @NonNull LinearLayout ltMyRightsDigital2,
            @NonNull LinearLayout ltMyRightsDigital3,
            @NonNull LinearLayout ltMyRightsDigital4,
            @NonNull LinearLayout ltMyRightsDigital5,
            @NonNull LinearLayout ltMyRightsLife1,
            @NonNull LinearLayout ltMyRightsLife2,
            @NonNull LinearLayout ltMyRightsLife3,
            @NonNull LinearLayout ltMyRightsLife4,
            @NonNull LinearLayout ltMyRightsLife5,
            @NonNull LinearLayout ltMyTopStack,
            @NonNull ShapeLinearLayout ltOldOtherGrid,
            @NonNull ShapeLinearLayout ltOldPermissionCenterCard,
            @NonNull ShapeLinearLayout ltOldUserCard,
            @NonNull RelativeLayout memberCenterLL,
            @NonNull TextView memberDescTV,
            @NonNull ImageView msgIV,
            @NonNull RelativeLayout msgRL,
            @NonNull LinearLayout myEvaluateLL,
            @NonNull LinearLayout myOrderLL,
            @NonNull LinearLayout myProjectLL,
            @NonNull LinearLayout mySecurityLL,
            @NonNull TextView nameTV,
            @NonNull NetworkView networkView,
            @NonNull ShapeLinearLayout noLifeDataLL,
            @NonNull LinearLayout permissionCenterLL,
            @NonNull ImageView personPageLL,
            @NonNull LinearLayout proceedCountLL,
            @NonNull TextView proceedCountTV,
            @NonNull ShapeLinearLayout publishLifeTV,
            @NonNull ImageView publishServiceIV,
            @NonNull ShapeTextView redPointMsgTV,
            @NonNull ImageView scanIV,
            @NonNull NestedScrollView scrollView,
            @NonNull ShapeLinearLayout serviceCategoryLL,
            @NonNull RecyclerView serviceCategoryRV,
            @NonNull LinearLayout serviceNameLL,
            @NonNull TextView serviceNameTV,
            @NonNull LinearLayout serviceTypeContainerLL,
            @NonNull RecyclerView serviceTypeRV,
            @NonNull ImageView settingIV,
            @NonNull LinearLayout shopLL,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LinearLayout titleContainerLL,
            @NonNull TextView totalScoreTV,
            @NonNull LinearLayout userInfoLL,
            @NonNull LinearLayout userInfoRL,
            @NonNull LinearLayout videoMeetingLL) {
        // Stores the root first. Each line after this one copies one argument into the field of
        // the same name.
        this.rootView = rootView;
        this.accountCenterLL = accountCenterLL;
        this.banner = banner;
        this.clickLoginTV = clickLoginTV;
        this.collectNumLL = collectNumLL;
        this.collectNumTV = collectNumTV;
        this.communityIntroLL = communityIntroLL;
        this.conceptTV = conceptTV;
        this.contactRecordsLL = contactRecordsLL;
        this.contentLL = contentLL;
        this.finishCountLL = finishCountLL;
        this.finishCountTV = finishCountTV;
        this.focusNumLL = focusNumLL;
        this.focusNumTV = focusNumTV;
        this.headerIV = headerIV;
        this.helpCenterLL = helpCenterLL;
        this.lastServiceContainerLL = lastServiceContainerLL;
        this.levelVipHintTV = levelVipHintTV;
        this.levelVipTV = levelVipTV;
        this.lifeCauseTitleTV = lifeCauseTitleTV;
        this.lifeHelpRV = lifeHelpRV;
        this.lookMoreServiceLL = lookMoreServiceLL;
        this.ltMyAvatarFl = ltMyAvatarFl;
        this.ltMyAvatarIv = ltMyAvatarIv;
        this.ltMyBalanceColumn = ltMyBalanceColumn;
        this.ltMyBalanceValueTv = ltMyBalanceValueTv;
        this.ltMyBottomSafe = ltMyBottomSafe;
        this.ltMyCareerCollectArrow = ltMyCareerCollectArrow;
        this.ltMyCareerCollectCard = ltMyCareerCollectCard;
        this.ltMyCareerCollectCountTv = ltMyCareerCollectCountTv;
        this.ltMyCareerServiceArrow = ltMyCareerServiceArrow;
        this.ltMyCareerServiceCard = ltMyCareerServiceCard;
        this.ltMyCareerServiceCountTv = ltMyCareerServiceCountTv;
        this.ltMyCareerSpaceContainer = ltMyCareerSpaceContainer;
        this.ltMyCollectColumn = ltMyCollectColumn;
        this.ltMyCollectValueTv = ltMyCollectValueTv;
        this.ltMyCoopCard = ltMyCoopCard;
        this.ltMyCoopContainer = ltMyCoopContainer;
        this.ltMyCoopCta = ltMyCoopCta;
        this.ltMyFollowColumn = ltMyFollowColumn;
        this.ltMyFollowValueTv = ltMyFollowValueTv;
        this.ltMyGuideDescTv = ltMyGuideDescTv;
        this.ltMyGuideIconIv = ltMyGuideIconIv;
        this.ltMyGuideLoginBtn = ltMyGuideLoginBtn;
        this.ltMyGuideTitleTv = ltMyGuideTitleTv;
        this.ltMyLifeCollectArrow = ltMyLifeCollectArrow;
        this.ltMyLifeCollectCard = ltMyLifeCollectCard;
        this.ltMyLifeCollectCountTv = ltMyLifeCollectCountTv;
        this.ltMyLifeServiceArrow = ltMyLifeServiceArrow;
        this.ltMyLifeServiceCard = ltMyLifeServiceCard;
        this.ltMyLifeServiceCountTv = ltMyLifeServiceCountTv;
        this.ltMyLifeSpaceContainer = ltMyLifeSpaceContainer;
        this.ltMyLoggedContainer = ltMyLoggedContainer;
        this.ltMyLoginGuideCard = ltMyLoginGuideCard;
        this.ltMyLoginGuideContainer = ltMyLoginGuideContainer;
        this.ltMyMemberActionTv = ltMyMemberActionTv;
        this.ltMyMemberCard = ltMyMemberCard;
        this.ltMyMemberRidgesIv = ltMyMemberRidgesIv;
        this.ltMyMemberSubtitleTv = ltMyMemberSubtitleTv;
        this.ltMyMemberTitleTv = ltMyMemberTitleTv;
        this.ltMyNameTv = ltMyNameTv;
        this.ltMyOtherContainer = ltMyOtherContainer;
        this.ltMyOtherContract = ltMyOtherContract;
        this.ltMyOtherDelivery = ltMyOtherDelivery;
        this.ltMyOtherOrders = ltMyOtherOrders;
        this.ltMyOtherProtection = ltMyOtherProtection;
        this.ltMyOtherServiceRecord = ltMyOtherServiceRecord;
        this.ltMyProfileArrowIv = ltMyProfileArrowIv;
        this.ltMyProfileCard = ltMyProfileCard;
        this.ltMyProfileHeaderLl = ltMyProfileHeaderLl;
        this.ltMyRightsCareer1 = ltMyRightsCareer1;
        this.ltMyRightsCareer2 = ltMyRightsCareer2;
        this.ltMyRightsCareer3 = ltMyRightsCareer3;
        this.ltMyRightsCareer4 = ltMyRightsCareer4;
        this.ltMyRightsCareer5 = ltMyRightsCareer5;
        this.ltMyRightsContainer = ltMyRightsContainer;
        this.ltMyRightsDigital1 = ltMyRightsDigital1;
        this.ltMyRightsDigital2 = ltMyRightsDigital2;
        this.ltMyRightsDigital3 = ltMyRightsDigital3;
        this.ltMyRightsDigital4 = ltMyRightsDigital4;
        this.ltMyRightsDigital5 = ltMyRightsDigital5;
        this.ltMyRightsLife1 = ltMyRightsLife1;
        this.ltMyRightsLife2 = ltMyRightsLife2;
        this.ltMyRightsLife3 = ltMyRightsLife3;
        this.ltMyRightsLife4 = ltMyRightsLife4;
        this.ltMyRightsLife5 = ltMyRightsLife5;
        this.ltMyTopStack = ltMyTopStack;
        this.ltOldOtherGrid = ltOldOtherGrid;
        this.ltOldPermissionCenterCard = ltOldPermissionCenterCard;
        this.ltOldUserCard = ltOldUserCard;
        this.memberCenterLL = memberCenterLL;
        this.memberDescTV = memberDescTV;
        this.msgIV = msgIV;
        this.msgRL = msgRL;
        this.myEvaluateLL = myEvaluateLL;
        this.myOrderLL = myOrderLL;
        this.myProjectLL = myProjectLL;
        this.mySecurityLL = mySecurityLL;
        this.nameTV = nameTV;
        this.networkView = networkView;
        this.noLifeDataLL = noLifeDataLL;
        this.permissionCenterLL = permissionCenterLL;
        this.personPageLL = personPageLL;
        this.proceedCountLL = proceedCountLL;
        this.proceedCountTV = proceedCountTV;
        this.publishLifeTV = publishLifeTV;
        this.publishServiceIV = publishServiceIV;
        this.redPointMsgTV = redPointMsgTV;
        this.scanIV = scanIV;
        this.scrollView = scrollView;
        this.serviceCategoryLL = serviceCategoryLL;
        this.serviceCategoryRV = serviceCategoryRV;
        this.serviceNameLL = serviceNameLL;
        this.serviceNameTV = serviceNameTV;
        this.serviceTypeContainerLL = serviceTypeContainerLL;
        this.serviceTypeRV = serviceTypeRV;
        this.settingIV = settingIV;
        this.shopLL = shopLL;
        // Receives the same object as rootView, because bind passes the cast root for both
        // parameters.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleContainerLL = titleContainerLL;
        this.totalScoreTV = totalScoreTV;
        this.userInfoLL = userInfoLL;
        this.userInfoRL = userInfoRL;
        this.videoMeetingLL = videoMeetingLL;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower SwipeRefreshLayout return type, which Java
     * allows for overrides. Callers can therefore use refresh methods on the result without a
     * cast.
     */
    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent, LayoutInflater does not turn
     * the root's layout width and height attributes into LayoutParams, so whoever adds the root
     * later must supply them.
     */
    @NonNull
    public static FragmentMyLtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null. Otherwise the addView
     * call throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentMyLtBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false as the attach flag. With true, LayoutInflater would return the
        // parent instead of the layout's own root, and bind needs that root. A non-null parent is
        // still passed so that the root receives LayoutParams generated by that parent.
        View root = inflater.inflate(R.layout.fragment_my_lt, parent, false);
        // Attachment is done by hand and happens before bind runs. If bind then throws, the
        // inflated view remains added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every instance created by inflate goes through the same checks as a direct bind call.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere, for example by a fragment from the same layout.
     * The root must be a SwipeRefreshLayout and must contain every required id; otherwise this
     * method throws instead of returning a partial binding.
     */
    @NonNull
    public static FragmentMyLtBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup. Each step sets it before searching, so after a
        // break it names exactly the first view that was absent.
        int id;
        // missingId labels a plain block, not a loop. break missingId jumps past the return
        // statement to the error code after the block, giving every lookup one shared failure
        // exit. The label and the later String local can both be named missingId because Java
        // keeps labels in a separate namespace.
        missingId: {
        id = R.id.accountCenterLL;
        // findChildViewById has a generic return type, so the declared local type acts as an
        // unchecked cast. A view of the wrong class under this id throws ClassCastException on
        // this line instead of reaching the null check.
        LinearLayout accountCenterLL = ViewBindings.findChildViewById(rootView, id);
        // A null result abandons the block at once. Later ids are not searched, and no object is
        // built.
        if (accountCenterLL == null) {
            break missingId;
        }
        // The lookups follow the alphabetical order of the field names, and that order decides
        // which id is reported when several are absent. For example, if both banner and
        // videoMeetingLL are missing, the error names banner, and videoMeetingLL is never
        // searched.
        id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner == null) {
            break missingId;
        }
        id = R.id.clickLoginTV;
        TextView clickLoginTV = ViewBindings.findChildViewById(rootView, id);
        if (clickLoginTV == null) {
            break missingId;
        }
        id = R.id.collectNumLL;
        LinearLayout collectNumLL = ViewBindings.findChildViewById(rootView, id);
        if (collectNumLL == null) {
            break missingId;
        }
        id = R.id.collectNumTV;
        TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
        if (collectNumTV == null) {
            break missingId;
        }
        id = R.id.communityIntroLL;
        LinearLayout communityIntroLL = ViewBindings.findChildViewById(rootView, id);
        if (communityIntroLL == null) {
            break missingId;
        }
        id = R.id.conceptTV;
        TextView conceptTV = ViewBindings.findChildViewById(rootView, id);
        if (conceptTV == null) {
            break missingId;
        }
        id = R.id.contactRecordsLL;
        LinearLayout contactRecordsLL = ViewBindings.findChildViewById(rootView, id);
        if (contactRecordsLL == null) {
            break missingId;
        }
        id = R.id.contentLL;
        LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
        if (contentLL == null) {
            break missingId;
        }
        id = R.id.finishCountLL;
        LinearLayout finishCountLL = ViewBindings.findChildViewById(rootView, id);
        if (finishCountLL == null) {
            break missingId;
        }
        id = R.id.finishCountTV;
        TextView finishCountTV = ViewBindings.findChildViewById(rootView, id);
        if (finishCountTV == null) {
            break missingId;
        }
        id = R.id.focusNumLL;
        LinearLayout focusNumLL = ViewBindings.findChildViewById(rootView, id);
        if (focusNumLL == null) {
            break missingId;
        }
        id = R.id.focusNumTV;
        TextView focusNumTV = ViewBindings.findChildViewById(rootView, id);
        if (focusNumTV == null) {
            break missingId;
        }
        id = R.id.headerIV;
        CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
        if (headerIV == null) {
            break missingId;
        }
        id = R.id.helpCenterLL;
        LinearLayout helpCenterLL = ViewBindings.findChildViewById(rootView, id);
        if (helpCenterLL == null) {
            break missingId;
        }
        id = R.id.lastServiceContainerLL;
        LinearLayout lastServiceContainerLL = ViewBindings.findChildViewById(rootView, id);
        if (lastServiceContainerLL == null) {
            break missingId;
        }
        id = R.id.levelVipHintTV;
        ShapeTextView levelVipHintTV = ViewBindings.findChildViewById(rootView, id);
        if (levelVipHintTV == null) {
            break missingId;
        }
        id = R.id.levelVipTV;
        TextView levelVipTV = ViewBindings.findChildViewById(rootView, id);
        if (levelVipTV == null) {
            break missingId;
        }
        id = R.id.lifeCauseTitleTV;
        TextView lifeCauseTitleTV = ViewBindings.findChildViewById(rootView, id);
        if (lifeCauseTitleTV == null) {
            break missingId;
        }
        id = R.id.lifeHelpRV;
        RecyclerView lifeHelpRV = ViewBindings.findChildViewById(rootView, id);
        if (lifeHelpRV == null) {
            break missingId;
        }
        id = R.id.lookMoreServiceLL;
        LinearLayout lookMoreServiceLL = ViewBindings.findChildViewById(rootView, id);
        if (lookMoreServiceLL == null) {
            break missingId;
        }
        // From here on the field names map to snake_case ids: lt_my_avatar_fl becomes
        // ltMyAvatarFl. The null check and break work exactly as in the earlier steps.
        id = R.id.lt_my_avatar_fl;
        FrameLayout ltMyAvatarFl = ViewBindings.findChildViewById(rootView, id);
        if (ltMyAvatarFl == null) {
            break missingId;
        }
        id = R.id.lt_my_avatar_iv;
        ImageView ltMyAvatarIv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyAvatarIv == null) {
            break missingId;
        }
        id = R.id.lt_my_balance_column;
        LinearLayout ltMyBalanceColumn = ViewBindings.findChildViewById(rootView, id);
        if (ltMyBalanceColumn == null) {
            break missingId;
        }
        id = R.id.lt_my_balance_value_tv;
        TextView ltMyBalanceValueTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyBalanceValueTv == null) {
            break missingId;
        }
        // The target type is plain View, so this lookup fails only when the id is absent and never
        // because of a class mismatch.
        id = R.id.lt_my_bottom_safe;
        View ltMyBottomSafe = ViewBindings.findChildViewById(rootView, id);
        if (ltMyBottomSafe == null) {
            break missingId;
        }
        id = R.id.lt_my_career_collect_arrow;
        ImageView ltMyCareerCollectArrow = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerCollectArrow == null) {
            break missingId;
        }
        id = R.id.lt_my_career_collect_card;
        RelativeLayout ltMyCareerCollectCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerCollectCard == null) {
            break missingId;
        }
        id = R.id.lt_my_career_collect_count_tv;
        TextView ltMyCareerCollectCountTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerCollectCountTv == null) {
            break missingId;
        }
        id = R.id.lt_my_career_service_arrow;
        ImageView ltMyCareerServiceArrow = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerServiceArrow == null) {
            break missingId;
        }
        id = R.id.lt_my_career_service_card;
        RelativeLayout ltMyCareerServiceCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerServiceCard == null) {
            break missingId;
        }
        id = R.id.lt_my_career_service_count_tv;
        TextView ltMyCareerServiceCountTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerServiceCountTv == null) {
            break missingId;
        }
        id = R.id.lt_my_career_space_container;
        LinearLayout ltMyCareerSpaceContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCareerSpaceContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_collect_column;
        LinearLayout ltMyCollectColumn = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCollectColumn == null) {
            break missingId;
        }
        id = R.id.lt_my_collect_value_tv;
        TextView ltMyCollectValueTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCollectValueTv == null) {
            break missingId;
        }
        id = R.id.lt_my_coop_card;
        LinearLayout ltMyCoopCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCoopCard == null) {
            break missingId;
        }
        id = R.id.lt_my_coop_container;
        LinearLayout ltMyCoopContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCoopContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_coop_cta;
        LinearLayout ltMyCoopCta = ViewBindings.findChildViewById(rootView, id);
        if (ltMyCoopCta == null) {
            break missingId;
        }
        id = R.id.lt_my_follow_column;
        LinearLayout ltMyFollowColumn = ViewBindings.findChildViewById(rootView, id);
        if (ltMyFollowColumn == null) {
            break missingId;
        }
        id = R.id.lt_my_follow_value_tv;
        TextView ltMyFollowValueTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyFollowValueTv == null) {
            break missingId;
        }
        id = R.id.lt_my_guide_desc_tv;
        TextView ltMyGuideDescTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyGuideDescTv == null) {
            break missingId;
        }
        id = R.id.lt_my_guide_icon_iv;
        ImageView ltMyGuideIconIv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyGuideIconIv == null) {
            break missingId;
        }
        id = R.id.lt_my_guide_login_btn;
        TextView ltMyGuideLoginBtn = ViewBindings.findChildViewById(rootView, id);
        if (ltMyGuideLoginBtn == null) {
            break missingId;
        }
        id = R.id.lt_my_guide_title_tv;
        TextView ltMyGuideTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyGuideTitleTv == null) {
            break missingId;
        }
        id = R.id.lt_my_life_collect_arrow;
        ImageView ltMyLifeCollectArrow = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeCollectArrow == null) {
            break missingId;
        }
        id = R.id.lt_my_life_collect_card;
        RelativeLayout ltMyLifeCollectCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeCollectCard == null) {
            break missingId;
        }
        id = R.id.lt_my_life_collect_count_tv;
        TextView ltMyLifeCollectCountTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeCollectCountTv == null) {
            break missingId;
        }
        id = R.id.lt_my_life_service_arrow;
        ImageView ltMyLifeServiceArrow = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeServiceArrow == null) {
            break missingId;
        }
        id = R.id.lt_my_life_service_card;
        RelativeLayout ltMyLifeServiceCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeServiceCard == null) {
            break missingId;
        }
        id = R.id.lt_my_life_service_count_tv;
        TextView ltMyLifeServiceCountTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeServiceCountTv == null) {
            break missingId;
        }
        id = R.id.lt_my_life_space_container;
        LinearLayout ltMyLifeSpaceContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLifeSpaceContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_logged_container;
        LinearLayout ltMyLoggedContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLoggedContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_login_guide_card;
        RelativeLayout ltMyLoginGuideCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLoginGuideCard == null) {
            break missingId;
        }
        id = R.id.lt_my_login_guide_container;
        FrameLayout ltMyLoginGuideContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyLoginGuideContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_member_action_tv;
        TextView ltMyMemberActionTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyMemberActionTv == null) {
            break missingId;
        }
        id = R.id.lt_my_member_card;
        RelativeLayout ltMyMemberCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyMemberCard == null) {
            break missingId;
        }
        id = R.id.lt_my_member_ridges_iv;
        ImageView ltMyMemberRidgesIv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyMemberRidgesIv == null) {
            break missingId;
        }
        id = R.id.lt_my_member_subtitle_tv;
        TextView ltMyMemberSubtitleTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyMemberSubtitleTv == null) {
            break missingId;
        }
        id = R.id.lt_my_member_title_tv;
        TextView ltMyMemberTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyMemberTitleTv == null) {
            break missingId;
        }
        id = R.id.lt_my_name_tv;
        TextView ltMyNameTv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyNameTv == null) {
            break missingId;
        }
        id = R.id.lt_my_other_container;
        LinearLayout ltMyOtherContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyOtherContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_other_contract;
        LinearLayout ltMyOtherContract = ViewBindings.findChildViewById(rootView, id);
        if (ltMyOtherContract == null) {
            break missingId;
        }
        id = R.id.lt_my_other_delivery;
        LinearLayout ltMyOtherDelivery = ViewBindings.findChildViewById(rootView, id);
        if (ltMyOtherDelivery == null) {
            break missingId;
        }
        id = R.id.lt_my_other_orders;
        LinearLayout ltMyOtherOrders = ViewBindings.findChildViewById(rootView, id);
        if (ltMyOtherOrders == null) {
            break missingId;
        }
        id = R.id.lt_my_other_protection;
        LinearLayout ltMyOtherProtection = ViewBindings.findChildViewById(rootView, id);
        if (ltMyOtherProtection == null) {
            break missingId;
        }
        id = R.id.lt_my_other_service_record;
        LinearLayout ltMyOtherServiceRecord = ViewBindings.findChildViewById(rootView, id);
        if (ltMyOtherServiceRecord == null) {
            break missingId;
        }
        id = R.id.lt_my_profile_arrow_iv;
        ImageView ltMyProfileArrowIv = ViewBindings.findChildViewById(rootView, id);
        if (ltMyProfileArrowIv == null) {
            break missingId;
        }
        id = R.id.lt_my_profile_card;
        LinearLayout ltMyProfileCard = ViewBindings.findChildViewById(rootView, id);
        if (ltMyProfileCard == null) {
            break missingId;
        }
        id = R.id.lt_my_profile_header_ll;
        LinearLayout ltMyProfileHeaderLl = ViewBindings.findChildViewById(rootView, id);
        if (ltMyProfileHeaderLl == null) {
            break missingId;
        }
        // The five career rights views are checked one by one in numeric order. If only
        // lt_my_rights_career_3 is missing, ids 1 and 2 are found and the error names id 3.
        id = R.id.lt_my_rights_career_1;
        LinearLayout ltMyRightsCareer1 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsCareer1 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_career_2;
        LinearLayout ltMyRightsCareer2 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsCareer2 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_career_3;
        LinearLayout ltMyRightsCareer3 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsCareer3 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_career_4;
        LinearLayout ltMyRightsCareer4 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsCareer4 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_career_5;
        LinearLayout ltMyRightsCareer5 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsCareer5 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_container;
        LinearLayout ltMyRightsContainer = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsContainer == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_digital_1;
        LinearLayout ltMyRightsDigital1 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsDigital1 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_digital_2;
        LinearLayout ltMyRightsDigital2 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsDigital2 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_digital_3;
        LinearLayout ltMyRightsDigital3 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsDigital3 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_digital_4;
        LinearLayout ltMyRightsDigital4 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsDigital4 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_digital_5;
        LinearLayout ltMyRightsDigital5 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsDigital5 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_life_1;
        LinearLayout ltMyRightsLife1 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsLife1 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_life_2;
        LinearLayout ltMyRightsLife2 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsLife2 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_life_3;
        LinearLayout ltMyRightsLife3 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsLife3 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_life_4;
        LinearLayout ltMyRightsLife4 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsLife4 == null) {
            break missingId;
        }
        id = R.id.lt_my_rights_life_5;
        LinearLayout ltMyRightsLife5 = ViewBindings.findChildViewById(rootView, id);
        if (ltMyRightsLife5 == null) {
            break missingId;
        }
        id = R.id.lt_my_top_stack;
        LinearLayout ltMyTopStack = ViewBindings.findChildViewById(rootView, id);
        if (ltMyTopStack == null) {
            break missingId;
        }
        // The lt_old ids must resolve to ShapeLinearLayout. A plain LinearLayout under any of them
        // would throw ClassCastException here rather than take the break.
        id = R.id.lt_old_other_grid;
        ShapeLinearLayout ltOldOtherGrid = ViewBindings.findChildViewById(rootView, id);
        if (ltOldOtherGrid == null) {
            break missingId;
        }
        id = R.id.lt_old_permission_center_card;
        ShapeLinearLayout ltOldPermissionCenterCard = ViewBindings.findChildViewById(rootView, id);
        if (ltOldPermissionCenterCard == null) {
            break missingId;
        }
        id = R.id.lt_old_user_card;
        ShapeLinearLayout ltOldUserCard = ViewBindings.findChildViewById(rootView, id);
        if (ltOldUserCard == null) {
            break missingId;
        }
        id = R.id.memberCenterLL;
        RelativeLayout memberCenterLL = ViewBindings.findChildViewById(rootView, id);
        if (memberCenterLL == null) {
            break missingId;
        }
        id = R.id.memberDescTV;
        TextView memberDescTV = ViewBindings.findChildViewById(rootView, id);
        if (memberDescTV == null) {
            break missingId;
        }
        id = R.id.msgIV;
        ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
        if (msgIV == null) {
            break missingId;
        }
        id = R.id.msgRL;
        RelativeLayout msgRL = ViewBindings.findChildViewById(rootView, id);
        if (msgRL == null) {
            break missingId;
        }
        id = R.id.myEvaluateLL;
        LinearLayout myEvaluateLL = ViewBindings.findChildViewById(rootView, id);
        if (myEvaluateLL == null) {
            break missingId;
        }
        id = R.id.myOrderLL;
        LinearLayout myOrderLL = ViewBindings.findChildViewById(rootView, id);
        if (myOrderLL == null) {
            break missingId;
        }
        id = R.id.myProjectLL;
        LinearLayout myProjectLL = ViewBindings.findChildViewById(rootView, id);
        if (myProjectLL == null) {
            break missingId;
        }
        id = R.id.mySecurityLL;
        LinearLayout mySecurityLL = ViewBindings.findChildViewById(rootView, id);
        if (mySecurityLL == null) {
            break missingId;
        }
        id = R.id.nameTV;
        TextView nameTV = ViewBindings.findChildViewById(rootView, id);
        if (nameTV == null) {
            break missingId;
        }
        // The NetworkView lookup follows the same rule: it breaks on null, and a view of another
        // class throws before the check.
        id = R.id.networkView;
        NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
        if (networkView == null) {
            break missingId;
        }
        id = R.id.noLifeDataLL;
        ShapeLinearLayout noLifeDataLL = ViewBindings.findChildViewById(rootView, id);
        if (noLifeDataLL == null) {
            break missingId;
        }
        id = R.id.permissionCenterLL;
        LinearLayout permissionCenterLL = ViewBindings.findChildViewById(rootView, id);
        if (permissionCenterLL == null) {
            break missingId;
        }
        // Assigned to an ImageView local, so the layout must use an ImageView or a subclass of it
        // for this id.
        id = R.id.personPageLL;
        ImageView personPageLL = ViewBindings.findChildViewById(rootView, id);
        if (personPageLL == null) {
            break missingId;
        }
        id = R.id.proceedCountLL;
        LinearLayout proceedCountLL = ViewBindings.findChildViewById(rootView, id);
        if (proceedCountLL == null) {
            break missingId;
        }
        id = R.id.proceedCountTV;
        TextView proceedCountTV = ViewBindings.findChildViewById(rootView, id);
        if (proceedCountTV == null) {
            break missingId;
        }
        id = R.id.publishLifeTV;
        ShapeLinearLayout publishLifeTV = ViewBindings.findChildViewById(rootView, id);
        if (publishLifeTV == null) {
            break missingId;
        }
        id = R.id.publishServiceIV;
        ImageView publishServiceIV = ViewBindings.findChildViewById(rootView, id);
        if (publishServiceIV == null) {
            break missingId;
        }
        id = R.id.redPointMsgTV;
        ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
        if (redPointMsgTV == null) {
            break missingId;
        }
        id = R.id.scanIV;
        ImageView scanIV = ViewBindings.findChildViewById(rootView, id);
        if (scanIV == null) {
            break missingId;
        }
        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }
        id = R.id.serviceCategoryLL;
        ShapeLinearLayout serviceCategoryLL = ViewBindings.findChildViewById(rootView, id);
        if (serviceCategoryLL == null) {
            break missingId;
        }
        id = R.id.serviceCategoryRV;
        RecyclerView serviceCategoryRV = ViewBindings.findChildViewById(rootView, id);
        if (serviceCategoryRV == null) {
            break missingId;
        }
        id = R.id.serviceNameLL;
        LinearLayout serviceNameLL = ViewBindings.findChildViewById(rootView, id);
        if (serviceNameLL == null) {
            break missingId;
        }
        id = R.id.serviceNameTV;
        TextView serviceNameTV = ViewBindings.findChildViewById(rootView, id);
        if (serviceNameTV == null) {
            break missingId;
        }
        id = R.id.serviceTypeContainerLL;
        LinearLayout serviceTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
        if (serviceTypeContainerLL == null) {
            break missingId;
        }
        id = R.id.serviceTypeRV;
        RecyclerView serviceTypeRV = ViewBindings.findChildViewById(rootView, id);
        if (serviceTypeRV == null) {
            break missingId;
        }
        id = R.id.settingIV;
        ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
        if (settingIV == null) {
            break missingId;
        }
        id = R.id.shopLL;
        LinearLayout shopLL = ViewBindings.findChildViewById(rootView, id);
        if (shopLL == null) {
            break missingId;
        }
        // The root is cast rather than looked up by id, so a root of any other class throws
        // ClassCastException here. The cast runs only after every earlier lookup has succeeded, so
        // a missing earlier view is reported first.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

        // Lookups continue after the root cast. A layout whose root is wrong and which also lacks
        // titleContainerLL therefore fails on the cast, not on the missing id.
        id = R.id.titleContainerLL;
        LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
        if (titleContainerLL == null) {
            break missingId;
        }
        id = R.id.totalScoreTV;
        TextView totalScoreTV = ViewBindings.findChildViewById(rootView, id);
        if (totalScoreTV == null) {
            break missingId;
        }
        id = R.id.userInfoLL;
        LinearLayout userInfoLL = ViewBindings.findChildViewById(rootView, id);
        if (userInfoLL == null) {
            break missingId;
        }
        id = R.id.userInfoRL;
        LinearLayout userInfoRL = ViewBindings.findChildViewById(rootView, id);
        if (userInfoRL == null) {
            break missingId;
        }
        // Last required id. If it is present, the block falls through to the return statement and
        // no break has fired.
        id = R.id.videoMeetingLL;
        LinearLayout videoMeetingLL = ViewBindings.findChildViewById(rootView, id);
        if (videoMeetingLL == null) {
            break missingId;
        }

        // Reached only when no break fired, so every argument is non-null. rootView is cast again
        // here, and the earlier cast has already shown that this cast succeeds. The arguments must
        // stay in the constructor's parameter order.
        return new FragmentMyLtBinding(
                (SwipeRefreshLayout) rootView,
                accountCenterLL,
                banner,
                clickLoginTV,
                collectNumLL,
                collectNumTV,
                communityIntroLL,
                conceptTV,
                contactRecordsLL,
                contentLL,
                finishCountLL,
                finishCountTV,
                focusNumLL,
                focusNumTV,
                headerIV,
                helpCenterLL,
                lastServiceContainerLL,
                levelVipHintTV,
                levelVipTV,
                lifeCauseTitleTV,
                lifeHelpRV,
                lookMoreServiceLL,
                ltMyAvatarFl,
                ltMyAvatarIv,
                ltMyBalanceColumn,
                ltMyBalanceValueTv,
                ltMyBottomSafe,
                ltMyCareerCollectArrow,
                ltMyCareerCollectCard,
                ltMyCareerCollectCountTv,
                ltMyCareerServiceArrow,
                ltMyCareerServiceCard,
                ltMyCareerServiceCountTv,
                ltMyCareerSpaceContainer,
                ltMyCollectColumn,
                ltMyCollectValueTv,
                ltMyCoopCard,
                ltMyCoopContainer,
                ltMyCoopCta,
                ltMyFollowColumn,
                ltMyFollowValueTv,
                ltMyGuideDescTv,
                ltMyGuideIconIv,
                ltMyGuideLoginBtn,
                ltMyGuideTitleTv,
                ltMyLifeCollectArrow,
                ltMyLifeCollectCard,
                ltMyLifeCollectCountTv,
                ltMyLifeServiceArrow,
                ltMyLifeServiceCard,
                ltMyLifeServiceCountTv,
                ltMyLifeSpaceContainer,
                ltMyLoggedContainer,
                ltMyLoginGuideCard,
                ltMyLoginGuideContainer,
                ltMyMemberActionTv,
                ltMyMemberCard,
                ltMyMemberRidgesIv,
                ltMyMemberSubtitleTv,
                ltMyMemberTitleTv,
                ltMyNameTv,
                ltMyOtherContainer,
                ltMyOtherContract,
                ltMyOtherDelivery,
                ltMyOtherOrders,
                ltMyOtherProtection,
                ltMyOtherServiceRecord,
                ltMyProfileArrowIv,
                ltMyProfileCard,
                ltMyProfileHeaderLl,
                ltMyRightsCareer1,
                ltMyRightsCareer2,
                ltMyRightsCareer3,
                ltMyRightsCareer4,
                ltMyRightsCareer5,
                ltMyRightsContainer,
                ltMyRightsDigital1,
                ltMyRightsDigital2,
                ltMyRightsDigital3,
                ltMyRightsDigital4,
                ltMyRightsDigital5,
                ltMyRightsLife1,
                ltMyRightsLife2,
                ltMyRightsLife3,
                ltMyRightsLife4,
                ltMyRightsLife5,
                ltMyTopStack,
                ltOldOtherGrid,
                ltOldPermissionCenterCard,
                ltOldUserCard,
                memberCenterLL,
                memberDescTV,
                msgIV,
                msgRL,
                myEvaluateLL,
                myOrderLL,
                myProjectLL,
                mySecurityLL,
                nameTV,
                networkView,
                noLifeDataLL,
                permissionCenterLL,
                personPageLL,
                proceedCountLL,
                proceedCountTV,
                publishLifeTV,
                publishServiceIV,
                redPointMsgTV,
                scanIV,
                scrollView,
                serviceCategoryLL,
                serviceCategoryRV,
                serviceNameLL,
                serviceNameTV,
                serviceTypeContainerLL,
                serviceTypeRV,
                settingIV,
                shopLL,
                swipeRefreshLayout,
                titleContainerLL,
                totalScoreTV,
                userInfoLL,
                userInfoRL,
                videoMeetingLL);
        }
        // Runs only after a break, with id still holding the first absent view's id.
        // getResourceName turns that number into its package:type/entry name so the message is
        // readable, and it throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the layout lacks lt_my_top_stack, the message is Missing required view
        // with ID: followed by a name ending in id/lt_my_top_stack. NullPointerException is
        // unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
