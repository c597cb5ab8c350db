/*
 * Maps each primitive type and its wrapper class to one shared index, which pairs the two parallel
 * arrays and is also the type code that getPrimitiveType returns. getWrapperClass and
 * getWrappedClass translate between the arrays by index. safeCastToPrimitive switches on that code
 * to pick a SafeConverter method, and max and min give the ranges of the integral types as longs.
 * The type_ constants must stay equal to each class's position in both arrays, because the
 * switches compare the loop index directly with them.
 */
package net.sourceforge.brarevik.util;

/**
 * Utility class for handling types autoboxing and
 * primitive / wrapper classes conversion
 *
 */
public class Autoboxing {

    // type codes returned by getPrimitiveType
    private static final int type_boolean = 7;	// boolean
    private static final int type_byte = 5;		// byte
    private static final int type_char = 6;		// char
    private static final int type_double = 0;	// double
    private static final int type_float = 1;	// float
    private static final int type_int = 3;		// int
    private static final int type_long = 2;		// long
    private static final int type_not_primitive = -1; // not primitive or wrapper
    private static final int type_short = 4;		// short
    
    /**
     * The position in this array is the type code: double 0, float 1, long 2, int 3, short 4, byte
     * 5, char 6, boolean 7. wrapperClass must list the matching wrappers in exactly this order.
     */
    private static final Class primitiveClass[] = { double.class, 
    	Float.TYPE, Long.TYPE, Integer.TYPE, Short.TYPE, 
        Byte.TYPE, Character.TYPE, Boolean.TYPE };

    /**
     * This length also bounds the loops over wrapperClass, so both arrays must have the same
     * length.
     */
    private static final int primitiveClasses = primitiveClass.length;

    private static final Class wrapperClass[] = {
      Double.class, Float.class, 
      Long.class, Integer.class, 
      Short.class, Byte.class, Character.class, Boolean.class
    };

	    
	/**
	 * A linear scan by identity; for example Integer.TYPE matches at index 3 and returns
	 * Integer.class. A wrapper or any other class is not found here and causes an
	 * IllegalArgumentException.
	 */
	public static Class getWrapperClass( Class primitive ) { 
	    	
    	for( int i = 0; i < primitiveClasses ; i++ ) {
    		if( primitive == primitiveClass[i] )
    			return wrapperClass[i];
    	}
    	throw new IllegalArgumentException("Class "+primitive.getName()+" is not primitive."); 

    }

    /**
     * The inverse of getWrapperClass: Long.class is found at index 2 and gives Long.TYPE, while
     * primitive classes are rejected.
     */
    public static Class getWrappedClass( Class wrapper ) {
    	for( int i = 0; i < primitiveClasses ; i++ ) {
    		if( wrapper == wrapperClass[i] )
    			return primitiveClass[i];
    	}
    	throw new IllegalArgumentException("Class "+wrapper.getName()+" is not a wrapper."); 
    }
    
    public static boolean isPrimitiveOrWrapper( Class clazz ) {
    	return ( Autoboxing.getPrimitiveType( clazz ) != type_not_primitive );
    }

    /**
     * Gives the same code for a primitive and for its wrapper, for example 3 for both int and
     * Integer, and -1 when neither array holds clazz.
     */
    private static int getPrimitiveType( Class clazz ) {
    	
    	int iPrimitiveType;
    	
    	for( iPrimitiveType=0; iPrimitiveType < primitiveClasses ; iPrimitiveType++ ) {
    			if( clazz == primitiveClass[iPrimitiveType] || 
    					clazz == wrapperClass[iPrimitiveType] )
    				return iPrimitiveType;
    	}
    	return type_not_primitive;
    }
    
    public static boolean isDouble( Class clazz ) {
    	return ( clazz == double.class  || clazz == Double.class );
    }

    public static boolean isFloat( Class clazz ) {
    	return ( clazz == Float.TYPE || clazz == Float.class );
    }

    public static boolean isLong( Class clazz ) {
    	return ( clazz == Long.TYPE  || clazz == Long.class  );
    }

    public static boolean isInteger( Class clazz ) {
    	return ( clazz == Integer.TYPE || clazz == Integer.class );
    }
 
    
   public static boolean isShort( Class clazz ) {
    	return ( clazz == Short.TYPE  || clazz == Short.class );
    }
    
  public static boolean isByte( Class clazz ) {
    	return ( clazz == Byte.TYPE || clazz == Byte.class );
    }
   
   public static boolean isCharacter( Class clazz ) {
    	return ( clazz == Character.TYPE  || clazz == Character.class );
    }
    
   
  public static boolean isBoolean( Class clazz ) {
    	return ( clazz == Boolean.TYPE || clazz == Boolean.class );
    }
  
  
  /**
	 * Tries to cast an Object to a primitive wrapper class.
	 */
	public static Object safeCastToPrimitive( Class<?> expectedType, Object value )
		throws ClassCastException
	{
		Object result;
		
		// A primitive type and its wrapper share one case, so an int target and an Integer target
		// are converted the same way; the primitive result is autoboxed into result.
		switch( getPrimitiveType( expectedType ) ) {
			case type_double :
				result = SafeConverter.toDouble( value );	
				break;
				
			case type_float :
				result = SafeConverter.toFloat( value );
				break;
				
			case type_long :
				result = SafeConverter.toLong( value );
				break;
				
			case type_int :
				result = SafeConverter.toInteger( value );
				break;
				
			case type_short :
				result = SafeConverter.toShort( value );
				break;
							
			case type_byte : 
				result = SafeConverter.toByte( value );
				break;
				
			case type_char :
				result = SafeConverter.toCharacter( value );
				break;
				
			case type_boolean :
				result = SafeConverter.toBoolean( value );
				break;
				
			// else error
			default : 
				// Reached only for code -1, that is, a class in neither array.
				throw new IllegalArgumentException( "Class " + expectedType.getName() + " is not primitive or wrapper." );
		}
		
		return result;
	}	
	
	/**
	 * Only long, int, short and byte have cases; float, double, char and boolean throw, so this
	 * serves only integral targets. Each limit is widened to long, so byte gives 127.
	 */
	public static long max( Class clazz ) {
		
		long result;
		
		switch( getPrimitiveType( clazz ) ) {

			case type_long : 	result = Long.MAX_VALUE; 	break;
			case type_int : 	result = Integer.MAX_VALUE; break;
			case type_short : 	result = Short.MAX_VALUE; 	break;
			case type_byte : 	result = Byte.MAX_VALUE; 	break;

			default : 
				throw new IllegalArgumentException("Class "+clazz.getName()+" is not integer."); 
		}
		
		return result;
	}
	
	/**
	 * The mirror of max: short gives -32768, and non-integral types throw the same way.
	 */
	public static long min( Class clazz ) {
		
		long result;
		
		switch( getPrimitiveType( clazz ) ) {

			case type_long : 	result = Long.MIN_VALUE; 	break;
			case type_int : 	result = Integer.MIN_VALUE; break;
			case type_short : 	result = Short.MIN_VALUE; 	break;
			case type_byte : 	result = Byte.MIN_VALUE; 	break;

			default : 
				throw new IllegalArgumentException("Class "+clazz.getName()+" is not integer."); 
		}
		
		return result;
	}
}
