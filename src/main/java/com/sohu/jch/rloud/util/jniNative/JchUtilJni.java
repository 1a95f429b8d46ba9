/*
 * Exposes native functions from jchUtilNative that allocate and release direct ByteBuffers; the
 * static block loads the library once when the class initializes, before any native call.
 */
package com.sohu.jch.rloud.util.jniNative;

import java.nio.ByteBuffer;

public class JchUtilJni {
    static {
        System.loadLibrary("jchUtilNative");
    }

    public static native ByteBuffer createByteBufferAllocateDirect(long capacity);
    public static native void releasByteBufer(ByteBuffer buffer);

    /**
     * A null old buffer skips the release and only allocates.
     */
    public static ByteBuffer recreateByteBufferAllocateDicect(long capacity, ByteBuffer old) {
        if (old != null) {
            releasByteBufer(old);
        }
        return createByteBufferAllocateDirect(capacity);
    }


}
