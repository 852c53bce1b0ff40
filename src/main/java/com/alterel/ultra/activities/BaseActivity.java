package com.alterel.ultra.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alterel.ultra.ContextHelpers.ContextHelper;

/** An activity that shows in the language chosen in the language dialog. */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextHelper.wrap(newBase));
    }
}
