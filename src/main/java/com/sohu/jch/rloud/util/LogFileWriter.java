/*
 * Appends timestamped lines to a log file given by its path. logFile creates the file if it is
 * missing, prefixes the message with the time, and passes it to writeToFile, which opens the file
 * in append mode for that one write and then closes it.
 */
package com.sohu.jch.rloud.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * write log message into logFile.
 */
public class LogFileWriter {
	/**
	 * Formats stamps as month-day_hour:minute:second.millis with a 24-hour clock; one instance is
	 * shared by all calls.
	 */
	private static SimpleDateFormat msgDft = new SimpleDateFormat("MM-dd_HH:mm:ss.SSS",Locale.CHINA  );
	public static void logFile(Context ctx, String fileName, String msg){
		File logFile = new File(fileName);
		// If the file cannot be created, or creation throws, the message is dropped and nothing is
		// written.
		if (!logFile.exists()){
			try {
				boolean result = logFile.createNewFile();

				 if(!result){
				        return;
		            }
			} catch (IOException e) {
				e.printStackTrace();
				Log.d(LogFileWriter.class.getName() ,e.getLocalizedMessage());
				return;
			}
		}
		
		String logDate = msgDft.format(new Date());
		String logmsg = logDate + " : " + msg + "\n";
	
		writeToFile(fileName, logmsg);
	}
	

	private static void writeToFile(String file, String msg) {
	    BufferedWriter writer = null;
	    try {
	      // The true flag opens in append mode, so each call adds after existing content; closing
	      // in finally flushes the buffered text.
	      writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
	      writer.write(msg);
	    } catch (IOException ioe) {
	      ioe.printStackTrace();
	    } finally {
	      try {
	        if (writer != null) writer.close();
	      } catch (IOException ioe) {
	        ioe.printStackTrace();
	      }
	    }
	
	}



}
