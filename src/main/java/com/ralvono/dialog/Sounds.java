/*
 * Plays animal and other noises when asked. handle normalises the input and sends short or
 * noise-naming requests to fetchAndPlay. fetchAndPlay posts the keyword to a web sound search,
 * pulls audio URLs out of the reply and plays the first one that works. playSoundUrl downloads
 * each sound into a cache directory before playing it, and streamSoundUrl plays straight from the
 * network. A static map counts repeats per keyword. A Stopper ties follow-up inputs to this
 * handler until stop() clears it. Static helpers also play a short beep and a "done listening"
 * earcon.
 */
package com.ralvono.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.ralvono.util.Preferences;
import com.ralvono.util.XBMC;
import com.ralvono.voice.Bot;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.HiddenListener;
import com.ralvono.voice.Internet;
import com.ralvono.voice.Listener;
import com.ralvono.voice.Notify;
import com.ralvono.voice.Speech;
import com.ralvono.voice.VoiceActions;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLEncoder;
import java.util.HashMap;

public class Sounds extends Handler implements Stoppable {
	public static String[] dropwords ={"like","play","does","make"};
	public static String[] keywords={"what sound","sound of","noise","voice of","play the","mimick","immitate","mimik","imitate","sound like","wanna hear"};
	public static String[] stopwords={"setting","preference","record","song","music","melody"};
	private static MediaPlayer earcon_done_listening,earcon_listening;
	private static boolean noEarcon=true;
	public String[] getDropwords(){return dropwords;}
	public String[] getKeywords() {return keywords;}
	public boolean respondsTo(String input) {
		// A refusal also deactivates the handler, so later inputs are not claimed through the
		// active flag below.
		if(dont(input)){
			setInActive();
			return false;
		}
		if(matchWords(input,stopwords,Shower.IMAGE))return false;
		if(matchWords(input,"what does","how does") && matchWords(input,"say","make"))return true;
		// During a slideshow, or while the handler is active with a Stopper attached, every input
		// is claimed so that follow-ups reach handle.
		if(diashow||(active&& stopper!=null))return true;
		if(matchWords(input,keywords))return true;
		if(matchWords(input,noises))return true;
		return false;
	}
	String [] noises={
			"burb",
			"bark like a dog",
			"laugh","laughter",
			"bellow",  "hiss","asse","bray",
			"sneeze","badger",
			"growl",
			"yodel",
			"growl",  "grrr",
			"hum","buzz",
			"chirrup","chirp","bird song","bittern",
			"boom","whistle","bellow","bleat","mew","purr","meow","hiss","yowl","moo","chaffinche","cheep","cluck","cicada","sing",
			"moo","cry","caw","cuckoo","bark","squawk","bark","woof","bray","dove","coo","quack","scream","elephant","trumpet",
			"chant","dook","flie","buzz","foxe","simper","frog","croak",
			"bleat","bleat","baa",
			"cackle","honk","quack","chirp","squeak","wheek","squeak","cluck",
			"bellow","rumble","roar","growl","laugh","howl","jay","chatter","wail","growl","snarl","hiss","bleat","chuckle",
			"roar",
			"chatter","squeal","gibber","bellow","whine","pipe","warble","cough","bellow","bleep","screech","shriek","hoot",
			"oink","snort","grunt","pigeon","coo","puffle","squeak",
			"whistle","chirp","shriek","squawk","squeak","drum",
			"chitter","croak",
			"rook","caw","bark","bleat","baa","chirp",
			"stag","twit",
			"thrushe","whistle",
			"tokay","gobble",
			"groan","whale song","howl",
			"burp","fart","yawn","cough","sigh","siren","bell","ring","tickle","laughter","laugh","laughing","poop"};
	public boolean handle(String input0) throws Exception {
		String fixedInput = fixInput(input0);
	    fixedInput=dropWords(fixedInput, Question.Questions);
	    // Cat words play one fixed recording. If that playback fails, the request falls through to
	    // the search logic below.
	    if((fixedInput.contains("miau")
			||fixedInput.contains("miow")
			||fixedInput.contains("meow")
			||fixedInput.contains("cat")
			||fixedInput.contains("katze"))
			&& playSoundUrl("http://sounds.example/catsounds/cat10.wav"))
			return true;
		/*
		"does an octopus bark like a dog"
		is not a question asking for an explanation
		but a request to play a sound
		*/
		String replaced=input0.replace("poop", "fart")
			.replace("furz", "fart ")
			.replace("bark like dog", "bark")
			.replace("bark like a dog", "bark");
		boolean todo=true;
		if(todo && fixedInput.split(" ").length<3){
			// A Stopper is attached only when the handler is already active and none exists yet.
			if(active && stopper==null) stopper=new Stopper(this);
			Notify.popup(fixedInput+"? sounds like  ... ");
			return fetchAndPlay(fixedInput);
		}
		todo=matchWords(fixedInput, noises);
		for(String noise:noises)
		    if(!todo && !replaced.equals(noise))todo=false;
		    else todo=true;
		if(todo){
			Notify.popup("am I an animal?",true,true);
			boolean ok=fetchAndPlay(fixedInput);
			// After a sound is played, true is returned only for an explicit sound keyword, or
			// when stopAfterSound is set and no image word appears. Otherwise false is returned
			// even though the sound played.
			if(matchWords(replaced, keywords))return ok;
			else if(stopAfterSound && !matchWords(fixedInput,Shower.IMAGE))return ok;
			return false;
		}
		// Input that names no noise ends any Stopper session and leaves the request unhandled.
		if(stopper!=null)stopper.done();
		stopper=null;
		return false;
	}
	public static boolean stopAfterSound=false;
	private Stopper stopper;
	/**
	 * The search and playback run on a new thread so the caller is not blocked. Any exception
	 * there is only logged.
	 */
	private static void doFetchSound(final String keyword){
		Runnable r1=new Runnable(){
			public void run(){
				try {
					fetchAndPlay(keyword);
				} catch (Exception e) {
					Debugger.error(e);
				}}};
		new Thread(r1).start();
	}
	public static void playSound(String media){
		doFetchSound(media);
		XBMC.showOnScreen(media);
	}
	/**
	 * Cuts the first audio link out of one chunk of HTML. It searches the lowercased text from
	 * "http:" up to the first ".wav" (or ".mp3" when there is no ".wav"), then ".au", then
	 * ".aiff", and takes each extension only if it lies after the start. The result is null when
	 * nothing fits.
	 */
	private static String extractSoundUrl(final String line2) {
		String soundUrl=null;
		try{
			final String line = line2.toLowerCase();
			int start=line.indexOf("http:");
			if(start<0)return null;
			int end=line.indexOf(".wav");
			if(end<0)end=line.indexOf(".mp3");
			if(end>start)soundUrl= line.substring(start, end + 4)
				.replaceAll("\\.wav.*", ".wav")
				.replaceAll("\\.mp3.*", ".mp3")
				.replaceAll(".*http", "http");
			else {
				end = line.indexOf(".au");
				if (end > start)
					soundUrl = line.substring(start, end + 3)
						.replaceAll("\\.au.*", ".au")
						.replaceAll(".*http", "http");
				else {
					end = line.indexOf(".aiff");
					if (end > start)
						soundUrl = line.substring(start, end + 5)
							.replaceAll("aiff.*", "aiff")
							.replaceAll(".*http", "http");
				}
			}
		}catch(Exception e){Debugger.error(e);}
		return soundUrl;
	}
	private static final HashMap<String, Integer> yetPlayed = new HashMap<String, Integer>();
	/**
	 * The third and later requests for the same keyword trigger a spoken complaint and play
	 * "laughing" instead. Counts start at 1 and are stored incremented: 1, then 2, and on the
	 * third request 3 > 2 causes the swap.
	 */
	private static boolean fetchAndPlay(String keyword) {
		Debugger.log(("fetchAndPlay "+keyword));
		Integer count=1;
		if(yetPlayed.containsKey(keyword))count=yetPlayed.get(keyword);
		if(count>2){
			Speech.speak(keyword+" is getting boring!",false);//don't wait!
			keyword="laughing";
		}
		// After a swap, the stored count goes to "laughing". The original keyword keeps its count,
		// so it is swapped on every later request too.
		yetPlayed.put(keyword, count+1);
		String data;
		try {
			// URLEncoder turns spaces into '+'. The format, channel and rate parameters are
			// repeated to allow several values.
			data = "keywords=" + URLEncoder.encode(keyword,"UTF-8");
			data+="&format=mp3";
			data+="&format=aiff";
			data+="&format=au";
			data+="&format=wave";
			data+="&channels=mono";
			data+="&channels=stereo";
			data+="&minres=8";
			data+="&minrate=8000";
			data+="&maxsize=262144";
			String result = Internet.postRequest("http://www.findsounds.com/ISAPI/search.dll", data ,null,10000);
			if (empty(result))return false;
			// Splitting on "hit" breaks the reply into chunks, each scanned for one URL. A URL
			// equal to the previous chunk's is skipped, and the first one that plays ends the
			// loop.
			String[] hits = result.split("hit");
			String prevSound=null;
			for(String line:hits){
				String soundUrl=extractSoundUrl(line);	// remove html stuff
				if(soundUrl!=null && !soundUrl.equals(prevSound) && playSoundUrl(soundUrl))return true;
				prevSound=soundUrl;
			}
		} catch (Exception e) {Debugger.error(e);}
		return false;
	}
	public static boolean playSoundUrl(String soundUrl)throws Exception{
		return playSoundUrl(soundUrl, null);
	}
	//fastest ever, requires Network Connection
	public static boolean streamSoundUrl(String soundUrl, MediaPlayer.OnCompletionListener onCompletionListener)throws Exception{
		Debugger.test("streamSoundUrl "+soundUrl);
		// Nothing is cached here. true is returned as soon as asynchronous preparation begins,
		// before it is known whether playback will work. The error listener releases the player.
		final MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setDataSource(bot, Uri.parse(soundUrl));
		mediaPlayer.setOnCompletionListener(onCompletionListener);
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp,int what, int extra) {
				try{mediaPlayer.release();}catch (Exception e) {Debugger.error(e);}
				return true;}});
		mediaPlayer.setLooping(false);
		// playback may only begin once the asynchronous preparation has finished
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {mp.start();}});
		mediaPlayer.prepareAsync();
		return true;
	}

	public static boolean playSoundUrl(String soundUrl, MediaPlayer.OnCompletionListener onCompletionListener)throws Exception{
		// The default listener frees the player after playback and calls Listener.dolisten().
		if(onCompletionListener==null)onCompletionListener=new MediaPlayer.OnCompletionListener() {	@Override
			public void onCompletion(MediaPlayer mp) {mp.release();Listener.dolisten();}
		};
		MediaPlayer mp = null;
		try {
			// The cache name is the last path segment with spaces and "%20" turned into
			// underscores, so .../dog%20bark.wav becomes dog_bark.wav.
			String file=soundUrl.substring(soundUrl.lastIndexOf("/")+1).replace(" ","_").replace("%20","_");
			String localFile=Preferences.sdcardCacheDir+"/music/sounds/"+file;
			File f=new File(localFile);
			// A download happens only when the file is not cached yet. Later requests for the same
			// name play the local copy.
			if(!f.exists()){
				Internet.download(soundUrl,localFile,15000);
			}
			mp = new MediaPlayer();
			mp.setDataSource(localFile);
			mp.setOnCompletionListener(onCompletionListener);
			mp.setLooping(false);
			// prepare is synchronous and blocks the calling thread until the local file is ready.
			mp.prepare(); 
			mp.start();
			Debugger.log("Sounds>playSoundUrl SUCCEEDED: "+soundUrl);
			return true;
		} catch (FileNotFoundException e) {
			Debugger.error(e.getMessage());
		} catch (Exception e) {
			Debugger.test(e.getMessage());
			Debugger.test("Sounds>playSoundUrl FAILED: "+soundUrl);
		}
		// On success the player is released by the completion listener. On failure it is released
		// here and false is returned.
		if(mp!=null)mp.release();
		return false;
	}
	public String getHelpMessage() {
		return
		"say 'what sound does an elephant make'  to create some noise";
    }
	/**
	 * The Stoppable hook: it drops the Stopper and speaks the closing line only if the handler was
	 * active.
	 */
	public void stop() {
		stopper =null;
    	if(active)say("enough of crazy sounds?");
		active=false;
	}
    public static void drip(){
    	try{
    	// No beep is played while testing. Each beep gets a new player that releases itself once
    	// finished.
    	if(!Debugger.testing){
			Context applicationContext = Bot.singleton.getApplicationContext();
			MediaPlayer mp = MediaPlayer.create(applicationContext, VoiceActions.raw.beep);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {mp.release();}});
			mp.start();
    	}
    	}catch(Exception e){
    		Debugger.error("can't play drip Sound");}
    }
	public static void earcon_listening() {
    }

	public static void earcon_done_listening() {
		try{
    	if(!Debugger.testing && Preferences.getBoolean("Use_Accessibility", false)&& !HiddenListener.noEarcon){
    		// The earcon player is created once and reused on every call. It plays only when the
    		// accessibility preference is on and HiddenListener.noEarcon is false.
    		if(earcon_done_listening==null){
    			Context applicationContext = Bot.singleton.getApplicationContext();
	    		earcon_done_listening = MediaPlayer.create(applicationContext, VoiceActions.raw.earcon_done_listening);
    		}
    		earcon_done_listening.start();
    	}
    	}catch(Exception e){
    		Debugger.error("can't play earcon_done_listening Sound");}
    }

}
