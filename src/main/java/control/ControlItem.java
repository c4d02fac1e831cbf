package control;

import android.view.View;

import app.live.listeners.ClickDispatcher;

/** A player control: clicking its view runs the controller's action. */
public final class ControlItem {

    public interface Controller {
        void performAction();
    }

    public final Controller controller;

    public ControlItem(View view, Controller controller) {
        this.controller = controller;
        view.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
