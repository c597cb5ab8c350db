/*
 * Turns parsed org.json values into instances of a requested Java class. deserialize hands off to
 * deserializeObject, which routes primitives and wrappers to Autoboxing.safeCastToPrimitive, JSON
 * arrays to deserializeArray and JSON objects to deserializeClass. Those methods call back into
 * deserializeObject for each element or field, so nesting recurses and each level extends a path
 * string used in error messages. deserializeClass builds the target with a public zero-argument
 * constructor, then either lets a JSONDeserializable fill itself or sets each public field
 * annotated with JSONSerializableField.
 */
package net.sourceforge.brarevik.util;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import net.sourceforge.brarevik.DeserializationException;
import net.sourceforge.brarevik.JSONDeserializable;
import net.sourceforge.brarevik.JSONSerializableClass;
import net.sourceforge.brarevik.JSONSerializableField;
import net.sourceforge.brarevik.WrongTypeException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility class for deserializing JSON objects into java objects
 * 
 */

public class Deserializer {

	private final static String ErrorWithClass = "Error while deserializing class ";
	
	public static Object deserialize( Class clazz, Object json_obj ) 
		throws DeserializationException, WrongTypeException
	{
		// This label is the root of every nested path, which grows into forms such as
		// name.field[3].
		String name = "( this"+ clazz.getSimpleName() +" )";
		
		return deserializeObject( clazz, json_obj, name );
	}
	
	private static Object deserializeObject( Class<?> clazz, Object json, String name )
			throws DeserializationException, WrongTypeException
	{
		Object result;
		Class<?> expectedJsonClass;
		
		if( json == null )
			expectedJsonClass = null;
		else
			expectedJsonClass = json.getClass();
		
		// This is checked before any null test, so a null or JSONObject.NULL for a primitive or
		// wrapper target reaches SafeConverter. SafeConverter then throws ClassCastException,
		// which is reported as WrongTypeException, so even wrapper fields cannot receive null.
		if( Autoboxing.isPrimitiveOrWrapper( clazz ) ) {
			
			try {	
			
				result = Autoboxing.safeCastToPrimitive( clazz, json );
				
			 } catch( ClassCastException cast_error ) {
				 
				 throw new WrongTypeException( name, json, clazz);
			}
			
		// complex type
		} else {

			// For object and array targets, both Java null and JSONObject.NULL yield a null
			// result.
			if( json == null || json == JSONObject.NULL ) {
		
				result = null;
			
			} else if( !clazz.isArray() && json instanceof JSONObject ) {
			
				result = deserializeClass( clazz, (JSONObject) json, name );
			
			} else if( clazz.isArray() && json instanceof JSONArray ) {
			
				result = deserializeArray( clazz, (JSONArray) json, name );
			
			} else if ( clazz.isAssignableFrom( expectedJsonClass )) {
				// value already has a compatible type
				
				result = json;
			
			} else {
				
				throw new WrongTypeException( name, json, clazz );
			}
		
		}
		return result;
	}
		
	private static Object deserializeArray( Class<?> clazz, JSONArray json_ary, String target ) 
		throws DeserializationException, WrongTypeException
	{
		// The elements are copied out once. Array.newInstance builds an array of the real
		// component type, so an int component gives an int[], and Array.set unboxes each converted
		// element.
		Object 	element, in[] = json_ary.getArrayList().toArray(), out;
		int		index, length = in.length;
		Class<?> componentType;
		
		componentType = clazz.getComponentType();
		out = Array.newInstance(  componentType, length );
		
		for( index = 0; index < length; index++ ) {

			element = in[ index ];
			
			// Each element is converted against the component type, and its index is added to the
			// path for errors, such as target[2].
			element = deserializeObject( componentType, element, target+"["+index+"]" );
			
			Array.set(out, index, element );
			
		}
				
		return out;
	}
	
