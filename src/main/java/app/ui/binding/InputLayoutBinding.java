/*
 * Binds the input dialog's views: a title, a clear icon, a label, the edit field, a hint, and ok,
 * cancel and delete actions. inflate builds the layout and looks each view up by id, and getRoot
 * returns the RelativeLayout that holds them.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ttkkksx.livf.R;
import com.ttkx.live.ui.custom.CustomEditText;

public final class InputLayoutBinding implements ViewBinding
{
	public final RelativeLayout rootLayout;
	public final TextView titleText;
	public final ImageView clearIcon;
	public final TextView labelText;
	public final CustomEditText inputField;
	public final TextView hintText;
	public final TextView okText;
	public final TextView cancelText;
	public final TextView deleteText;
	
	/**
	 * The edit field is the last parameter, unlike its place in the field list. Since the TextView
	 * parameters share one type, swapping them would still compile.
	 */
	public InputLayoutBinding(RelativeLayout rootLayout, TextView titleText, ImageView clearIcon, TextView labelText,
			TextView hintText, TextView okText, TextView cancelText, TextView deleteText,
			CustomEditText inputField) 
	{
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.clearIcon = clearIcon;
		this.labelText = labelText;
		this.hintText = hintText;
		this.okText = okText;
		this.cancelText = cancelText;
		this.deleteText = deleteText;
		this.inputField = inputField;
    }	
	/** The input dialog's layout, dialog_input, with its views. */
	public static InputLayoutBinding inflate(LayoutInflater inflater)
	{
		// Inflating with no parent means the root's own layout_ attributes are not applied. The
		// cast needs dialog_input's root to be a RelativeLayout, or a ClassCastException follows.
		View root = inflater.inflate(R.layout.dialog_input, null);
		return new InputLayoutBinding((RelativeLayout) root, root.findViewById(R.id.titleText), root.findViewById(R.id.clearIcon),
				root.findViewById(R.id.labelText), root.findViewById(R.id.hintText), root.findViewById(R.id.okText),
				root.findViewById(R.id.cancelText), root.findViewById(R.id.deleteText), root.findViewById(R.id.inputField));
	}
	/**
	 * Callers attach this RelativeLayout as the dialog's content.
	 */
	@Override
	public View getRoot()
	{
		return rootLayout;
	}
}
