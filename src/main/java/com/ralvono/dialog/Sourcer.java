/*
 * Opens the origin of what the bot showed last. Public static strings hold a general source, an
 * image source and a details link. respondsTo needs a network connection and accepts "read more",
 * a navigation verb together with a source or page noun, or a primary verb with an image word.
 * handle then picks which stored link to open.
 */
package com.ralvono.dialog;

import com.ralvono.voice.Tools;

public class Sourcer extends Handler{
	/**
	 * These are public and static so other code can assign them. handle only reads them.
	 */
	public static String source="no source",lastDownload="no download",image_source="no image",local_image="no image",details="no details";
	public static String[] primaryVerbs={"full","original","real","whole","what is","current","open","voll","ursprungs","follow"};
	public static String[] verbs=join(SHOW,NAVIGATE,primaryVerbs);
	public static String[] sources={"quell","quelle","sauce","source"};
	public static String[] target={"url","page","article","link","story","reference","doc","document","dokument","seite","website","details","you r l ","u r l","destination","target"};
	public static String[] nouns=join(sources,target);
	public static String[] keywords=join(verbs,nouns);
	public static String[] stopwords={"home"};
	public String[] getDropwords(){return null;}
	public boolean respondsTo(String input) {
		if(!Tools.connected)return false;
		if(dont(input))return false;
		// "home" is refused even though "show home page" would match a verb and a noun.
		if(matchWords(input,stopwords))return false;
		if(input.equals("read more")) return true;
		if(matchWords(input,verbs) && matchWords(input,nouns))return true;
		if(matchWords(input,primaryVerbs) && matchWords(input,Shower.IMAGE))return true;// "show source of image"
		return false;
	}
	public String[] getKeywords() {return keywords;}
	public boolean handle(String input) throws Exception {
		// Image words take priority, then page words without source words, so "open the link"
		// opens details. Everything else, including "show source", opens source.
		if(matchWords(input,Shower.IMAGE) && !empty(image_source))
			return open(image_source);
		else if(matchWords(input,target) && !matchWords(input,sources) && !empty(details))
			return open(details);
		return open(source);// "show source"=="full source"
	}
	public String getHelpMessage() {return "say 'show source'  to see where the current image or data comes from";}
}
