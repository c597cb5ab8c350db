/*
 * Speaks stored SMS texts on request. handle takes an optional sender after "by" and a topic after
 * "about" from the input, loads that sender's list or the list of all messages from Preferences,
 * and keeps only messages containing the topic. It then reads the first message, every message, or
 * the newest one.
 */
package com.ralvono.dialog;

import com.ralvono.util.Fragmenter;
import com.ralvono.util.Preferences;

import java.util.HashMap;
import java.util.Vector;

public class SmsReader extends Handler{
	private String[] keywords={"read","last","text","message","SMS","sms"};
	private String[] dropwords={"receive","did"};
	public String getHelpMessage() {
		return random("say 'find all SMS by my wife'",
			"say 'search SMS by my wife about flowers'",
			"say 'read last SMS by my wife'");
	}
	public String[] getKeywords() {return keywords;}
	public boolean respondsTo(String input) {
		if(matchWords(input,"incoming","all new"))return false;
		return matchWords(input,SEARCH,"read")&&matchWords(input,SMS.primary);
	}
	public boolean handle(String input0) throws Exception{
    	// The fragments come from the raw input, before fixInput and dropWords reshape the text
    	// that is later checked for "first", "all" and "last".
    	HashMap<String,String> map = Fragmenter.extract(input0,"about","by");
		input0=fixInput(input0);
		input0=dropWords(input0, dropwords);
    	String sender=map.get("by");
    	String topic=map.get("about");
    	Vector<String> sms_list=Preferences.getVector("ALL_SMS");
    	// A sender replaces the full list with its own list stored under the sender plus "_SMS",
    	// for example "wife_SMS".
    	if(!empty(sender))sms_list=Preferences.getVector(sender+"_SMS");
    	if(!empty(topic))
    		for(String msg:(Vector<String>)sms_list.clone())
    			if(!msg.contains(topic))sms_list.remove(msg);
    	if(!empty(sender))sender=" by "+sender;
    	if(!empty(topic))topic=" about "+topic;
    	if(sms_list.size()==0) say("Sorry, no SMS found "+sender+topic);
    	else if(matchWords(input0,"first"))say(sms_list.firstElement());
    	else if(matchWords(input0,"all")) for(String s:sms_list)say(s);
    	else {// "last" and anything else read the newest message
    		if(!matchWords(input0,"last")){}
    		say(sms_list.lastElement());
    	}
    	return true;
	}

}
