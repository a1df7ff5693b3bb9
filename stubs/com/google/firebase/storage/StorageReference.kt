// Stand-in for Cloud Storage for Firebase's StorageReference (firebase-storage is not served
// here): a path inside the local bucket folder of FirebaseStorage.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class StorageReference internal constructor(
    val storage: FirebaseStorage,
    val path: String
) {
    /**
     * Joins the child path as the real SDK does: slashes collapse, no leading slash.
     */
    fun child(pathString: String): StorageReference {
        // An empty pathString gives this same location here; the real SDK throws
        // IllegalArgumentException for it.
        val joined = (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }
        return StorageReference(storage, joined.joinToString("/"))
    }

    /**
     * The object's file: URI, or a failed task with ERROR_OBJECT_NOT_FOUND when the file is
     * missing.
     */
    val downloadUrl: Task<Uri>
        get() {
            val file = File(storage.root, path)
            return if (path.isNotEmpty() && file.isFile) {
                Tasks.forResult(Uri.fromFile(file))
            } else {
                Tasks.forException(StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: $path"))
            }
        }
}
