/*
 * Robolectric tests for view binding classes. They inflate real layouts and check that each bound
 * field is the view with the expected id. They check that a missing required view raises a
 * NullPointerException naming its id. They also check that getRoot returns the view passed to each
 * constructor overload. Inflation uses the application context's inflater, and the missing-view
 * test wraps that inflater so one view is removed after inflation.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.ttkkksx.livf.R;
import com.ttkx.live.ui.custom.CustomLeftRightLayout;
import com.ttkx.live.ui.custom.CustomRecyclerView;
import com.ttkx.live.ui.custom.CustomSeekView;
import com.ttkx.live.ui.custom.CustomUpDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void inflateBindsTheLayouts() {
        FilterItemBinding filter = FilterItemBinding.inflate(inflater, null);
        assertTrue(filter.getRoot() instanceof TextView);
        // This layout is a single TextView, so the root and both fields are the same view.
        assertSame(filter.getRoot(), filter.rootText);
        assertSame(filter.getRoot(), filter.labelText);

        assertTrue(HistoryDialogBinding.inflate(inflater).getRoot() instanceof CustomRecyclerView);

        // Passing a parent lets the layout params resolve. The poster image id comes from the
        // com.p2p.R resource class, not from the app's own R.
        VodItemBinding vod = VodItemBinding.inflate(inflater, new FrameLayout(context));
        assertTrue(vod.getRoot() instanceof RelativeLayout);
        assertEquals(R.id.delete, vod.deleteButton.getId());
        assertEquals(com.p2p.R.id.image, vod.posterImage.getId());
        assertEquals(R.id.name, vod.nameText.getId());
        assertEquals(R.id.remark, vod.remarkText.getId());
        assertEquals(R.id.site, vod.siteText.getId());
        assertEquals(R.id.year, vod.yearText.getId());
    }

    @Test
    public void missingViewNamesItsId() {
        // cloneInContext returns the wrapper itself, so any inflate call the binding makes comes
        // back through the override below. That override inflates normally and then removes the
        // remark view, so the binding's lookup fails.
        LayoutInflater withoutRemark = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                // The cast holds because this layout's root is a RelativeLayout, as the first test
                // checks.
                ViewGroup view = (ViewGroup) inflater.inflate(resource, root, attachToRoot);
                view.removeView(view.findViewById(R.id.remark));
                return view;
            }
        };
        try {
            VodItemBinding.inflate(withoutRemark, null);
            fail();
        } catch (NullPointerException e) {
            // The message names the view by its full resource name, package:id/entry.
            assertEquals("Missing required view with ID: com.ttkkksx.livf:id/remark", e.getMessage());
        }
    }

    @Test
    public void getRootPerConstructorAndVariant() {
        // The views are built directly, because only the identity of the root is checked.
        LinearLayout linear = new LinearLayout(context);
        RelativeLayout relative = new RelativeLayout(context);
        FrameLayout frame = new FrameLayout(context);
        NestedScrollView scroll = new NestedScrollView(context, null);
        TextView text = new TextView(context);
        CustomLeftRightLayout leftRight = new CustomLeftRightLayout(context, null);

        // The typed null casts choose between overloaded constructors. Each overload is expected
        // to return the view given as its first argument, whatever the other arguments are.
        assertSame(linear, new ChoiceItemHolder(linear, (MaterialCheckBox) null, null, null, null, null).getRoot());
        assertSame(relative, new ChoiceItemHolder(relative, (ShapeableImageView) null, null, null, null, null).getRoot());
        assertSame(leftRight, new RecyclerHolder(leftRight, null, (ImageView) null, null, null).getRoot());
        assertSame(linear, new RecyclerHolder(linear, null, (CustomRecyclerView) null, null, null).getRoot());
        assertSame(linear, new RecyclerHolder(linear, null, (TextView) null, null, null).getRoot());
        assertSame(scroll, new ScrollPanelHolder(scroll, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(linear, new ScrollPanelHolder(linear, null, null, null, null, null, null, (CustomSeekView) null, (CustomUpDownView) null, null, null).getRoot());
        // The two SeekBarBinding calls take different overloads, chosen by the types of the views
        // passed, and each returns its own first argument.
        assertSame(linear, new SeekBarBinding(linear, null, null, null, null, null, null, null, text, null, null, null, null, null).getRoot());
        assertSame(frame, new SeekBarBinding(frame, null, linear, null, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(linear, new LiveHomeBinding(linear, null, null, (ImageView) null, null, null, null, null).getRoot());
        assertSame(linear, new LiveHomeBinding(linear, null, (RecyclerView) null, null, null, null, null, null).getRoot());
        // These constructors end with an int argument; getRoot still returns the first argument.
        assertSame(text, new TextPairHolder(text, null, 9).getRoot());
        assertSame(frame, new SliderBinding(frame, null, 3).getRoot());
        assertSame(linear, new ListItemBinding(linear, null, null, 1).getRoot());
    }
}
