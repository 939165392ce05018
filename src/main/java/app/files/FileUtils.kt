package app.files

import java.io.File

/**
 * Copies [source] to [dest], replacing an existing [dest].
 * For a directory source only an empty [dest] directory is created.
 */
fun copyRecursively(source: File, dest: File) {
    if (!source.exists()) {
        throw NoSuchFileException(source)
    } else {
        if (dest.exists()) {
            // delete() fails on a non-empty directory, so such a destination raises this
            // exception.
            if (!dest.delete()) {
                throw FileAlreadyExistsException(
                    source,
                    dest,
                    "Tried to overwrite the destination, but failed to delete it."
                )
            }
        }

        if (source.isDirectory) {
            if (!dest.mkdirs()) {
                throw FileSystemException(source, dest, "Failed to create target directory.")
            }
        } else {
            // The result is ignored; a missing parent then fails when the output stream opens.
            dest.parentFile?.mkdirs()
            source.inputStream().use { input ->
                dest.outputStream().use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE)
                }
            }
        }
    }
}


/**
 * Deletes [file] and, if it is a directory, all of its contents, children first.
 *
 * @return `true` if every file was deleted or no longer exists
 */
fun deleteRecursively(file: File): Boolean {
    val deleted = FileTreeWalk(file)
        .fold(true) { res, it -> (it.delete() || !it.exists()) && res }
    // A missing file gives an empty walk and therefore true.
    return deleted
}

public enum class FileWalkDirection {
    /** Depth-first search, directories are visited before files. */
    TOP_DOWN,
    /** Depth-first search, directories are visited after all their children. */
    BOTTOM_UP
}
