/*
 * Wraps a layout whose root is a single TextView so it can be used through the ViewBinding
 * interface. inflate builds it from adapter_filter with type 1 and passes that one TextView as
 * both rootText and labelText, so the two fields refer to the same view. getRoot goes through
 * getRootText, and every type value there yields rootText.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ttkkksx.livf.R;

/** Binding whose root view is a single TextView; {@link #type} tells which layout built it. */
public final class FilterItemBinding implements ViewBinding {
    public final int type;
    public final TextView rootText;
    public final TextView labelText;

    @Override
    public final View getRoot() {
        switch (type) {
            case 0:
                return getRootText();
            case 1:
                return getRootText();
            case 2:
                return getRootText();
            case 3:
                return getRootText();
            default:
                return getRootText();
        }
    }

    public final TextView getRootText() {
        switch (type) {
            case 0:
                return rootText;
            case 1:
                return rootText;
            case 2:
                return rootText;
            case 3:
                return rootText;
            default:
                return rootText;
        }
    }

    public FilterItemBinding(TextView rootText, TextView labelText, int type) {
        this.type = type;
        this.rootText = rootText;
        this.labelText = labelText;
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the view comes back
        // unattached; whoever holds the binding adds it to a parent.
        View root = inflater.inflate(R.layout.adapter_filter, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root of adapter_filter is not a TextView.
        TextView text = (TextView) root;
        return new FilterItemBinding(text, text, 1);
    }
}
