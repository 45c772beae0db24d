package com.elrabex.sdk.utils

/**
 * The servers and chain the SDK works against; [time] is the time handed over with them.
 */
class Environment(val server: Server, val time: Long) {

    val nodeUrl: String get() = server.nodeUrl
    val matcherUrl: String get() = server.matcherUrl
    val dataUrl: String get() = server.dataUrl
    val scheme: Byte get() = server.scheme

    sealed class Server(
            val nodeUrl: String,
            val matcherUrl: String,
            val dataUrl: String,
            val scheme: Byte
    ) {
        object MainNet : Server(
                "https://nodes.app.example/", "https://matcher.app.example/", "https://api.app.example/",
                'W'.code.toByte())

        class Custom(node: String, matcher: String, data: String, scheme: Byte) :
                Server(node, matcher, data, scheme)
    }

    companion object {
        /**
         * Main-net servers until the remote config replaces them.
         */
        @JvmField
        val DEFAULT = Environment(Server.MainNet, 0L)
    }
}
