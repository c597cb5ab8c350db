/*
 * Sends an HTTP/1.0 POST over a raw socket to one fixed host and port, and returns the socket's
 * input stream holding the unparsed response. Headers build up in a map keyed by lower-cased name
 * and persist across calls. post adds Connection and Content-Length, writes the request line, the
 * headers from headers() and the body, then calls waitForInput until response bytes arrive or
 * timeOut milliseconds pass. On success the caller owns the returned stream; closing it closes the
 * socket.
 */
package net.sourceforge.brarevik.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HTTPRequest {

	private final static String newLine = "\r\n";
	
	private InetSocketAddress socketAddress = null;

	private Map<String, String> headers = new HashMap<String, String>();

	private final Logger logger;


	public HTTPRequest( String host, int port ) {
		socketAddress = new InetSocketAddress( host, port );
		// With no logger given, every level is disabled, so the null print stream is never written
		// to.
		this.logger = new Logger( LogLevel.OFF, null, "HTTP Request" );
	}
	
	public HTTPRequest( String host, int port , Logger logger ) {
		socketAddress = new InetSocketAddress( host, port );
		// Only the level is taken from the given logger; its copy constructor always prints to
		// System.out.
		this.logger = new Logger( logger , "HTTP Request" );
	}

	public InputStream post( String file, String data, int timeOut ) 
			throws SocketException, SocketTimeoutException, InterruptedException, IOException
	{
		Socket socket = new Socket();
		OutputStream out;
		StringBuffer request = new StringBuffer( 1024 );
		InputStream in;

		// check input
		if( data == null || data.length() == 0 )
			throw new IllegalArgumentException("No data to be sent.");

		// validate the URI
		try {

			// The round trip through URI rejects malformed syntax; on failure the error is only
			// logged and the original string is still sent.
			file = new URI( file ).toString();

		}catch (URISyntaxException e) {
			logger.error( "Can't encode URI ("+ file +") in UTF-8 character set." );
		}

		logger.trace("Building request...");

		// build request
		addHeader( "Connection", "Close" );
		// The length is counted in bytes of the default charset, matching the getBytes call used
		// when writing, so multibyte characters are counted as they are sent.
		addHeader( "Content-Length", String.valueOf( data.getBytes().length ) );

		request.append( "POST "+ file +" HTTP/1.0"+ newLine );
		// headers() ends each header with CRLF, so this extra newLine forms the blank line that
		// separates the headers from the body.
		request.append( headers() + newLine );
		request.append( data );

		logger.debug( "Request:\n\n"+ request.toString() +"\n" );

		logger.info("Connecting to '"+ socketAddress.getHostName() + "'...");

		try {
			// The same value in milliseconds serves as both the read timeout and the connect
			// timeout.
			socket.setSoTimeout( timeOut );
			socket.connect( socketAddress, timeOut );

			logger.info("Sending request...");
			out = socket.getOutputStream();
			out.write( request.toString().getBytes() );
			out.flush();

			logger.info("Receiving response...");
			in = socket.getInputStream();

			if ( in.available() == 0 )
				waitForInput( in, timeOut );
		} catch ( IOException | InterruptedException e ) {
			// The socket is closed on every failure, as the caller gets no stream to close.
			socket.close();
			throw e;
		}

		return in;
	}

	
	private void waitForInput( InputStream in, int timeOut ) 
			throws SocketTimeoutException, IOException, InterruptedException 
	{
		String msg;
		// Polls every 500 ms. With timeOut 1200 the countdown goes 1200, 700, 200, then -300,
		// giving three checks and about 1500 ms of sleep before the timeout exception. A timeOut
		// of zero or less throws at once.
		int countdown = timeOut, sleep = 500;

		while( countdown > 0 ) {
			try {
				// check input stream
				if( in.available() > 0 )
				{
					return;
				}
				else {
					logger.trace("Waiting for input stream "+ (double)sleep/1000.0 +" second(s)...");

					Thread.sleep( sleep );
					countdown -= sleep;
				}

				} catch ( IOException exception ) {
				
					msg = "HTTP request error (I/O Exception) while retrieving the response.";
				
					logger.error( msg );
					throw new IOException( msg, exception );

				} catch ( InterruptedException e ) {
				
					msg = "HTTP request error (Interrupted Exception) while waiting for the response.";
				
					logger.error( msg );
					throw new InterruptedException( msg );
					  
				}
		}
		throw new SocketTimeoutException("HTTP request time out: host didn't reply anything in "+ 
				((double) timeOut/1000.0) +" second(s)" );

	}

	
	public void addHeader( String name, String value ) {
		// The key is lower-cased so that "Content-Length" and "content-length" replace each other;
		// the stored value is the full header line, using the name as most recently given.
		headers.put( name.toLowerCase(), name + ": " + value );
	}

	public void removeHeader( String name ) {
		headers.remove( name.toLowerCase() );
	}

	private String headers() {
		
		String header, allHeaders = "";
		Iterator<Map.Entry<String, String>> iterator;
		Map.Entry<String, String> entry;
		
		for( iterator = headers.entrySet().iterator(); iterator.hasNext(); ) {
			
			entry = iterator.next();

			header = entry.getValue();
			
			if( header == null )
				continue;

			allHeaders += header + newLine;
		}

		return allHeaders;
	}
}
