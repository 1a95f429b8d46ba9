/*
 * Looks up a value by key in the url.properties asset, reloading the file into one shared static
 * Properties on every call.
 */
package com.renvazo.helper;

import com.tordevio.util.ContextHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropetiesHelper {

	static Properties p = new Properties();
	public static String getUrlFromFile(String location) {
		String url = "";
		
			try (InputStream in = ContextHolder.getContext().getAssets().open("url.properties")) {
				p.load(in);
				// Returns null for an absent key and an empty string if the file cannot be read.
				url = p.getProperty(location);
			} catch (IOException e) {
				e.printStackTrace();
			}
		return 	url;			
	}
}
