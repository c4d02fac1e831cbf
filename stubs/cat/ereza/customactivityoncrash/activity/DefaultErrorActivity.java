// Stand-in for CustomActivityOnCrash's DefaultErrorActivity (not served here): the crash screen and its details button.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.live.listeners.ClickDispatcher;

import com.ttkkksx.livf.R;

public class DefaultErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button details = new Button(this);
        details.setText(R.string.customactivityoncrash_error_activity_error_details_title);
        setContentView(details);
        details.setOnClickListener(new ClickDispatcher(this, 0));
    }
}
