/*
 * Implements several callback interfaces at once, several of them with empty or fixed bodies,
 * while two methods do real work: loading a native library through SoLoader and writing an
 * animated image's bytes to a file. loadLibrary first checks, under SoLoader.c's read lock,
 * whether SoLoader.d is set. If it is not set, the method either throws or falls back to
 * System.loadLibrary. If it is set, it calls SoLoader.d with the mapped name and retries while
 * refreshes succeed. encode copies the decoder's data unchanged, which matches encodeMode always
 * answering SOURCE.
 */
package app.counter

import android.os.Looper
import bytes.ByteBuffers
import com.facebook.soloader.SoLoader
import encoding.EncodeMode
import encoding.EncodeOptions
import encoding.ResourceWriter
import gif.AnimatedImage
import java.io.File
import java.io.IOException
import lifecycle.LifecycleHost
import lifecycle.LifecycleListener
import lifecycle.ManagerNode
import loader.LibraryLoader
import points.PointTarget
import resource.ResourceHolder
import tasks.Task

open class NativeLibraryLoader() : ResourceWriter, LifecycleHost, ManagerNode, LibraryLoader, com.google.android.libraries.navigation.internal.ht.b_2, Task {

    constructor(source: Any?) : this()

    /**
     * Calls onStart at once on every observer and keeps no reference to it.
     */
    override fun addListener(observer: LifecycleListener) {
        observer.onStart()
    }

    /**
     * In the fallback branch, the result is true only when libraryName was not in SoLoader.h and
     * this call loaded it; a name already there gives false without loading.
     */
    override fun loadLibrary(libraryName: String): Boolean {
        val lock = SoLoader.c
        // The read lock stays held across the null check and both fallback branches, and the
        // finally below releases it, including after the early return and the throw.
        lock.readLock().lock()
        try {
            if (SoLoader.d == null) {
                if ("http://www.android.com/" == System.getProperty("java.vendor.url")) {
                    // On Android the library sources must have been set up by init()
                    lock.readLock().lock()
                    val initialized = try {
                        SoLoader.d != null
                    } finally {
                        SoLoader.c.readLock().unlock()
                    }
                    if (!initialized) {
                        throw IllegalStateException("SoLoader.init() not yet called")
                    }
                } else {
                    // Elsewhere fall back to the system loader for libraries not loaded yet
                    synchronized(SoLoader::class.java) {
                        // The membership check and the load sit in one synchronized block, so
                        // callers that use the same monitor cannot interleave between them.
                        val notLoaded = !SoLoader.h.contains(libraryName)
                        if (notLoaded) {
                            System.loadLibrary(libraryName)
                        }
                        return notLoaded
                    }
                }
            }
        } finally {
            lock.readLock().unlock()
        }
        // For example, "foo" becomes "libfoo.so" on Linux-style platforms.
        val mappedName = System.mapLibraryName(libraryName)
        var loaded = false
        do {
            var retry = false
            try {
                loaded = SoLoader.d(mappedName, libraryName, 0, null)
            } catch (error: UnsatisfiedLinkError) {
                // Refresh the library sources and try again only if they changed
                val version = SoLoader.e
                SoLoader.c.writeLock().lock()
                try {
                    if (SoLoader.g?.c() == true) {
                        SoLoader.e++
                        retry = true
                    }
                } catch (ioError: IOException) {
                    // An I/O failure during the refresh is rethrown unchecked and ends the loop
                    // without a retry.
                    throw RuntimeException(ioError)
                } finally {
                    SoLoader.c.writeLock().unlock()
                }
                // If no refresh bumped the counter, retrying would fail the same way, so the
                // original link error is rethrown.
                if (SoLoader.e == version) {
                    throw error
                }
            }
        } while (retry)
        return loaded
    }

    override fun encode(value: Any, file: File, options: EncodeOptions): Boolean {
        // Throws ClassCastException unless value is a ResourceHolder whose content is an
        // AnimatedImage.
        val resource = (value as ResourceHolder<*>).get() as AnimatedImage
        return try {
            // The read-only view has its own position and limit, so writing it out leaves the
            // decoder's buffer position untouched; an IOException becomes false instead of
            // propagating.
            ByteBuffers.writeToFile(resource.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file)
            true
        } catch (error: IOException) {
            false
        }
    }

    override fun encodeMode(options: EncodeOptions): EncodeMode {
        return EncodeMode.SOURCE
    }

    override fun removeListener(observer: LifecycleListener) {
    }

    open fun applyPoint(x: Float, y: Float, target: PointTarget) {
        throw NullPointerException()
    }

    override fun run() {
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    companion object {
        @JvmStatic
        fun isMainThread(): Boolean {
            // On a thread without a looper, myLooper() is null, which never equals the main
            // looper, so the result is false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
