/*
 * Binds the views of the adapter_vod item layout. inflate inflates it unattached, then looks up
 * six child views by id in a fixed order through OoOoOo0O0o0oO0o0.findChildViewById. The binding
 * is built with type 2 only if every lookup is non-null; the first null stops the chain and an
 * exception names the id that failed. getRoot and getRootLayout return rootLayout for every type.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.OoOoOo0O0o0oO0o0;
import com.google.android.material.imageview.ShapeableImageView;
import com.ttkkksx.livf.R;

/** Binding for {@code adapter_vod}; {@link #type} tells which layout variant built it. */
public final class VodItemBinding implements ViewBinding {
    public final int type;
    public final RelativeLayout rootLayout;
    /**
     * Typed View here, but inflate passes a ShapeableImageView.
     */
    public final View deleteButton;
    public final ImageView posterImage;
    public final TextView nameText;
    public final TextView remarkText;
    public final TextView siteText;
    public final TextView yearText;

    @Override
    public final View getRoot() {
        switch (type) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public final RelativeLayout getRootLayout() {
        switch (type) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public VodItemBinding(RelativeLayout rootLayout, View deleteButton, ImageView posterImage,
                          TextView nameText, TextView remarkText, TextView siteText,
                          TextView yearText, int type) {
        this.type = type;
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.posterImage = posterImage;
        this.nameText = nameText;
        this.remarkText = remarkText;
        this.siteText = siteText;
        this.yearText = yearText;
    }

    public static VodItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_vod, parent, false);
        // Holds the id of the lookup in progress; after a failed lookup it still names that id,
        // which the exception message then reports.
        int id;
        id = R.id.delete;
        // Each result is cast before its null check, so a child of the wrong class throws
        // ClassCastException rather than the missing-view exception.
        ShapeableImageView delete = (ShapeableImageView)
                OoOoOo0O0o0oO0o0.findChildViewById(root, id);
        if (delete != null) {
            id = com.p2p.R.id.image;
            ShapeableImageView image = (ShapeableImageView)
                    OoOoOo0O0o0oO0o0.findChildViewById(root, id);
            if (image != null) {
                id = R.id.name;
                TextView name = (TextView)
                        OoOoOo0O0o0oO0o0.findChildViewById(root, id);
                if (name != null) {
                    id = R.id.remark;
                    TextView remark = (TextView)
                            OoOoOo0O0o0oO0o0.findChildViewById(root, id);
                    if (remark != null) {
                        id = R.id.site;
                        TextView site = (TextView)
                                OoOoOo0O0o0oO0o0.findChildViewById(root, id);
                        if (site != null) {
                            id = R.id.year;
                            TextView year = (TextView)
                                    OoOoOo0O0o0oO0o0.findChildViewById(root, id);
                            if (year != null) {
                                // The root is cast to RelativeLayout only after all children are
                                // found; delete is stored as deleteButton and image as
                                // posterImage.
                                return new VodItemBinding((RelativeLayout) root, delete,
                                        image, name, remark, site, year, 2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if remark is absent, id holds
        // R.id.remark at this point, and getResourceName turns it into the resource name shown in
        // the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
