/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer code fixed at construction, and onClick switches on that code, casts the
 * target to the type that branch expects and runs that screen's handler. Codes 0 to 11 each have
 * their own branch, and any other code runs the password-visibility toggle. A target that does not
 * match its code fails only at click time, with a ClassCastException. Some branches hand dialog
 * button clicks on to DialogActionDispatcher with codes of their own.
 */
package app.live.listeners;

import util.Downloader;
import utils.Prefs;
import url.UrlUtil;

import dialog.InfoDialog;
import dialog.InjectDialog;
import dialog.KeyboardDialog;
import dialog.SeekBarDialog;
import dialog.SubtitleDialog;
import dialog.SubtitleSearchDialog;

import crash.CrashDetails;

import server.ServerConfig;

import app.file.FileUtil;

import adapter.HistoryAdapter;

import control.ControlItem;

import input.PasswordToggle;

import update.UpdateDialog;

import widget.ConfirmDialogBuilder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.ttkkksx.livf.R;
import com.ttkx.live.App;
import com.ttkx.live.ui.activity.CrashActivity;
import com.ttkx.live.ui.activity.HistoryActivity;
import com.ttkx.live.ui.activity.HomeActivity;
import com.ttkx.live.ui.activity.PushActivity;
import com.ttkx.live.ui.activity.VideoActivity;
import com.ttkx.live.ui.custom.CustomTitleView;

import java.io.File;

