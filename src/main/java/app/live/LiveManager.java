/*
 * Holds the live-TV state shared by one process-wide instance: the config, the list of sources,
 * the active source, and the rules and ads parsed from the config. loadRemoteConfig fetches the
 * config address and hands the text to loadFromUrl. Plain text becomes a single source; JSON
 * either shows a message, switches to the first listed config and fetches again, or goes through
 * loadConfig. loadConfig runs loadLives, then parseRules, then loads the spider jar and caches the
 * JSON. init must run before any load, since it creates the lists and sets the config. Results
 * reach the caller only through tasks posted with App.post.
 */
package app.live;

import proxy.ProxyConfigs;

import app.bitmap.ResultCallback;
import decode.Decoder;
import decode.LiveParser;
import spider.SpiderManager;
import app.tasks.TaskRunnable;
import url.UrlUtil;
import utils.JsonUtils;
import utils.Prefs;
import utils.SpiderUtils;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ttkx.live.App;
import com.ttkx.live.bean.Config;
import com.ttkx.live.bean.Depot;
import com.ttkx.live.bean.Live;
import com.ttkx.live.bean.Rule;
import com.ttkx.live.ui.activity.LiveActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LiveManager {

	/**
	 * Set by setConfig when the config URL equals DefaultConfig's URL; left unchanged when the URL
	 * is null.
	 */
	public boolean isDefaultConfig;
	public List<String> ads;
	public List<Rule> rules;
	public Live currentLive;
	public Config config;
	/**
	 * Raw list holding Live objects; getLives creates it if it is still null.
	 */
	public ArrayList lives;

	
	/**
	 * The single instance is built when Holder is first touched, not on first use of LiveManager
	 * itself.
	 */
	public static final class Holder {
		public static volatile LiveManager instance = new LiveManager();
	}
	
	public final void initDefaultSite()
	{
		// currentLive() returns a blank Live instead of null, so this check also covers the case
		// where no source is active.
		if (Holder.instance.currentLive().isEmpty()) addDefaultSite(new ResultCallback());
	}

	public final void parseRules(JsonObject live) {
		
		// Runs when loadLives activated no source named as the config's home: it falls back to the
		// first source, or to a blank Live when the list is empty.
		if(currentLive == null) 
		{
			Live choice = lives.isEmpty() ? new Live() : (Live) lives.get(0);
			activateLive(choice, true);
		}
		List<Rule> rules = Rule.arrayFrom(live.getAsJsonArray("rules"));
		// The hosts of each "proxy" rule are merged into the global proxy rules before that rule
		// is dropped from this manager's list.
		for (Rule rule : rules) 
		{
			if ("proxy".equals(rule.getName())) 
			{
				ProxyConfigs.getRules().hosts.addAll(rule.getHosts());
			}
		}
		// List.remove(Object) drops only the first element equal to Rule.create("proxy").
		rules.remove(Rule.create("proxy"));
		this.rules = rules;
        this.ads = JsonUtils.getStringList(live, "ads");
	}

	/**
	 * Makes the source current, stores its name as the config's home and updates every listed
	 * source's activation flag against it. Auto-start is skipped while LiveActivity is the
	 * foreground activity. Otherwise, when boot is true and either the source or the "boot_live"
	 * preference asks for it, action 15 is posted.
	 */
	public final void activateLive(Live live, boolean boot) {
		currentLive = live;
		live.setActivated(true);
		config.home(live.getName()).update();
		for (Live item : getLives()) item.setActivated(live);
		if (App.instance.activity instanceof LiveActivity) return;
		
		if (boot && (live.isBoot() || Prefs.getBoolean("boot_live", false))) 
		{
			App.post(new androidx.activity.ActionRunnable(this, 15));
		}
	}

	/**
	 * Adds each source from the "lives" array once, since contains() skips equal ones, and
	 * rewrites its api, ext and jar first.
	 */
	public final void loadLives(JsonObject store) {
		
		String jar = JsonUtils.getString(store, "spider");
		ArrayList<JsonElement> lives = (ArrayList<JsonElement>) (ArrayList) JsonUtils.getArray(store, "lives");
		
		for (JsonElement item : lives) 
		{
			Live live = Live.objectFrom(item);
			if (this.lives.contains(live)) continue;
			
			String api = live.getApi();
			// Both "file" and "assets" prefixes are turned into local paths; other api values stay
			// as written.
			if (api.startsWith("file") || api.startsWith("assets")) api = UrlUtil.toLocal(api);
			live.setApi(api);

			String extend = live.getExt();
			
			if (extend.startsWith("file") || extend.startsWith("assets"))
			{
				extend = UrlUtil.toLocal(extend);
			}
			else if (extend.startsWith("img+")) {
				try {
					// For "img+" values, the text after the 4-character prefix is read as an image
					// and decoded; any failure leaves ext empty.
					extend = Decoder.decode(Decoder.readImage(extend.substring(4)));
				} catch (Exception e) {
					extend = "";
				}
			}
			live.setExt(extend);

			String jars = live.getJar();
			
			// A source with no jar whose api starts with "csp_" inherits the top-level "spider"
			// jar. For example, api "csp_X" with jar "" gets the store's spider value.
			if (live.getJar().isEmpty() && live.getApi().startsWith("csp_")) 
			{
				jars = jar;
			}
			live.setJar(jars);
			
			this.lives.add(live.sync());
		}
		
	    // Every source whose name matches the stored home is activated in list order, so the last
	    // match ends up current.
	    for (Live live : (ArrayList<Live>) this.lives) 
	    {
	    	if (live.getName().equals(config.getHome())) 
	    	{
	    		activateLive(live, true);
	    	}
		}
	}

	/**
	 * Order matters here: parseRules relies on loadLives having run, and the JSON is cached only
	 * after the jar loads.
	 */
	public final void loadConfig(JsonObject lives, ResultCallback callback) {
		try 
		{
			loadLives(lives);
			parseRules(lives);
			String jar = JsonUtils.getString(lives,"spider");
			String key = SpiderUtils.getKey(jar);
			SpiderManager.Holder.instance.jarLoader.loadJar(key,jar);
			config.cache(lives.toString()).update();
			// With no callback, success returns without posting anything.
			if (callback == null) return;
			
		} catch (Throwable e) 
		{	
			try
			{
				e.printStackTrace();
			} catch (Throwable error)
			{
				if (callback != null) App.post(new CallbackTask(callback,3));
				throw error;
			}
			// Any failure in the steps above posts a FinishTask with code 0, when a callback
			// exists, and ends the load.
			if (callback != null) App.post(new FinishTask(callback,0));
			return;
		}
		App.post(new CallbackTask(callback,2));
	}

	public final void loadFromUrl(String content, ResultCallback callback) 
	{
		// not JSON: the text is a single live source named after the config address
		if(!JsonUtils.isJson(content))
		{
			String config = this.config.getUrl();
			Uri base= Uri.parse(config);
			if ("file".equals(base.getScheme()))  config = new File(config).getName();
			else if(base.getLastPathSegment() != null) config = base.getLastPathSegment();
			else if(base.getQuery() != null) config = base.getQuery();
			else if(base.getHost() != null) config = base.getHost();
			
			String address = this.config.getUrl();
			Live config0 = new Live(config,address).sync();
			
			LiveParser.parse(config0,content);
			lives.add(config0);
			activateLive(config0, true);
			App.post(new CallbackTask(callback,1));
		}
		else
		{
			JsonObject store = JsonUtils.parse(content).getAsJsonObject();
			// A "msg" object with a null callback is not shown: it falls through to the "urls"
			// check or to loadConfig.
			if(store.has("msg") && callback != null)
			{
				App.post(new MessageTask(callback,store,0));
			}
			else if (store.has("urls"))
			{
				// Each depot becomes a Config, the current config is deleted and the first entry
				// is fetched in its place. An empty "urls" array makes get(0) throw.
				List<Depot> item = Depot.arrayFrom(store.getAsJsonArray("urls").toString());
				List<Config> configs = new ArrayList<>();
				for (Depot value : item) 
				{
					configs.add(Config.find(value, 1));
				}
				Config.delete(this.config.getUrl());
				this.config = configs.get(0);
				loadRemoteConfig(callback);
			}
			else
			{
				loadConfig(store, callback);
			}
		}
		
	}

	/**
	 * Resets all state and loads Config.live(); clear() and the load methods expect the lists this
	 * creates.
	 */
	public final LiveManager init() {
		currentLive = null;
		ads = new ArrayList();
		rules = new ArrayList();
		lives = new ArrayList();
		setConfig(Config.live());
		return this;
	}


	public final void addDefaultSite(ResultCallback callback) {

		// Runs task 10 through App.execute, off the posting path used for results.
		App.execute(new TaskRunnable(this,callback,10));
	}


	public final LiveManager setConfig(Config config) {
		this.config = config;
		if (config.getUrl() == null) return this;
		isDefaultConfig = config.getUrl().equals(DefaultConfig.getUrl());
		return this;
	}


	/**
	 * Any throwable from fetching or handling the text lands here. An empty or null URL posts
	 * CallbackTask 0; otherwise ErrorToast type 0 is posted.
	 */
	public final void loadRemoteConfig(ResultCallback callback) 
	{
		try 
		{
			String address = config.getUrl();
			// The fetch falls back to this address while the config has no URL.
			if(address == null) address = "https://config.example/live.json";
			String content = Decoder.fetch(address);
			loadFromUrl(content, callback);
			
		} catch (Throwable e) 
		{
			if(TextUtils.isEmpty(config.getUrl()))
			{
				App.post(new CallbackTask(callback,0));
			}
			else
			{
				App.post(new ErrorToast(callback,e,0));
			}			
			e.printStackTrace();
		}

	}

	public List<Live> getLives()
	{
		if (lives == null) lives = new ArrayList<>();
		return lives;
	}

	/**
	 * The blank Live returned here is never stored, so each call with no active source gives a new
	 * object.
	 */
	public Live currentLive() 
	{
		return currentLive == null ? new Live() : currentLive;
	}

	public Config config() 
	{
		return config == null ? Config.live() : config;
	}	

	/**
	 * Keeps the config but empties the sources, rules and ads, and shuts down the spider manager.
	 */
	public LiveManager clear() 
	{
		currentLive = null;
		ads.clear();
		rules.clear();
		lives.clear();
		SpiderManager.Holder.instance.destroy();
		return this;
	}
}
