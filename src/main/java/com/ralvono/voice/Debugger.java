/*
 * Sends errors and log messages to logcat, on-screen notices and an error-report web request. A
 * static _debugging flag, resolved lazily by debugging() from the device id in Preferences,
 * chooses the path: on listed developer devices errors are shown and logged locally, while other
 * devices send them to the server. The testing flag forces the local path and stops all server
 * traffic.
 */
package com.ralvono.voice;

import android.util.Log;

import com.ralvono.util.Preferences;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;

public class Debugger
{
	public static boolean testing = false;
	/**
	 * Starts true, so the device counts as a debugging device until its id is known; once cleared
	 * it stays false unless testing is set.
	 */
	private static boolean _debugging = true;

	public static void error(Throwable ex)
	{
        try
        {
	    // Calling debugging() here also resolves _debugging from the device id, so the later check
	    // before showing the error sees the settled value.
	    if (debugging())
			_debugging = true;
			
			
			String m = "";
            String message = ex.getMessage();
            if (message != null)
				m = message;
             
            
            if (ex.getCause()!=null && ex.getCause().getMessage()!=null)
				m+= " "+ex.getCause().getMessage();
			
			// Stack traces go into one buffer that is appended to the message; debugToServer later
			// turns the line breaks into spaces.
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			m+=" \r\n"+sw.toString();
			
			if (ex.getCause() != null)
			{
				ex.getCause().printStackTrace(pw);
				m+=" \r\n"+sw.toString();
			}
			if (_debugging)
			{
				Notify.popup(message);
				Log.e("Ralvono", message != null ? message : ex.toString());
				Log.w("Ralvono", m);
				Notify.notify("error", m);
			}
			debugToServer(m);
        }
        catch (Exception ex2)
        {
            Log.e("Ralvono","debug failed "+ex2.getMessage());
            ex.printStackTrace();
        }
	}

	/**
	 * Builds one GET request carrying the message, device id, app version and API level as query
	 * parameters. It is skipped when testing or on a debugging device, and failures of the
	 * download are swallowed.
	 */
	public static void debugToServer(String message)
	{
		if (testing)return;
		if (debugging())return;
		String url = "http://errors.example/error.rb";
		message=message.replace("\n"," ");
		url += "?q=" + URLEncoder.encode(message);
		url+="&uid="+ Preferences.android_id;
		url+="&v="+Preferences.version;
		url+="&api="+Preferences.api_level;
        try
        {
           Internet.download(url,null,1000);
        }
        catch (Exception ignored)
        {

        }
    }

    /**
     * Returns true while testing, and also while the device id is still null; in that case the
     * flag is left unresolved, so a later call checks again. Once an id is present it stores
     * whether the id is in the developer list, and after a false result every later call returns
     * false at once.
     */
    public static boolean debugging()
	{
		if (testing) return true;
		
		if (!_debugging)
			return false;
			 
		if (Preferences.android_id==null)return true;
		_debugging = false;
		// known developer devices
		_debugging =
			Preferences.android_id != null &&
			(
				Preferences.android_id.equals("Q8eDCWoeqTCJQpkkqjK7Rg") 
				|| Preferences.android_id.equals("ccuF3WTuc/+ID80pqjTuSw")
                || Preferences.android_id.equals("cM9T3ZbsewK5FJxUrTnCTQ")
                || Preferences.android_id.equals("ZEJyenNENmNHcUxyRW8rREMwVnBtMXE2U2V3M0duQ1EK")
                || Preferences.android_id.equals("Uk05VDJtY2dlQUtNRTU5VnEyVEVTUQ==")
                || Preferences.android_id.equals("UnNlRDNKSWNkQUc3UU0xVjIyVEFTZw==")
                || Preferences.android_id.equals("Y010UUNaTHRkUVc2RUpoVnFtUEVTdw==")
                || Preferences.android_id.equals("UmM5UDJwUHVlQUdGRDh4V3NXandSUQ==")
                || Preferences.android_id.equals("UHZlQ0RHTWNkd0dMRHN0VHJ6ZnhUUQ==")
                || Preferences.android_id.equals("Y2ZpQkRwYnZmREdHRk1oVnJtZnNUQQ==")
                || Preferences.android_id.equals("UTg5VTRHWWRwUUs0RWNwUnNEbTlSdw==")
                || Preferences.android_id.equals("UThaWTJwWWNkVEtPUTh4VjNUVENTdw==")
                || Preferences.android_id.equals("T0l5VFhYR0cwRFNCbjRoZmJtUUphRldzOVpZRWF3T0IK")
                || Preferences.android_id.equals("ZEJyenNENmNHcUxyRW8rREMwVnBtMXE2U2V3M0duQ1EK")
                || Preferences.android_id.equals("MzMvVVpLRmhOSng4K1ZqcjZLNVg0K1NKcVVGRGs2RXAK")
                || Preferences.android_id.equals("LzVSZEU1cW8rd2pVQ2FWOWUxNi9UN2RlenMvMmVGZnkK")
                || Preferences.android_id.equals("eHQ1Tk4weS9JMzFLNy9aSFdhNlZ3Zzh2UTgyQ1UxZnQK")
                || Preferences.android_id.equals("cnZ4SzBnRGhIS2gzaGVDVDZhVEdINW5aZTk2QUxQdngK")
                || Preferences.android_id.equals("V1JJM25xV3cwTGRuUzdnbGRpYmJXYmhKOWRaaTg4V0gK")
                || Preferences.android_id.equals("dERoQWRKdHhySEJheWRrWXB6T0EzaEdDNGRVVzVlY2MK")
                );
		return _debugging;
	}

	/**
	 * A null message is replaced by a note about the current thread. The text reaches logcat only
	 * on debugging devices and is forwarded with a log> prefix unless it already contains >.
	 */
	public static void log(String message)
	{
		if (message == null)
			message = "NULL in " + Thread.getAllStackTraces().get(Thread.currentThread());
		if (Debugger.debugging())
			Log.e("Ralvono", message);


		logToServer(message.contains(">") ? message : "log> "+message);
	}

	public static void logToServer(String message)
	{
	}

	/**
	 * Unlike log, this always writes to logcat and passes the message to debugToServer with an
	 * error> prefix; null becomes the text null.
	 */
	public static void error(String message)
	{
		message=message!=null?message:"null";
		Log.e("Ralvono",""+message);
		debugToServer("error> "+message);
	}

	public static void info(Exception exception)
	{
		info("INFO",exception);
	}

	public static void info(String message)
	{
		info(""+message,null);
	}


	/**
	 * Logs only on debugging devices, appending the exception's message when there is one.
	 */
	public static void info(String message, Exception e)
	{
		if (debugging())
			Log.e("Ralvono", e!=null && e.getMessage()!=null?message+", Error: "+e.getMessage() :message);
	}

	public static void test(String msg)
	{
		info(""+msg);
	}
}
