/*
 * Application subclass that initialises the Parse SDK with its two key fields on creation and
 * installs MultiDex once the base context is attached.
 */
package com.ralmelia.lib;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.parse.Parse;

public class RcApplication extends Application
{
    public String PARSE_KEY_1 = "";
    public String PARSE_KEY_2 = "";

    @Override public void onCreate()
    {
        // Initialize Parse
        Parse.initialize(this, PARSE_KEY_1, PARSE_KEY_2 );
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
