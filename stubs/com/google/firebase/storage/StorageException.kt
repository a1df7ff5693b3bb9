// Stand-in for Cloud Storage for Firebase's StorageException (firebase-storage is not served
// here), with the real SDK's code for a missing object.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class StorageException(val errorCode: Int, message: String) : FirebaseException(message) {
    companion object {
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
