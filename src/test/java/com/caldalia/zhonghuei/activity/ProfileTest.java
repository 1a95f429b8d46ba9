package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G2;
import testsupport.Screen;

/** The earlier version's profile: personal information and its one-field edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        G2.logIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNameChangedOnItsEditScreenShowsWhenTheProfileComesBack() {
        ActivityController<PersonInfoActivity> controller = Robolectric.buildActivity(PersonInfoActivity.class).setup();
        Activity info = controller.get();
        Backend.await(() -> Screen.texts(info).contains("张律师"));
        assertTrue(Screen.texts(info).contains("暂无数据"));

        info.findViewById(R.id.personinfo_tv_name).performClick();
        Activity modify = Screen.next();
        assertEquals(ModifyInformationActivity.class, modify.getClass());
        EditText field = modify.findViewById(R.id.ed_modify_view);
        assertEquals("张律师", field.getText().toString());
        field.setText(" ");
        G2.tap(modify.findViewById(R.id.head_tv_right));
        assertEquals("姓名不许为空", ShadowToast.getTextOfLatestToast());
        field.setText("王律师");
        G2.tap(modify.findViewById(R.id.head_tv_right));
        Backend.await(modify::isFinishing);

        controller.pause().stop().restart().start().resume();
        Backend.await(() -> Screen.texts(info).contains("王律师"));
    }

    @Test
    public void aCustomerAddedShowsInMyCustomers() {
        ActivityController<LawyerCertificationActivity> controller = Robolectric.buildActivity(LawyerCertificationActivity.class).setup();
        Activity customers = controller.get();
        Backend.await(() -> Screen.texts(customers).contains("李先生"));

        customers.findViewById(R.id.head_tv_right).performClick();
        Activity add = Screen.next();
        assertEquals(AddCustomerActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.addcustomer_et_name)).setText("周女士");
        ((EditText) add.findViewById(R.id.addcustomer_et_mobile)).setText("13900000031");
        ((EditText) add.findViewById(R.id.addcustomer_et_address)).setText("成都青羊区");
        add.findViewById(R.id.head_tv_right).performClick();
        Backend.await(add::isFinishing);

        controller.pause().stop().restart().start().resume();
        Backend.await(() -> Screen.texts(customers).contains("周女士"));
        assertTrue(Screen.texts(customers).indexOf("周女士") < Screen.texts(customers).indexOf("李先生"));
    }
}
