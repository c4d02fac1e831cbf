/*
 * Runs one of several blocking jobs, chosen by taskId, on whatever thread invokes call: decoding
 * or loading a bitmap, preparing a Live source's channel groups and EPG time zone, rewriting a
 * Channel's URL for catch-up, or invoking a Spider with a HashMap. target and argument are fixed
 * at construction and cast per branch, so their runtime types must match the chosen id. The Live
 * branch edits the argument's group list in place and returns that same Live object.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.fongmi.quickjs.crawler.Spider;
import com.ttkx.live.bean.Channel;
import com.ttkx.live.bean.EpgData;
import com.ttkx.live.bean.Group;
import com.ttkx.live.bean.Keep;
import com.ttkx.live.bean.Live;

import epg.EpgFormats;
import helper.LiveHelper;
import utils.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class CallableTask implements Callable {
    public final Object target;
    public final Object argument;
    public final int taskId;

    public CallableTask(Object target, Object argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException {
        // target and argument are cast per branch, so their runtime types must match the branch
        // chosen by taskId.
        switch (this.taskId) {
            case 0:
                return DataSourceBitmapLoader.decode((DataSourceBitmapLoader) this.target, (byte[]) this.argument);
            case 1:
                return DataSourceBitmapLoader.load((DataSourceBitmapLoader) this.target, (Uri) this.argument);
            case 2:
                EpgFormats epgFormats = (EpgFormats) this.target;
                Live live = (Live) this.argument;
                live = live.recent();
                // Groups are fetched only when none are loaded yet, so a repeat call reuses the
                // existing list; types other than 0, 1 and 3 add nothing here.
                if (live.getGroups().size() <= 0) {
                    if (live.getType().intValue() == 0) {
                        LiveHelper.addPlainGroups(live, LiveHelper.fetchText(live));
                    }
                    if (live.getType().intValue() == 1) {
                        LiveHelper.addJsonGroups(live, LiveHelper.fetchText(live));
                    }
                    if (live.getType().intValue() == 3) {
                        String liveContent = LiveHelper.fetchText(live);
                        // An empty fetch falls back to content supplied by the source's spider,
                        // which is then parsed as JSON or plain text according to its shape.
                        if (liveContent.isEmpty()) {
                            liveContent = live.spider().liveContent();
                        }
                        if (JsonUtils.isJson(liveContent)) {
                            LiveHelper.addJsonGroups(live, liveContent);
                        } else {
                            LiveHelper.addPlainGroups(live, liveContent);
                        }
                    }
                }
                String epg = ((Live) this.argument).getEpg();
                // Any failure while reading the serverTimeZone query parameter is swallowed,
                // leaving both formats with their prior zone; for an epg ending in
                // ?serverTimeZone=UTC both formats switch to UTC.
                try {
                    if (epg.contains("serverTimeZone=")) {
                        TimeZone timeZone = TimeZone.getTimeZone(Uri.parse(epg).getQueryParameter("serverTimeZone"));
                        epgFormats.dateFormat.setTimeZone(timeZone);
                        epgFormats.timeFormat.setTimeZone(timeZone);
                    }
                } catch (Exception exception) {
                }
                // Empty groups are removed through the iterator, which avoids the
                // ConcurrentModificationException that list removal inside a for-each loop would
                // raise.
                Iterator it = ((Live) this.argument).getGroups().iterator();
                while (it.hasNext()) {
                    if (((Group) it.next()).isEmpty()) {
                        it.remove();
                    }
                }
                // A list that is empty after pruning, or already led by a group flagged isKeep, is
                // returned as is without inserting another group.
                if (((Live) this.argument).getGroups().isEmpty() || ((Live) this.argument).getGroups().get(0).isKeep()) {
                    return (Live) this.argument;
                }
                ((Live) this.argument).getGroups().add(0, Group.create(com.ttkkksx.livf.R.string.keep));
                List<Group> groups = ((Live) this.argument).getGroups();
                // Collects the key of each saved Keep entry; a channel in a non-keep group whose
                // name equals one of these keys is then added to the new first group, so keys
                // ["News"] copy every channel named News.
                ArrayList group = new ArrayList();
                for (Keep keep : Keep.getLive()) {
                    group.add(keep.getKey());
                }
                for (Group group2 : groups) {
                    if (!group2.isKeep()) {
                        for (Channel channel : group2.getChannel()) {
                            if (group.contains(channel.getName())) {
                                groups.get(0).add(channel);
                            }
                        }
                    }
                }
                return (Live) this.argument;
            case 3:
                Channel channel2 = (Channel) this.target;
                EpgData epgData = (EpgData) this.argument;
                // Rewrites the channel's URL from its catch-up format, its current value and the
                // EPG entry, then returns the same mutated Channel.
                channel2.setUrl(channel2.getCatchup().format(channel2.getCurrent(), epgData));
                return channel2;
            default:
                return Spider.invoke((Spider) this.target, (HashMap) this.argument);
        }
    }
}
