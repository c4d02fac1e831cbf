package epg;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The formats an EPG's dates and times are read in; a live's EPG may set their time zone. */
public final class EpgFormats {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
}
