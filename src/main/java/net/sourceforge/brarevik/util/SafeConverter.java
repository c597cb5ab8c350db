package net.sourceforge.brarevik.util;

/**
 * Utility class for safely converting an Object as the specified type.
 * 
 */
public class SafeConverter {
	/**
	 * safely converts value to a <code>primitive</code> double.
	 */
	public static double toDouble( Object value ) {
		double result;

		// Any Number is accepted via doubleValue, so a large Long may round, e.g. 9007199254740993
		// becomes 9007199254740992.0. Any other type throws ClassCastException at the cast.
		if( value == null )
			throw nullCannotBeCastTo( Double.TYPE );
		else if( value instanceof Number )
			result = ((Number) value).doubleValue();
		else
			result = ((Double) value).doubleValue();		

		return result;
	}

	/**
	 * safely converts value to a <code>primitive</code> float.
	 */
	public static float toFloat( Object value ) {
		
		if( value == null )
			throw nullCannotBeCastTo( Float.TYPE );
		
		if( value instanceof Number ) {
		
			// A Double passes only if it survives the float check in castDoubleToFloatIfSafe;
			// otherwise the cast below throws. Other Numbers may round, e.g. Integer 16777217
			// becomes 16777216.0f.
			if( value instanceof Double ) {
				Float result = castDoubleToFloatIfSafe( value );
				
				
				if( result != null )
					return result.floatValue();
			}
			else
				return ((Number) value).floatValue();
		}
		
		return ((Float) value).floatValue();
	}

	public static long toLong( Object value ) {
		long result;

		if( value == null )
			throw nullCannotBeCastTo( Long.TYPE );
		
		if( value instanceof Integer || value instanceof Short 
				|| value instanceof Byte ) // from value integer/short to long: no data loss
			result = ((Number) value).longValue(); 
		else if( value instanceof Double || value instanceof Float )
			result = fromFractionalNumber( value ); // only exact integer values
		else  // if value is a long returns value
			result = ((Long) value).longValue();

		return result;
	}

	public static int toInteger( Object value ) {
		
		if( value == null )
			throw nullCannotBeCastTo( Integer.TYPE );

		if( value instanceof Short || value instanceof Byte )
			return ((Number) value).intValue(); // safe from data loss
		
		// A Long or Double outside int range gives null here, and the cast below then throws
		// ClassCastException.
		Long result = castIfSafe( Integer.class, value );
		if( result != null )
			return result.intValue();
		
		return ((Integer) value).intValue();
		
	}

	public static short toShort( Object value ) {
		short result;

		if( value == null )
			throw nullCannotBeCastTo( Short.TYPE );
		
		if( value instanceof Byte )
			result = ((Byte) value).shortValue();
		else {
			
			Long intResult = castIfSafe( Short.class, value );
		
			if( intResult != null )
				result = intResult.shortValue();
			else
				result = ((Short) value).shortValue();
		}
		return result;

	}

	public static byte toByte( Object value ) {

		if( value == null )
			throw nullCannotBeCastTo( Byte.TYPE );

		Long result = castIfSafe( Byte.class, value );
		if( result != null )
			return result.byteValue();
		
		return ((Byte) value).byteValue();
	}

	public static boolean toBoolean( Object value ) {
		
		if( value == null )
			throw nullCannotBeCastTo( Boolean.TYPE );

		// Only a Boolean is accepted; strings and numbers throw.
		return ((Boolean) value).booleanValue();
	}

	public static char toCharacter( Object value ) {
		
		if( value == null )
			throw nullCannotBeCastTo( Character.TYPE );

		if( !(value instanceof Character) ) {
			// a one-character String is accepted as a char
			String c;
			if( value instanceof String )
				c = (String) value;
			else
				c = "";

			// A String of any other length, or any other type, reaches the cast below and throws.
			if( c.length() == 1 )
				return c.charAt(0);
		}

		return ((Character) value).charValue();
	}


	/*
	 * Converts a Double or Float holding an exact integer value to long;
	 * any other value ends in a ClassCastException.
	 */
	private static long fromFractionalNumber( Object number ) {
		long result; 
		result  = ((Number)number).longValue(); // possibly loss of precision and garbage bits
		// 3.0 gives 3. 3.5 truncates to 3, compares unequal and throws. 1e19 clamps to
		// Long.MAX_VALUE, compares unequal and throws.
		if( number instanceof Double ? new Double( result ).compareTo( (Double) number ) != 0 
			: !(number instanceof Float) || new Float( (long) result ).compareTo( (Float) number ) != 0 ){
			// not an exact integer value
			result = (Long) number;  // ClassCastException
		}
		return result;
	}
	

	private static Float castDoubleToFloatIfSafe( Object doubleValue ) {
	
		Number value = (Number) doubleValue;
		double doubleResult = value.doubleValue();
		float floatResult = value.floatValue();
		
		// Compares against the float's shortest decimal form, so a Double such as 0.1 passes;
		// widening 0.1f directly would give 0.10000000149011612 and fail.
		if( Double.compare( doubleResult, new Double(String.valueOf(floatResult)).doubleValue() ) == 0 )
			return Float.valueOf( floatResult );

		return null;
	}

	private static ClassCastException nullCannotBeCastTo( Class<?> type ) {
		return new ClassCastException( "null cannot be cast to "+ type.getName() );
	}

	/**
	 * Returns null for a non-Number or an out-of-range value, so the caller's direct cast throws;
	 * a Double or Float with a fraction already throws here. E.g. a Byte target with Integer 200
	 * gives null.
	 */
	private static Long castIfSafe( Class<?> cast, Object value ) {
		
		Long result;

		if( !(value instanceof Number) )
			return null;

		long longResult;
		
		if( value instanceof Double || value instanceof Float ) {
			
			longResult = fromFractionalNumber( value );
		}
		else
			longResult  = ((Number) value).longValue(); 

		if( longResult > Autoboxing.max( cast )
				|| longResult < Autoboxing.min( cast ) )
			result = null;
		else
			result = Long.valueOf( longResult );
		
		return result;
	}
}
