package app.adapter;

import com.ttkx.live.ui.activity.SearchActivity;

/** The search screen's recent keywords, newest first. */
public final class KeywordAdapter extends ItemAdapter<String> {

    public final SearchActivity listener;

    public KeywordAdapter(SearchActivity listener) {
        this.listener = listener;
    }
}
