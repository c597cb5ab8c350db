/*
 * Turns a value into JSON text by checking its runtime type and recursing through arrays, maps and
 * objects. Null, strings, characters, numbers and booleans become JSON literals directly. Objects
 * implementing JSONSerializable supply their own JSONObject. Other objects must pass
 * Deserializer's serializability check and contribute their annotated fields. One
 * CyclicReferenceChecker is created per serialize call and passed down the recursion, and each
 * container calls enterObject before its children and exitObject after them.
 */
package net.sourceforge.brarevik.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import net.sourceforge.brarevik.JSONSerializable;
import net.sourceforge.brarevik.JSONSerializableField;
import net.sourceforge.brarevik.SerializationException;

import org.json.JSONArray;
import org.json.JSONObject;

public class Serializer
{
    /* JSON tokens used when building the output */
    private static final String QUOTE     = "\"";
    private static final String BEGIN_OBJ = "{";
    private static final String END_OBJ   = "}";
    private static final String DELIM_OBJ = ", ";
    private static final String DEFIN_OBJ = " : ";
    private static final String BEGIN_ARY = "[";
    private static final String END_ARY   = "]";
    private static final String DELIM_ARY = ", ";
    private static final String NULL      = "null";
    private static final String TRUE      = "true";
    private static final String FALSE     = "false";

    /**
     * Serializes the given object and converts it to it's JSON
     * representation.
     *
     * @param obj the object to serialize
     * @return the JSON text of the object
     *
     * @throws SerializationException
     */
    public static String serialize( Object obj ) throws SerializationException
    {
        CyclicReferenceChecker cyclicChecker = new CyclicReferenceChecker();
        // The root label is "null" for a null argument; otherwise it comes from getPrettyString.
        return serializeObject( obj, cyclicChecker, obj == null ? NULL : getPrettyString( obj ) );
    }

    private static String serializeObject( Object obj,
                                           CyclicReferenceChecker cyclicChecker,
					   String ref )
        throws SerializationException
    {
        if ( obj == null )
        {
            return NULL;
        }

        // A Character is quoted like a one-letter string, so 'a' becomes "a".
        if ( ( obj instanceof String ) || ( obj instanceof Character ) )
        {
            return JSONObject.quote( obj.toString() );
        }

        if ( obj instanceof Number )
        {
            return JSONObject.numberToString( (Number) obj );
        }

        if ( obj instanceof Boolean )
        {
            if ( ( (Boolean) obj ).booleanValue() )
            {
                return TRUE;
            }

            return FALSE;
        }

        // A JSONArray is not a Java array, so it must be caught here before the isArray test; its
        // backing list is copied into an Object[] and written like any other array.
        if ( obj instanceof JSONArray )
        {

            JSONArray jsonArray = (JSONArray) obj;

            ArrayList list = jsonArray.getArrayList();

            Object[] array = list.toArray();

            return serializeArray( array, cyclicChecker, ref );
        }

        if ( obj.getClass().isArray() )
        {
            return serializeArray( obj, cyclicChecker, ref );
        }

        if ( obj instanceof Map )
        {
            return serializeMap( obj, cyclicChecker, ref, null );
        }

        // Everything not matched above, including JSONSerializable objects, ends up in
        // serializeClass.
        return serializeClass( obj, cyclicChecker, ref );
    }

