/*
 * Checks the view inflater against the application context. It covers building a framework view
 * from a class name and a package prefix, the factory methods for compatible widgets, and the
 * null-view check. It also covers the click listener that finds a named handler method by walking
 * from a view's context up through wrapping contexts to the activity that declares it.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import com.ttkkksx.livf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewInflaterTest {

    /**
     * Activity whose public onPing records the view it receives, giving the declared click
     * listener a method to find by name.
     */
    public static class PingActivity extends Activity {
        View pinged;

        public void onPing(View view) {
            pinged = view;
        }
    }

    /**
     * The application context, not an activity; the second half of the click test expects no
     * onPing handler to be reachable from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createViewByNameAndPrefixUsesTheConstructorCache() {
        ViewInflater inflater = new ViewInflater();
        // "TextView" joined to the "android.widget." prefix names the framework class; the view
        // must be built with the given context, which the next assertion checks.
        View view = inflater.createView(context, "TextView", "android.widget.");
        assertTrue(view instanceof TextView);
        assertSame(context, view.getContext());
        // the cache is keyed by the bare name, so a wrong prefix still finds the cached constructor
        assertTrue(new ViewInflater().createView(context, "TextView", "no.such.") instanceof TextView);
        // An unknown name gives null rather than an exception.
        assertNull(inflater.createView(context, "NoSuchView", "android.widget."));
    }

    @Test
    public void widgetFactoriesAndNullCheck() {
        ViewInflater inflater = new ViewInflater();
        assertTrue(inflater.createButton(context, null) instanceof androidx.appcompat.widget.AppCompatButton);
        assertTrue(inflater.createEditText(context, null) instanceof androidx.appcompat.widget.AppCompatEditText);
        assertTrue(inflater.createTextView(context, null) instanceof androidx.appcompat.widget.AppCompatTextView);
        assertTrue(inflater.createCheckBox(context, null) instanceof androidx.appcompat.widget.AppCompatCheckBox);
        assertTrue(inflater.createImageView(context, null) instanceof androidx.appcompat.widget.AppCompatImageView);
        try {
            // The message must name the tag inside angle brackets, as "<x>".
            inflater.verifyViewNotNull(null, "x");
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("<x>"));
        }
    }

    @Test
    public void onClickIsResolvedUpTheContextChain() {
        PingActivity activity = Robolectric.buildActivity(PingActivity.class).get();
        // Wrapping the activity in a ContextWrapper makes the listener unwrap base contexts until
        // it reaches the activity that has onPing.
        View view = new View(new ContextWrapper(activity));
        view.setOnClickListener(new ViewInflater.DeclaredOnClickListener(view, "onPing"));
        view.performClick();
        assertSame(view, activity.pinged);

        View other = new View(context);
        // The id lets the failure message name the view by its resource entry name; the message
        // must mention onPing(View) and end with "with id 'name'".
        other.setId(R.id.name);
        other.setOnClickListener(new ViewInflater.DeclaredOnClickListener(other, "onPing"));
        try {
            other.performClick();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("onPing(View)"));
            assertTrue(e.getMessage(), e.getMessage().endsWith("with id 'name'"));
        }
    }
}
