/*
 * Tracks the chain of objects currently being traversed in two parallel stacks, one holding the
 * objects and one holding their names. enterObject pushes onto both stacks and exitObject pops
 * both, so the two stay the same depth. When enterObject meets an object that is already on the
 * stack, it rebuilds dotted paths from the names and throws a CyclicReferenceException describing
 * the cycle.
 */
package net.sourceforge.brarevik.util;

import java.util.Stack;

import net.sourceforge.brarevik.CyclicReferenceException;

/**
 * Utility class for detecting cyclic references while traversing nested objects.
 * <p>
 * Each call to <code>enterObject</code> must be paired with a call to
 * <code>exitObject</code> once the object has been processed.
 */
class CyclicReferenceChecker {
	
		private Stack<String> nameStack;
		private Stack<Object> objectStack;
	
		public CyclicReferenceChecker() {
			nameStack = new Stack<String>();
			objectStack = new Stack<Object>();
		}
		
		public void enterObject( Object obj, String name ) 
			throws CyclicReferenceException
		{
			String prevObjFullName="", fullPath="", objFullName="", objName=null, topObjFullName;
			Class<?> objClass;
			int topObjIndex, stackObjects=0;
			boolean isIndex;
			
			// Stack.contains compares with equals, so an equal but distinct object also counts as
			// a repeat.
			if( objectStack.contains( obj ) ) {
			 
				// The last occurrence is used, so names at or before this index form the path to
				// the repeated object.
				topObjIndex = objectStack.lastIndexOf( obj );
				objClass = obj.getClass();
				// The name is pushed so that the loop below also walks the new reference, while
				// the object itself is not pushed before the throw.
				nameStack.push( name );
				
				for( int i=0, l= nameStack.size() ; i < l ; i++ ) {
					topObjFullName = nameStack.elementAt( i );
					// indexed element, as in array[12]
					isIndex = ( topObjFullName.endsWith("]") );
					// A leading ']' is dropped from the name before it is joined into a path.
					if( topObjFullName.startsWith("]") )
						topObjFullName = topObjFullName.substring(1);
					
					// A name ending in ']' is appended to the previous full name, so "items"
					// followed by "[2]" gives "items[2]"; any other name starts a new full name.
					objFullName = ( isIndex ? objFullName + topObjFullName : topObjFullName );
					
					if( i <= topObjIndex ) {
						
						objName = objFullName;
						// path up to the repeated object
						prevObjFullName = prevObjFullName + ( i > 0 && !isIndex? "." : "" ) + topObjFullName;
						
					}else if( !isIndex ) {
						// Counts the named, non-index steps taken after the repeated object; this
						// count chooses the wording of the message.
						stackObjects++;
					}
					
					// path up to the new reference
					fullPath = fullPath + ( i > 0 && !isIndex? "." : "" ) + topObjFullName;
				}
				
				String errorMsg = "", 
						thisObj = "this "+ objClass.getSimpleName() +" ";
				
				if ( objClass.isArray() ){
					
			  		errorMsg += thisObj + "array contains ";
			  		// With no named step after the repeated object, only index names followed it,
			  		// so the message reports the index text that follows objName.
			  		if( stackObjects > 0 )
			  			errorMsg += "an object with a field which references it again: " + objFullName;
			  		else
			  			errorMsg += "itself at index "+ objFullName.substring( objName.length() );
			  			
			  	}else {
			  	
			  		if( stackObjects > 1 )
			  			errorMsg += "next nested field of "+ thisObj +"references it again: " + fullPath.substring( prevObjFullName.length() + 1 );
			  		else
			  			errorMsg += thisObj +"is its own " + objFullName;
			  		
			  	}
			  	
				throw new CyclicReferenceException( obj, 
					objName, prevObjFullName, fullPath, errorMsg );
			}
			
			objectStack.push( obj );
			nameStack.push( name );
		}
				
		public void exitObject() {
			nameStack.pop();
			objectStack.pop();
		}
	}
