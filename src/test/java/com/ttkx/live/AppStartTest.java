/*
 * Launches the home activity through its full lifecycle and checks three things: the application
 * singleton is its application, the singleton records the home screen as the current activity, and
 * the menu shows the expected title.
 */
package com.ttkx.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ttkx.live.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homeScreenStartsWithApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSame(App.instance, home.getApplication());
        assertSame(home, App.instance.activity);
        assertEquals("Live TV", home.menu.titleText.getText().toString());
    }
}
