/*
 * Holds the views of the home screen: a scrolling root plus, for each menu entry, a LinearLayout
 * row and its TextView label. The constructor stores the views it is given, and getRoot hands the
 * scroll view to whoever attaches the layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class HomeLayoutBinding implements ViewBinding
{
	public final NestedScrollView scrollRoot;
	public final LinearLayout exitRow;
	public final TextView exitText;
	public final LinearLayout footerRow;
	public final TextView footerText;
	public final LinearLayout hintRow;
	public final TextView hintText;
	public final LinearLayout liveRow;
	public final TextView liveText;
	public final LinearLayout epgRow;
	public final TextView epgText;
	
	public final LinearLayout historyRow;
	public final TextView historyText;
	
	public final LinearLayout aboutRow;
	public final TextView aboutText;
	
	public final LinearLayout logRow;
	public final TextView logText;
	
	public final LinearLayout settingsRow;
	public final TextView settingsText;
	
	public final LinearLayout sitesRow;
	public final TextView sitesText;
	
	public final LinearLayout searchRow;
	public final TextView searchText;
	
	public final LinearLayout titleRow;
	public final TextView titleText;
	
	/**
	 * Parameters come in title, sites, epg, settings, search, history, hint, log, live, exit,
	 * about, footer order, which differs from the field order above. Because every row has the
	 * same types, passing them in the wrong order still compiles and silently binds the wrong
	 * views.
	 */
	public HomeLayoutBinding(NestedScrollView scrollRoot,
	 LinearLayout titleRow, TextView titleText, LinearLayout sitesRow, TextView sitesText,
	 LinearLayout epgRow, TextView epgText, LinearLayout settingsRow, TextView settingsText,
	 LinearLayout searchRow, TextView searchText, LinearLayout historyRow, TextView historyText,
	 LinearLayout hintRow, TextView hintText, LinearLayout logRow, TextView logText,
	 LinearLayout liveRow, TextView liveText, LinearLayout exitRow, TextView exitText,
	 LinearLayout aboutRow, TextView aboutText, LinearLayout footerRow,TextView footerText) 
	{
		this.scrollRoot = scrollRoot;
		this.titleRow = titleRow;
		this.titleText = titleText;
		this.sitesRow = sitesRow;
		this.sitesText = sitesText;
		this.epgRow = epgRow;
		this.epgText = epgText;
		this.settingsRow = settingsRow;
		this.settingsText = settingsText;
		this.searchRow = searchRow;
		this.searchText = searchText;
		this.historyRow = historyRow;
		this.historyText = historyText;
		this.hintRow = hintRow;
		this.hintText = hintText;
		this.logRow = logRow;
		this.logText = logText;
		this.liveRow = liveRow;
		this.liveText = liveText;
		this.exitRow = exitRow;
		this.exitText = exitText;
		this.aboutRow = aboutRow;
		this.aboutText = aboutText;
		this.footerRow = footerRow;
		this.footerText = footerText;
    }
	/**
	 * The NestedScrollView is the view that gets attached, so it wraps all the rows.
	 */
	@Override
	public View getRoot()
	{
		return scrollRoot;
	}
}
