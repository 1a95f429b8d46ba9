package com.rennolix.xun.chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat screens. Each screen sets its own layout in onCreate and keeps its own
 * AppManager registration.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Id of the open page record of the burial-point statistics, kept between the page's start and
     * end calls.
     */
    protected String burialPointId;
}
