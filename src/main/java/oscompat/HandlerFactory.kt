package oscompat

/** Makes async Handlers. */
typealias HandlerFactory = androidx.core.os.HandlerCompat
