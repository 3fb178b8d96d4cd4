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

    override fun metadataOrNull(path: Path): FileMetadata? {
        // Null when the delegate has no metadata for the path.
        val metadata = delegate.metadataOrNull(path) ?: return null

        // Metadata without a symlink target is returned as is, otherwise it is copied
        val symlinkTarget = metadata.symlinkTarget ?: return metadata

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

    override fun sink(file: Path): Sink = run {
        var ancestor: Path? = file.parent
        if (ancestor != null) {
            val missing = ArrayDeque<Path>()
            // Walks up until an existing ancestor or the root. For a/b/c.txt with only a present,
            // missing is [a/b].
            while (ancestor != null && !exists(ancestor)) {
                missing.addFirst(ancestor)
                ancestor = ancestor.parent
            }
            // addFirst put the outermost directory first, so each parent exists before its child
            // is created.
            missing.forEach(delegate::createDirectory)
        }
        delegate.sink(file)
    }

    override fun appendingSink(file: Path): Sink =
        delegate.appendingSink(file)

    override fun atomicMove(source: Path, target: Path): Unit =
        delegate.atomicMove(source, target)

    override fun createDirectory(dir: Path): Unit =
        delegate.createDirectory(dir)

    override fun delete(path: Path): Unit =
        delegate.delete(path)

    override fun list(dir: Path): List<Path> =
        delegate.list(dir).mapTo(ArrayList()) { it }.apply { sort() }

    override fun openReadOnly(file: Path): FileHandle =
        delegate.openReadOnly(file)

    fun describe(): String = "${this::class.simpleName}($delegate)"
    override fun toString(): String = describe()
}
