/*
 * Writes one raw YUV frame buffer to a file on a new thread and reports the result through a
 * listener. saveYUVFrame adds the frame size and a .yuv suffix to the path, then starts a fresh
 * task that carries the path, the listener and the buffer. run writes the buffer through a
 * FileChannel, passes it to JchUtilJni.releasByteBufer, and calls onSuccess or onFailed with the
 * path.
 */
package com.sohu.jch.rloud.util;

import com.sohu.jch.rloud.util.jniNative.JchUtilJni;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * save the YUV frame into a file on a background thread
 */
public class MBMSnapYUVFrameThread implements Runnable {
	private String pathStr;
	private ByteBuffer frameBuf;
	private NBMFrameListener listener;
	
	public MBMSnapYUVFrameThread(String pathStr, NBMFrameListener listener) {
		super();
		this.pathStr = pathStr;
		this.listener = listener;
	}


	public void saveYUVFrame(ByteBuffer frame, int widht, int height) {
		// For example, base path "snap" with a 640x480 frame becomes "snap640x480.yuv".
		pathStr += (widht + "x" + height + ".yuv");
		MBMSnapYUVFrameThread task = new MBMSnapYUVFrameThread(pathStr, listener);
		task.frameBuf = frame;

		new Thread(task).start();
	}
	
	@Override
	public void run() {
		FileOutputStream fos = null;
		// Records whether the buffer has been handed to the release call, so the catch block
		// releases it at most once.
		boolean released = false;
		try {
			File file = new File(pathStr);
			if(!file.exists()){
				file.delete();
				file.createNewFile();
			}
			fos = new FileOutputStream(file);
			FileChannel fc = fos.getChannel();
			// Writes the bytes from the buffer's position to its limit; the stream is not in
			// append mode, so an existing file is overwritten.
			fc.write(frameBuf);

			fc.close();

			released = true;
			JchUtilJni.releasByteBufer(frameBuf);

			listener.onSuccess(pathStr);
		} catch (Exception e) {
			e.printStackTrace();
			if (!released) {
				released = true;
				JchUtilJni.releasByteBufer(frameBuf);
			}
			// The failure message carries the target path and the exception text.
			if(null != listener)
				listener.onFailed("Filed for save : " + pathStr + "\n" + e.getMessage());
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
		}
	}


	public interface NBMFrameListener{
        void onSuccess(String message);
        void onFailed(String message);
    }
}
