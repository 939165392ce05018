/*
 * Walks a file tree depth-first and yields each directory only after all of its children.
 * FileIterator keeps a stack of per-directory cursors: computeNext asks the top cursor for its
 * next file, pops cursors that are used up, and pushes a new cursor whenever a child is a
 * directory, so the deepest open directory is always on top. A plain-file root yields only itself,
 * and a root that is neither a file nor a directory yields nothing. deleteRecursively depends on
 * this children-first order, because it lets each directory be emptied before its own delete is
 * attempted.
 */
package app.files

import java.io.File
import java.util.ArrayDeque

/**
 * A sequence which walks through the file tree depth-first,
 * visiting directories after all their children.
 */
class FileTreeWalk internal constructor(
    private val root: File
) : Sequence<File> {

    /**
     * Fixed value, so then() always builds PostOrderDirectory cursors.
     */
    private val direction = FileWalkDirection.BOTTOM_UP
    /**
     * At Int.MAX_VALUE the stack.size >= maxDepth check never stops the descent in practice.
     */
    private val maxDepth = Int.MAX_VALUE

    /** Returns an iterator walking through files. */
    override fun iterator(): Iterator<File> = FileIterator()

    /**
     * A cursor over one file or directory: next returns null once it is used up, and computeNext
     * takes that null as the signal to pop it.
     */
    private sealed class WalkNode(val file: File) {
        abstract fun next(): File?
    }

    /**
     * Yields its file exactly once, then null.
     */
    private class FileNode(rootFile: File) : WalkNode(rootFile) {
        private var visited = false

        override fun next(): File? {
            return if (visited) null
            else {
                visited = true
                file
            }
        }
    }

    private sealed class DirectoryNode(rootDir: File) : WalkNode(rootDir)

    private class PreOrderDirectory(rootDir: File) : DirectoryNode(rootDir) {
        private var visited = false
        private var children: Array<File>? = null
        private var childIndex = 0

        override fun next(): File? {
            if (!visited) {
                visited = true
                return file
            } else {
                val children = this.children
                if (children == null) {
                    val rootFiles = file.listFiles()
                    if (rootFiles == null)
                        return null
                    this.children = rootFiles
                    if (rootFiles.isEmpty())
                        return null
                } else if (childIndex >= children.size) {
                    return null
                }

                return this.children!![childIndex++]
            }
        }
    }

    /**
     * Lists the directory lazily on the first next call, then returns each child in listFiles
     * order, then the directory itself, then null. An empty listing or a null listing (for
     * example, when the directory is unreadable) skips straight to returning the directory.
     */
    private class PostOrderDirectory(rootDir: File) : DirectoryNode(rootDir) {
        private var childrenDone = false
        private var children: Array<File>? = null
        private var childIndex = 0
        private var visited = false

        override fun next(): File? {
            // The listing is done only once: childrenDone stops a null result from triggering
            // another listFiles call.
            if (!childrenDone && children == null) {
                children = file.listFiles()
                if (children == null)
                    childrenDone = true
            }
            if (children != null && childIndex < children!!.size) {
                return children!![childIndex++]
            }
            if (!visited) {
                visited = true
                return file
            }

            return null
        }
    }

    /**
     * An inner class, so it can read root, direction and maxDepth. Each iterator() call gets its
     * own stack, so separate walks do not affect each other.
     */
    private inner class FileIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<WalkNode>()

        /**
         * The root's type is checked once, when the iterator is created. A root that is later
         * deleted or replaced still keeps the node chosen here.
         */
        init {
            if (root.isDirectory)
                stack.push(then(root))
            else if (root.isFile)
                stack.push(FileNode(root))
            else
                done()
        }

        override fun computeNext() {
            var file: File? = null
            while (true) {
                // peek returns null on an empty ArrayDeque, which ends the walk.
                val topNode = stack.peek()
                if (topNode == null) {
                    file = null
                    break
                }
                file = topNode.next()
                // Check if current top directory is fully visited
                if (file == null) {
                    stack.pop()
                    continue
                }
                // The loop stops on a directory's own file (its children are done), on a
                // non-directory, or at the depth limit; otherwise it descends. For root a
                // containing directory b containing file c, the walk goes: a gives b, b is pushed,
                // b gives c, and c is yielded; next b gives b and b is yielded; then b is popped,
                // a gives a, and a is yielded; then a is popped and the walk is done.
                if (file == topNode.file || !file.isDirectory || stack.size >= maxDepth)
                    break
                stack.push(then(file))
            }
            if (file != null)
                setNext(file)
            else
                done()
        }

        private fun then(rootDir: File): DirectoryNode {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> PreOrderDirectory(rootDir)
                FileWalkDirection.BOTTOM_UP -> PostOrderDirectory(rootDir)
            }
        }
    }
}
