package tasks;

import android.view.View;

import picker.EpisodePicker;

/** Gives focus to the picked item of a picker; kind 2 is the episode picker's grid. */
public final class SelectRunnable implements Runnable {

    public final Object target;
    public final int position;
    public final int kind;

    public SelectRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        View child = ((EpisodePicker) target).binding.grid.getChildAt(position);
        if (child != null) child.requestFocus();
    }
}
