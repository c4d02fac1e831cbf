/*
 * Builds View objects from a class name by reflection and caches each resolved constructor in a
 * static map, and offers factory methods for the AppCompat versions of common widgets.
 * DeclaredOnClickListener gives android:onClick-style handling. On the first click it walks the
 * Context wrapper chain to find a public method of the configured name that takes a View, then
 * invokes that method on the Context where it was found, on this and every later click.
 */
package app.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewInflater {
    /**
     * The (Context, AttributeSet) parameter list that createView looks up on each view class.
     */
    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ONCLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};

    public static final String[] CLASS_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static, so all instances share it. It is keyed by the bare name, which means a later call
     * with a different prefix reuses the constructor cached first for that name.
     */
    public static final SimpleArrayMap<String, Constructor<? extends View>> CONSTRUCTOR_CACHE = new SimpleArrayMap<>();

    /**
     * Reused on every createView call. Slot 0 is overwritten with the current context just before
     * each newInstance.
     */
    public final Object[] CONSTRUCTOR_ARGS = new Object[2];


    /**
     * On a cache miss, loads prefix+name without initialising the class, requires it to be a View
     * subclass and fetches its public (Context, AttributeSet) constructor. For example, "TextView"
     * with prefix "android.widget." loads android.widget.TextView. Any exception, including
     * ClassCastException from asSubclass for a class that is not a View, yields null and caches
     * nothing.
     */
    public final View createView(Context viewContext, String name, String prefix) {
        Constructor<? extends View> constructor = CONSTRUCTOR_CACHE.getOrDefault(name, null);
        try {
            if (constructor == null) {
                String fullName = prefix != null ? prefix + name : name;
                constructor = Class.forName(fullName, false, viewContext.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);
            CONSTRUCTOR_ARGS[0] = viewContext;
            return constructor.newInstance(CONSTRUCTOR_ARGS);
        } catch (Exception e) {
            // Class missing or not instantiable: report no view
            return null;
        }
    }

    /**
     * These create* factories are public and not final, so a subclass can override them to return
     * its own widget types.
     */
    public androidx.appcompat.widget.AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatButton(context, attrs);
    }

    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        return new AppCompatEditText(context, attrs);
    }

    /**
     * The message uses the runtime subclass name, so it points at whichever inflater produced the
     * null.
     */
    public final void verifyViewNotNull(View view, String name) {
        if (view == null) {
            throw new IllegalStateException(getClass().getName() + " asked to inflate view for <" + name + ">, but returned null");
        }
    }

    public androidx.appcompat.widget.AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatTextView(context, attrs);
    }

    public androidx.appcompat.widget.AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatCheckBox(context, attrs);
    }


    public androidx.appcompat.widget.AppCompatImageView createImageView(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatImageView(context, attrs);
    }


    /**
     * The target method and its Context are resolved lazily and stored in resolvedMethod and
     * hostContext, so only the first click pays for the search.
     */
    public static final class DeclaredOnClickListener implements View.OnClickListener {
        public final View hostView;
        public final String methodName;

        public Method resolvedMethod;
        public Context hostContext;

        public DeclaredOnClickListener(View hostView, String methodName) {
            this.hostView = hostView;
            this.methodName = methodName;
        }

        @Override
        public final void onClick(View v) {
            // resolveMethod either sets both fields or throws, so invoke below never runs with a
            // null method.
            if (resolvedMethod == null) {
                resolveMethod(hostView.getContext());
            }
            // Exceptions thrown inside the handler arrive as InvocationTargetException and are
            // rethrown as IllegalStateException with the cause attached.
            try {
                //noinspection ConstantConditions
                resolvedMethod.invoke(hostContext, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Could not execute method for android:onClick", e);
            }
        }

        /**
         * Starts at the view's own context, skips restricted contexts and unwraps each
         * ContextWrapper through getBaseContext. getMethod finds only public methods, including
         * inherited ones. For example, an Activity behind a theme wrapper is reached on the second
         * step.
         */
        private void resolveMethod(Context context) {
            while (context != null) {
                try {
                    if (!context.isRestricted()) {
                        Method method = context.getClass().getMethod(methodName, View.class);
                        if (method != null) {
                            resolvedMethod = method;
                            hostContext = context;
                            return;
                        }
                    }
                } catch (NoSuchMethodException e) {
                    // Failed to find method, keep searching up the hierarchy.
                }
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    // Can't search up the hierarchy, null out and fail.
                    context = null;
                }
            }

            final int id = hostView.getId();
            // A view without an id adds nothing to the message. Otherwise its resource entry name
            // is appended to help locate the layout.
            final String idText = id == View.NO_ID ? "" : (" with id '"
                    + hostView.getContext().getResources().getResourceEntryName(id) + "'");
            throw new IllegalStateException("Could not find method " + methodName
                    + "(View) in a parent or ancestor Context for android:onClick "
                    + "attribute defined on view " + hostView.getClass() + idText);
        }
    }
}
