/*
 * Launches the home screen and, after a wait, prints the text of every shown label in its window.
 * The optional system property "live.url" is stored first as the live address, and "start.wait"
 * sets the wait in milliseconds, 3000 by default.
 */
package com.ttkx.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ttkx.live.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import utils.Prefs;

/** The program's start under Robolectric, its host: launches the home screen and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        if (System.getProperty("live.url") != null) Prefs.put("live_url", System.getProperty("live.url"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Loads run on real threads, so the test sleeps before draining the main looper to let
        // their posted results reach the views.
        Thread.sleep(Long.getLong("start.wait", 3000));
        ShadowLooper.idleMainLooper();
        print(home.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first, printing the text of each shown TextView and recursing into
     * every ViewGroup's children in order.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
