package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
	@Override
	public View getRoot()
	{
		return rootLayout;
	}
}
