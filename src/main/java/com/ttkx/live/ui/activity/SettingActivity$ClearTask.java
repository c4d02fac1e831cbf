package com.ttkx.live.ui.activity;

/** The setting screen's clear, run off the main thread. */
public final class SettingActivity$ClearTask {

    public final SettingActivity val$activity;

    public SettingActivity$ClearTask(SettingActivity activity) {
        this.val$activity = activity;
    }
}
