/*
 * Parses one ZIP extra-field record, given its header id and data size, by reading from the shared
 * source and writing timestamps into the caller's three refs. Type 0 handles the extended
 * timestamp field: a flags byte followed by up to three little-endian 32-bit times. Any other type
 * handles NTFS attribute tag 1 as three little-endian 64-bit times. Records with other ids are
 * skipped, and a malformed record reports an I/O error through SdkMultiplexer.
 */
package unnamed

import kotlin.jvm.internal.Ref

import okio.RealBufferedSource

class ZipExtraFieldParser private constructor(
    val modifiedTime: Ref.ObjectRef<Any?>,
    val bufferedZipFile: RealBufferedSource,
    val accessTime: Ref.ObjectRef<Any?>,
    val createTime: Ref.ObjectRef<Any?>,
    val type: Byte
) : Function2<Int, Long, Unit?> {
    /**
     * The two public constructors differ only in argument order. Starting with the modified-time
     * ref selects the NTFS branch, and starting with the source selects the extended timestamp
     * branch.
     */
    constructor(modifiedTime: Ref.ObjectRef<Any?>, bufferedZipFile: RealBufferedSource, accessTime: Ref.ObjectRef<Any?>, createTime: Ref.ObjectRef<Any?>) : this(modifiedTime, bufferedZipFile, accessTime, createTime, 1)
    constructor(bufferedZipFile: RealBufferedSource, modifiedTime: Ref.ObjectRef<Any?>, accessTime: Ref.ObjectRef<Any?>, createTime: Ref.ObjectRef<Any?>) : this(modifiedTime, bufferedZipFile, accessTime, createTime, 0)
    override fun invoke(headerId: Int, dataSize: Long): Unit? {
        when (type.toInt()) {
            0 -> {
                // 0x5455: extended timestamp extra field
                if (headerId != 21589) return Unit
                // bytesRead counts the bytes needed and is checked against dataSize before any
                // time is read; e.g. flags 0b101 need 1 + 4 + 4 = 9 bytes.
                var bytesRead = 1L // flags byte
                if (dataSize < bytesRead) {
                    SdkMultiplexer.throwIoExceptionUnchecked("bad zip: extended timestamp extra too short")
                    return null
                }
                val flags = bufferedZipFile.readByte().toInt()
                val hasModificationTime = flags and 1 == 1
                val hasAccessTime = flags and 2 == 2
                val hasCreationTime = flags and 4 == 4
                if (hasModificationTime) bytesRead += 4
                if (hasAccessTime) bytesRead += 4
                if (hasCreationTime) bytesRead += 4
                if (dataSize < bytesRead) {
                    SdkMultiplexer.throwIoExceptionUnchecked("bad zip: extended timestamp extra too short")
                    return null
                }
                // Times are read in flag-bit order (1, 2, 4), matching their order in the data.
                if (hasModificationTime)
                    modifiedTime.element = bufferedZipFile.readIntLe()
                if (hasAccessTime)
                    accessTime.element = bufferedZipFile.readIntLe()
                if (hasCreationTime) createTime.element = bufferedZipFile.readIntLe()
            }

            else -> {
                if (headerId != 1) return Unit
                // A modified time that is already set marks a repeated tag, which is rejected
                // before any bytes are read.
                if (modifiedTime.element != null) {
                    SdkMultiplexer.throwIoExceptionUnchecked("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    return null
                }
                // Exactly 24 bytes are accepted, which is the three 8-byte longs read below.
                if (dataSize != 24L) {
                    SdkMultiplexer.throwIoExceptionUnchecked("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    return null
                }
                modifiedTime.element = bufferedZipFile.readLongLe()
                accessTime.element = bufferedZipFile.readLongLe()
                createTime.element = bufferedZipFile.readLongLe()
            }
        }

        // Unit means the record was read or skipped; null is returned only after an error has been
        // reported.
        return Unit
    }
}
