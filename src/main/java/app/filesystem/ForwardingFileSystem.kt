/*
 * Wraps another okio FileSystem and passes most calls through unchanged, adjusting three
 * behaviours. metadataOrNull rebuilds metadata that carries a symlink target, and sink prepares
 * the directory chain before opening. The two listing methods hand back sorted copies. Directory
 * creation and the final open in sink go straight to the delegate.
 */
package app.filesystem

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/**
 * A [FileSystem] that delegates to another file system.
 *
 * [sink] first creates missing parent directories, and [list] returns the delegate's paths sorted.
 */
class ForwardingFileSystem(val delegate: FileSystem) : FileSystem() {

    override fun canonicalize(path: Path): Path =
        delegate.canonicalize(path)

    override fun metadataOrNull(path: Path): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null

        // Metadata without a symlink target is returned as is, otherwise it is copied
        val symlinkTarget = metadata.symlinkTarget ?: return metadata

        // The copy carries over every field, extras included, together with the target just read.
        return FileMetadata(
            isRegularFile = metadata.isRegularFile,
            isDirectory = metadata.isDirectory,
            symlinkTarget = symlinkTarget,
            size = metadata.size,
            createdAtMillis = metadata.createdAtMillis,
            lastModifiedAtMillis = metadata.lastModifiedAtMillis,
            lastAccessedAtMillis = metadata.lastAccessedAtMillis,
            extras = metadata.extras,
        )
    }

    override fun source(file: Path): Source =
        delegate.source(file)

    /**
     * Missing ancestors are collected walking upward and created outermost first. For /a/b/c.txt
     * with only /a present, /a/b is queued, then /a stops the loop, so just /a/b is created. With
     * neither present the deque becomes [/a, /a/b].
     */
    override fun sink(file: Path, mustCreate: Boolean): Sink = run {
        var ancestor: Path? = file.parent
        if (ancestor != null) {
            val missing = ArrayDeque<Path>()
            while (ancestor != null && !exists(ancestor)) {
                missing.addFirst(ancestor)
                ancestor = ancestor.parent
            }
            // The one-argument createDirectory does not demand creation, so a directory that
            // appears between the check and this call is tolerated.
            missing.forEach(delegate::createDirectory)
        }
        delegate.sink(file, mustCreate)
    }

    /**
     * Unlike sink, appending and read-write opens create no parent directories.
     */
    override fun appendingSink(file: Path, mustExist: Boolean): Sink =
        delegate.appendingSink(file, mustExist)

    override fun atomicMove(source: Path, target: Path): Unit =
        delegate.atomicMove(source, target)

    override fun createDirectory(dir: Path, mustCreate: Boolean): Unit =
        delegate.createDirectory(dir, mustCreate)

    override fun delete(path: Path, mustExist: Boolean): Unit =
        delegate.delete(path, mustExist)

    override fun createSymlink(source: Path, target: Path): Unit =
        delegate.createSymlink(source, target)

    /**
     * The result is a new ArrayList sorted by Path's natural order, whatever order the delegate
     * returned.
     */
    override fun list(dir: Path): List<Path> =
        delegate.list(dir).mapTo(ArrayList()) { it }.apply { sort() }

    override fun listOrNull(dir: Path): List<Path>? =
        delegate.listOrNull(dir)?.mapTo(ArrayList()) { it }?.apply { sort() }

    override fun openReadOnly(file: Path): FileHandle =
        delegate.openReadOnly(file)

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        delegate.openReadWrite(file, mustCreate, mustExist)

    fun describe(): String = "${this::class.simpleName}($delegate)"
    override fun toString(): String = describe()
}