    private static String serializeArray( Object obj,
				          CyclicReferenceChecker cyclicChecker,
					  String ref )
        throws SerializationException
    {
        String result = BEGIN_ARY;

        int len = Array.getLength( obj );
	// Elements of a primitive array cannot refer back to a container, so such arrays never enter
	// the checker.
	boolean isPrimitive = obj.getClass().getComponentType().isPrimitive();

        // An empty array yields "[]" and never touches the checker.
        if ( len > 0 )
        {
	    if (!isPrimitive)
	    {
		cyclicChecker.enterObject( obj, END_ARY + ref );
	    }
            // Child labels are only the index, such as "[2]", not a full path; every element after
            // the first gets a ", " prefix, so int[]{1, 2} gives "[1, 2]".
            result += serializeObject( Array.get( obj, 0 ), cyclicChecker, "[0]" );

            for ( int i = 1; i < len; i += 1 )
            {
                result += ( DELIM_ARY
                            + serializeObject( Array.get( obj, i ), cyclicChecker, "[" + i + "]" ) );
            }
	    if (!isPrimitive)
	    {
		cyclicChecker.exitObject();
	    }
        }

        result += END_ARY;

        return result;
    }

    private static String serializeMap( Object obj,
                                        CyclicReferenceChecker cyclicChecker,
					String ref,
					JSONSerializable jsonser )
        throws SerializationException
    {
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) obj;

        String result = BEGIN_OBJ;
        boolean first = true;

	// For a JSONSerializable, the object itself is recorded instead of the temporary map built
	// from it.
	cyclicChecker.enterObject( jsonser == null ? obj : jsonser, ref );
        for ( Map.Entry<Object, Object> entry : map.entrySet() )
        {
            // Keys are written through toString, so an Integer key 1 becomes "1".
            String key   = entry.getKey().toString();
            result += ( ( first ? "" : DELIM_OBJ )
                        + JSONObject.quote( key ) + DEFIN_OBJ
                        + serializeObject( entry.getValue(), cyclicChecker, key ) );
            first   = false;
        }
	cyclicChecker.exitObject();

        result += END_OBJ;

        return result;
    }

    private static String serializeClass( Object obj,
                                          CyclicReferenceChecker cyclicChecker,
					  String ref )
        throws SerializationException
    {
        String result = BEGIN_OBJ;
	Class clazz = obj.getClass();
	boolean first = true;

	// The object's own JSONSerialize result is written through serializeMap, which does the
	// checker enter and exit itself.
	if (obj instanceof JSONSerializable)
	{
	    Map map = ((JSONSerializable)obj).JSONSerialize().getHashMap();
	    result = serializeMap( map, cyclicChecker, ref, (JSONSerializable)obj);
	}
	else
	{
	    cyclicChecker.enterObject( obj, ref );

	    // A class that fails Deserializer's test stops the whole call with a
	    // SerializationException.
	    if ( !Deserializer.isJSONSerializableClass( clazz ) )
	    {
		throw new SerializationException( "Class '" +
		    clazz.getName() +
		    "' is not serializable.");
	    }

	    for ( Field field : Deserializer.getSerializableFields( clazz ) )
	    {
		JSONSerializableField jsf = field.getAnnotation( JSONSerializableField.class );
		String              key   = jsf.value();

		// An empty annotation value falls back to the Java field name, so a field count annotated
		// with "" is written under "count".
		if ( ( key == null ) || ( key.length() == 0 ) )
		{
		    key = field.getName();
		}

		Object value;

		try
		{
		    value = field.get( obj );
		}
		catch ( IllegalAccessException iae )
		{
		    throw new SerializationException( "Class '" +
			clazz.getName() +
			"' cannot be serialized: field '" +
			field.getName() +
			"' is not accesible." );
		}
		result += (  ( first ? "" : DELIM_OBJ )
                    + JSONObject.quote( key ) + DEFIN_OBJ
                    + serializeObject( value, cyclicChecker, field.getName() ) );
		first = false;
	    }
	    cyclicChecker.exitObject();
	    result += END_OBJ;
        }

        return result;
    }

    private static String getPrettyString( Object obj )
    {
	String s = obj.toString();
	// A toString beginning with "::" is used without that prefix, so "::root" gives "root";
	// otherwise a Point gives "( thisPoint )".
	return s.startsWith("::") ? s.substring(2)
		 : "( this" + obj.getClass().getSimpleName() + " )";
    }
}
