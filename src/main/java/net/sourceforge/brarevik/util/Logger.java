/*
 * Prints timestamped, prefixed lines to a PrintStream, filtering them by five independent level
 * flags. setLogLevel unpacks an int bitmask into the flags and getLogLevel packs them back, which
 * lets one logger copy another's level. Each public level method checks its flag and then calls
 * message, which adds the time, an icon and the app name before raw prints the line.
 */
package net.sourceforge.brarevik.util;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {

	// level of messages
	public static final int LEVEL_DEBUG = 0x1;
	/**
	 * Each level is a distinct bit so that levels combine with |; OFF is 0 and enables none.
	 */
	public static final int LEVEL_ERROR = 0x10;
	public static final int LEVEL_INFO = 0x4;
	public static final int LEVEL_OFF = 0x0;
	public static final int LEVEL_TRACE = 0x2;
	public static final int LEVEL_WARNING = 0x8;

	// level functionality
	private boolean isDebugEnabled;
	private boolean isErrorEnabled;
	private boolean isInfoEnabled;
	private boolean isTraceEnabled;
	private boolean isWarningEnabled;

	private PrintStream out;
	private String appName = null;


	public Logger( LogLevel logLevel, PrintStream out, String app ) {

		this.setLogLevel( logLevel.getValue() );
		this.setPrintStream( out );

		// The prefix is two spaces, followed by the app name and a tab when a name is given.
		appName = "  ";
		if( app != null && app.length() > 0 )
			appName += app + "\t";
	}
	
	public Logger( Logger logger, String app ) {

		this.setLogLevel( logger.getLogLevel() );
		// The print stream is not copied from the other logger; output always goes to System.out.
		this.setPrintStream( System.out );

		appName = "  ";
		if( app != null && app.length() > 0 )
			appName += app +"\t";
	}

	public void debug( String msg ) {
		if( isDebugEnabled )
			message("=#=", "  DEBUG: "+ msg );
	}

	public void trace( String msg ) {
		if( isTraceEnabled )
			message("[+]", "  TRACE: "+ msg );
	}

	public void info( String msg ) {
		if( isInfoEnabled )
			message("(i)", "   INFO: "+ msg );
	}

	public void warning( String msg ) {
		if( isWarningEnabled )
			message("/!\\" , "WARNING: "+ msg );
	}

	public void error( String msg ) {
		if( isErrorEnabled )
			message("(*)", "  ERROR: "+ msg );
	}

	public void setLogLevel( int logLevel ) {

		isDebugEnabled =   ( logLevel & LEVEL_DEBUG )   != 0;
		isTraceEnabled =   ( logLevel & LEVEL_TRACE )   != 0;
		isInfoEnabled =    ( logLevel & LEVEL_INFO )    != 0;
		isWarningEnabled = ( logLevel & LEVEL_WARNING ) != 0;
		isErrorEnabled =   ( logLevel & LEVEL_ERROR )   != 0;
	}


	public int getLogLevel() {

		// Addition acts as OR here because the bits are distinct; for example error and warning
		// enabled give 0x18.
		int logLevel = isDebugEnabled?LEVEL_DEBUG:0;
		logLevel += isTraceEnabled?LEVEL_TRACE:0;
		logLevel += isInfoEnabled?LEVEL_INFO:0;
		logLevel += isWarningEnabled?LEVEL_WARNING:0;
		logLevel += isErrorEnabled?LEVEL_ERROR:0;

		return logLevel;
	}


	public void setPrintStream( PrintStream out ) {
		this.out = out;
	}

	private void message( String icon, String msg ) {

		String date = new SimpleDateFormat("HH:mm:ss").format( new Date() );

		raw( date +"  "+ icon + appName + msg );
	}

	private void raw( String msg ) {
		out.println( msg );
	}

	/**
	 * Prints without checking the error flag. The stack trace goes to System.err through
	 * printStackTrace, while the surrounding markers go to out.
	 */
	void error( String description, Exception e ) {

		message("=#=", "ERROR: "+ description +"\n");
		raw("<begin of exception: "+ e.getMessage() + ">\n" );
		e.printStackTrace();
		raw("\n<end of exception>\n");
	}
}
