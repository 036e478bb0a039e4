package versions

import android.content.Context

class LibraryVersion {
    /** Reads a value, such as its form factor, from the device it runs on. */
    interface Extractor {
        fun extract(context: Context): String
    }
}
