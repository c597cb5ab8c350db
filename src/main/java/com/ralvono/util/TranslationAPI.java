package com.ralvono.util;

public interface TranslationAPI {

	String translate(String text, String forLangCode, String from);

}
