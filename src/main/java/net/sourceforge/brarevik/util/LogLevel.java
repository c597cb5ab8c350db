/*
 * A fixed set of bitmask presets built from Logger.LEVEL_ flags, where each preset also includes
 * every less verbose flag; for example INFO is 0x10|0x8|0x4 = 0x1C. The private constructor limits
 * callers to these six values, and Logger reads the mask through getValue.
 */
package net.sourceforge.brarevik.util;

public class LogLevel {

    public static final LogLevel OFF     = new LogLevel( Logger.LEVEL_OFF );
    public static final LogLevel DEBUG   = new LogLevel( Logger.LEVEL_DEBUG | Logger.LEVEL_ERROR | Logger.LEVEL_WARNING | Logger.LEVEL_INFO | Logger.LEVEL_TRACE );
    public static final LogLevel TRACE   = new LogLevel( Logger.LEVEL_ERROR | Logger.LEVEL_WARNING | Logger.LEVEL_INFO | Logger.LEVEL_TRACE );
    public static final LogLevel INFO    = new LogLevel( Logger.LEVEL_ERROR | Logger.LEVEL_WARNING | Logger.LEVEL_INFO );
    public static final LogLevel WARNING = new LogLevel( Logger.LEVEL_ERROR | Logger.LEVEL_WARNING );
    public static final LogLevel ERROR   = new LogLevel( Logger.LEVEL_ERROR );

    private final int value;
    
    private LogLevel( int value ) {
    	this.value = value;
    }


    protected int getValue() {
		return value;
	}
}
