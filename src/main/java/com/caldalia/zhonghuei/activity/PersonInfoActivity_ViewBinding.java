/*
 * Connects a PersonInfoActivity to the views of its inflated layout and routes clicks back to it.
 * The constructor looks up each required view by id under the source view, casts it to the field's
 * declared type and assigns it straight into the activity's fields. Nine of those views also get a
 * click listener that calls a matching handler on the activity, and are kept in private fields so
 * unbind can later detach those listeners. unbind may run once after construction: it nulls every
 * bound field on the activity, removes the listeners and drops the activity reference, and a
 * second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; non-null from construction until unbind, and a null value
   * is how unbind detects that it already ran.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view found in the constructor and is read only in
   * unbind, to clear that view's listener.
   */
  private View view2131296508;

  private View view2131296918;

  private View view2131296934;

  private View view2131296936;

  private View view2131296922;

  private View view2131296929;

  private View view2131296926;

  private View view2131296924;

  private View view2131296919;

  @UiThread
  public PersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from the source tree; the
    // quoted description is the text used in that error, naming both the field and the handler
    // that depend on this view.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    // castView checks the found view against the declared type before assignment, so a layout
    // using a different widget class for this id fails here with the same description rather than
    // later at use.
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // The debouncing listener drops a repeat click that arrives before the first has been
    // processed, so a double tap calls the handler once; the listener captures target, which is
    // why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_cv_avatar, "field 'personinfoCvAvatar' and method 'onPersoninfoCvAvatarClicked'");
    target.personinfoCvAvatar = Utils.castView(view, R.id.personinfo_cv_avatar, "field 'personinfoCvAvatar'", CircleImageView.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoCvAvatarClicked();
      }
    });
    // This and the following clickable rows are bound as LinearLayout; the field with the same
    // name plus a 1 suffix is a separate TextView bound below without a listener.
    view = Utils.findRequiredView(source, R.id.personinfo_tv_name, "field 'personinfoTvName' and method 'onPersoninfoTvNameClicked'");
    target.personinfoTvName = Utils.castView(view, R.id.personinfo_tv_name, "field 'personinfoTvName'", LinearLayout.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_tv_year, "field 'personinfoTvYear' and method 'onPersoninfoTvYearClicked'");
    target.personinfoTvYear = Utils.castView(view, R.id.personinfo_tv_year, "field 'personinfoTvYear'", LinearLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvYearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_tv_card, "field 'personinfoTvCard' and method 'onPersoninfoTvCardClicked'");
    target.personinfoTvCard = Utils.castView(view, R.id.personinfo_tv_card, "field 'personinfoTvCard'", LinearLayout.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_tv_lawoffice, "field 'personinfoTvLawoffice' and method 'onPersoninfoTvLawofficeClicked'");
    target.personinfoTvLawoffice = Utils.castView(view, R.id.personinfo_tv_lawoffice, "field 'personinfoTvLawoffice'", LinearLayout.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvLawofficeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_tv_email, "field 'personinfoTvEmail' and method 'onPersoninfoTvEmailClicked'");
    target.personinfoTvEmail = Utils.castView(view, R.id.personinfo_tv_email, "field 'personinfoTvEmail'", LinearLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_tv_duty, "field 'personinfoTvDuty' and method 'onPersoninfoTvDutyClicked'");
    target.personinfoTvDuty = Utils.castView(view, R.id.personinfo_tv_duty, "field 'personinfoTvDuty'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvDutyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personinfo_tv_CityAddress, "field 'personinfoTvCityAddress' and method 'onPersoninfoTvCityAddressClicked'");
    target.personinfoTvCityAddress = Utils.castView(view, R.id.personinfo_tv_CityAddress, "field 'personinfoTvCityAddress'", LinearLayout.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersoninfoTvCityAddressClicked();
      }
    });
    // These views get no listener: findRequiredViewAsType does the lookup and the type check in
    // one call, and no reference is kept because unbind has nothing to detach from them.
    target.personinfoTvName1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_name1, "field 'personinfoTvName1'", TextView.class);
    target.personinfoTvYear1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_year1, "field 'personinfoTvYear1'", TextView.class);
    target.personinfoTvCard1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_card1, "field 'personinfoTvCard1'", TextView.class);
    target.personinfoTvLawoffice1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_lawoffice1, "field 'personinfoTvLawoffice1'", TextView.class);
    target.personinfoTvEmail1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_email1, "field 'personinfoTvEmail1'", TextView.class);
    target.personinfoTvDuty1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_duty1, "field 'personinfoTvDuty1'", TextView.class);
    target.personinfoTvCityAddress1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_CityAddress1, "field 'personinfoTvCityAddress1'", TextView.class);
    target.personinfoTvMessage = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_message, "field 'personinfoTvMessage'", TextView.class);
    target.personinfoTvMobile1 = Utils.findRequiredViewAsType(source, R.id.personinfo_tv_mobile1, "field 'personinfoTvMobile1'", TextView.class);
    target.llPersonLive = Utils.findRequiredViewAsType(source, R.id.ll_person_live, "field 'llPersonLive'", LinearLayout.class);
    target.llPersonField = Utils.findRequiredViewAsType(source, R.id.ll_person_field, "field 'llPersonField'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the view hierarchy be released even if the activity
    // object outlives its layout.
    target.headTvBack = null;
    target.personinfoCvAvatar = null;
    target.personinfoTvName = null;
    target.personinfoTvYear = null;
    target.personinfoTvCard = null;
    target.personinfoTvLawoffice = null;
    target.personinfoTvEmail = null;
    target.personinfoTvDuty = null;
    target.personinfoTvCityAddress = null;
    target.personinfoTvName1 = null;
    target.personinfoTvYear1 = null;
    target.personinfoTvCard1 = null;
    target.personinfoTvLawoffice1 = null;
    target.personinfoTvEmail1 = null;
    target.personinfoTvDuty1 = null;
    target.personinfoTvCityAddress1 = null;
    target.personinfoTvMessage = null;
    target.personinfoTvMobile1 = null;
    target.llPersonLive = null;
    target.llPersonField = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep the
    // anonymous listener, and through it the activity, reachable.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;

    // Marks the binding as cleared for the guard at the top of this method.
    this.target = null;
  }
}