@SuppressWarnings("unused")
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 11 have explicit cases, and every other value,
     * negatives included, runs the default password toggle.
     */
    private final int action;
    /**
     * Object the chosen branch casts and acts on. Its runtime type must match that branch's cast,
     * for example a DefaultErrorActivity for code 0.
     */
    private final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        // Arrow-form cases never fall through, so exactly one branch runs per click.
        switch (action) {
            case 0 -> {
                DefaultErrorActivity self = (DefaultErrorActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(self);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                // Show the error details as the message
                builder.params.message = CrashDetails.getErrorDetails(self, self.getIntent());
                builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null);
                // Clicks on the copy button go to DialogActionDispatcher with code 0 and this
                // activity as its target.
                builder.setCopyButton(new DialogActionDispatcher(self, 0));
                // Show the dialog and adjust the text size
                TextView textView = (TextView) builder.show().findViewById(android.R.id.message);
                // The text size is applied only when the shown dialog actually contains the
                // standard message view.
                if (textView != null) {
                    // getDimension returns pixels, which is why the unit passed is
                    // COMPLEX_UNIT_PX.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, self.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
            }
            case 1 -> {
                UpdateDialog holder = (UpdateDialog) target;
                // Disabling confirm first keeps repeated taps from starting a second download from
                // this button.
                holder.binding.confirm.setEnabled(false);
                String url = com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOoO0Oo0oO0o0O("");
                // The APK is saved in the cache directory as update.apk, and the Downloader is
                // given the dialog as its third argument.
                File saveFile = FileUtil.getCacheFile("update.apk");
                Downloader downloadManager =
                        new Downloader(url, saveFile, holder);
                downloadManager.start();
            }
            // Builds the same details dialog as code 0, but with this app's own strings, no copy
            // button and no text-size change.
            case 2 -> {
                CrashActivity self = (CrashActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(self);
                builder.setTitle(R.string.crash_details_title);
                builder.params.message = CrashDetails.getErrorDetails(self, self.getIntent());
                builder.setPositiveButton(R.string.crash_details_close, null);
                builder.show();
            }
            case 3 -> {
                HistoryActivity self = (HistoryActivity) target;
                HistoryAdapter adapter = self.adapter;
                // Deleting takes two clicks. The first only switches the adapter into delete mode,
                // and a click while already in that mode asks for confirmation. Its positive
                // button goes to DialogActionDispatcher with code 1.
                if (adapter.deleteMode) {
                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(self, 0);
                    builder.setTitleRes(R.string.dialog_delete_record);
                    builder.setMessageRes(R.string.dialog_delete_history);
                    builder.setNegativeButton(R.string.dialog_negative, null);
                    builder.setPositiveButton(R.string.dialog_positive, new DialogActionDispatcher(self, 1));
                    builder.show();
                } else {
                    if (adapter.getItemCount() > 0) {
                        self.adapter.setDeleteMode(true);
                    } else {
                        // With an empty history there is nothing to delete, so the delete icon is
                        // hidden instead of entering delete mode.
                        ImageView delete = (ImageView) self.binding.delete;
                        delete.setVisibility(View.GONE);
                    }
                }
            }
            case 4 -> {
                PushActivity self = (PushActivity) target;
                ClipboardManager clipboard =
                        (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence text = clipboard.getText();
                // Null or empty clipboard text does nothing. Otherwise the normalized URL is
                // passed twice to VideoActivity.start, along with a fixed source tag.
                if (!TextUtils.isEmpty(text)) {
                    String url = text.toString();
                    url = UrlUtil.fixUrl(url);
                    VideoActivity.start(self, "push_agent", url, url, null, null,
                            false, false, false);
                }
            }
            case 5 -> {
                // The target is held as a CustomTitleView.Listener, but it must really be a
                // HomeActivity, because it is cast again on the next line.
                CustomTitleView.Listener titleView = (CustomTitleView.Listener) target;
                ((HomeActivity) titleView).onTitleClick();
            }
            case 6 -> {
                InfoDialog dialog = (InfoDialog) target;
                dialog.dialog.dismiss();
            }
            case 7 -> {
                SeekBarDialog seekbarDialog = (SeekBarDialog) target;
                // The slider value is truncated to int and read once for the listener and once for
                // the stored preference. The dialog closes only after both.
                seekbarDialog.listener.onValueSelected
                        ((int) seekbarDialog.binding.slider.getValue());
                Prefs.putSliderValue
                        ((int) seekbarDialog.binding.slider.getValue());
                seekbarDialog.dialog.dismiss();
            }
            case 8 -> {
                SubtitleDialog filePickerHelper = (SubtitleDialog) target;
                SubtitleDialog.Callback callback = filePickerHelper.callback;
                // A non-null callback is treated as a VideoActivity. In that case the subtitle
                // search dialog opens with that activity's player and with this dialog as its
                // listener, and no file picker is shown.
                if (callback != null) {
                    VideoActivity videoActivity = (VideoActivity) callback;
                    SubtitleSearchDialog downloadDialog = new SubtitleSearchDialog();
                    downloadDialog.player = videoActivity.player;
                    downloadDialog.listener = filePickerHelper;
                    downloadDialog.show(videoActivity);
                } else {
                    boolean useGetContent;
                    boolean safAllowed = false;
                    String[] filter = {
                            "application/x-subrip",
                            "text/x-ssa",
                            "text/vtt",
                            "application/ttml+xml",
                            "text/*",
                            "application/octet-stream"
                    };
                    PackageManager pm = App.instance.getPackageManager();
                    String action;

                    // Only devices with a touchscreen or telephony, and without one vendor TV
                    // feature, can reach the document picker. All other devices go straight to
                    // ACTION_GET_CONTENT.
                    if ((pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
                            || pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
                            && !pm.hasSystemFeature("amazon.hardware.fire_tv")) {
                        // Probes whether any app handles ACTION_OPEN_DOCUMENT. The video type is
                        // used only for this check, and safAllowed stays false below KitKat.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("video/*");
                            if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
                                safAllowed = true;
                            }
                        }
                        // OPEN_DOCUMENT is chosen only when safAllowed is true and either the
                        // release is R or later, or the device has a touchscreen, lacks HDMI-CEC
                        // and is not from one excluded manufacturer. For example, a touchscreen
                        // phone on API 29 with a resolvable picker and no HDMI-CEC gets
                        // OPEN_DOCUMENT, while the same phone reporting HDMI-CEC gets GET_CONTENT.
                        useGetContent = !(safAllowed &&
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                                        ((pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) &&
                                                !pm.hasSystemFeature(PackageManager.FEATURE_HDMI_CEC)) &&
                                                !Build.MANUFACTURER.equalsIgnoreCase("zidoo"))
                                )
                        );
                    } else {
                        useGetContent = true;
                    }
                    if (useGetContent) {
                        action = Intent.ACTION_GET_CONTENT;
                    } else {
                        action = Intent.ACTION_OPEN_DOCUMENT;
                    }

                    Intent intent = new Intent(action);
                    // The broad type is narrowed by the EXTRA_MIME_TYPES list. That list also
                    // includes generic text and octet-stream, so files outside the four subtitle
                    // types can still be picked.
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, filter);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    // When no app resolves the intent nothing is launched, but the panel below is
                    // still hidden.
                    if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
                        Intent chooserIntent = Intent.createChooser(intent, "");
                        // These two checks throw if the dialog is not attached to a host or its
                        // manager has no result launcher, before any launch record is queued.
                        if (filePickerHelper.host == null) {
                            throw new IllegalStateException("Fragment " + filePickerHelper + " not attached to Activity");
                        }
                        FragmentManager fragmentManager = filePickerHelper.getParentFragmentManager();
                        if (fragmentManager.startActivityForResult == null) {
                            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                        }
                        // Remember which fragment launched the request before starting it
                        FragmentManager.LaunchedFragmentInfo launchInfo =
                                new FragmentManager.LaunchedFragmentInfo(filePickerHelper.who);
                        // The record is queued before launching so that the returning result can
                        // be matched to this fragment by its who value.
                        fragmentManager.launchedFragments.addLast(launchInfo);
                        fragmentManager.startActivityForResult.launch(chooserIntent);
                    }
                }
                // Runs on every non-throwing path of this branch: after the search dialog opens,
                // after the picker launches, or when nothing resolves. An exception from the
                // attach checks skips it.
                filePickerHelper.panel.hide();
            }
            case 9 -> {
                KeyboardDialog keyboardDialog = (KeyboardDialog) target;
                keyboardDialog.dialog.dismiss();
            }
            case 10 -> {
                InjectDialog injectDialog = (InjectDialog) target;
                // The downloading flag blocks a second start while one is marked in progress, and
                // the button is disabled as well.
                if (!injectDialog.downloading) {
                    injectDialog.downloading = true;
                    injectDialog.binding.download.setEnabled(false);
                    File files = FileUtil.getApkFile();
                    // Any earlier APK is removed before the new download writes to the same file.
                    // The result of delete is not checked.
                    if (files.exists()) {
                        files.delete();
                    }
                    // The download URL comes from the shared ServerConfig instance for this path.
                    String address = ServerConfig.Holder.INSTANCE.getAddress("/x5.tbs.apk");
                    File saveFile = FileUtil.getApkFile();
                    Downloader downloadManager =
                            new Downloader(address, saveFile, injectDialog);
                    downloadManager.start();
                }
            }
            case 11 -> {
                ControlItem dialog = (ControlItem) target;
                // The click is forwarded as is to the item's controller.
                dialog.controller.performAction();
            }
            default -> {
                PasswordToggle holder = (PasswordToggle) target;
                // Without an edit text the toggle does nothing, and the icon is not refreshed
                // either.
                if (holder.editText != null) {
                    // The cursor position is saved because swapping the transformation method can
                    // move the selection. It is restored only when non-negative, since -1 means
                    // there is no selection.
                    int index = holder.editText.getSelectionEnd();
                    boolean masked = holder.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // A PasswordTransformationMethod means the text is masked, so it is cleared to
                    // reveal the text. Any other method, or null, switches back to masking.
                    if (masked) {
                        holder.editText.setTransformationMethod(null);
                    } else {
                        holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (index >= 0) {
                        holder.editText.setSelection(index);
                    }
                    // The icon refresh runs last, so it sees the new transformation state.
                    holder.refreshIconState();
                }
            }
        }
    }
}
