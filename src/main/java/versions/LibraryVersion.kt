package versions

import android.content.Context

class LibraryVersion {
    /** Reads a version component from the device it runs on. */
    interface Extractor {
        fun extract(context: Context): String
    }
}