	private static Object deserializeClass( Class<?> clazz, JSONObject json_obj, String target ) 
		throws DeserializationException
	{

		Object result = null;
		Object field_value;
		Collection<Field> fields;
		Field class_field;
		JSONSerializableField anno;
		String field_name;
		
		// check if it is a null object
		if( json_obj == null || json_obj == JSONObject.NULL )
			return null;
		
		// If it is a direct JSONObject there is no need to do any conversions
		if( clazz == JSONObject.class ) {
			// A JSONObject target receives the same instance, with no copy.
			return json_obj;
		}
		
		result = newInstance( clazz );
		
		// An object implementing JSONDeserializable fills itself, and this takes precedence over
		// any field annotations.
		if( result instanceof JSONDeserializable ) {
			
			((JSONDeserializable) result).JSONDeserialize( json_obj );
		
		// else if it is annotated
		}else if( Deserializer.isJSONSerializableClass( clazz ) ) {
			
			fields = getSerializableFields( clazz );

			for( Iterator<Field> f = fields.iterator(); f.hasNext(); ) {

				class_field = f.next();
				anno = class_field.getAnnotation( JSONSerializableField.class );
				field_name = anno.value();
				// An empty annotation value means the JSON key is the Java field name.
				if( field_name == null || field_name.length() == 0 )
					field_name = class_field.getName();

				try {

					// get() preserves the JSON value type
					field_value = json_obj.get( field_name );

				}catch( NoSuchElementException json_error ) {

					// A missing key is skipped only for an optional field, which then keeps
					// whatever value the constructor gave it.
					if( anno.optional() )
						continue;

					 throw new DeserializationException( ErrorWithClass + clazz.getName() + 
						": field '"+ field_name +"' is missing." );

				}

				setField( result, class_field, field_value, target, field_name );

			}
		
	   } else {

			throw new DeserializationException( "Class "+ clazz.getName() +" is not deserializable." );
		}
		
		return result;
	}

	private static Object newInstance( Class<?> clazz ) 
			throws DeserializationException 
	{	
		try {
			
			// getConstructor finds only public constructors, so a class with only a private or
			// protected no-arg constructor ends in the NoSuchMethodException branch.
			Constructor<?> ctor = clazz.getConstructor();
					
			return ctor.newInstance();
					
		} catch( NoSuchMethodException error ) {
			
			throw new DeserializationException( ErrorWithClass + clazz.getName() + 
					": Public zero-argument constructor not found." );
		
		} catch ( InvocationTargetException exception ) {

			// The constructor's own exception is unwrapped so that its class and message appear in
			// the error text.
			Throwable cause = exception.getCause();
	        
			cause.printStackTrace();
		
	        throw new DeserializationException( ErrorWithClass+ clazz.getName() + 
					": Constructor failed (" + cause.getClass().getSimpleName() +
					": \'"+ cause.getMessage()+"\')" );
			
		}catch( Exception error ) {
		
			throw new DeserializationException( ErrorWithClass + clazz.getName() + 
				": Can't create new instance ("+ error.getClass().getName() + 
				": '"+ error.getMessage() +"')" );	
		}

	}

	
	protected static Collection<Field> getSerializableFields( Class clazz ) {
		
		// getFields returns only public fields, including inherited ones, so annotated non-public
		// fields are never filled.
		Field field[] = clazz.getFields();
		Collection<Field> fieldList = new ArrayList<Field>( field.length );

		for( int i=0, l= field.length; i < l; i++ ) {
			if( field[i].isAnnotationPresent( JSONSerializableField.class ) )
				fieldList.add( field[i] );
		}

		return fieldList;

	}
	
	private static void setField( Object result, Field class_field, Object field_value, 
			String target, String field_name 
	)
		throws DeserializationException
	{

		Class field_type = class_field.getType();
		// The raw JSON value is converted recursively against the field's declared type before it
		// is assigned.
		field_value = deserializeObject( field_type, field_value, target +"."+ field_name );

		try {
			
			class_field.set( result, field_value );
			return;
			
		} catch (IllegalAccessException e) {

			throw new DeserializationException( ErrorWithClass + result.getClass().getName() + 
				": field '"+ class_field.getName() +"' is not accesible." );

		} catch (IllegalArgumentException e) {

			// A type mismatch from Field.set is reported with the Java field path, plus the JSON
			// key when the key differs from the field name.
			throw new WrongTypeException(
				target +"."+ class_field.getName() +
				( ( class_field.getName().equals( field_name ) )? "" : " (maps to JSON field \"" 
						+ field_name + "\")" ),
				field_value, field_type);
		}

	}

	protected static boolean isJSONSerializableClass( AnnotatedElement clazz ) {
		return clazz.isAnnotationPresent( JSONSerializableClass.class );
	}
	
}
